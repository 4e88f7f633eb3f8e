/*
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger. Only the members the code
 * calls: each logged app event (name, value to sum, parameters) is kept in the process-wide queue
 * that the SDK would flush to Facebook, and written to logcat when the APP_EVENTS logging behaviour
 * is on.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class AppEventsLogger {
    private static final List<String> queue = new ArrayList<>();

    private AppEventsLogger() {}

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        record(eventName, null, null);
    }

    public void logEvent(String eventName, double valueToSum) {
        record(eventName, valueToSum, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName, valueToSum, parameters);
    }

    private static void record(String eventName, Double valueToSum, Bundle parameters) {
        StringBuilder event = new StringBuilder(eventName);
        if (valueToSum != null) {
            event.append(" valueToSum=").append(valueToSum);
        }
        if (parameters != null) {
            event.append(" {");
            String sep = "";
            for (String key : new TreeSet<>(parameters.keySet())) {
                event.append(sep).append(key).append('=').append(parameters.get(key));
                sep = ", ";
            }
            event.append('}');
        }
        synchronized (queue) {
            queue.add(event.toString());
        }
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.i("AppEvents", "logEvent " + event);
        }
    }

    /** The app events logged so far, as "name[ valueToSum=v][ {key=value, ...}]". */
    public static List<String> loggedEvents() {
        synchronized (queue) {
            return new ArrayList<>(queue);
        }
    }
}
