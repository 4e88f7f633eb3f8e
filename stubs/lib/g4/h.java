/*
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated name g4.h): c = its
 * executor, f = the cache of fetched values, h = the metadata, i = the custom headers; j = the
 * default minimum fetch interval, k = the backoff durations. The "server" it fetches from is a
 * properties file (key=value a line) named by the system property firebase.remoteconfig.file,
 * which the start and the tests set; with no file the fetch fails as an offline fetch does.
 */
package g4;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class h {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final long j = 43200L;
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final Cache f = new Cache();
    public final m_2 h;
    public final Map<String, String> i = new HashMap<>();

    public h(Context context, Executor executor) {
        this.c = executor;
        this.h = new m_2(context);
    }

    public synchronized Map<String, String> fetched() {
        return f.values;
    }

    /**
     * Fetches unless the last fetch is younger than the interval: the cached values are then
     * the answer.
     */
    public Task<Object> fetch(long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        long last = h.a.getLong("last_fetch_time_in_millis", -1L);
        synchronized (this) {
            if (f.values != null && last >= 0 && System.currentTimeMillis() - last < minimumFetchIntervalInSeconds * 1000L) {
                return Tasks.forResult((Object) f.values);
            }
        }
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new java.io.IOException("The client is offline: no Remote Config server (" + FILE_PROPERTY + ")"));
        }
        Properties properties = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            properties.load(in);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            values.put(key, properties.getProperty(key));
        }
        synchronized (this) {
            f.values = values;
        }
        h.a.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit();
        return Tasks.forResult((Object) values);
    }

    /** The fetched values (ConfigCacheClient): b() = get(). */
    public static class Cache {
        volatile Map<String, String> values;

        public Task<Object> b() {
            return Tasks.forResult((Object) values);
        }
    }
}
