/*
 * Fetches remote configuration from a config server, stores it in a local database table, and
 * turns the active stored copy into the in-memory key map that callers read. startPeriodicFetch
 * builds device info and calls requestConfig, which adds the stored version and last update time,
 * applies the request-interval throttle and hands the body to postRequest. The response reaches
 * applyConfig, which saves the version, interval and update time, fetches the operation config
 * when its version changed, inserts the new data, activates it and notifies listeners. onActive
 * and mergeConfig later load the active row into configMap. All of these steps hold configLock's
 * write lock while they change shared state.
 */
package remoteconfig;

import app.core2.TaskRunner;

import app.remote.RemoteConfigManager;

import app.archive.RemoteConfigCallback;

import app.storage.JsonUtils;

import app.storage.AbstractBarcodeWriter;
import app.storage.RemoteLog;

import app.store.AppSettings;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.text.TextUtils;

import com.google.android.exoplayer2.mediacodec.q_2;
import com.loopj.android.http.i_2;

import app.core.TaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import database.PurchaseStore;

import model.ConfigEntry;
import model.ConfigInfo;

import app.net.BodyDecoder;

import abtest.ABTest;

import app.abtest.ExperimentCacheHolder;

import app.log.Logger2;

import listener.FetchListener;
import listener.ActiveListener;

import task.PeriodicTask;

/**
 * Most state is static, so every instance shares the same context, interval, retry counter and
 * config maps.
 */
public final class RemoteConfig {
    public static Context appContext ;
    public static AppSettings prefsHelper;
    public static boolean useChinaDomain;
    /** The base of the config, operation-config and A/B servers ("http://host:port/"); null = the given hosts. */
    public static String configBase;
    public FetchListener fetchListener;
    public ActiveListener activeCompleteListener;
    public LifecycleCallback lifecycleCallback;
    public boolean abTestEnabled = false;
    public volatile boolean requestStarted = false;
    public ArrayList pendingRecords = new ArrayList<>();
    public final ReentrantReadWriteLock configLock = new ReentrantReadWriteLock(true);
    public final ReentrantReadWriteLock pendingLock = new ReentrantReadWriteLock(true);
    /**
     * Minimum gap between non-timer requests, in minutes; 0 means only a stored request time in
     * the future blocks a request.
     */
    public static long requestIntervalMinutes = 0;
    public i_2 responseHandler ;

    /**
     * Counts retries across all instances; retryRequest reads it with getAndIncrement, so the
     * first three calls see 0, 1 and 2.
     */
    public static volatile AtomicInteger retryCount =  new AtomicInteger(0);
    /**
     * The active configuration that readers see; mergeConfig replaces its whole contents at once.
     */
    public static final HashMap<String, ConfigEntry> configMap = new HashMap<>();
    /**
     * Staging map filled by mergeConfig and emptied again after it is copied, or after a parse
     * failure.
     */
    public static final HashMap<String, ConfigEntry> pendingConfigMap = new HashMap<>();

    static {
        Pattern.compile("^[a-zA-Z_][a-zA-Z0-9_]{1,255}");
        new HashMap<>();
    }

    /**
     * 在线参数请求失败后重试：最多重试3次，之后等待5分钟再请求一次
     * @param config 当前实例
     * @param url 请求url
     * @param data 请求参数
     * @param retryError 请求错误码，同时作为重试前等待的秒数
     */
    public static void retryRequest(RemoteConfig config, String url, String data, int retryError) {
        RemoteLog.log("YFRemoteConfigrequest error " + retryError);
        try {
            // getAndIncrement returns the count before this attempt, so calls 1 to 3 re-post at
            // once after a short wait, and later calls fall through to the long wait.
            int curCount = retryCount.getAndIncrement();
            if (curCount < 3) {
                // The error code is used as the delay in seconds: an error of 2 waits 2000 ms
                // before posting again.
                Thread.sleep(retryError * 1000);
                RemoteLog.log("YFRemoteConfig request agin num:" + retryCount.get());
                config.postRequest(url, data);
                return;
            }
            Thread.sleep(300000);
        } catch (InterruptedException e3) {
            e3.printStackTrace();
            return;
        }
        try {
            // After the retry budget is used up, one more POST goes out after five minutes, and
            // any exception from submitting it is ignored.
            BodyDecoder.executor.submit(new TaskRunnable("POST", url, data, new q_2(10), 0));
        } catch (Exception e) {
        }
    }

