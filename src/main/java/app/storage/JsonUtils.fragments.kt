// Library code merged into app.storage.JsonUtils (R8), unreached: the supertype StorageContract
// (the class was declared `abstract class JsonUtils : StorageContract`), Coil's Compose RenderImage,
// Firebase Realtime Database ServerValues resolution (timestampMap, resolveServerValue, resolveTree,
// resolveNode) and a ktor connect-with-timeout wrapper. Moved here unchanged from JsonUtils.kt;
// stays out of the build.
package app.storage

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
import app.text.containsText
import app.values.ValueSource
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

// (members of JsonUtils' companion object)
        @Composable
        @JvmStatic
        fun RenderImage(request: ImageRequest, modifier: Modifier, scale: ContentScale) {
            // Fall back to a context-bound loader when none is provided by the composition
            val loader = PainterLocals.LocalImageLoader.current ?: ImageLoaderFactory.create(LocalContext.current)
            // The loader, request, modifier and scale are passed straight to AsyncImage, which
            // does the loading and drawing.
            AsyncImage(request, loader, modifier, scale)
        }

        @JvmStatic
        fun timestampMap(source: ValueSource): HashMap<String, Any?> {
            // source.timestamp() is read once here. resolveServerValue takes the "timestamp" value
            // from this map, so passing one map through resolveTree gives every timestamp
            // placeholder in that call the same value.
            return HashMap<String, Any?>().apply {
                put("timestamp", source.timestamp())
            }
        }

        @JvmStatic
        fun resolveServerValue(value: Any?, snapshot: Condition2, resolvedTimestamp: HashMap<String, Any?>): Any? {
            // Only maps can hold a ".sv" placeholder, so every other value is returned as is.
            if (value !is Map<*, *>) {
                return value
            }
            if (value.containsKey(".sv")) {
                val serverValue = value[".sv"]
                var resolved: Any? = null
                if (serverValue is String) {
                    // The string form resolves only for "timestamp", and only when the map has
                    // that key. Any other string leaves resolved null.
                    if ("timestamp" == serverValue && resolvedTimestamp.containsKey(serverValue)) {
                        resolved = resolvedTimestamp[serverValue]
                    }
                } else if (serverValue is Map<*, *>) {
                    if (serverValue.containsKey("increment")) {
                        val increment = serverValue["increment"]
                        if (increment is Number) {
                            // When there is no numeric leaf to add to, the increment itself
                            // becomes the stored value.
                            resolved = increment
                            val node = snapshot.node()
                            if (node.isLeaf() && node.value is Number) {
                                val current = node.value as Number
                                // Integer types are added as Longs so counters stay exact: an
                                // increment of 5 on a current 3 gives 8L. If either side is a
                                // Double or Float the sum is a Double: 1.5 on 3 gives 4.5.
                                resolved = if (increment !is Double && increment !is Float && current !is Double && current !is Float) {
                                    val longValue = increment.toLong()
                                    val longValue2 = current.toLong()
                                    // The Long sum wraps on overflow; for example, Long.MAX_VALUE
                                    // + 1 gives Long.MIN_VALUE. Both operands then differ in sign
                                    // from sum, and that is what the test below detects.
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
                // A placeholder that cannot be resolved, such as an unknown ".sv" form or a
                // missing timestamp, comes back unchanged as the original map.
                if (resolved != null) {
                    return resolved
                }
            }
            return value
        }

        @JvmStatic
        fun resolveTree(merge: MergeData, tree: SyncTree, path: WriteSource, resolvedTimestamp: HashMap<String, Any?>): MergeData {
            // A new MergeData is built up from EMPTY, so the input merge is left as it was and
            // each key gets its resolved node.
            var resolved = MergeData.EMPTY
            for (entry in merge.writes) {
                // Each write resolves against the tree's data at its own child path, so an
                // increment adds to the value currently stored there.
                val writeCallback = EventWriteCallback(tree, path.child(entry.key as WriteSource))
                resolved = resolved.addWrite(entry.key as WriteSource, resolveNode(entry.value as Node, writeCallback, resolvedTimestamp))
            }
            return resolved
        }

        @JvmStatic
        fun resolveNode(node: Node, snapshot: Condition2, resolvedTimestamp: HashMap<String, Any?>): Node {
            val value = node.priority.value
            // Priority placeholders resolve against the ".priority" child of the snapshot.
            val resolvedPriority = resolveServerValue(value, snapshot.child(ChildKey.fromString(".priority")), resolvedTimestamp)
            if (node.isLeaf()) {
                val resolvedValue = resolveServerValue(node.value, snapshot, resolvedTimestamp)
                // When nothing changed, the same instance is returned instead of a rebuilt leaf.
                // The priority counts as unchanged when both values are the same reference, or
                // both are non-null and equal.
                if (resolvedValue == node.value && (resolvedPriority === value || resolvedPriority != null && value != null && resolvedPriority == value)) {
                    return node
                }
                return GzipUtil.nodeFromValue(resolvedValue, CacheConfig.parsePriority(null, resolvedPriority))
            } else if (node.isEmpty()) {
                return node
            } else {
                val children = node as ChildrenNode
                // refWrapper starts as the original children node and is read back after the walk,
                // so whatever the visitor stored there becomes the result.
                val refWrapper = GuildRequestHandler(4)
                refWrapper.target = children
                children.forEachChild(ResolveVisitor(snapshot, resolvedTimestamp, refWrapper), false)
                val target = refWrapper.target as Node
                // withPriority is applied only when the resolved priority differs from the
                // target's current one.
                return if (target.priority != resolvedPriority) target.withPriority(CacheConfig.parsePriority(null, resolvedPriority)) else target
            }
        }

        @JvmStatic
        suspend fun connectWithTimeout(connection: HttpURLConnection, request: FlowRequest, block: (HttpURLConnection) -> Any?): Any? {
            return try {
                block(connection)
            } catch (e: Throwable) {
                // Suspend once before the failure is rethrown
                yieldPoint()

                // A failure counts as a connect timeout if it is a SocketTimeoutException, or a
                // ConnectException whose message contains "timed out". A null message counts as no
                // timeout.
                val connectTimeout = e is SocketTimeoutException || (e is ConnectException && e.message?.let {
                    containsText(it, "timed out", false)
                } == true)
                if (connectTimeout) {
                    // The configured connect timeout is read from the request's engine
                    // capabilities. When no timeout config is attached, the message says
                    // "unknown".
                    val capabilities = request.attributes.getOrNull(engineCapabilitiesKey) as Map<*, *>?
                    val timeout = capabilities?.get(TimeoutPlugin) as TimeoutConfig?
                    throw ConnectTimeoutException("Connect timeout has expired [url=${request.url}, connect_timeout=${timeout?.connectTimeout ?: "unknown"} ms]", e)
                }
                // Any other failure is rethrown unchanged.
                throw e
            }
        }

