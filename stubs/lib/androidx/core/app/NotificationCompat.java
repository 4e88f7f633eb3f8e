/*
 * Stand-in for androidx.core's NotificationCompat (the AAR is not served from Maven Central).
 * Only the Builder members that GameNotification calls, under the shrunk names it uses:
 * B (the notification being built), e = setLargeIcon, c = setContentTitle, f (content text),
 * d = setFlag, g (content intent), a = build, static b = limitCharSequenceLength.
 * a() builds the real platform notification from them.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Notification B = new Notification();
        public CharSequence f;
        public PendingIntent g;
        private final Context mContext;
        private final String mChannelId;
        private CharSequence mContentTitle;
        private Bitmap mLargeIcon;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            B.when = System.currentTimeMillis();
        }

        public static CharSequence b(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder c(CharSequence title) {
            mContentTitle = b(title);
            return this;
        }

        public Builder d(int mask, boolean value) {
            B.flags = value ? B.flags | mask : B.flags & ~mask;
            return this;
        }

        public Builder e(Bitmap icon) {
            mLargeIcon = icon;
            return this;
        }

        public Notification a() {
            Notification.Builder builder = mChannelId != null
                    ? new Notification.Builder(mContext, mChannelId)
                    : new Notification.Builder(mContext);
            builder.setWhen(B.when)
                    .setSmallIcon(B.icon)
                    .setTicker(B.tickerText)
                    .setContentTitle(mContentTitle)
                    .setContentText(f)
                    .setContentIntent(g)
                    .setLights(B.ledARGB, B.ledOnMS, B.ledOffMS);
            if (mLargeIcon != null) {
                builder.setLargeIcon(mLargeIcon);
            }
            Notification notification = builder.build();
            notification.flags |= B.flags;
            return notification;
        }
    }
}
