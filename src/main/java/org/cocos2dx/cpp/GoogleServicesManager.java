/*
 * Handles Google account sign-in and sign-out and reports each outcome through Common's completion
 * handlers. init builds a GoogleSignInClient that requests an ID token and email, then calls
 * onResume, which attempts a silent sign-in on the PC channel or when the shared
 * "is_google_play_services_logged_in" flag is set. Interactive sign-in launches the client's
 * intent under request code 9101, and onActivityResult decodes the result. Both silent and
 * interactive success go through handleGoogleServicesSignInSuccess, which stores the account ID;
 * only the interactive path sets the flag and passes the ID token to LoginManager for Firebase.
 * mGoogleSignInClient is null until init runs, and each path that uses it does nothing before
 * then.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class GoogleServicesManager
{
    public static final String TAG = "GoogleServicesManager";

    /**
     * Assigned only by init; the null checks elsewhere in this class guard against calls made
     * before that.
     */
    private static GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds "" before any sign-in, takes the account ID on each successful sign-in, and is reset
     * to "" only by a successful Google sign-out.
     */
    private static String mAccountId = "";
    /**
     * onActivityResult acts only on results carrying this code, so results from other activities
     * pass through untouched.
     */
    private final static int RC_SIGN_IN_GOOGLE_SERVICES = 9101;

    /**
     * Returns the cached ID rather than querying the client, so it can be "" while GoogleSignIn
     * still holds a last signed-in account.
     */
    public static String GetGoogleServicesUserId() {
        return mAccountId;
    }

    public static void SignInWithGoogleServices()
    {
        CTLogger.devWithTag(TAG, "SignInWithGoogleServices");

        // The guard tests AndroidCommon.appActivity, while startSignInIntent later launches on
        // AppActivity._activity. When the guard fails, the request is dropped and no completion
        // handler is called.
        if (AndroidCommon.appActivity != null) {
            // Posting to the UI thread means the sign-in intent is started there, whatever thread
            // the caller is on.
            AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startSignInIntent();
                }
            });
        }
    }

    public static void SignOutWithGoogleServices()
    {
        CTLogger.devWithTag(TAG, "SignOutWithGoogleServices");

        // Same pattern as sign-in: if AndroidCommon.appActivity is null, nothing runs and no
        // sign-out result is reported.
        if (AndroidCommon.appActivity != null) {
            AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    runSignOut();
                }
            });
        }
    }

    /**
     * Public entry that signs out on the calling thread, without the UI-thread hop that
     * SignOutWithGoogleServices adds.
     */
    public static void runSignOut()
    {
        performSignOut();
    }

    private static void performSignOut()
    {
        // The flag is cleared before the Google sign-out starts, so onResume will not try a silent
        // sign-in even if that sign-out later fails or never reports back.
        AppActivity.getShared().putBoolean("is_google_play_services_logged_in", false);
        FirebaseAuth.getInstance().c();

        // signOut reports failure when no Google account is signed in; the flag reset and the c()
        // call above have still run by then.
        signOut();
    }

    //-------------------------------------------------------------------------------------------------------
    // private methods
    //-------------------------------------------------------------------------------------------------------
    private static void handleGoogleServicesSignInSuccess(GoogleSignInAccount account, boolean loginToFirebase)
    {
        // Caches the ID, logs profile fields with both tokens masked, and always reports success
        // with the account ID and code 0. loginToFirebase is true only from onActivityResult;
        // silent sign-in passes false.
        mAccountId = account.getId();
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + account.getId());
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + account.getDisplayName());
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + account.getAccount());
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + account.getEmail());
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + (account.getIdToken() != null ? "[redacted]" : null));
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + account.getGivenName());
        CTLogger.devWithTag(TAG, "GoogleSignInAccount:" + (account.getServerAuthCode() != null ? "[redacted]" : null));

        if (loginToFirebase)
        {
            AppActivity.getShared().putBoolean("is_google_play_services_logged_in", true);
            // A null ID token is harmless here, because FIRAuthLoginWithGoogle ignores null or
            // empty tokens.
            LoginManager.FIRAuthLoginWithGoogle(account.getIdToken());
        }

        // Reported right away; the Firebase login started above finishes asynchronously later.
        Common.HandleSignInWithGoogleServicesComplete(true, account.getId(), 0);
    }

    /**
     * AppActivity._activity must already be set, because it supplies both the web client ID
     * resource and the context for the client.
     */
    public static void init()
    {
        CTLogger.devWithTag(TAG, "init");

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(AppActivity._activity.getString(R.string.web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(AppActivity._activity, gso);

        // Running onResume here applies the same silent sign-in rules at startup as on later
        // resumes.
        onResume();
    }

    public static boolean isSignedIn()
    {
        // Reads GoogleSignIn's cached account rather than mAccountId or the shared flag, so the
        // three can disagree.
        GoogleSignInAccount  googlesignInAccount = GoogleSignIn.getLastSignedInAccount(AppActivity._activity);
        return (googlesignInAccount != null);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        CTLogger.devWithTag(TAG, "onActivityResult");

        if (requestCode == RC_SIGN_IN_GOOGLE_SERVICES)
        {
            // getResult below throws ApiException when the intent reports a failed sign-in.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try
            {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                CTLogger.devWithTag(TAG, "onActivityResult success");
                handleGoogleServicesSignInSuccess(account, true);
            }
            catch (ApiException e)
            {
                CTLogger.devWithTag(TAG, "onActivityResult failed");
                // Google Sign In failed
                String errorMessage = e.getMessage();
                // Substitutes a fixed message so the handler never receives a null or empty error
                // text.
                if (errorMessage == null || errorMessage.isEmpty())
                {
                    errorMessage = "There was an issue with sign in.  Please try again later.";
                }

                CTLogger.devWithTag(TAG, "Sign in Google Services onActivityResult message: " +  errorMessage);

                // On failure the second argument carries the message instead of an ID, with code
                // -10001; silent-sign-in failure uses -9999 instead.
                Common.HandleSignInWithGoogleServicesComplete(false, errorMessage, -10001);
            }
        }
    }

    public static void onResume()
    {
        CTLogger.devWithTag(TAG, "onResume");

        // Resumes that occur before init are ignored.
        if (mGoogleSignInClient == null) {
            return;
        }

        // On the PC channel a silent sign-in is attempted on every call. On other channels it is
        // attempted only when the flag is true, which interactive success sets and sign-out
        // clears.
        Boolean is_pc_channel = Common.isGooglePCChannel();
        if (is_pc_channel) {
            CTLogger.devWithTag(TAG, "isGooglePCChannel signInSilently");
            signInSilently();
        }
        else
        {
            CTLogger.devWithTag(TAG, "isGooglePlayChannel signInSilently");
            // Defaults to false, so on a fresh install the Play channel never attempts a silent
            // sign-in.
            Boolean is_google_play_services_logged_in = AppActivity.getShared().getBoolean("is_google_play_services_logged_in", false);
            if (is_google_play_services_logged_in)
            {
                CTLogger.devWithTag(TAG, "isGooglePlayChannel signInSilently START");
                signInSilently();
            }
        }
    }

    public static void signInSilently()
    {
        CTLogger.devWithTag(TAG, "signInSilently");
        Common.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CTLogger.devWithTag(TAG, "signInSilently run");

                // Checked again inside the posted runnable, since it runs later than the call that
                // scheduled it.
                if (mGoogleSignInClient == null) {
                    return;
                }

                mGoogleSignInClient.silentSignIn()
                        .addOnCompleteListener(
                                AppActivity._activity,
                                new OnCompleteListener<GoogleSignInAccount>()
                                {
                                    @Override
                                    public void onComplete(@NonNull Task<GoogleSignInAccount> task)
                                    {
                                        try
                                        {
                                            GoogleSignInAccount  account = task.getResult(ApiException.class);
                                            CTLogger.devWithTag(TAG, "signInSilently(): success");

                                            handleGoogleServicesSignInSuccess(account, false);
                                        }
                                        catch (ApiException e)
                                        {
                                            CTLogger.devWithTag(TAG, "signInSilently(): failure " + e.getMessage());
                                            // Reports failure with an empty message and code
                                            // -9999. On the PC channel this can happen on every
                                            // resume.
                                            Common.HandleSignInWithGoogleServicesComplete(false, "", -9999);
                                        }
                                    }
                                });
            }
        });
    }

    public static void signOut()
    {
        CTLogger.devWithTag(TAG, "signOut");

        // The signed-in state comes from GoogleSignIn's cached account, not from mAccountId.
        if (isSignedIn() == false)
        {
            CTLogger.devWithTag(TAG, "signOut() called, but was not signed in!");
            Common.HandleSignOutWithGoogleServicesComplete(false, "");
            return;
        }

        CTLogger.devWithTag(TAG, "mGoogleSignInClient.signOut");
        // When the client is null but an account is cached, no sign-out result is reported at all.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(
                            AppActivity._activity,
                            new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    boolean success = task.isSuccessful();
                                    CTLogger.devWithTag(TAG, "signOut(): " + (success ? "success" : "failed"));
                                    // mAccountId and the flag are cleared only on success; on
                                    // failure both keep their current values.
                                    if (success) {
                                        mAccountId = "";
                                        AppActivity.getShared().putBoolean("is_google_play_services_logged_in", false);
                                        Common.HandleSignOutWithGoogleServicesComplete(true, "");
                                    } else {
                                        Common.HandleSignOutWithGoogleServicesComplete(false, "");
                                    }
                                }
                            });
        }
    }

    public static void startSignInIntent() {
        CTLogger.devWithTag(TAG, "startSignInIntent");
        if (mGoogleSignInClient != null) {
            Activity act = AppActivity._activity;
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // Using 9101 routes the result back to onActivityResult in this class.
            GoogleServicesManager.startActivityForResultChecked(act, signInIntent, RC_SIGN_IN_GOOGLE_SERVICES);
        }
    }

    public static void startActivityForResultChecked(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent returns without starting anything or reporting a result. Otherwise the
        // intent goes to BrandSafetyUtils.detectAdClick before it is launched.
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "org.coco2dx");
        activity.startActivityForResult(intent, requestCode);
    }
}
