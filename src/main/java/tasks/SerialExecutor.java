/*
 * Runs enqueued work in order on a delegate ExecutorService by chaining each runnable onto the
 * previous Play services Task. The tail starts as an already-completed task, and the lock guards
 * every update, so concurrent enqueue calls each link after exactly one predecessor.
 */
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.bidmachine.media3.exoplayer.mediacodec.i_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService delegate;
    public final Object lock = new Object();
    public Task tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    // Chains the runnable after the previous tail task so submissions run in order.
    public final Task enqueue(Runnable runnable) {
        Task continueWithTask;
        Object object = this.lock;
        Executor executor = this.delegate;
        synchronized (object) {
            // continueWithTask fires once tail completes, whether it succeeded or failed, and runs
            // on the delegate executor.
            continueWithTask = this.tail.continueWithTask(executor, new i_2(runnable, 20));
            this.tail = continueWithTask;
        }
        return continueWithTask;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // execute bypasses the chain and hands the runnable straight to the delegate, so it is not
        // ordered relative to enqueued work.
        this.delegate.execute(runnable);
    }
}
