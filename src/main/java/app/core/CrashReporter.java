/*
 * Installs itself as the process-wide uncaught-exception handler and keeps the previous one. On a
 * crash it runs a TaskRunner for AnalyticsAgent.instance, when that exists, on a separate thread
 * and waits for it to finish. It then passes the crash to the previous handler or kills the
 * process.
 */
package app.core;

import analytics.core.AnalyticsAgent;
import app.core2.TaskRunner;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final int kind;
    public final Object delegate;

    public CrashReporter() {
        kind = 0;
        // The previous handler must be read before this object replaces it; otherwise delegate
        // would point at this object.
        delegate = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (kind) {
            case 0: {
                AnalyticsAgent mAnalyticsAgent = AnalyticsAgent.instance;
                if (mAnalyticsAgent != null) {
                    Thread reportThread = new Thread(new TaskRunner(mAnalyticsAgent, 18));
                    reportThread.start();
                    try {
                        // Blocking the crashing thread keeps the process alive until the report
                        // task finishes.
                        reportThread.join();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) this.delegate;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                    break;
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                break;
            }
        }
    }
}
