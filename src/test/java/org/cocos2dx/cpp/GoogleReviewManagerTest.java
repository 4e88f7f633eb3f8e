package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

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
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
        Engine.onGLThread(() -> {
            GoogleReviewManager.RequestReview();
            return null;
        });
        Intent started = null;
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
        PendingIntent confirmation = PendingIntent.getActivity(activity, 0, new Intent("review"), PendingIntent.FLAG_IMMUTABLE);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.ReviewService");
        IntentFilter filter = new IntentFilter("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(store, filter);
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
                Bundle answer = new Bundle();
                answer.putParcelable("confirmation_intent", confirmation);
                reply.writeNoException();
                reply.writeBundle(answer);
                return true;
            }
        };
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(filter.getAction(0)).setPackage("com.android.vending"), store, service);

        Intent dialog = requestReview(activity);
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(confirmation, dialog.getParcelableExtra("confirmation_intent"));
        assertNotNull(dialog.getParcelableExtra("result_receiver"));
    }
}
