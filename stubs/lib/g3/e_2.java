/*
 * Stand-in for Firebase Auth's internal user (obfuscated name g3.e_2, a FirebaseUser): b holds the
 * user info (a = uid, c = display name), c the app name, j the new-user flag; the providers that
 * are linked to it.
 */
package g3;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 extends f3.l {
    public final UserInfo b;
    public final String c;
    public boolean j;
    final Set<String> providers = new LinkedHashSet<>();

    public e_2(String appName, String uid) {
        this.c = appName;
        this.b = new UserInfo(uid);
        this.j = true;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public Uri getPhotoUrl() {
        return b.d == null ? null : Uri.parse(b.d);
    }

    @Override
    public boolean r() {
        return providers.isEmpty();
    }

    /** A user's profile as the backend keeps it: a = uid, c = display name, d = photo url. */
    public static class UserInfo {
        public final String a;
        public String c;
        public String d;

        UserInfo(String uid) {
            this.a = uid;
        }
    }
}
