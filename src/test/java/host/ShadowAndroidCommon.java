/*
 * Replaces AndroidCommon's native callbacks, so each call is kept in Natives' list in call order
 * instead of reaching the C++ game.
 */
package host;

import com.dalnezo.playcity.bridge.AndroidCommon;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records AndroidCommon's native callbacks. */
@Implements(AndroidCommon.class)
public class ShadowAndroidCommon {
    /**
     * The JSON is kept whole and unquoted. Pick these records out with Natives.of on a prefix up
     * to the id, e.g. AndroidCommon.CallbackCPPFunction(7, .
     */
    @Implementation
    protected static void CallbackCPPFunction(int callback_id, String json_data) {
        Natives.record("AndroidCommon", "CallbackCPPFunction", callback_id, json_data);
    }

    @Implementation
    protected static void DispatchEvent(String eventName, String eventData) {
        Natives.record("AndroidCommon", "DispatchEvent", eventName, eventData);
    }

    @Implementation
    protected static void DevToFile(String message) {
        Natives.record("AndroidCommon", "DevToFile", message);
    }

    @Implementation
    protected static void InfoToFile(String message) {
        Natives.record("AndroidCommon", "InfoToFile", message);
    }
}
