/*
 * Stand-in for the Adjust SDK's Adjust facade (com.adjust.sdk:adjust-android; there is no
 * Adjust server here). Only the members the code calls.
 */
package com.adjust.sdk;

import android.content.Context;

public class Adjust {
    /** The last deep link handed on; with no Adjust server there is nowhere to report it. */
    static volatile AdjustDeeplink lastDeeplink;

    public static void processDeeplink(AdjustDeeplink deeplink, Context context) {
        lastDeeplink = deeplink;
    }
}
