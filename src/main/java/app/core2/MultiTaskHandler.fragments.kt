// Code merged into MultiTaskHandler by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from MultiTaskHandler.kt; stays out of the build.
package app.core2

// ---- from MultiTaskHandler.kt, line 103 ----
class MultiTaskHandler : ConfigSource, ResultListener, TokenChangeListener, NodeVisitor, DestroyCallback,
    OnSuccessListener<Any?>, TokenCallback, AdLoadListener, ObjectFactory, ListResultListener,
    BillingClientStateListener, com.google.android.exoplayer2.video.i_2, Continuation<Any?, Any?>,
    AnalyticsEventListener, BreadcrumbRegistry {

// ---- from MultiTaskHandler.kt, line 140 ----
            19 -> {
                this.payload = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            }

// ---- from MultiTaskHandler.kt, line 153 ----

    /**
     * Wraps the inner holder's value in a new holder rather than returning the inner holder.
     */
    override fun resolveConfig(): Any? =
        ValueHolder.of(((this.payload as GuildRequestHandler).payload as ValueHolder).value)

    override fun b() {}

// ---- from MultiTaskHandler.kt, line 222 ----

    /**
     * Kind 2 re-roots the path under the payload path and adds the write to the accumulator. Kind
     * 4 stops listens and returns null. Any other kind collects (path, value) pairs into the
     * payload list.
     */
    override fun applyUpdate(path: Path?, value: Any?, accum: Any?): Any? {
        return when(this.kind) {
            2 -> {
                val node = value as Node
                (accum as MergeData).addWrite((this.payload as Path).child(path), node)
            }
            4 -> {
                val syncNode = value as SyncNode
                val syncTree = this.payload as SyncTree
                // A non-root node with a complete view stops only that view's query. Otherwise
                // every view of the node is stopped.
                if (!path!!.isEmpty() && syncNode.hasCompleteView()) {
                    val query = syncNode.getCompleteView().query
                    val listenProvider = syncTree.listenProvider
                    val listenQuery = SyncTree.toListenQuery(query)
                    // Tracking is stopped before the listen provider is told, in both branches.
                    syncTree.stopTracking(query)
                    listenProvider.stopListening(listenQuery)
                } else {
                    for (view in syncNode.getViews()) {
                        val query = (view as QueryView).query
                        val listenProvider = syncTree.listenProvider
                        val listenQuery = SyncTree.toListenQuery(query)
                        syncTree.stopTracking(query)
                        listenProvider.stopListening(listenQuery)
                    }
                }
                null
            }
            else -> {
                (this.payload as ArrayList<Any?>).add(AbstractMap.SimpleImmutableEntry(path, value))
                null
            }
        }
    }

    /**
     * The new token is stored before anything else. When the connection is up, a non-null token
     * triggers a reconnect and a null token sends "unappcheck". When it is down, nothing is sent.
     */
    override fun onAppCheckTokenChanged(token: String?) {
        val repo = (this.payload as DatabaseRepo)
        repo.logger.debug("App check token changed, triggering app check token refresh", null)
        val connection = repo.connection
        connection.logger.debug("App check token refreshed.", null, *arrayOf<Any>())
        connection.appCheckToken = token
        if (connection.isConnected()) {
            if (token != null) {
                connection.reconnect(false)
                return
            }
            // Both assertions hold here: the connection was just checked, and the token was just
            // set to null.
            Assertions.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
            Assertions.hardAssert(connection.appCheckToken == null, "App check token must not be set.")
            connection.sendAction("unappcheck", false, Collections.emptyMap<String, Any>(), null)
        }
    }

// ---- from MultiTaskHandler.kt, line 317 ----

    override fun g(listener: DisplayListener) {
        listener.onDefaultDisplayChanged((this.payload as WindowManager).defaultDisplay)
    }

    /**
     * Builds the event database helper with the provider's context, a fixed database name and the
     * current schema version.
     */
    override fun get(): Any? {
        val context = (this.payload as InstanceProvider).instance as Context
        val schemaVersion = EventDatabaseHelper.SCHEMA_VERSION
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", schemaVersion)
    }

    /**
     * Runs the task after 3000 ms. A rejected or null task is printed, not thrown.
     */
    fun scheduleDelayed(task: Runnable?) {
        try {
            (this.payload as ScheduledExecutorService).schedule(task, 3000L, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Events whose key yields no events state are dropped.
     */
    @Synchronized
    fun addPersistedEvents(persistedEvents: com.facebook.appevents.w_2) {
        var entries: Set<Map.Entry<*, *>>? = null
        if (!CrashGuard.isCrashing(persistedEvents)) {
            try {
                entries = persistedEvents.a.entries
            } catch (e: Throwable) {
                CrashGuard.handle(persistedEvents, e)
            }
        }
        for (entry in entries ?: return) {
            val eventsState = getOrCreateEventsState(entry.key as com.facebook.appevents.b_2)
            if (eventsState != null) {
                for (event in entry.value as List<*>) {
                    eventsState.a(event as com.facebook.appevents.e_2)
                }
            }
        }
    }

    @Synchronized
    fun getEventsState(accessTokenAppIdPair: com.facebook.appevents.b_2): com.facebook.appevents.x_2? {
        return (this.payload as HashMap<*, *>)[accessTokenAppIdPair] as com.facebook.appevents.x_2?
    }

    @Synchronized
    fun getEventCount(): Int {
        // Each state is locked while its size is read. A state flagged by CrashGuard counts as 0.
        var count = 0
        for (item in (this.payload as HashMap<*, *>).values) {
            val eventsState = item as com.facebook.appevents.x_2
            val size = synchronized(eventsState) {
                if (!CrashGuard.isCrashing(eventsState)) {
                    try {
                        eventsState.c.size
                    } catch (e: Throwable) {
                        CrashGuard.handle(eventsState, e)
                        0
                    }
                } else {
                    0
                }
            }
            count += size
        }
        return count
    }

// ---- from MultiTaskHandler.kt, line 424 ----

    /**
     * A state is created only when identifiers are available. Otherwise null is returned and
     * nothing is stored.
     */
    @Synchronized
    fun getOrCreateEventsState(accessTokenAppIdPair: com.facebook.appevents.b_2): com.facebook.appevents.x_2? {
        val stateMap = this.payload as HashMap<Any?, Any?>
        var eventsState = stateMap[accessTokenAppIdPair] as com.facebook.appevents.x_2?
        if (eventsState == null) {
            val context = FacebookSdk.getApplicationContext()
            val identifiers = com.facebook.internal.b_2.a(context)
            if (identifiers != null) {
                eventsState = com.facebook.appevents.x_2(identifiers, com.facebook.appevents.i_2.a(context))
            }
        }
        if (eventsState == null) {
            return null
        }
        stateMap[accessTokenAppIdPair] = eventsState
        return eventsState
    }

// ---- from MultiTaskHandler.kt, line 512 ----

    /**
     * Stores the value under the key's id in the target's items; a null value is allowed.
     */
    override fun onAdLoaded() {
        val task = (this.payload as BackgroundTask)
        (task.third as ShareTarget).items.put((task.second as ShareKey).id, task.first as ShareValue?)
    }

// ---- from MultiTaskHandler.kt, line 589 ----

    /**
     * A null handler ignores the event. params must be non-null, because only JSON errors are
     * caught.
     */
    override fun onEvent(name: String?, params: Bundle?) {
        val handler = (this.payload as BreadcrumbHandler?) ?: return
        try {
            // This is of the form:
            // $A$:{ "name": "purchase", "parameters": { "value": "0.0", "currency": "USD",
            // "transaction_id": "T12345" } }
            val logMessage = "\$A\$:" + buildEventJson(params!!, name)
            val reporter = handler.reporter
            // The breadcrumb time is measured from the reporter's start, not the epoch.
            val timestamp = System.currentTimeMillis() - reporter.startTime
            reporter.workers.common.submit(ReporterTask(reporter, timestamp, logMessage, 0))
        } catch (e: JSONException) {
            Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null
            )
        }
    }

// ---- from MultiTaskHandler.kt, line 676 ----

    /**
     * True means an active network has one of the listed transports or is validated, not merely
     * that the permission is held.
     */
    fun hasNetworkPermission(activity: AppActivity) : Boolean {
        var hasNetworkPermission = false
        val grantedPermissions = (this.payload as HashSet<String>)
        try {
            // A granted permission is cached in the set, so the reflective check runs at most once
            // until it succeeds.
            if (!grantedPermissions.contains("android.permission.ACCESS_NETWORK_STATE")) {
                val method = ContextCompat::class.java.getMethod("checkSelfPermission", Context::class.java, String::class.java)
                val result: Int = method.invoke(null, activity, "android.permission.ACCESS_NETWORK_STATE") as Int
                // Any result other than 0 (granted) returns false after logging the manifest line.
                if (result != 0) {
                    LogUtils.logWarning("You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />")
                    return false
                }
                grantedPermissions.add("android.permission.ACCESS_NETWORK_STATE")
            }
        } catch (e: Exception) {
            // A reflection failure is only logged, and the connectivity check still runs.
            LogUtils.logError(e.message)
        }

        try {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val cap = connectivityManager.getNetworkCapabilities(network)
                    if (cap != null) {
                        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            cap.hasTransport(7) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            hasNetworkPermission = true
                        }
                    }
                }
            }
            return hasNetworkPermission
        } catch (e2: Exception) {
            LogUtils.logError(e2.message)
            return false
        }
    }

    /**
     * Returns the map's live key view, not a copy; later additions show through it.
     */
    @Synchronized
    fun getStateKeys(): Set<*> {
        return (this.payload as HashMap<*, *>).keys
    }