    /**
     * 保存在线参数
     * @param content 在线参数内容
     * @param timestamp 时间戳
     */
    public static void saveConfig(String content, String timestamp) {
        PurchaseStore store = PurchaseStore.getInstance(appContext);
        try {
            store.openDatabase();
            // The insert runs in a transaction, so endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached and otherwise rolls back.
            store.database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("__ts", timestamp);
            values.put("__c", content);
            // New rows are stored as not active ("0"); PurchaseStore.activateLatestConfig is what
            // applyConfig calls next to make them live.
            values.put("__a", "0");
            RemoteLog.log("YFRemoteConfig[DbManager] insert timeStamp: " + timestamp + " content: " + content + " active: " + 0);
            store.database.insert("__cc", (String) null, values);
            store.database.setTransactionSuccessful();
        } catch (SQLiteDatabaseCorruptException e) {
            RemoteLog.log("YFRemoteConfig[DbManager] insert failed");
        } catch (Throwable th) {
        } finally {
            try {
                if (store.database != null) {
                    store.database.endTransaction();
                }
            } catch (Throwable th) {
            }
            // The database is closed on every path, including a corrupt database or any other
            // failure.
            store.closeDatabase();
        }
    }

    /**
     * 更新本地保存的在线参数请求时间戳
     * @param newTimeStamp 时间戳
     * @return true/false
     */
    public static boolean updateRequestTime(long newTimeStamp) {
        SharedPreferences sharedPreferences = null;
        if (appContext != null) {
            try {
                sharedPreferences = appContext.getSharedPreferences("yf_cconfig_sharedpreference", 0);
            } catch (Exception e) {

            }
        }
        // A zero timestamp or a missing context leaves the stored time unchanged and reports
        // false.
        if (!(newTimeStamp == 0 || sharedPreferences == null)) {
            long timeStamp = sharedPreferences.getLong("cconfig_sp_last_request_time", 0);
            if (timeStamp != 0 && newTimeStamp == timeStamp) {
                RemoteLog.log("YFRemoteConfig[imprint] newTimeStamp.equals(oldTimeStamp)");
                return false;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("cconfig_sp_last_request_time", newTimeStamp);
            edit.commit();
            return true;
        }
        return false;
    }


    /**
     * 判断当前时间是否仍在请求间隔时间内
     * @param currentRequestTime 本地保存的请求时间戳（秒）
     * @return true 表示还在间隔时间内，不能请求
     */
    public static boolean isRequestThrottled(long currentRequestTime) {
        RemoteLog.log("YFRemoteConfig 当前请求间隔时间:" + requestIntervalMinutes + " 分钟 time：" + currentRequestTime);
        long requestTime = currentRequestTime + (requestIntervalMinutes * 60);
        long currentTime = System.currentTimeMillis() / 1000;
        boolean result =  currentTime < requestTime;
        RemoteLog.log("YFRemoteConfig[imprint] 下一次在线参数可以请求的时间 requestime: " + requestTime + " currentime:" + currentTime + " 当前时间是否小于下次能够请求时间：" + result);
        return result;

    }

    /**
     * 保存在线参数版本号
     * @param newVersion 新的在线参数版本号
     */
    public static void saveVersion(long newVersion) {
        SharedPreferences sharedPreferences = null;
        if (appContext != null) {
            try {
                sharedPreferences = appContext.getSharedPreferences("yf_cconfig_sharedpreference", 0);
            } catch (Exception e) {

            }
        }
        if (!(newVersion == 0 || sharedPreferences == null)) {
            long version = sharedPreferences.getLong("cconfig_sp_last_version", 0);
            if (version == 0 || newVersion != version) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                RemoteLog.log("YFRemoteConfig[imprint]--save version :" + newVersion);
                edit.putLong("cconfig_sp_last_version", newVersion);
                edit.commit();
            }
        }
    }

