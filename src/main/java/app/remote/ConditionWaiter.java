/*
 * Lets one thread at a time block on a Condition, optionally until a deadline, turning a set
 * interrupted flag into an InterruptedException before and after the wait.
 */
package app.remote;

import util.Preconditions2;

import java.util.Date;
import java.util.concurrent.locks.Condition;

public final class ConditionWaiter {
    public final Condition condition;
    public Thread waiter;
    public boolean interrupted;

    public ConditionWaiter(Condition condition) {
        Preconditions2.notNull(condition, "Condition");
        this.condition = condition;
    }

    public final boolean await(Date deadline) throws InterruptedException {
        // A second concurrent caller is rejected rather than queued.
        if (this.waiter != null) {
            throw new IllegalStateException("A thread is already waiting on this object."
                    + "\ncaller: " + Thread.currentThread() + "\nwaiter: " + this.waiter);
        } else if (this.interrupted) {
            throw new InterruptedException("Operation interrupted");
        } else {
            this.waiter = Thread.currentThread();
            Condition cond = this.condition;

            boolean result;
            try {
                if (deadline != null) {
                    // awaitUntil returns false when the deadline passes without a signal, while an
                    // untimed wait always reports true.
                    result = cond.awaitUntil(deadline);
                } else {
                    cond.await();
                    result = true;
                }

                if (this.interrupted) {
                    throw new InterruptedException("Operation interrupted");
                }
            } finally {
                // Cleared even when the wait throws, so the object can be awaited again.
                this.waiter = null;
            }

            return result;
        }
    }
}
