/*
 * Stand-in for the Realtime Database's Query (obfuscated name y3.k): a location in the tree;
 * a(listener) = addListenerForSingleValueEvent, answered on the main thread.
 */
package y3;

import android.os.Handler;
import android.os.Looper;

public class k {
    final f_2 db;
    final String[] path;

    k(f_2 db, String[] path) {
        this.db = db;
        this.path = path;
    }

    public void a(final m_2 listener) {
        final L3.t_2 node = db.read(path);
        final d_2 ref = new d_2(db, path);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new a_2(ref, L3.n.b(node)));
            }
        });
    }
}
