/*
 * Starts remote config on the first activity resume. The requestStarted flag on the shared
 * RemoteConfig makes every later resume return at once. The A/B init runs before the periodic
 * fetch starts.
 */
package remoteconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import abtest.ABTest;

import app.log.Logger2;
import app.storage.RemoteLog;

/**
 * Registered when RemoteConfig is set up from a context that is not an Activity: the first
 * Activity that resumes starts the A/B init and the config fetch, once.
 */
public final class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public final RemoteConfig config;

    public LifecycleCallback(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        RemoteConfig remoteConfig = this.config;
        if (remoteConfig.requestStarted) {
            return;
        }
        // The flag is set before any work, so an A/B init that fails is not tried again on a later
        // resume.
        remoteConfig.requestStarted = true;
        RemoteLog.log("YFRemoteConfigActivity onResume \u5f00\u59cb\u8bf7\u6c42\u914d\u7f6e");
        try {
            if (remoteConfig.abTestEnabled) {
                ABTest.initABTest(activity, remoteConfig.activeCompleteListener);
            }
        } catch (Exception e) {
            Logger2.error("YFRemoteConfig YFABTest.initABTest error " + e.getMessage());
        }
        // Exceptions from the A/B init are caught above, so the fetch starts even when that init
        // fails.
        remoteConfig.startPeriodicFetch();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
