package app.util

import android.text.TextUtils
import app.archive.ArchiveStorage
import app.archive.GlobalState
import app.config.ApiUtils
import app.core.BackgroundTask
import app.core.ShareEncoder
import app.log.SdkUtils
import app.storage.JsonUtils
import app.support.AppHelpers
import com.zenratra.gameops.GCQueryListener
import com.zenratra.gameops.api.GameCodeClient
import guild.sync.GuildSyncHandler
import http.HttpRequest
import http.HttpUtil
import http.ResultListener
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.GZIPOutputStream
import okhttp3.Headers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object HttpUtils {
    /**
     * 构建 URL
     */
    @JvmStatic
    fun buildApiUrl(operations: Int): String {
        val inst = GlobalState.sessionState
        // Checked first, so an initialized archive picks the ru host regardless of archivesLoaded.
        // Logging happens only when isCrossOrRussia.
        if (ArchiveStorage.initialized) {
            if (SdkUtils.appDebug) {
                ApiUtils.logBuilder(StringBuilder("getUrlAction 当前是俄罗斯地址 ："), ShareEncoder.isRussia)
            }
            return "https://ru.api.example/v2/" + ApiUtils.getOperationName(operations)
        }
        if (!inst.archivesLoaded) {
            if (SdkUtils.appDebug) {
                ApiUtils.logBuilder(StringBuilder("getUrlAction 当前是国外地址 ："), ShareEncoder.isDomestic)
            }
            return "https://global.api.example/v2/" + ApiUtils.getOperationName(operations)
        } else {
            if (SdkUtils.appDebug) {
                ApiUtils.logBuilder(StringBuilder("getUrlAction 当前是国内地址 ："), ShareEncoder.isDomestic)
            }
            return "https://cn.api.example/v2/" + ApiUtils.getOperationName(operations)
        }
    }

    @JvmStatic
    fun mergeHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
        val headersBuilder = Headers.Builder()
        run {
            var i = 0
            val size = cachedHeaders.size
            while (i < size) {
                val fieldName = cachedHeaders.name(i)
                val value = cachedHeaders.value(i)
                // 丢弃 1xx 的 Warning；网络响应里也有的端到端头以网络响应为准
                if (!("Warning".equals(
                        fieldName,
                        ignoreCase = true
                    ) && value.startsWith("1"))
                    && ("Content-Length".equals(
                        fieldName,
                        ignoreCase = true
                    ) || "Content-Encoding".equals(fieldName, ignoreCase = true)
                            || "Content-Type".equals(
                        fieldName,
                        ignoreCase = true
                    )
                            || !isEndToEndHeader(fieldName) || (networkHeaders[fieldName] == null))
                ) {
                    headersBuilder.add(fieldName, value)
                }
                i++
            }
        }
        var i = 0
        val size = networkHeaders.size
        while (i < size) {
            val fieldName = networkHeaders.name(i)
            // The three content headers are never taken from the network response, and hop-by-hop
            // network headers are left out. Every cached header is added before any network one.
            if ("Content-Length".equals(fieldName, ignoreCase = true)
                || "Content-Encoding".equals(fieldName, ignoreCase = true)
                || "Content-Type".equals(fieldName, ignoreCase = true)
            ) { // 忽略
            } else if (isEndToEndHeader(fieldName)) {
                headersBuilder.add(fieldName, networkHeaders.value(i))
            }
            i++
        }
        return headersBuilder.build()
    }

    @JvmStatic
    fun isEndToEndHeader(header: String): Boolean {
        // Connection-level hop-by-hop names, compared ignoring case. Any other name, custom ones
        // included, counts as end-to-end.
        return (!"Connection".equals(header, ignoreCase = true)
                && !"Keep-Alive".equals(header, ignoreCase = true)
                && !"Proxy-Authenticate".equals(header, ignoreCase = true)
                && !"Proxy-Authorization".equals(header, ignoreCase = true)
                && !"TE".equals(header, ignoreCase = true)
                && !"Trailers".equals(header, ignoreCase = true)
                && !"Transfer-Encoding".equals(header, ignoreCase = true)
                && !"Upgrade".equals(header, ignoreCase = true))
    }

    /**
     * 用相应[CharsetEncoder]的字符集将[String]的子串编码为字节数组。
     *
     * @param encoder [Charset]的编码器
     * @param input 输入子序列
     * @param start 开始位置（包括）
     * @param end : 结束位置（独占）
     */
    @JvmStatic
    fun encodeSubstring(encoder: CharsetEncoder, input: String, start: Int, end: Int): ByteArray {
        // Whole-string shortcut skips the substring copy. Characters the charset cannot map become
        // its replacement bytes, since only encoder.charset() is used.
        return if (start == 0 && end == input.length) {
            input.toByteArray(encoder.charset())
        } else {
            input.substring(start, end).toByteArray(encoder.charset())
        }
    }

    @JvmStatic
    fun convertDatesInArray(array: JSONArray, timezone: TimeZone?): JSONArray {
        val newArray = JSONArray()
        for (index in 0 until array.length()) {
            // Only real nulls are skipped, and later elements shift down. Example: [a, null, b]
            // becomes [a, b]. JSONObject.NULL is copied as is.
            val value = array.opt(index) ?: continue
            if (value is Date) {
                // A new formatter per value, so no formatter is shared between calls. A null
                // timezone leaves the device default zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
                timezone?.let {
                    sdf.timeZone = it
                }
                newArray.put(sdf.format(value))
            } else if (value is JSONArray) {
                newArray.put(convertDatesInArray(value, timezone))
            } else if (value is JSONObject) {
                newArray.put(convertDatesInObject(value, timezone))
            } else {
                newArray.put(value)
            }
        }
        return newArray
    }

    @JvmStatic
    fun convertDatesInObject(obj: JSONObject, timezone: TimeZone?): JSONObject {
        val object1 = JSONObject()
        val objectIterator = obj.keys()
        while (objectIterator.hasNext()) {
            val key = objectIterator.next()
            try {
                val value: Any? = obj[key]
                if (value is Date) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
                    timezone?.let { sdf.timeZone = it }
                    object1.put(key, sdf.format(value))
                } else if (value is JSONArray) {
                    val jsonarray = convertDatesInArray(value, timezone)
                    object1.put(key, jsonarray)
                } else if (value is JSONObject) {
                    val jsonobject = convertDatesInObject(value, timezone)
                    object1.put(key, jsonobject)
                } else {
                    object1.put(key, value)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return object1
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun convertDatesInto(
        fromObject: JSONObject, toObject: JSONObject, timezone: TimeZone?
    ) {
        // Writes in place, overwriting same-named keys in toObject. A JSONException stops the loop
        // and leaves toObject partly filled.
        val objectIterator = fromObject.keys()
        while (objectIterator.hasNext()) {
            val key = objectIterator.next()
            val value: Any? = fromObject[key]
            if (value is Date) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
                timezone?.let {
                    sdf.timeZone = it
                }
                toObject.put(key, sdf.format(value))
            } else if (value is JSONArray) {
                val jsonarray = convertDatesInArray(value, timezone)
                toObject.put(key, jsonarray)
            } else if (value is JSONObject) {
                val jsonobject = convertDatesInObject(value, timezone)
                toObject.put(key, jsonobject)
            } else {
                toObject.put(key, value)
            }
        }
    }

    @JvmStatic
    fun getCharsetName(charset: Charset): String {
        return charset.name()
    }

    /**
     * 按索引顺序交错此字符串和另一个字符串。
     *
     * 第一个字符串必须与第二个等长或多一个字符，否则抛出 [IllegalArgumentException]。
     * 返回的字符串长度为 `s1.length + s2.length`。
     *
     * @param s1 字符串1
     * @param s2 字符串2
     * @return 两个交错字符串
     */
    @JvmStatic
    fun interleave(s1: String, s2: String): String {
        // s1 must be as long as s2 or one longer. Example: ("ace", "bd") gives "abcde" and ("ab",
        // "cd") gives "acbd".
        if (s1.length - s2.length > 1 || s1.length - s2.length < 0) {
            throw IllegalArgumentException("Invalid input received")
        }
        val value = StringBuilder(s1.length + s2.length)
        for (i in s1.indices) {
            value.append(s1[i])
            if (s2.length > i) {
                value.append(s2[i])
            }
        }
        return value.toString()
    }

    @JvmStatic
    fun sendSignedRequest(pathname: String, version: String?, compressBody: Boolean, headers: HashMap<String, String?>, requestData: ByteArray?, callBack: ResultListener) {
        var requestData = requestData

        // Writes into the caller's map, so these headers remain in it after the call.
        if (!TextUtils.isEmpty(version)) {
            headers["X-Version"] = version
        }

        val sourceChannel: String? = null
        if (!TextUtils.isEmpty(sourceChannel)) {
            headers["X-Source"] = sourceChannel
        }

        var md5 = ""
        // X-Nonce, X-Timestamp and X-Signature are added only on this path. A call with
        // compressBody false or a null body sends neither compression nor signature headers.
        if (compressBody && requestData != null) {
            // Body数据超过4KB才压缩
            if (requestData.size > 1024L * 4) {
                try {
                    val baos = ByteArrayOutputStream()

                    val gos = GZIPOutputStream(baos)
                    gos.write(requestData)
                    gos.close()

                    // 压缩
                    requestData = baos.toByteArray()
                    baos.flush()
                    baos.close()

                    // 请求头增加gzip
                    headers["Content-Encoding"] = "gzip"
                } catch (e: Exception) {
                    SdkUtils.logError("post Exception: ${e.message}")
                }
            }

            val nonce = UUID.randomUUID().toString()
            // Whole seconds since the epoch, sent as a decimal string.
            val timestamp = (System.currentTimeMillis() / 1000).toString()

            try {
                val digest = MessageDigest.getInstance("MD5")
                // Hashes the bytes that are actually sent, so when the body was gzipped the MD5
                // covers the compressed form, not the original.
                digest.update(requestData)
                val bytes = digest.digest()
                val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
                val hexChars = CharArray(bytes.size * 2)
                var k = 0
                for (b in bytes) {
                    // High nibble first, then low, giving 32 lowercase hex characters for the
                    // 16-byte digest.
                    hexChars[k++] = hexDigits[(b.toInt() ushr 4) and 0xf]
                    hexChars[k++] = hexDigits[b.toInt() and 0xf]
                }
                md5 = String(hexChars)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                md5 = ""
            }

            var signStr = ""
            val nonceTimeSign: MutableList<String> = ArrayList(3)
            nonceTimeSign.add(nonce)
            nonceTimeSign.add(timestamp)
            nonceTimeSign.add(md5)

            // Natural String order, so the three parts get joined in sorted order rather than
            // insertion order. Example: parts "b7", "a1", "9c" become "9c&a1&b7". An all-digit
            // timestamp sorts before hex strings that start with a letter.
            nonceTimeSign.sort()
            for (i in nonceTimeSign.indices) {
                signStr += nonceTimeSign[i]
                if (i < nonceTimeSign.size - 1) signStr += "&"
            }

            var shaBytes: ByteArray? = null
            try {
                val sha1 = MessageDigest.getInstance("SHA-1")
                sha1.update(signStr.toByteArray())
                shaBytes = sha1.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            var sha1Str = ""
            // Only reached when compression was requested and a body exists. If SHA-1 were
            // unavailable, shaBytes stays null and this line throws instead of sending the
            // request.
            for (i in shaBytes!!.indices) {
                val hex = Integer.toHexString(shaBytes[i].toInt() and 0xFF)
                // Pads single-digit bytes to two characters, so the SHA-1 hex is always 40
                // characters. Example: byte 0x0a gives "0a".
                sha1Str += if (hex.length == 1) {
                    "0$hex"
                } else {
                    hex
                }
            }

            // Header
            headers["X-Nonce"] = nonce
            headers["X-Timestamp"] = timestamp
            headers["X-Signature"] = sha1Str
        }

        val request = HttpRequest(pathname) // 设置请求的URL
        request.headers = headers // 设置请求头

        val httpTask = BackgroundTask(
            request,
            requestData,
            callBack,
            5
        )

        // Runs asynchronously. This method returns before callBack is invoked.
        HttpUtil.executor.execute(httpTask)
    }


    @JvmStatic
    fun queryGameCode(gcCode: String?, codeInfo: GCQueryListener?) {
        // An empty code fails synchronously with 104. Exceptions while building or posting fail
        // with 203.
        if (!JsonUtils.isEmpty(gcCode)) {
            val config = GameCodeClient.getInstance()

            try {
                val content = JSONObject()
                content.put("appKey", config.appKey)
                content.put("code", gcCode)
                content.put("platform", config.platform)
                content.put("channel", config.channel)

                val requestContet = content.toString()
                // The request content is logged before it is encoded.
                SdkUtils.logInfo("[Sdk_GameCodeUtil] query requestContet => $requestContet")

                val encodeData = com.facebook.appevents.f_2.e(requestContet)
                val reqestData = JSONObject()
                // The posted body is a single "data" field holding the encoded content.
                reqestData.put("data", encodeData)

                val requestUrl = GameCodeClient.getUrl(3)
                SdkUtils.logInfo("[Sdk_GameCodeUtil] query requestUrl => $requestUrl")

                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json"
                AppHelpers.postJsonRequest(requestUrl, reqestData.toString(), GuildSyncHandler(config, false, codeInfo, 6))
            } catch (e: Exception) {
                e.printStackTrace()
                codeInfo?.onFailed(203, "request failed")
            }
        } else {
            codeInfo?.onFailed(104, "gcCode is null")
        }
    }

    /**
     * 把 Int 的位模式按无符号数转换为 Double。
     */
    @JvmStatic
    fun unsignedIntToDouble(i: Int): Double { val sign = i ushr 31 shl 30
        // sign is 2^30 when the top bit is set, so 2 * sign restores 2^31. Example: -1 gives
        // 2147483647 + 2147483648 = 4294967295.0.
        return ((i and Int.MAX_VALUE).toLong() + 2L * sign).toDouble()
    }

    /**
     * 把 Long 的位模式按无符号数转换为 Double。
     */
    @JvmStatic
    fun unsignedLongToDouble(i: Long): Double { val sign = i ushr 11
        // Splits into the low 11 bits and the upper 53 bits (2048 = 2^11). Each part is exact as a
        // Double, so only the final sum rounds. Example: -1L gives about 1.8446744073709552E19.
        return (i and 2047L).toDouble() + 2048.00 * sign
    }
}
