package app.sync;

/**
 * Set on ClockSync.listener by the analytics start; while one is set, a finished time sync goes on
 * to the FID requests (app.core.DispatchRunnable opcode 0).
 */
public class TimeSyncListener {
}
