package com.zenratra.sdk.dataacqu;

import analytics.core.ActivityTracker;
import analytics.core.AnalyticsAgent;
import analytics.core.AppConfig;
import analytics.core.FidResultCallback;
import analytics.core.GlobalConfig;
import app.analytics.DataSender;
import app.analytics.DbCheckTimer;
import app.core.ClockSync;
import app.core.CrashReporter;
import app.core.GuildRequestHandler;
import app.core.NetworkChangeCallback;
import app.core.NetworkMonitor;
import app.core.ShareEncoder;
import app.core.TaskRunnable;
import app.core.UrlHelper;
import app.core2.TaskRunner;
import app.remote.RemoteConfigManager;
import app.storage.AbstractBarcodeWriter;
import app.storage.JsonUtils;
import app.store.AppSettings;
import app.sync.TimeSyncListener;
import app.targeting.TargetRules;
import app.task.TaskDatabaseHelper;
import app.tasks.DispatchRunnable;
import app.utils.SdkHelper;
import chatapi.AppTracker;
import consent.ump.ConsentTask;
import com.zenratra.sdk.dataacqu.listener.AcquInitCallBack;
import com.zenratra.sdk.dataacqu.listener.RegionCallback;
import region.RegionRequest;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The YF data agent's facade (EAS): init reads the app id from the manifest's EAS_APP_ID, starts the
 * sender, network and clock monitors once per process, and makes the AnalyticsAgent of that app id;
 * the other calls hand on to that agent.
 */
public final class YFDataAgent {
    private YFDataAgent() {}

