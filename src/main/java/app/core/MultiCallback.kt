package app.core

import analytics.core.AppConfig
import callback.SaveCallback
import app.store.AppSettings
import app.targeting.TargetRules
import app.utils.SdkHelper
import org.json.JSONObject

class MultiCallback : ResponseListener, SaveCallback {
    // Selects which of the callback roles this instance plays.
    val kind: Int
    var target: Any? = null

    companion object {
        @JvmStatic
        fun forInstance(instance: Any?): MultiCallback {
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            // Kind 29 matches no when branch. Every role method takes its default path, and get()
            // returns the instance itself.
            return MultiCallback(instance, 29)
        }
    }

    /**
     * target stays null here, so every role method that casts it needs it assigned before use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        target = obj
    }

    override fun onErrorResponse(result: HttpResponse) {
        SdkHelper.logDebug("two fid http request onError: " + result.message)
        // The in-flight flag is cleared before the callback runs, so the callback sees no request
        // in flight.
        TargetRules.fidRequesting = false
        (target as StringCallback).onError("two fid http request onError: " + result.message)
    }

    override fun onResponse(result: HttpResponse) {
        // Any status other than 200 is reported as a failure without reading the body.
        if (result.code != 200) {
            TargetRules.fidRequesting = false
            (target as StringCallback).onError("isNetworkAvailable error not 200")
            return
        }
        try {
            val jSONObject = JSONObject(result.body)
            val optString = jSONObject.optString("fid")
            val optString2 = jSONObject.optString("appid")
            AppConfig.getInstance(optString2).fid = optString
            // The fid is kept per app id. Appid "abc" gives the key "__fid_abc".
            AppSettings.putString("__fid_$optString2", optString)
            SdkHelper.logDebug("two fid http request onSuccess :$jSONObject")
            (target as StringCallback).onSuccess(optString)
            // On success the flag is cleared only after the callback returns.
            TargetRules.fidRequesting = false
        } catch (exception: Exception) {
            // A parse error clears the flag and logs. The callback is not invoked on this path.
            SdkHelper.logError(exception.message)
            TargetRules.fidRequesting = false
        }
    }

    override fun onSavedFailed(code: Int, msg: String?) {
        val callback = target as SaveCallback?
        callback?.onSavedFailed(code, "saveAllCachedStorages failed$msg")
    }

    override fun onSavedSuccess() {
        val callback = target as SaveCallback?
        callback?.onSavedSuccess()
    }
}
