package host;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * The app's java.util.Timer tasks run on the wall clock, which the start and the tests can't wait
 * out (RemoteConfig refetches every 4 hours). advance(ms) plays that time passing: each task that a
 * Timer of the app holds and that falls due within ms from now runs once, on the calling thread.
 * The Timer's queue is read with sun.misc.Unsafe, since java.base does not open java.util.
 */
public final class Timers {
    private Timers() {}

    /** Runs the app's timer tasks due within millis from now; answers how many ran. */
    public static int advance(long millis) throws Exception {
        long until = System.currentTimeMillis() + millis;
        int ran = 0;
        for (TimerTask task : scheduled()) {
            if (getLong(task, "nextExecutionTime") <= until) {
                System.out.println("[clock] +" + millis + " ms: runs " + task.getClass().getName());
                task.run();
                ran++;
            }
        }
        return ran;
    }

    /** Cancels the app's timer tasks (a test's fresh start). */
    public static void cancelAll() throws Exception {
        for (TimerTask task : scheduled()) {
            task.cancel();
        }
    }

    private static List<TimerTask> scheduled() throws Exception {
        List<TimerTask> tasks = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!thread.getClass().getName().equals("java.util.TimerThread")) {
                continue;
            }
            Object queue = getObject(thread, "queue");
            synchronized (queue) {
                TimerTask[] heap = (TimerTask[]) getObject(queue, "queue");
                int size = unsafe().getInt(queue, unsafe().objectFieldOffset(queue.getClass().getDeclaredField("size")));
                for (int i = 1; i <= size; i++) {
                    TimerTask task = heap[i];
                    // state 1 = scheduled; the app's own tasks only
                    ClassLoader loader = task == null ? null : task.getClass().getClassLoader();
                    if (loader != null && loader != ClassLoader.getPlatformClassLoader()
                            && unsafe().getInt(task, unsafe().objectFieldOffset(TimerTask.class.getDeclaredField("state"))) == 1) {
                        tasks.add(task);
                    }
                }
            }
        }
        return tasks;
    }

    private static Object getObject(Object owner, String name) throws Exception {
        return unsafe().getObject(owner, unsafe().objectFieldOffset(owner.getClass().getDeclaredField(name)));
    }

    private static long getLong(TimerTask task, String name) throws Exception {
        return unsafe().getLong(task, unsafe().objectFieldOffset(TimerTask.class.getDeclaredField(name)));
    }

    private static sun.misc.Unsafe unsafe() throws Exception {
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return (sun.misc.Unsafe) f.get(null);
    }
}
