/*
 * Stand-in for the Realtime Database's DatabaseReference (obfuscated name y3.d_2): b(path) =
 * child, c() = getKey, d(value) = setValue.
 */
package y3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bad child path characters throw IllegalArgumentException here, where Firebase throws
 * DatabaseException, and setValue's task finishes at once rather than when the server confirms the
 * write.
 */
public class d_2 extends k {
    d_2(f_2 db, String[] path) {
        super(db, path);
    }

    public d_2 b(String pathString) {
        List<String> keys = new ArrayList<>(Arrays.asList(path));
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("Invalid Firebase Database path: " + pathString);
            }
            keys.add(key);
        }
        return new d_2(db, keys.toArray(new String[0]));
    }

    public String c() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public Task<Void> d(Object value) {
        db.write(path, L3.t_2.of(value));
        return Tasks.forResult(null);
    }
}
