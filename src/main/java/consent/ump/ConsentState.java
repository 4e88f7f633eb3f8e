/*
 * Shared runtime state for the consent flow. It holds the activity ConsentDialog is shown over,
 * whether a dialog is up, the optional callback, the listener list the dispatcher walks, and a
 * main-looper handler for posting ConsentTask work.
 */
package consent.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.config.ApiUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConsentState {
    public static boolean confirmed;
    public static boolean dialogShowing;
    public static Activity activity;
    public static ConsentCallback callback;
    public static final ArrayList listeners = new ArrayList();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ArrayList pendingCallbacks;

    static {
        ArrayList arrayList = new ArrayList();
        dialogShowing = false;
        pendingCallbacks = arrayList;
    }

    /**
     * Returns at once when pendingCallbacks is empty; otherwise it throws whatever
     * ApiUtils.throwClassCast returns for the iterator.
     */
    public static void flushPendingCallbacks() {
        Iterator it = pendingCallbacks.iterator();
        if (it.hasNext()) {
            throw ApiUtils.throwClassCast(it);
        }
    }

    public static void flushDismissCallbacks() {
        Iterator it = pendingCallbacks.iterator();
        if (it.hasNext()) {
            throw ApiUtils.throwClassCast(it);
        }
    }
}
