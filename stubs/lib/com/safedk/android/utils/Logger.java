/*
 * Stand-in for the SafeDK SDK's Logger, which SafeDK's build step writes in front of the
 * startActivity calls it watches. Only d(String), which the code calls: it logs to logcat.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
