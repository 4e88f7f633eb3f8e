/*
 * Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks): the
 * producer side of a Task.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // When the task is already complete, Play services throws
        // DuplicateTaskCompletionException, a subclass of IllegalStateException. This stub throws
        // a plain IllegalStateException, and setException does the same.
        if (!task.finish(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.finish(result, null, false);
    }

    public void setException(Exception e) {
        if (!task.finish(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.finish(null, null, true);
    }
}
