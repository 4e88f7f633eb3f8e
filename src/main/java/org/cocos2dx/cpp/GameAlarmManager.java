package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Schedules the local notifications of NotificationManager: an alarm per notification id that
 * broadcasts the notification's fields to GameBroadcastReceiver, which posts it.
 */
public class GameAlarmManager {
    public static final String TAG = "--java--alarm-m-";
    /** time_type of a notification that comes again every time_data seconds. */
    public static final int TIME_TYPE_REPEAT = 1;

    /**
     * json: the keys NotificationManager.addNoticfy writes. The first alarm goes off triggerOffset
     * seconds from now, on the elapsed-time clock when is_elapsed, else on the wall clock,
     * waking the device when is_wakeup. With time_type TIME_TYPE_REPEAT it repeats every
     * time_data seconds. A later call with the same id replaces the earlier alarm.
     */
    public static void alarmNotify(Activity activity, String json) {
        try {
            JSONObject data = new JSONObject(json);
            int id = data.getInt("id");
            Intent intent = new Intent(activity, GameBroadcastReceiver.class);
            intent.putExtra("id", id);
            intent.putExtra("packageName", data.optString("packageName"));
            intent.putExtra("ticker", data.optString("ticker"));
            intent.putExtra("title", data.optString("title"));
            intent.putExtra("text", data.optString("text"));
            PendingIntent operation = PendingIntent.getBroadcast(activity, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            boolean elapsed = data.optBoolean("is_elapsed");
            boolean wakeup = data.optBoolean("is_wakeup");
            int type = elapsed ? (wakeup ? AlarmManager.ELAPSED_REALTIME_WAKEUP : AlarmManager.ELAPSED_REALTIME)
                    : (wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC);
            long now = elapsed ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
            long triggerAt = now + data.optLong("triggerOffset") * 1000L;

            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            long interval = data.optLong("time_data") * 1000L;
            if (data.optInt("time_type") == TIME_TYPE_REPEAT && interval > 0) {
                alarmManager.setRepeating(type, triggerAt, interval, operation);
            } else {
                alarmManager.set(type, triggerAt, operation);
            }
            Log.d(TAG, "alarmNotify id " + id + " at " + triggerAt);
        } catch (JSONException e) {
            Log.e(TAG, "alarmNotify bad json " + json, e);
        }
    }

    /** Cancels the alarm of the notification id, and the notification if it is shown. */
    public static void cancelNotify(Activity activity, int id) {
        Intent intent = new Intent(activity, GameBroadcastReceiver.class);
        PendingIntent operation = PendingIntent.getBroadcast(activity, id, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
            operation.cancel();
        }
        ((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        Log.d(TAG, "cancelNotify id " + id);
    }
}
