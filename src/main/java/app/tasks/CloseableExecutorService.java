/*
 * An ExecutorService that can also be used in try-with-resources blocks.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService extends ExecutorService, AutoCloseable {
}
