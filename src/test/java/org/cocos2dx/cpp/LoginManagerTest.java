/*
 * Checks LoginManager's Firebase logins against a Robolectric AppActivity: anonymous visitor,
 * Google with linking to the visitor, and Facebook. The google.account and facebook.account system
 * properties decide which accounts the device has. setUp clears both, starts the activity, logs
 * Firebase out and clears Natives, so each test starts signed out. The call helper runs a Runnable
 * on the GL thread and then idles 100 ms.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import host.Engine;
import host.Natives;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    @Before
    public void setUp() throws Exception {
        System.clearProperty("google.account");
        System.clearProperty("facebook.account");
        Robolectric.buildActivity(AppActivity.class).setup();
        Engine.idleFor(50);
        LoginManager.FirebaseLogout();
        Natives.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("google.account");
        System.clearProperty("facebook.account");
    }

    private static void call(Runnable r) throws Exception {
        Engine.onGLThread(() -> {
            r.run();
            return null;
        });
        Engine.idleFor(100);
    }

    private static String uidOf(String call) {
        // Takes the text between the first '(' and the first ',';
        // "LoginManager.firebaseVisitorLoginCallback(u1, true)" gives "u1".
        return call.substring(call.indexOf('(') + 1, call.indexOf(','));
    }

    @Test
    public void visitorLoginAnswersAndReusesTheAnonymousUser() throws Exception {
        call(LoginManager::VisitorLogin);
        // A second VisitorLogin must answer with the same 28-character uid as the first, with true
        // as the second argument.
        call(LoginManager::VisitorLogin);

        List<String> answers = Natives.of("LoginManager.firebaseVisitorLoginCallback");
        assertEquals(2, answers.size());
        String uid = uidOf(answers.get(0));
        assertEquals(28, uid.length());
        assertEquals("LoginManager.firebaseVisitorLoginCallback(" + uid + ", true)", answers.get(1));
        assertEquals(uid, LoginManager.getUserFirebaseID());
        assertTrue(LoginManager.IsFirbaseLoggedin());
    }

    @Test
    public void googleLoginLinksTheVisitorAndACancelledSignInAnswersEmpty() throws Exception {
        call(LoginManager::VisitorLogin);
        String visitor = uidOf(Natives.of("LoginManager.firebaseVisitorLoginCallback").get(0));
        // the player has signed in to Google on this device before
        System.setProperty("google.account", "alice@example.com");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(AppActivity._activity.getString(R.string.web_client_id)).build();
        // Starting the Google sign-in intent once with the property set, then idling, gives the
        // device a signed-in Google account for the login below.
        AppActivity._activity.startActivityForResult(GoogleSignIn.getClient(AppActivity._activity, gso).getSignInIntent(), 1);
        Engine.idleFor(50);

        call(() -> LoginManager.FirebaseLoginWithGoogle(false));
        // The answer carries the visitor's uid, so the Google account was linked to that visitor,
        // with alice as the name.
        assertEquals("[LoginManager.firebaseLoginCallback(" + visitor + ", alice, )]", Natives.of("LoginManager.firebaseLoginCallback").toString());

        // another visitor can't take alice's Google account: the link fails and Google signs in to alice's user
        call(LoginManager::FirebaseLogout);
        call(LoginManager::VisitorLogin);
        Natives.clear();
        call(() -> LoginManager.FirebaseLoginWithGoogle(false));
        // The second visitor's answer carries the first visitor's uid, because the link fails and
        // Google signs in to alice's user.
        assertEquals("[LoginManager.firebaseLoginCallback(" + visitor + ", alice, )]", Natives.of("LoginManager.firebaseLoginCallback").toString());

        // a Google token that Firebase refuses opens the sign-in screen; the player cancels it
        System.clearProperty("google.account");
        Natives.clear();
        // With the property cleared, the sign-in screen opened for the refused token is cancelled,
        // and the answer has three empty arguments.
        call(() -> LoginManager.FIRAuthLoginWithGoogle("expired-token"));
        assertEquals("[LoginManager.firebaseLoginCallback(, , )]", Natives.of("LoginManager.firebaseLoginCallback").toString());
    }

    @Test
    public void facebookLoginSignsInAndLogoutSignsOut() throws Exception {
        System.setProperty("facebook.account", "Bob Lee");
        call(FacebookX::init);
        call(FacebookX::login);
        // The 3200 ms idle lets the Facebook login finish before Natives is cleared for the
        // Firebase step.
        Engine.idleFor(3200);
        Natives.clear();

        call(() -> LoginManager.FirebaseLoginWithFacebook(false));
        List<String> answers = Natives.of("LoginManager.firebaseLoginCallback");
        assertEquals(1, answers.size());
        String uid = uidOf(answers.get(0));
        assertEquals("LoginManager.firebaseLoginCallback(" + uid + ", Bob Lee, )", answers.get(0));
        assertEquals(uid, LoginManager.getUserFirebaseID());
        assertTrue(LoginManager.isFacebookLoggedIn());

        // onGLThread returns the callable's value, here FirebaseLogout's result, which must be
        // true.
        assertTrue(Engine.onGLThread(LoginManager::FirebaseLogout));
        assertFalse(LoginManager.IsFirbaseLoggedin());
    }
}
