package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import androidx.test.platform.app.InstrumentationRegistry;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The device's and the user's part that the start can play (`host.Device.signApp "cert"`, `host.Device.grant
 * android.permission.POST_NOTIFICATIONS`, `host.Device.fireAlarms`, `host.Device.tapNotification 5`,
 * `host.Device.openLink chefkitchen://event/42?code=ABC`, `host.Device.playStore`):
 * Robolectric's clock does not run, so alarms go off here. Each runs on the main thread.
 */
public final class Device {
    private Device() {}

    /** The user allows the permission. */
    public static void grant(String permission) throws InterruptedException {
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission));
    }

    /** Installs the app as signed by a certificate with these bytes (Robolectric's app has none). */
    public static void signApp(String certificate) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        onMain(() -> shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[]{new Signature(certificate.getBytes(StandardCharsets.UTF_8))});
    }

    /** Sends every scheduled alarm now, as if its time had come, and tells what is then shown. */
    public static String fireAlarms() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        StringBuilder out = new StringBuilder();
        onMain(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                try {
                    alarm.operation.send();
                } catch (PendingIntent.CanceledException e) {
                    out.append("canceled alarm; ");
                }
            }
        });
        onMain(() -> {
            // the broadcasts that the alarms queued on the main looper have run by now
            for (Notification n : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                out.append("notification \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"; ");
            }
        });
        return out.toString();
    }

    /** Taps the shown notification of the id: its intent reaches the running AppActivity. */
    public static boolean tapNotification(int id) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        if (n == null) {
            return false;
        }
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        onMain(() -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(AppActivity._activity, intent));
        return true;
    }

    /** Opens a deep link (`chefkitchen://event/42?code=ABC`) while the game runs. */
    public static void openLink(String uri) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        onMain(() -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(AppActivity._activity, intent));
    }

    /**
     * Installs the Play Store with its in-app review service: the service's binder answers every
     * review request with the confirmation intent returned here, so the review dialog can open.
     */
    public static PendingIntent playStore() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent confirmation = PendingIntent.getActivity(context, 0, new Intent("review"), PendingIntent.FLAG_IMMUTABLE);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.ReviewService");
        IntentFilter filter = new IntentFilter("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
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
        onMain(() -> {
            shadowOf(context.getPackageManager()).addServiceIfNotPresent(store);
            shadowOf(context.getPackageManager()).addIntentFilterForService(store, filter);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(filter.getAction(0)).setPackage("com.android.vending"), store, service);
        });
        return confirmation;
    }

    /** Runs the task on the main looper (which Engine keeps turning) and waits for it. */
    static void onMain(Runnable task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        done.await();
    }
}
