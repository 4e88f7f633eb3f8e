// Library code merged into app.core.CrashReporter by R8 and unreached by the build: kind 1, the
// Firebase Realtime Database run loop's uncaught-exception hand-on (no built code constructs it).
// Moved here unchanged from CrashReporter.java; this file stays out of the build.

import app.remote2.RequestRouter;
import app.router.RouterHolder;

    // branch of uncaughtException:
            default: {
                RequestRouter remoteConfig = (RequestRouter) (((RouterHolder) this.delegate).router);
                remoteConfig.handleUncaught(throwable);
                return;
            }

    // constructor:

    /**
     * This form does not register itself as the default handler.
     */
    public CrashReporter(RouterHolder config) {
        kind = 1;
        delegate = config;
    }
