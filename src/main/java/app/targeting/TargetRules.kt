/*
 * TargetRules is an abstract callback with two outcomes, and its companion holds static helpers: a
 * salted MD5 hex digest, a repeating-key XOR, NaN-checked rounding, thin wrappers over Kotlin's
 * low-level coroutine intrinsics, a connectivity check and the fid request path. A fid request
 * reads the device id from GlobalConfig and bid and fid from the per-app AppConfig. It builds a
 * signed JSON body with buildFidPostBody and submits a POST TaskRunnable to UrlHelper.executor, so
 * the network call runs off the caller's thread and the outcome reaches the StringCallback through
 * a wrapping callback. requestFid guards against overlapping requests with the shared
 * fidRequesting flag, while requestFidOnce skips that guard.
 */
package app.targeting

import android.content.Context
import android.net.ConnectivityManager
import analytics.core.AppConfig
import analytics.core.GlobalConfig
import app.core.MultiCallback
import app.core.UrlHelper
import app.core.TaskRunnable
import app.core.NetworkMonitor
import app.core.StringCallback
import app.storage.TaggedCallback
import app.storage.JsonUtils
import app.utils.SdkHelper
import org.json.JSONException
import org.json.JSONObject
import storage.SessionStorage
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Subclasses receive either the finished SessionStorage or an error code with a message.
 */
abstract class TargetRules {
    abstract fun onQueryFinished(s: SessionStorage?)
    abstract fun onQueryFailed(errorCode: Int, error: String)

