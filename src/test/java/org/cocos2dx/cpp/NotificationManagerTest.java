/*
 * Checks the local notifications that NotificationManager schedules through AlarmManager, under
 * Robolectric. setUp forces the static request limit to 1, builds an activity and keeps the alarm
 * and notification services whose shadows the tests inspect. One test grants the notification
 * permission, schedules two notices, fires both alarms, taps each notification and cancels one.
 * The other denies the permission and checks that only the first call asks for it and that nothing
 * is scheduled.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import host.Natives;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {
    private ActivityController<AppActivity> controller;
    private AlarmManager alarms;
    private android.app.NotificationManager shown;

    @Before
    public void setUp() {
        // The permission test relies on this limit: set to 1 before the activity starts, a second
        // addNoticfy without permission makes no new request.
        ReflectionHelpers.setStaticField(NotificationManager.class, "reqNotificationTimesLimit", 1);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        alarms = (AlarmManager) controller.get().getSystemService(Context.ALARM_SERVICE);
        shown = (android.app.NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        Natives.clear();
    }

    @Test
    public void scheduledNotificationIsPostedOpensTheGameAndCancels() throws Exception {
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric's clock; the 60 passed as the fourth argument below must appear as a trigger
        // 60 000 ms after this value.
        long before = ShadowSystem.currentTimeMillis();

        NotificationManager.addNoticfy(5, "Dinner", "Come back", 60, 0, 0, false, true);
        NotificationManager.addNoticfy(8, "Lunch", "Soup is hot", 90, 0, 0, false, true);

        // Taking an alarm from the shadow removes it, so the first one taken must be the 60-second
        // notice and the following call yields the other.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(before + 60_000, alarm.getTriggerAtMs());
        alarm.operation.send();
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        // Runs the main looper so the work started by both alarm broadcasts finishes and both
        // notifications are posted.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf(shown).getNotification(5);
        assertEquals("Dinner", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // each tap answers its own notification's id
        controller.newIntent(shadowOf(shadowOf(shown).getNotification(8).contentIntent).getSavedIntent());
        NotificationManager.checkNotificationEnterGame();
        controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
        NotificationManager.checkNotificationEnterGame();
        assertEquals("[NotificationManager.notificationEnterGame(8), NotificationManager.notificationEnterGame(5)]",
                Natives.of("NotificationManager.").toString());

        // Cancelling id 5 must remove both its pending alarm and its posted notification.
        NotificationManager.cancelNoticfy(5);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertNull(shadowOf(shown).getNotification(5));
    }

    @Test
    public void withoutPermissionOnlyTheFirstCallAsks() {
        // With the permission denied, the first addNoticfy requests POST_NOTIFICATIONS from the
        // activity and schedules no alarm.
        shadowOf(controller.get().getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        NotificationManager.addNoticfy(6, "a", "b", 60, 0, 0, false, false);
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        NotificationManager.addNoticfy(6, "a", "b", 60, 0, 0, false, false);

        // The same request object is still the last one, so the repeated call asked nothing new.
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