    /**
     *  将所有配置拼接成字符串，用于打印日志
     * @param map 所有的数据
     * @return 拼接好的字符串
     */
    public static String dumpMap(HashMap<String, ConfigEntry> map) {
        // A null map yields an empty string; each entry becomes a line pair of the form "[K] ->
        // key [V] -> value".
        StringBuffer stringBuffer = new StringBuffer();
        if (map != null) {
            for (Map.Entry<String, ConfigEntry> entry : map.entrySet()) {
                String key = entry.getKey();
                String conf = entry.getValue().toString();
                stringBuffer.append("\n[K] -> ".concat(String.valueOf(key)).concat(" "));
                stringBuffer.append("[V] -> ".concat(String.valueOf(conf)).concat("\n"));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the A/B experiment variable for key when A/B testing is enabled and the cache
     * returns a non-null value; in every other case, including an exception, defaultValue is
     * returned.
     */
    public final Object getAbTestValue(Object defaultValue, String key) {
        if (this.abTestEnabled) {
            ABTest sdk = ABTest.instance;
            // A missing SDK instance is only logged; the lookup still goes through
            // ExperimentCacheHolder.
            if (sdk == null) {
                Logger2.log("YFABTestinitABTest(Context context) 接口调用失败，A/B Testing SDK 未初始化");
            }
            try {
                Logger2.log("YFABTestfetchCacheABTest param name: " + key + ",default value: " + defaultValue);
                Object value = ExperimentCacheHolder.store.getExperimentVariable(defaultValue, key);
                if (value != null) {
                    return value;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logError("getABTestValue " + e.getMessage());
            }
        }
        return defaultValue;
    }


    /**
     * 开启定时请求：先请求一次在线参数，之后每4小时再次请求
     */
    public final void startPeriodicFetch() {
        try {
            JSONObject requestObj = null;
            requestObj = JsonUtils.buildDeviceInfo(this.appContext);
            // -1 is the default, and only a positive stored frequency replaces the current
            // interval, so a stored 0 keeps whatever requestIntervalMinutes already holds.
            long timeInterval = AppSettings.prefs.getLongOrDefault(-1, "cconfig_sp_reqfrequency");
            if (timeInterval > 0) {
                RemoteLog.log("当前服务器设置的请求间隔不为0:" + timeInterval);
                requestIntervalMinutes = timeInterval;
            }
            // The first request is a non-timer request, so the interval throttle applies to it.
            requestConfig(requestObj, false);
            Timer timer = new Timer();
            // 14,400,000 ms is 4 hours; the PeriodicTask first runs 4 hours after this call and
            // then every 4 hours, on a new Timer for each call.
            long interval_time = 14400000;
            RemoteLog.log("TEST--再次获取在线配置的间隔时间" + interval_time);
            // The same requestObj is passed on, and requestConfig adds its version fields to that
            // shared object on each request.
            PeriodicTask t = new PeriodicTask(RemoteConfig.this, requestObj, 1);
            timer.schedule(t, interval_time, interval_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取运营配置
     * @param version 运营配置的版本号
     */
    public final void fetchOperationConfig(long version) {
        try {
            // Fetches only when the server version is non-zero and differs from the stored
            // "cconfig_sp_last_optversion" (or none is stored); nothing here writes that key.
            if (version != 0 && prefsHelper != null) {
                long localOptVersion = AppSettings.prefs.getLongOrDefault(0, "cconfig_sp_last_optversion");
                if (localOptVersion == 0 || version != localOptVersion) {
                    String opt = "";
                    if (AbstractBarcodeWriter.isNullOrEmpty(opt)) {
                        RemoteLog.log("YFRemoteConfig[getOperationConfig] 当前运营参数地址获取为空 使用默认值");
                        // The host is chosen by useChinaDomain, and the protocol check below falls
                        // back to the same hosts.
                        if (useChinaDomain) {
                            opt = "https://param-cdn-cn.example";
                        } else {
                            opt = "https://param-cdn-global.example";
                        }
                    }

                    if (!(opt.startsWith("http://") || opt.startsWith("https://"))) {
                        RemoteLog.log("YFRemoteConfig[getOperationConfig] 当前运营参数地址不是http或者https开头 使用默认值");
                        if (useChinaDomain) {
                            opt = "https://param-cdn-cn.example";
                        } else {
                            opt = "https://param-cdn-global.example";
                        }
                    }
                    if (configBase != null) {
                        opt = configBase + "cdn";
                    }
                    // For version 7 the URL ends in "/<EAS_APP_ID meta-data>/1/7.zip".
                    opt = opt + "/" + JsonUtils.getMetaDataString(appContext, "EAS_APP_ID") + "/1/" + version + ".zip";
                    RemoteLog.log("YFRemoteConfig[getOperationConfig] 开始获取运营参数 request url:" + opt);
                    // RemoteConfigCallback receives this instance and the version, and handles the
                    // downloaded archive asynchronously.
                    RemoteConfigCallback callback = new RemoteConfigCallback(this, version);
                    BodyDecoder.executor.submit(new TaskRunnable("GET", opt, null, callback, 0));
                    return;
                }
                RemoteLog.log("YFRemoteConfig\u5f53\u524d\u8fd0\u8425\u53c2\u6570\u7248\u672c\u4e3a0 \u6216\u8005\u7248\u672c\u76f8\u7b49 \u4e0d\u5904\u7406 \u7ebf\u4e0a\u7248\u672c\uff1a" + version + " \u672c\u5730\u7248\u672c\uff1a" + localOptVersion);
                return;
            }
            RemoteLog.log("YFRemoteConfig[getOperationConfig] 当前运营参数版本为0 不处理");
        } catch (Exception e1) {

        }
    }

    /**
     * 请求构建
     * @param requestObj 所有参数
     * @param timerFlag true 定时器请求（不过滤间隔时间），false 非定时器请求
     */
    public final void requestConfig(JSONObject requestObj, boolean timerFlag) {
        boolean throttled = false;
        try {
            SharedPreferences sharedPreferences = null;
            Context context = appContext;
            if (context != null) {
                try {
                    sharedPreferences = context.getSharedPreferences("yf_cconfig_sharedpreference", 0);
                } catch (Exception e) {
                }
            }
            // If appContext is null the preferences stay null and this line throws; the catch
            // below then leaves throttled false, so the request is still sent, just without the
            // version fields.
            long version = sharedPreferences.getLong("cconfig_sp_last_version", 0);
            long time = sharedPreferences.getLong("cconfig_sp_last_request_time", 0);
            throttled = isRequestThrottled(time);

            // These fields are added to the caller's object, so repeated timer calls overwrite the
            // same keys rather than adding new ones.
            requestObj.put("version", version);
            requestObj.put("before_update_time", time);
            requestObj.put("config_version", "1.0.9");
        } catch (Exception e) {
            RemoteLog.log("YFRemoteConfig[imprint] get version time" + " fail" + e.getMessage());
        }
        String url;
        try {
            RemoteLog.log("YFRemoteConfig[imprint] send request. appid: ");
            if (useChinaDomain) {
                url = "https://config-cn.example/param/v1/";
            } else {
                url = "https://config-global.example/param/v1/";
            }
            // configBase takes precedence over the domain choice, giving "<base>param/v1/".
            if (configBase != null) {
                url = configBase + "param/v1/";
            }
            RemoteLog.log("YFRemoteConfig[imprint] request url:" + url + " reqData:" + requestObj.toString());
            // Timer-driven requests ignore the interval; only requests started by
            // startPeriodicFetch's first call can be throttled.
            if (timerFlag) {
                RemoteLog.log("YFRemoteConfig[imprint] 当前属于倒计时请求，不过滤间隔时间");
                throttled = false;
            }
            if (throttled) {
                RemoteLog.log("YFRemoteConfig[imprint] 不能请求在线配置，还在间隔时间内 ");
                return;
            } else {
                RemoteLog.log("YFRemoteConfig[imprint] 开始请求在线配置");
                postRequest(url, requestObj.toString());
                return;
            }
        } catch (Exception e2) {
            RemoteLog.log("YFRemoteConfig[imprint] fail" + e2.getMessage());
        }
    }

    /**
     * 在线参数应用到DB
     * @param result 在线参数的内容
     */
    public final void applyConfig(String result) {
        // An empty result returns at once without taking the lock.
        ReentrantReadWriteLock localwlock = configLock;
        if (!TextUtils.isEmpty(result)) {
            try {
                localwlock.writeLock().lock();
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("version")) {
                    saveVersion(jsonObject.getLong("version"));
                }
                long updateTime = 0;
                if (jsonObject.has("updateTime")) {
                    updateTime = jsonObject.getLong("updateTime");
                }
                long reqFrequency = 0;
                // A response without reqFrequency stores 0, which startPeriodicFetch will not
                // treat as a new interval.
                if (jsonObject.has("reqFrequency")) {
                    reqFrequency = jsonObject.getLong("reqFrequency");
                }
                if (prefsHelper != null) {
                    AppSettings.putLong("cconfig_sp_reqfrequency", reqFrequency);
                }
                long optVersion = 0;
                if (jsonObject.has("optVersion")) {
                    optVersion = jsonObject.getLong("optVersion");
                }
                // The operation config is checked before the update-time check, so it can be
                // fetched even when the main data is unchanged.
                fetchOperationConfig(optVersion);
                // An unchanged or zero updateTime stops here: no data is saved and no listener is
                // notified.
                if (!updateRequestTime(updateTime)) {
                    return;
                }
                String data = "";
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                }
                saveConfig(data, String.valueOf(updateTime));
                // The row just inserted as inactive is activated here; onActive later loads the
                // active row into memory.
                PurchaseStore.getInstance(appContext).activateLatestConfig();
                RemoteLog.log("YFRemoteConfigget new config success:" + responseHandler.a);
                if (responseHandler == null) {
                    return;
                }
                // When the handler's flag is set, a TaskRunner runs synchronously on this thread
                // with appContext; otherwise the fetch listener, if any, is told that the fetch
                // completed.
                if (responseHandler.a) {
                    if (appContext == null) {
                        RemoteLog.log("YFRemoteConfigUMRemoteConfig did not init");
                        return;
                    }
                    TaskRunner runnable2 = new TaskRunner();
                    runnable2.target = appContext;
                    runnable2.run();
                } else if (fetchListener != null) {
                    fetchListener.onFetchComplete();
                }
            } catch (Exception e) {

            } finally {
                // The write lock is held through the listener callbacks and is released here on
                // every path after it was taken.
                localwlock.writeLock().unlock();
            }
        }
    }





    public final void initXmlStorage(Context context) {
        RemoteLog.log("YFRemoteConfig初始化xml操作");
    }

    /** 激活数据库中的在线参数并通知监听器
    *
    */
    public final void onActive(boolean forceTimerRequest) {
        ReentrantReadWriteLock localwlock = this.configLock;
        try {
            localwlock.writeLock().lock();
            if (forceTimerRequest) {

                    initXmlStorage(appContext);
                    mergeConfig(PurchaseStore.getInstance(appContext).getActiveConfig());
                    RemoteLog.log("YFRemoteConfigactive new __ts success");
                // onActiveComplete is sent only when both the response handler and the fetch
                // listener are set.
                if (responseHandler != null) {
                    if (fetchListener != null) {
                        fetchListener.onActiveComplete();
                    }
                }
            }
        } catch (Exception e2) {
        } finally {
            localwlock.writeLock().unlock();
        }
    }

    /**
     * Parses the content as a JSON array of strings, each a JSON object with "k" (key), "v", "t",
     * "e" and "g" fields, and copies them into ConfigEntry objects.
     */
    public final void mergeConfig(ConfigInfo configInfo) {
        RemoteLog.log("YFRemoteConfig初始化数据库操作");
        HashMap<String, ConfigEntry> preMap = configMap;
        HashMap<String, ConfigEntry> mapTmp = pendingConfigMap;
        ReentrantReadWriteLock localwlock = this.configLock;
        String jsonStr = configInfo.content;

        try {
            localwlock.writeLock().lock();
            // Empty content leaves the staging map empty, so configMap ends up cleared.
            if (!TextUtils.isEmpty(jsonStr)) {
                    JSONArray jsonArr = new JSONArray(jsonStr);
                    int lenSize = jsonArr.length();
                    for (int i = 0; i < lenSize; i++) {
                        String value = jsonArr.getString(i);
                        // Parsing the element happens outside the inner try, so a malformed
                        // element goes to the outer catch and leaves configMap as it was.
                        JSONObject json = new JSONObject(value);
                        try {
                            String key = "";
                            ConfigEntry conf = new ConfigEntry();
                            if (json.has("k")) {
                                key = json.getString("k");
                                conf.key = key;
                            }
                            if (json.has("v")) {
                                conf.value = json.getString("v");
                            }
                            if (json.has("t")) {
                                conf.type = json.getString("t");
                            }
                            if (json.has("e")) {
                                conf.experiment = json.getString("e");
                            }
                            if (json.has("g")) {
                                conf.group = json.getString("g");
                            }
                            // Entries without a "k" field or with an empty key are dropped; a
                            // repeated key keeps the last entry in the array.
                            if (!TextUtils.isEmpty(key)) {
                                mapTmp.put(json.getString("k"), conf);
                            }
                        } catch (Exception e8) {
                            RemoteLog.log("YFRemoteConfig[active] new __ts active false");
                        }
                    }
            }
            RemoteLog.log("YFRemoteConfigxml默认配置与在线参数合并后的配置:" + dumpMap(mapTmp));
            // configMap is replaced as a whole, under the write lock, so the swap from the old set
            // to the new set happens in one locked step.
            preMap.clear();
            preMap.putAll(mapTmp);
            mapTmp.clear();
            RemoteLog.log("YFRemoteConfig[active] new __ts active success i");
        } catch (Exception e) {
            mapTmp.clear();
            RemoteLog.log("YFRemoteConfig[active] new __ts active false");
        } finally {
            localwlock.writeLock().unlock();
        }
    }

    public final void postRequest(String requestUrl, String requestContent) {
        try {
            RemoteLog.log("YFRemoteConfig[imprint] one request".concat(requestUrl));
            // RemoteConfigManager is the response handler for this URL and body; an exception
            // while submitting is ignored, so no request and no retry follow.
            BodyDecoder.executor.submit(new TaskRunnable("POST", requestUrl, requestContent, new RemoteConfigManager(this, requestUrl, requestContent, false, 12), 0));
        } catch (Exception e) {
        }
    }


}
