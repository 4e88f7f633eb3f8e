/*
 * Wraps a WorkerTask so an owning thread can be recorded against it; toString shows the wrapped
 * task.
 */
package app.tasks;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnableWorker extends AbstractOwnableSynchronizer implements Runnable {

    public final WorkerTask delegate;

    public OwnableWorker(WorkerTask worker) {
        this.delegate = worker;
    }

    /**
     * Exposes the protected setExclusiveOwnerThread to code outside the class.
     */
    public static void setOwnerThread(OwnableWorker worker, Thread thread) {
        worker.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

}
