package com.zenratra.utils;

import android.util.Log;

import app.log.SdkUtils;

/**
 * SDK debug log, tag "SDK_DLog", each line prefixed with the caller's file and line, as
 * SdkHelper.logDebug prints it. Logs only while the SDK debug flag (SdkUtils.appDebug) is on.
 */
public class DLog {
    private static final String TAG = "SDK_DLog";

    public static boolean isDebug() {
        return SdkUtils.appDebug;
    }

    public static void d(String msg) {
        if (isDebug()) {
            Log.d(TAG, format(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug()) {
            Log.e(TAG, format(msg));
        }
    }

    public static void e(String msg, Throwable tr) {
        if (isDebug()) {
            Log.e(TAG, format(msg), tr);
        }
    }

    public static void e(Throwable tr) {
        if (isDebug()) {
            Log.e(TAG, format(String.valueOf(tr.getMessage())), tr);
        }
    }

    private static String format(String msg) {
        // [0] is this method, [1] the DLog method, [2] its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        return "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")==>:" + msg;
    }
}
