/*
 * Drives GoogleServicesManager through sign-in, sign-out and silent sign-in on resume against a
 * Robolectric AppActivity. The google.account system property decides whether an account is
 * present. Each test runs the call on the GL thread through call, then reads the natives recorded
 * by Natives and the is_google_play_services_logged_in flag in AppActivity's shared preferences.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Engine;
import host.Natives;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleServicesManagerTest {
    @Before
    public void setUp() throws Exception {
        // The property is cleared both here and in tearDown, so an account set by one test never
        // reaches the next.
        System.clearProperty("google.account");
        Robolectric.buildActivity(AppActivity.class).setup();
        Engine.idleFor(50);
        // Natives is cleared after startup, so only answers to the tested call are counted.
        Natives.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("google.account");
    }

    private static void call(Runnable r) throws Exception {
        Engine.onGLThread(() -> {
            r.run();
            return null;
        });
        // The 100 ms idle after the GL-thread call lets asynchronous answers arrive before the
        // assertions read them.
        Engine.idleFor(100);
    }

    @Test
    public void signInAndOutAnswerWithCodeZeroAndKeepTheFlag() throws Exception {
        System.setProperty("google.account", "carol@example.com");
        call(GoogleServicesManager::SignInWithGoogleServices);

        String id = GoogleServicesManager.GetGoogleServicesUserId();
        // The user id is checked only by its length of 21 characters, and the same id must appear
        // in the completion native.
        assertEquals(21, id.length());
        assertEquals("[Common.HandleSignInWithGoogleServicesComplete(true, " + id + ", 0)]", Natives.of("Common.").toString());
        assertTrue(AppActivity.getShared().getBoolean("is_google_play_services_logged_in", false));
        assertEquals(1, Natives.of("LoginManager.firebaseLoginCallback").size());

        Natives.clear();
        call(GoogleServicesManager::SignOutWithGoogleServices);
        // Sign-out answers with an empty second argument; afterwards the flag is false and the
        // user id is the empty string.
        assertEquals("[Common.HandleSignOutWithGoogleServicesComplete(true, )]", Natives.of("Common.").toString());
        assertFalse(AppActivity.getShared().getBoolean("is_google_play_services_logged_in", true));
        assertEquals("", GoogleServicesManager.GetGoogleServicesUserId());
    }

    @Test
    public void cancelledSignInAnswersMinus10001() throws Exception {
        // No google.account property is set here, so the sign-in is cancelled and the flag stays
        // false.
        call(GoogleServicesManager::SignInWithGoogleServices);
        assertEquals("[Common.HandleSignInWithGoogleServicesComplete(false, 12501: Sign in action cancelled, -10001)]", Natives.of("Common.").toString());
        assertFalse(AppActivity.getShared().getBoolean("is_google_play_services_logged_in", false));
    }

    @Test
    public void silentSignInOnResumeFailsWithMinus9999WhenTheAccountIsGone() throws Exception {
        // With the flag already true but no account property, onResume's silent sign-in fails and
        // answers with an empty message.
        AppActivity.getShared().putBoolean("is_google_play_services_logged_in", true);
        call(GoogleServicesManager::onResume);
        assertEquals("[Common.HandleSignInWithGoogleServicesComplete(false, , -9999)]", Natives.of("Common.").toString());
    }
}
