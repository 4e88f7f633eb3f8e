// Code merged into GuildRequestHandler by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from GuildRequestHandler.kt; stays out of the build.
package app.core

// ---- from GuildRequestHandler.kt, line 176 ----
    LicenseRawCallback,
    AuthTokenListener, SaveCallback, PayloadSupplier, NodeFilter,
    Callback, AdLoadListener, OnUserEarnedRewardListener, InjectFactory, ResponseListener,
    GuildCallback, StringValuesBuilder, AdViewParentApi, OnFailureListener, LazySupplier

// ---- from GuildRequestHandler.kt, line 190 ----
    // Kind 18 wraps a ParametersBuilder for the header-value methods below.
    constructor(encodedParametersBuilder: ParametersBuilder) : this(encodedParametersBuilder, 18)

    /**
     * Unwraps the target as a ValueHolder and returns whatever value it currently holds.
     */
    override fun getPayload(): Any? {
        return (target as ValueHolder).value
    }

    /**
     * Decodes the wrapped ParametersBuilder through JsonUtil, casts the result to ValueMap and
     * returns its entries, so each key comes with its full list of values.
     */
    override fun getKeys(): Set<Map.Entry<String, List<String>>> {
        return (JsonUtil.decode(target as ParametersBuilder) as ValueMap).entries()
    }

// ---- from GuildRequestHandler.kt, line 285 ----

    override fun getSelf(): GuildRequestHandler {
        return this
    }

    /**
     * The new token is stored on the connection before the connection is checked. When the
     * connection is down, the token is only stored. When it is up, a non-null token sends auth and
     * a null token sends "unauth".
     */
    override fun onAuthTokenChanged(str: String?) {
        val repo = target as DatabaseRepo
        repo.logger.debug("Auth token changed, triggering auth token refresh", null)
        val connection = repo.connection
        val os = arrayOfNulls<Any>(0)
        connection.logger.debug("Auth token refreshed.", null, *os)
        connection.authToken = str
        if (connection.isConnected()) {
            if (str != null) {
                connection.sendAuth(false)
                return
            }
            // Both checks hold by construction: this branch runs only while connected and with str
            // null, and str was just assigned to authToken. If either check failed it would throw
            // IllegalStateException before the unauth action is sent.
            Preconditions.checkState(connection.isConnected(), "Must be connected to send unauth.")
            Preconditions.checkState(connection.authToken == null, "Auth token must not be set.")
            connection.sendAction("unauth", false, Collections.emptyMap(), null)
        }
    }

