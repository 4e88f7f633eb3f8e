/*
 * Sets up a shared RemoteConfig singleton (RemoteConfigStore.INSTANCE) and reads configuration and
 * A/B test values from it. init installs a response handler, fetch and activation listeners and
 * the A/B flag, then stores the context, preferences, cached keys and merged ConfigInfo. It then
 * starts fetching at once for an Activity context, or registers a lifecycle callback to wait for
 * one. The activation listeners set sConfigReady, which isActivated reports. The getters read the
 * in-memory configMap, the "operation_" preference entries or getAbTestValue, and the two string
 * getters return an empty string until init has stored an application context.
 */
package com.dalnezo.playcity.bridge.sdk.yifan;

import app.core2.TaskRunner;

import app.utils.SdkHelper;

import app.storage.AbstractBarcodeWriter;
import app.storage.RemoteLog;

import app.store.AppSettings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.loopj.android.http.i_2;
import com.dalnezo.playcity.bridge.CTLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;
import remoteconfig.LifecycleCallback;

import abtest.ABTest;

import app.abtest.ExperimentCacheHolder;

import app.log.Logger2;

import model.ConfigEntry;
import model.ConfigInfo;

import listener.FetchListener;
import listener.ActiveListener;

import analytics.core.AnalyticsAgent;

import database.PurchaseStore;

public final class YiFanRemoteConfig {

    /**
     * Volatile so that a write from either activation callback is seen by any thread calling
     * isActivated; init resets it to false and only the two onActiveComplete methods set it true.
     */
    private static volatile boolean sConfigReady = false;

    private static final String TAG = "YiFanRemoteConfig";
    /**
     * Kept in a static field and also installed as remoteConfig.fetchListener; each init call
     * replaces both with a new listener.
     */
    private static FetchListener configStatusChangedListener;

