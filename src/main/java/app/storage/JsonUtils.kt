/*
 * Static helpers for JSON, strings and device reporting. buildDeviceInfo gathers identifiers from
 * manifest metadata, the GlobalConfig singleton (read through reflection) and AppSettings prefs
 * into one JSONObject. md5Hex hashes text, and isBlank/isEmpty check strings. The other methods
 * convert between org.json trees and plain Maps and Lists: parseJsonMap calls jsonToMap, which
 * recurses through unwrapJson, and toJsonString recurses through writeJson. Parse and serialize
 * failures leave as IOException, while the device-info path falls back to null or empty values
 * instead of throwing.
 */
package app.storage

import analytics.core.AnalyticsAgent
import analytics.core.GlobalConfig
import android.content.Context
import android.text.TextUtils
import app.store.AppSettings
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

abstract class JsonUtils {
    companion object {
        @JvmField
        var defaultTimeoutMs = 10_000

        @JvmStatic
        fun getMetaDataString(context: Context, str: String?): String? {
            if (!TextUtils.isEmpty(str)) {
                try {
                    // The flag 128 is PackageManager.GET_META_DATA, without which metaData is not
                    // filled in. Any exception is swallowed and the method returns null.
                    val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                    if (metaData != null) {
                        return metaData.getString(str)
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }

        @JvmStatic
        fun buildDeviceInfo(context: Context): JSONObject {
            val info = JSONObject()
            return try {
                // If the analytics classes cannot be loaded, an empty JSONObject is returned and
                // nothing is reported.
                var hasAgent = true
                try {
                    // Only report when the analytics classes are present
                    AnalyticsAgent.instance
                } catch (e: NoClassDefFoundError) {
                    hasAgent = false
                }
                if (!hasAgent) {
                    return info
                }
                // This is called before AppSettings.prefs is read below, and its return value is
                // not used.
                AppSettings.getInstance(context.applicationContext)
                var appId = getMetaDataString(context, "EAS_APP_ID")
                // When the manifest has no app id, the private field mainAppId is read from the
                // GlobalConfig singleton. Any failure sets the id to "", which is later written as
                // JSON null.
                if (isEmpty(appId)) {
                    try {
                        GlobalConfig.instance
                        val instance = GlobalConfig::class.java.getMethod("getInstance", *arrayOfNulls<Class<*>>(0)).invoke(null)
                        val declaredField = GlobalConfig::class.java.getDeclaredField("mainAppId")
                        declaredField.isAccessible = true
                        appId = declaredField.get(instance) as String?
                    } catch (e: Exception) {
                        e.printStackTrace()
                        appId = ""
                    }
                }
                // The store name uses the same manifest-then-reflection fallback, through the
                // private field __store.
                var appStore = getMetaDataString(context, "APP_STORE")
                if (isEmpty(appStore)) {
                    try {
                        GlobalConfig.instance
                        val instance2 = GlobalConfig::class.java.getMethod("getInstance", *arrayOfNulls<Class<*>>(0)).invoke(null)
                        val declaredField2 = GlobalConfig::class.java.getDeclaredField("__store")
                        declaredField2.isAccessible = true
                        appStore = declaredField2.get(instance2) as String?
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        appStore = ""
                    }
                }
                // Keys are scoped per app, so appId "42" gives "__fid_42". A null appId is
                // rendered as "__fid_null" by the string template.
                val str = "__fid_$appId"
                val fid = AppSettings.prefs.readStringFile(str)
                val str2 = "__bid_$appId"
                val bid = AppSettings.prefs.readStringFile(str2)
                val str3 = "__first_start_time_$appId"
                // A missing first start time reads as 0.
                val firstStartTime = AppSettings.prefs.getLongOrDefault(0, str3)
                val did = AppSettings.prefs.readStringFile("__did")
                val regCount = AppSettings.prefs.readStringFile("__reg_reo_count")
                val packageName = context.packageName
                // Empty or missing values are still written, with JSONObject.NULL, so every key is
                // always present.
                info.put("__did", if (isEmpty(did)) JSONObject.NULL else did)
                info.put("__fid", if (isEmpty(fid)) JSONObject.NULL else fid)
                info.put("__reg", if (isEmpty(regCount)) JSONObject.NULL else regCount)
                info.put("__bid", if (isEmpty(bid)) JSONObject.NULL else bid)
                info.put("__appid", if (isEmpty(appId)) JSONObject.NULL else appId)
                info.put("__first_start_time", firstStartTime)
                info.put("__pkg_name", packageName)
                info.put("__platform", 1)
                info.put(
                    "__store", if (isEmpty(
                            appStore
                        )
                    ) JSONObject.NULL else appStore
                )
                info
            } catch (e3: JSONException) {
                e3.printStackTrace()
                info
            }
        }

        @JvmStatic
        fun md5Hex(str: String?): String {
            // Both null and "" give an empty string rather than a digest.
            if (TextUtils.isEmpty(str)) {
                return ""
            }
            try {
                val instance = MessageDigest.getInstance("MD5")
                // The platform default charset is used, so hashes of non-ASCII text depend on it.
                val bytes = str!!.toByteArray(Charset.defaultCharset())
                val digest = instance.digest(bytes)
                val sb = StringBuilder()
                digest.forEach { b ->
                    val hexString = Integer.toHexString(b.toInt() and 0xFF)
                    val realHex = if (hexString.length == 1) ("0$hexString") else hexString
                    sb.append(realHex)
                }
                return sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String?, jsonObject: JSONObject): String? {
            // Returns null only when the key is absent, and otherwise defers to getString.
            if (jsonObject.has(key)) {
                return jsonObject.getString(key)
            }
            return null
        }

        @JvmStatic
        fun isBlank(str: String?): Boolean {
            // null, "" and whitespace-only strings count as blank. " \t" returns true, while " a"
            // returns false at index 1.
            if (str != null) {
                val length = str.length
                if (length != 0) {
                    for (i in 0 until length) {
                        if (!Character.isWhitespace(str[i])) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun isEmpty(sequence: CharSequence?): Boolean {
            // Unlike isBlank, whitespace counts as content here, so "  " is not empty.
            return sequence == null || sequence.length == 0
        }

        @JvmStatic
        fun isNotBlank(str: String?): Boolean {
            return !isBlank(str)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJsonMap(json: String): HashMap<String, Any?> {
            // Malformed text or a non-object top level raises a JSONException, which is rethrown
            // as IOException.
            return try {
                jsonToMap(JSONObject(json))
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJsonString(obj: Any?): String {
            // Scalars are written directly: null becomes the literal null, and strings are quoted
            // and escaped.
            return if (obj == null) {
                "null"
            } else if (obj is String) {
                JSONObject.quote(obj)
            } else if (obj is Number) {
                try {
                    // A JSONException from number formatting is rethrown as IOException.
                    JSONObject.numberToString(obj)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            } else if (obj is Boolean) {
                if (obj) {
                    "true"
                } else "false"
            } else {
                // Maps, collections and other objects are streamed through writeJson.
                try {
                    val jSONStringer = JSONStringer()
                    writeJson(obj, jSONStringer)
                    jSONStringer.toString()
                } catch (e2: JSONException) {
                    throw IOException("Failed to serialize JSON", e2)
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun writeJson(obj: Any?, stringer: JSONStringer) {
            // Map keys are cast to String, so a non-String key throws ClassCastException. For
            // example, mapOf("a" to listOf(1, 2)) produces {"a":[1,2]}.
            if (obj is Map<*, *>) {
                stringer.`object`()
                for ((k, value) in obj) {
                    stringer.key(k as String)
                    writeJson(value, stringer)
                }
                stringer.endObject()
            } else if (obj is Collection<*>) {
                stringer.array()
                for (item in obj) {
                    writeJson(item, stringer)
                }
                stringer.endArray()
            } else {
                // Scalars and null that are not Maps or Collections go to the stringer as single
                // values.
                stringer.value(obj)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun unwrapJson(obj: Any): Any? {
            // This works in mutual recursion with jsonToMap to turn a whole tree into HashMaps and
            // ArrayLists. For example, {"a":[1,null]} becomes a map whose "a" is the list [1,
            // null].
            return if (obj is JSONObject) {
                jsonToMap(obj)
            } else if (obj is JSONArray) {
                ArrayList<Any?>(obj.length()).also { arrayList ->
                    for (i in 0 until obj.length()) {
                        arrayList.add(unwrapJson(obj.get(i)))
                    }
                }
            } else {
                // JSONObject.NULL becomes a Kotlin null, and strings, numbers and booleans pass
                // through unchanged.
                if (obj == JSONObject.NULL) null else obj
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToMap(obj: JSONObject): HashMap<String, Any?> {
            // The map is pre-sized to the key count. JSONObject keys are unique, so no entry is
            // overwritten.
            val hashMap = HashMap<String, Any?>(obj.length())
            obj.keys().forEach { next ->
                hashMap.put(next, unwrapJson(obj.get(next)))
            }
            return hashMap
        }
    }
}
