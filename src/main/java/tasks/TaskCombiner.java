/*
 * Combines two Play services tasks into one result task. Both inputs get the same continuation,
 * which holds one completion source, one AtomicBoolean starting at false and one cancellation
 * source. The completion source was built on that cancellation source's token.
 */
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import continuations.EnqueueRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskCombiner {
    public static final androidx.arch.core.executor.a_2 directExecutor = new androidx.arch.core.executor.a_2(1);

    public static <T> Task<T> whenAnyComplete(Task<? extends T> task, Task<? extends T> task2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // Built on the token, this completion source's task is cancelled if
        // cancellationTokenSource is cancelled.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Both tasks feed the same continuation, which shares one completion source.
        EnqueueRunnable enqueueRunnable = new EnqueueRunnable(taskCompletionSource, atomicBoolean, cancellationTokenSource, 11);
        androidx.arch.core.executor.a_2 executor = directExecutor;
        ((Task) task).continueWithTask(executor, enqueueRunnable);
        ((Task) task2).continueWithTask(executor, enqueueRunnable);
        // Returns right away; the returned task completes only when the shared continuation sets
        // it or the token is cancelled.
        return taskCompletionSource.getTask();
    }
}
