/*
 * Minimal executor lifecycle: report whether it is alive, and shut it down.
 */
package net.rallalin;

public interface TaskExecutor {
    boolean isAlive();

    void shutdown();
}
