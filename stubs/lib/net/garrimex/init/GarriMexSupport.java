// Stand-in for the customer-service SDK's entry point (net.garrimex.init.GarriMexSupport, renamed
// third-party SDK): it keeps the app's credentials, the player's info and the SDK language, and
// shows the help centre (FAQ) as SupportActivity, which receives all of them.
package net.garrimex.init;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.UserConfig;
import net.garrimex.ui.SupportActivity;

public final class GarriMexSupport {
    private static final String TAG = "GarriMexSupport";

    private static Activity host;
    private static String appId;
    private static String domain;
    private static String appKey;
    private static String appSign;
    private static UserConfig user;
    private static String language;

    private GarriMexSupport() {}

    /** appSign may be null: the app then signs no request. */
    public static void init(Activity activity, String appId, String domain, String appKey, String appSign) {
        host = activity;
        GarriMexSupport.appId = appId;
        GarriMexSupport.domain = domain;
        GarriMexSupport.appKey = appKey;
        GarriMexSupport.appSign = appSign;
        Log.i(TAG, "init appId=" + appId + " domain=" + domain);
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
        Log.i(TAG, "updateUserInfo userId=" + config.userId + " userName=" + config.userName
                + " userTags=" + config.userTags + " customData=" + config.customData);
    }

    public static void updateSDKLanguage(String language) {
        GarriMexSupport.language = language;
    }

    /** Opens the help centre at the configured entrance; before init there is nothing to show. */
    public static void show(ApiConfig config) {
        if (host == null) {
            Log.w(TAG, "show before init");
            return;
        }
        Intent intent = new Intent(host, SupportActivity.class);
        intent.putExtra("appId", appId);
        intent.putExtra("domain", domain);
        intent.putExtra("appKey", appKey);
        intent.putExtra("appSign", appSign);
        intent.putExtra("entranceId", config.entranceId);
        intent.putExtra("welcomeMessage", config.welcomeMessage);
        intent.putExtra("language", language);
        if (user != null) {
            intent.putExtra("userId", user.userId);
            intent.putExtra("userName", user.userName);
            intent.putExtra("userTags", user.userTags);
            intent.putExtra("customData", user.customData);
        }
        host.startActivity(intent);
    }
}