// ---- from GuildRequestHandler.kt, line 331 ----

    override fun setHeaderValues(name: String, values: Iterable<String>) {
        // Names are encoded with the false flag and values with the true flag. getHeaderValues
        // encodes the name the same way, so a name set here is found again there.
        val encodedName = UrlEncoding.encodeComponent(name, false)
        val encodedValues = values.map { UrlEncoding.encodeComponent(it, true) }
        (target as ParametersBuilder).appendAll(encodedName, encodedValues)
    }

    /**
     * Kind 15 is the provider built in createComponent: it returns the package name of the Context
     * held by the InstanceFactory, and throws if that name is null. Every other kind treats the
     * target as a SchedulerSupplier and wraps its result, which may be null, in a
     * SchedulerWrapper.
     */
    override fun get(): Any? {
        if (kind == 15) {
            val key: String =
                (((target as InstanceFactory).instance as Context).packageName ?: throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
                ))
            return key
        }
        val scheduler: Scheduler? = (target as SchedulerSupplier).get() as Scheduler?
        return SchedulerWrapper(scheduler)
    }

    override fun getIndex(): Index {
        return target as Index
    }

    /**
     * Returns null, not an empty list, when the encoded name has no entry. Otherwise each stored
     * value is decoded before it is returned.
     */
    override fun getHeaderValues(name: String): List<String>? {
        val encodedName = UrlEncoding.encodeComponent(name, false)
        val values = (target as ParametersBuilder).getAll(encodedName)

        return if (values != null) {
            (values as Iterable<String>).map { UrlEncoding.decodeComponent(it, 0, 0, 11) }
        } else null
    }


    /**
     * Emits child changes without filtering anything. For old {a:1,b:2} and new {b:3,c:4} it
     * tracks a removal (1) of a, then a change (4) of b with previous 2, then an add (2) of c.
     * Both paths return newSnap itself.
     */
    override fun applyIndexedFilter(
        oldSnap: IndexedNode,
        newSnap: IndexedNode,
        accumulator: ChangeAccumulator?,
    ): IndexedNode {
        val index = target as Index
        // The filter only works on snapshots indexed by its own index; the check is by identity,
        // not equality.
        Assertions.hardAssert("Can't use IndexedNode that doesn't have filter's index", newSnap.index === index)
        if (accumulator != null) {
            val iterator = oldSnap.node.iterator()
            val newNode: Node = newSnap.node
            while (iterator.hasNext()) {
                val child = iterator.next() as NamedNode
                if (!newNode.hasChild(child.key)) {
                    val removed = IndexedNode.from(child.node)
                    accumulator.trackChange(Change(1, removed, child.key, null))
                }
            }
            // A leaf has no children to iterate, so the add and change pass is skipped. Removals
            // of old children were already tracked above.
            if (!newNode.isLeafNode()) {
                for (item in newNode) {
                    val child = item as NamedNode
                    val key = child.key
                    val oldNode = oldSnap.node
                    if (oldNode.hasChild(key)) {
                        val oldChild = oldNode.getImmediateChild(key)
                        val newChild = child.node
                        if (oldChild != newChild) {
                            val changed = IndexedNode.from(newChild)
                            val previous = IndexedNode.from(oldChild)
                            accumulator.trackChange(Change(4, changed, key, previous))
                        }
                    } else {
                        val added = IndexedNode.from(child.node)
                        accumulator.trackChange(Change(2, added, key, null))
                    }
                }
            }
            return newSnap
        }
        return newSnap
    }

    /**
     * Tracks a single child update and applies it. Returns the same snapshot untouched when
     * nothing observable changed. A removal from a leaf node is also left as is.
     */
    override fun updateChild(
        snap: IndexedNode,
        key: ChildKey,
        newChild: Node,
        affectedPath: NodePath,
        source: ChildSource,
        accumulator: ChangeAccumulator?,
    ): IndexedNode {
        val index = target as Index
        Assertions.hardAssert("The index must match the filter", snap.index === index)
        val node = snap.node
        val oldChild = node.getImmediateChild(key)
        // Only the subtree at affectedPath and the child's emptiness are compared. A difference
        // elsewhere in the child does not count as a change here.
        if (oldChild.getChild(affectedPath) == newChild.getChild(affectedPath) && oldChild.isEmpty() == newChild.isEmpty()) {
            return snap
        } else {
            if (accumulator != null) {
                if (newChild.isEmpty()) {
                    if (node.hasChild(key)) {
                        val removed = IndexedNode.from(oldChild)
                        accumulator.trackChange(Change(1, removed, key, null))
                    } else {
                        // Removing a key that is not present is accepted only on a leaf node; on
                        // any other node the assertion fails.
                        Assertions.hardAssert(
                            "A child remove without an old child only makes sense on a leaf node",
                            node.isLeafNode()
                        )
                    }
                } else if (oldChild.isEmpty()) {
                    val added = IndexedNode.from(newChild)
                    accumulator.trackChange(Change(2, added, key, null))
                } else {
                    val changed = IndexedNode.from(newChild)
                    val previous = IndexedNode.from(oldChild)
                    accumulator.trackChange(Change(4, changed, key, previous))
                }
            }
            // Updating a leaf with an empty child would have no effect, so the original snapshot
            // is returned instead of a rebuilt one.
            return if (node.isLeafNode() && newChild.isEmpty()) snap else snap.updateChild(key, newChild)
        }
    }

    /**
     * An empty node keeps no priority, so its snapshot is returned as is. Otherwise a new
     * IndexedNode reuses the existing index and children index with only the priority replaced.
     */
    override fun updateFullNode(
        snap: IndexedNode,
        priority: Node,
    ): IndexedNode {

        return if (snap.node.isEmpty()) snap else IndexedNode(snap.node.updatePriority(priority), snap.index, snap.childrenIndex)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Keys of the builder's value map are decoded and collected into a set. Two encoded keys that
     * decode to the same name collapse into one.
     */
    override fun names(): Set<String> {
        val iterable = ((target as ParametersBuilder).values as Map<String, *>).keys
        val list = iterable.map { UrlEncoding.decodeComponent(it, 0, 0, 15) }

        return list.toSet()
    }

    /**
     * Kind 11 stores an interstitial holder and other kinds store a rewarded holder, both keyed by
     * the request id. A second load with the same id replaces the earlier ad.
     */
    override fun onAdLoaded() {
        if (kind == 11) {
            val request = target as AdLoadRequest
            (request.cache as AdCache).loadedAds.put((request.adRequest as AdRequestInfo).id, request.ad as InterstitialAdHolder)
        } else {
            val request = target as AdLoadRequest
            (request.cache as AdCache).loadedAds.put((request.adRequest as AdRequestInfo).id, request.ad as RewardedAdHolder)
        }
    }

    /**
     * Passes the configuration change to the AdView through its access$001 helper.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(
            target as AdView,
            configuration
        )
    }

// ---- from GuildRequestHandler.kt, line 565 ----

    override fun onFailure(exception: Exception) {
        // Only ServiceException reschedules a refresh; any other failure is ignored. Delays of 30,
        // 60, 120, 240 or 480 seconds double, 960 stays 960, and any other value resets to 30. So
        // 480 becomes 960, 960 stays 960, and 45 becomes 30.
        if (exception is ServiceException) {
            val logger: Logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as TokenManager).refresher as TokenRefresher
            val delay = refresher.delaySeconds.toInt()
            refresher.delaySeconds =
                if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                    if (delay != 960) 30L else 960L
                } else 2L * refresher.delaySeconds
            val currentTimeMillis =
                DefaultClock.getInstance().currentTimeMillis()
            // The next refresh time is now plus the new delay in milliseconds. The same delay is
            // used to post the refresh task, so the stored time and the posted run agree.
            refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis
            logger.v(Strings.concat(refresher.nextRefreshMillis, "Scheduling refresh for "))
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L)
        }
    }

    /**
     * Note the order: the code comes last in LicenseData, after both strings. The boolean returned
     * by offer is not checked.
     */
    override fun onLicenseDataReceived(i: Int, s1: String?, s2: String?) {
        val licenseData = LicenseData(s1, s2, i)
        (target as LinkedBlockingQueue<LicenseData?>).offer(licenseData)
    }

// ---- from GuildRequestHandler.kt, line 645 ----

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardedAdListener).callback.onUserEarnedReward()
    }

