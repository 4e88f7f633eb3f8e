/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinPrivacySettings: keeps the consent
 * and do-not-sell flags that the game sets and logs each change (tag "AppLovinSdk").
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
        Log.i(AppLovinSdk.TAG, "setHasUserConsent " + hasUserConsent);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
        Log.i(AppLovinSdk.TAG, "setDoNotSell " + doNotSell);
    }
}
