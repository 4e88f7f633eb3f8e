/*
 * Sends log messages to logcat and, after setEnabled, also to a dev log file or to the Bugly and
 * Firebase Crashlytics logs. dev output appears only in dev builds, while event output appears in
 * every build.
 */
package com.dalnezo.playcity.bridge;

import android.util.Log;

import com.dalnezo.playcity.bridge.sdk.bugly.AndroidBridgeBugly;
import com.dalnezo.playcity.bridge.sdk.firebase.AndroidBridgeFirebaseCrashlytics;

public final class CTLogger {
    private static boolean isEnabled = false;

    private static final int MAX_LENGTH = 512;
    private static final String TAG =  "cocos2d-x debug info";

    public static void dev(String msg) {
        if (AndroidCommon.isDev) {
            if (isEnabled) {
                // Truncation to 512 characters happens only while file logging is on, so logcat
                // then gets the shortened text too.
                if (msg.length() > MAX_LENGTH) {
                    msg = msg.substring(0, MAX_LENGTH);
                }
                AndroidCommon.DevToFile(msg);
            }

            Log.i(TAG, msg);
        }
    }

    public static void devWithTag(String tag, String msg) {
        if (AndroidCommon.isDev) {
            dev("[" + tag + "]: " + msg);
        } else {
            Log.i(TAG, "[" + tag + "]: " + msg);
        }
    }

    public static void event(String msg) {
        if (isEnabled) {
            AndroidBridgeBugly.log(msg);
            AndroidBridgeFirebaseCrashlytics.log(msg);
        }

        Log.i(TAG, msg);
    }

    public static void eventWithTag(String tag, String msg) {
        event("[" + tag + "]: " + msg);
    }

    public static void setEnabled() {
        // The flag is set before the dev call, so this confirmation also reaches the file.
        isEnabled = true;
        dev("[CTLogger-Android]: setEnable true");
    }
}
