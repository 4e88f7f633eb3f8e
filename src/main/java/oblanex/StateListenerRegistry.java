/*
 * Holds a named logger, an untyped listener set and a Handler that posts to the main thread.
 */
package oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

import internal.Logger;

public final class StateListenerRegistry {
    public static final Logger logger = new Logger("AssetPackStateListenerRegistryV2", 0);
    public final HashSet listeners = new HashSet();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
