/*
 * Stand-in for the Facebook SDK's AccessTokenTracker: told of every change of the current token.
 */
package com.facebook;

public abstract class AccessTokenTracker {
    public AccessTokenTracker() {
        f_2 manager = f_2.f.r();
        synchronized (manager) {
            manager.trackers.add(this);
        }
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken);
}
