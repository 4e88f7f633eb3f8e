/*
 * Stand-in for the Facebook SDK's AccessTokenManager (obfuscated name com.facebook.f_2):
 * f.r() = getInstance(); c(token, save) = setCurrentAccessToken, which tells the
 * AccessTokenTrackers.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * c ignores save, so unlike the SDK nothing is cached, and trackers hear unchanged tokens too.
 */
public class f_2 {
    public static final Companion f = new Companion();
    private static final f_2 instance = new f_2();

    private AccessToken current;
    final List<AccessTokenTracker> trackers = new ArrayList<>();

    public static final class Companion {
        public f_2 r() {
            return instance;
        }
    }

    public synchronized AccessToken current() {
        return current;
    }

    public void c(AccessToken token, boolean save) {
        AccessToken old;
        List<AccessTokenTracker> tell;
        synchronized (this) {
            old = current;
            current = token;
            tell = new ArrayList<>(trackers);
        }
        for (AccessTokenTracker t : tell) {
            t.onCurrentAccessTokenChanged(old, token);
        }
    }
}
