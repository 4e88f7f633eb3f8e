/*
 * Three constant host pools: public NTP time servers, plus two sets of track URLs, one ending in
 * /track/app/ and one in /track/v2/. GlobalConfig takes the first entry of each track pool as its
 * default.
 */
package analytics.core;

/**
 * Default endpoint constants (NTP servers, log/track URLs).
 */
public abstract class Endpoints {

    public static final String[] NTP_HOSTS = {
        "time.google.com",
        "time.apple.com",
        "time.windows.com",
        "ntp.aliyun.com",
        "ntp.tencent.com"
    };

    public static final String[] TRACK_URLS = {
        "https://e5log1.analytics-cn.example/track/app/",
        "https://e5log2.analytics-cn.example/track/app/",
        "https://e5log3.analytics-cn.example/track/app/"
    };

    public static final String[] TRACK_URLS_ALT = {
        "https://e3log1.analytics.example/track/v2/",
        "https://e3log2.analytics.example/track/v2/",
        "https://e3log3.analytics.example/track/v2/"
    };
}
