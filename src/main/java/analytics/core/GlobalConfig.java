/*
 * Process-wide holder of device, app and user attributes, created lazily by getInstance and read
 * by the activity tracker and AppConfig. The static encodeGap and encodeMount start at 25 and 50,
 * and AppConfig overwrites them from the stored strategy.
 */
package analytics.core;

public class GlobalConfig {
    /**
     * Public, so other code can replace or clear it; getInstance builds a new one only while it is
     * null.
     */
    public static GlobalConfig instance;

    public static int encodeGap = 25;
    public static int encodeMount = 50;

    /**
     * Resolved once at class initialisation from the first entry of each Endpoints pool.
     */
    public static final String defaultTrackUrl = Endpoints.TRACK_URLS[0];
    public static final String defaultTrackUrlAlt = Endpoints.TRACK_URLS_ALT[0];

    public String appId;
    public String channel;
    public String appVersion;
    public String deviceId;
    public String userId;
    public String sessionId;
    public String language;
    public String country;
    public String os;
    public String osVersion;
    public String model;
    public String brand;
    public String network;
    public String carrier;
    public boolean debugEnabled;
    public String referrer;
    public String lastResponse;
    public int state;
    /** The app id whose user properties are reported. */
    public String currentUser;
    public String firstVersion;
    public String regChannel;
    public String storeChannel;
    /** Mainland-China hosts instead of the global ones (UrlHelper). */
    public boolean inlandMode;
    /** 0 selects the test track URLs (UrlHelper). */
    public int serverEnv;
    /** The key the track URLs end with (UrlHelper). */
    public String appKey;
    public String geo;
    public String sdkVersion;
    public String packageName;
    public String manufacturer;
    public String timeZone;
    public String deviceType;
    public String appStore;
    public String screenWidth;
    public String screenHeight;
    public boolean inland;
    public boolean notTestDevice;

    public static GlobalConfig getInstance() {
        if (instance == null) {
            // Most string fields start empty; appId and lastResponse stay null, and serverEnv,
            // inlandMode, inland and notTestDevice stay 0 or false until other code sets them.
            GlobalConfig config = new GlobalConfig();

            config.channel = "";
            config.appVersion = "";
            config.deviceId = "";
            config.userId = "";
            config.sessionId = "";
            config.language = "";
            config.country = "";
            config.os = "";
            config.osVersion = "";
            config.model = "";
            config.brand = "";
            config.network = "";
            config.carrier = "";
            config.debugEnabled = false;
            config.referrer = "";
            config.currentUser = "";
            config.firstVersion = "";
            config.regChannel = "";
            config.storeChannel = "";
            config.appKey = "";
            config.geo = "";
            config.sdkVersion = "";
            config.packageName = "";
            config.manufacturer = "";
            config.timeZone = "";
            config.deviceType = "";
            config.appStore = "";
            config.screenWidth = "";
            config.screenHeight = "";
            // state is the only field given a value other than empty or the Java default.
            config.state = 1;

            instance = config;
        }
        return instance;
    }
}