// ---- from GuildRequestHandler.kt, line 1009 ----

    fun createComponent(): TransportComponent {
        // Without a Context target this throws IllegalStateException before anything is built. The
        // steps must run in this order because later steps read component.contextFactory and
        // component.nameFactory back after they are assigned. The numeric arguments select the
        // factories' kinds.
        val applicationContext =
            this.target as Context?
                ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = TransportComponent()
        component.executorProvider = SingletonProvider.wrap(ExecutorHolder.instance)
        val contextFactory = InstanceFactory(applicationContext, 0)
        component.contextFactory = contextFactory
        val clockFactory = ContextValueFactory(contextFactory, 13)
        component.registryProvider = SingletonProvider.wrap(PairFactory(5, contextFactory, clockFactory))
        val contextFactory2 = component.contextFactory
        component.nameFactory = ContextIntFactory(contextFactory2, 13)
        // This is the kind-15 handler whose get() returns the package name. It is wrapped as a
        // singleton and fed to the store factory.
        val packageNameProvider = SingletonProvider.wrap(GuildRequestHandler(contextFactory2, 15))
        val nameFactory = component.nameFactory
        // One store provider instance is shared by the scheduler, uploader, work and sync
        // factories, several of which receive it more than once.
        val storeProvider = SingletonProvider.wrap(PairFactory(10, nameFactory, packageNameProvider))
        component.storeProvider = storeProvider
        val clock = ClockFactory(1)
        val contextFactory3 = component.contextFactory
        val schedulerFactory = TripleFactory(contextFactory3, storeProvider, clock, 9)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        val uploaderFactory = QuintupleFactory(executorProvider, registryProvider, schedulerFactory, storeProvider, storeProvider, 4)
        val workFactory = SeptupleFactory(
            contextFactory3, registryProvider, storeProvider, schedulerFactory, executorProvider, storeProvider, storeProvider, 3
        )
        val syncFactory = QuadFactory(executorProvider, storeProvider, schedulerFactory, storeProvider, 6)
        component.runtimeProvider = SingletonProvider.wrap(TripleFactory(uploaderFactory, workFactory, syncFactory, 8))
        return component
    }

    /**
     * The a(true) call and the lookup run while holding the cache's lock, so no other thread
     * locking the same cache can interleave between them. A missing entry gives null rather than
     * an empty snapshot.
     */
    @Throws(IOException::class)
    fun getCachedResponse(): CacheSnapshot? {
        val source = target as com.google.android.exoplayer2.video.spherical.a_2
        val cache = source.d as DiskCache
        val entry = synchronized(cache) {
            source.a(true)
            cache.get((source.b as CacheKey).key)
        }
        if (entry != null) {
            return CacheSnapshot(entry)
        }
        return null
    }

