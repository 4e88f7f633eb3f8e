/*
 * Checks that the Crashlytics bridge's static calls reach the FirebaseCrashlytics instance: the
 * user id, a string key, an int key and a log line are each read back from it.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeFirebaseCrashlyticsTest {
    /** Job 7: the crash report's user id, keys and breadcrumbs come from the game's calls. */
    @Test
    public void userIdKeysAndLogReachCrashlytics() {
        AndroidBridgeFirebaseCrashlytics.setCrashlyUserID("player-42");
        AndroidBridgeFirebaseCrashlytics.setCrashlyStringValue("scene", "kitchen");
        AndroidBridgeFirebaseCrashlytics.setCrashlyIntValue("level", 7);
        AndroidBridgeFirebaseCrashlytics.log("oven opened");

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        assertEquals("player-42", crashlytics.userId());
        assertEquals("kitchen", crashlytics.customKeys().get("scene"));
        // customKeys() gives the int value back as the string "7", not as a number.
        assertEquals("7", crashlytics.customKeys().get("level"));
        assertTrue(crashlytics.logs().contains("oven opened"));
    }
}
