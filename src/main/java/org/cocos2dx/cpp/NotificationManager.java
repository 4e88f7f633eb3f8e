/*
 * Bridges notification requests from native code to Android: addNoticfy checks permission, packs
 * the request into a JSON string and passes it to GameAlarmManager, cancelNoticfy forwards an id,
 * and checkNotificationEnterGame reports the id of a notification that launched the activity back
 * through the native notificationEnterGame. Every method reads the static AppActivity._activity,
 * and only checkNotificationEnterGame guards against it being null.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager {

    public static final String TAG = "--java--notify-m-";

    // 允许向 Android 请求通知权限的次数限制
    private static int reqNotificationTimesLimit = 1;

    /**
     * 发送一个通知
     *
     * @param id               通知id
     * @param title            标题
     * @param ticker           内容
     * @param triggerOffset    触发时间的偏移量
     * @param timeType         通知时间类型
     * @param timeData         通知时间，或者是时间段
     */
    public static void addNoticfy(final int id, String title, String ticker, int triggerOffset, final int timeType, final int timeData, boolean isElapsed, boolean isWakeup) {
        Log.d(TAG, "-----java-----addNoticfy id-----" + id);

        boolean hasPermission = AppActivity.hasPostNotificationPermission();

        // Without permission the notice is dropped, not queued. The counter starts at 1 and is
        // only decremented, so the first such call asks for permission and later ones in the same
        // process just log and return.
        if (!hasPermission) {
            Log.i(TAG, "发现应用没有通知权限，剩余可尝试请求次数为: " + reqNotificationTimesLimit);
            if (reqNotificationTimesLimit >=1) {
                reqNotificationTimesLimit--;
                Log.i(TAG, "发现应用没有通知权限，请求权限");
                AppActivity.requestPostNotificationPermission();
            } else {
                Log.i(TAG, "发现应用没有通知权限，但是剩余可请求次数已用尽，本次生命周期中，将无法发送通知");
            }
            return;
        }

        // The ticker argument fills both the ticker and text keys; the timing fields and the two
        // flags are passed through unchanged.
        JSONObject tmp = new JSONObject();
        try {
            tmp.put("id", id);
            tmp.put("packageName", AppActivity._activity.getPackageName());
            tmp.put("ticker", ticker);
            tmp.put("title", title);
            tmp.put("text", ticker);
            tmp.put("time_type", timeType);
            tmp.put("time_data", timeData);
            tmp.put("triggerOffset", triggerOffset);
            tmp.put("is_elapsed", isElapsed);
            tmp.put("is_wakeup", isWakeup);

            Log.d(TAG, "-----java-----alarmNotify -----");
            GameAlarmManager.alarmNotify(AppActivity._activity, tmp.toString());
        } catch (JSONException e) {
            Log.d(TAG, "-----java-----JSONException -----");
            e.printStackTrace();
        }
        Log.d(TAG, "-----java-----addNoticfy ---end--");
    }


    /**
     * 取消发送一个通知
     */
    public static void cancelNoticfy(int id) {
        Log.d(TAG, "-----java-----cancelNoticfy id-----" + id);
        GameAlarmManager.cancelNotify(AppActivity._activity, id);
    }



    /**
     * 函数名: checkNotificationEnterGame
     * 函数描述: 判断是否从通知进入游戏,是则把通知id通知给native层
     */
    public static void checkNotificationEnterGame(){
        if (AppActivity._activity == null) {
            return;
        }
        if (AppActivity._activity.getIntent() == null) {
            return;
        }
        // A launch without the ForNotification extra logs and returns. With it, a missing
        // NotificationId extra is reported as id 0.
        boolean forNotification = AppActivity._activity.getIntent().getBooleanExtra("ForNotification", false);
        if (forNotification) {
            int id = AppActivity._activity.getIntent().getIntExtra("NotificationId", 0);
            Log.d(TAG,"-----java----------FOR-NOTIFICATION-ENTER-GAME------true-----id: "+ id);
            notificationEnterGame(id);
            return;
        }
        Log.d(TAG,"-----java----------FOR-NOTIFICATION-ENTER-GAME------false-----");
    }

    public static native void notificationEnterGame(int id);
}
