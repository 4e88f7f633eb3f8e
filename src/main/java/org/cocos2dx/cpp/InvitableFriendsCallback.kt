/*
 * Logs the text of response.b and passes it to FacebookX for invitable friends; a null b sends
 * nothing.
 */
package org.cocos2dx.cpp

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

internal class InvitableFriendsCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val data = response.b
        if (data != null) {
            Log.v("---fb---java:", data.toString())
            FacebookX.onRequestInvitableFriendsWrapper(response.b.toString())
        }
    }
}
