/*
 * Logs the player into Firebase for the native game layer and reports the result through native
 * callbacks. Facebook and Google flows build a credential from an access token or an ID token.
 * When a Firebase user is present, each flow first tries to link the credential to that user and
 * falls back to a plain credential login if linking does not produce a uid. Results reach native
 * code through firebaseLoginCallback, with empty strings on failure, except for one Google case
 * that reopens the Google sign-in screen instead. VisitorLogin is a separate flow that reports
 * through firebaseVisitorLoginCallback. init must run first to build the Google client and set
 * mAuth, which IsFirbaseLoggedin depends on. Successful flows cache the uid and tag Crashlytics
 * with it.
 */
package org.cocos2dx.cpp;

import X2.h;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnezo.playcity.bridge.CTLogger;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import f3.e_2;
import f3.f_2;
import f3.l;
import f3.o_2;

import g3.D_2;

public class LoginManager
{
    private static final String TAG = "LoginManager";
    /**
     * Set by init and onStart. While null, IsFirbaseLoggedin returns false, so every link attempt
     * falls through to a plain login.
     */
    private static FirebaseAuth mAuth;
    /**
     * Cached before FIRAuthLoginComplete or the visitor callback runs, so getUserFirebaseID
     * already returns the new uid when native code is notified.
     */
    private static String       mUserFirebaseID = "";

    /**
     * This client is separate from GoogleServicesManager's but built by init with the same
     * options; only signInGoogle uses it, with request code 9002.
     */
    private static GoogleSignInClient mGoogleSignInClient;

    public static boolean CheckFirebaseLogin()
    {
        CTLogger.devWithTag(TAG, "CheckFirebaseLogin");

        // Facebook is checked before Google, so when both report logged in, only the Facebook flow
        // starts. Returning true means a login was started, not that it succeeded; the outcome
        // arrives later through the native callback.
        if(isFacebookLoggedIn() == true)
        {
            CTLogger.devWithTag(TAG, "CheckFirebaseLogin with Facebook");
            // With false, Facebook goes straight to a plain login without linking.
            FirebaseLoginWithFacebook(false);
            return true;
        }
        
        if (Common.IsGoogleLoggedIn() == true) {
            CTLogger.devWithTag(TAG, "CheckFirebaseLogin with Google");
            // FirebaseLoginWithGoogle only logs its flag; it still links whenever a Firebase user
            // exists.
            FirebaseLoginWithGoogle(false);
            return true;
        }

        return false;
    }

    public static boolean isFacebookLoggedIn()
    {
        return FacebookX.isLoggedIn();
    }

    private static void updateUI(l user)
    {
    }

    public static void onStart()
    {
        // Setting mAuth here lets IsFirbaseLoggedin work even if init's UI-thread runnable has not
        // run yet.
        mAuth       = FirebaseAuth.getInstance();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 9002 is the code used by signInGoogle. A returned token goes straight to
        // FIRAuthLoginWithGoogle, without linking.
        if (requestCode == 9002) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());

                FIRAuthLoginWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // Google Sign In failed
                Log.w(TAG, "Google sign in failed", e);
                // Three empty strings tell native code that no Firebase user was obtained.
                firebaseLoginCallback("","","");
            }
        }
    }

    public static void FirebaseLoginWithFacebook(boolean is_visitor)
    {
        Log.d(TAG, "-----java-----FirebaseLoginWith Facebook---------is_visitor-" + is_visitor);
        // true attempts to attach Facebook to the current Firebase user; false skips linking.
        if (is_visitor == true)
        {
            FIRAuthLinkWithFacebook();
        }
        else
        {
            FIRAuthLoginWithFacebook();
        }
    }

    public static boolean FirebaseLogout()
    {
        // The return value is always true and does not depend on what c() does.
        FirebaseAuth.getInstance().c();
        return true;
    }

    public static void FIRAuthLinkWithFacebook()
    {
        com.facebook.a_2 token = G6.a_2.n();

        e_2 credential = new e_2(token.e);
        boolean is_logged_in = LoginManager.IsFirbaseLoggedin();

        // Linking needs an existing Firebase user; without one the flow goes directly to a plain
        // Facebook login.
        if (is_logged_in)
        {
            final FirebaseAuth   tempAuth = FirebaseAuth.getInstance();
            l linkuser = tempAuth.f;
            Preconditions.checkNotNull(credential);
            // The link call runs on the FirebaseAuth instance derived from field c of linkuser,
            // while the outcome below is read from field f of the default instance.
            FirebaseAuth.getInstance(h.f(((g3.e_2) linkuser).c))
                    .d(linkuser, credential)
                    .addOnCompleteListener(AppActivity._activity, new OnCompleteListener<Object>()
                    {
                        @Override
                        public void onComplete(@NonNull Task<Object> task)
                        {
                            // Every non-success outcome here (a failed task, a null user or an
                            // empty uid) is retried as a plain Facebook login rather than
                            // reported.
                            if (task.isSuccessful())
                            {
                                // Link Success
                                l user = tempAuth.f;
                                if(user != null)
                                {
                                    g3.e_2 userImpl = (g3.e_2) user;
                                    String uid   = userImpl.b.a;
                                    if (uid != null && uid.equals("") == false)
                                    {
                                        String name  = userImpl.b.c;
                                        Uri    photo = user.getPhotoUrl();

                                        // Stored before FIRAuthLoginComplete so the cached uid
                                        // matches what the native callback receives.
                                        mUserFirebaseID = uid;

                                        Log.d(TAG, "-----java-----FIRAuthLinkLogin-----success-----" + "uid:" + uid+",name:"+name);

                                        FIRAuthLoginComplete(uid,name,photo);
                                    }
                                    else
                                    {
                                        FIRAuthLoginWithFacebook();
                                    }
                                }
                                else
                                {
                                    FIRAuthLoginWithFacebook();
                                }
                            }
                            else
                            {
                                // If linking fails, fall back to a plain sign-in.
                                Log.d(TAG, "-----java-----linkWithCredential-----failure-----" + task.getException());
                                FIRAuthLoginWithFacebook();
                            }
                        }
                    });
        }
        else
        {
            FIRAuthLoginWithFacebook();
        }
    }

    public static void FirebaseLoginWithGoogle(boolean is_visitor)
    {
        Log.d(TAG, "-----java-----FirebaseLoginWith Google---------is_visitor-" + is_visitor);
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(AppActivity._activity);
        // With no cached Google account nothing happens and no callback is sent, so the caller
        // gets no result.
        if (account != null)
        {
            // Logs only whether an ID token exists, never its value.
            Log.d(TAG, "-----java-----FirebaseLoginWith Google---------is_visitor-" + (account.getIdToken() != null ? "[redacted]" : null));
            FIRAuthLinkWithGoogle(account.getIdToken());
        }
    }

    public static void FIRAuthLinkWithGoogle(String idToken)
    {
        // A null or empty token returns silently with no callback.
        if (!"".equals(idToken) && (idToken != null))
        {
            Log.d(TAG, "-----java-----FIRAuthLinkWithGoogle---------");
            o_2 credential = new o_2(idToken, null);

            // Without a Firebase user there is nothing to link to, so the token goes directly to a
            // plain Google login.
            if (LoginManager.IsFirbaseLoggedin())
            {
                Log.d(TAG, "-----java----google-linkWithCredential---------");
                final FirebaseAuth   tempAuth = FirebaseAuth.getInstance();
                l linkuser = tempAuth.f;
                Preconditions.checkNotNull(credential);

                // Same instance split as the Facebook link: the link runs on the instance derived
                // from linkuser's field c, and the result is read from the default instance's
                // field f.
                FirebaseAuth.getInstance(h.f(((g3.e_2) linkuser).c))
                        .d(linkuser, credential)
                        .addOnCompleteListener(AppActivity._activity, new OnCompleteListener<Object>()
                        {
                            @Override
                            public void onComplete(@NonNull Task<Object> task)
                            {
                                if (task.isSuccessful())
                                {
                                    // Link Success
                                    l user = tempAuth.f;
                                    if(user != null)
                                    {
                                        g3.e_2 userImpl = (g3.e_2) user;
                                        String uid   = userImpl.b.a;
                                        if (uid != null && uid.equals("") == false)
                                        {
                                            String name  = userImpl.b.c;
                                            Uri    photo = user.getPhotoUrl();
                                            mUserFirebaseID = uid;
                                            Log.d(TAG, "-----java-----FIRAuthLinkLogin-----success-----" + "uid:" + uid+",name:"+name);
                                            FIRAuthLoginComplete(uid,name,photo);
                                        }
                                        else
                                        {
                                            // Each fallback reuses the same idToken, so a failed
                                            // link costs one extra request and never a new Google
                                            // prompt.
                                            FIRAuthLoginWithGoogle(idToken);
                                        }
                                    }
                                    else
                                    {
                                        FIRAuthLoginWithGoogle(idToken);
                                    }
                                }
                                else
                                {
                                    Log.d(TAG, "-----java-----FIRAuthLinkLogin-----failure-----" + task.getException());
                                    // A link failure is logged but not reported; the plain login
                                    // that follows reports the result.
                                    FIRAuthLoginWithGoogle(idToken);
                                }
                            }
                        });
            }
            else
            {
                FIRAuthLoginWithGoogle(idToken);
            }
        }
    }

    public static void FIRAuthLoginWithFacebook()
    {
        com.facebook.a_2 accessToken = G6.a_2.n();

        // A null access token returns silently, and native code receives no callback.
        if (accessToken == null)
        {
            return;
        }

        e_2 credential = new e_2(accessToken.e);
        final FirebaseAuth tempAuth = FirebaseAuth.getInstance();
        // Unlike the link flows, failures below are final: each is reported once with empty
        // strings, with no retry.
        tempAuth.b(credential)
                .addOnCompleteListener(AppActivity._activity, new OnCompleteListener<Object>()
                {
                    @Override
                    public void onComplete(@NonNull Task<Object> task)
                    {
                        if (task.isSuccessful())
                        {
                            // Sign in success
                            l user = tempAuth.f;
                            if(user != null)
                            {
                                g3.e_2 userImpl = (g3.e_2) user;
                                String uid   = userImpl.b.a;
                                if (uid != null && uid.equals("") == false)
                                {
                                    String name  = userImpl.b.c;
                                    Uri    photo = user.getPhotoUrl();
                                    mUserFirebaseID = uid;
                                    Log.d(TAG, "-----java-----FIRAuthLogin-----success-----" + "uid:" + uid+",name:"+name);
                                    // Passes the uid, the name from field c, and the photo Uri to
                                    // FIRAuthLoginComplete, which reports to native code and tags
                                    // Crashlytics.
                                    FIRAuthLoginComplete(uid,name,photo);
                                }
                                else
                                {
                                    firebaseLoginCallback("","","");
                                }
                            }
                            else
                            {
                                firebaseLoginCallback("","","");
                            }
                        }
                        else
                        {
                            Log.d(TAG, "-----java----facebook-signInWithCredential-----failure-----" + task.getException());
                            firebaseLoginCallback("","","");
                        }
                    }
                });
    }

    public static void FIRAuthLoginWithGoogle(String idToken)
    {
        // A null or empty token ends the call with no callback.
        if (!"".equals(idToken) && (idToken != null))
        {
            Log.d(TAG, "-----java-----FIRAuthLoginWithGoogle---------" + "idToken" + ":" + "[redacted]");

            o_2 credential = new o_2(idToken, null);
            final FirebaseAuth tempAuth = FirebaseAuth.getInstance();

            Log.d(TAG, "-----java----google-signInWithCredential---------");
            tempAuth.b(credential)
                    .addOnCompleteListener(AppActivity._activity, new OnCompleteListener<Object>()
                    {
                        @Override
                        public void onComplete(@NonNull Task<Object> task)
                        {
                            if (task.isSuccessful())
                            {
                                // Sign in success
                                l user = tempAuth.f;
                                if(user != null)
                                {
                                    g3.e_2 userImpl = (g3.e_2) user;
                                    String uid   = userImpl.b.a;
                                    if (uid != null && uid.equals("") == false)
                                    {
                                        String name  = userImpl.b.c;
                                        Uri    photo = user.getPhotoUrl();
                                        mUserFirebaseID = uid;
                                        Log.d(TAG, "-----java-----FIRAuthLogin-----success-----" + "uid:" + uid+",name:"+name);
                                        FIRAuthLoginComplete(uid,name,photo);
                                    }
                                    else
                                    {
                                        firebaseLoginCallback("","","");
                                    }
                                }
                                else
                                {
                                    firebaseLoginCallback("","","");
                                }
                            }
                            else
                            {
                                // Invalid credentials: ask the user to sign in with Google again
                                if (task.getException().toString().contains("FirebaseAuthInvalidCredentialsException"))
                                {
                                    signInGoogle();
                                }
                                else
                                {
                                    firebaseLoginCallback("","","");
                                }

                                Log.d(TAG, "-----java----google-signInWithCredential-----failure-----" + task.getException());
                            }
                        }
                    });
        }
    }

    private static void signInGoogle()
    {
        // This runs on the GL thread, not the UI thread. If init has not yet built the client,
        // nothing is launched and nothing is reported.
        AppActivity._activity.runOnGLThread(
                new Runnable() {
                    public void run() {
                        if (mGoogleSignInClient != null) {
                            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                            startActivityForResultChecked(AppActivity._activity, signInIntent, 9002);
                        }
                    }
                    // Same guarded launcher as in GoogleServicesManager, declared inside the
                    // runnable; a null intent is dropped without a result.
                    public static void startActivityForResultChecked(Activity activity, Intent intent, int requestCode) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
                        if (intent == null) return;
                        BrandSafetyUtils.detectAdClick(intent, "org.coco2dx");
                        activity.startActivityForResult(intent, requestCode);
                    }
                }
        );
    }

    public static boolean IsFirbaseLoggedin()
    {
        boolean is_logged_in   = true;

        // Returns true only when mAuth is set and its field f is non-null. Before init or onStart
        // it is always false.
        if (mAuth != null)
        {
            // Check if user is signed in (non-null)
            l currentUser = mAuth.f;
            if(currentUser != null)
            {
                is_logged_in   = true;
            }
            else
            {
                is_logged_in   = false;
            }
        }
        else
        {
            is_logged_in   = false;
        }

        return is_logged_in;
    }

    public static void VisitorLogin()
    {
        Log.d(TAG, "-----java-----VisitorLogin-----start");

        final FirebaseAuth   tempAuth = FirebaseAuth.getInstance();
        l currentUser = tempAuth.f;
        Task signInTask;
        // When field f is non-null and its r() returns true, that object is reused: its field j is
        // set to false and it is wrapped in an already-completed task, so no request is made.
        // Otherwise a task comes from tempAuth.e.zza with an f_2 callback. Both branches share the
        // listener below.
        if (currentUser != null && currentUser.r())
        {
            // Current user is already a visitor: reuse it
            g3.e_2 visitorUser = (g3.e_2) tempAuth.f;
            visitorUser.j = false;
            signInTask = Tasks.forResult(new D_2(visitorUser));
        }
        else
        {
            f_2 callback = new f_2(tempAuth);
            signInTask = tempAuth.e.zza(tempAuth.a, callback, tempAuth.i);
        }
        signInTask
                .addOnCompleteListener(AppActivity._activity, new OnCompleteListener<Object>() {
                    @Override
                    public void onComplete(@NonNull Task<Object> task) {
                        if (task.isSuccessful())
                        {
                            // Sign in success
                            l user = tempAuth.f;
                            if(user != null)
                            {
                                String uid   = ((g3.e_2) user).b.a;
                                if (uid != null && uid.equals("") == false)
                                {
                                    // The r() value of the resulting user is passed to native code
                                    // unchanged.
                                    Boolean visitor = user.r();
                                    mUserFirebaseID = uid;

                                    Log.d(TAG, "-----java-----VisitorLogin-----success-----" + "uid:" + uid);

                                    firebaseVisitorLoginCallback(uid,visitor);

                                    // Crashlytics gets the bare uid here, without the database
                                    // group suffix that FIRAuthLoginComplete may append.
                                    FirebaseCrashlytics.getInstance().setUserId(uid);
                                }
                                else
                                {
                                    // Failure is reported as an empty uid with false.
                                    firebaseVisitorLoginCallback("",false);
                                }
                            }
                            else
                            {
                                firebaseVisitorLoginCallback("",false);
                            }
                        }
                        else
                        {
                            Log.d(TAG, "-----java-----VisitorLogin-----failure-----" + task.getException());
                            firebaseVisitorLoginCallback("",false);
                        }
                    }
                });
    }

    public static void FIRAuthLoginComplete(String uid,String name,@Nullable Uri photo)
    {
        Log.d(TAG, "-----java-----FirebaseLogin-----success-----" + "uid:" + uid+",name:"+name+",photo"+photo);

        // An empty string is sent when there is no photo Uri.
        String photo_url = "";

        if (photo != null)
        {
            // Only the Uri's path reaches native code; for a Uri whose path is "/a/pic.jpg",
            // native code receives "/a/pic.jpg" without the scheme, host or query.
            photo_url = photo.getPath();
            firebaseLoginCallback(uid,name,photo_url);
        }
        else
        {
            firebaseLoginCallback(uid,name,photo_url);
        }

        // With a non-empty group, the Crashlytics ID becomes uid, a spaced dash, then the group;
        // uid "u1" with group "g2" gives "u1 - g2".
        if (DatabaseManager.database_group_.contentEquals(""))
        {
            FirebaseCrashlytics.getInstance().setUserId(uid);
        }
        else
        {
            FirebaseCrashlytics.getInstance().setUserId(uid + " - " + DatabaseManager.database_group_);
        }

        // Native code supplies a key. The image loads only when the key is non-empty and the photo
        // has a non-empty path. The loaded address is the whole Uri string with "?type=large"
        // appended, not the path sent above.
        String pivotKey = getUsrPhotoPathCallback();
        if ( !"".equals(pivotKey) && photo != null && !"".equals(photo.getPath()))
        {
            Common.loadImg(pivotKey,photo+"?type=large");
        }
    }

    public static String getUserFirebaseID()
    {
        return mUserFirebaseID;
    }

    /**
     * Implemented in native code. Every failure path in this class calls it with three empty
     * strings.
     */
    public static native void firebaseLoginCallback(String uid,String name,String photo);
    public static native void firebaseVisitorLoginCallback(String uid,boolean visitor);
    /**
     * Returns the key that FIRAuthLoginComplete passes to Common.loadImg; an empty string skips
     * the image load.
     */
    public static native String getUsrPhotoPathCallback();

    public static void init() {
        CTLogger.devWithTag(TAG, "init");
        // All setup runs later on the UI thread, so mGoogleSignInClient and mAuth stay null until
        // the runnable executes. onStart can set mAuth sooner.
        AppActivity._activity.runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();

                    // Configure sign-in to request the user's ID, email address, and basic
                    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(AppActivity._activity.getString(R.string.web_client_id))
                            .requestEmail()
                            .build();

                    // Build a GoogleSignInClient with the options specified by gso.
                    mGoogleSignInClient = GoogleSignIn.getClient(AppActivity._activity, gso);

                    mAuth = FirebaseAuth.getInstance();

                    // Initialising GoogleServicesManager inside this runnable builds its client on
                    // the UI thread as well, and that init also triggers its silent sign-in check.
                    GoogleServicesManager.init();

                    // Measures only the work inside the runnable, not the delay before the UI
                    // thread picks it up.
                    long elapsedTime = System.currentTimeMillis() - start;
                    CTLogger.devWithTag(TAG, "init elapsedTime = " + elapsedTime + " ms");
                }
            }
        );
    }
}
