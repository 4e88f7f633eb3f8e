package executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The single-thread scheduler that local archive saves run on, one at a time in order.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder instance = new ExecutorHolder();

    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private ExecutorHolder() {
    }
}
