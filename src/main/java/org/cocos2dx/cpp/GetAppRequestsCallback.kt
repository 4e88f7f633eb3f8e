/*
 * Passes the text of response.b to FacebookX's app-requests wrapper, and nothing when it is null.
 */
package org.cocos2dx.cpp

import com.facebook.GraphRequest
import com.facebook.GraphResponse

internal class GetAppRequestsCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val data = response.b
        if (data != null) {
            FacebookX.onGetAppRequestsWrapper(response.b.toString())
        }
    }
}
