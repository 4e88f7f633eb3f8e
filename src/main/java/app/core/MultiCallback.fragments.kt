// Code merged into MultiCallback by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from MultiCallback.kt; stays out of the build.
package app.core

// ---- from MultiCallback.kt, line 77 ----
class MultiCallback : ResponseListener, SaveCallback, ConnectionListener, Callback, AdLoadListener, OnUserEarnedRewardListener, ListCallback, MessageListCallback, OnCompleteListener<Any?>, Binding, InstallReferrerStateListener, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ValueProvider {

// ---- from MultiCallback.kt, line 100 ----

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 20, 25 and 27 get dedicated targets. Every other kind gets a plain HashMap, which
        // trackChange casts its target to.
        when (kind) {
            20 -> target = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            // Count 1 means the first of onSuccess, onFailure or onCanceled releases waiters.
            // Later countDown calls have no effect.
            25 -> target = CountDownLatch(1)
            // A ConcurrentHashMap here lets findSerializer read from several threads.
            27 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> target = HashMap<Any, Any>()
        }
    }

// ---- from MultiCallback.kt, line 121 ----

    constructor(client: InstallReferrerClient, token: SetupToken?) {
        this.kind = 21
        target = client
    }

    constructor(registry: t5.g) {
        this.kind = 2
        a0.j.l(registry, "Scheme registry")
        target = registry
    }

    constructor(field: Field) {
        this.kind = 12
        target = field
        // Accessibility is set once here, so later reads and writes through the stored Field can
        // reach non-public members.
        field.setAccessible(true)
    }

// ---- from MultiCallback.kt, line 145 ----

    override fun create(): Any {
        // Any kind other than 5 expects target to be a GuildRequestHandler whose own target is a
        // ContextHolder. Anything else throws ClassCastException.
        when (kind) {
            5 -> {
                val task = TaskAdapter(target as ServiceConfig, 9)
                val source = ConnectionSource(task)
                return ServiceClient(source)
            }
            else -> {
                val context = ((target as GuildRequestHandler).target as ContextHolder).context
                return ContextService(context)
            }
        }
    }

    // Chooses the next auth scheme from the received challenges; true means the request should be retried.
    fun authenticate(host: f5.i_2, request: I5.g, strategy: B5.a_2, authState: g5.f_2, context: K5.c_2): Boolean {
        try {
            val challenges = strategy.b(request)
            // An empty challenge map skips everything and returns false.
            if (!challenges.isEmpty()) {
                val authScheme = authState.b
                val state = q.g.c(authState.a)
                var checkScheme = true
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        if (authScheme == null) {
                            strategy.a(host, context)
                            authState.a()
                            authState.b(4)
                            return false
                        }
                    } else if (state == 3) {
                        return false
                    } else {
                        // Any state other than 0 to 3 skips the current scheme and goes straight
                        // to choosing new options. State 4 also resets authState first.
                        if (state == 4) {
                            authState.a()
                        }
                        checkScheme = false
                    }
                }
                // With state 0 and no current scheme, nothing is checked and the flow falls
                // through to choosing options.
                if (checkScheme && authScheme != null) {
                    // Challenges are looked up by the lowercased scheme name. Locale.ROOT keeps
                    // the lowercasing from changing letters under locales such as Turkish, where
                    // "I" does not lower to "i".
                    val header = challenges.get(authScheme.d().lowercase(Locale.ROOT)) as f5.c_2?
                    if (header != null) {
                        authScheme.h(header)
                        // After the header is processed, a true e() ends with state 4 and false.
                        // Otherwise the state becomes 3 and the request is retried.
                        if (authScheme.e()) {
                            strategy.a(host, context)
                            authState.a()
                            authState.b(4)
                            return false
                        } else {
                            authState.b(3)
                            return true
                        }
                    } else {
                        // No challenge matches the current scheme, so the state is reset and new
                        // options are tried.
                        authState.a()
                    }
                }
                val authOptions = strategy.d(challenges, host, request, context)
                // A non-empty option queue replaces the current scheme and its b and c values,
                // sets state 2, and asks for a retry.
                if (!authOptions.isEmpty()) {
                    authState.b(2)
                    a0.j.i("Queue of auth options", authOptions)
                    authState.d = authOptions
                    authState.b = null
                    authState.c = null
                    return true
                }
            }
        } catch (e: g5.j) {
            authState.a()
        }
        return false
    }

