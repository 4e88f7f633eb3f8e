/*
 * Stand-in for the direct executor (obfuscated name i3.h) that runs a task on the calling thread.
 */
package i3;

import java.util.concurrent.Executor;

public enum h implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
