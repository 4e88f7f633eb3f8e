/*
 * Reports the game request dialog's outcome for sendEnergyToFriendsWithIds: true with JSON holding
 * requestId and a "to" array, or false with "Cancelled" or "Network error".
 */
package org.cocos2dx.cpp

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.gamingservices.a_2
import org.json.JSONArray
import org.json.JSONObject

internal class SendEnergyCallback : FacebookCallback<a_2> {
    override fun onSuccess(result: a_2) {
        FacebookX.onSendEnergyToFriendWithIdsResultWrapper(true, JSONObject().put("requestId", result.a).put("to", JSONArray(result.b)).toString())
    }

    override fun onCancel() {
        FacebookX.onSendEnergyToFriendWithIdsResultWrapper(false, "Cancelled")
    }

    override fun onError(t: FacebookException) {
        // The exception is only printed; its message is not sent.
        t.printStackTrace()
        FacebookX.onSendEnergyToFriendWithIdsResultWrapper(false, "Network error")
    }
}
