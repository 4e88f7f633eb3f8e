package com.zenratra.utils;

import android.util.Log;

/** SDK info log; hands on to SdkUtils (tag "SDK_9999"). */
public class LogUtils {

    public static void d(String msg) {
        Log.i("SDK_9999", String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i("SDK_9999", String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e("SDK_9999", String.valueOf(msg));
    }
}
