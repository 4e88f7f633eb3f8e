/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (Firebase is not served from Maven
 * Central). Only the members the code calls: one instance that keeps the custom keys and the
 * user id that a crash report would carry, and writes each key, id and breadcrumb to logcat.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";
    private final List<String> logs = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
        Log.i(TAG, "key " + key + " = " + value);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
        Log.i(TAG, "user " + userId);
    }

    public synchronized void log(String message) {
        logs.add(message);
        Log.i(TAG, message);
    }

    /** What the next crash report would carry: the custom keys, the user id and the breadcrumbs. */
    public synchronized Map<String, String> customKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    public synchronized String userId() {
        return userId;
    }

    public synchronized List<String> logs() {
        return new ArrayList<>(logs);
    }
}
