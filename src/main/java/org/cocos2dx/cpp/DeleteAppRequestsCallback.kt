/*
 * Forwards a Graph delete call's outcome to FacebookX, and nothing when response.b is null.
 */
package org.cocos2dx.cpp

import com.facebook.GraphRequest
import com.facebook.GraphResponse

internal class DeleteAppRequestsCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val data = response.b
        if (data != null) {
            // Success requires the text of b to equal {"success":true} exactly.
            FacebookX.onDeleteAppRequestsResultWrapper(
                data.toString().equals("{\"success\":true}"),
                response.b.toString()
            )
        }
    }
}
