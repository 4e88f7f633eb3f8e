package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

/** Runs calls as the engine does: on the GL thread, while the main looper keeps turning. */
public final class Engine {
    private Engine() {}

    /** Runs the call on the GL thread and waits for it, idling the main looper meanwhile. */
    public static <T> T onGLThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        Cocos2dxHelper.runOnGLThread(task);
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Screens.answer(AppActivity._activity);
        return task.get();
    }

    /** The same for a call that answers nothing. */
    public static void onGLThread(Runnable call) throws Exception {
        onGLThread(Executors.callable(call));
    }

    /**
     * Lets the main looper, the GL thread and the background threads run for a while; the main
     * looper's clock advances with it, so delayed main-thread tasks fall due.
     */
    public static void idleFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            onGLThread(() -> null);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        } while (System.currentTimeMillis() < end);
    }
}
