/*
 * Tracks the current native crash session and answers whether crash data exists for a session id,
 * reading per-session files from the CrashSessionStore delegate.
 */
package crash.report;

import java.io.File;

import app.log.AppPayload;
import app.log.StoredCrashPayload;

import chatapi.AppTracker;

import nativecrash.NativeComponent;
import nativecrash.SessionFileProvider;

public final class NativeCrashSession implements NativeComponent {
    public final CrashSessionStore delegate;
    public final boolean enabled;
    public String sessionId;

    public NativeCrashSession(CrashSessionStore delegate, boolean enabled) {
        this.delegate = delegate;
        this.enabled = enabled;
    }


    @Override
    public synchronized void recordSession(String appSessionId, long processStartTs, AppPayload appPayload) {
        // The id is stored even when the session is disabled, so hasSession still checks files for
        // it; the recorder runs only when enabled.
        this.sessionId = appSessionId;
        com.google.firebase.crashlytics.ndk.b_2 recorder = new com.google.firebase.crashlytics.ndk.b_2(this, appSessionId, processStartTs, appPayload);
        if (enabled) {
            recorder.a();
        }
    }

    @Override
    public SessionFileProvider openSessionFile(String sid) {
        // Wraps the store's files so callers reach them through the SessionFileProvider getters.
        CrashSessionFiles files = delegate.getSessionFiles(sid);
        return new CrashFileAccessor(files);
    }



    @Override
    public boolean hasSession() {
        String sid = sessionId;
        return sid != null && hasFileFor(sid);
    }

    @Override
    public boolean hasFileFor(String sessionId) {
        // True when the entry's crash file exists, or otherwise when the entry holds a stored
        // payload; no entry means false.
        CrashSessionFiles s = delegate.getSessionFiles(sessionId);
        AppTracker e = s.entry;
        if (e != null) {
            File f = (File) e.file;
            if (f != null && f.exists()) return true;

            StoredCrashPayload p = (StoredCrashPayload) e.payload;
            return p != null;
        }
        return false;
    }
}
