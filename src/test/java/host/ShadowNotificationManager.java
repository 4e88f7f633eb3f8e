/*
 * Stands in, under Robolectric, for NotificationManager's single callback. It records the id under
 * "NotificationManager" instead of reaching native code.
 */
package host;

import org.cocos2dx.cpp.NotificationManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records org.cocos2dx.cpp.NotificationManager's native callback. */
@Implements(NotificationManager.class)
public class ShadowNotificationManager {
    @Implementation
    protected static void notificationEnterGame(int id) {
        Natives.record("NotificationManager", "notificationEnterGame", id);
    }
}
