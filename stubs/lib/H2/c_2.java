// Stand-in for Play Asset Delivery's AssetPackManagerFactory (obfuscated H2.c_2): one manager
// per application.
package H2;

import android.content.Context;

public final class c_2 {
    private static L0_2 manager;

    private c_2() {}

    public static synchronized b_2 b(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (manager == null || manager.d.a != app) {
            manager = new L0_2(app);
        }
        return manager;
    }
}
