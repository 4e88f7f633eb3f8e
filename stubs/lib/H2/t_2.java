// Stand-in for Play Asset Delivery's service listener registry (obfuscated H2.t_2): while it has
// listeners it takes the download service's session updates and hands each pack's state to them
// on the main thread.
package H2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import I2.q_2;
import W3.f_2;

public final class t_2 {
    public final q_2 a = new q_2("AssetPackServiceListenerRegistry");
    public final Set<d_2> d = new HashSet<>();
    private final L0_2 manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    t_2(L0_2 manager) {
        this.manager = manager;
    }

    /** Listens to the service's session updates while there are listeners, and stops when none are left. */
    public synchronized void a() {
        ((O0_2) manager.h.a_7()).registry = d.isEmpty() ? null : this;
    }

    /** A session update from the service: the bundle of one or more packs' states. */
    void receive(Bundle bundle) {
        handler.post(() -> {
            ArrayList<d_2> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(d);
            }
            for (Object state : D_2.a(bundle, manager.e, manager.f, new f_2(0)).b.values()) {
                for (d_2 listener : listeners) {
                    listener.onStateUpdate(state);
                }
            }
        });
    }
}
