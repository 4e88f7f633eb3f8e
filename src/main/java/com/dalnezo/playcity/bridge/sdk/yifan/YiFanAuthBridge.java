/*
 * Connects the game's native side to the account SDK. Each public static method takes plain
 * arguments or a JSON string and starts an SDK login, registration, blacklist or account-deletion
 * call. Most of them report the outcome by passing a JSON string with an is_success flag to
 * AndroidCommon.callbackCPPFunction under the caller's funcId. The static fields hold one session
 * shared by all calls: the user id, archive id and bound socials pushed in by the native side, the
 * device id cached by getDID, and the old-account details from setOldBoundSocialInfo. Replies come
 * from SDK callbacks, and some are invoked directly on early failures, so each reply is tied to
 * its request only by the funcId it was started with. logoutYiFan resets the session fields and
 * the SDK's current user.
 */
package com.dalnezo.playcity.bridge.sdk.yifan;

import app.core2.MultiTaskHandler;

import app.login.LoginCallback;
import app.login.LoginResult;

import callback.ArchiveVersionCallback;

import app.archive.ArchiveStorage;
import app.archive.GlobalState;

import app.auth.ApiSupport;

import app.callbacks.ActivityCallback;

import app.callbacks2.CompletionCallback;
import app.callbacks2.DestroyCallback;
import app.callbacks2.ResultCallback;
import app.callbacks2.StatsCallback;

import app.core.ShareEncoder;

import app.guild.MessageStore;

import app.storage.AbstractBarcodeWriter;

import app.abnormal.AuthRequest;
import app.abnormal.AuthRequestBuilder;

import app.util.HttpUtils;

import com.zenratra.t.GZIP;

import app.store.AppSettings;


import app.utils.JsonBundle;
import app.utils.SdkHelper;

import account.LoginType;
import account.UserInfo;

import app.targeting.TargetRules;
import com.zenratra.t.SignTools;

import app.archive.StorageHelper;

import app.log.SdkUtils;

import analytics.core.GlobalConfig;

import android.app.Application;
import android.text.TextUtils;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.ArrayList;
import java.util.UUID;

import org.cocos2dx.cpp.AnalyticsManager;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Common;
import org.cocos2dx.cpp.YFDatabaseManager;

/**
 * All members are static, so the class holds a single session for the whole process and every
 * caller sees the same fields.
 */
public final class YiFanAuthBridge {

    private static final String TAG = "YiFanAuthBridge";

    /**
     * Written only by setCurrentUserId and cleared by logoutYiFan; getOldUserId falls back to it
     * when no explicit old user id is set.
     */
    private static String current_yifan_user_id_ = "";
    /**
     * Zero means no archive and is the value after logout; getOldUserId joins it to the user id,
     * e.g. user "u1" with archive 3 gives "u1-3".
     */
    private static int current_archive_id_ = 0;
    /**
     * Stored and returned unchanged; nothing in this class parses it.
     */
    private static String bound_socials_ = "";
    /**
     * Overwritten on every getEasDID call and read nowhere else.
     */
    private static String eas_did_ = "";
    /**
     * In-memory copy of the device id persisted under the shared "uuid" key; while it is empty,
     * getDID rereads storage.
     */
    private static String cached_did_ = "";
    /**
     * The three old_* fields are always overwritten together by setOldBoundSocialInfo and cleared
     * together by logoutYiFan.
     */
    private static String old_user_id_ = "";
    private static String old_social_type_ = "";
    private static String old_social_id_ = "";

    // ─── Helpers públicos ───────────────────────────────────────────────────────

    public static void cleanDID() {
        CTLogger.devWithTag(TAG, "CleanDID");
        // Clearing both the memory copy and the stored key makes the next getDID create a new id
        // instead of reloading the old one.
        cached_did_ = "";
        AndroidCommon.shared.putString("uuid", "");
    }

    // ─── getCurrentArchiveId ──────────────────────────────────────────────────

    public static int getCurrentArchiveId() {
        return current_archive_id_;
    }

    // ─── getCurrentBoundSocials / getCurrentUserId ────────────────────────────

    public static String getCurrentBoundSocials() {
        return bound_socials_;
    }

