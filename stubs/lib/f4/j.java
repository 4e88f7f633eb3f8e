/*
 * Stand-in for Firebase Remote Config's RemoteConfigComponent (obfuscated name f4.j): a() is the
 * app's default FirebaseRemoteConfig.
 */
package f4;

public class j {
    private final X2.h app;
    private b_2 defaultConfig;

    public j(X2.h app) {
        this.app = app;
    }

    public synchronized b_2 a() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(app);
        }
        return defaultConfig;
    }
}
