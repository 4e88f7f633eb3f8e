/*
 * Routes game analytics calls to Facebook app events, Firebase Analytics, Adjust, Crashlytics and
 * the EAS tracker, and each tracker is gated by its own switch. init must run first, after
 * AppActivity._activity is set. It creates the Facebook logger and the Firebase handle, and a
 * one-time EAS setup fills GlobalConfig with device, locale and screen data and starts background
 * senders, timers and network monitoring. It then publishes EAS.instance and starts a geo lookup
 * whose result lands in mCurrentGeo. The event methods parse JSON key/value arrays into bundles
 * and maps for each enabled tracker, and the identifier getters return whatever an asynchronous
 * lookup has cached so far.
 */
package org.cocos2dx.cpp

import analytics.core.ActivityTracker
import analytics.core.AppConfig
import analytics.EAS
import analytics.core.FidResultCallback
import analytics.core.GlobalConfig
import callback.InitCallback
import callback.RegCallback
import consent.ump.ConsentTask
import crashshield.ExceptionGuard
import chatapi.AppTracker
import app.task.TaskDatabaseHelper
import dbcache.DbCacheUtil
import app.utils.SdkHelper
import app.guild.GuildSdkHelper
import app.core2.TaskRunner
import app.core.AdController
import app.core.ClockSync
import app.core.CrashReporter
import app.core.GuildRequestHandler
import app.core.NetworkChangeCallback
import app.core.NetworkMonitor
import app.core.ShareEncoder
import app.core.TaskRunnable
import app.core.UrlHelper
import sdkutil.GeoCache
import sdkutil.StringUtils
import app.analytics.DataSender
import app.analytics.DbCheckTimer
import app.store.AppSettings
import app.targeting.TargetRules
import tasks.DbCacheLoader
import timesync.TimeSyncListener

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.WindowManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.OnAdidReadListener
import com.adjust.sdk.OnAttributionReadListener
import com.facebook.B_2
import com.facebook.LoggingBehavior
import com.facebook.appevents.k
import com.facebook.appevents.l
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnezo.playcity.bridge.AndroidCommon
import com.dalnezo.playcity.bridge.CTLogger

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException

object AnalyticsManager {
    /**
     * Log tag used by init and by the identifier getters.
     */
    const val TAG = "AnalyticsManager"
    @JvmField
    var is_dev_mode_ = false

    /**
     * Created in init. The Facebook event paths return or skip their Facebook call while it is
     * still null.
     */
    private var fb_logger_: k? = null
    /**
     * Assigned in init, or lazily by getFirebaseAnalytics. The event methods reach it through a
     * safe call, so events sent before init are dropped.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The set...Active methods write these switches. The Facebook, Adjust and EAS calls below run
     * only when their switch is true. The umeng and yunbu switches only decide whether parameters
     * are copied into a local map.
     */
    private var is_ga_analytic_active_ = false
    private var is_adjust_analytic_active_ = false
    private var is_fb_analytic_active_ = false
    private var is_yunbu_analytic_active_ = false
    private var is_umeng_analytic_active_ = false
    private var is_yifan_eas_pro_analytic_active_ = false
    private var is_yifan_aliyun_analytic_active_ = false

    /**
     * Empty means the advertising ID has not been requested yet. GetGoogleGAID stores UNKNOWN
     * while the lookup runs, and the value stays UNKNOWN if the lookup throws.
     */
    private var cachedGoogleGAID_ = ""
    /**
     * Written by the registration callback built in init once a geo value arrives. getGeo returns
     * it, and it is empty until then.
     */
    private var mCurrentGeo = ""
    /**
     * Empty means not fetched yet. GetAdjustID fills it from the asynchronous Adjust callback,
     * which may store null.
     */
    private var adjust_id_: String? = ""

