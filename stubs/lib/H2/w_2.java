// Stand-in for Play Asset Delivery's in-process listener registry (obfuscated H2.w_2): the
// manager tells its listeners here of the states it reaches itself (transferring, completed),
// each call posted to the main thread.
package H2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import I2.q_2;

public final class w_2 {
    public static final q_2 c = new q_2("AssetPackStateListenerRegistry");

    public final Set<d_2> a = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    void b(C_2 state) {
        ArrayList<d_2> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(a);
        }
        for (d_2 listener : listeners) {
            handler.post(() -> listener.onStateUpdate(state));
        }
    }
}
