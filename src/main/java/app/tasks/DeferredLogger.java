/*
 * Looks up a java.util.logging Logger by class name on the first getLogger call, then reuses that
 * instance.
 */
package app.tasks;

import java.util.logging.Logger;

public final class DeferredLogger {

    public final String loggerName;
    public volatile Logger logger;


    public DeferredLogger(Class clazz) {
        this.loggerName = clazz.getName();
    }

    /**
     * Double-checked locking: because the field is volatile, later calls skip the lock once it is
     * set, and the re-read inside the lock stops two threads from both creating the logger.
     */
    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this) {
            Logger logger2 = this.logger;
            if (logger2 == null) {
                Logger logger3 = Logger.getLogger(this.loggerName);
                this.logger = logger3;
                return logger3;
            }
            return logger2;
        }
    }
}
