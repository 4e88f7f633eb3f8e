/*
 * Runs Google Sign-In and reports the resulting account through the SocialLoginCallBack stored by
 * login. login builds a client that asks for email on top of default sign-in, keeps it in a static
 * field and launches its sign-in intent with request code 9001. onActivityResult reacts only to
 * that same code, reads the account from the result intent and builds a SocialAccount from it.
 * Cancel status codes map to onCancel and other failures to onFailed with the API status code.
 * logout signs out through the last client created, if there is one.
 */
package com.zenratra.auth.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenratra.auth.platform.LoginPlatform;
import com.zenratra.auth.m.SType;
import com.zenratra.social.SocialAccount;
import com.zenratra.social.SocialLoginCallBack;
import com.zenratra.utils.DLog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

public class GoogleLogin implements LoginPlatform {

    /**
     * Overwritten by each login, so onActivityResult always reports to the most recent caller.
     */
    private SocialLoginCallBack callback;
    /**
     * Static and set only by login, so a logout before any login skips signOut.
     */
    private static GoogleSignInClient client;
    SocialAccount account;
    private String logTag = "YiFans_[GoogleLogin] ";

    private GoogleLogin() {

    }

    private static abstract class GoogleHolder {
        private static GoogleLogin instance = new GoogleLogin();
    }

    public static GoogleLogin getInstance() {
        return GoogleHolder.instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must match the request code passed in login; results carrying any other code are ignored
        // here.
        if (requestCode == 9001) {
            if (DLog.isDebug())
                DLog.d(logTag + "onActivityResult");
            try {
                Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult rethrows a failed task as ApiException, which the catch below sorts
                // into cancel or failure.
                GoogleSignInAccount account = accountTask.getResult(ApiException.class);
                DLog.d(logTag + "_account: " + account.getDisplayName() + "_" + account.getEmail() + "_" + account.getId());
                // An account without an id is reported as failure code 3 and is not stored.
                if (TextUtils.isEmpty(account.getId())) {
                    if (callback != null) {
                        callback.onFailed(SType.GOOGLE, 3, "Can't get google account");
                    }
                    return;
                }
                GoogleAccessToken token = new GoogleAccessToken(account);
                SocialAccount socialAccount = new SocialAccount();
                socialAccount.accessToken = token;
                socialAccount.sType = SType.GOOGLE;
                socialAccount.name = account.getDisplayName();
                socialAccount.id = account.getId();
                this.account = socialAccount;
                if (callback != null) {
                    callback.onSuccess(socialAccount);
                }
            } catch (ApiException e) {
                if (DLog.isDebug())
                    DLog.d(logTag + " error: " + e.getStatusCode());
                // Both the sign-in-cancelled and the generic cancelled status count as a user
                // cancel.
                if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED || e.getStatusCode() == CommonStatusCodes.CANCELED) {
                    if (callback != null) {
                        callback.onCancel(SType.GOOGLE);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(SType.GOOGLE, e.getStatusCode(), e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void login(Activity activity, SocialLoginCallBack callBack) {
        this.callback = callBack;
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Rebuilt on every login, replacing the client that logout will sign out.
        client = GoogleSignIn.getClient(activity.getApplicationContext(), signInOptions);
        Intent signInIntent = client.getSignInIntent();
        startActivityForResult(activity, signInIntent, 9001);
    }


    @Override
    public boolean logout(Context context) {
        // Returns true unless signOut throws; the returned task is not awaited, so true does not
        // wait for sign-out to finish.
        boolean successed = false;
        if (DLog.isDebug())
            DLog.d(logTag + "logout");
        try {
            if (client != null)
                client.signOut();
            account = null;
            successed = true;
        } catch (Exception e) {
            DLog.e(e);
        }
        return successed;
    }

    // Logs the call through SafeDK and starts the intent; a null intent is skipped.
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
