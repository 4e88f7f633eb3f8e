/*
 * Stand-in for androidx.core's ContextCompat (the AAR is not served from Maven Central): only the
 * members the code calls. checkSelfPermission asks the platform for this process's grant.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
