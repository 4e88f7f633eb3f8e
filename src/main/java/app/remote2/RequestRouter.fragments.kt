// Code merged into RequestRouter by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from RequestRouter.kt; stays out of the build.
package app.remote2

// ---- from RequestRouter.kt, line 87 ----
class RequestRouter : ClientPluginFactory, ConnectionRequest, HttpCallback, ExtrasCopier, ValueFactory, ResponseCallback, V {

// ---- from RequestRouter.kt, line 118 ----
    /**
     * Every Data key read is the prefix plus the key, but the Bundle gets the bare key. For
     * example, prefix "n_" and key "title" reads "n_title" and writes "title".
     */
    constructor(prefix: String?, data: Data?) {
        kind = 4
        tertiary = Bundle()
        primary = prefix
        secondary = data
    }

    constructor(name: String?, createConfiguration: Block0, body: Block1?) {
        kind = 0
        primary = createConfiguration
        secondary = body
        // If building the reflected type throws, pluginType stays null and the key carries only
        // the class.
        val pluginClass = H_2.a(ScopedResource::class.java)
        var pluginType: O_2? = null
        try {
            val companion = KTypeProjection.Companion
            val ownerClass = H_2.a(RequestRouter::class.java)
            val variance = KVariance.INVARIANT
            val configType = M_2(ownerClass, variance)
            H_2.c(configType, H_2.d(Any::class.java))
            pluginType = H_2.e(ScopedResource::class.java, companion.invariant(I_2.b(configType, Collections.EMPTY_LIST, false)))
        } catch (e: Throwable) {
        }
        tertiary = TypedKey(name, TypeDescriptor(pluginClass, pluginType))
    }

    constructor(contextHolder: AndroidContextHolder?, logger: RequestRouter?) {
        kind = 12
        tertiary = contextHolder
        secondary = logger
        val threadFactory = RunLoopThreadFactory(this, 0)
        primary = RunLoopExecutor(this, threadFactory)
        (primary as ThreadPoolExecutor).setKeepAliveTime(3L, TimeUnit.SECONDS)
    }

    /**
     * Sources are obtained in the order core, settings, backend; a source yielding the wrong type
     * fails with ClassCastException.
     */
    override fun obtain(): Any {

        val core = (primary as ValueSource).obtain()

        val settings = (secondary as ValueSource).obtain()

        val backend = (tertiary as ValueSource).obtain()

        return ServiceGraph(core as ServiceCore, settings as ServiceSettings, backend as ServiceBackend)
    }

    /**
     * A missing or non-Boolean value is stored as false.
     */
    override fun copyReconstructFlag() {

        val dataKey = (primary as String) + "notification_intent_reconstruct_from_data"

        val value = (secondary as Data).a[dataKey]

        val flag = if (value is Boolean) value else false

        (tertiary as Bundle).putBoolean("notification_intent_reconstruct_from_data", flag)
    }

    /**
     * A missing or non-Int value is stored as 0.
     */
    override fun copyInt(key: String) {

        val value = (secondary as Data).a[(primary as String) + key]

        val number = if (value is Int) value else 0

        (tertiary as Bundle).putInt(key, number)
    }

    /**
     * Reads the prefixed key with the ":intent_data" suffix. If that is absent or not a string
     * array, the Bundle is left untouched; empty strings become null entries so positions stay
     * aligned.
     */
    override fun copyIntentList(key: String) {

        val dataKey = (primary as String) + key + ":intent_data"

        val uris = (secondary as Data).a[dataKey] as? Array<String> ?: return

        val intents = ArrayList<Intent?>(uris.size)

        for (uri in uris) {

            intents.add(if (uri.isEmpty()) null else Intent().setData(Uri.parse(uri)))
        }

        (tertiary as Bundle).putParcelableArrayList(key, intents)
    }

    override fun copyLongOrZero(key: String) {

        copyLong(0L, key)
    }


// ---- from RequestRouter.kt, line 232 ----
    override fun copyString(key: String) {

        val value = (secondary as Data).b((primary as String) + key)

        (tertiary as Bundle).putString(key, value)
    }

    override fun getKey(): TypedKey {

        return tertiary as TypedKey
    }

    /**
     * The configuration is created fresh and configured by the block before the resource captures
     * it.
     */
    override fun prepare(block: Block1): Any {

        val config = (primary as Block0).invoke()

        block.invoke(config)

        val body = secondary as Block1?

        val key = tertiary as TypedKey

        return ScopedResource(key, config, body)
    }