    public static String getCurrentUserId() {
        return current_yifan_user_id_;
    }

    // ─── getDID ───────────────────────────────────────────────────────────────

    public static String getDID() {
        // Resolves the device id lazily in three tiers: the stored "uuid" value, then the
        // analytics manager's device ID, then a random UUID. Whichever tier produces the id, a
        // newly generated one is persisted so later launches reuse it.
        if (cached_did_ == null || cached_did_.isEmpty()) {
            cached_did_ = AndroidCommon.shared.getString("uuid", "");
            // Generation runs only when the stored value is the empty string; a null from storage
            // is returned unchanged.
            if (cached_did_ != null && cached_did_.isEmpty()) {
                CTLogger.devWithTag(TAG, "generate use Adjust");
                cached_did_ = AnalyticsManager.GetAdjustID();
                if (cached_did_ == null || cached_did_.isEmpty()) {
                    CTLogger.devWithTag(TAG, "generate use UUID");
                    // A random UUID string is 36 characters, which fits the 36-character limit
                    // registerYiFan enforces on the device id.
                    cached_did_ = UUID.randomUUID().toString();
                }
                CTLogger.devWithTag(TAG, "generate DID = " + cached_did_);
                // Persisting the generated id keeps it stable across launches, so later
                // registrations send the same device id.
                if (AndroidCommon.shared != null) {
                    AndroidCommon.shared.putString("uuid", cached_did_);
                }
            }
        }
        return cached_did_;
    }

    public static String getEasDID() {
        // Rereads the analytics config on every call instead of caching it; an empty value yields
        // "" and a null passes through as null.
        eas_did_ = GlobalConfig.getInstance().deviceId;
        CTLogger.devWithTag(TAG, "eas_did_ eas_did_ = " + eas_did_);
        if (eas_did_ != null && eas_did_.isEmpty()) {
            return "";
        }
        return eas_did_;
    }

    // ─── getOldSocialId / getOldSocialType / getOldUserId ─────────────────────

    public static String getOldSocialId() {
        return old_social_id_;
    }

    public static String getOldSocialType() {
        return old_social_type_;
    }

    public static String getOldUserId() {
        // An explicit old user id from setOldBoundSocialInfo takes priority. Otherwise the id is
        // derived from the current session as user "-" archive, e.g. user "abc" with archive 2
        // gives "abc-2", and it is "" when there is no current user.
        if (!old_user_id_.isEmpty()) {
            return old_user_id_;
        }

        if (current_yifan_user_id_.isEmpty()) {
            return "";
        }

        return current_yifan_user_id_ + "-" + current_archive_id_;
    }

