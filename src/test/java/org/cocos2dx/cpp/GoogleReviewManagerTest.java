package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import host.Device;
import host.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleReviewManagerTest {
    /** As Common.comment(true) calls it on the Google Play channel (the manifest's default). */
    private static Intent requestReview(AppActivity activity) throws Exception {
        // What the start itself opened (sign-in and the like) is not the review's.
        Engine.idleFor(50);
        // Empties the shadow's queue of started intents, so the poll below can only return one
        // started by the review call.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
        Engine.onGLThread(() -> {
            GoogleReviewManager.RequestReview();
            return null;
        });
        Intent started = null;
        // Polls at most 250 rounds of 20 ms idle, about 5 s in all; if nothing starts, null is
        // returned and the caller's first assertion fails on it.
        for (int i = 0; i < 250 && started == null; i++) {
            Engine.idleFor(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void withoutPlayStoreTheStorePageOpens() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent intent = requestReview(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void withPlayStoreTheReviewDialogOpensOverTheGame() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The PendingIntent that Device.playStore returns on the GL thread is the one the dialog
        // must carry as confirmation_intent.
        PendingIntent confirmation = Engine.onGLThread(Device::playStore);

        Intent dialog = requestReview(activity);
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(confirmation, dialog.getParcelableExtra("confirmation_intent"));
        assertNotNull(dialog.getParcelableExtra("result_receiver"));
    }
}