// ---- from GuildRequestHandler.kt, line 1068 ----

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // getInt throws JSONException when settings_version is absent or not numeric. Only version
        // 3 selects the parsing transform (27); any other version logs and falls back to kind 26.
        val version = json.getInt("settings_version")
        val transform = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            com.google.android.exoplayer2.mediacodec.q_2(26)
        } else {
            com.google.android.exoplayer2.mediacodec.q_2(27)
        }
        val defaults = target as com.google.android.exoplayer2.mediacodec.q_2
        return if (transform.a == 26) {
            // With the fallback transform, the settings are built from the defaults held by the
            // target, and the JSON content is ignored.
            com.google.android.exoplayer2.mediacodec.q_2.w(defaults)
        } else {
            // This read's result is discarded; the value was already checked above.
            json.optInt("settings_version", 0)
            // The defaults used when a key is absent are a cache duration of 3600 seconds, a rate
            // of 10.0 per minute, a backoff base of 1.2 and a step of 60 seconds.
            val optInt = json.optInt("cache_duration", 3600)
            val optDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
            val optDouble2 = json.optDouble("on_demand_backoff_base", 1.2)
            val optInt2 = json.optInt("on_demand_backoff_step_duration_seconds", 60)
            val sessionSettings: SessionSettings
            if (json.has("session")) {
                sessionSettings = SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
            } else {
                // Without a session object, reading from an empty JSONObject yields the default of
                // 8 custom exception events.
                sessionSettings = SessionSettings(JSONObject().optInt("max_custom_exception_events", 8))
            }
            // Unlike session, features is required: getJSONObject throws JSONException when it is
            // missing.
            val jSONObject = json.getJSONObject("features")
            val features = FeatureFlags(
                jSONObject.optBoolean("collect_reports", true),
                jSONObject.optBoolean("collect_anrs", false),
                jSONObject.optBoolean("collect_build_ids", false)
            )
            // An explicit expires_at wins. Otherwise the expiry is derived from the cache
            // duration: with 3600 seconds it is now plus 3,600,000 ms.
            val expiresAt = if (json.has("expires_at")) {
                json.optLong("expires_at")
            } else {
                System.currentTimeMillis() + optInt * 1000L
            }
            Settings(expiresAt, sessionSettings, features, optDouble, optDouble2, optInt2)
        }
    }

    /**
     * Errors go into the same queue as license data, with null strings and the error code, so a
     * consumer reads both from one stream.
     */
    override fun onError(code: Int) {
        val licenseData = LicenseData(null, null, code)
        (target as LinkedBlockingQueue<LicenseData?>).offer(licenseData)
    }

