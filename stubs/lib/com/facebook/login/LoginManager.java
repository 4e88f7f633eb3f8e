/*
 * Stand-in for the Facebook SDK's LoginManager: a = the login behaviour, b = its preferences;
 * c(activity, permissions) = logInWithReadPermissions, which opens the login screen
 * (com.facebook.FacebookActivity) for a result. The result makes the token and profile current
 * and goes to the callback (see y_2).
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.B_2;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginManager {
    public LoginBehavior a = LoginBehavior.NATIVE_WITH_FALLBACK;
    public final SharedPreferences b;

    LoginManager() {
        b = B_2.context().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static LoginManager getInstance() {
        return C_2.a();
    }

    /**
     * Unlike the SDK, which throws a FacebookException when a publish or manage permission is
     * passed for read login, this stub passes any permission names through unchecked.
     */
    public void c(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.setAction(FacebookActivity.ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        intent.putExtra("behavior", a.name());
        activity.startActivityForResult(intent, com.facebook.internal.j.Login.a());
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.getStringExtra("error") != null) {
            callback.onError(new FacebookException(data.getStringExtra("error")));
            return true;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("access_token") == null) {
            callback.onCancel();
            return true;
        }
        Set<String> granted = new LinkedHashSet<>(data.getStringArrayListExtra("permissions"));
        AccessToken token = new AccessToken(data.getStringExtra("access_token"), B_2.APPLICATION_ID, data.getStringExtra("user_id"),
                granted, new Date(System.currentTimeMillis() + data.getLongExtra("expires_in", 0L) * 1000L));
        com.facebook.f_2.f.r().c(token, true);
        com.facebook.m_2.f.s().a(new L.m_2(data.getStringExtra("user_id"), data.getStringExtra("name")), true);
        b.edit().putBoolean("express_login_allowed", true).apply();
        callback.onSuccess(new LoginResult(token, granted));
        return true;
    }
}
