package host;

import org.cocos2dx.cpp.MetaPlatform;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records what the legacy purchase path hands back to the game: MetaPlatform.invokeGame (type
 * Result_Success 0, Result_Failure 1, Result_Cancel 2), whose own body only logs.
 */
@Implements(MetaPlatform.class)
public class ShadowMetaPlatform {
    @Implementation
    protected static String invokeGame(int type, String msg) {
        Natives.record("MetaPlatform", "invokeGame", type, msg);
        return "MetaPlatform";
    }
}
