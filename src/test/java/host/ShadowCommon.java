/*
 * Swaps Common's native callbacks for recorders. Each call becomes a Common.method(args) line in
 * Natives' shared list, and the line is printed when Natives.echo is on, as GameHost sets it.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records Common's native callbacks (named by class name: Common may still be pending). */
@Implements(className = "org.cocos2dx.cpp.Common")
public class ShadowCommon {
    @Implementation
    protected static void saveImageToGalleryComplete(boolean success) {
        Natives.record("Common", "saveImageToGalleryComplete", success);
    }

    @Implementation
    protected static void HandleGetStringFromClipboard(String content) {
        Natives.record("Common", "HandleGetStringFromClipboard", content);
    }

    /**
     * Booleans and ints are recorded by String.valueOf. A failed sign-in with a null message and
     * code 4 therefore reads Common.HandleSignInWithGoogleServicesComplete(false, null, 4).
     */
    @Implementation
    protected static void HandleSignInWithGoogleServicesComplete(boolean complete, String msg, int code) {
        Natives.record("Common", "HandleSignInWithGoogleServicesComplete", complete, msg, code);
    }

    @Implementation
    protected static void HandleSignOutWithGoogleServicesComplete(boolean complete, String msg) {
        Natives.record("Common", "HandleSignOutWithGoogleServicesComplete", complete, msg);
    }

    @Implementation
    protected static void HandleAndroidScreenOrientation(int orientation) {
        Natives.record("Common", "HandleAndroidScreenOrientation", orientation);
    }
}
