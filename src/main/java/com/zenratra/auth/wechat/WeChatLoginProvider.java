/*
 * Signs in with WeChat through the WeChat open SDK and a chain of HTTPS calls to the WeChat API,
 * reporting a SocialAccount or a failure to the current SocialLoginCallBack. login registers the
 * app and sends an authorization request to the WeChat app. The SDK's reply must be passed to
 * onResp, which exchanges the returned code for tokens through HttpGetUtil. Every HTTP reply
 * returns to WeChatHandler, keyed by what: 1 stores the tokens and checks them (2); a good check
 * fetches the profile (4); a failed check refreshes the token (3) and then fetches the profile.
 * All steps share the singleton's context, callback and handler, so login must run before onResp.
 */
package com.zenratra.auth.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenratra.auth.platform.LoginPlatform;
import com.zenratra.auth.m.SType;
import com.zenratra.social.SocialAccount;
import com.zenratra.social.SocialLoginCallBack;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.NetworkUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录接口实现
 */
public class WeChatLoginProvider implements LoginPlatform {

    private final String tag = "YiFans_[WeChatLogin] ";

    private IWXAPI api;
    private Context context;
    /**
     * Read from manifest meta-data on first use and cached. An empty result is not cached, so the
     * next call reads it again.
     */
    private String appId;
    private String appSecret;
    /**
     * Created on the first login and kept afterwards, together with the token fields stored inside
     * it.
     */
    private WeChatHandler handler;
    private SocialLoginCallBack loginCallback;

    //获取单例
    public static WeChatLoginProvider getInstance() {

        // Holder idiom: the JVM creates the instance once, on first access to InstanceHolder, with
        // no explicit locking.
        return InstanceHolder.instance;
    }

    @Override
    public void login(final Activity activity, final SocialLoginCallBack loginCallBack) {
        if (activity == null)
            throw new RuntimeException("Activity can not be null!");
        DLog.d(tag + "_[login] start");
        this.context = activity.getApplicationContext();
        this.loginCallback = loginCallBack;

        // Checked before touching the SDK, so an offline device fails at once with code 404.
        if (!NetworkUtils.isConnected(context)) {
            if (this.loginCallback != null) {
                this.loginCallback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
            }
            return;
        }

        // 注册微信
        registerApp(this.context);
        // Handler's no-argument constructor binds to the Looper of the thread running login. Every
        // HTTP result is later handled on that thread.
        if (handler == null)
            handler = new WeChatHandler(activity);

        //发送授权请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yifans_wechat_login";
        if (api.isWXAppInstalled()) {

            // The request is sent only when the installed app reports an API level at or above
            // this threshold. Otherwise both numbers go into the failure message.
            if (api.getWXAppSupportAPI() >= 570425345) {
                api.sendReq(req);
            } else {
                if (loginCallback != null) {
                    loginCallback.onFailed(SType.WECHAT, 104, "WXAppSupportAPI Error " + api.getWXAppSupportAPI() + "  570425345");
                }
            }
        } else {
            if (loginCallback != null) {
                loginCallback.onFailed(SType.WECHAT, 104, "WXAppInstalled Error");
            }
        }
    }


    /**
     * Unregisters, detaches and drops the API object so the next login creates a new one in
     * registerApp. The handler and the cached app id and secret stay.
     */
    @Override
    public boolean logout(Context context) {

        try {
            if (api != null) {
                api.unregisterApp();
                api.detach();
            }
            api = null;
            return true;
        } catch (Exception e) {
            DLog.e(e);
            return false;
        }
    }

