/*
 * Keeps weak references to visible activities and turns their lifecycle into analytics events.
 * Started, resumed and paused activities are added through findActivity, and each is added only if
 * not already tracked. Stopping one removes it, and when the list empties, the time since the
 * static startTime becomes a play-time event for each agent whose app id matches GlobalConfig. On
 * start it may also request remote config and send a launch event, guarded by static flags on
 * AnalyticsAgent. A pause can trigger a send at most once per 15 seconds.
 */
package analytics.core;

import app.analytics.DataSender;
import app.core.ResponseHandler;
import app.core.TaskRunnable;
import app.core.UrlHelper;
import app.utils.SdkHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Activity lifecycle tracker.
 * Tracks started Activities to report app launch and play time.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak references let finished activities be collected; membership is tested by referent
     * identity in findActivity.
     */
    public final ArrayList activities = new ArrayList();
    /**
     * Wall-clock millis of the last pause that passed the 15-second throttle.
     */
    public long lastPauseTime = 0L;
    /**
     * Static, so it outlives any one tracker; set at construction and again whenever the list
     * grows to one entry, marking the start of a foreground span.
     */
    public static long startTime;

    public ActivityTracker() {
        startTime = SystemClock.elapsedRealtime();
    }

    // Returns true if the activity is not tracked; removes it when found and shouldRemove is set
    public final boolean findActivity(Activity activity, boolean shouldRemove) {
        // Linear scan comparing referents with ==; removal goes through the iterator so the loop
        // does not throw ConcurrentModificationException.
        for (Iterator iterator = activities.iterator(); iterator.hasNext(); ) {
            if (((WeakReference) iterator.next()).get() == activity) {
                if (shouldRemove) {
                    iterator.remove();
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause also adds an untracked activity, so one first seen while pausing still counts
        // until it stops.
        if (findActivity(activity, false)) {
            activities.add(new WeakReference(activity));
        }
        // Trigger send on pause
        if (System.currentTimeMillis() - lastPauseTime > 15000L) {
            lastPauseTime = System.currentTimeMillis();
            DataSender.getInstance();
            if (DataSender.debugEnabled) {
                try {
                    DataSender.getInstance().scheduleSend();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (findActivity(activity, false)) {
            activities.add(new WeakReference(activity));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (findActivity(activity, false)) {
                activities.add(new WeakReference(activity));
                // Size 1 right after the add means this is the only tracked activity, so a new
                // foreground span starts here.
                if (activities.size() == 1) {
                    startTime = SystemClock.elapsedRealtime();
                }
            }
            // The flag is set before the work, so the config request is attempted at most once
            // while the flag stays true, even if the request later fails.
            if (!AnalyticsAgent.debugMode) {
                AnalyticsAgent.debugMode = true;
                final String appId = GlobalConfig.getInstance().appId;
                // The GET is queued on UrlHelper.executor only while SdkHelper.ready is false; the
                // ResponseHandler is bound to this app id.
                if (!SdkHelper.ready) {
                    String url = UrlHelper.getUrlForAppid("CONFIG", appId);
                    ResponseHandler handler = new ResponseHandler(appId, 0);
                    TaskRunnable task = new TaskRunnable("GET", (Object) url, (Object) null, (Object) handler, 0);
                    UrlHelper.executor.submit(task);
                }
            }
            // Every agent whose config app id matches gets a launch event with empty params, since
            // the loop does not stop at the first match; ready then blocks further launches.
            if (!AnalyticsAgent.ready) {
                final HashMap params = new HashMap();
                final Collection agents = AnalyticsAgent.pendingEvents.values();
                for (Iterator it = agents.iterator(); it.hasNext(); ) {
                    AnalyticsAgent agent = (AnalyticsAgent) it.next();
                    if (agent.config.appId.equals(GlobalConfig.getInstance().appId)) {
                        AnalyticsAgent.ready = true;
                        SdkHelper.logDebug("onActivityStarted launch");
                        agent.trackEvent("launch", params);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            // Returns early if the activity was not tracked or others remain, so only the last
            // tracked activity's stop reports play time; exceptions in this method are caught and
            // dropped.
            if (findActivity(activity, true) || activities.size() != 0) return;

            long start = startTime;
            if (start == 0L) return;

            long elapsedMs = SystemClock.elapsedRealtime() - startTime;
            long elapsedSec = elapsedMs / 1000L;
            long duration = 0L;
            // Seconds outside 3 to 604800 (seven days) are reported as 0: 65,500 ms gives 65,
            // while 2,900 ms gives 2 and so 0.
            if (elapsedSec >= 3L && elapsedSec <= 604800L) {
                duration = elapsedSec;
            }

            final HashMap params = new HashMap();
            params.put("__play_time", Long.valueOf(duration));

            final Collection agents = AnalyticsAgent.pendingEvents.values();
            for (Iterator it = agents.iterator(); it.hasNext(); ) {
                AnalyticsAgent agent = (AnalyticsAgent) it.next();
                // Matching here uses agent.appId, whereas the launch path uses agent.config.appId.
                if (agent.appId.equals(GlobalConfig.getInstance().appId)) {
                    agent.trackEvent("eas_app_end", params);
                }
            }
        } catch (Exception e) {
        }
    }
}
