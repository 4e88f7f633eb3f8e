package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records LoginManager's native callbacks (named by class name, so it stands while LoginManager is
 * pending); the game gives no photo key ("").
 */
@Implements(className = "org.cocos2dx.cpp.LoginManager")
public class ShadowLoginManager {
    @Implementation
    protected static void firebaseLoginCallback(String uid, String name, String photo) {
        Natives.record("LoginManager", "firebaseLoginCallback", uid, name, photo);
    }

    @Implementation
    protected static void firebaseVisitorLoginCallback(String uid, boolean visitor) {
        Natives.record("LoginManager", "firebaseVisitorLoginCallback", uid, visitor);
    }

    @Implementation
    protected static String getUsrPhotoPathCallback() {
        Natives.record("LoginManager", "getUsrPhotoPathCallback");
        return "";
    }
}