    //初始化RemoteConfig服务
    public static void init(Context context) {
        // Reset first so isActivated reports false until an activation callback fires after this
        // init.
        sConfigReady = false;
        RemoteConfig remoteConfig = RemoteConfigStore.INSTANCE;
        // The flag is copied into a fresh instance, and only that second instance becomes
        // responseHandler.
        i_2 builder = new i_2();
        builder.a = true;
        i_2 settings = new i_2();
        settings.a = builder.a;
        // Each field write on the shared RemoteConfig is done under the instance's monitor, one
        // synchronized block per field.
        synchronized (remoteConfig) {
            remoteConfig.responseHandler = settings;
        }
        //设置配置项拉取完成回调接口
        configStatusChangedListener = new FetchListener() {
            @Override
            public void onFetchComplete() {
                CTLogger.dev("[YiFanRemoteConfig]: setConfigSettings onFetchComplete");
                Context appContext = RemoteConfig.appContext;
                // appContext is only assigned further down in init when a non-null context is
                // passed, so with a null context a completed fetch is logged here and nothing
                // runs.
                if (appContext == null) {
                    RemoteLog.log("YFRemoteConfigUMRemoteConfig did not init");
                    return;
                }
                // Any failure in the runner is caught and logged, so the fetch callback always
                // returns normally.
                try {
                    // run() is called directly, so the TaskRunner works on the callback's own
                    // thread with the application context as its target.
                    TaskRunner runner = new TaskRunner();
                    runner.target = appContext;
                    runner.run();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.error("YFRemoteConfig TaskRunner error " + e.getMessage());
                }
            }

            @Override
            public void onActiveComplete() {
                // One of two paths that mark the configuration ready; the other is the separate
                // ActiveListener below.
                sConfigReady = true;
                CTLogger.dev("[YiFanRemoteConfig]: setConfigSettings onActiveComplete");
            }
        };
        synchronized (remoteConfig) {
            remoteConfig.fetchListener = configStatusChangedListener;
        }
        synchronized (remoteConfig) {
            remoteConfig.abTestEnabled = true;
        }

        // Separate activation listener that is handed to the A/B test setup rather than to the
        // fetch path.
        ActiveListener callback = new ActiveListener() {
            @Override
            public void onActiveComplete() {
                sConfigReady = true;
                CTLogger.dev("[YiFanRemoteConfig]: setABTestOnNewConfigfecthed onActiveComplete");
            }
        };
        // The activation callback is attached only when A/B testing is enabled and responseHandler
        // is set; otherwise the disabled state is only logged.
        synchronized (remoteConfig) {
            // init set abTestEnabled to true and responseHandler to a non-null object in earlier
            // blocks, so this normally attaches the callback unless those fields were changed
            // between the synchronized blocks.
            if (!remoteConfig.abTestEnabled) {
                RemoteLog.log("YFRemoteConfigabetst  disable");
            } else if (remoteConfig.responseHandler != null) {
                remoteConfig.activeCompleteListener = callback;
            }
        }

        // With a null context only the listeners and flags above are set; no storage is
        // initialised and no request starts.
        if (context != null) {
            // Only the first non-null values are kept, so later init calls reuse the first
            // application context and settings.
            if (RemoteConfig.appContext == null) {
                RemoteConfig.appContext = context.getApplicationContext();
            }
            if (RemoteConfig.prefsHelper == null) {
                RemoteConfig.prefsHelper = AppSettings.getInstance(context);
            }
            // 读取清单 meta-data 中的 APP_INLAND 标记
            Boolean inland;
            if (TextUtils.isEmpty("APP_INLAND")) {
                inland = Boolean.FALSE;
            } else {
                try {
                    // 128 is PackageManager.GET_META_DATA. A missing bundle or key yields false,
                    // and any lookup failure is logged and also yields false.
                    BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    inland = metaData != null ? Boolean.valueOf(metaData.getBoolean("APP_INLAND")) : Boolean.FALSE;
                } catch (Exception e) {
                    SdkHelper.logError(e.getMessage());
                    inland = Boolean.FALSE;
                }
            }
            RemoteConfig.useChinaDomain = inland;
            try {
                // pendingRecords is replaced only when a cached list exists. Any exception here,
                // including the cast, leaves pendingRecords unchanged.
                ArrayList list = (ArrayList) AppSettings.getObject("operation_allkey");
                if (list != null) {
                    remoteConfig.pendingRecords = list;
                }
                RemoteLog.log("YFRemoteConfig[getOperationConfig] \u521d\u59cb\u5316\u83b7\u53d6\u7f13\u5b58\u4e2d\u7684allkey:"
                        + remoteConfig.pendingRecords.toString());
            } catch (Exception e) {
            }
            // Uses the stored application context, which may come from an earlier init call rather
            // than from this one's context.
            remoteConfig.initXmlStorage(RemoteConfig.appContext);
            // The active ConfigInfo is dereferenced for logging and then merged into the shared
            // instance before any request starts.
            ConfigInfo info = PurchaseStore.getInstance(RemoteConfig.appContext).getActiveConfig();
            RemoteLog.log("YFRemoteConfig--cconfig version:1.0.9 isInland\u662f\u5426\u4f7f\u7528\u56fd\u5185\u5730\u5740:"
                    + RemoteConfig.useChinaDomain);
            RemoteLog.log("YFRemoteConfigentyOne __a\uff1a" + info.appKey + " __c" + info.channel + " __ts" + info.timestamp);
            remoteConfig.mergeConfig(info);
            if (context instanceof Activity) {
                RemoteLog.log("YFRemoteConfigcontext instanceof Activity");
                // The flag is set before the request, so a second init with an Activity starts
                // neither A/B setup nor periodic fetching again.
                if (!remoteConfig.requestStarted) {
                    remoteConfig.requestStarted = true;
                    RemoteLog.log("YFRemoteConfigActivity init \u5f00\u59cb\u8bf7\u6c42\u914d\u7f6e");
                    try {
                        if (remoteConfig.abTestEnabled) {
                            // Passes whatever activeCompleteListener the instance holds. An
                            // exception here is logged and does not stop startPeriodicFetch below.
                            ABTest.initABTest(context, remoteConfig.activeCompleteListener);
                        } else {
                            RemoteLog.log("YFRemoteConfig \u5f53\u524dabTest\u672a\u6253\u5f00");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.error("YFRemoteConfig YFABTest.initABTest error " + e.getMessage());
                    }
                    remoteConfig.startPeriodicFetch();
                }
            } else {
                // 非 Activity 时等待首个 Activity 再请求配置
                RemoteLog.log("YFRemoteConfigcontext instanceof not Activity");
                // Registered once per instance. The cast requires the application context to be an
                // Application.
                if (remoteConfig.lifecycleCallback == null) {
                    remoteConfig.lifecycleCallback = new LifecycleCallback(remoteConfig);
                    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(remoteConfig.lifecycleCallback);
                }
            }
        }
    }

    //配置是否已激活
    public static boolean isActivated() {
        return sConfigReady;
    }

    public static String getConfigValue(String key) {
        CTLogger.dev("[YiFanRemoteConfig]: getConfigValue getConfigValue = " + key);

        Context appContext = RemoteConfig.appContext;
        // The same read/write lock must be held by code that writes configMap so that this lookup
        // sees a consistent map.
        ReentrantReadWriteLock configLock = RemoteConfigStore.INSTANCE.configLock;
        String result = null;
        if (RemoteConfig.appContext == null) {
            RemoteLog.log("YFRemoteConfigUMRemoteConfig did not init");
        } else {
            try {
                configLock.readLock().lock();
                ConfigEntry entry = RemoteConfig.configMap.get(key);
                if (entry != null) {
                    result = entry.value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                configLock.readLock().unlock();
            }
        }

        // An uninitialised instance, a missing key, a null value and a caught exception all end up
        // as "", which callers cannot tell apart from a stored empty string.
        if (result == null) {
            CTLogger.dev("[YiFanRemoteConfig]: getConfigValue value == is null");
            return "";
        } else {
            CTLogger.dev("[YiFanRemoteConfig]: getConfigValue value == ".concat(result));
            return result;
        }
    }

    //获取指定key的当前配置
    public static String getOptConfigValue(String key) {
        CTLogger.dev("[YiFanRemoteConfig]: getOptConfigValue getOptConfigValue= " + key);

        Context appContext = RemoteConfig.appContext;
        String str = null;
        RemoteConfig remoteConfig = RemoteConfigStore.INSTANCE;
        if (RemoteConfig.appContext != null) {
            // Takes pendingLock, so this read is serialised with any other code holding that lock.
            remoteConfig.pendingLock.writeLock().lock();
            try {
                if (RemoteConfig.prefsHelper != null) {
                    // The preference name is the key with an "operation_" prefix; for key "banner"
                    // the entry read is "operation_banner".
                    String key2 = "operation" + "_" + key;
                    str = AppSettings.prefs.readStringFile(key2);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                remoteConfig.pendingLock.writeLock().unlock();
            }
        }

        if (str == null) {
            CTLogger.dev("[YiFanRemoteConfig]: getOptConfigValue value == is null");
            return "";
        } else {
            CTLogger.dev("[YiFanRemoteConfig]: getOptConfigValue value == ".concat(str));
            return str;
        }
    }

    // 读取实验路径并上报 eas_abtest 事件
    public static void abTesttranEven(String params, String defaultId) {
        CTLogger.dev("[YiFanRemoteConfig]: abTesttranEven abTesttranEven==");
        String eventString = null;
        // A lookup only happens when A/B testing is enabled and ABTest.instance exists; otherwise
        // eventString stays null and no event is sent.
        if (RemoteConfigStore.INSTANCE.abTestEnabled) {
            if (ABTest.instance == null) {
                Logger2.info("YFABTestinitABTest(Context context) \u63a5\u53e3\u8c03\u7528\u5931\u8d25\uff0cA/B Testing SDK \u672a\u521d\u59cb\u5316");
            } else {
                try {
                    Logger2.info("YFABTestgetExperimentPath key: " + params);
                    eventString = ExperimentCacheHolder.store.getExperimentValue(params);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.error("getABTestValue not defaultValue " + e.getMessage());
                }
            }
        }
        // A non-empty path is sent as the "path" entry of an "eas_abtest" event, provided
        // AnalyticsAgent.instance exists and isBlank does not reject it, in which case an error is
        // logged instead.
        if (!TextUtils.isEmpty(eventString)) {
            CTLogger.dev("[YiFanRemoteConfig]: abTesttranEven abTesttranEven=path=" + eventString);
            AnalyticsAgent agent = AnalyticsAgent.instance;
            if (agent != null) {
                if (AbstractBarcodeWriter.isBlank(eventString)) {
                    SdkHelper.logError("abtest path not null,please check");
                } else {
                    HashMap map = new HashMap<>();
                    map.put("path", eventString);
                    agent.trackEvent("eas_abtest", map);
                }
            }
        }
    }

    //获取指定key的当前配置
    public static String getABTestStringValue(String key, String def) {
        // getAbTestValue takes the default first and the key second. A null result falls back to
        // def here as well.
        String result = (String) RemoteConfigStore.INSTANCE.getAbTestValue(def, key);
        if (result == null) {
            CTLogger.dev("[YiFanRemoteConfig]: getABTestStringValue value == is null");
            return def;
        } else {
            CTLogger.dev("[YiFanRemoteConfig]: getABTestStringValue value==".concat(result));
            return result;
        }
    }

    //获取指定key的当前配置
    public static int getABTestIntValue(String key, int def) {
        // The Object returned by getAbTestValue is cast and unboxed, so it has to be a non-null
        // Integer.
        return (Integer) RemoteConfigStore.INSTANCE.getAbTestValue(def, key);
    }

    //获取指定key的当前配置
    public static boolean getABTestBooleanValue(String key, boolean def) {
        // Same as the int variant: the returned Object is cast and unboxed, so it has to be a
        // non-null Boolean.
        return (Boolean) RemoteConfigStore.INSTANCE.getAbTestValue(def, key);
    }

}
