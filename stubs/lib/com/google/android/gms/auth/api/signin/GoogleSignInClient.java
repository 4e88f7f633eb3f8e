/*
 * Stand-in for Google Sign-In's GoogleSignInClient: the sign-in screen's intent, silent sign-in
 * (the account signed in before, while the device still has it) and sign-out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Signs in from the google.account system property rather than from a real account, keeping the
 * account in the preferences that GoogleSignIn reads; silentSignIn succeeds only when a stored
 * account exists and its email, if kept, matches that property ignoring case, and it then rebuilds
 * the account with this client's options.
 */
public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.putExtra("serverClientId", options.serverClientId);
        intent.putExtra("email", options.email);
        return intent;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount last = GoogleSignIn.getLastSignedInAccount(context);
        String deviceAccount = System.getProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        if (last == null || deviceAccount == null || last.getEmail() != null && !deviceAccount.equalsIgnoreCase(last.getEmail())) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_REQUIRED, "Sign in required")));
        }
        GoogleSignInAccount account = GoogleSignInAccount.forEmail(deviceAccount, options);
        GoogleSignIn.store(context, account);
        return Tasks.forResult(account);
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().clear().commit();
        return Tasks.forResult(null);
    }

    /** Used by the sign-in screen. */
    public static Intent signIn(Context context, Intent request) {
        String email = System.getProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        Intent result = new Intent();
        if (email == null || email.isEmpty()) {
            result.putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED);
            return result;
        }
        GoogleSignInOptions options = new GoogleSignInOptions(request.getStringExtra("serverClientId"), request.getBooleanExtra("email", false));
        GoogleSignInAccount account = GoogleSignInAccount.forEmail(email, options);
        GoogleSignIn.store(context, account);
        result.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account.toBundle());
        return result;
    }
}
