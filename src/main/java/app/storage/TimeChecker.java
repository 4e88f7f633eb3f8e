package app.storage;

import app.core.NetworkMonitor;

/**
 * The "checkTime" step after a fid request: the first-start checks wait for the synced clock, so
 * this starts the time sync unless one has finished or is running.
 */
public final class TimeChecker {
    public static void check() {
        NetworkMonitor.startTimeSync();
    }
}
