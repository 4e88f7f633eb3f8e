/*
 * Google sign-in provider. initSdk stores the callback, builds a shared client that requests
 * email, and immediately launches the sign-in screen with RC_SIGN_IN. The result returns through
 * onActivityResult, which turns the account into a LoginResult carrying its id, or reports a
 * cancel or a failure to the stored callback. isEnabled signs the shared client out and reports
 * whether that threw. The client is static, so sign-out acts on whichever client the latest
 * initSdk created.
 */
package login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

import org.cocos2dx.cpp.AppActivity;

import account.LoginType;
import app.callbacks.ActivityCallback;
import app.log.SdkUtils;
import app.login.LoginCallback;
import app.login.LoginResult;

public final class GoogleLoginProvider implements ActivityCallback {
    /**
     * Used both to launch the sign-in screen and to recognise its result; results with other codes
     * are ignored.
     */
    static final int RC_SIGN_IN = 9001;
    public static GoogleSignInClient client;

    /**
     * Set by initSdk. Every use is null-checked, so without a callback the outcome is simply
     * dropped.
     */
    public LoginCallback callback;

    @Override
    public final void initSdk(AppActivity activity, LoginCallback callback) {
        this.callback = callback;

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        client = GoogleSignIn.getClient(activity.getApplicationContext(), gso);

        Intent signInIntent = client.getSignInIntent();
        safeStartActivityForResult(activity, signInIntent, RC_SIGN_IN);
    }

    @Override
    public final boolean isEnabled(Application app) {
        // Signs out the shared client if one exists. It returns true unless signOut throws, and
        // with no client yet it still returns true.
        if (SdkUtils.appDebug) SdkUtils.logInfo("Nova_[GoogleLogin] logout");
        try {
            if (client != null) client.signOut();
            return true;
        } catch (Exception e) {
            SdkUtils.logException(e);
            return false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginType type = LoginType.GOOGLE;
        if (requestCode == RC_SIGN_IN) {
            if (SdkUtils.appDebug) SdkUtils.logInfo("Nova_[GoogleLogin] onActivityResult");
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult throws ApiException on a failed sign-in, which sends control to the
                // catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                SdkUtils.logInfo("Nova_[GoogleLogin] _account: " + account.getDisplayName() + "_" + account.getEmail() + "_" + account.getId());

                // An account without an id is reported as failure code 3 rather than as success.
                if (TextUtils.isEmpty(account.getId())) {
                    if (callback != null) {
                        callback.onFailed(type, 3, "Can't get google account");
                    }
                } else {
                    // Only the account id is copied into the result; the display name is read and
                    // discarded.
                    LoginResult loginResult = new LoginResult();
                    account.getDisplayName();
                    loginResult.socialId = account.getId();
                    if (callback != null) {
                        callback.onSuccess(loginResult);
                    }
                }
            } catch (ApiException e) {
                if (SdkUtils.appDebug) SdkUtils.logInfo("Nova_[GoogleLogin]  error: " + e.getStatusCode());
                // 12501: sign-in cancelled, 16: request cancelled
                if (e.getStatusCode() == 12501 || e.getStatusCode() == 16) {
                    if (callback != null) {
                        callback.onCancel(type);
                    }
                } else {
                    // Any other status code goes to onFailed with the exception's message.
                    if (callback != null) {
                        callback.onFailed(type, e.getStatusCode(), e.getMessage());
                    }
                }
            }
        }
    }

    // Logs the call and starts the activity only when there is an intent.
    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
