/*
 * Signs in with QQ through the Tencent SDK and reports the result to a SocialLoginCallBack as a
 * SocialAccount. On first use, login builds a shared Tencent instance from the QQ_APPID manifest
 * meta-data. It then either reuses a live session or starts the SDK login with uiListener. The
 * host Activity must pass its results to onActivityResult so the SDK can deliver them to that
 * listener. A completed login stores the token and openid on the Tencent instance, then
 * fetchUserInfo asks for the profile and builds the account. The singleton keeps the Tencent
 * instance, the application context and the latest callback between calls, and logout drops the
 * instance.
 */
package com.zenratra.auth.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenratra.auth.platform.LoginPlatform;
import com.zenratra.auth.m.SType;
import com.zenratra.social.SocialAccount;
import com.zenratra.social.SocialLoginCallBack;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginProvider implements LoginPlatform {

    private final String logTag = "YiFans_[QQLogin] ";

    private final String fileProviderAuthority = "com.zenratra.qq.fileprovider";

    private Tencent tencent;

    private Context context;

    /**
     * Each login call replaces this. Every listener below reports to whatever callback is current,
     * so if logins overlap, all results go to the callback of the last one.
     */
    private SocialLoginCallBack loginCallback;

    //获取单例
    public static QQLoginProvider getInstance() {

        // Holder idiom: the JVM creates the instance once, when InstanceHolder is first loaded,
        // with no explicit locking.
        return QQLoginProvider.InstanceHolder.instance;
    }

    @Override
    public void login(final Activity activity, final SocialLoginCallBack loginCallBack) {
        if (activity == null)
            throw new RuntimeException("Activity can not be null!");
        DLog.d(logTag + "_[login] start");
        // The application context is stored instead of the Activity because the singleton outlives
        // it; the Activity is only handed to the SDK login below.
        context = activity.getApplicationContext();
        this.loginCallback = loginCallBack;

        // The Tencent instance is built once and reused until logout sets it back to null.
        if(tencent == null) {
            // APP ID
            String appId = AppUtils.getMetaDataInApp(this.context, "QQ_APPID");
            // When the string lookup gives an empty or null id, the same key is read again as an
            // int and turned into text.
            if (TextUtils.isEmpty(appId)) {
                appId = String.valueOf(AppUtils.getMetaDataByInt(context, "QQ_APPID"));
            }
            DLog.d(logTag + "_[login] appId: " + appId);

            tencent = Tencent.createInstance(appId, this.context, fileProviderAuthority);
        }

        // A stored session that already has an openid skips the SDK login screen and goes straight
        // to the profile request.
        if(tencent.isSessionValid() && !TextUtils.isEmpty(tencent.getOpenId())) {
            // Token有效就直接调取用户信息
            fetchUserInfo();
            return;
        }

        // The result reaches uiListener only after onActivityResult forwards it to
        // Tencent.onActivityResultData.
        tencent.login(activity, "all", uiListener);
    }

    @Override
    public boolean logout(Context context) {

        if(DLog.isDebug()) DLog.d(logTag + "logout");

        try {
            if (tencent != null) {
                tencent.logout(context);
            }
            // Set to null even when it already was null, so the next login builds a fresh instance
            // with the current app id.
            tencent = null;
            return true;
        } catch (Exception e) {
            DLog.e(logTag + "_[logout] error: " + e.getMessage());
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only these two request codes are handed to the SDK; results for any other request code
        // are ignored.
        if(requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    //登录QQ结果接口回调
    private IUiListener uiListener = new IUiListener() {
        // A null response reports failure 104 and an empty JSON object reports failure 114.
        // Anything else is taken as token data.
        @Override
        public void onComplete(Object response) {

            DLog.d(logTag + "_[login] onComplete: " + response);

            if(response == null) {

                DLog.d(logTag + "response is null, login failed");
                if(loginCallback != null)
                    loginCallback.onFailed(SType.QQ, 104, "response is null, login failed");
            } else {
                // response返回可能为空
                JSONObject jsonObj = (JSONObject) response;
                if(jsonObj != null && jsonObj.length() == 0) {
                    DLog.d(logTag + "response is empty, login failed");
                    if(loginCallback != null)
                        loginCallback.onFailed(SType.QQ, 114, "response is empty, login failed");
                } else {
                    // saveToken must run first, because fetchUserInfo checks isSessionValid and
                    // builds UserInfo from the token just set. If saveToken fails and no older
                    // session is valid, fetchUserInfo reports failure 114.
                    saveToken(jsonObj);
                    fetchUserInfo();
                }
            }
        }

        // The SDK's own error code and detail are passed through unchanged to the callback.
        @Override
        public void onError(UiError uiError) {

            DLog.d(logTag + "_[login] onError: " + uiError.errorDetail);

            if(loginCallback != null)
                loginCallback.onFailed(SType.QQ, uiError.errorCode, uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            DLog.d(logTag + "_[login] onCancel: ");
            if(loginCallback != null)
                loginCallback.onCancel(SType.QQ);
        }
    };

    /**
     * Reads access_token, expires_in and openid. getString throws when any key is missing; that is
     * logged and the session is left as it was.
     */
    private void saveToken(JSONObject jsonObj) {
        try {
            String token = jsonObj.getString("access_token");
            String expires = jsonObj.getString("expires_in");
            String openId = jsonObj.getString("openid");

            if(DLog.isDebug()) {
                DLog.d(logTag + "EXPIRES: " + expires + "\nOPEN: " + openId);
            }

            // The values are applied only when all three are non-empty, so a partial response
            // never overwrites part of a stored session.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
            }
        } catch(Exception e) {
            DLog.e(logTag + "_[initOpenidAndToken] error: " + e.getMessage());
        }
    }

    /**
     * Once a valid session exists, the login counts as a success. Error, cancel and a null profile
     * response all still call onSuccess, just with an empty name. Without a valid session, the
     * callback gets failure 114.
     */
    private void fetchUserInfo() {
        // 获取用户信息
        if (tencent != null && tencent.isSessionValid())
        {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                    DLog.d(logTag + "_[getUserInfo] onError: " + e.errorDetail);
                    if(loginCallback != null)
                        loginCallback.onSuccess(createAccount(""));
                }

                @Override
                public void onComplete(Object response) {

                    DLog.d(logTag + "_[getUserInfo] onComplete: " + response);

                    if(response == null) {
                        if(loginCallback != null)
                            loginCallback.onSuccess(createAccount(""));
                        return;
                    } else {
                        JSONObject jsonObject = (JSONObject) response;
                        // optString gives an empty string when nickname is missing, so the account
                        // name is never null.
                        String nickname = jsonObject.optString("nickname");

                        if(loginCallback != null) {
                            loginCallback.onSuccess(createAccount(nickname));
                        }
                    }
                }

                @Override
                public void onCancel() {
                    DLog.d(logTag + "_[getUserInfo] onCancel: ");

                    if(loginCallback != null) {
                        loginCallback.onSuccess(createAccount(""));
                    }
                }
            };
            UserInfo info = new UserInfo(context, tencent.getQQToken());
            info.getUserInfo(listener);
        } else if (loginCallback != null) {
            DLog.d(logTag + "session is invalid, login failed");
            loginCallback.onFailed(SType.QQ, 114, "session is invalid, login failed");
        }
    }

    /**
     * The account id is the openid currently held by the Tencent instance, so this must run after
     * saveToken or on an existing session.
     */
    private SocialAccount createAccount(String nickAme) {
        SocialAccount account = new SocialAccount();
        account.sType = SType.QQ;
        account.id = tencent.getOpenId();
        account.accessToken = new QQAccessToken();
        account.name = nickAme;
        return account;
    }

    /**
     * Private so that getInstance is the only way to get a provider.
     */
    private QQLoginProvider() {
    }

    private static class InstanceHolder{
        private static QQLoginProvider instance = new QQLoginProvider();
    }
}
