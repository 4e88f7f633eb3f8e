/*
 * Stand-in for Google Sign-In's GoogleSignIn. The device's Google account is the one that the
 * system property google.account names (an email address); the sign-in screen
 * (internal.SignInHubActivity) signs it in, or reports cancelled when none is named. The
 * signed-in account is kept in the app's preferences, as Google Sign-In keeps it.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The system property that names the device's Google account. */
    public static final String ACCOUNT_PROPERTY = "google.account";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_STATUS = "googleSignInStatus";

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity.getApplicationContext(), options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("id")) {
            return null;
        }
        Bundle b = new Bundle();
        for (String key : new String[]{"id", "email", "displayName", "idToken"}) {
            b.putString(key, prefs.getString(key, null));
        }
        return GoogleSignInAccount.fromBundle(b);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.getBundleExtra(EXTRA_ACCOUNT) != null) {
            return Tasks.forResult(GoogleSignInAccount.fromBundle(data.getBundleExtra(EXTRA_ACCOUNT)));
        }
        int code = data != null ? data.getIntExtra(EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED) : GoogleSignInStatusCodes.SIGN_IN_CANCELLED;
        return Tasks.forException(new ApiException(new Status(code, code == GoogleSignInStatusCodes.SIGN_IN_CANCELLED ? "Sign in action cancelled" : "Sign in failed")));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    static void store(Context context, GoogleSignInAccount account) {
        SharedPreferences.Editor editor = prefs(context).edit().clear();
        Bundle b = account.toBundle();
        for (String key : b.keySet()) {
            editor.putString(key, b.getString(key));
        }
        editor.commit();
    }
}