    /**
     * Any decode or parse failure prints the stack trace and notifies no listener. Only code 200
     * counts as success; a missing "code" reads as 0 and is reported as an error.
     */
    override fun onResponse(response: RawResponse) {

        val manager = tertiary as SubscriptionManager

        val json: JSONObject

        val code: Int

        try {

            val content: String = ResponseDecoder.decode(String(response.body as ByteArray, Charsets.UTF_8))

            "[send] respContent==>".plus(content)

            json = JSONObject(content)

            code = json.optInt("code")
        } catch (e: Exception) {

            e.printStackTrace()

            return
        }

        val requestTag = secondary as String

        val targetId = primary as String

        try {

            if (code == 200) {

                manager.listener?.onCancelFinish(targetId, requestTag)

                return
            }

            json.optString("msg")

            manager.listener?.onCancelError(targetId, requestTag, code)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Holds the manager's lock for the whole allocation, so only one connection is ever handed out
     * at a time. The entry is reused unless the route changed or the entry expired.
     */
    override fun getConnection(timeout: Long): ClientConnection {

        val manager = tertiary as BasicConnectionManager

        val route = primary as ConnRoute?

        Checks.notNull(route, "Route")

        return synchronized(manager) {

            val shutdown = manager.isShutdown

            var expired = true

            com.facebook.appevents.f_2.g("Connection manager has been shut down", !shutdown)

            com.facebook.appevents.f_2.g(
                "Invalid use of BasicClientConnManager: connection still allocated.\nMake sure to release the connection before allocating another one.",
                manager.allocated == null
            )

            val existing = manager.entry

            // A pooled entry for another route is closed and dropped; close errors are ignored
            // because the entry is discarded anyway.
            if (existing != null && !existing.route.equals(route)) {

                val stale = manager.entry

                try {

                    stale.connection.close()
                } catch (e: IOException) {
                }

                manager.entry = null
            }

            if (manager.entry == null) {

                val id = BasicConnectionManager.COUNTER.getAndIncrement().toString()

                val connection = OperatedConnection()

                val log = manager.log

                manager.entry = PoolEntry(log, id, route, connection)
            }

            val now = System.currentTimeMillis()

            val current = manager.entry

            // Expiry is read under the entry's own lock; the entry counts as expired when now is
            // at or past its expiry.
            synchronized(current) {

                if (now < current.expiry) {

                    expired = false
                }
            }

            // An expired entry keeps its identity; only its connection is closed and its tracker
            // reset, and the same entry is then allocated.
            if (expired) {

                val expiredEntry = manager.entry

                try {

                    expiredEntry.connection.close()
                } catch (e: IOException) {
                }

                manager.entry.tracker.reset()
            }

            val operator = manager.operator

            val entry = manager.entry

            val allocated = ManagedConnection(manager, operator, entry)

            manager.allocated = allocated

            allocated
        }
    }

    /**
     * The text is "Caught exception", followed by ": " and the message only when one exists.
     */
    override fun k(exception: t_2?) {

        val handler = secondary as com.facebook.login.n

        val client = handler.d()

        val request = handler.d().g

        val message = exception?.message

        val parts = ArrayList<String>()

        parts.add("Caught exception")

        if (message != null) {

            parts.add(message)
        }

        val text = TextUtils.join(": ", parts)

        client.c(com.facebook.login.t_2(request, s_2.ERROR, null, null, text, null))
    }

    /**
     * Levels passed to the sink: 1 for debug, 3 for info, 4 for error. The stack trace follows
     * after a newline.
     */
    fun debug(message: String, throwable: Throwable?, vararg args: Any?) {

        if (logsDebug()) {

            var text = toLog(message, *args)

            if (throwable != null) {

                val builder = StringBuilder(text).append("\n")

                val writer = StringWriter()

                throwable.printStackTrace(PrintWriter(writer))

                text = builder.append(writer.toString()).toString()
            }

            System.currentTimeMillis()

            (primary as LogSink).log(1, secondary as String, text)
        }
    }

    /**
     * The encoder is looked up by the BatchedReport class; without one a WriteException is thrown
     * before anything is written.
     */
    @Throws(IOException::class)
    fun encode(report: BatchedReport, stream: ByteArrayOutputStream) {

        val valueEncoders = secondary as HashMap<Any?, Any?>

        val objectEncoders = primary as HashMap<Any?, Any?>

        val fallback = tertiary as FallbackEncoder

        val writer = ProtoWriter(stream, objectEncoders, valueEncoders, fallback)

        val encoder: ValueWriter? = objectEncoders[BatchedReport::class.java] as ObjectWriter?

        if (encoder == null) {

            throw WriteException("No encoder for " + BatchedReport::class.java.toString())
        }

        encoder.write(report, writer)
    }

    fun error(message: String, throwable: Throwable) {

        val text = toLog(message)

        val writer = StringWriter()

        throwable.printStackTrace(PrintWriter(writer))

        val full = text + "\n" + writer.toString()

        System.currentTimeMillis()

        (primary as LogSink).log(4, secondary as String, full)
    }

    /**
     * Children are copied to an array before recursing, so visitors that change the child map do
     * not disturb the loop. Order is depth-first, parent before children.
     */
    fun visitDescendants(visit: TreeVisit, includeSelf: Boolean) {

        if (includeSelf) {

            visit.visitor.visit(this)
        }

        val entries = (tertiary as TreeNode).children.entries.toTypedArray()

        for (entry in entries) {

            RequestRouter(entry.key as NodeKey, this, entry.value as TreeNode, false, 3).visitDescendants(visit, true)
        }
    }

    /**
     * Builds the path from the root down. Any node with a parent must have a name; an unnamed root
     * gives the empty path.
     */
    fun getPath(): NodePath {

        val name = primary as NodeKey?

        val parent = secondary as RequestRouter?

        if (parent != null) {

            Invariants.check(name != null)

            return parent.getPath().child(name)
        }

        if (name != null) {

            return NodePath(name)
        }

        return NodePath.EMPTY
    }

    /**
     * A HandledException gets an empty message. The message is logged, posted to the main looper,
     * and only then is the run loop shut down, so no further queued tasks run.
     */
    fun handleException(throwable: Throwable) {

        val message = if (throwable is OutOfMemoryError) {

            "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are syncing to the client (e.g. by using queries or syncing a deeper path). See https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and https://firebase.google.com/docs/database/android/retrieve-data#filtering_data"
        } else if (throwable is NoClassDefFoundError) {

            "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that your project includes an incompatible version of another Firebase dependency. If updating your dependencies to the latest version does not resolve this issue, please file a report at https://github.com/firebase/firebase-android-sdk"
        } else if (throwable is HandledException) {

            ""
        } else {

            "Uncaught exception in Firebase Database runloop (22.0.0). If you are not already on the latest version of the Firebase SDKs, try updating your dependencies. Should this problem persist, please file a report at https://github.com/firebase/firebase-android-sdk"
        }

        (secondary as RequestRouter).error(message, throwable)

        Handler(((tertiary as AndroidContextHolder).context as Context).mainLooper).post(MainThreadTask(2, message, throwable))

        (primary as RunLoopExecutor).shutdownNow()
    }

    /**
     * True only when the sink's level has the lowest ordinal.
     */
    fun logsDebug(): Boolean {

        return Ordinals.ordinal((primary as LogSink).level) <= 0
    }

    /**
     * A missing child is replaced by a fresh empty node that is not added to its parent, so
     * lookups never change the tree.
     */
    fun subTree(path: NodePath): RequestRouter {

        var remaining = path

        var front = remaining.front()

        var tree = this

        while (front != null) {

            val node = tree.tertiary as TreeNode

            val child = if (node.children.containsKey(front)) node.children[front] as TreeNode else TreeNode()

            tree = RequestRouter(front, tree, child, false, 3)

            remaining = remaining.popFront()

            front = remaining.front()
        }

        return tree
    }

    /**
     * Format is applied only when arguments are given, so a message containing % with no arguments
     * is left as is. For example, prefix "Repo" and "connected" gives "Repo - connected".
     */
    fun toLog(message: String, vararg args: Any?): String {

        var text = message

        if (args.size > 0) {

            text = String.format(text, *args)
        }

        val prefix = tertiary as String? ?: return text

        return "$prefix - $text"
    }

    /**
     * Kind 3 prints the node name, or "<anon>" when there is none, followed by the tab-indented
     * tree.
     */
    override fun toString(): String {

        return when (kind) {

            3 -> {

                val name = primary as NodeKey?

                StringBuilder("").append(if (name == null) "<anon>" else name.name).append("\n")
                    .append((tertiary as TreeNode).describe("\t")).toString()
            }

            else -> super.toString()
        }
    }

    fun info(message: String) {

        val text = toLog(message)

        System.currentTimeMillis()

        (primary as LogSink).log(3, secondary as String, text)
    }

    /**
     * A response without "id" throws JSONException and is reported as an error with the text
     * "Caught exception: <message>".
     */
    override fun e(response: JSONObject?) {

        val parameters = primary as Bundle

        val handler = secondary as com.facebook.login.n

        try {

            parameters.putString("com.facebook.platform.extra.USER_ID", response?.getString("id"))

            handler.l(tertiary as r_2, parameters)
        } catch (exception: JSONException) {

            val client = handler.d()

            val request = handler.d().g

            val message = exception.message

            val parts = ArrayList<String>()

            parts.add("Caught exception")

            if (message != null) {

                parts.add(message)
            }

            val text = TextUtils.join(": ", parts)

            client.c(com.facebook.login.t_2(request, s_2.ERROR, null, null, text, null))
        }
    }

    /**
     * The configurator must be non-null here. The builder's close action replaces the placeholder,
     * and hooks attach in the order they were registered.
     */
    override fun install(plugin: Any, scope: ApiClient) {

        val instance = plugin as ScopedResource

        val builder = PluginBuilder(instance.key, scope, instance.config)

        instance.configurator!!.invoke(builder)

        instance.closeAction = builder.onClose

        val hooks = builder.hooks

        val size = hooks.size

        var index = 0

        while (index < size) {

            val hook = hooks[index] as HookHandler

            index++

            hook.hook.attach(scope, hook.body)
        }
    }

    /**
     * If the value is absent, returns an empty list and leaves the Bundle untouched; empty strings
     * become null entries.
     */
    override fun copyStringList(key: String): ArrayList<String?> {

        val value = (secondary as Data).a[(primary as String) + key]

        val items = value as? Array<String> ?: return ArrayList()

        val list = ArrayList<String?>(items.size)

        for (item in items) {

            list.add(if (item.isEmpty()) null else item)
        }

        (tertiary as Bundle).putStringArrayList(key, list)

        return list
    }

    /**
     * A missing or non-Long value is replaced by defaultValue.
     */
    override fun copyLong(defaultValue: Long, key: String) {

        val value = (secondary as Data).a[(primary as String) + key]

        val number = if (value is Long) value else defaultValue

        (tertiary as Bundle).putLong(key, number)
    }


// ---- from RequestRouter.kt, line 860 ----

    /**
     * Transport failures are reported with the fixed code 1000.
     */
    override fun onError(exception: IOException) {

        exception.message

        val manager = tertiary as SubscriptionManager

        manager.listener?.onCancelError(primary as String, secondary as String, 1000)
    }

    override fun abortRequest() {}

// ---- imports used only by the moved code ----
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.work.Data
import async.MainThreadTask
import attributes.TypedKey
import client.ApiClient
import com.facebook.internal.V
import com.facebook.login.r_2
import com.facebook.login.s_2
import com.facebook.t_2
import components.ExtrasCopier
import components.ServiceBackend
import components.ServiceCore
import components.ServiceGraph
import components.ServiceSettings
import conn.ClientConnection
import conn.ConnectionRequest
import connmgr.BasicConnectionManager
import connmgr.ManagedConnection
import connmgr.OperatedConnection
import connmgr.PoolEntry
import dbcore.NodePath
import dbcore.TreeVisit
import dberrors.HandledException
import dbmodel.NodeKey
import dbutil.Invariants
import dbutil.RunLoopExecutor
import dbutil.RunLoopThreadFactory
import dbutil.TreeNode
import defaults.FallbackEncoder
import encoder.ObjectWriter
import encoder.ValueWriter
import encoder.WriteException
import encoding.ProtoWriter
import enums.Ordinals
import fn.Block0
import fn.Block1
import http.RawResponse
import http.ResponseDecoder
import inject.ValueFactory
import inject.ValueSource
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.M_2
import kotlin.jvm.internal.O_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import logging.LogSink
import org.json.JSONException
import org.json.JSONObject
import platform.AndroidContextHolder
import plugins.ClientPluginFactory
import report.BatchedReport
import routing.ConnRoute
import subscription.SubscriptionManager
import transport.ResponseCallback
import util.Checks