// ---- from MultiCallback.kt, line 237 ----
            9 -> {
                val adapter = target as com.loopj.android.http.i_2
                try {
                    // The body is decoded with ConsentConfig.userId before it is parsed as JSON.
                    val content = XorBase64Decoder.decode(String(response.body as ByteArray, charset("utf-8")), ConsentConfig.userId)
                    if (AppHelpers.getMetaDataBoolean(AppSettings.app, "SHOW_ADCONFIGS_JSON")) {
                        SdkHelper.logDebug("获取远端更新测试数据成功 onResponse:\n$content")
                    }
                    val jSONObject = JSONObject(content)
                    val optString = jSONObject.optString("cfg")
                    // cfg, campaign and task are stored together with the stamp in seconds only
                    // when cfg passes the check, so the three never come from different responses.
                    if (com.loopj.android.http.i_2.a(adapter, optString)) {
                        val optString2 = jSONObject.optString("campaign")
                        val optString3 = jSONObject.optString("task")
                        AppSettings.putString("last_app_cfg", optString)
                        AppSettings.putString("last_app_campaign", optString2)
                        AppSettings.putString("last_app_task", optString3)
                        val currentTimeMillis = System.currentTimeMillis() / 1000
                        AppSettings.putLong("update_data_time", currentTimeMillis)
                    } else {
                        SdkHelper.logError("获取远端更新测试数据onResponse中weight权重配置格式有误, use location configs.")
                        // Backdates the stamp by refreshInterval minus one hour. With an interval
                        // of 86400 s the stored value is now − 82800, so a check of its age
                        // against the interval passes 3600 s from now, not a full interval later.
                        val fallbackTime = System.currentTimeMillis() / 1000 - ConsentConfig.refreshInterval + 3600
                        AppSettings.putLong("update_data_time", fallbackTime)
                    }
                    // Runs on both branches above, but not when decoding or JSON parsing throws.
                    com.loopj.android.http.i_2.e()
                } catch (e: Exception) {
                    SdkHelper.logError(e.message)
                }
            }