    /**
     * The EAS setup below runs only while EAS.instance is null. Later calls redo the Facebook and
     * Firebase steps and reassign the EAS application and callback, but they skip the setup and
     * the success callback.
     */
    @JvmStatic
    fun init() {
        // Enable Facebook app event logging (and the debug warning level when debug info is on)
        val loggingBehavior = LoggingBehavior.APP_EVENTS
        val loggingBehaviors = B_2.b
        // The contains check and the add run inside the same lock, so concurrent callers cannot
        // interleave between them. Repeated init calls add no duplicate debug level.
        synchronized(loggingBehaviors) {
            loggingBehaviors.add(loggingBehavior)
            if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                val debugWarning = LoggingBehavior.GRAPH_API_DEBUG_WARNING
                if (!loggingBehaviors.contains(debugWarning)) {
                    loggingBehaviors.add(debugWarning)
                }
            }
        }
        // Both handles are built from AppActivity._activity and are replaced on every init call.
        fb_logger_ = k(AppActivity._activity)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppActivity._activity)
        CTLogger.devWithTag(TAG, "init")

        /**
         *
         * 初始化回调：onInitSuccess ，onInitFailed
         */
        val application: Application = AppActivity._activity.application
        // Callback stored on EAS. Failure only logs. Success starts the geo lookup that ends in
        // mCurrentGeo.
        val sessionStorage = object : InitCallback {
            override fun onInitFailed(errorMsg: String?) {
                CTLogger.devWithTag(TAG, "onInitFailed errorMsg = $errorMsg")
            }

            override fun onInitSuccess() {
                CTLogger.devWithTag(TAG, "onInitSuccess")
                // Receives the geo result. A null geo is ignored, so mCurrentGeo keeps its
                // previous value.
                val listener = object : RegCallback {
                    override fun onRegFailed(errorMsg: String?) {
                        CTLogger.devWithTag(TAG, "onRegFailed: s = $errorMsg")
                    }

                    override fun onRegSuccess(geo: String?) {
                        CTLogger.devWithTag(TAG, "onRegSuccess: s = $geo")
                        geo?.let {
                            mCurrentGeo = it
                        }
                    }

                }
                // No geo work starts until an EAS instance has been published.
                if (EAS.instance == null) {
                    return
                }
                // There are three cases. A geo already in GlobalConfig is delivered at once. If a
                // request is already in flight, this listener is queued in GeoCache.listeners.
                // Otherwise this call marks a request as in flight and sends a GET to the geo URL,
                // so only one request is started while requesting stays true.
                if (!StringUtils.isBlank(GlobalConfig.getInstance().geo)) {
                    listener.onRegSuccess(GlobalConfig.getInstance().geo)
                } else {
                    if (GeoCache.requesting) {
                        var listeners = GeoCache.listeners
                        if (listeners == null) {
                            listeners = ArrayList()
                            GeoCache.listeners = listeners
                        }
                        listeners.add(listener)
                    } else {
                        // The flag is set before submitting, so a second success callback arriving
                        // meanwhile is queued instead of sending another request.
                        GeoCache.requesting = true
                        val geoUrl: String = UrlHelper.getEgsUrl()
                        val requestHandler = GuildRequestHandler(listener, 0) // Custom callback object
                        val geoTask = TaskRunnable("GET", geoUrl, null, requestHandler, 0)
                        // The request runs on UrlHelper's executor, so this callback does not wait
                        // for the network.
                        UrlHelper.executor.submit(geoTask) // Submit the task to the executor asynchronously
                    }
                }
            }
        }
        // The application and the callback are stored on EAS before the setup, because the failure
        // paths below report through EAS.sessionStorage.
        EAS.application = application
        EAS.sessionStorage = sessionStorage
        // Both failure paths below end before EAS.instance is assigned, which leaves it null so a
        // later init can try again.
        if (EAS.instance == null) {
            // The app id is read from the EAS_APP_ID metadata entry in the application's manifest.
            val app_id = GuildSdkHelper.getMetaDataString(application.applicationContext, "EAS_APP_ID")
            if (StringUtils.isBlank(app_id)) {
                val initCallback = EAS.sessionStorage
                if (initCallback != null) {
                    initCallback.onInitFailed("appId is NULL")
                    return
                }
            } else {
                GlobalConfig.getInstance().appId = app_id
                SdkHelper.logDebug("[init] sharedInstance getMetaData appId:$app_id")
                if (EAS.application == null) {
                    EAS.application = application
                }
                var eas: EAS? = null
                if (StringUtils.isBlank(app_id)) {
                    EAS.sessionStorage?.onInitFailed("appId is NULL")
                } else {
                    // One-time setup guarded by EAS.initialized. The flag is written only at the
                    // very end of this block.
                    if (!EAS.initialized) {
                        if (ShareEncoder.sdkInstance == null) {
                            ShareEncoder.sdkInstance = AppSettings.getInstance(application)
                        }
                        // If appId is blank, it is refilled first from metadata and then from
                        // app_id, which was already checked to be non-blank.
                        if (StringUtils.isBlank(GlobalConfig.getInstance().appId)) {
                            val metaData = GuildSdkHelper.getMetaDataString(application, "EAS_APP_ID")
                            GlobalConfig.getInstance().appId = metaData
                            if (StringUtils.isBlank(GlobalConfig.getInstance().appId)) {
                                GlobalConfig.getInstance().appId = app_id
                            }
                        }
                        val config: GlobalConfig = GlobalConfig.getInstance()
                        val os_version = Build.VERSION.RELEASE
                        // trim with it <= ' ' strips leading and trailing spaces and control
                        // characters, and a blank value becomes UNKNOWN. Manufacturer and model
                        // below follow the same rule.
                        config.osVersion = if (StringUtils.isBlank(os_version)) "UNKNOWN" else os_version.trim { it <= ' ' }
                        var version: String?
                        try {
                            val packageInfo = application.packageManager
                                .getPackageInfo(application.packageName, 0)
                            version = packageInfo.versionName
                        } catch (e: java.lang.Exception) {
                            version = ""
                            e.printStackTrace()
                        }
                        config.appVersion = version
                        config.sdkVersion = "5.0.56"
                        config.packageName = application.packageName
                        val manufacturer = Build.MANUFACTURER
                        config.manufacturer = if (StringUtils.isBlank(manufacturer)) "UNKNOWN" else manufacturer.trim { it <= ' ' }
                        val model = Build.MODEL
                        config.model = if (StringUtils.isBlank(model)) "UNKNOWN" else model.trim { it <= ' ' }
                        // Chinese locales are split by the script in the language tag. zh-Hant-TW
                        // gives tw and zh-Hans-CN gives zh, while zh-TW has no script subtag and
                        // keeps zh. Any other locale is stored as its language code, so en-US
                        // gives en.
                        var lang: String = LocaleList.getDefault().get(0).language
                        val langTag: String = LocaleList.getDefault().get(0).toLanguageTag()
                        if (lang.contains("zh") && langTag.contains("Hant")) {
                            lang = "tw"
                        } else if (lang.contains("zh") && langTag.contains("Hans")) {
                            lang = "zh"
                        }
                        config.language = lang
                        var minutesInAnHour = 60
                        // Builds a sign followed by four digits from the raw offset, which leaves
                        // out daylight saving. For example, 19800000 ms is 330 minutes, which
                        // gives hours 5 padded to 05 and minutes 30, so +0530. An offset of -210
                        // minutes flips the sign and gives -0330.
                        var timeOffsetMinutes = TimeZone.getDefault().rawOffset / 60000
                        val sign: Char
                        if (timeOffsetMinutes < 0) {
                            sign = '-'
                            timeOffsetMinutes = -timeOffsetMinutes
                        } else {
                            sign = '+'
                        }
                        val builder =
                            StringBuilder(9)
                        builder.append(sign)
                        val hoursString = (timeOffsetMinutes / minutesInAnHour).toString()
                        for (b in 0 until 2 - hoursString.length) {
                            builder.append('0')
                        }
                        builder.append(hoursString)
                        minutesInAnHour = 60
                        val minutesString = (timeOffsetMinutes % minutesInAnHour).toString()
                        for (b in 0 until 2 - minutesString.length) {
                            builder.append('0')
                        }
                        builder.append(minutesString)
                        config.timeZone = builder.toString()
                        // Kotlin's infix and binds tighter than >=, so the masked screen size
                        // class is what gets compared. Large and extra-large layouts report pad,
                        // and all others report phone.
                        config.deviceType = if (application.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) "pad" else "phone"
                        var isInland = false
                        // appStore is taken from the APP_STORE manifest metadata only when it is
                        // not already set.
                        if (StringUtils.isBlank(config.appStore)) {
                            config.appStore = GuildSdkHelper.getMetaDataString(application, "APP_STORE")
                        }
                        if (!TextUtils.isEmpty("APP_INLAND")) {
                            // APP_INLAND is read as a boolean from the manifest metadata. Missing
                            // metadata or a lookup error leaves isInland false, and the error is
                            // logged.
                            try {
                                val appInfo = application.packageManager.getApplicationInfo(
                                    application.packageName, PackageManager.GET_META_DATA
                                )
                                val bundle = appInfo.metaData
                                isInland = bundle?.getBoolean("APP_INLAND") ?: false
                            } catch (e: Exception) {
                                SdkHelper.logError(e.message)
                            }
                        }
                        // Only a true value is written, so an inland flag already set on the
                        // shared config is never cleared here.
                        if (isInland) {
                            config.inland = isInland
                        }
                        // Width and height are stored in the display's natural orientation. When
                        // rotated 90 or 270 degrees the real size is swapped, so 2400x1080
                        // reported while rotated gives width 1080 and height 2400. If the window
                        // lookup throws, display metrics are used without swapping.
                        val displayXY = IntArray(2)
                        try {
                            val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val display = wm.defaultDisplay
                            val rotation = display.rotation
                            val outPoint =
                                Point()
                            display.getRealSize(outPoint)
                            displayXY[0] =
                                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) outPoint.x else outPoint.y
                            displayXY[1] =
                                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) outPoint.y else outPoint.x
                        } catch (e: java.lang.Exception) {
                            if (application.resources != null) {
                                val metric = application.resources.displayMetrics
                                displayXY[0] = metric.widthPixels
                                displayXY[1] = metric.heightPixels
                            }
                        }
                        config.screenWidth = displayXY[0].toString()
                        config.screenHeight = displayXY[1].toString()
                        // Compares the Bluetooth device name from secure settings with a fixed
                        // string. A match marks the device as a test device. A null name never
                        // matches, and any exception counts as not a test device.
                        var isDebug = true
                        SdkHelper.logDebug("[isTestDeviceDebugModle] start check device modle")
                        try {
                            val deviceName: String? =
                                Settings.Secure.getString(application.contentResolver, "bluetooth_name")
                            SdkHelper.logDebug("[isTestDeviceDebugModle] Device has open name: $deviceName")
                            isDebug = "ralvodex_Android_Test_Device" == deviceName
                        } catch (e: Exception) {
                            isDebug = false
                            SdkHelper.logDebug("deviceName not name")
                        }
                        SdkHelper.logDebug("[isTestDeviceDebugModle] Device has open debugModle: $isDebug")
                        config.notTestDevice = !isDebug
                        config.geo = AppSettings.cache.getString("geo_cty")
                        if (StringUtils.isBlank(config.geo)) {
                            config.geo = AppSettings.cache.getString("_geo_cty")
                        }
                        config.geo = AppSettings.cache.getString("__reg_reo_count")
                        // encodeGap defaults to 25 and is used below as the database check timer
                        // period, in seconds.
                        GlobalConfig.encodeGap =
                            AppSettings.cache.getInt("__gap_v", 25)
                        // Lifetime session counters are moved into keys suffixed with the app id.
                        // When the per-app key reads 0 (the read default, meaning absent), a
                        // positive legacy value is copied over so an existing count survives.
                        val key: String =
                            "user__lifetime_session_id" + config.appId
                        if (AppSettings.cache.getLong(0.toLong(), key) == 0L) {
                            val value =
                                AppSettings.cache.getLong(0.toLong(), "__lifetime_session_id")
                            if (value > 0) {
                                AppSettings.storeCache(key, value)
                            }
                        }
                        val key2 =
                            "event__lifetime_session_id" + config.appId
                        if (AppSettings.cache.getLong(0.toLong(), key2) == 0L) {
                            val value =
                                AppSettings.cache.getLong(0.toLong(), "user_lifetime_session_id")
                            if (value > 0) {
                                AppSettings.storeCache(key2, value)
                            }
                        }
                        // The SDK version is stored only when none is cached, so the first
                        // recorded version is kept on later runs.
                        if (StringUtils.isBlank(AppSettings.cache.getString("eas_sdk_version"))) {
                            AppSettings.saveStringCache("eas_sdk_version", config.sdkVersion)
                        }

                        //执行手机数据发送 timer db
                        val sender: DataSender = DataSender.getInstance()
                        // debugEnabled acts as a once-per-process guard for the sender setup. It
                        // is set before the work, so this block does not run again.
                        if (!DataSender.debugEnabled) {
                            DataSender.debugEnabled = true
                            DataSender.v5Store = AppTracker.create(application)
                            sender.ensureHandlerThread()
                            // The database store and its check timer are created only if a
                            // database file named easpro_data already exists. When the file is
                            // absent, both are skipped.
                            if (application.getDatabasePath("easpro_data").exists()) {
                                // AppTracker.instance is created once and then reused. It is given
                                // its own lock object and a helper for that database.
                                if (AppTracker.instance == null) {
                                    val DBCache = AppTracker(25)
                                    DBCache.lock = Any()
                                    val dbHelper =
                                        TaskDatabaseHelper(application, "easpro_data", null, 1, 4)
                                    application.getDatabasePath("easpro_data")
                                    DBCache.helper = dbHelper
                                    AppTracker.instance = DBCache
                                }
                                DataSender.v3Store = AppTracker.instance
                                try {
                                    // The check task first runs 5 s after init and then every
                                    // encodeGap seconds, which is 25000 ms with the default of 25.
                                    // The timer is handed to the task itself, and scheduling
                                    // errors are only printed.
                                    val mCheckTimer = java.util.Timer()
                                    mCheckTimer.schedule(
                                        DbCheckTimer(
                                            sender,
                                            application,
                                            mCheckTimer
                                        ), (5 * 1000).toLong(), (GlobalConfig.encodeGap * 1000).toLong()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // DbCacheUtil is built once with a concurrent map and a single-thread
                        // executor, and the cache loader is queued on that executor. The instance
                        // is published right after queueing, so it can be visible before loading
                        // has finished.
                        if (DbCacheUtil.instance == null) {
                            val cacheUtil = DbCacheUtil(1)
                            cacheUtil.cacheMap = ConcurrentHashMap()
                            cacheUtil.db = null
                            val cacheExecutor: Executor = Executors.newSingleThreadExecutor()
                            cacheUtil.executor = cacheExecutor
                            try {
                                cacheExecutor.execute(DbCacheLoader(cacheUtil, false, application, 1))
                            } catch (e: Exception) {
                                SdkHelper.logDebug("DBCachUtil \u521d\u59cb\u5316\u83b7 error " + e.localizedMessage)
                            }
                            DbCacheUtil.instance = cacheUtil
                        }
                        // Network changes are watched through one NetworkChangeCallback kept on
                        // the monitor. A null ConnectivityManager silently skips registration, and
                        // exceptions are logged without stopping init.
                        val monitor = NetworkMonitor.getInstance()
                        monitor.application = application

                        try {
                            if (monitor.networkCallback == null) {
                                monitor.networkCallback =
                                    NetworkChangeCallback(monitor, 0)
                            }
                            val requestBuilder =
                                NetworkRequest.Builder()
                            val request = requestBuilder.build()
                            val connectivityManager =
                                monitor.application
                                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            if (connectivityManager != null) {
                                connectivityManager.registerNetworkCallback(request, monitor.networkCallback!!)
                                SdkHelper.logInfo("Register ConnectivityManager")
                            }
                        } catch (e: Exception) {
                            SdkHelper.logError(e.message)
                        }
                        GeoCache.refresh()
                        val checker: DataSender = DataSender.getInstance()
                        checker.startTimer()
                        // A TimeSyncListener is installed only when the clock monitor has none, so
                        // an existing listener is kept.
                        val clockSyncMonitor: ClockSync = ClockSync.getInstance()
                        val listener: TimeSyncListener = TimeSyncListener(17)
                        if (clockSyncMonitor.listener == null) {
                            clockSyncMonitor.listener = listener
                        }
                        val scheduler = DataSender.getInstance()
                        // ConsentTask is posted to the sender's handler with a 1000 ms delay. A
                        // failure to post is logged and init continues.
                        try {
                            val serialExecutor: Runnable = ConsentTask(3)
                            scheduler.handler.postDelayed(serialExecutor, 1000.toLong())
                        } catch (e: java.lang.Exception) {
                            SdkHelper.logError("cleanData threadPoolExecutor")
                        }

                        // Double-checked creation. The lock on the CrashReporter class ensures
                        // only one thread builds AdController, and the unlocked check skips the
                        // lock once the instance exists.
                        if (AdController.instance == null) {
                            synchronized(
                                CrashReporter::class.java
                            ) {
                                if (AdController.instance == null) {
                                    AdController.instance =
                                        AdController(application)
                                }
                            }
                        }
                        val crashLifecycle: AdController? = AdController.instance
                        // The started flag is checked and set under the controller's lock, so
                        // CrashReporter is constructed only once per controller.
                        if (crashLifecycle != null) {
                            synchronized(crashLifecycle) {
                                if (!crashLifecycle.started) {
                                    CrashReporter()
                                    crashLifecycle.started = true
                                }
                            }
                        }
                        // Lifecycle callbacks are registered only when no tracker exists yet,
                        // which keeps them from being registered twice.
                        if (EAS.listener == null) {
                            EAS.listener = ActivityTracker()
                            val eas_app: Application = application.applicationContext as Application
                            eas_app.registerActivityLifecycleCallbacks(EAS.listener)
                        }

                        //刷新一下已发送的历史数据
                        val sender2 = DataSender.getInstance()
                        try {
                            // A failure to queue the flush task is logged, and init still marks
                            // itself initialized.
                            sender2.executor.execute(TaskRunner(app_id, 19))
                        } catch (e: Exception) {
                            SdkHelper.logError("flushEventCaches execute failed exception: " + e.message)
                        }
                        EAS.initialized = true
                    }
                    // When initialization is done, one EAS per app id is fetched or created under
                    // the pendingEvents lock, so repeated init calls reuse the same object. This
                    // branch also runs when no callback is set.
                    val h2: InitCallback? = EAS.sessionStorage
                    if (!EAS.initialized && h2 != null) {
                        h2.onInitFailed("not init")
                    } else {
                        val map = EAS.pendingEvents
                        synchronized(map) {
                            eas = map.get(app_id)
                            if (eas == null) {
                                eas =
                                    EAS(app_id)
                                map[app_id] = eas!!
                            }
                        }
                    }
                }
                // The instance is published before onInitSuccess runs, because the success
                // callback above returns early while EAS.instance is null.
                EAS.instance = eas
                val h2: InitCallback? = EAS.sessionStorage
                h2?.onInitSuccess()
            }
        }
    }

    /**
     * Reads the Adjust attribution asynchronously and forwards network, campaign and ad group to
     * native code through setAdjustNetworkCampaign. Nothing is returned here.
     */
    @JvmStatic
    fun getUserCampaign() {
        Adjust.getAttribution(object : OnAttributionReadListener {
            override fun onAttributionRead(attribution: AdjustAttribution?) {
                if (attribution != null) {
                    val trackerName = attribution.trackerName
                    val network = attribution.network
                    val campaign = attribution.campaign
                    // When the network is blank and a tracker name exists, the result is Organic
                    // only for the Organic tracker; otherwise the blank network passes through.
                    // For example, an empty network, tracker Organic and a null campaign give
                    // Organic and unknown, plus the ad group as read.
                    val customTrackerName = if ((network == null || network == "") && trackerName != null) {
                        if (trackerName == "Organic") "Organic" else network
                    } else {
                        network
                    }

                    CTLogger.dev("[AppActivity]: onResume network = ${attribution.network}")
                    CTLogger.dev("[AppActivity]: onResume campaign_str = $campaign")
                    CTLogger.dev("[AppActivity]: onResume adgroup = ${attribution.adgroup}")
                    setAdjustNetworkCampaign(
                        customTrackerName,
                        if (campaign == null || campaign == "") "unknown" else campaign,
                        attribution.adgroup
                    )
                } else {
                    // Missing attribution sends three empty strings, so native code still receives
                    // a result.
                    setAdjustNetworkCampaign("", "", "")
                }
            }
        })
    }

    /**
     * The lifecycle hooks have empty bodies, so calling them has no effect.
     */
    @JvmStatic
    fun onCreate() {

    }

    @JvmStatic
    fun onPause() {

    }

    @JvmStatic
    fun onResume() {

    }

    @JvmStatic
    fun onDestroy() {

    }

    /**
     * Both setters forward to the external native functions declared below. The native library
     * must already be loaded, or the call fails with UnsatisfiedLinkError.
     */
    @JvmStatic
    fun setAdjustCampaign(campaign: String?) {
        HandleAdjustCampaignCallback(campaign)
    }

    @JvmStatic
    fun setAdjustNetworkCampaign(network: String?, campaign: String?, adgroup: String?) {
        HandleAdjustNetworkCampaignCallback(network, campaign, adgroup)
    }

    /**
     * The extra Facebook flag is set only when the Facebook switch is already true, so
     * setFBAnalyticActive must be called first for it to apply. Turning dev mode off does not
     * reset that flag.
     */
    @JvmStatic
    fun setAnalysisDebug(dev: Boolean) {
        is_dev_mode_ = dev
        if (is_dev_mode_) {
            if (is_fb_analytic_active_) {
                B_2.h_2 = true
            }
        }
    }

    @JvmStatic
    fun setFBAnalyticActive(active: Boolean) {
        is_fb_analytic_active_ = active
    }

    @JvmStatic
    fun setAdjustAnalyticActive(active: Boolean) {
        is_adjust_analytic_active_ = active
    }

    @JvmStatic
    fun setUmengAnalyticActive(active: Boolean) {
        is_umeng_analytic_active_ = active
    }

    @JvmStatic
    fun setGAAnalyticActive(z: Boolean) {
        is_ga_analytic_active_ = false
    }

    @JvmStatic
    fun setYunbuAnalyticActive(active: Boolean) {
        is_yunbu_analytic_active_ = active
    }

    @JvmStatic
    fun setYiFanEasProAnalyticActive(active: Boolean) {
        is_yifan_eas_pro_analytic_active_ = active
    }

    @JvmStatic
    fun SetYiFanAliYunAnalyticActive(z: Boolean) {
    }

    /**
     * Logs a name-only event to the Facebook logger when its switch is on. ExceptionGuard is
     * checked first, and any Throwable from the call goes to it instead of the caller. A null
     * logger drops the event.
     */
    @JvmStatic
    fun AnalysisEvent(event: String) {
        if (is_fb_analytic_active_) {
            if (fb_logger_ == null) return
            val loggerImpl: l = fb_logger_!!.a
            // Facebook crash shield: the call is skipped once the logger has been flagged as crashing
            if (!ExceptionGuard.isObjectCrashing(loggerImpl)) {
                try {
                    loggerImpl.d(null, event)
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(loggerImpl, e)
                }
            }
        }
    }

    /**
     * Sends value as a double to Facebook. When the EAS switch is on, it also tracks an EAS event
     * named by paramer, whose only property is custom_event set to event. For example, event coin,
     * paramer sum_event and value 5 give Facebook 5.0 and an EAS sum_event with custom_event=coin.
     */
    @JvmStatic
    fun AnalysisSumEvent(event: String, paramer: String, value: Int) {
        if (is_fb_analytic_active_) {
            if (fb_logger_ != null) {
                val loggerImpl: l = fb_logger_!!.a
                if (!ExceptionGuard.isObjectCrashing(loggerImpl)) {
                    try {
                        loggerImpl.e(event, value.toDouble(), null)
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(loggerImpl, e)
                    }
                }
            }
        }
        if (is_yifan_eas_pro_analytic_active_) {
            val parmMap = HashMap<String, String>()
            parmMap["custom_event"] = event
            EAS.track(paramer, parmMap)
        }
    }

    /**
     * When its switch is on, the token is passed straight to Adjust without any check on its
     * content.
     */
    @JvmStatic
    fun AnalyticEventForAdjust(eventToken: String) {
        if (is_adjust_analytic_active_) {
            Adjust.trackEvent(AdjustEvent(eventToken))
        }
    }

    /**
     * The entries are copied into a new map and sent as a user_set event. Without an EAS instance
     * the data is dropped.
     */
    @JvmStatic
    fun AnalyticSetUserData(userData: HashMap<String, Any>) {
        if (is_yifan_eas_pro_analytic_active_) {
            val userMap = HashMap<String, Any>()
            for ((key, value) in userData) {
                userMap[key] = value
            }
            val eas = EAS.instance
            if (eas != null) {
                eas.trackUserEvent("user_set", userMap)
                return
            }
        }
    }

    /**
     * paramsJson and parmsArray are JSON arrays of objects with key and value, such as
     * [{"key":"level","value":"3"}]. The first fills a bundle for Facebook and Firebase, and the
     * second becomes an EAS event named aliyunParam. The two parts are independent: a parse error
     * in paramsJson is printed and the EAS part still runs.
     */
    @JvmStatic
    fun AnalysisParmsEvent(
        event: String,
        paramsJson: String,
        aliyunParam: String,
        parmsArray: String
    ) {
        try {
            val jsonArray = JSONArray(paramsJson)
            val size = jsonArray.length()
            if (size > 0) {
                val bundle = Bundle()
                val umaParmMap = HashMap<String, String>(size)
                val yunbuParmMap =
                    ConcurrentHashMap<String, String>(size + 1)
                yunbuParmMap["custom_event"] = event
                for (i in 0 until size) {
                    val obj = jsonArray.getJSONObject(i)
                    if (obj != null) {
                        // optString gives an empty string for a missing key or value, and a
                        // repeated key overwrites the earlier entry.
                        val key = obj.optString("key")
                        val value = obj.optString("value")
                        bundle.putString(key, value)
                        if (is_umeng_analytic_active_) {
                            umaParmMap[key] = value
                        }
                        if (is_yunbu_analytic_active_) {
                            umaParmMap[key] = value
                        }
                    }
                }
                // Facebook and mFirebaseAnalytics receive the same bundle built from every pair.
                if (is_fb_analytic_active_) {
                    if (fb_logger_ != null) {
                        fb_logger_!!.a.d(bundle, event)
                    }
                }
                mFirebaseAnalytics?.a(bundle, event)
            } else {
                val bundle = Bundle()
                mFirebaseAnalytics?.a(bundle, event)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // Runs only with the EAS switch on. An empty parmsArray sends no EAS event.
        if (is_yifan_eas_pro_analytic_active_) {
            try {
                val jsonArray = JSONArray(parmsArray)
                val size = jsonArray.length()
                if (size > 0) {
                    val aliParmMap =
                        HashMap<String, String>(size)
                    for (i in 0 until size) {
                        val obj = jsonArray.getJSONObject(i)
                        if (obj != null) {
                            val key = obj.optString("key")
                            val value = obj.optString("value")
                            aliParmMap[key] = value
                        }
                    }
                    EAS.track(aliyunParam, aliParmMap)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The level wrappers only forward their arguments, in order, to AnalysisParmsEvent.
     */
    @JvmStatic
    fun AnalysisLevelStartEvent(
        event: String,
        levelId: String,
        paramsJson: String,
        parmsArray: String
    ) {
        AnalysisParmsEvent(event, levelId, paramsJson, parmsArray)
    }

    @JvmStatic
    fun AnalysisLevelSuccessEvent(
        event: String,
        levelId: String,
        paramsJson: String,
        parmsArray: String
    ) {
        AnalysisParmsEvent(event, levelId, paramsJson, parmsArray)
    }

    @JvmStatic
    fun AnalysisLevelFailedEvent(
        event: String,
        levelId: String,
        paramsJson: String,
        parmsArray: String
    ) {
        AnalysisParmsEvent(event, levelId, paramsJson, parmsArray)
    }

    /**
     * These overloads that take a consume count have empty bodies.
     */
    @JvmStatic
    fun AnalysisLevelSuccessEvent(
        event: String,
        levelId: String,
        consumeName: String,
        consume: Int
    ) {
    }

    @JvmStatic
    fun AnalysisLevelFailedEvent(
        event: String,
        levelId: String,
        consumeName: String,
        consume: Int
    ) {
    }

    @JvmStatic
    fun AnalysisLevelStartEvent(
        event: String,
        levelId: String,
        consumeName: String,
        consume: Int
    ) {
    }

    /**
     * Like AnalysisParmsEvent, but with a numeric value. Facebook gets the value as its own
     * argument alongside the bundle, and the value is then added to the bundle before
     * mFirebaseAnalytics receives it. Only JSONException is caught here, so any other exception
     * reaches the caller.
     */
    @JvmStatic
    fun AnalysisSumParmsEvent(
        event: String,
        paramsJson: String,
        easEvent: String,
        parmsArray: String,
        value: Double
    ) {
        try {
            val jsonArray = JSONArray(paramsJson)
            val size = jsonArray.length()
            if (size > 0) {
                val bundle = Bundle()
                val umaParmMap = HashMap<String, String>(size)
                val yunbuParmMap =
                    ConcurrentHashMap<String, String>(size + 1)
                yunbuParmMap["custom_event"] = event
                for (i in 0 until size) {
                    val obj = jsonArray.getJSONObject(i)
                    if (obj != null) {
                        val key = obj.optString("key")
                        val value = obj.optString("value")
                        bundle.putString(key, value)
                        if (is_umeng_analytic_active_) {
                            umaParmMap[key] = value
                        }
                        if (is_yunbu_analytic_active_) {
                            umaParmMap[key] = value
                        }
                        yunbuParmMap[key] = value
                    }
                }
                if (is_fb_analytic_active_) {
                    if (fb_logger_ != null) {
                        fb_logger_!!.a.e(event, value, bundle)
                    }
                }
                bundle.putDouble("value", value)
                mFirebaseAnalytics?.a(bundle, event)
            } else {
                val bundle = Bundle()
                // An empty parameter array still sends the value to mFirebaseAnalytics.
                bundle.putDouble("value", value)
                mFirebaseAnalytics?.a(bundle, event)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // EAS gets its own event named easEvent, built only from the parmsArray pairs; the value
        // is not included.
        if (is_yifan_eas_pro_analytic_active_) {
            try {
                val jsonArray = JSONArray(parmsArray)
                val size = jsonArray.length()
                if (size > 0) {
                    val aliParmMap =
                        HashMap<String, String>(size)
                    for (i in 0 until size) {
                        val obj = jsonArray.getJSONObject(i)
                        if (obj != null) {
                            val key = obj.optString("key")
                            val value = obj.optString("value")
                            aliParmMap[key] = value
                        }
                    }
                    EAS.track(easEvent, aliParmMap)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The GA hooks have empty bodies.
     */
    @JvmStatic
    fun AnalyticSumParmsEventForGA(key: String, value: Int) {}

    @JvmStatic
    fun AnalyticParmsEventForGA(key: String) {}

    @JvmStatic
    fun FirebasePurchaseLogEvent() {
        val bundle = Bundle()
        mFirebaseAnalytics?.a(bundle, "purchase")
    }

    /**
     * The resource, prop, business and performance hooks below have empty bodies and ignore their
     * arguments.
     */
    @JvmStatic
    fun AnalyticResourceConsume(
        consumeName: String,
        ammount: Float,
        purchaseName: String,
        toolName: String
    ) {
    }

    @JvmStatic
    fun AnalyticResourceProduct(
        productName: String,
        ammount: Float,
        purchaseName: String,
        rewordName: String
    ) {
    }

    @JvmStatic
    fun AnalyticPropBuy(pPropName: String, purchaseNum: Int, purchaseCount: Double) {}

    @JvmStatic
    fun AnalyticPropUse(prop: String, userGain: Int, remianProp: Double) {}

    @JvmStatic
    fun AnalyticPropReward(prop: String, rewardNum: Int, rewardCount: Double, levelstage: Int) {}

    @JvmStatic
    fun AnalyticBusinessEvent(
        event: String,
        goodsId: Int,
        countType: String,
        des: String,
        buyType: String
    ) {
    }

    @JvmStatic
    fun PerformanceAnalyticStart(action: String) {}
    @JvmStatic
    fun PerformanceAnalyticInit(action: String) {}
    @JvmStatic
    fun PerformanceAnalyticStep(action: String, desc: String, step: Int) {}
    @JvmStatic
    fun PerformanceAnalyticEnd(action: String) {}

    /**
     * Implemented in native code. setAdjustCampaign and setAdjustNetworkCampaign are the only
     * callers here.
     */
    @JvmStatic
    external fun HandleAdjustCampaignCallback(campaign: String?)

    @JvmStatic
    external fun HandleAdjustNetworkCampaignCallback(network: String?, campaign: String?, adgroup: String?)


    /**
     * The TrackingIo, coin, level and dimension hooks below have empty bodies.
     */
    @JvmStatic
    fun SetOrderOnTrackingIo(orderId: String?, transaction: String?, revenue: Float) {}
    @JvmStatic
    fun SetPaymentOnTrackingIo(
        productId: String?,
        product_name: String?,
        productType: String?,
        revenue: Float
    ) {
    }

    @JvmStatic
    fun AnalyticCoinProduct(coinType: Int, coinNum: Int) {}
    @JvmStatic
    fun AnalyticUserLevel(userLevel: Int) {}
    @JvmStatic
    fun SetDimensions01(landid: String?) {}
    @JvmStatic
    fun SetDimensions02(landType: String?) {}
    @JvmStatic
    fun SetDimensions03(level: String?) {}


    /**
     * The call is ignored without an EAS instance, with a blank id, or with an id shorter than six
     * characters. Otherwise the id becomes the config's bid and is stored in AppSettings under
     * __bid_ plus the app id.
     */
    @JvmStatic
    fun LoginDataAccount(login_id: String?, passwd: String?) {
        val eas = EAS.instance ?: return
        if (StringUtils.isBlank(login_id)) {
            return
        }
        if (login_id != null) {
            if (login_id.length < 6) {
                SdkHelper.logDebug("bid length has six")
                return
            }
        }
        val appId = eas.appId
        val key = "__bid_$appId"
        val haveObject: String? = AppSettings.cache.getString(key)
        // The stored value is read before it is overwritten, so diff compares the new id with the
        // previous one. Writing first would always make them equal.
        val diff = login_id != haveObject
        val config = eas.config
        config.bid = login_id
        val bidKey = "__bid_" + config.appId
        AppSettings.putString(bidKey, login_id)
        // A changed id requests a new fid through a callback built with 0. An unchanged id with no
        // cached fid requests one with 1. Only an unchanged id with a cached fid logs in directly:
        // stored bid player01, login player01 and a cached __fid_ entry go straight to eas.login.
        if (diff) {
            SdkHelper.logDebug("[login] bid isChange request fid agin $appId")
            val trigger = "HAVE FID BID IS DIFF"
            val callback = FidResultCallback(eas, login_id, 0)
            TargetRules.requestFid(appId, trigger, callback)
        } else {
            var fid: String? = null
            val fidKey = "__fid_$appId"
            fid = AppSettings.cache.getString(fidKey)
            if (StringUtils.isBlank(fid)) {
                val trigger = "LOGING FID IS NULL"
                SdkHelper.logDebug("[login] fid is null,request fid $appId")
                val callback = FidResultCallback(eas, login_id, 1)
                TargetRules.requestFid(appId, trigger, callback)
            } else {
                SdkHelper.logDebug("[login] fid not null bid not chanage")
                eas.login(login_id)
            }
        }
    }

    /**
     * The !! throws NullPointerException on a null id, and it is not caught here.
     */
    @JvmStatic
    fun SetUserUniqueID(list_all_inf: String?) {
        FirebaseCrashlytics.getInstance().setUserId(list_all_inf!!)
    }

    /**
     * A null key makes !! throw NullPointerException, which is caught and printed along with any
     * Crashlytics error. The string variant below does the same for a null key or value.
     */
    @JvmStatic
    fun SetCrashlyIntValue(key: String?, value: Int) {
        try {
            if (FirebaseCrashlytics.getInstance() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey(key!!, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun SetCrashlyStringValue(key: String?, value: String?) {
        try {
            if (FirebaseCrashlytics.getInstance() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey(key!!, value!!)
            }
            val hideSystemUi = AppActivity.TAG_HIDE_SYSTEM_UI
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty until the geo callback set up in init has delivered a value.
     */
    @JvmStatic
    fun getGeo(): String {
        return mCurrentGeo
    }

    /**
     * Creates the instance from AppActivity._activity if init has not done so, so the activity
     * must already be set.
     */
    @JvmStatic
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppActivity._activity)
        }
        return mFirebaseAnalytics!!
    }

    /**
     * Never blocks. The first call stores UNKNOWN, starts the lookup on a new single-thread
     * executor and returns UNKNOWN, and later calls return whatever the task has stored. A null id
     * resets the cache to empty so the next call tries again, while an exception keeps UNKNOWN and
     * no retry happens.
     */
    @JvmStatic
    fun GetGoogleGAID(): String {
        if (cachedGoogleGAID_.isEmpty()) {
            CTLogger.devWithTag(TAG, "GetGoogleGAID START")
            cachedGoogleGAID_ = "UNKNOWN"
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(object : Runnable {
                override fun run() {
                    var adInfo: AdvertisingIdClient.Info? = null
                    try {
                        adInfo =
                            AdvertisingIdClient.getAdvertisingIdInfo(AndroidCommon.appActivity.applicationContext)
                        val adId: String? = adInfo?.id
                        if (adId == null) {
                            cachedGoogleGAID_ = ""
                            return
                        }
                        cachedGoogleGAID_ = adId
                        CTLogger.devWithTag(
                            TAG,
                            "GetGoogleGAID cachedGoogleGAID_ = $cachedGoogleGAID_"
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: GooglePlayServicesNotAvailableException) {
                        e.printStackTrace()
                    } catch (e: GooglePlayServicesRepairableException) {
                        e.printStackTrace()
                    }
                }
            })
            // shutdown lets the queued lookup finish and then ends the thread; it does not cancel
            // the lookup.
            executor.shutdown()
        }
        return cachedGoogleGAID_
    }

    /**
     * Returns the cached value at once, so a call made while the Adjust callback is pending
     * returns an empty string. If the callback delivers null, null is stored and returned, and
     * because null differs from the empty string no new request is made.
     */
    @JvmStatic
    fun GetAdjustID(): String? {
        if (adjust_id_ == "") {
            Adjust.getAdid(object : OnAdidReadListener {
                override fun onAdidRead(anAdid: String?) {
                    Log.d(TAG, "getAdid onAdidRead$anAdid")
                    adjust_id_ = anAdid
                }
            })
        }
        Log.d(TAG, "getAdjustID: $adjust_id_")
        return adjust_id_
    }

    /**
     * Returns the fid only when an EAS instance exists and is enabled. It takes the AppConfig
     * value first and falls back to the cached __fid_ entry for the app id when that is blank.
     * Every other case returns an empty string.
     */
    @JvmStatic
    fun getFID(): String {
        var fid: String? = null
        val eas = EAS.instance
        if (eas != null && eas.isEnabled) {
            val appId = eas.appId
            fid = if (StringUtils.isBlank(AppConfig.getInstance(appId).fid)) {
                val key = "__fid_$appId"
                AppSettings.cache.getString(key)
            } else {
                AppConfig.getInstance(appId).fid
            }
        }
        return fid ?: ""
    }

}
