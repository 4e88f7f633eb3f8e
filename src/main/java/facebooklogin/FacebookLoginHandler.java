/*
 * Runs Facebook login: initSdk creates the callback manager, registers a result callback under the
 * login request code, then calls holder.c with the activity and a list holding public_profile.
 * onActivityResult forwards activity results to that manager, so results are dropped until initSdk
 * has run. isEnabled clears stored login state, and buildLoginResult turns an access token into a
 * LoginResult.
 */
package facebooklogin;

import app.typepath.ImageTypeChecks;

import app.storage.TaggedCallback;
import app.storage.ProfileCache;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.f_2;
import com.facebook.internal.j;
import com.facebook.internal.k;
import com.facebook.login.C_2;
import com.facebook.login.y_2;
import com.facebook.t_2;

import java.util.ArrayList;
import java.util.Date;

import org.cocos2dx.cpp.AppActivity;

import app.log.SdkUtils;

import app.callbacks.ActivityCallback;
import app.login.LoginCallback;
import app.login.LoginResult;

@SuppressWarnings({"unused","RedundantSuppression"})
public final class FacebookLoginHandler implements ActivityCallback {
    public String userId;
    public k callbackManager;

    public static LoginResult buildLoginResult(FacebookLoginHandler facebookLoginHandler, com.facebook.a_2 accessToken) {
        // A result is built only when accessToken.b() is false; the token's i field becomes
        // socialId.
        boolean z = !accessToken.b();
        if (z) {
            LoginResult loginResult = new LoginResult();
            loginResult.socialId = accessToken.i;
            // Debug-only log when there is neither a cached profile nor a userId; the result is
            // still returned.
            if (ProfileCache.getCurrentProfile() == null && TextUtils.isEmpty(facebookLoginHandler.userId) && SdkUtils.appDebug) {
                SdkUtils.logInfo("Lumo_[FBLogin] profile is null ");
            }
            return loginResult;
        }

        // Reached only when z is false, so this log always reports false.
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("Lumo_[FBLogin] isLoggedIn: " + z);
        }
        return null;
    }

    @Override
    public final void initSdk(AppActivity activity, LoginCallback callback) {
        // Each call replaces the manager, so onActivityResult only reaches callbacks registered by
        // the latest call.
        this.callbackManager = new k();
        C_2 holder = C_2.a();
        k loginManager = this.callbackManager;
        // The caller's callback is wrapped with tag 14 and this handler before it reaches y_2.
        TaggedCallback resultCallback = new TaggedCallback(14, this, callback);
        if(loginManager != null) {
            int requestCode = j.Login.a();
            y_2 loginCallback = new y_2(holder, resultCallback);
            ((k)loginManager).a.put(requestCode, loginCallback);
            ArrayList listPermission = new ArrayList();
            listPermission.add("public_profile");
            holder.c(activity, listPermission);
        } else {
            throw new t_2("Unexpected CallbackManager, please use the provided Factory.");
        }
    }

    @Override
    public final boolean isEnabled(Application application){
        // Despite its name, this logs out: it passes null to several holders, turns off
        // express_login_allowed and clears userId, returning true only if every step completes.
        try {
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("Lumo_[FBLogin] logout");
            }
            C_2 loginManager = C_2.a();
            Date tokenDate = com.facebook.a_2.l;
            f_2.f.r().c(null, true);
            ImageTypeChecks.setCurrent(null);
            com.facebook.m_2.f.s().a(null, true);
            SharedPreferences preferences = loginManager.b;
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("express_login_allowed", false);
            // apply writes the preference asynchronously; if an earlier step throws, userId is
            // left unchanged and false is returned.
            edit.apply();
            userId = null;
            return true;
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager == null) {
            return;
        }
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("Lumo_[FBLogin] onActivityResult");
        }
        callbackManager.a(requestCode, resultCode, data);
    }
}
