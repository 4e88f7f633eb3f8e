/*
 * Bridges the game's native layer to the AppLovin MAX SDK through static methods. initPlugin
 * queues each native callback handle, and only the first call made while the SDK is idle posts
 * initialization to the main thread. When the SDK reports ready, or initialization throws, every
 * queued handle gets the empty-object JSON. Interstitial and rewarded loads go ahead only after a
 * successful initialization and before onDestroy, and each bridge is started at most once until
 * onDestroy clears its flag. Privacy consent is saved in shared preferences and applied again
 * before each SDK start, while banner, app-open and splash calls only log.
 */
package com.dalnezo.playcity.bridge.sdk.applovin;

import com.zenratra.admed.ADManager;

import app.utils.SdkHelper;

import ui.UserIdTask;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AdsManager;
import org.cocos2dx.cpp.R;

import app.task2.PendingTasks;

import app.task2.TaskRunner;

import com.zenratra.admed.exit.ExitListener;

import actions.ActionRunnable;

public final class AppLovinAdManager {

    private static final String TAG = "AppLovinAdManager";
    private static final String PRIVACY_PREFERENCES = "applovin_max";
    private static final String PRIVACY_AGREED = "isAgree";
    /**
     * Native callback handles waiting for initialization to end; every access synchronizes on the
     * list itself, and completeInitializationCallbacks drains it.
     */
    private static final List<Integer> initializationCallbacks = new ArrayList<>();
    /**
     * Every post from postToMainThread goes through this handler, which is what lets onDestroy
     * cancel all of them at once.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * volatile so a flag written on one thread is seen by calls arriving on another.
     */
    private static volatile boolean isInitializing = false;
    private static volatile boolean isInitSuccess = false;
    private static volatile boolean destroyed = false;
    /**
     * Set once a load for that ad type has started, so repeat load requests do nothing; onDestroy
     * clears both so a later activity can load again.
     */
    private static boolean loadedInterstitialAd = false;
    private static boolean loadedRewardedAd = false;

    private AppLovinAdManager() {
    }

    public static boolean IsInitSuccess() {
        return isInitSuccess;
    }

    public static boolean canPlayAppOpenAd() {
        return false;
    }

    public static boolean canPlayBannerAd() {
        return false;
    }

    /**
     * True only when the SDK initialized and the interstitial bridge holds a ready ad; before
     * initialization it is false even if an ad object exists.
     */
    public static boolean canPlayInterstitialAd() {
        return isInitSuccess && InterstitialAdBridge.canShowAd();
    }

    public static boolean canPlayRewardedAd() {
        return isInitSuccess && RewardedAdBridge.canShowAd();
    }

    /**
     * Copies and clears the queue under the lock, then calls back outside it, so each handle is
     * answered once and a handle added during the loop waits for the next drain.
     */
    private static void completeInitializationCallbacks() {
        List<Integer> callbacks;
        synchronized (initializationCallbacks) {
            callbacks = new ArrayList<>(initializationCallbacks);
            initializationCallbacks.clear();
        }
        for (Integer callback : callbacks) {
            AndroidCommon.callbackCPPFunction(callback, JSONUtils.getEmptyObjectJSONString());
        }
    }

    /**
     * A missing activity or a null or empty id is logged and dropped; otherwise the id is handed
     * to the UI thread through UserIdTask.
     */
    public static void SetUserIdentifier(String userId) {
        if ((AndroidCommon.appActivity == null)) {
            CTLogger.devWithTag(TAG, "SetUserIdentifier skipped: Activity unavailable");
            return;
        }
        if (userId == null || userId.isEmpty()) {
            CTLogger.devWithTag(TAG, "SetUserIdentifier skipped: userId is empty");
            return;
        }
        CTLogger.devWithTag(TAG, "SetUserIdentifier userId = " + userId);
        AndroidCommon.appActivity.runOnUiThread(new UserIdTask(userId, 2));
    }

    // Entry point used by UserIdTask on the UI thread.
    public static void runSetUserIdentifier(String userId) {
        setUserIdentifierInternal(userId);
    }