    /**
     * The setup runs only while no agent exists; a repeated init with an agent already made only
     * replaces the callback.
     */
    public static void init(Application application, AcquInitCallBack callBack) {
        AnalyticsAgent.application = application;
        AnalyticsAgent.sessionStorage = callBack;
        if (AnalyticsAgent.instance != null) {
            return;
        }
        String appId = JsonUtils.getMetaDataString(application.getApplicationContext(), "EAS_APP_ID");
        if (AbstractBarcodeWriter.isBlank(appId)) {
            if (AnalyticsAgent.sessionStorage != null) {
                AnalyticsAgent.sessionStorage.onInitFailed("appId is NULL");
            }
            return;
        }
        GlobalConfig.getInstance().appId = appId;
        SdkHelper.logDebug("[init] sharedInstance getMetaData appId:" + appId);
        // Device and config setup runs at most once per process; the flag is set only after every
        // step, so an exception thrown before that point leaves it false.
        if (!AnalyticsAgent.initialized) {
            if (ShareEncoder.sdkInstance == null) {
                ShareEncoder.sdkInstance = AppSettings.getInstance(application);
            }
            fillDeviceInfo(application);
            // The send gap in seconds that the last config strategy stored; 25 when none.
            GlobalConfig.encodeGap = AppSettings.prefs.getIntOrDefault("__gap_v", 25);
            DataSender sender = DataSender.getInstance();
            // This flag is the run-once guard for the sender's store and handler thread.
            if (!DataSender.debugEnabled) {
                DataSender.debugEnabled = true;
                DataSender.v5Store = AppTracker.create(application);
                sender.ensureHandlerThread();
                // The earlier SDK version's database: its rows are sent (V3) until none is left,
                // then the file goes; first check after 5 s, then every send gap.
                if (application.getDatabasePath("easpro_data").exists()) {
                    if (AppTracker.instance == null) {
                        AppTracker store = new AppTracker(25);
                        store.helper = new TaskDatabaseHelper(application, "easpro_data", null, 1, 4);
                        AppTracker.instance = store;
                    }
                    DataSender.v3Store = AppTracker.instance;
                    try {
                        Timer checkTimer = new Timer();
                        checkTimer.schedule(new DbCheckTimer(sender, application, checkTimer), 5000L, GlobalConfig.encodeGap * 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The EAS string cache (did, first start time ...): RemoteConfigManager in kind 1,
            // loaded from the database on its own executor, where the saves then run.
            if (RemoteConfigManager.instance == null) {
                RemoteConfigManager cache = new RemoteConfigManager(1);
                cache.primary = new ConcurrentHashMap();
                cache.tertiary = Executors.newSingleThreadExecutor();
                try {
                    ((Executor) cache.tertiary).execute(new DispatchRunnable(cache, false, application, 1));
                } catch (Exception e) {
                    SdkHelper.logDebug("DBCachUtil 初始化获 error " + e.getLocalizedMessage());
                }
                RemoteConfigManager.instance = cache;
            }
            NetworkMonitor monitor = NetworkMonitor.getInstance();
            monitor.application = application;
            try {
                if (monitor.networkCallback == null) {
                    monitor.networkCallback = new NetworkChangeCallback(monitor, 0);
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // Throws without the network-state permission; that is only logged.
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), monitor.networkCallback);
                    SdkHelper.logInfo("Register ConnectivityManager");
                }
            } catch (Exception e) {
                SdkHelper.logError(e.getMessage());
            }
            sender.startTimer();
            ClockSync clockSync = ClockSync.getInstance();
            if (clockSync.listener == null) {
                clockSync.listener = new TimeSyncListener();
            }
            // Stored events older than 30 days are pruned on the sender's handler after 1000 ms; a
            // failure to post is logged and init carries on.
            try {
                sender.handler.postDelayed(new ConsentTask(3), 1000L);
            } catch (Exception e) {
                SdkHelper.logError("cleanData threadPoolExecutor");
            }
            // On an uncaught exception the agent reports the play time, then the earlier handler
            // takes the crash.
            new CrashReporter();
            // The lifecycle tracker is registered on the Application only once.
            if (AnalyticsAgent.listener == null) {
                AnalyticsAgent.listener = new ActivityTracker();
                application.registerActivityLifecycleCallbacks(AnalyticsAgent.listener);
            }
            // Events tracked before init wait in the sender's queue: hand them to the agent.
            try {
                sender.executor.execute(new TaskRunner(appId, 19));
            } catch (Exception e) {
                SdkHelper.logError("flushEventCaches execute failed exception: " + e.getMessage());
            }
            AnalyticsAgent.initialized = true;
        }
        AnalyticsAgent agent;
        // One agent per app id, made under the map's lock, so repeated inits reuse it.
        synchronized (AnalyticsAgent.pendingEvents) {
            agent = (AnalyticsAgent) AnalyticsAgent.pendingEvents.get(appId);
            if (agent == null) {
                agent = new AnalyticsAgent(appId);
                AnalyticsAgent.pendingEvents.put(appId, agent);
            }
        }
        AnalyticsAgent.instance = agent;
        if (AnalyticsAgent.sessionStorage != null) {
            AnalyticsAgent.sessionStorage.onInitSuccess();
        }
    }

    private static void fillDeviceInfo(Application application) {
        GlobalConfig config = GlobalConfig.getInstance();
        String osVersion = Build.VERSION.RELEASE;
        config.osVersion = AbstractBarcodeWriter.isBlank(osVersion) ? "UNKNOWN" : osVersion.trim();
        String version;
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
            e.printStackTrace();
        }
        config.appVersion = version;
        config.sdkVersion = "5.0.56";
        config.packageName = application.getPackageName();
        String manufacturer = Build.MANUFACTURER;
        config.manufacturer = AbstractBarcodeWriter.isBlank(manufacturer) ? "UNKNOWN" : manufacturer.trim();
        String model = Build.MODEL;
        config.model = AbstractBarcodeWriter.isBlank(model) ? "UNKNOWN" : model.trim();
        Locale locale = LocaleList.getDefault().get(0);
        String lang = locale.getLanguage();
        String script = locale.getScript();
        if (lang.contains("zh") && script.contains("Hant")) {
            lang = "tw";
        } else if (lang.contains("zh") && script.contains("Hans")) {
            lang = "zh";
        }
        config.language = lang;
        // The standard offset without daylight saving, e.g. -18000000 ms gives "-0500".
        int offsetMinutes = TimeZone.getDefault().getRawOffset() / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        config.timeZone = String.format(Locale.ROOT, "%c%02d%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
        config.deviceType = (application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
        if (AbstractBarcodeWriter.isBlank(config.appStore)) {
            config.appStore = JsonUtils.getMetaDataString(application, "APP_STORE");
        }
        boolean inland = false;
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            inland = appInfo.metaData != null && appInfo.metaData.getBoolean("APP_INLAND");
        } catch (Exception e) {
            SdkHelper.logError(e.getMessage());
        }
        if (inland) {
            config.inland = true;
        }
        // The natural orientation's size: a 2400x1080 real size at ROTATION_90 gives 1080 x 2400.
        int[] displayXY = new int[2];
        try {
            Display display = ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int rotation = display.getRotation();
            Point outPoint = new Point();
            display.getRealSize(outPoint);
            boolean natural = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
            displayXY[0] = natural ? outPoint.x : outPoint.y;
            displayXY[1] = natural ? outPoint.y : outPoint.x;
        } catch (Exception e) {
            DisplayMetrics metric = application.getResources().getDisplayMetrics();
            displayXY[0] = metric.widthPixels;
            displayXY[1] = metric.heightPixels;
        }
        config.screenWidth = String.valueOf(displayXY[0]);
        config.screenHeight = String.valueOf(displayXY[1]);
        // Only a device whose Bluetooth name is exactly this literal counts as a test device.
        boolean isDebug;
        try {
            isDebug = "ralvodex_Android_Test_Device".equals(Settings.Secure.getString(application.getContentResolver(), "bluetooth_name"));
        } catch (Exception e) {
            isDebug = false;
        }
        config.notTestDevice = !isDebug;
        config.geo = AppSettings.prefs.readStringFile("__reg_reo_count");
    }

    /**
     * A geo already known is answered at once; else one request to the geo server is sent and
     * callers arriving meanwhile wait for its reply.
     */
    public static void getRegion(RegionCallback callback) {
        if (AnalyticsAgent.instance == null) {
            return;
        }
        String geo = GlobalConfig.getInstance().geo;
        if (!AbstractBarcodeWriter.isBlank(geo)) {
            callback.onRegSuccess(geo);
        } else if (RegionRequest.requesting) {
            if (RegionRequest.callbacks == null) {
                RegionRequest.callbacks = new ArrayList();
            }
            RegionRequest.callbacks.add(callback);
        } else {
            // Raised before the task is submitted, so a caller arriving meanwhile queues instead.
            RegionRequest.requesting = true;
            UrlHelper.executor.submit(new TaskRunnable("GET", (Object) UrlHelper.getEgsUrl(), (Object) null, (Object) new GuildRequestHandler(callback, 0), 0));
        }
    }

    public static void trackEvents(String eventName, Map<String, Object> properties) {
        AnalyticsAgent.track(eventName, new HashMap(properties));
    }

    public static void trackUserSet(Map properties) {
        AnalyticsAgent agent = AnalyticsAgent.instance;
        if (agent != null) {
            agent.userTrack("user_set", new HashMap(properties));
        }
    }

    /**
     * Logs in only with an agent and a non-blank id of at least 6 characters. A changed bid asks
     * for a new fid; an unchanged one only when no fid is stored, else logs in at once.
     */
    public static void setLoginAccount(String loginId, String password) {
        AnalyticsAgent agent = AnalyticsAgent.instance;
        if (agent == null || AbstractBarcodeWriter.isBlank(loginId)) {
            return;
        }
        if (loginId.length() < 6) {
            SdkHelper.logDebug("bid length has six");
            return;
        }
        String appId = agent.appId;
        // Read before the new bid is written below, so a changed bid is seen.
        String stored = AppSettings.prefs.readStringFile("__bid_" + appId);
        boolean diff = !loginId.equals(stored);
        agent.config.bid = loginId;
        AppSettings.putString("__bid_" + appId, loginId);
        if (diff) {
            SdkHelper.logDebug("[login] bid isChange request fid agin " + appId);
            TargetRules.requestFid(appId, "HAVE FID BID IS DIFF", new FidResultCallback(agent, loginId, 0));
        } else if (AbstractBarcodeWriter.isBlank(AppSettings.prefs.readStringFile("__fid_" + appId))) {
            SdkHelper.logDebug("[login] fid is null,request fid " + appId);
            TargetRules.requestFid(appId, "LOGING FID IS NULL", new FidResultCallback(agent, loginId, 1));
        } else {
            SdkHelper.logDebug("[login] fid not null bid not chanage");
            agent.login(loginId);
        }
    }

    /** The agent's fid (the stored one when it has none in memory); null without an enabled agent. */
    public static String getDataFid() {
        AnalyticsAgent agent = AnalyticsAgent.instance;
        if (agent == null || !agent.isEnabled()) {
            return null;
        }
        String fid = AppConfig.getInstance(agent.appId).fid;
        return AbstractBarcodeWriter.isBlank(fid) ? AppSettings.prefs.readStringFile("__fid_" + agent.appId) : fid;
    }
}
