/*
 * Blocks the thread that runs it for a fixed delay, then submits a task to a single-thread
 * scheduler.
 */
package capture;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;

public final class DelayedSubmitTask implements Runnable {
    public final SingleThreadCachedScheduler scheduler;
    public final long delayMillis;
    public final Runnable task;

    public DelayedSubmitTask(SingleThreadCachedScheduler scheduler, long delayMillis, Runnable task) {
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // A negative delay makes sleep throw IllegalArgumentException, which escapes before
            // submission; an interruption is only logged, and the task is then submitted early.
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e11) {
            ILogger logger = AdjustFactory.getLogger();
            logger.warn("Sleep delay exception: %s", new Object[]{e11.getMessage()});
        }

        this.scheduler.submit(this.task);
    }
}
