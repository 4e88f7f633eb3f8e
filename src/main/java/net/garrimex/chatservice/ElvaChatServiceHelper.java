/*
 * Forwards support-chat requests from static calls to GarriMexSupport. The two init overloads pass
 * app credentials with an activity, and updateUserInfo turns a user's fields plus a raw map into a
 * UserConfig whose custom data is JSON text. showFAQList opens a fixed entrance, and
 * setSDKLanguage passes a language through. The helper keeps no state of its own; everything it
 * holds is passed on to GarriMexSupport.
 */
package net.garrimex.chatservice;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.UserConfig;
import net.garrimex.init.GarriMexSupport;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;

/**
 * Static entry points that forward to GarriMexSupport.
 */
public class ElvaChatServiceHelper {
    /**
     * Matches the literal tag that every Log.d call below passes directly.
     */
    public static final String TAG = "--java--garrimex-";

    public ElvaChatServiceHelper() {}

    /**
     * Takes the activity from the static AppActivity._activity as it stands at call time. An empty
     * appSign is passed on as null, so "" becomes null while "abc" is passed unchanged. A null
     * appSign throws from isEmpty() before GarriMexSupport is called.
     */
    public static void init(String appId, String domain, String appKey, String appSign) {
        Log.d("--java--garrimex-", "-----init--- ");

        GarriMexSupport.init(AppActivity._activity, appId, domain, appKey, appSign.isEmpty() ? null : appSign);
    }

    /**
     * Same as the overload above, but the caller supplies the activity.
     */
    public static void init(Activity activity, String appId, String domain, String appKey, String appSign) {
        Log.d("--java--garrimex-", "-----init--- ");

        GarriMexSupport.init(activity, appId, domain, appKey, appSign.isEmpty() ? null : appSign);
    }

    public static void updateUserInfo(String userId, String userName, String userTags, HashMap customData) {
        Log.d("--java--garrimex-", "----java-----updateUserInfo---user_id: " + userId + " user_name:" +
                userName);
        Log.d("--java--garrimex-", "----java-----updateUserInfo---user_tags: " + userTags);

        try {
            JSONObject customDataJsonObj = new JSONObject();
            // customData is a raw HashMap. A null map, or a key or value that is not a String,
            // throws inside this try, so the catch below skips the whole update.
            Iterator iterator = customData.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry)iterator.next();
                String key = entry.getKey();
                String val = entry.getValue();
                Log.d("--java--garrimex-",
                        "----java-----updateUserInfo---key: " + key + " val:" + val);
                // For example, an entry "level" to "12" ends up as the custom data string
                // {"level":"12"}.
                customDataJsonObj.put(key, val);
            }

            // Custom data goes to the builder as serialized JSON text rather than as a JSONObject.
            UserConfig userConfig = (new UserConfig.Builder()).setUserId(userId).setUserName(userName).setUserTags(userTags)
                    .setCustomData(customDataJsonObj.toString()).build();
            GarriMexSupport.updateUserInfo(userConfig);
        } catch (Exception exception) {
            // The failure is only printed here, so the caller gets no sign that the user info was
            // not sent.
            exception.printStackTrace();
        }

    }

    public static void showFAQList() {
        Log.d("--java--garrimex-", "----java-----showFAQList--- ");

        // Always uses entrance "001" with an empty welcome message, whatever screen the caller
        // expects.
        ApiConfig custom = (new ApiConfig.Builder()).setEntranceId("001").setWelcomeMessage("").build();
        GarriMexSupport.show(custom);
    }

    public static void setEvaluateStar(int starId) {}

    public static void setAppId(String id) {}

    public static void setHostActivity(Activity activity) {}

    public static void setUserId(String id) {}

    public static void setVIP(String id, String name, HashMap vipTag) {}

    public static void setServerId(int id) {}

    public static void setName(String name) {}

    public static void setUserName(String name) {}

    public static void showVIPChat(String vipId, String vipName) {}

    public static void showConversation(String entranceId, int chatType) {}

    public static void showConversation(String entranceId, int chatType, HashMap chatTypeMap) {}

    public static void showFAQList(String entranceId, String note) {}

    public static void showFAQList(String entranceId, String note, HashMap chatTypeMap) {}

    public static void showFAQList(HashMap chatMapType) {}

    public static void showFAQ(String faqId) {}

    public static void showFAQ(String faqId, HashMap vipTag) {}

    public static void showFAQSection(String sectionId) {}

    public static void showURL(String url) {}

    public static void showStoreReview(Activity activity) {}

    public static void showElvaChatServiceFrom2dx(String appId, String tag1, String targetUser, String time, int st, String listener) {}

    public static void showElvaChatServiceOPFrom2dx(String appId, String tag1, String targetUser, String time, int st, String listener, HashMap hash) {}

    public static void showElvaChatServiceFrom2dx(String appId, String tag1, String targetUser, String time, int st, String listener, HashMap hash) {}

    public static void showElvaChatServiceOPFrom2dx(String appId, String tag1, String targetUser, String time, int st, String listener, HashMap hash, int et) {}

    public static void useDevice() {}

    public static void registerDeviceToken(String token, boolean enable) {}

    public static void showQACommunity(String id, String sectionId) {}

    public static void showFAQSection(String sectionId, HashMap customData) {}

    public static void setSDKLanguage(String language) {
        // The language string is handed over unchecked, so its format is whatever GarriMexSupport
        // accepts.
        GarriMexSupport.updateSDKLanguage(language);
    }
}
