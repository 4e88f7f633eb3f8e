/*
 * Turns the game request dialog's outcome for requestFriendsWithIds into a success flag and a text
 * for FacebookX.
 */
package org.cocos2dx.cpp

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.gamingservices.a_2
import org.json.JSONArray
import org.json.JSONObject

internal class FriendsWithIdsCallback : FacebookCallback<a_2> {
    override fun onSuccess(result: a_2) {
        // On success the text is JSON with requestId from result.a and a "to" array built from
        // result.b.
        val jsonObject = JSONObject()
        jsonObject.put("requestId", result.a)
        jsonObject.put("to", JSONArray(result.b))
        FacebookX.onRequestFriendsWithIdsWrapper(true, jsonObject.toString())
    }


    override fun onCancel() {
        FacebookX.onRequestFriendsWithIdsWrapper(false, "Cancelled")
    }

    /**
     * Every error becomes "Network error"; its details are only printed.
     */
    override fun onError(t: FacebookException) {
        t.printStackTrace()
        FacebookX.onRequestFriendsWithIdsWrapper(false, "Network error")
    }
}
