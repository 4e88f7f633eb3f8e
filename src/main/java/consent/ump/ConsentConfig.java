/*
 * Process-wide consent settings kept in static fields. They get their defaults when the class
 * loads, and the dialog, dispatcher and task classes read and write them directly.
 */
package consent.ump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ConsentConfig {
    public static int euStatus;
    public static String channel;
    public static String contactEmail;
    public static String imgHost;
    public static int consentVersion;
    public static String appName;
    public static final HashSet listenerSet = new HashSet();
    public static String pendingUrl;
    public static int refreshInterval;
    public static boolean callbackEnabled;
    public static boolean agreed;
    public static int lastStatus;
    public static String language;
    public static boolean confirmGdpr;
    public static HashMap extras;
    public static HashMap extraMap;
    public static boolean gdprEnabled;
    public static boolean showDialog;
    public static String packageName;
    public static int retryLimit;
    public static String userId;

    static {
        extras = new HashMap();
        contactEmail = "contact.example";
        userId = "";
        channel = "";
        language = "en";
        consentVersion = 2;
        // euStatus starts at -1. ConsentDialog.submitChoice returns early when it is 0, and the
        // dispatcher shows the dialog automatically only when it is 1.
        euStatus = -1;
        extraMap = new HashMap();
        gdprEnabled = true;
        showDialog = true;
        agreed = false;
        retryLimit = 20;
        confirmGdpr = false;
        new ArrayList();
        refreshInterval = 21600;
        pendingUrl = null;
        callbackEnabled = false;
        lastStatus = -1;
    }

    public static String buildUrl(String str, String str2, String str3, String str4) {
        return "http://" + str + "/v3/1/" + str2 + "/" + str3 + "/" + str4 + "?t=" + (System.currentTimeMillis() % 10000);
    }
}
