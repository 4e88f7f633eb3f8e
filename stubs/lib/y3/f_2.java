/*
 * Stand-in for the Realtime Database's FirebaseDatabase (obfuscated name y3.f_2), kept in memory
 * on this device: one tree per database url. a(url) = getInstance(url), b() = getReference().
 */
package y3;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    private static final Map<String, f_2> databases = new HashMap<>();

    final String url;
    private L3.t_2 root = L3.t_2.EMPTY;

    private f_2(String url) {
        this.url = url;
    }

    /**
     * Any url string is accepted here, minus one trailing slash, while Firebase throws a
     * DatabaseException for a database url it cannot parse.
     */
    public static f_2 a(String url) {
        synchronized (databases) {
            String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            f_2 db = databases.get(key);
            if (db == null) {
                db = new f_2(key);
                databases.put(key, db);
            }
            return db;
        }
    }

    public d_2 b() {
        return new d_2(this, new String[0]);
    }

    synchronized L3.t_2 read(String[] path) {
        L3.t_2 node = root;
        for (String key : path) {
            node = node.child(key);
        }
        return node;
    }

    synchronized void write(String[] path, L3.t_2 value) {
        root = replace(root, path, 0, value);
    }

    private static L3.t_2 replace(L3.t_2 node, String[] path, int depth, L3.t_2 value) {
        if (depth == path.length) {
            return value;
        }
        return node.with(path[depth], replace(node.child(path[depth]), path, depth + 1, value));
    }
}
