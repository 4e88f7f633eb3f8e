/*
 * Handles the result of an HTTP archive query and reports it to the TargetRules held in primary.
 * On success the body is run through SignTools.simple_xor with secondary and parsed as an
 * ArchiveQueryResponse. Each archive entry is GZIP-uncompressed into a SessionStorage stamped with
 * the response's storage time, and tertiary gives the user id under which a positive time is
 * saved. Each failure path shown calls onQueryFailed rather than throwing.
 */
package app.remote2

import android.text.TextUtils
import archive.ArchiveQueryResponse
import app.archive.StorageHelper
import app.log.SdkUtils
import app.targeting.TargetRules
import com.zenratra.t.SignTools
import com.alibaba.fastjson.JSON
import com.google.protobuf.ByteString
import com.zenratra.t.GZIP
import http.HttpResponse
import http.ResultListener
import storage.SessionStorage

/**
 * Multi-purpose implementation; which of [primary], [secondary] and [tertiary]
 * are used, and what they hold, depends on [kind].
 */
class RequestRouter : ResultListener {

    val kind: Int

    val tertiary: Any?

    val secondary: Any?

    val primary: Any?

    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * Stores arguments in the order primary, secondary, tertiary, whereas the other constructor
     * takes tertiary first.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    override fun onError2(response: HttpResponse, errorCode: Int, errorMsg: String) {

        if (SdkUtils.appDebug) SdkUtils.logInfo("[Orbit_Storage] http query onFailure errorCode=> $errorCode; errorMsg: $errorMsg")

        (primary as TargetRules).onQueryFailed(errorCode, "errorCode: $errorCode; errorMsg: $errorMsg")
    }

    override fun onSuccess2(response: HttpResponse) {

        val listener = primary as TargetRules

        if (SdkUtils.appDebug) {

            try {

                SdkUtils.logInfo("[Orbit_Storage] http query response=> " + String(response.body as ByteArray, Charsets.UTF_8))
            } catch (exception: Exception) {
            }
        }

        if (SdkUtils.appDebug) SdkUtils.logInfo("response.responseContent：" + (response.body as ByteArray))

        // Both are assigned only inside the try below; its catch returns, so both are set whenever
        // control reaches the code after it.
        val remoteGStorage: SessionStorage

        val remoteStorageTime: Long

        try {

            val content = response.body as ByteArray

            // Passes the body bytes and the secondary string to SignTools.simple_xor; its return
            // value is ignored and content is parsed next.
            SignTools.simple_xor(content, secondary as String)

            val archivesRes = ArchiveQueryResponse.parse(content)

            val map = HashMap<Any?, Any?>()

            val archives = archivesRes.archives()

            // A response without an archives map is reported with code 8807 and no storage is
            // built.
            if (archives == null) {

                listener.onQueryFailed(8807, "Failed, response has no archives! ")

                return
            }

            for (entry in archives.entries) {

                val key = entry.key as String?

                val value = entry.value as ByteString?

                if (!TextUtils.isEmpty(key) && value != null && !value.isEmpty()) {

                    // Only entries with a non-empty key and non-empty value get here; one that
                    // fails to uncompress is logged and left out, so it does not fail the query.
                    try {

                        map[key] = GZIP.unCompress(value.toByteArray())
                    } catch (ex: Exception) {

                        SdkUtils.logException(ex)
                    }
                }
            }

            remoteGStorage = SessionStorage(map)

            remoteStorageTime = archivesRes.storageTime()

            if (SdkUtils.appDebug) SdkUtils.logInfo("updateStorageTime 对查询到的云存档更新m 时间为存档版本:$remoteStorageTime")

            remoteGStorage.updateTime(remoteStorageTime)
        } catch (ex: Exception) {

            // Any other decoding or building failure is reported with code 8804 and the
            // exception's message.
            SdkUtils.logException(ex)

            listener.onQueryFailed(8804, ex.localizedMessage)

            return
        }

        val userid = tertiary as String

        try {

            //如果线上存档时间，大于0，则保存云存档时间
            if (remoteStorageTime > 0L) {

                if (SdkUtils.appDebug) SdkUtils.logInfo("线上存档时间大于0，保存云存档时间")

                StorageHelper.saveStorageTime(userid, remoteStorageTime)
            }

            if (SdkUtils.appDebug) {

                SdkUtils.logInfo("查询新系统存档成功 userid：$userid")

                SdkUtils.logInfo("查询新系统存档成功 remoteStorageTime：$remoteStorageTime")

                SdkUtils.logInfo("查询新系统存档成功 remoteGStorage：" + JSON.toJSONString(remoteGStorage))
            }

            // Called whether or not the time was saved, so a storage time of 0 still delivers the
            // storage.
            listener.onQueryFinished(remoteGStorage)
        } catch (ex: Exception) {

            SdkUtils.logException(ex)

            listener.onQueryFailed(8804, ex.localizedMessage)
        }
    }
}
