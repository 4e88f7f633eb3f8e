/*
 * Static helpers for Android notifications, receiver registration and date formatting. Both
 * notification helpers use the same channel id string, so builders made here post to the channel
 * created here. Each formatter getter builds a new DateTimeFormatter from a fixed pattern in the
 * default locale.
 */
package oblanex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;

import java.time.format.DateTimeFormatter;

public abstract class CommonUtils {
    public static Notification.Builder createAssetPackNotificationBuilder(Context context) {
        return new Notification.Builder(context, "playcore-oblanex-service-notification-channel");
    }

    public static NotificationChannel createAssetPackNotificationChannel(String str) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW. The channel must be registered with
        // the NotificationManager before notifications from the builder above are posted.
        return new NotificationChannel("playcore-oblanex-service-notification-channel", str, 2);
    }

    public static DateTimeFormatter getChineseDateTimeFormatter() {
        // Hours are zero-padded in 24-hour form. Month and day use single letters and print
        // without padding, so month three prints as 3.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    public static DateTimeFormatter getChineseTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    public static DateTimeFormatter getCompactDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static DateTimeFormatter getDashDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static DateTimeFormatter getDayFirstDotFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static DateTimeFormatter getDayFirstSlashFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter getDashDayFirstFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static DateTimeFormatter getIsoDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static DateTimeFormatter getKoreanDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    public static DateTimeFormatter getMillisDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static void registerReceiverCompat(Context context, com.facebook.internal.f_2 receiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so the receiver can also get broadcasts sent by
        // other apps.
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static DateTimeFormatter getSlashDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }

    public static DateTimeFormatter getSlashDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    public static DateTimeFormatter getUsDateTimeFormatter() {
        // Month comes before day here, so this formatter and the day-first ones read the same text
        // differently.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }
}
