/*
 * Holds process-wide SDK settings in companion fields and offers static helpers for
 * archive-version queries, request headers, string checks and filling boolean arrays with runs.
 * queryArchiveVersion first checks the network and then the user id. It then serializes an
 * ArchiveInfo protobuf, may gzip it, XORs it with the bundle id and signs it with a fresh nid. It
 * sends the body with headers from buildHeaders and passes a RemoteConfigManager that wraps the
 * callback. Failures before sending call onQueryVerFailed directly with 4000, 8820 or 8804.
 * context must be set before querying, because it is dereferenced with !!.
 */
package app.storage

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.protobuf.a_2
import callback.ArchiveVersionCallback
import app.core.ShareEncoder
import proto.ArchiveInfo
import storage.SessionStorage
import app.log.SdkUtils
import app.remote.RemoteConfigManager
import app.targeting.TargetRules
import com.zenratra.t.SignTools
import app.util.HttpUtils
import com.zenratra.t.GZIP
import java.util.HashMap

abstract class AbstractBarcodeWriter {

    companion object {
        @JvmField
        var openCloudArchive = false
        @JvmField
        var context: Context? = null
        @JvmField
        var bid: String? = null
        @JvmField
        var nid: String? = null
        @JvmField
        var language: String? = null
        @JvmField
        var appKey: String? = null
        @JvmField
        var signKey: String? = null
        @JvmField
        var channel: String? = null
        @JvmField
        var sdkVersion: String? = null
        @JvmField
        var secret: String? = null

        /**
         * Writes one "[K] -> key [V] -> value" line for each non-empty key that does not end in
         * _modtime. A null values map gives an empty string, and a key or value that is not a
         * String makes the cast throw.
         */
        @JvmStatic
        fun dumpMap(localSessionSaver: SessionStorage): String {

            val sb = StringBuffer()
            val values = localSessionSaver.values
            if (values != null) {
                for (entry in (values as Map<*, *>).entries) {
                    val key = entry.key as String?
                    if (!TextUtils.isEmpty(key) && !key!!.endsWith("_modtime")) {
                        val value = entry.value as String?
                        sb.append("[K] -> $key ")
                        sb.append("[V] -> $value\n")
                    }
                }
            }
            return sb.toString()
        }

        /**
         * content-encoding is added only when gzip is true. queryArchiveVersion passes the same
         * flag that decided compression, so the header matches the body.
         */
        @JvmStatic
        fun buildHeaders(
            bid: String?,
            nid: String?,
            sign: String?,
            gzip: Boolean
        ): HashMap<String, String?> {
            val hashMap: HashMap<String, String?> = a_2.p("x-ass-bid", bid, "x-ass-nid", nid)
            hashMap["x-ass-sn"] = sign
            if (gzip) {
                hashMap["content-encoding"] = "gzip"
            }
            return hashMap
        }

        @JvmStatic
        fun queryArchiveVersion(
            userId: String?,
            archiveId: Int,
            callback: ArchiveVersionCallback
        ) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("开始查询存档版本")
            }
            // This throws if context was never assigned. The network check runs before the user
            // check, so a device that is offline reports 4000 even when there is no user.
            if (!TargetRules.isNetworkConnected(context!!)) {
                callback.onQueryVerFailed(4000, "Network is unable!")
                return
            }
            if (TextUtils.isEmpty(userId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Orbit_Storage] http query currentUser is null")
                }
                callback.onQueryVerFailed(8820, "Failed, currentUser is null!")
                return
            }
            // The bundle id comes from ShareEncoder.secret, not from the bid field. It is reused
            // as the XOR key, as a header value and as a RemoteConfigManager argument.
            val bundleId: String = ShareEncoder.secret
            if (SdkUtils.appDebug) {
                SdkUtils.logError(
                    a_2.m(archiveId, "[Orbit_Storage] http query userid:", userId, " archiveId:", " bid:")
                        .append(bundleId).toString()
                )
            }
            val newBuilder = ArchiveInfo.newBuilder()
            newBuilder.setUserId(userId)
            newBuilder.setArchiveId(archiveId)
            newBuilder.setBundleId(bundleId)
            val build: ArchiveInfo = newBuilder.build() as ArchiveInfo
            // Declared var because the compressed output below may replace it.
            var byteArray: ByteArray = build.toByteArray()
            if (SdkUtils.appDebug) {
                // Any exception while dumping the request for debugging is swallowed, so this
                // logging cannot stop the query.
                try {
                    SdkUtils.logInfo(
                        ((byteArray.size.toString() + "[Orbit_Storage] http query requestContet=> ") + String(
                            byteArray, charset("utf-8")
                        ))
                    )
                } catch (e: Exception) {
                }
            }
            val buildApiUrl: String = HttpUtils.buildApiUrl(7)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Orbit_Storage] http auth url=> $buildApiUrl")
            }
            // Failures from here on are logged and reported through the callback.
            try {
                // The same nid feeds both the signature and the x-ass-nid header, so one value
                // must serve both.
                val nid: String = SignTools.getUUID()
                // This flag decides compression and later sets the content-encoding header.
                val compressed: Boolean = GZIP.hasGzip(byteArray)
                if (compressed) {
                    byteArray = GZIP.compress(byteArray)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Orbit_Storage] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Orbit_Storage] not hasGzip ")
                    }
                }
                // Steps run in the order compress, then XOR, then sign. The return value is
                // ignored and the signature is computed from byteArray after this call, so the
                // signed bytes are the ones sent.
                SignTools.simple_xor(byteArray, bundleId)
                val sign: String = SignTools.getMD5Byte(byteArray, nid)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("bid:" + bundleId + " nid:" + nid + " xor:" + byteArray + " sign:" + sign + " 是否压缩:" + compressed)
                }
                HttpUtils.sendSignedRequest(
                    buildApiUrl,
                    "2.0",
                    false,
                    buildHeaders(bundleId, nid, sign, compressed),
                    byteArray,
                    RemoteConfigManager(callback, bundleId, userId, 2)
                )
            } catch (e2: Exception) {
                SdkUtils.logException(e2)
                // Any exception from compression, signing or sending becomes failure code 8804
                // with its message.
                callback.onQueryVerFailed(8804, e2.localizedMessage)
            }
        }

        /**
         * Null, empty and all-whitespace strings count as blank. For example, " \t" returns true
         * and " a" returns false.
         */
        @JvmStatic
        fun isBlank(s: String?): Boolean {
            if (s != null) {
                val length = s.length
                if (length != 0) {
                    for (i in 0 until length) {
                        if (!Character.isWhitespace(s[i])) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun isNullOrEmpty(input: String?): Boolean {
            return input == null || input.length == 0
        }

        @JvmStatic
        fun isNotBlank(input: String?): Boolean {
            return !isBlank(input)
        }

        /**
         * Writes alternating runs into target beginning at start, flipping color after each run,
         * and returns the number of cells written. For example, runs [2,1] from index 0 with
         * startColor true write true,true,false and return 3. A zero-length run only flips the
         * color, and runs that pass the end of target throw ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun fillRuns(target: BooleanArray, start: Int, runs: IntArray, startColor: Boolean): Int {
            var color = startColor
            var index = start
            var total = 0

            for (j in runs.indices) {
                repeat(runs[j]) {
                    target[index++] = color
                }
                total += runs[j]
                color = !color
            }
            return total
        }


    }
}
