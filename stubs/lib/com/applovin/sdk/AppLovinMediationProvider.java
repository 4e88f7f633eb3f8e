/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinMediationProvider: the MAX name.
 */
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