    /**
     * Nothing to do here; the WeChat result enters this class through onResp instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Must be called after login, because it reads the context and handler that login sets. A
     * denied request reports -4, a user cancel calls onCancel, and an unsupported request reports
     * -5. Success of type 1 starts the token exchange; any other error code or type produces no
     * callback.
     */
    public void onResp(BaseResp resp) {

        DLog.d(tag + "------ onResp type:" + resp.getType());
        DLog.d(tag + "------ onResp errCode:" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (loginCallback != null) {
                    loginCallback.onFailed(SType.WECHAT,-4,"auth denied");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (loginCallback != null) {
                    loginCallback.onCancel(SType.WECHAT);
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    // 授权登录的回复
                    case 1:
                        // The cast holds because type 1 is handled as the SendAuth reply; code is
                        // the one-time authorization code.
                        String code = ((SendAuth.Resp) resp).code;
                        final String appId = getAppId(context);
                        final String appSecret = getAppSecret(context);
                        // 请求获取token
                        if (!NetworkUtils.isConnected(context)) {
                            if (this.loginCallback != null) {
                                this.loginCallback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
                            }
                            return;
                        }
                        // Sends the code, app id and secret to the token endpoint. The reply comes
                        // back to the handler with what 1.
                        HttpGetUtil.startRequest(handler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",

                                appId, appSecret, code), 1);

                        if(DLog.isDebug())
                            DLog.d(tag + " onResp_GET_TOKEN");
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                if (loginCallback != null) {
                    loginCallback.onFailed(SType.WECHAT,-5,"unsupport!");
                }
                break;
        }
    }

    /**
     * The lookup goes through the context field that login stores.
     */
    public String getAppId(Context context) {
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        appId = AppUtils.getMetaDataInApp(this.context, "WECHAT_APPID");
        return appId;
    }

    /**
     * Same caching as getAppId, for the WECHAT_APPSECRET meta-data key.
     */
    public String getAppSecret(Context context) {
        if (!TextUtils.isEmpty(appSecret)) {
            return appSecret;
        }
        appSecret = AppUtils.getMetaDataInApp(this.context, "WECHAT_APPSECRET");
        return appSecret;
    }

    /**
     * The API object is created once with the app id, but the id is registered again on every
     * call.
     */
    private void registerApp(Context context) {
        String appId = getAppId(context);
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, appId, true);
        }
        api.registerApp(appId);
    }

    /**
     * Builds the account from values taken from the HTTP replies, not from SDK state.
     */
    private SocialAccount createAccount(String nickName, String openId, String accessToken) {

        SocialAccount account = new SocialAccount();
        account.sType = SType.WECHAT;
        account.id = openId;
        account.accessToken = new WeChatAccessToken(accessToken);
        account.name = nickName;
        return account;
    }

    private WeChatLoginProvider() {
    }

    private static class InstanceHolder {

        private static WeChatLoginProvider instance = new WeChatLoginProvider();
    }

    /**
     * An inner class, so it reads the provider's context, callback and handler directly. It relays
     * each step's reply into the next request.
     */
    private class WeChatHandler extends Handler {
        /**
         * Token state from the latest token or refresh reply. Cases 1 and 3 write it, and cases 2
         * and 4 read it.
         */
        private String openId;
        private String accessToken;
        private String refreshToken;
        private String scope;
        /**
         * Held weakly, so it does not stop the Activity from being garbage-collected.
         */
        private final WeakReference activityRef;

        WeChatHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // The value is the callbackId given to HttpGetUtil.startRequest, which identifies the
            // request whose body is in this message.
            final int what = msg.what;
            switch (what) {
                // Reply from the token check. optInt gives 0 for a missing errcode, so both 0 and
                // a missing errcode count as a usable token and the profile is fetched. Any other
                // value starts a refresh with the stored refresh token.
                case 2: {
                    try {
                        if (!NetworkUtils.isConnected(WeChatLoginProvider.this.context)) {
                            if (WeChatLoginProvider.this.loginCallback != null) {
                                WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
                            }
                            return;
                        }
                        Bundle data = msg.getData();
                        String msgBody1 = data.getString("result");
                        // A failed request arrives as an empty result. The JSONObject constructor
                        // throws on it, and the catch reports failure 104.
                        JSONObject jsonObject = new JSONObject(msgBody1);
                        if (jsonObject.optInt("errcode") == 0) {
                            HttpGetUtil.startRequest(WeChatLoginProvider.this.handler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId), 4);
                            if(DLog.isDebug())
                                DLog.d(tag + " CHECK_TOKEN_GET_INFO");
                        } else {
                            HttpGetUtil.startRequest(WeChatLoginProvider.this.handler, String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", getAppId(WeChatLoginProvider.this.context), this.refreshToken), 3);
                            if(DLog.isDebug())
                                DLog.d(tag + " CHECK_TOKEN_REFRESH_TOKEN");
                        }
                    } catch (Exception e) {
                        DLog.e(e);
                        if (WeChatLoginProvider.this.loginCallback != null) {
                            WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 104, e.getMessage());
                        }
                    }
                    break;
                }
                // Reply from the profile request. A non-zero errcode reports failure 104 with the
                // server's errmsg.
                case 4: {
                    try {
                        JSONObject jsonObject = new JSONObject(msg.getData().getString("result"));
                        if (jsonObject.optInt("errcode") != 0) {
                            if (WeChatLoginProvider.this.loginCallback != null) {
                                WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 104, jsonObject.optString("errmsg"));
                            }
                            break;
                        }
                        String nickName0 = jsonObject.optString("nickname");
                        // detectCharset returns the first charset the nickname survives a round
                        // trip through. getBytes with that charset recovers bytes, which are then
                        // decoded as UTF-8.
                        String charset = detectCharset(nickName0);
                        String nickName = new String(jsonObject.optString("nickname").getBytes(charset), "utf-8");

                        String sex = "sex: " + jsonObject.optString("sex");
                        String openid = jsonObject.optString("openid");
                        if(DLog.isDebug())
                            DLog.d(tag + " nickname: " + nickName + "; sex: " + sex + "; openid: " + openId + "; openid: " + openid);
                        if (loginCallback != null) {
                            // getInstance is the same singleton as the enclosing provider. The
                            // account uses the openid from the profile reply and the access token
                            // stored in this handler.
                            loginCallback.onSuccess(getInstance().createAccount(nickName, openid, accessToken));
                        }
                    } catch (Exception e) {
                        DLog.e(e);
                        if (WeChatLoginProvider.this.loginCallback != null) {
                            WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 104, e.getMessage());
                        }
                    }
                    break;
                }
                // Reply from the token refresh. It replaces the stored tokens and goes straight to
                // the profile request, with no second check.
                case 3: {
                    try {
                        if (!NetworkUtils.isConnected(WeChatLoginProvider.this.context)) {
                            if (WeChatLoginProvider.this.loginCallback != null) {
                                WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
                            }
                            return;
                        }
                        Bundle data = msg.getData();
                        String msgBody1 = data.getString("result");
                        JSONObject jsonObject = new JSONObject(msgBody1);
                        this.openId = jsonObject.optString("openid");
                        this.accessToken = jsonObject.optString("access_token");
                        this.refreshToken = jsonObject.optString("refresh_token");
                        this.scope = jsonObject.optString("scope");
                        HttpGetUtil.startRequest(WeChatLoginProvider.this.handler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId), 4);
                        if(DLog.isDebug())
                            DLog.d(tag + " REFRESH_TOKEN_GET_INFO");
                    } catch (Exception e) {
                        DLog.e(e);
                        if (WeChatLoginProvider.this.loginCallback != null) {
                            WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 104, e.getMessage());
                        }
                    }
                    break;
                }
                // Reply from the code exchange. It stores the tokens and then checks them at
                // sns/auth, which comes back as case 2. Only JSONException reaches the failure
                // callback here.
                case 1:
                    try {
                        if (!NetworkUtils.isConnected(WeChatLoginProvider.this.context)) {
                            if (WeChatLoginProvider.this.loginCallback != null) {
                                WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
                            }
                            return;
                        }

                        Bundle data = msg.getData();
                        String msgBody1 = data.getString("result");
                        JSONObject jsonObject = new JSONObject(msgBody1);
                        this.openId = jsonObject.optString("openid");
                        this.accessToken = jsonObject.optString("access_token");
                        this.refreshToken = jsonObject.optString("refresh_token");
                        this.scope = jsonObject.optString("scope");
                        HttpGetUtil.startRequest(WeChatLoginProvider.this.handler, String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s", accessToken, openId), 2);
                        if(DLog.isDebug())
                            DLog.d(tag + " GET_TOKEN_CHECK_TOKEN_" + openId);
                    } catch (JSONException e) {
                        DLog.e(e);
                        if (WeChatLoginProvider.this.loginCallback != null) {
                            WeChatLoginProvider.this.loginCallback.onFailed(SType.WECHAT, 104, e.getMessage());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes straight through to detectCharset2.
     */
    private static String detectCharset(String str) {
        return detectCharset2(str);
    }

    /**
     * Tries each name in order and returns the first one under which encoding and then decoding
     * gives back an equal string. For example, a string of plain ASCII letters round-trips under
     * GB2312, the first entry, so GB2312 is returned.
     */
    private static String detectCharset2(String str) {
        String[] charset = {"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};
        int length = charset.length;
        for (int i = 0; i < length; ++i) {
            // A charset that the platform cannot use throws here; the exception is ignored and the
            // loop moves on to the next name.
            try {
                if (str.equals(new String(str.getBytes(charset[i]), charset[i]))) {
                    return charset[i];
                }
            } catch (Exception ignored) {
            }
        }
        // Reached only when no listed charset round-trips the string.
        return "";
    }

}
