package com.zenratra.utils;

import app.log.SdkUtils;

/** SDK info log; hands on to SdkUtils (tag "SDK_9999"). */
public class LogUtils {

    public static void d(String msg) {
        SdkUtils.logInfo(msg);
    }

    public static void i(String msg) {
        SdkUtils.logInfo(msg);
    }

    public static void e(String msg) {
        SdkUtils.logError(msg);
    }
}
