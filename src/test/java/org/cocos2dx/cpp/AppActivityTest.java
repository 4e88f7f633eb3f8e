/*
 * Builds AppActivity with Robolectric and checks two things. Starting it publishes the instance in
 * AppActivity._activity and AndroidCommon.appActivity, sets isRunning and turns natives on, and a
 * native callback is recorded in Natives with its handle and JSON text.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalnezo.playcity.bridge.AndroidCommon;

import host.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsTheActivityAndEnablesNatives() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity._activity);
        assertTrue(AppActivity.isRunning);
        assertSame(activity, AndroidCommon.appActivity);
        assertTrue(AndroidCommon.getNativeEnabled());
    }

    @Test
    public void nativeCallbacksAreRecorded() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Cleared so the comparison below sees only the callback made here, not what the
        // activity's start recorded.
        Natives.clear();
        AndroidCommon.callbackCPPFunction(7, "{\"a\":1}");
        assertEquals("[AndroidCommon.CallbackCPPFunction(7, {\"a\":1})]", Natives.of("AndroidCommon.").toString());
    }
}
