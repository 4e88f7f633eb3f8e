/*
 * Stand-in for Google Play services' Tasks (com.google.android.gms.tasks): finished tasks and
 * tasks that run a Callable on an executor.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /**
     * Play services rejects a null executor or callable at once, but here a null callable only
     * makes the task fail when it runs.
     */
    public static <TResult> Task<TResult> call(Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                } catch (Throwable t) {
                    source.setException(new RuntimeException(t));
                }
            }
        });
        return source.getTask();
    }
}
