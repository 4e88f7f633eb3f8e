/*
 * Collects analytics events and user-property updates for one app id and hands them to DataSender.
 * Construction fixes a persistent start time and device id, then either requests a fid or runs
 * checkFirstStart. checkFirstStart records the first-start time, daily activity and first-launch
 * properties once the clock is synced. The static track routes calls to the shared instance, or
 * parks them in DataSender's queue while instance is null. Event and user records both pass the
 * isEnabled gate, which needs the static initialized flag and the config's enableFlag, before
 * saveDataAsync receives them.
 */
package analytics.core;

import app.analytics.DataSender;
import app.config.ApiUtils;
import app.core.ClockSync;
import app.core.ShareEncoder;
import app.remote.RemoteConfigManager;
import app.storage.AbstractBarcodeWriter;
import app.store.AppSettings;
import app.targeting.TargetRules;
import app.util.HttpUtils;
import app.utils.SdkHelper;

import android.app.Application;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionStorage;

import startup.AppStartHandler;


public final class AnalyticsAgent {
    public static final HashMap pendingEvents = new HashMap();
    public static ActivityTracker listener;
    public static Application application;

    public static SessionStorage sessionStorage;
    public final String appId;
    public final AppConfig config;
    public final Object lock;
    public long startTime;
    public long lastForegroundTime;
    /**
     * Together with config.enableFlag, this gates every event and user record through isEnabled.
     */
    public static volatile boolean initialized;
    public static volatile boolean ready;
    public static volatile boolean debugMode;
    /**
     * Shared agent used by the static track; while it is null, tracked events are queued instead
     * of recorded.
     */
    public static AnalyticsAgent instance;

    public AnalyticsAgent(String appId) {
        this.lock = new Object();
        this.lastForegroundTime = 0L;
        this.appId = appId;
        this.config = AppConfig.getInstance(appId);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.startTime = elapsedRealtime;
        // The first elapsedRealtime ever stored is reused by later constructions, so startTime
        // keeps that first value rather than this construction's time.
        long savedRealtime = AppSettings.prefs.getLongOrDefault(0, "__elapsedRealtime");
        if (savedRealtime > 0L) {
            this.startTime = savedRealtime;
        } else {
            AppSettings.putLong("__elapsedRealtime", elapsedRealtime);
            SdkHelper.logDebug("首次启动记录一下开机时间:" + elapsedRealtime);
        }

        // Resets this app's session counter to 0 on every construction.
        AppSettings.putInt("__session_id_" + this.appId, 0);
        GlobalConfig.getInstance();
        GlobalConfig globalConfig = GlobalConfig.getInstance();
        // Device id lookup order is the file store, then the remote-config cache, then a new UUID.
        // The UUID has its hyphens removed, so 36 characters become 32, and it is written to both
        // stores.
        globalConfig.deviceId = AppSettings.prefs.readStringFile("__did");
        if (AbstractBarcodeWriter.isBlank(GlobalConfig.getInstance().deviceId)) {
            GlobalConfig.getInstance().deviceId = RemoteConfigManager.getCachedString("__did");
            if (AbstractBarcodeWriter.isBlank(GlobalConfig.getInstance().deviceId)) {
                GlobalConfig.getInstance().deviceId = UUID.randomUUID().toString().replace("-", "");
                RemoteConfigManager.saveToCache("__did", GlobalConfig.getInstance().deviceId);
                String deviceId = GlobalConfig.getInstance().deviceId;
                AppSettings.putString("__did", deviceId);
                SdkHelper.logDebug("[YFDataAgent] did is null,create did： " + GlobalConfig.getInstance().deviceId);
            }
        } else {
            // The file store already has an id; it is copied into the cache only when the cache is
            // blank, so both stores hold the same id.
            SdkHelper.logDebug("[YFDataAgent] 文件缓存did不为空" + GlobalConfig.getInstance().deviceId);
            String cachedDeviceId = RemoteConfigManager.getCachedString("__did");
            if (AbstractBarcodeWriter.isBlank(cachedDeviceId)) {
                SdkHelper.logDebug("[YFDataAgent] 数据库缓存did为空,复制文件缓存did到数据库缓存");
                RemoteConfigManager.saveToCache("__did", GlobalConfig.getInstance().deviceId);
            }
        }

        // Without a stored fid, one is requested and the callback receives this agent; with a fid,
        // the first-start checks run at once.
        String fid = AppSettings.prefs.readStringFile("__fid_" + this.appId);
        if (AbstractBarcodeWriter.isBlank(fid)) {
            TargetRules.requestFid(this.appId, "FID IS NULL", new FidRequestCallback(this));
        } else {
            SdkHelper.logDebug("[YFDataAgent] fid not null ");
            this.checkFirstStart();
        }

    }

