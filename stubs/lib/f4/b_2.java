/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (obfuscated name f4.b_2): c = the
 * executor its work runs on, f = the fetch handler; a(key) = getValue(key) from the active
 * values; activate() makes the last fetched values active. Settings go to the metadata prefs.
 */
package f4;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public final Executor c = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firebase-remote-config");
        t.setDaemon(true);
        return t;
    });
    public final g4.h f;
    private final Map<String, String> active = new HashMap<>();

    b_2(X2.h app) {
        this.f = new g4.h(app.getApplicationContext(), c);
    }

    /** getValue(key): a remote value when the key is active, else the static default. */
    public synchronized g4.o_2 a(String key) {
        String value = active.get(key);
        return value != null ? new g4.o_2(value, g4.o_2.VALUE_SOURCE_REMOTE) : new g4.o_2("", g4.o_2.VALUE_SOURCE_STATIC);
    }

    /** activate(): true when the fetched values were new and are now active. */
    public synchronized boolean activate() {
        Map<String, String> fetched = f.fetched();
        if (fetched == null || fetched.equals(active)) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        return true;
    }

    /** setConfigSettings: the minimum fetch interval goes to the metadata. */
    public void setConfigSettings(G3.f_2 settings) {
        f.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
    }
}