    companion object {
        /** Set while a fid request started by [requestFid] is pending. */
        @JvmField
        @Volatile
        var fidRequesting = false

        @JvmStatic
        fun randomUuid(): String = UUID.randomUUID().toString()

        @JvmStatic
        fun md5WithSalt(salt: String, str: ByteArray): String {
            val base = salt.toByteArray()
            // Input bytes come first and salt bytes after, so for str = [1, 2] and salt "ab" the
            // digest input is [1, 2, 97, 98].
            val txt = ByteArray(str.size + base.size)
            System.arraycopy(str, 0, txt, 0, str.size)
            System.arraycopy(base, 0, txt, str.size, base.size)
            // An empty input returns "" even with a non-empty salt, so the salt alone is never
            // hashed.
            if (str.isEmpty()) return ""
            try {
                val bytes = MessageDigest.getInstance("MD5").digest(txt)
                val builder = StringBuilder()
                for (aByte in bytes) {
                    // Masking with 0xFF maps negative bytes into 0..255, so byte -1 becomes "ff",
                    // and single-digit values are padded, so 10 gives "0a". MD5's 16 bytes
                    // therefore always yield 32 lowercase hex characters.
                    var hex = Integer.toHexString(aByte.toInt() and 0xFF)
                    if (hex.length == 1) hex = "0$hex"
                    builder.append(hex)
                }
                return builder.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * XORs [data] in place with the bytes of [key], repeating the key as needed.
         */
        @JvmStatic
        fun xorWithKey(key: String, data: ByteArray) {
            // The key index wraps, so with a 2-byte key, data bytes 0, 1 and 2 use key bytes 0, 1
            // and 0. Applying the same key twice restores the data, since XOR undoes itself.
            val bytes = key.toByteArray()
            var index = 0
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor bytes[index].toInt()).toByte()
                index++
                if (index == bytes.size) {
                    index = 0
                }
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun roundToIntClamped(d: Double): Int {
            require(java.lang.Double.isNaN(d).not()) { "Cannot round NaN value." }
            // Values beyond the Int range saturate instead of wrapping, so 3.0E9 returns
            // Int.MAX_VALUE. Inside the range Math.round rounds halves up, so 2.5 gives 3 and -2.5
            // gives -2.
            if (d > 2.147483647E9) return Int.MAX_VALUE
            if (d < -2.147483648E9) return Int.MIN_VALUE
            return Math.round(d).toInt()
        }

        @JvmStatic
        fun roundFloatToInt(f: Float): Int {
            require(java.lang.Float.isNaN(f).not()) { "Cannot round NaN value." }
            // Math.round(Float) already returns an Int and saturates at the Int bounds, so no
            // explicit clamp is needed here.
            return Math.round(f)
        }

        @JvmStatic
        fun roundToLong(d: Double): Long {
            require(java.lang.Double.isNaN(d).not()) { "Cannot round NaN value." }
            return Math.round(d)
        }

        @JvmStatic
        fun createCoroutine(
            block: suspend Continuation<*>.() -> Any?,
            receiver: Continuation<*>,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // The returned continuation does not run until it is resumed, and it is not wrapped by
            // any interceptor, so it runs on whichever thread resumes it.
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun startCoroutine(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            // The result is either the block's value, when it finishes without suspending, or
            // COROUTINE_SUSPENDED, in which case completion is resumed later.
            return block.startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        @JvmStatic
        fun intercepted(c: Continuation<Any?>): Continuation<Any?> {
            // This wraps c with the ContinuationInterceptor from its context, such as a
            // dispatcher, or returns c itself when the context has none.
            return c.intercepted()
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val mNetworkInfo = mConnectivityManager?.activeNetworkInfo
            // A missing ConnectivityManager or no active network both yield false.
            return mNetworkInfo != null && mNetworkInfo.isConnected
        }

        /**
         * 获取请求fid的参数
         *
         * @param appId   appid
         * @param did     did
         * @param bid     bid
         * @param fid     fid
         * @return postcontant
         */
        @JvmStatic
        fun buildFidPostBody(
            appId: String,
            did: String,
            bid: String?,
            fid: String?
        ): String {
            // putOpt drops null values, and bid and fid are added only when JsonUtils.isNotBlank
            // accepts them, so the body always carries did and sign but may omit the other two.
            val postdatas = JSONObject()
            //32位MD5值
            val data = JsonUtils.md5Hex(StringBuffer(did).append(appId).append("eas1").toString())

            try {
                postdatas.putOpt("did", did)
                if (JsonUtils.isNotBlank(bid)) postdatas.putOpt(
                    "bid",
                    bid
                )
                if (JsonUtils.isNotBlank(fid)) postdatas.putOpt(
                    "fid",
                    fid
                )
                postdatas.putOpt("sign", data)
            } catch (e: JSONException) {
                // A JSON failure is only logged, and the body built so far is still returned.
                SdkHelper.logError("put error:" + e.message)
            }
            val postData = postdatas.toString()
            SdkHelper.logInfo("getPostDatas data:$postData")
            return postData
        }

        /**
         * 请求fid, 已有请求进行中时直接回调失败
         */
        @JvmStatic
        fun requestFid(appId: String, reason: String, callback: StringCallback) {
            // The network check runs before the lock, so an offline call fails without touching
            // fidRequesting.
            if (!NetworkMonitor.getInstance().isNetworkAvailable()) {
                callback.onError("isNetworkAvailable error")
                return
            }
            // Locking on the companion makes check-and-set atomic, so of two concurrent callers
            // only one sees false and proceeds. Nothing in this method clears the flag, so later
            // calls keep failing until it is reset elsewhere.
            synchronized(this) {
                if (fidRequesting) {
                    SdkHelper.logInfo("重复请求fid" + reason)
                    callback.onError("fid request dumpty" + reason)
                    return
                }
                fidRequesting = true
            }
            val did = GlobalConfig.getInstance().deviceId
            val bid = AppConfig.getInstance(appId).bid
            val fid = AppConfig.getInstance(appId).fid
            SdkHelper.logInfo("fid request Type：" + reason)
            val postdatas = buildFidPostBody(appId, did, bid, fid)
            val url = UrlHelper.getUrlForAppid("FID", appId)
            // TaggedCallback gets tag 1, the appId and the caller's callback. The task is only
            // queued, so this method returns before the request completes.
            val rs = TaggedCallback(
                1,
                appId,
                callback
            )
            val task = TaskRunnable("POST", url, postdatas, rs, 0)
            UrlHelper.executor.submit(task)
        }

        /**
         * 请求fid, 不检查是否已有请求进行中
         */
        @JvmStatic
        fun requestFidOnce(appId: String, callback: StringCallback) {
            if (!NetworkMonitor.getInstance().isNetworkAvailable()) {
                callback.onError("isNetworkAvailable error")
                // This path clears fidRequesting even though this method never sets it, which lets
                // a later requestFid proceed.
                fidRequesting = false
                return
            }
            val postdatas = buildFidPostBody(
                appId,
                GlobalConfig.getInstance().deviceId,
                AppConfig.getInstance(appId).bid,
                AppConfig.getInstance(appId).fid
            )
            val url = UrlHelper.getUrlForAppid("FID", appId)
            // MultiCallback wraps the callback here instead of TaggedCallback, and the flag is not
            // set, so repeated calls can run at the same time.
            val rs = MultiCallback(callback, 0)
            val task = TaskRunnable("POST", url, postdatas, rs, 0)
            UrlHelper.executor.submit(task)
        }

    }
}