// ---- from MultiCallback.kt, line 325 ----

    /**
     * An IOException is swallowed, and whatever was written before it is returned, which may be
     * partial or empty.
     */
    fun serialize(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val encoder = target as T3.d_2
            val encoderContext = T3.e_2(stringWriter, encoder.a, encoder.b, encoder.c, encoder.d)
            encoderContext.h(obj)
            encoderContext.j()
            encoderContext.b.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

// ---- from MultiCallback.kt, line 380 ----

    /**
     * Returns null when either the descriptor or the key is absent.
     */
    fun findSerializer(descriptor: SerialDescriptor, key: j7.m_2): Any? {
        val map = (target as ConcurrentHashMap<SerialDescriptor, Map<j7.m_2, Any?>>).get(descriptor)
        var obj: Any? = null
        if (map != null) {
            obj = map[key]
        }
        return obj ?: null
    }

    /**
     * Kind 28 wraps a fresh value on every call. Other kinds return the same target each time.
     */
    override fun get(): Any? {
        if (kind != 28) {
            return target
        }
        return SafeProvider((target as ValueSupplier).get() as ValueHolder)
    }

    fun checkAuthState(host: f5.i_2, response: I5.g, strategy: B5.a_2, authState: g5.f_2, context: K5.c_2): Boolean {
        // A matching b returns true before any state change. strategy.a is called only when
        // authState.a is exactly 5.
        val challenged = response.s().b == strategy.b
        if (challenged) {
            if (authState.a == 5) {
                strategy.a(host, context)
            }
            return true
        }
        val state = q.g.c(authState.a)
        // States 1 and 2 move to 5. Only then is the scheme considered for caching.
        if (state == 1 || state == 2) {
            authState.b(5)
            val authScheme = authState.b
            a0.j.l(host, "Host")
            a0.j.l(authScheme, "Auth scheme")
            val clientContext = m5.a_2.c(context)
            if (authScheme.e()) {
                val schemeName = authScheme.d()
                // Only Basic and Digest schemes are cached, with names compared
                // case-insensitively.
                if (schemeName.equals("Basic", ignoreCase = true) || schemeName.equals("Digest", ignoreCase = true)) {
                    // The cache is created on first use and stored in the context under
                    // "http.auth.auth-cache", so later calls with the same context reuse it.
                    var authCache = clientContext.a(B5.b_2::class.java, "http.auth.auth-cache") as B5.b_2?
                    if (authCache == null) {
                        authCache = B5.b_2()
                        clientContext.d(authCache, "http.auth.auth-cache")
                    }
                    // Only serializable schemes can be kept in the auth cache.
                    if (authScheme is Serializable) {
                        try {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                            objectOutputStream.writeObject(authScheme)
                            objectOutputStream.close()
                            // Stored as serialized bytes keyed by host. An IOException leaves the
                            // cache without this entry and is not reported.
                            authCache.b.put(authCache.b(host), byteArrayOutputStream.toByteArray())
                        } catch (e: IOException) {
                        }
                    }
                }
            }
        } else if (state != 4) {
            authState.b(1)
        }
        return false
    }

// ---- from MultiCallback.kt, line 461 ----

    fun trackChange(change: I3.c_2) {
        val changeType = change.a
        G3.l.b("Only child changes supported for tracking", changeType == 2 || changeType == 4 || changeType == 1)
        val emptyKey = L3.c_2.d
        val childKey = change.d
        G3.l.c(!childKey.equals(emptyKey))
        val changes = target as HashMap<L3.c_2, I3.c_2>
        if (changes.containsKey(childKey)) {
            val oldChange = changes.get(childKey) as I3.c_2
            val oldType = oldChange.a
            val node = change.b
            if (changeType == 2 && oldType == 1) {
                changes.put(childKey, I3.c_2(4, node, childKey, oldChange.b))
            } else if (changeType == 1 && oldType == 2) {
                changes.remove(childKey)
            } else {
                val oldNode = oldChange.c
                if (changeType == 1 && oldType == 4) {
                    changes.put(childKey, I3.c_2(1, oldNode, childKey, null))
                } else if (changeType == 4 && oldType == 2) {
                    changes.put(childKey, I3.c_2(2, node, childKey, null))
                } else if (changeType == 4 && oldType == 4) {
                    changes.put(childKey, I3.c_2(4, node, childKey, oldNode))
                } else {
                    throw IllegalStateException("Illegal combination of changes: $change occurred after $oldChange")
                }
            }
        } else {
            changes.put(childKey, change)
        }
    }

// ---- from MultiCallback.kt, line 518 ----

    override fun onAdLoaded() {
        // The loaded ad is stored under its unit's id.
        val task = this.target as BackgroundTask
        (task.owner as AdCache).loadedAds.put((task.handler as AdUnit).id, task.payload as LoadedAd)
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as P6.n<Any?>
        // The exception is checked first. isCanceled is checked before task.result is read,
        // because reading the result of a cancelled task throws.
        if (exception == null) {
            if (task.isCanceled) {
                // A cancelled task without an exception goes to m(null) instead of resuming with a
                // value.
                continuation.m(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

// ---- from MultiCallback.kt, line 564 ----

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onInstallReferrerServiceDisconnected() {}
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (r0.a_2.b(this)) {
            return
        }
        val referrerClient = target as InstallReferrerClient
        try {
            // Code 0 is InstallReferrerResponse.OK. Only then is the referrer read.
            if (responseCode == 0) {
                val referrerDetails: ReferrerDetails
                try {
                    referrerDetails = referrerClient.installReferrer
                } catch (e: RemoteException) {
                    // A RemoteException leaves is_referrer_updated unset.
                    return
                }
                val referrer = referrerDetails.installReferrer
                if (referrer != null && (M6.o_2.z0(referrer, "fb", false) || M6.o_2.z0(referrer, "facebook", false))) {
                    val appEventsTag = com.facebook.appevents.l.c
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                // The flag is set whether or not the referrer was stored above.
                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            } else if (responseCode == 2) {
                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            try {
                // Failures while closing the connection are ignored.
                referrerClient.endConnection()
            } catch (e: Exception) {
            }
        } catch (throwable: Throwable) {
            r0.a_2.a(this, throwable)
        }
    }

// ---- from MultiCallback.kt, line 672 ----

    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdHolder).rewardListener.onUserEarnedReward()
    }

    override fun onSuccess(obj: Any?) {
        (target as CountDownLatch).countDown()
    }

// ---- from MultiCallback.kt, line 719 ----
    override fun onFailure2(exception: IOException) {
        SdkHelper.logDebug("获取远端更新测试数据失败onFailure: ${exception.message}")
    }

// ---- imports used only by the moved code ----
import android.os.RemoteException
import app.ads.AdLoadListener
import app.ads.AdUnit
import app.ads.cache.AdCache
import app.ads.model.LoadedAd
import app.ads.model.RewardedAdHolder
import consent.ump.ConsentConfig
import app.connection.ConnectionSource
import app.context.ContextHolder
import app.crash.XorBase64Decoder
import app.http.Binding
import http.Callback
import app.provider.ValueProvider
import app.provider.ValueSupplier
import app.referrer.SetupToken
import app.service.ContextService
import app.service.ServiceClient
import app.service.ServiceConfig
import app.support.AppHelpers
import app.task.TaskAdapter
import app.value.SafeProvider
import app.value.ValueHolder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Field
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.serialization.descriptors.SerialDescriptor