// ---- imports used only by the moved code ----
import adcache.AdCache
import ads.AdLoadListener
import ads.AdRequestInfo
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import cache.CacheKey
import cache.CacheSnapshot
import cache.DiskCache
import change.Change
import clock.ContextValueFactory
import com.adjust.sdk.LicenseData
import com.adjust.sdk.google.lvl.LicenseRawCallback
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import common.Preconditions
import common.ServiceException
import connection.ContextIntFactory
import database.AuthTokenListener
import database.DatabaseRepo
import database.NodePath
import factory.PairFactory
import filter.ChildSource
import filter.NodeFilter
import app.core.ResponseListener
import holder.ValueHolder
import inject.InjectFactory
import inject.InstanceFactory
import inject.SingletonProvider
import interstitial.InterstitialAdHolder
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import json.JsonUtil
import message.Strings
import org.json.JSONException
import org.json.JSONObject
import params.ParametersBuilder
import params.StringValuesBuilder
import params.UrlEncoding
import payload.PayloadSupplier
import region.RegionRequest
import register.RegisterCallback
import request.TripleFactory
import rewarded.RewardedAdHolder
import rewarded.RewardedAdListener
import scheduling.SeptupleFactory
import session.SessionInfo
import sessionsettings.SessionSettings
import settings.FeatureFlags
import settings.Settings
import snapshot.ChildKey
import snapshot.Index
import snapshot.IndexedNode
import snapshot.NamedNode
import snapshot.Node
import supply.LazySupplier
import supply.SchedulerSupplier
import sync.QuadFactory
import time.ClockFactory
import token.TokenRefresher
import tokenapi.TokenManager
import transport.ExecutorHolder
import transport.TransportComponent
import upload.QuintupleFactory
import utils.Assertions
import values.ValueMap
import work.Scheduler
import work.SchedulerWrapper

// ---- imports used only by the moved code ----
import app.store.AppSettings

// kind 10 (consent/ad-config HEAD Date check): AppSettings.onCall builds it on each resume, but no reply reaches its branch, since AppSettings.init sets ConsentConfig.imgHost = ""; and it lacks the consent client's com.loopj.android.http.i_2 refetch h() and cached-config load e(), which the tree has no body for (ads and sb own that flow)
// ---- from GuildRequestHandler.kt, line 59 ----
            // Kind 10 compares the server's Date header with the one stored under "DATE". If they
            // are equal, i_2.e() runs only while updater.a is set, and the flag is then cleared.
            // Otherwise the new date is stored, h() runs, and the flag is cleared.
            10 -> {
                // Compares the server's Date with the stored one so that a new fetch happens only
                // when the date differs.
                val newDate: String?
                val equals: Boolean
                try {
                    // A missing or empty "Date" entry makes this throw, which the catch below
                    // turns into a logged early return.
                    val headers = response.headers as Map<*, *>
                    newDate = (headers["Date"] as List<*>)[0] as String?
                    SdkHelper.logDebug(" onResponse newDate: " + newDate)
                    // A null date returns without touching the stored date or the updater flag.
                    if (newDate == null) {
                        SdkHelper.logDebug("newDate: " + newDate + " -> retuen")
                        return
                    }

                    val oldDate: String? = AppSettings.prefs.readStringFile("DATE")
                    SdkHelper.logDebug("onResponseold Date: " + oldDate)
                    // A null stored date never equals the non-null new date, so a first response
                    // always takes the update path.
                    equals = newDate == oldDate
                } catch (e11: Exception) {
                    e11.printStackTrace()
                    SdkHelper.logError(e11.message)
                    return
                }
                val updater = target as com.loopj.android.http.i_2
                try {
                    if (equals) {
                        SdkHelper.logDebug(" 检查是否要更新数据，onResponse 新旧数据相等,不需要更新本地数据.")
                        // The static e() runs and the flag is cleared only while updater.a is set.
                        // If the flag is already clear, equal dates do nothing.
                        if (updater.a) {
                            SdkHelper.logDebug(" 加载本地缓存配置")
                            com.loopj.android.http.i_2.e()
                            updater.a = false
                        }
                        return
                    }
                    // The new date is stored before h() runs. If h() throws, the date stays saved
                    // while updater.a remains set, and the catch below only logs the error.
                    AppSettings.putString("DATE", newDate)
                    updater.h()
                    updater.a = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    SdkHelper.logError(e.message)
                }
            }

