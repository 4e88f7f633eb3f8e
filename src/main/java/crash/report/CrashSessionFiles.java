/*
 * Holds one session's crash-related files, plus an entry carrying the crash file and its payload.
 */
package crash.report;

import java.io.File;

import chatapi.AppTracker;

public final class CrashSessionFiles {
    public File eventFile;
    public File userFile;
    public File sessionFile;
    public File appFile;
    public File logFile;
    public AppTracker entry;
}
