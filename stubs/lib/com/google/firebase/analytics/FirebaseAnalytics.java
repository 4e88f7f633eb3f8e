/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served from Maven Central).
 * Only the members the code calls: one instance per process that keeps each logged event (name and
 * parameters, in order) as Firebase would queue it for upload, and writes it to logcat.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name).append(" {");
        if (params != null) {
            String sep = "";
            for (String key : new TreeSet<>(params.keySet())) {
                event.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
        }
        event.append('}');
        events.add(event.toString());
        Log.i(TAG, "logEvent " + event);
    }

    /** The events logged so far, as "name {key=value, ...}" (keys sorted). */
    public synchronized List<String> loggedEvents() {
        return new ArrayList<>(events);
    }

    public static final class Event {
        public static final String PURCHASE = "purchase";

        private Event() {}
    }
}
