/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinSdk (the SDK can't be had here):
 * only the members the game calls. One instance per process; initialize answers its listener on
 * the main thread, as the SDK does. The debuggers have no screen here: showing one is logged
 * (tag "AppLovinSdk").
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    static final String TAG = "AppLovinSdk";
    public static final String VERSION = "13.0.0-stand-in";

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        Log.i(TAG, "initialize sdkKey=" + configuration.sdkKey + " mediationProvider=" + configuration.mediationProvider);
        final AppLovinSdkConfiguration config = new AppLovinSdkConfiguration();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(config));
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void showMediationDebugger() {
        Log.i(TAG, "showMediationDebugger");
    }

    public void showCreativeDebugger() {
        Log.i(TAG, "showCreativeDebugger");
    }
}
