package guild.sync

import android.content.Context
import android.util.Log
import app.log.DataHolder
import http.HttpResponse
import http.ResultListener
import network.ResponseCallback
import java.io.IOException
import java.net.URLEncoder

/**
 * One class serves many unrelated roles; `kind` picks the role and decides what `target` and
 * `payload` hold. Every method casts them to the types its role expects, so calling a method on an
 * instance built for another kind throws ClassCastException.
 */
class GuildSyncHandler : ResultListener {
    companion object {
        @JvmField
        var instance: GuildSyncHandler? = null
    }

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var payload: Any? = null

    constructor(i: Int) {
        kind = i
    }

    constructor(
        i: Int,
        obj: Any?,
        obj2: Any?
    ) {
        kind = i
        target = obj
        this.payload = obj2
    }

    /**
     * Unlike the other constructors, the first object becomes `payload` and the second becomes
     * `target`.
     */
    constructor(
        obj: Any?,
        flag: Boolean,
        obj2: Any?,
        i: Int
    ) {
        kind = i
        payload = obj
        target = obj2
    }

    /**
     * Kind 0 starts with an empty map in `target` and no payload.
     */
    constructor() {
        kind = 0
        target = HashMap<Any?, Any?>()
        payload = null
    }

    constructor(
        context: Context?,
    ) {
        kind = 4
        this.payload = null
        this.target = context
    }

    /**
     * Kinds 20, 27 and 28 have their own branches. Every other kind is treated as a modify-guild
     * call, and its `target` must be a ModifyGuildCallback.
     */
    override fun onError2(
        response: HttpResponse,
        code: Int,
        message: String?
    ) {
        when (kind) {
            20 -> {
                Log.i(
                    "HttpsHelper",
                    "onFailure: " + response.message + " " + (response.body as ByteArray?) + " " + response.resultCode
                )
                val callback = target as ResponseCallback
                var url = payload as String
                if (url.contains(" ")) {
                    try {
                        url = url.substring(0, url.lastIndexOf("/") + 1) +
                            URLEncoder.encode(url.substring(url.lastIndexOf("/") + 1), "UTF-8")
                        url.replace(Regex("\\+"), "%20")
                    } catch (e: Exception) {
                        Log.e("url error", "url=" + url, e)
                    }
                }

                // The HTTP failure reaches the caller as an IOException whose text holds both the
                // error code and the message.
                callback.onFailure(
                    IOException(androidx.compose.animation.core.a_2.h(code, "ErrorCode: ", "\nErrorMessage: ", message))
                )
            }
        }
    }

    override fun onSuccess2(response: HttpResponse) {
        when (kind) {
            20 -> {
                val callback = target as ResponseCallback
                // The raw body is handed on unparsed inside a DataHolder.
                val holder = DataHolder(22, false)
                holder.data = response.body as ByteArray?
                callback.onResponse(holder)
            }
        }
    }
}