// ---- from MultiTaskHandler.kt, line 771 ----

    /**
     * Holding the controller lock makes concurrent uncaught exceptions handled one at a time.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider?, thread: Thread, throwable: Throwable?) {
        val controller = (this.payload as CrashController)
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.check()
            val currentTimeMillis = System.currentTimeMillis()
            val queue = controller.workers.common
            val job = UncaughtExceptionJob(controller, currentTimeMillis, throwable, thread, settingsProvider)
            // The job is chained onto the queue tail under its lock, so it runs after all work
            // queued before it. The caller then blocks until it completes.
            val task = synchronized(queue.lock) {
                queue.tail = queue.tail.continueWithTask(queue.executor, io.bidmachine.media3.exoplayer.mediacodec.i_2(job, 19))
                queue.tail
            }
            try {
                TaskUtils.await(task)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * A failed token fetch falls back to the fixed "NO_RECAPTCHA" token instead of failing.
     * checkNotNull throws if the failed task carries no exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val tokenFetchSucceeded = task.isSuccessful
        if (tokenFetchSucceeded) {
            return (this.payload as SdkSupport).withToken(task.result as String?)
        } else {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " +
                        Preconditions.checkNotNull(task.exception).message +
                        "\n\n Failing open with a fake token.")
            return (this.payload as SdkSupport).withToken("NO_RECAPTCHA")
        }
    }

// ---- from MultiTaskHandler.kt, line 874 ----

    /**
     * Replaces any earlier handler; onEvent always uses the latest one.
     */
    override fun registerHandler(handler: BreadcrumbHandler?) {
        this.payload = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * The message is wrapped in a plain Exception to fail the pending task.
     */
    override fun onError(message: String?) {
        val exception = Exception(message)
        (this.payload as TaskCompletionSource<String?>).setException(exception)
    }

    /**
     * A file is deleted only when its name is not in the result and its stored version differs
     * from the current one. Example: current 4, names ["a"], file "b" at version 3 is deleted, and
     * "b" at version 4 is kept.
     */
    override fun onSuccess(result: Any?) {
        val names = result as List<*>
        val cleaner = (this.payload as FileCleaner)
        val currentVersion = cleaner.settings.getVersion()
        for (item in cleaner.getFiles()) {
            val file = item as File
            if (!names.contains(file.name) && FileCleaner.readVersion(file, true) != currentVersion) {
                FileCleaner.deleteFile(file)
            }
        }
    }

    /**
     * A TaskCompletionSource can be completed once. A second onSuccess or onError on the same
     * source throws.
     */
    override fun onSuccess(token: String?) {
        (this.payload as TaskCompletionSource<String?>).setResult(token)
    }

// ---- imports used only by the moved code ----
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ads.AdLoadListener
import app.ads.ShareKey
import app.ads.model.ShareValue
import app.ads.store.ShareTarget
import app.analytics.AnalyticsEventListener
import app.auth.TokenChangeListener
import app.billing.BillingCallback
import billing.verify.BillingManager
import app.breadcrumbs.BreadcrumbRegistry
import app.check.Assertions
import app.core.BackgroundTask
import app.crash.BreadcrumbHandler
import app.crash.CrashController
import app.crash.ReporterTask
import app.crash.TaskUtils
import app.crash.UncaughtExceptionJob
import app.crashguard.CrashGuard
import app.database.DatabaseRepo
import app.database.MergeData
import app.database.NodeVisitor
import app.database.Path
import app.database.SyncNode
import app.database.SyncTree
import app.database.snapshot.Node
import app.database.view.QueryView
import app.display.DisplayListener
import app.events.EventDatabaseHelper
import app.holder.ValueHolder
import app.inject.InstanceProvider
import app.inject.ObjectFactory
import app.settings.FileCleaner
import app.settings.SettingsProvider
import app.thread.ThreadChecks
import app.token.TokenCallback
import app.tracking.Tracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.facebook.FacebookSdk
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import org.cocos2dx.cpp.AppActivity
import java.io.File
import java.util.AbstractMap
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// ---- imports used only by the moved code ----
import app.utils.SdkHelper
import java.io.Serializable
import java.util.ArrayList

