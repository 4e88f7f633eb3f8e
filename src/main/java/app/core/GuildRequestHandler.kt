package app.core

import app.archive.ArchiveStorage

import app.callbacks2.CompletionCallback

import app.log.SdkUtils

import http.Callback
import http.HttpResponse
import http.ResultListener

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

import app.utils.SdkHelper
import app.store.AppSettings
import com.zenratra.sdk.dataacqu.listener.RegionCallback
import region.RegionRequest

import callback.SaveCallback

/**
 * One handler serves many callback interfaces. kind selects the branch in the shared methods, and
 * target must hold the type each method casts it to. A mismatch fails with ClassCastException.
 */
class GuildRequestHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ResultListener,
    SaveCallback, Callback, ResponseListener
{

    constructor(kind: Int) : this(null, kind)


    override fun onSuccess2(response: HttpResponse) {
        when (kind) {
            1 -> {
                if (SdkUtils.appDebug) {
                    try {
                        SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin response=> " + String(
                            response.body as ByteArray, Charset.forName("utf-8")
                        )
                        )
                    } catch (e12: Exception) {
                    }
                }
                // Only status 200 reaches onSuccess. Any other status delivered here produces no
                // callback at all.
                if (response.statusCode == 200) {
                    val completionCallback = target as CompletionCallback
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin 登录成功")
                    }
                    completionCallback.onSuccess()
                }
            }
        }
    }

    override fun onError2(
        response: HttpResponse,
        code: Int,
        message: String?,
    ) {
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin onFailure errorCode=> " + code + "; errorMsg: " + message)
        }
        (target as CompletionCallback).onFailed(code, message)
    }

    // Both save outcomes clear saving so that a later save can start.
    override fun onSavedFailed(code: Int, message: String?) {
        if (SdkUtils.appDebug) {
            SdkUtils.logError("Nimbus_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedFailed")
        }
        (target as ArchiveStorage).archiveSaving = false
    }

    override fun onSavedSuccess() {
        if (SdkUtils.appDebug) {
            SdkUtils.logError("Nimbus_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedSuccess")
        }
        (target as ArchiveStorage).archiveSaving = false
    }

    fun getCacheFile(key: String?): File {
        // The file name is the decimal hashCode of the key. For example, "a" becomes "97".
        // Negative hashes keep a leading minus sign, and different keys with equal hashes share
        // one file.
        val s = "" + key.hashCode()
        val file = target as File
        return File(file, s)
    }

    // Backoff for token refresh after a ServiceException. Delays of 30, 60, 120, 240 and 480
    // seconds double, 960 stays at 960 as the ceiling, and any other value restarts at 30. For
    // example, 480 becomes 960, then 960 repeats. Other exception types are ignored and schedule
    // nothing.
    companion object Static {
        @JvmField
        var sharedInstance: GuildRequestHandler? = null

        @JvmStatic
        fun buildHeaders(
            bid: String?,
            nid: String?,
            sign: String?,
            z: Boolean
        ): HashMap<String, String?> {
            // Always sets bid, nid and sign. content-encoding gzip is added only when z is true,
            // matching the compressed body.
            val hashMap = androidx.datastore.preferences.protobuf.a_2.p(
                "x-guild-bid", bid, "x-guild-nid", nid
            ) as HashMap<String, String?>
            hashMap.put("x-guild-sn", sign)
            if (z) {
                hashMap.put("content-encoding", "gzip")
            }
            return hashMap
        }

        @JvmStatic
        fun touchFile(handler: GuildRequestHandler, file: File) {
            // Sets the file's modification time to now. The handler argument is not read.
            file.setLastModified(System.currentTimeMillis())
        }
    }


    // The failure is only logged. No retry is scheduled and updater.a keeps its value.
    override fun onFailure2(e: IOException) {
        SdkHelper.logError(" 检查更新数据head请求失败: " + e.message)
    }

    // kind 0: the geo (region) reply of YFDataAgent.getRegion; target is its RegionCallback.
    // Queued waiters are notified before target, and requesting is cleared last. The failure text
    // is the message with the code appended directly. For example, "timeout" and 500 give
    // "timeout500".
    override fun onErrorResponse(result: app.core.HttpResponse) {
        val callbacks = RegionRequest.callbacks
        if (callbacks != null && callbacks.size > 0) {
            SdkHelper.logDebug("regionCallbackList size > 0 onError")
            // The size is read once before the loop, so callbacks added while notifying are not
            // called in this pass.
            val size = callbacks.size
            var index = 0
            while (index < size) {
                val callback = callbacks[index]
                index++
                (callback as RegionCallback).onRegFailed(result.message + result.code)
            }
        }
        SdkHelper.logDebug("reg http request  error: " + result.message)
        val failure = result.message + result.code
        (target as RegionCallback).onRegFailed(failure)
        RegionRequest.requesting = false
    }

    // A non-200 result fails only target. Queued waiters in RegionRequest.callbacks are not
    // notified on this path.
    override fun onResponse(result: app.core.HttpResponse) {
        val code = result.code
        val registerCallback = target as RegionCallback
        if (code != 200) {
            registerCallback.onRegFailed(result.message + result.code)
            RegionRequest.requesting = false
            return
        }
        SdkHelper.logDebug("reg http request onSuccess：" + result.body)
        val callbacks = RegionRequest.callbacks
        if (callbacks != null && callbacks.size > 0) {
            SdkHelper.logDebug("regionCallbackList size > 0 onRegSuccess")
            val size = callbacks.size
            var index = 0
            while (index < size) {
                val callback = callbacks[index]
                index++
                (callback as RegionCallback).onRegSuccess(result.body)
            }
        }
        // On success the body is stored in local storage before target is told, so target can
        // already read it from there.
        val regionResult = result.body
        AppSettings.putString("__reg_reo_count", regionResult)
        registerCallback.onRegSuccess(result.body)
        RegionRequest.requesting = false
    }
}