    public static void getSocialInfo(String socialType, int funcId) {
        CTLogger.devWithTag(TAG, "getSocialInfo socialType = " + socialType);

        // The provider lookup and initSdk are posted to the UI thread together. The funcId reply
        // is sent later by whichever LoginCallback method the provider fires.
        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity appActivity = AndroidCommon.appActivity;
                // Maps the caller's social type string to the SDK's LoginType; the provider found
                // for it is stored in SdkHelper.currentLoginProvider, replacing any earlier one.
                LoginType LType = YiFanCommon.getSocialType(socialType);
                LoginCallback loginCallback = new LoginCallback() {
                    @Override
                    public void onCancel(LoginType lType) {
                        // A cancel is sent as a failed result; error code 0 and the "Cancel"
                        // message are what set it apart from replies sent by onFailed.
                        JsonBundle retParam = new JsonBundle();
                        retParam.put("is_success", Boolean.FALSE);
                        retParam.put("error_code", 0);
                        retParam.put("error_msg", "Cancel");
                        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
                    }

                    @Override
                    public void onFailed(LoginType lType, int errorCode, String errorMsg) {
                        // Passes the provider's own error code through unchanged, including the
                        // code 3 sent below for unsupported types.
                        JsonBundle retParam = new JsonBundle();
                        retParam.put("is_success", Boolean.FALSE);
                        retParam.put("error_code", errorCode);
                        retParam.put("error_failed", errorMsg);
                        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
                    }

                    @Override
                    public void onSuccess(LoginResult LResult) {
                        // Only the social id comes from the login result; the social_type echoed
                        // back is the caller's original string, not the resolved LoginType.
                        JsonBundle retParam = new JsonBundle();
                        retParam.put("is_success", Boolean.TRUE);
                        retParam.put("social_type", socialType);
                        retParam.put("social_id", LResult.socialId);
                        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
                    }
                };

                SdkHelper.currentLoginProvider = SdkHelper.getLoginInstance(LType);
                if (SdkHelper.currentLoginProvider != null)
                    SdkUtils.logInfo("YiFans_[SocialLogin] login Instace " + SdkHelper.currentLoginProvider.hashCode());

                // An unknown social type yields no provider; the same callback then reports
                // failure code 3, so the caller still gets one reply.
                if (SdkHelper.currentLoginProvider == null) {
                    loginCallback.onFailed(LType, 3, "The SType is not supported");
                } else {
                    // initSdk receives the callback, so the provider drives the reply and nothing
                    // more is sent from here.
                    SdkHelper.currentLoginProvider.initSdk(appActivity, loginCallback);
                }

            }
        });
    }

    // ─── loginYiFanForId ─────────────────────────────────────────────────────

    public static void loginYiFanForId(String strJson, int funcId) {
        // Expects a JSON object with user_id, current_social_type and current_social_id;
        // current_social_type is only logged.
        JsonBundle jsonObj = JSONUtils.toObject(strJson);
        String user_id = JSONUtils.getString(jsonObj, "user_id");
        String current_social_type = JSONUtils.getString(jsonObj, "current_social_type");
        String current_social_id = JSONUtils.getString(jsonObj, "current_social_id");

        CTLogger.devWithTag(TAG, "loginYiFanForId: userId = " + user_id
                + ", current_social_type = " + current_social_type
                + ", current_social_id = " + current_social_id);

        // An empty social id selects a plain user-id login with null as the social id; otherwise
        // the same SDK call is made with the social id. Both branches send the same JSON shape and
        // differ only in log text.
        if (current_social_id.isEmpty()) {
            CTLogger.devWithTag(TAG, "loginWithUserid");
            ShareEncoder.loginWithSocial(user_id, null, new CompletionCallback() {
                @Override
                public void onFailed(int code, String msg) {
                    CTLogger.devWithTag(TAG, "loginWithUserid failed, error_code = " + code + ", error_msg = " + msg);
                    JsonBundle json = new JsonBundle();
                    json.put("is_success", Boolean.FALSE);
                    json.put("error_code", code);
                    json.put("error_msg", msg);
                    AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(json));
                }

                @Override
                public void onSuccess() {
                    CTLogger.devWithTag(TAG, "loginWithUserid success");
                    JsonBundle json = new JsonBundle();
                    json.put("is_success", Boolean.TRUE);
                    json.put("error_code", 0);
                    json.put("error_msg", "");
                    AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(json));

                    // The analytics id is the user_id from the request. It is set only on success
                    // and only after the reply has been sent.
                    AnalyticsManager.SetUserUniqueID(user_id);
                }
            });
        } else {
            CTLogger.devWithTag(TAG, "loginWithSocial");
            ShareEncoder.loginWithSocial(user_id, current_social_id, new CompletionCallback() {
                @Override
                public void onFailed(int code, String msg) {
                    CTLogger.devWithTag(TAG, "loginWithSocial failed, error_code = " + code + ", error_msg = " + msg);
                    JsonBundle json = new JsonBundle();
                    json.put("is_success", Boolean.FALSE);
                    json.put("error_code", code);
                    json.put("error_msg", msg);
                    AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(json));
                }

                @Override
                public void onSuccess() {
                    CTLogger.devWithTag(TAG, "loginWithSocial success");
                    JsonBundle json = new JsonBundle();
                    json.put("is_success", Boolean.TRUE);
                    json.put("error_code", 0);
                    json.put("error_msg", "");
                    AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(json));

                    AnalyticsManager.SetUserUniqueID(user_id);
                }
            });
        }
    }

    // ─── logoutYiFan ─────────────────────────────────────────────────────────

    public static void logoutYiFan() {
        CTLogger.devWithTag(TAG, "logoutYiFan");
        // Session fields are reset first, so getOldUserId returns "" and getCurrentArchiveId
        // returns 0 even if the SDK cleanup below throws.
        current_yifan_user_id_ = "";
        old_user_id_ = "";
        old_social_type_ = "";
        old_social_id_ = "";
        current_archive_id_ = 0;
        bound_socials_ = "";

        Application context = ShareEncoder.appContext;
        // If the SDK knows which login type the current user came from, only that provider is
        // called. Otherwise every registered provider has isEnabled called with the app context.
        if (app.auth.ApiSupport.sCurrentUser != null && app.auth.ApiSupport.sCurrentUser.type != null) {
            ActivityCallback loginInstance = SdkHelper.getLoginInstance(app.auth.ApiSupport.sCurrentUser.type);
            if (loginInstance != null) loginInstance.isEnabled(context);
        } else {
            ArrayList loginInstances = SdkHelper.loginInstances;
            if (loginInstances != null) {
                // One provider throwing ends the loop early; the remaining providers are skipped
                // and the exception is only logged.
                try {
                    for (Object o : loginInstances) {
                        ActivityCallback login = (ActivityCallback) o;
                        login.isEnabled(context);
                    }
                } catch (Exception e) {
                    SdkUtils.logException(e);
                }
            }
        }

        try {
            // The old user is captured before sCurrentUser is cleared, so notifyUserChanged
            // receives both the previous user and the now-null one.
            UserInfo oldUser = app.auth.ApiSupport.sCurrentUser;
            app.auth.ApiSupport.sCurrentUser = null;
            // Each cached user file is deleted in its own try, so a failure on the first does not
            // stop the second from being removed.
            try {
                StorageHelper.storage.deleteCacheFile("YiFans_Current_User");
            } catch (Exception e2) {
                SdkUtils.logException(e2);
            }
            try {
                StorageHelper.storage.deleteCacheFile("YiFans_Current_User_NEW");
            } catch (Exception e3) {
                SdkUtils.logException(e3);
            }
            app.auth.ApiSupport.notifyUserChanged(oldUser, app.auth.ApiSupport.sCurrentUser);
            UserInfo newUser = app.auth.ApiSupport.sCurrentUser;
            if (oldUser != null) {
                oldUser.getUserId();
                System.currentTimeMillis();
            }
            if (newUser != null) {
                newUser.getUserId();
                System.currentTimeMillis();
            }
        } catch (Exception e4) {
            SdkUtils.logException(e4);
        }
    }

    // ─── setCurrentArchiveId / setCurrentBoundSocials / setCurrentUserId ──────

    public static void setCurrentArchiveId(int args) {
        // The native side pushes its session values through these setters; nothing is validated,
        // so any int, including negatives, is stored.
        current_archive_id_ = args;
    }

    public static void setCurrentBoundSocials(String args) {
        bound_socials_ = args;
    }

    public static void setCurrentUserId(String args) {
        current_yifan_user_id_ = args;
    }

    // ─── setOldBoundSocialInfo ────────────────────────────────────────────────

    public static void setOldBoundSocialInfo(String args) {
        // Expects JSON with user_id, social_type and social_id. All three fields are overwritten
        // at once, so a key missing from the JSON replaces the previous value with whatever
        // JSONUtils.getString returns for it.
        JsonBundle jsonObject = JSONUtils.toObject(args);
        old_user_id_ = JSONUtils.getString(jsonObject, "user_id");
        old_social_type_ = JSONUtils.getString(jsonObject, "social_type");
        old_social_id_ = JSONUtils.getString(jsonObject, "social_id");
    }

    // ─── registerSocialIdToYiFan ──────────────────────────────────────────────

    /**
     * Registers a social account with YiFan and reports the archive id and archive time through funcId.
     */
    public static void registerSocialIdToYiFan(String strJson) {
        // arg1: archive_id
        // arg2: user_id
        // arg3: current_bind_social_type
        // arg4: current_bind_social_id
        // arg5: related_social_type
        // arg6: related_social_id
        // arg7: funcId
        JsonBundle jsonObj = JSONUtils.toObject(strJson);
        int archive_id = JSONUtils.getInt(jsonObj, "archive_id");
        String user_id = JSONUtils.getString(jsonObj, "user_id");
        String current_bind_social_type = JSONUtils.getString(jsonObj, "current_bind_social_type");
        // The bound social type is converted to the SDK's LoginType and passed to socialRegister.
        LoginType LType = YiFanCommon.getSocialType(current_bind_social_type);
        String current_bind_social_id = JSONUtils.getString(jsonObj, "current_bind_social_id");
        String related_social_type = JSONUtils.getString(jsonObj, "related_social_type");
        YiFanCommon.getSocialType(related_social_type);
        String related_social_id = JSONUtils.getString(jsonObj, "related_social_id");
        int funcId = JSONUtils.getInt(jsonObj, "funcId");

        CTLogger.devWithTag(TAG, "registerSocialIdToYiFan archive_id = " + archive_id
                + ", user_id = " + user_id
                + ", current_bind_social_type = " + current_bind_social_type
                + ", current_bind_social_id = " + current_bind_social_id
                + ", related_social_type = " + related_social_type
                + ", related_social_id = " + related_social_id);

        // getDID may create and persist a device id here if none exists yet.
        String did = getDID();
        String accountArea = Common.getAreaCode();

        // Success needs two SDK round trips: socialRegister returns the user, then the archive
        // version query supplies the archive time. The native side hears success only after both
        // complete.
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onSuccess(final UserInfo user) {
                CTLogger.devWithTag(TAG, "registerSocialIdToYiFan registWithSocial onSuccess, user_id = " + user.getUserId() + ", archive_id = " + user.archiveId);
                ArchiveVersionCallback archiveVersionCallback = new ArchiveVersionCallback() {
                    @Override
                    public void onQueryVerFailed(int code, String msg) {
                        CTLogger.devWithTag(TAG, "registerSocialIdToYiFan onQueryVerFailed error_code = " + code + ", error_msg = " + msg);
                        JsonBundle retParam = new JsonBundle();
                        retParam.put("is_success", Boolean.FALSE);
                        // The reply keys carry two meanings. On failure, error_code_or_archive_id
                        // holds the error code and error_msg_or_social_id holds the message, with
                        // timestamp 0 and an empty user_id.
                        retParam.put("error_code_or_archive_id", code);
                        retParam.put("error_msg_or_social_id", msg);
                        retParam.put("timestamp", 0);
                        retParam.put("user_id", "");
                        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
                    }

                    @Override
                    public void onQueryVerFinished(long archiveTime) {
                        CTLogger.devWithTag(TAG, "registerSocialIdToYiFan queryArchive_time success, archiveId = " + user.archiveId + ", archiveTime = " + archiveTime);
                        JsonBundle retParam = new JsonBundle();
                        retParam.put("is_success", Boolean.TRUE);
                        // On success the same keys carry the registered user's archive id and the
                        // bound social id sent in, and archiveTime is widened to a double before
                        // it is stored.
                        retParam.put("error_code_or_archive_id", user.archiveId);
                        retParam.put("error_msg_or_social_id", current_bind_social_id);
                        retParam.put("timestamp", (double) archiveTime);
                        retParam.put("user_id", user.getUserId());
                        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));

                        // Uses the user_id from the request, not the user.getUserId() value sent
                        // in the reply.
                        AnalyticsManager.SetUserUniqueID(user_id);
                    }
                };

                ArchiveStorage archiveStorage = GlobalState.sessionState;
                // The version query uses the SDK's state user id and its current user's archive,
                // not the user passed to onSuccess; with no current user the archive id sent is
                // -1.
                String stateUserId = ShareEncoder.getStateUserId().trim();
                UserInfo currentUser = app.auth.ApiSupport.sCurrentUser;
                AbstractBarcodeWriter.queryArchiveVersion(stateUserId
                        , currentUser == null ? -1 : currentUser.archiveId
                        , archiveVersionCallback);
            }

            @Override
            public void onFailed(int code, String msg) {
                CTLogger.devWithTag(TAG, "registerSocialIdToYiFan registWithSocial onFailed, error_code = " + code + ", error_msg = " + msg);
                JsonBundle retParam = new JsonBundle();
                retParam.put("is_success", Boolean.FALSE);
                retParam.put("error_code_or_archive_id", code);
                retParam.put("error_msg_or_social_id", msg);
                retParam.put("timestamp", 0);
                retParam.put("user_id", "");
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }
        };

        // An empty or null bound social id fails at once with -104 through the same callback, so
        // the native side gets the usual failure shape without a network call.
        if (TextUtils.isEmpty(current_bind_social_id)) {
            resultCallback.onFailed(-104, "Failed, sAccount is null!");
            return;
        }

        // Exceptions from socialRegister are only logged, so in that case no reply reaches funcId.
        try {
            SdkUtils.logInfo("TEST--无论是否升级都进行社交注册");
            ShareEncoder.socialRegister(LType, accountArea, did, user_id, archive_id, related_social_id, current_bind_social_id, resultCallback);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }

    // ─── registerYiFan ───────────────────────────────────────────────────────

    /**
     * Registers a new YiFan user using the device ID.
     */
    public static void registerYiFan(int funcId) {
        CTLogger.devWithTag(TAG, "registerYiFan");

        // The device id is the only identity sent here; the area code from Common goes alongside
        // it.
        String did = getDID();
        String accountArea = Common.getAreaCode();
        // Success replies put the archive id and user id in the two-meaning keys and add an empty
        // old_social_id. Failure replies put the code and message there and leave out
        // old_social_id.
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onSuccess(UserInfo user) {
                CTLogger.devWithTag(TAG, "registerYiFan success, user_id = " + user.getUserId() + ", archive_id = " + user.archiveId);
                JsonBundle retParam = new JsonBundle();
                retParam.put("is_success", Boolean.TRUE);
                retParam.put("error_code_or_archive_id", user.archiveId);
                retParam.put("error_msg_or_user_id", user.getUserId());
                retParam.put("old_social_id", "");
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }

            @Override
            public void onFailed(int code, String msg) {
                CTLogger.devWithTag(TAG, "registerYiFan failed, error_code = " + code + ", error_msg = " + msg);
                JsonBundle retParam = new JsonBundle();
                retParam.put("is_success", Boolean.FALSE);
                retParam.put("error_code_or_archive_id", code);
                retParam.put("error_msg_or_user_id", msg);
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }
        };

        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[YiFans_YFAuth] deviceRegist device_id :" + did);
        }

        boolean isMove = false;

        // The device id must be non-empty and at most 36 characters, the length of a standard UUID
        // string; both checks fail with -8809 before any storage or network work.
        if (TextUtils.isEmpty(did)) {
            resultCallback.onFailed(-8809, "did cannot null");
            return;
        } else if (did.length() > 36) {
            resultCallback.onFailed(-8809, "did cannot exceed 36 characters");
            return;
        }

        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[YiFans_YFAuth] deviceRegist 开始进行设备注册");
        }

        // The flag is read from SDK storage; a read failure is logged and leaves isMove false.
        try {
            AppSettings settings = StorageHelper.storage;
            isMove = (settings.getBoolean("YiFans_AppUsedTime_isMove"));
        } catch (Exception e) {
            SdkUtils.logException(e);
        }

        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("MOVE_USER_TEST--开始检测是否需要进行老系统用户迁移 cachisMove:" + isMove);
        }
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("MOVE_USER_TEST--当前未使用过老系统，不需要进行老系统用户迁移");
        }
        try {
            // MessageStore wraps the area, device id and callback, and deviceRegister reports
            // through that wrapper.
            MessageStore messageStore = new MessageStore(accountArea, did, resultCallback, 1);
            try {
                app.auth.ApiSupport.deviceRegister(did, messageStore);
            } catch (Exception e) {
                SdkUtils.logException(e);
                // A throw from deviceRegister is reported through the wrapper's notifyFailed with
                // code 401.
                messageStore.notifyFailed(401, e.getLocalizedMessage());
            }
        } catch (Exception e) {
            SdkUtils.logException(e);
            // If building the wrapper itself throws, the callback is failed directly with code
            // 401.
            resultCallback.onFailed(401, e.getLocalizedMessage());
        }
    }


    public static void abnormalUser(String strJson) {
        CTLogger.devWithTag(TAG, "abnormalUser strJson = " + strJson);
        // Expects user_id, archive_id, action_type and funcId in one JSON object; here funcId
        // travels inside the JSON rather than as a parameter.
        JsonBundle jsonObj = JSONUtils.toObject(strJson);
        String user_id = JSONUtils.getString(jsonObj, "user_id");
        int archive_id = JSONUtils.getInt(jsonObj, "archive_id");
        int action_type = JSONUtils.getInt(jsonObj, "action_type");
        int funcId = JSONUtils.getInt(jsonObj, "funcId");

        StatsCallback statsCallback = new StatsCallback() {
            @Override
            public void onSuccess(int abnormal_user, long delay_claim_daily, long rand_claim_daily_sec, long first_login_daily_sec, long delay_share_daily) {
                CTLogger.devWithTag(TAG, "abnormalUser onSuccess case1 abnormal_user = " + abnormal_user);
                // Action type 1 forces abnormal_user to 1 whatever the server returned, while
                // other types pass the server value through. For example, a server value of 0
                // replies 1 with action 1 and 0 with action 2.
                if (action_type == 1) {
                    abnormal_user = 1;
                }
                CTLogger.devWithTag(TAG, "abnormalUser onSuccess case2 abnormal_user = " + abnormal_user);
                JsonBundle retParam = new JsonBundle();
                retParam.put("abnormal_user", abnormal_user);
                retParam.put("is_success", Boolean.TRUE);
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }

            @Override
            public void onFailed(int code, String msg) {
                CTLogger.devWithTag(TAG, "abnormalUser onFailed error_code = " + code + ", error_msg = " + msg);
                JsonBundle retParam = new JsonBundle();
                retParam.put("error_code", code);
                retParam.put("error_msg", msg);
                retParam.put("is_success", Boolean.FALSE);
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }
        };

        // setBlacklist receives the action type as well; a synchronous throw is reported as a 401
        // failure through the same callback.
        try {
            ApiSupport.setBlacklist(user_id, archive_id, action_type, statsCallback);
        } catch (Exception ex) {
            SdkUtils.logException(ex);
            statsCallback.onFailed(401, ex.getLocalizedMessage());
        }
    }

    public static void deleteUserAccount(String strJson, int funcId) {

        // Expects archive_id and user_id; failure replies carry only is_success and error_msg,
        // since DestroyCallback has no error code.
        JsonBundle jsonObj = JSONUtils.toObject(strJson);
        int archive_id = JSONUtils.getInt(jsonObj, "archive_id");
        String user_id = JSONUtils.getString(jsonObj, "user_id");

        CTLogger.devWithTag(TAG, "deleteUserAccount user_id = " + user_id);
        CTLogger.devWithTag(TAG, "archive_id archive_id = " + archive_id);
        DestroyCallback destroyCallback = new DestroyCallback() {

            @Override
            public void onDestroyFailed(String errMsg) {
                CTLogger.devWithTag(TAG, "deleteUserAccount failed, error_msg = " + errMsg);
                JsonBundle retParam = new JsonBundle();
                retParam.put("is_success", Boolean.FALSE);
                retParam.put("error_msg", errMsg);
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }

            @Override
            public void onDestroySuccess() {
                CTLogger.devWithTag(TAG, "deleteUserAccount success");
                // Local storage is cleared before the success reply is sent.
                YFDatabaseManager.CleanYiFanLocalStorage();
                JsonBundle retParam = new JsonBundle();
                retParam.put("is_success", Boolean.TRUE);
                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(retParam));
            }
        };

        // With no network connection it fails immediately, before any stored key is touched.
        if (!TargetRules.isNetworkConnected(ApiSupport.sContext)) {
            destroyCallback.onDestroyFailed("Network has disconnected!");
            return;
        }

        String strCurrentUser = ShareEncoder.getStateUserId();

        // A user_id in the request overrides the SDK's state user id; the state id is used only
        // when the request leaves user_id empty.
        if (!TextUtils.isEmpty(user_id)) {
            strCurrentUser = user_id;
            SdkUtils.logError("[YiFans_Auth] new deluser userids ：" + strCurrentUser + " archiv_id:" + archive_id);
        }

        if (TextUtils.isEmpty(strCurrentUser)) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("[YiFans_Auth] http new deluser currentUser is null");
            }
            destroyCallback.onDestroyFailed("Failed, currentUser is null!");
            return;
        }

        if (SdkUtils.appDebug) {
            SdkUtils.logError("[YiFans_Auth] http new deluser currentUser userid:" + strCurrentUser + "archive_id:" + archive_id);
        }

        // Keys join the user id and archive id with no separator, e.g. user "ab" with archive 12
        // gives "YiFans_Account_AccountID_ab12". These values are blanked before the server
        // request is sent, so they stay cleared even if the deletion later fails.
        String strKey = "YiFans_Account_AccountID_" + strCurrentUser + "" + archive_id;
        try {
            AppSettings settings = StorageHelper.storage;
            settings.putStringValue(strKey, "");
        } catch (Exception e) {
            SdkUtils.logException(e);
        }

        String strRegkey = "YiFans_Account_RegID_" + strCurrentUser + "" + archive_id;
        try {
            AppSettings settings = StorageHelper.storage;
            settings.putStringValue(strRegkey, "");

        } catch (Exception e) {
            SdkUtils.logException(e);
        }

        String userDeleteUrl = ShareEncoder.buildActionUrl(13);
        SdkUtils.logInfo("[YiFans_YFAuth_new deluser] " + userDeleteUrl);


        // The request body is a serialized AuthRequest carrying the bundle id, user id and archive
        // id.
        AuthRequestBuilder request = AuthRequest.newBuilder();

        request.setBundleId(ShareEncoder.secret);
        request.setUserId(strCurrentUser);
        request.setArchiveId(archive_id);
        AuthRequest build = (AuthRequest) request.build();
        byte[] byteArray = build.toByteArray();


        if (SdkUtils.appDebug) {
            try {
                String entity2 = new String(byteArray, "utf-8");
                SdkUtils.logInfo("[YiFans_YFAuth] new deluser requestContet=> " + entity2);
            } catch (Exception e) {
            }
        }

        try {
            String secret = ShareEncoder.secret;
            String xor = SignTools.getUUID();
            // The payload goes through these steps in order: compression when GZIP.hasGzip reports
            // true, XOR with the secret, then a signature from SignTools.getMD5Byte over the
            // transformed bytes. The signature uses a fresh id from SignTools.getUUID, which
            // buildHeaders sends along with the signature and the compression flag.
            boolean hasGzip = GZIP.hasGzip(byteArray);
            byte[] bytes;
            if (hasGzip) {
                bytes = GZIP.compress(byteArray);
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[YiFans_Auth] hasGzip ");
                }
            } else {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[YiFans_Auth] not hasGzip ");
                }
                bytes = byteArray;
            }

            // The result of simple_xor is not assigned, so the bytes array itself is what gets
            // sent; without compression it is the same array as byteArray.
            SignTools.simple_xor(bytes, secret);
            // The signature is computed after the XOR, so it covers the bytes exactly as they are
            // sent.
            String mac = SignTools.getMD5Byte(bytes, xor);

            if (SdkUtils.appDebug) {
                String strLog = "[YiFans_YFAuth] new deluser bid:" + secret + " nid:" + xor + " xor:" + bytes
                        + " sign:" + mac
                        + " 是否压缩:" + hasGzip;
                SdkUtils.logInfo(strLog);
            }

            // sendSignedRequest hands the HTTP outcome to destroyCallback through the
            // MultiTaskHandler wrapper.
            HttpUtils.sendSignedRequest(userDeleteUrl
                    , "2.0", true
                    , ApiSupport.buildHeaders(secret, xor, mac, hasGzip)
                    , bytes, new MultiTaskHandler(destroyCallback, 1));
        } catch (Exception e) {
            // Any exception while preparing or sending is reported as a deletion failure, with 401
            // written into the message text because DestroyCallback takes only a string.
            SdkUtils.logException(e);
            destroyCallback.onDestroyFailed("new deluser errorCode:" + 401 + "; errorMsg: " + e.getMessage());
        }
    }
}
