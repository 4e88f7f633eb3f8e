// Stand-in for Play Asset Delivery's AssetPackManager implementation (obfuscated H2.L0_2): pack
// storage (a, also e), the service and in-process listener registries (b, c), the installed
// modules (d, also f), the download service (h) and the manager's executor (i); g tells whether
// the stale-version cleanup has been started.
package H2;

import android.content.Context;

import java.util.concurrent.Executors;

public final class L0_2 implements b_2 {
    public final x_2 a;
    public final t_2 b;
    public final w_2 c;
    public final I2.d_2 d;
    public final x_2 e;
    public final I2.d_2 f;
    public boolean g;
    public final Provider h;
    public final Provider i;

    L0_2(Context context) {
        this.a = new x_2(context);
        this.b = new t_2(this);
        this.c = new w_2();
        this.d = new I2.d_2(context);
        this.e = a;
        this.f = d;
        this.h = new Provider(() -> new O0_2(context, a, c));
        this.i = new Provider(() -> Executors.newSingleThreadExecutor());
    }

    /** Registers the listener with both registries; registering it again changes nothing. */
    public void b(d_2 listener) {
        synchronized (c) {
            w_2.c.g("registerListener");
            c.a.add(listener);
        }
        synchronized (b) {
            b.a.g("registerListener");
            b.d.add(listener);
            b.a();
        }
    }
}