    /**
     * With no activity, native is told at once that exit is complete; otherwise a TaskRunner is
     * run on the UI thread with a listener whose onExit finishes the activities in
     * PendingTasks.activities and then ends the process, while onNo does nothing.
     */
    public static void exitAD() {
        Activity activity = AndroidCommon.appActivity;
        if ((activity == null)) {
            AdsManager.gameExitCompleteNative();
            return;
        }
        ExitListener exitCallback = new ExitListener() {
            @Override
            public void onExit() {
                SdkHelper.logDebug("【Method:exit】");
                try {
                    for (Activity pendingActivity : PendingTasks.activities) {
                        if (pendingActivity != null) {
                            pendingActivity.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally, so the process ends even when finishing an activity throws.
                    System.exit(0);
                }
            }

            @Override
            public void onNo() {
            }
        };
        // When suppressed, nothing is run and native gets no exit-complete call.
        if (ADManager.getInstance().exitSuppressed) {
            return;
        }
        activity.runOnUiThread(new TaskRunner(0, activity, exitCallback));

    }

    /**
     * Passes an empty third argument and maps a null network name to an empty string before
     * calling native.
     */
    public static void handlePopAdCallback(int adTypeNative, int adTypeAppLovin, String network) {
        AdsManager.handlePopAdCallbackNative(adTypeNative, adTypeAppLovin, "", safeString(network));
    }

    public static void handleVideoAdCallback(int adTypeNative, int adTypeAppLovin, String network) {
        AdsManager.handleVideoAdCallbackNative(adTypeNative, adTypeAppLovin, "", safeString(network));
    }

    public static void hideBannerAD(boolean animation) {
        CTLogger.devWithTag(TAG, "hideBannerAD skipped: banner disabled");
    }

    /**
     * Example: a call with handle 5 queues it, sets isInitializing and posts the start; a call
     * with 7 before the SDK answers only queues 7; on success both get the empty-object JSON, and
     * later calls are answered immediately.
     */
    public static void initPlugin(int callbackHandler) {
        CTLogger.devWithTag(TAG, "initPlugin");
        if (isInitSuccess) {
            AndroidCommon.callbackCPPFunction(callbackHandler, JSONUtils.getEmptyObjectJSONString());
            return;
        }

        // Queued before the isInitializing check so a call arriving mid-initialization is still
        // answered when it ends.
        synchronized (initializationCallbacks) {
            initializationCallbacks.add(callbackHandler);
        }

        if (isInitializing) {
            CTLogger.devWithTag(TAG, "initPlugin queued while SDK is initializing");
            return;
        }
        // Without an activity the SDK cannot start, so all queued handles, this one included, are
        // answered right away although initialization did not succeed; IsInitSuccess tells the two
        // outcomes apart.
        if ((AndroidCommon.appActivity == null)) {
            CTLogger.devWithTag(TAG, "initPlugin failed: Activity unavailable");
            completeInitializationCallbacks();
            return;
        }

        // Set before posting so calls arriving in the meantime queue instead of starting a second
        // initialization.
        isInitializing = true;
        postToMainThread(new ActionRunnable(10));
    }

    /**
     * Stored consent is applied before initialize so the SDK starts with the user's choice; the
     * app key comes from a string resource and MAX is set as mediation provider.
     */
    private static void initPluginInternal() {
        try {
            applyStoredPrivacyResult();

            AppLovinSdk sdk = AppLovinSdk.getInstance(AndroidCommon.appActivity.getApplicationContext());
            AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                    .builder(AndroidCommon.appActivity.getString(R.string.applovin_appkey), AndroidCommon.appActivity)
                    .setMediationProvider(AppLovinMediationProvider.MAX)
                    .build();
            CTLogger.devWithTag(TAG, "AppLovin SDK initialize, version = " + AppLovinSdk.VERSION);
            sdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration config) {
                    // Flags change before the drain so a callback that calls initPlugin again is
                    // answered at once instead of being queued.
                    isInitializing = false;
                    isInitSuccess = true;
                    CTLogger.devWithTag(TAG, "AppLovin SDK initialized");
                    completeInitializationCallbacks();
                }
            });
        } catch (RuntimeException e) {
            isInitializing = false;
            CTLogger.devWithTag(TAG, "AppLovin SDK initialization failed: " + e.getMessage());
            completeInitializationCallbacks();
        }
    }

    // Entry point used by ActionRunnable(10).
    public static void runInitPlugin() {
        initPluginInternal();
    }

    /**
     * Rewarded is requested before interstitial; each request is dropped with a log if the SDK is
     * not ready.
     */
    public static void loadAdsOnSdk() {
        loadRewardedAd();
        loadInterstitialAd();
    }

    public static void loadBannerAd() {
        CTLogger.devWithTag(TAG, "loadBannerAd skipped: banner disabled");
    }

    public static void loadInterstitialAd() {
        // The request is not deferred: if initialization has not succeeded yet it is logged and
        // lost, and must be repeated later.
        runAfterInitialization("loadInterstitialAd", new ActionRunnable(12));
    }

    // Entry point used by ActionRunnable(12).
    public static void runLoadInterstitialAd() {
        loadInterstitialAdInternal();
    }

    public static void loadRewardedAd() {
        runAfterInitialization("loadRewardedAd", new ActionRunnable(11));
    }

    // Entry point used by ActionRunnable(11).
    public static void runLoadRewardedAd() {
        loadRewardedAdInternal();
    }

    public static void loadSplashAd() {
        CTLogger.devWithTag(TAG, "loadSplashAd skipped: splash disabled");
    }

    public static void onCreate(Activity activity) {
        // Only clears the destroyed flag; initialization state survives, but ad loads must be
        // requested again after a destroy.
        destroyed = false;
    }

    /**
     * Queued init handles are dropped without an answer, and removing pending posts also cancels a
     * posted but not yet run initialization; isInitSuccess keeps its value.
     */
    public static void onDestroy(Activity activity) {
        destroyed = true;
        isInitializing = false;
        loadedInterstitialAd = false;
        loadedRewardedAd = false;
        synchronized (initializationCallbacks) {
            initializationCallbacks.clear();
        }
        mainHandler.removeCallbacksAndMessages(null);
        InterstitialAdBridge.destroy();
        RewardedAdBridge.destroy();
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void playAppOpenAD() {
        CTLogger.devWithTag(TAG, "playAppOpenAD skipped: splash disabled");
    }

    public static void playBannerAD() {
        CTLogger.devWithTag(TAG, "playBannerAD skipped: banner disabled");
    }

    public static void playInterstitialAD() {
        InterstitialAdBridge.showAd();
    }

    public static void playRewardedAD() {
        RewardedAdBridge.showAd();
    }

    public static void setNextPopAdRevenue(double price) {
        AdsManager.setNextPopAdRevenueNative(price);
    }

    public static void setNextVideoAdRevenue(double price) {
        AdsManager.setNextVideoAdRevenueNative(price);
    }

    /**
     * The value is saved first so applyStoredPrivacyResult reads it at the next initialization,
     * then applied to the running SDK.
     */
    public static void setPolicyResult(boolean isAgree) {
        Activity activity = AndroidCommon.appActivity;
        if ((activity == null)) {
            CTLogger.devWithTag(TAG, "setPolicyResult skipped: Activity unavailable");
            return;
        }
        activity.runOnUiThread(() -> {
            // Read again inside the task because the activity may be gone by the time the UI
            // thread runs it.
            Context context = AndroidCommon.appActivity;
            if ((context == null)) {
                return;
            }
            context.getSharedPreferences(PRIVACY_PREFERENCES, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(PRIVACY_AGREED, isAgree)
                    .apply();
            applyPrivacyResult(isAgree);
        });
    }

    public static void showCreativeDebugger() {
        Activity activity = AndroidCommon.appActivity;
        if ((activity == null)) {
            CTLogger.devWithTag(TAG, "showCreativeDebugger skipped: Activity unavailable");
            return;
        }
        // Opening the debugger needs the UI thread; ActionRunnable(13) reaches
        // runShowCreativeDebugger.
        activity.runOnUiThread(new ActionRunnable(13));
    }

    // Entry point used by ActionRunnable(13).
    public static void runShowCreativeDebugger() {
        showCreativeDebuggerInternal();
    }

    public static void showMediationDebugger() {
        Activity activity = AndroidCommon.appActivity;
        if ((activity == null)) {
            CTLogger.devWithTag(TAG, "showMediationDebugger skipped: Activity unavailable");
            return;
        }
        activity.runOnUiThread(new ActionRunnable(9));
    }

    // Entry point used by ActionRunnable(9).
    public static void runShowMediationDebugger() {
        showMediationDebuggerInternal();
    }

    private static void loadInterstitialAdInternal() {
        // Guard makes repeated load requests a no-op until onDestroy clears the flag.
        if (!loadedInterstitialAd) {
            loadedInterstitialAd = true;
            InterstitialAdBridge.init();
        }
    }

    private static void loadRewardedAdInternal() {
        if (!loadedRewardedAd) {
            loadedRewardedAd = true;
            RewardedAdBridge.init();
        }
    }

    private static void setUserIdentifierInternal(String userId) {
        // Relies on the activity check done in SetUserIdentifier before the task was posted.
        AppLovinSdk.getInstance(AndroidCommon.appActivity)
                .getSettings()
                .setUserIdentifier(userId);
    }

    /**
     * Agreement sets user consent and clears do-not-sell; refusal does the opposite.
     */
    private static void applyPrivacyResult(boolean isAgree) {
        AppLovinPrivacySettings.setHasUserConsent(isAgree, AndroidCommon.appActivity);
        AppLovinPrivacySettings.setDoNotSell(!isAgree, AndroidCommon.appActivity);
    }

    private static void applyStoredPrivacyResult() {
        // With nothing stored the default is false, so consent is refused until setPolicyResult
        // saves a choice.
        boolean isAgree = AndroidCommon.appActivity
                .getSharedPreferences(PRIVACY_PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(PRIVACY_AGREED, false);
        applyPrivacyResult(isAgree);
    }

    private static void showCreativeDebuggerInternal() {
        AppLovinSdk.getInstance(AndroidCommon.appActivity).showCreativeDebugger();
    }

    private static void showMediationDebuggerInternal() {
        AppLovinSdk.getInstance(AndroidCommon.appActivity).showMediationDebugger();
    }

    private static void postToMainThread(Runnable runnable) {
        // Already on the main thread the runnable runs inline, with no delay, and onDestroy cannot
        // cancel it; otherwise it is posted to mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    private static void runAfterInitialization(String action, Runnable runnable) {
        // All three must hold: initialized, not destroyed, and an activity present.
        if (isInitSuccess && !destroyed && AndroidCommon.appActivity != null) {
            postToMainThread(runnable);
            return;
        }
        CTLogger.devWithTag(TAG, action + " skipped: SDK not initialized or activity destroyed");
    }

    private static String safeString(String value) {
        return value == null ? "" : value;
    }
}
