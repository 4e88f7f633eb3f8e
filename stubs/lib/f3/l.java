/*
 * Stand-in for Firebase Auth's FirebaseUser (obfuscated name f3.l): r() is isAnonymous().
 */
package f3;

import android.net.Uri;

public abstract class l {
    public abstract String getUid();

    public abstract Uri getPhotoUrl();

    /** isAnonymous(). */
    public abstract boolean r();
}
