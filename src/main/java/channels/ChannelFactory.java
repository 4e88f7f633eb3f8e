package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Builds the channel that GameNotification posts on (Android 8.0 and later).
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "dortator_channel_id_notification";
    private static final String CHANNEL_NAME = "Notification";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Lights in green and vibration, as the notifications themselves ask for. */
    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.enableVibration(true);
    }
}