    /**
     * Before an instance exists, the properties are converted to JSON immediately and the payload
     * waits in DataSender.queue; afterwards the call goes straight to trackEvent.
     */
    public static void track(String eventName, HashMap properties) {
        if (instance == null) {
            JSONObject json = new JSONObject(properties);
            EventPayload payload = new EventPayload();
            payload.eventName = eventName;
            payload.properties = json;
            // events tracked before initialization wait in the sender's queue
            LinkedBlockingQueue cachedEvents = DataSender.queue;
            SdkHelper.logDebug("Not initialized Even:" + payload.eventName + " caches size:" + cachedEvents.size());
            cachedEvents.offer(payload);
        } else {
            instance.trackEvent(eventName, properties);
        }

    }

    /**
     * Does nothing until ClockSync reports synced, because the first-start time uses lastSyncTime
     * and the day stamp uses the synced time.
     */
    public final void checkFirstStart() {
        if (ClockSync.getInstance().synced) {
            String appId = this.appId;
            long savedFirstStart = AppSettings.prefs.getLongOrDefault(0, "__first_start_time_" + appId);
            // Zero means there is no per-app first-start time yet. An older key without the app id
            // suffix is migrated if it is set; otherwise a value is computed.
            if (savedFirstStart == 0L) {
                long legacyFirstStart = AppSettings.prefs.getLongOrDefault(0, "__first_start_time");
                if (legacyFirstStart > 0L) {
                    SdkHelper.logDebug("firstStartTime put:" + legacyFirstStart);
                    AppSettings.putLong("__first_start_time_" + appId, legacyFirstStart);
                    this.config.firstStartTime = legacyFirstStart;
                    RemoteConfigManager.saveToCache(androidx.compose.animation.core.a_2.B("__first_start_time_", appId), String.valueOf(legacyFirstStart));
                    // user_setonce is sent only when this app id is GlobalConfig's current user;
                    // the stored value is kept either way.
                    if (appId.equals(GlobalConfig.getInstance().currentUser)) {
                        HashMap map = new HashMap();
                        map.put("__first_start_time", legacyFirstStart);
                        userTrack("user_setonce", map);
                    }
                } else {
                    // wall-clock time of the device boot, in seconds
                    long firstStartTime = (System.currentTimeMillis() + ClockSync.getInstance().lastSyncTime - (SystemClock.elapsedRealtime() - this.startTime)) / 1000L;
                    // For example, currentTimeMillis 1,000,000, lastSyncTime 500, elapsedRealtime
                    // 70,000 and startTime 10,000 give (1,000,500 - 60,000) / 1000 = 940 after
                    // integer division.
                    AppSettings.putLong("__first_start_time_" + appId, firstStartTime);
                    this.config.firstStartTime = firstStartTime;
                    RemoteConfigManager.saveToCache(androidx.compose.animation.core.a_2.B("__first_start_time_", appId), String.valueOf(firstStartTime));
                    if (appId.equals(GlobalConfig.getInstance().currentUser)) {
                        HashMap map = new HashMap();
                        map.put("__first_start_time", firstStartTime);
                        userTrack("user_setonce", map);
                    }
                }
            }

            ClockSync clockSync = ClockSync.getInstance();
            // The synced date becomes an eight-digit year-month-day integer, so a later day always
            // compares larger than the stored one and this block runs once per day.
            int currentDate = Integer.parseInt((new SimpleDateFormat("yyyyMMdd")).format(new Date(clockSync.getSyncedTime())));
            if (currentDate > AppSettings.getInt("first_every_day_" + appId)) {
                AppSettings.putInt("first_every_day_" + appId, currentDate);
                // activeDays takes the incremented count, while the user_add record sends 1 as the
                // amount to add.
                this.config.activeDays = ShareEncoder.incrementCount("activite_days_" + appId);
                if (appId.equals(GlobalConfig.getInstance().currentUser)) {
                    HashMap map = new HashMap();
                    map.put("__activite_days", 1);
                    userTrack("user_add", map);
                }
            }

            // The flag is set before the current-user check, so the first-version and channel
            // properties are sent only if this app is the current user on that first run.
            if (!AppSettings.getBoolean("first_start_app_" + appId)) {
                AppSettings.putBoolean("first_start_app_" + appId, true);
                if (appId.equals(GlobalConfig.getInstance().currentUser)) {
                    HashMap map = ApiUtils.singletonMap("__first_version", GlobalConfig.getInstance().firstVersion);
                    map.put("__reg", GlobalConfig.getInstance().regChannel);
                    map.put("__store", GlobalConfig.getInstance().storeChannel);
                    userTrack("user_setonce", map);
                    AnalyticsAgent agent = instance;
                    // Sends happen at most once per 2000 ms, measured from `lastForegroundTime`,
                    // and only when `DataSender.debugEnabled` is set.
                    if (agent != null && System.currentTimeMillis() - agent.lastForegroundTime > 2000L) {
                        agent.lastForegroundTime = System.currentTimeMillis();
                        DataSender.getInstance();
                        if (DataSender.debugEnabled) {
                            try {
                                DataSender.getInstance().scheduleSend();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // Failures in the start handler are only logged, so they never abort checkFirstStart
            // or the constructor that calls it.
            try {
                AppStartHandler.onAppStart(appId);
            } catch (Exception e) {
                SdkHelper.logError(e.getMessage());
            }

        }
    }

    public final void trackEvent(String eventName, HashMap properties) {
        this.enqueueEvent(eventName, new JSONObject(properties));
    }

    /**
     * Reads the stored super properties under lock; a missing or unparsable value yields an empty
     * object, never null.
     */
    public final JSONObject getSuperProperties() {
        synchronized(this.lock) {
            JSONObject superProperties = new JSONObject();
            String stored = AppSettings.prefs.readStringFile("__super_pros" + this.appId);
            if (stored != null) {
                try {
                    superProperties = new JSONObject(stored);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return superProperties;
        }
    }

    public final boolean isEnabled() {
        return !initialized ? false : this.config.enableFlag == 1;
    }

    /**
     * Sets __bid as a user property, then tracks a userlogin event with no properties; both are
     * dropped when the agent is disabled.
     */
    public final void login(String bid) {
        HashMap map = new HashMap();
        map.put("__bid", bid);
        this.userTrack("user_set", map);
        this.trackEvent("userlogin", new HashMap());
    }

    /**
     * Rejection order is a disabled agent, then a blank name, then names listed in
     * config.disableEvents; each case only logs.
     */
    public final void enqueueEvent(String eventName, JSONObject properties) {
        if (!this.isEnabled()) {
            SdkHelper.logDebug("app enable:" + this.isEnabled());
        } else if (AbstractBarcodeWriter.isBlank(eventName)) {
            SdkHelper.logDebug("eventName is NULL");
        } else if (this.config.disableEvents.contains(eventName)) {
            SdkHelper.logDebug("disable event:" + eventName);
        } else {
            // Super properties are copied first and event properties second into one object; a
            // failure while copying super properties is ignored, and the event properties are
            // still copied.
            JSONObject mergeSuperProperties = new JSONObject();

            try {
                HttpUtils.convertDatesInto(this.getSuperProperties(), mergeSuperProperties, TimeZone.getDefault());
            } catch (Exception ignored) {
            }

            if (properties != null) {
                try {
                    HttpUtils.convertDatesInto(properties, mergeSuperProperties, TimeZone.getDefault());
                } catch (Exception e) {
                    SdkHelper.logDebug("mergeJSONObject" + e.getMessage());
                }
            }

            EventRecord record = new EventRecord();
            // The app id goes in sessionId and the event name in userId; eventId "event" separates
            // these records from the "user" records built by userTrack.
            record.sessionId = this.appId;
            record.userId = eventName;
            record.properties = mergeSuperProperties;
            record.eventId = "event";
            DataSender.getInstance().saveDataAsync(record);
        }
    }

    /**
     * Sends a user-property record under the operation name given as key, such as user_set,
     * user_setonce or user_add as used above. An empty map becomes "{}", which is not blank, so it
     * still produces a record.
     */
    public final void userTrack(String key, HashMap data) {
        JSONObject userProperties = new JSONObject(data);
        if (!this.isEnabled()) {
            SdkHelper.logDebug("app enable:" + this.isEnabled());
        } else if (AbstractBarcodeWriter.isBlank(userProperties.toString())) {
            SdkHelper.logError("User properties not null");
        } else {
            EventRecord record = new EventRecord();
            record.sessionId = this.appId;
            record.appKey = key;
            record.properties = userProperties;
            record.eventId = "user";
            DataSender.getInstance().saveDataAsync(record);
        }
    }
}
