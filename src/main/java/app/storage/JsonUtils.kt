package app.storage

import analytics.core.AnalyticsAgent
import analytics.core.GlobalConfig
import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.core.GuildRequestHandler
import app.coroutines.yieldPoint
import app.database.EventWriteCallback
import app.database.MergeData
import app.database.ResolveVisitor
import app.database.SyncTree
import app.database.WriteSource
import app.database.snapshot.ChildKey
import app.database.snapshot.ChildrenNode
import app.database.snapshot.Node
import app.http.FlowRequest
import app.http.engine.engineCapabilitiesKey
import app.http.errors.ConnectTimeoutException
import app.http.timeout.TimeoutConfig
import app.http.timeout.TimeoutPlugin
import app.image.ImageRequest
import app.imagecompose.AsyncImage
import app.imageloader.ImageLoaderFactory
import app.layout2.PainterLocals
import app.nodes.GzipUtil
import app.priority.CacheConfig
import app.store.AppSettings
import app.text.containsText
import app.values.ValueSource
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

abstract class JsonUtils : StorageContract {
    companion object {
        @JvmField
        var defaultTimeoutMs = 10_000

        @Composable
        @JvmStatic
        fun RenderImage(request: ImageRequest, modifier: Modifier, scale: ContentScale) {
            // Fall back to a context-bound loader when none is provided by the composition
            val loader = PainterLocals.LocalImageLoader.current ?: ImageLoaderFactory.create(LocalContext.current)
            AsyncImage(request, loader, modifier, scale)
        }

        @JvmStatic
        fun getMetaDataString(context: Context, str: String?): String? {
            // Returns null for an empty key, missing metadata, or any lookup failure.
            if (!TextUtils.isEmpty(str)) {
                try {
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
                var hasAgent = true
                try {
                    // Only report when the analytics classes are present
                    AnalyticsAgent.instance
                } catch (e: ClassNotFoundException) {
                    hasAgent = false
                }
                // Without the analytics agent class, an empty object is returned.
                if (!hasAgent) {
                    return info
                }
                AppSettings.getInstance(context.applicationContext)
                var appId = getMetaDataString(context, "EAS_APP_ID")
                // Manifest metadata takes precedence. Reflection on GlobalConfig is only a
                // fallback, and any failure there leaves an empty id.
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
                // Per-app keys embed appId. A null appId is rendered as the text "null" in the
                // key.
                val str = "__fid_$appId"
                val fid = AppSettings.store.getString(str)
                val str2 = "__bid_$appId"
                val bid = AppSettings.store.getString(str2)
                val str3 = "__first_start_time_$appId"
                val firstStartTime = AppSettings.store.getLong(0, str3)
                val did = AppSettings.store.getString("__did")
                val regCount = AppSettings.store.getString("__reg_reo_count")
                val packageName = context.packageName
                // Empty or missing values are written as JSON null, so every key is always present
                // in the result.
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
        fun timestampMap(source: ValueSource): HashMap<String, Any?> {
            return HashMap<String, Any?>().apply {
                put("timestamp", source.timestamp())
            }
        }

        @JvmStatic
        fun md5Hex(str: String?): String {
            // Null or empty input returns "" rather than a hash.
            if (TextUtils.isEmpty(str)) {
                return ""
            }
            try {
                val instance = MessageDigest.getInstance("MD5")
                // Bytes come from the platform default charset, so the hash of non-ASCII input
                // depends on that charset.
                val bytes = str!!.toByteArray(Charset.defaultCharset())
                val digest = instance.digest(bytes)
                val sb = StringBuilder()
                digest.forEach { b ->
                    val hexString = Integer.toHexString(b.toInt() and 0xFF)
                    // Single-digit bytes are zero-padded, for example 0x0A becomes "0a". The
                    // 16-byte digest therefore always gives 32 lowercase hex characters.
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
            if (jsonObject.has(key)) {
                return jsonObject.getString(key)
            }
            return null
        }

        @JvmStatic
        fun isBlank(str: String?): Boolean {
            // Null, empty, and all-whitespace strings all count as blank.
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
            return sequence == null || sequence.length == 0
        }

        @JvmStatic
        fun isNotBlank(str: String?): Boolean {
            return !isBlank(str)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJsonMap(json: String): HashMap<String, Any?> {
            return try {
                // JSON parse errors are rethrown as IOException so callers handle a single
                // exception type.
                jsonToMap(JSONObject(json))
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        fun resolveServerValue(value: Any?, snapshot: Condition2, resolvedTimestamp: HashMap<String, Any?>): Any? {
            // Non-map values cannot be server-value placeholders and pass through untouched.
            if (value !is Map<*, *>) {
                return value
            }
            if (value.containsKey(".sv")) {
                val serverValue = value[".sv"]
                var resolved: Any? = null
                if (serverValue is String) {
                    // A timestamp placeholder resolves only when the caller supplied a "timestamp"
                    // entry. Unknown server-value names also leave resolved as null.
                    if ("timestamp" == serverValue && resolvedTimestamp.containsKey(serverValue)) {
                        resolved = resolvedTimestamp[serverValue]
                    }
                } else if (serverValue is Map<*, *>) {
                    if (serverValue.containsKey("increment")) {
                        val increment = serverValue["increment"]
                        if (increment is Number) {
                            resolved = increment
                            val node = snapshot.node()
                            // An increment applies only to a numeric leaf. Otherwise the increment
                            // itself becomes the resolved value, so incrementing a missing or
                            // non-numeric node by 5 yields 5.
                            if (node.isLeaf() && node.value is Number) {
                                val current = node.value as Number
                                // If either the increment or the stored value is a Double or
                                // Float, the sum is always a double. Two integral values are added
                                // as longs.
                                resolved = if (increment !is Double && increment !is Float && current !is Double && current !is Float) {
                                    val longValue = increment.toLong()
                                    val longValue2 = current.toLong()
                                    val sum = longValue + longValue2
                                    // Fall back to double arithmetic when the long addition overflows
                                    if (((longValue xor sum) and (longValue2 xor sum)) >= 0L) {
                                        sum
                                    } else {
                                        current.toDouble() + increment.toDouble()
                                    }
                                } else {
                                    current.toDouble() + increment.toDouble()
                                }
                            }
                        }
                    }
                }
                // If nothing resolved, the original map is returned unchanged, placeholder
                // included.
                if (resolved != null) {
                    return resolved
                }
            }
            return value
        }

        @JvmStatic
        fun resolveTree(merge: MergeData, tree: SyncTree, path: WriteSource, resolvedTimestamp: HashMap<String, Any?>): MergeData {
            var resolved = MergeData.EMPTY
            for (entry in merge.writes) {
                // Each write is resolved against the snapshot at its own child path, so increments
                // read the value stored at that location.
                val writeCallback = EventWriteCallback(tree, path.child(entry.key as WriteSource))
                resolved = resolved.addWrite(entry.key as WriteSource, resolveNode(entry.value as Node, writeCallback, resolvedTimestamp))
            }
            return resolved
        }

        @JvmStatic
        fun resolveNode(node: Node, snapshot: Condition2, resolvedTimestamp: HashMap<String, Any?>): Node {
            val value = node.priority.value
            // The priority is resolved against the ".priority" child of the snapshot, so an
            // increment adds to the existing priority.
            val resolvedPriority = resolveServerValue(value, snapshot.child(ChildKey.fromString(".priority")), resolvedTimestamp)
            if (node.isLeaf()) {
                val resolvedValue = resolveServerValue(node.value, snapshot, resolvedTimestamp)
                // If neither the value nor the priority changed, the original leaf instance is
                // returned and no node is rebuilt.
                if (resolvedValue == node.value && (resolvedPriority === value || resolvedPriority != null && value != null && resolvedPriority == value)) {
                    return node
                }
                return GzipUtil.nodeFromValue(resolvedValue, CacheConfig.parsePriority(null, resolvedPriority))
            } else if (node.isEmpty()) {
                return node
            } else {
                val children = node as ChildrenNode
                val refWrapper = GuildRequestHandler(4)
                refWrapper.target = children
                // The visitor writes any rebuilt children back into refWrapper.target, which is
                // read after the traversal.
                children.forEachChild(ResolveVisitor(snapshot, resolvedTimestamp, refWrapper), false)
                val target = refWrapper.target as Node
                // The priority is reapplied only when it differs from the target's current
                // priority.
                return if (target.priority != resolvedPriority) target.withPriority(CacheConfig.parsePriority(null, resolvedPriority)) else target
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJsonString(obj: Any?): String {
            // Null, strings, numbers and booleans are encoded directly. Only maps, collections and
            // other values go through JSONStringer.
            return if (obj == null) {
                "null"
            } else if (obj is String) {
                JSONObject.quote(obj)
            } else if (obj is Number) {
                try {
                    JSONObject.numberToString(obj)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            } else if (obj is Boolean) {
                if (obj) {
                    "true"
                } else "false"
            } else {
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
            if (obj is Map<*, *>) {
                stringer.`object`()
                for ((k, value) in obj) {
                    // Map keys must be Strings. Any other key type throws ClassCastException.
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
                // Values that are not maps or collections are passed to JSONStringer.value as they
                // are.
                stringer.value(obj)
            }
        }

        @JvmStatic
        suspend fun connectWithTimeout(connection: HttpURLConnection, request: FlowRequest, block: (HttpURLConnection) -> Any?): Any? {
            return try {
                block(connection)
            } catch (e: Throwable) {
                // Suspend once before the failure is rethrown
                yieldPoint()

                // Socket timeouts, and connect failures whose message contains "timed out", become
                // ConnectTimeoutException. Every other throwable is rethrown unchanged.
                val connectTimeout = e is SocketTimeoutException || (e is ConnectException && e.message?.let {
                    containsText(it, "timed out", false)
                } == true)
                if (connectTimeout) {
                    // If no timeout config is attached to the request, the message reports the
                    // connect timeout as "unknown".
                    val capabilities = request.attributes.getOrNull(engineCapabilitiesKey) as Map<*, *>?
                    val timeout = capabilities?.get(TimeoutPlugin) as TimeoutConfig?
                    throw ConnectTimeoutException("Connect timeout has expired [url=${request.url}, connect_timeout=${timeout?.connectTimeout ?: "unknown"} ms]", e)
                }
                throw e
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun unwrapJson(obj: Any): Any? {
            return if (obj is JSONObject) {
                jsonToMap(obj)
            } else if (obj is JSONArray) {
                // Nested arrays and objects are unwrapped recursively into lists and maps.
                ArrayList<Any?>(obj.length()).also { arrayList ->
                    for (i in 0 until obj.length()) {
                        arrayList.add(unwrapJson(obj.get(i)))
                    }
                }
            } else {
                // JSONObject.NULL becomes a Kotlin null. Other scalars are returned as they are.
                if (obj == JSONObject.NULL) null else obj
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToMap(obj: JSONObject): HashMap<String, Any?> {
            // The map is sized to the key count before filling.
            val hashMap = HashMap<String, Any?>(obj.length())
            obj.keys().forEach { next ->
                hashMap.put(next, unwrapJson(obj.get(next)))
            }
            return hashMap
        }
    }
}
