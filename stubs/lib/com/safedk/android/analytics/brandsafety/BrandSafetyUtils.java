/*
 * Stand-in for the SafeDK SDK's BrandSafetyUtils. Only detectAdClick(Intent, String), which the
 * code calls before starting an activity: it logs the intent that was opened and by which package.
 */
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

public class BrandSafetyUtils {
    private static final String TAG = "SafeDK";

    public static void detectAdClick(Intent intent, String packageName) {
        Log.d(TAG, "detectAdClick " + packageName + ": " + intent);
    }
}
