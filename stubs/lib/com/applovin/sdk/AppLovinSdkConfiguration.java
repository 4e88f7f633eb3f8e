/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinSdkConfiguration: the game only
 * receives it.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
