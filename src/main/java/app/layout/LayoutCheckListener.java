/*
 * On each layout pass, scheduleCheck hands a task to the main thread. Both callbacks first ask
 * ExceptionGuard.shouldSkip and return early when it says so, and pass any Throwable to
 * ExceptionGuard.report rather than letting it escape.
 */
package app.layout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.ExceptionGuard;

// Listens for global layout passes of an activity's view tree.
public final class LayoutCheckListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * A weak reference, so this listener does not keep the activity reachable after it is
     * destroyed.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean scheduled;

    public static final HashMap instances =
            new HashMap<>();

    public LayoutCheckListener(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
        // Bound to the main looper whatever thread constructs the listener, so posted tasks always
        // run on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        if (ExceptionGuard.shouldSkip(this)) return;
        try {
            scheduleCheck();
        } catch (Throwable t) {
            ExceptionGuard.report(this, t);
        }
    }

    public final void scheduleCheck() {
        if (ExceptionGuard.shouldSkip(this)) return;
        try {
            // Runs directly when already on the main thread, otherwise posts to it.
            Runnable r = new io.bidmachine.media3.exoplayer.drm.c_2(this, 15);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) r.run();
            else mainHandler.post(r);
        } catch (Throwable t) {
            ExceptionGuard.report(this, t);
        }
    }

}
