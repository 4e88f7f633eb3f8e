/*
 * Stand-in for Firebase Installations' FirebaseInstallations (obfuscated name Y3.d_2): d() =
 * getInstance(), e() = getToken(false). The installation id and its token are made on this
 * device, once; a token older than its lifetime is made anew.
 */
package Y3;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class d_2 {
    private static final long LIFETIME_SECS = 7L * 24 * 3600;
    private static d_2 instance;
    private final SecureRandom random = new SecureRandom();
    private final String fid;
    private a_2 token;

    private d_2() {
        fid = randomString(16);
    }

    public static synchronized d_2 d() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** getToken(false): the current token, or a new one once it has expired. */
    public synchronized Task<a_2> e() {
        long now = System.currentTimeMillis();
        if (token == null || now - token.c >= token.b * 1000L) {
            token = new a_2(fid + ":" + randomString(48), LIFETIME_SECS, now);
        }
        return Tasks.forResult(token);
    }

    private String randomString(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
