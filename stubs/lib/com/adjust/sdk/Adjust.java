/*
 * Stand-in for the Adjust SDK's Adjust facade (com.adjust.sdk:adjust-android; there is no
 * Adjust server here). Only the members the code calls. Ad revenue and third-party sharing are
 * only logged (tag "Adjust").
 */
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class Adjust {
    /** The last deep link handed on; with no Adjust server there is nowhere to report it. */
    static volatile AdjustDeeplink lastDeeplink;

    public static void processDeeplink(AdjustDeeplink deeplink, Context context) {
        lastDeeplink = deeplink;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i("Adjust", "trackAdRevenue " + adRevenue.describe());
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing thirdPartySharing) {
        Log.i("Adjust", "trackThirdPartySharing " + thirdPartySharing.describe());
    }
}
