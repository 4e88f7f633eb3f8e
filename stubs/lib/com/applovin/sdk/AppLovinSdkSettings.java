/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinSdkSettings: keeps the user
 * identifier that the game sets and logs it (tag "AppLovinSdk").
 */
package com.applovin.sdk;

import android.util.Log;

public class AppLovinSdkSettings {
    private String userIdentifier;

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
        Log.i(AppLovinSdk.TAG, "setUserIdentifier " + userIdentifier);
    }
}
