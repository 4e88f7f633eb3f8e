/*
 * Routes social login and logout to a per-platform LoginPlatform singleton chosen by SType.
 * getLoginHandler picks WeChat, QQ, Facebook or Google only when that SDK's marker class is
 * present, stores the choice in currentHandler and adds it once to loginHandlers.
 * dispatchActivityResult forwards activity results to that list. login uses the chosen handler or
 * reports the type as unsupported; logout targets the current user's platform when one is known
 * and otherwise logs out every handler used so far. All state is static and shared by every
 * caller.
 */
package com.zenratra.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenratra.auth.YFAuthAgent;
import com.zenratra.auth.platform.LoginPlatform;
import com.zenratra.auth.facebook.FacebookLogin;
import com.zenratra.auth.google.GoogleLogin;
import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.qq.QQLoginProvider;
import com.zenratra.auth.wechat.WeChatLoginProvider;
import com.zenratra.social.SocialLoginCallBack;
import com.zenratra.t.ClassExistence;
import com.zenratra.utils.DLog;

import java.util.ArrayList;
import java.util.List;

public abstract class SocialLoginManager {

    private static String logTag = "YiFans_[SocialLogin] ";
    /**
     * Most recent handler returned by getLoginHandler, or null when the last lookup failed; reused
     * when the next lookup asks for the same platform.
     */
    private static LoginPlatform currentHandler;
    /**
     * Created lazily; holds each distinct handler at most once, in first-use order, and is never
     * emptied.
     */
    private static List<LoginPlatform> loginHandlers;


    public static void login(Activity activity, SType sType, SocialLoginCallBack callBack) {
        // The lookup stores its result in currentHandler as a side effect, so the assignment here
        // repeats that value.
        currentHandler = getLoginHandler(sType);
        if (currentHandler != null)
            DLog.d(logTag + "login Instace " + currentHandler.hashCode());
        if (currentHandler != null) {
            currentHandler.login(activity, callBack);
        } else {
            if (callBack != null) {
                // Code 3 also covers a platform whose SDK is missing, since getLoginHandler
                // returns null in that case too.
                callBack.onFailed(sType, 3, "The SType is not supported");
            }
        }
    }

    public static LoginPlatform getLoginHandler(SType sType) {
        switch (sType) {
            case WECHAT:
                // Keeps the existing handler when it already matches the type; otherwise switches
                // only if the WeChat SDK class can be found.
                if (currentHandler == null || !(currentHandler instanceof WeChatLoginProvider)) {
                    if (ClassExistence.checkClass("com.tencent.mm.opensdk.openapi.IWXAPI")) {
                        currentHandler = WeChatLoginProvider.getInstance();
                    } else {
                        // Clearing currentHandler makes the method return null, so login reports
                        // the type as unsupported.
                        currentHandler = null;
                        DLog.e(logTag + "App has not integrated WeChat 'wechat-sdk-android-with-mta' SDK");
                        break;
                    }
                }
                if (DLog.isDebug())
                    DLog.d(logTag + "getLoginInstance WECHAT " + currentHandler.hashCode());
                break;
            case QQ:
                if (currentHandler == null || !(currentHandler instanceof QQLoginProvider)) {
                    if (ClassExistence.checkClass("com.tencent.tauth.Tencent")) {
                        currentHandler = QQLoginProvider.getInstance();
                    } else {
                        currentHandler = null;
                        DLog.e(logTag + "App has not integrated QQ 'open_sdk_xxx_lite.jar' SDK");
                        break;
                    }
                }
                if (DLog.isDebug())
                    DLog.d(logTag + "getLoginInstance QQ " + currentHandler.hashCode());
                break;
            case FACEBOOK:
                if (currentHandler == null || !(currentHandler instanceof FacebookLogin)) {
                    if (ClassExistence.checkClass("com.facebook.login.LoginManager")) {
                        currentHandler = FacebookLogin.getInstance();
                    } else {
                        currentHandler = null;
                        DLog.e(logTag + "App has not integrated 'facebook-login' SDK");
                        break;
                    }
                }
                if (DLog.isDebug())
                    DLog.d(logTag + "getLoginInstance FACEBOOK " + currentHandler.hashCode());
                break;
            case GOOGLE:
                if (currentHandler == null || !(currentHandler instanceof GoogleLogin)) {
                    if (ClassExistence.checkClass("com.google.android.gms.auth.api.signin.GoogleSignIn")) {
                        currentHandler = GoogleLogin.getInstance();
                    } else {
                        currentHandler = null;
                        DLog.e(logTag + "App has not integrated google 'play-services-auth' SDK");
                        break;
                    }
                }
                if (DLog.isDebug())
                    DLog.d(logTag + "getLoginInstance GOOGLE " + currentHandler.hashCode());
                break;
            // Any other SType clears currentHandler and yields null.
            default:
                currentHandler = null;
                break;
        }
        if (currentHandler != null) {
            if (loginHandlers == null)
                loginHandlers = new ArrayList<>();
            // With singleton handlers, this check keeps each platform in the list once no matter
            // how often it is looked up.
            if (!loginHandlers.contains(currentHandler)) {
                loginHandlers.add(currentHandler);
            }
        }
        return currentHandler;
    }

    /**
     * Returns true when there is nothing to log out: the user's platform has no handler, or no
     * handler was ever used.
     */
    public static boolean logout(Context context) {
        boolean success = false;
        YFAutoUser yfCurrentUser = YFAuthAgent.getYfCurrentUser();
        if (yfCurrentUser != null && yfCurrentUser.getStype() != null) {
            // The lookup also switches currentHandler to the user's platform.
            LoginPlatform loginHandler = getLoginHandler(yfCurrentUser.getStype());
            if (loginHandler != null) {
                success = loginHandler.logout(context);
            } else {
                // A platform whose SDK is missing counts as logged out.
                success = true;
            }
        } else {
            if (loginHandlers == null) {
                return true;
            }
            try {
                // Each handler's boolean result is ignored; only an exception makes the result
                // false, and it stops the remaining handlers from logging out.
                for (LoginPlatform item : loginHandlers)
                    item.logout(context);
                success = true;
            } catch (Exception e) {
                success = false;
                DLog.e(e);
            }
        }
        return success;
    }

    /**
     * Forwards an activity result to every login handler used so far.
     */
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Each handler decides for itself whether a result belongs to it: GoogleLogin checks its
        // request code, and FacebookLogin passes the result to its CallbackManager once one
        // exists.
        if (loginHandlers != null)
            for (LoginPlatform item : loginHandlers)
                item.onActivityResult(requestCode, resultCode, data);
    }
}
