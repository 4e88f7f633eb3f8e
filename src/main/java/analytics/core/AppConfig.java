/*
 * Holds per-app settings loaded from local storage, with one instance per app id cached in a
 * static map. The constructor reads the stored bid and fid, the active-day count and the first
 * start time. It keeps that time mirrored between preferences and the RemoteConfigManager cache.
 * It then applies the stored strategy JSON, which also writes the static encode settings on
 * GlobalConfig. Fields stay public and mutable after construction.
 */
package analytics.core;

import app.remote.RemoteConfigManager;
import app.storage.AbstractBarcodeWriter;
import app.core.ShareEncoder;
import app.utils.SdkHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class AppConfig {
    /**
     * Keyed by app id; getInstance locks it so concurrent callers share one instance per id.
     */
    public static final HashMap instances = new HashMap();

    public final String appId;
    public String bid = "";
    public String fid = "";
    public int activeDays;
    public long firstStartTime;

    public int enableFlag = 1;
    /**
     * These defaults remain when the strategy config is missing or fails to parse.
     */
    public List disableEvents = new ArrayList(0);
    public HashMap removeRules = new HashMap(3);
    public HashMap passRules = new HashMap(3);

    public static AppConfig getInstance(String appId) {
        synchronized (instances) {
            AppConfig config = (AppConfig) instances.get(appId);
            if (config == null) {
                config = new AppConfig(appId);
                instances.put(appId, config);
            }
            return config;
        }
    }

    public AppConfig(String appId) {
        this.appId = appId;

        // Load BID
        this.bid = ShareEncoder.sdkInstance.prefs.readStringFile("__bid_" + appId);

        // Load FID: try the app-specific key first, fall back to the global key
        String fidWithApp = ShareEncoder.sdkInstance.prefs.readStringFile("__fid_" + appId);
        // A blank app-specific fid makes the global fid key the source instead.
        if (AbstractBarcodeWriter.isBlank(fidWithApp)) {
            this.fid = ShareEncoder.sdkInstance.prefs.readStringFile("__fid");
        } else {
            this.fid = ShareEncoder.sdkInstance.prefs.readStringFile("__fid_" + appId);
        }

        // Load active days count
        this.activeDays = ShareEncoder.sdkInstance.prefs.getIntOrDefault("activite_days_" + appId, 0);

        // Load first start time
        GlobalConfig.getInstance();
        this.firstStartTime = ShareEncoder.sdkInstance.prefs.getLongOrDefault(0, "__first_start_time_" + appId);

        // Zero means nothing was stored; the cached string is parsed with Long.parseLong outside
        // the try, so a non-numeric value throws out of the constructor and getInstance.
        if (this.firstStartTime == 0) {
            // Not saved, read from the database cache
            String cachedTime = RemoteConfigManager.getCachedString("__first_start_time_" + appId);
            if (cachedTime != null) {
                this.firstStartTime = Long.parseLong(cachedTime);
                SdkHelper.logDebug("当前文件缓存的第一次启动时间为0，数据库缓存的时间不为空 直接使用" + this.firstStartTime);
            }
        } else {
            // Already have first start time, check database cache; copy if missing
            final String cachedTime2 = RemoteConfigManager.getCachedString("__first_start_time_" + appId);
            // The stored time is backed up only when the cache lacks it; an existing cached value
            // is left as it is.
            if (cachedTime2 == null) {
                SdkHelper.logDebug("当前文件缓存的第一次启动时间不是0，数据库缓存的时间也为空，需要进行备份到数据库缓存");
                final long timeToBackup = this.firstStartTime;
                RemoteConfigManager.saveToCache("__first_start_time_" + appId, String.valueOf(timeToBackup));
            }
        }

        // Strategy settings from the stored enable config
        try {
            String enableConfigStr = ShareEncoder.sdkInstance.prefs.readStringFile("__enable_config");
            JSONObject enableConfig = new JSONObject(enableConfigStr);
            // If the strategy object is absent, optJSONObject returns null and the next call
            // throws into the empty catch, so every default stays; unparsable JSON ends the same
            // way.
            JSONObject strategyConfig = enableConfig.optJSONObject("strategy");
            int encodeGap = strategyConfig.optInt("encodeGap", 25);
            int encodeMount = strategyConfig.optInt("encodeMount", 50);
            int enableFlag = strategyConfig.optInt("enable", 1);
            // optString yields an empty string when the key is absent, which splits into a
            // one-element list holding the empty string; "a,b" gives [a, b].
            String disableEvents = strategyConfig.optString("disableEvents");
            String removeRules = strategyConfig.optString("removeRules");
            String passRules = strategyConfig.optString("passRules");
            // These statics are shared by every app id, so the most recently built AppConfig
            // decides them.
            GlobalConfig.encodeGap = encodeGap;
            GlobalConfig.encodeMount = encodeMount;
            this.enableFlag = enableFlag;
            this.disableEvents = Arrays.asList(disableEvents.split(","));
            // The fields assigned above keep their new values if rule parsing throws here.
            this.removeRules = SdkHelper.parseFilteringRules(removeRules);
            this.passRules = SdkHelper.parseFilteringRules(passRules);
            SdkHelper.logDebug("init AppConfig " + enableConfigStr);
        } catch (Exception e) {
        }
    }
}
