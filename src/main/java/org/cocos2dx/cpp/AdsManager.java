/*
 * Connects a Cocos2d-x game with the AppLovin ad manager in both directions. The game-facing
 * static methods forward load, show and availability calls to AppLovinAdManager. Many wrap the
 * call in try/catch so that an exception is logged and becomes a no-op or false. Many legacy entry
 * points only log that they are deprecated and return a default. Going the other way, the *Native
 * methods post ad results and revenue back to native code by scheduling the private native calls
 * through Cocos2dxHelper.runOnGLThread. Activity lifecycle calls pass straight through.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.widget.Toast;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.sdk.applovin.AppLovinAdManager;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AdsManager {
    public static final String TAG = "AdsManager";

    public AdsManager() {
    }

    /**
     * Private native callback; Java code reaches it only through the wrapper below, which
     * schedules it on the GL thread.
     */
    private static native void gameExitComplete();

    public static void gameExitCompleteNative() {
        // runOnGLThread queues the runnable, so the native call happens later on the GL thread
        // rather than on the caller's thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                AdsManager.gameExitComplete();
            }
        });
    }

    private static native void handleOfferComplete(int coins);

    /**
     * coins is final so that the anonymous Runnable can capture it for the deferred native call.
     */
    public static void handleOfferCompleteNative(final int coins) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                AdsManager.handleOfferComplete(coins);
            }
        });
    }

    private static native void handleGiftAdCallback(int platform_type, int result_code);

    /**
     * Both ints are captured by the Runnable and passed unchanged when the GL thread runs it.
     */
    public static void handleGiftAdCallbackNative(final int platform_type, final int result_code) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                AdsManager.handleGiftAdCallback(platform_type, result_code);
            }
        });
    }

    private static native void handlePopAdCallback(int platform_type, int result_code, String response_id, String mediation_network);

    /**
     * The response id and mediation network strings are passed to native code exactly as given,
     * with no null or empty check.
     */
    public static void handlePopAdCallbackNative(final int platform_type, final int result_code, final String response_id, final String mediation_network) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                AdsManager.handlePopAdCallback(platform_type, result_code, response_id, mediation_network);
            }
        });
    }

    private static native void handleVideoAdCallback(int platform_type, int result_code, String response_id, String mediation_network);

    /**
     * Same scheduling as the pop-ad callback, but it goes to the video-ad native entry point.
     */
    public static void handleVideoAdCallbackNative(final int platform_type, final int result_code, final String response_id, final String mediation_network) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                AdsManager.handleVideoAdCallback(platform_type, result_code, response_id, mediation_network);
            }
        });
    }

    private static native void handleSplashAdCallback(int platform_type, int result_code);

    /**
     * Like the gift callback, this one carries only the platform type and the result code.
     */
    public static void handleSplashAdCallbackNative(final int platform_type, final int result_code) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            public void run() {
                AdsManager.handleSplashAdCallback(platform_type, result_code);
            }
        });
    }

    private static native void setNextPopAdRevenue(double revenue);

    /**
     * Revenue uses an AdsCallTask with selector 2 instead of an anonymous Runnable; the video
     * method passes 1 and the splash method passes 0, so each revenue kind has its own selector.
     */
    public static void setNextPopAdRevenueNative(double revenue) {
        Cocos2dxHelper.runOnGLThread(new AdsCallTask(revenue, 2));
    }

    private static native void setNextVideoAdRevenue(double revenue);

    public static void setNextVideoAdRevenueNative(double revenue) {
        Cocos2dxHelper.runOnGLThread(new AdsCallTask(revenue, 1));
    }

    private static native void setNextSplashAdRevenue(double revenue);

    public static void setNextSplashAdRevenueNative(double revenue) {
        Cocos2dxHelper.runOnGLThread(new AdsCallTask(revenue, 0));
    }

    /**
     * PlatID is passed on as is; there is no try/catch here, so an exception from the SDK reaches
     * the caller.
     */
    public static void initPlugin(int PlatID) {
        AppLovinAdManager.initPlugin(PlatID);
    }

    /**
     * Exceptions from the SDK are logged and swallowed, so the game sees no failure from this
     * call.
     */
    public static void setPolicyResult(boolean result) {
        try {
            AppLovinAdManager.setPolicyResult(result);
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "setPolicyResult Exception");
            e.printStackTrace();
        }

    }

    /**
     * Legacy entry point kept for callers; it only logs and always returns false.
     */
    public static boolean hasMore() {
        CTLogger.devWithTag("AdsManager", "hasMore Deprecated");
        return false;
    }

    public static void more() {
        CTLogger.devWithTag("AdsManager", "more Deprecated");
    }

    public static boolean hasBannerAD() {
        // Unlike the other availability checks, this has no try/catch, so an SDK exception
        // propagates to the caller.
        return AppLovinAdManager.canPlayBannerAd();
    }

    public static void showBannerAD() {
        AppLovinAdManager.playBannerAD();
    }

    public static void hideBannerAD() {
        // Always passes false to hideBannerAD.
        AppLovinAdManager.hideBannerAD(false);
    }

    /**
     * The private forwarders call the native revenue setters directly on the current thread,
     * unlike the *Native variants, which defer to the GL thread.
     */
    private static void forwardSplashAdRevenue(double value) {
        setNextSplashAdRevenue(value);
    }

    /**
     * Runs the native setter synchronously on the caller's thread; setNextSplashAdRevenueNative is
     * the deferred alternative.
     */
    public static void postSplashAdRevenue(double value) {
        forwardSplashAdRevenue(value);
    }

    private static void forwardVideoAdRevenue(double value) {
        setNextVideoAdRevenue(value);
    }

    public static void postVideoAdRevenue(double value) {
        forwardVideoAdRevenue(value);
    }

    private static void forwardPopAdRevenue(double value) {
        setNextPopAdRevenue(value);
    }

    public static void postPopAdRevenue(double value) {
        forwardPopAdRevenue(value);
    }

    /**
     * Lifecycle pass-throughs for destroy, resume and pause have no try/catch, so SDK exceptions
     * reach the activity.
     */
    public static void onDestroy(Activity activity) {
        AppLovinAdManager.onDestroy(activity);
    }

    public static void onResume(Activity activity) {
        AppLovinAdManager.onResume(activity);
    }

    public static void onPause(Activity activity) {
        AppLovinAdManager.onPause(activity);
    }

    /**
     * A failure to set the user id is logged and ignored, so later ad calls go ahead without it.
     */
    public static void SetUserIdentifier(String userId) {
        try {
            AppLovinAdManager.SetUserIdentifier(userId);
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "SetUserIdentifier Exception");
            e.printStackTrace();
        }

    }

    /**
     * Both debugger entry points swallow SDK exceptions, so a failure to open them only shows up
     * in the log.
     */
    public static void ShowMediationDebugger() {
        try {
            AppLovinAdManager.showMediationDebugger();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "ShowMediationDebugger Exception");
            e.printStackTrace();
        }

    }

    public static void ShowCreativeDebugger() {
        try {
            AppLovinAdManager.showCreativeDebugger();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "ShowCreativeDebugger Exception");
            e.printStackTrace();
        }

    }

    /**
     * Unlike onResume, onPause and onDestroy, this catches SDK exceptions, so activity creation
     * continues even if ad setup fails.
     */
    public static void onCreate(Activity activity) {
        try {
            AppLovinAdManager.onCreate(activity);
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "onCreate Exception");
            e.printStackTrace();
        }

    }

    /**
     * A loading failure is logged and swallowed; the availability checks below then report
     * whatever the SDK reports.
     */
    public static void LoadAdsOnSdk() {
        try {
            AppLovinAdManager.loadAdsOnSdk();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "LoadAdsOnSdk Exception");
            e.printStackTrace();
        }

    }

    /**
     * Returns false without logging, unlike the other deprecated stubs.
     */
    public static boolean hasGift() {
        return false;
    }

    public static void showGift() {
        CTLogger.devWithTag("AdsManager", "showGift Deprecated");
    }

    public static void hideIconAD() {
        CTLogger.devWithTag("AdsManager", "hideIconAD Deprecated");
    }

    public static boolean hasIconAD() {
        CTLogger.devWithTag("AdsManager", "hasIconAD Deprecated");
        return false;
    }

    public static void iconAdClick() {
        CTLogger.devWithTag("AdsManager", "iconAdClick Deprecated");
    }

    public static void setAdsMediateType(String MediateStr) {
        CTLogger.devWithTag("AdsManager", "setAdsMediateType Deprecated");
    }

    /**
     * Returns an empty string rather than null, so callers can use the result without a null
     * check.
     */
    public static String getAdsMediateType() {
        CTLogger.devWithTag("AdsManager", "getAdsMediateType Deprecated");
        return "";
    }

    /**
     * An exception during the SDK check reads as no rewarded ad available.
     */
    public static boolean canPlayVideo() {
        try {
            return AppLovinAdManager.canPlayRewardedAd();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "canPlayVideo Exception");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * pos is not used; availability comes only from the interstitial check.
     */
    public static boolean CanShowPop(int pos) {
        try {
            return AppLovinAdManager.canPlayInterstitialAd();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "CanShowPop Exception");
            e.printStackTrace();
            return false;
        }
    }

    public static void loadSplashAd() {
        // The load calls for splash, interstitial and rewarded ads have no try/catch, so their
        // exceptions reach the caller.
        AppLovinAdManager.loadSplashAd();
    }

    public static boolean hasSplash() {
        try {
            // A splash counts as available when the SDK reports that an app-open ad can play.
            return AppLovinAdManager.canPlayAppOpenAd();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "hasSplash Exception");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The toast appears only when Common.game_is_dev_ is set and an activity is registered, and it
     * is posted to the UI thread because a Toast must be shown from a looper thread; 0 is
     * Toast.LENGTH_SHORT.
     */
    private static void showAppLovinToast() {
        if (Common.game_is_dev_) {
            Activity appActivity = AndroidCommon.appActivity;
            if (appActivity != null) {
                appActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(AndroidCommon.appActivity, "使用 AppLovin MAX 聚合", 0).show();
                    }
                });
            }
        }
    }

    public static void PlaySplashAD() {
        try {
            // The dev toast step runs inside the same try, so if it throws, the ad is not played
            // and the error is only logged.
            showAppLovinToast();
            AppLovinAdManager.playAppOpenAD();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "PlaySplashAD Exception");
            e.printStackTrace();
        }

    }

    public static void loadInterstitialAd() {
        AppLovinAdManager.loadInterstitialAd();
    }

    /**
     * pos is not used here either; every call plays the interstitial.
     */
    public static void showPopAD(int pos) {
        try {
            showAppLovinToast();
            AppLovinAdManager.playInterstitialAD();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "showPopAD Exception");
            e.printStackTrace();
        }

    }

    public static void loadRewardedAd() {
        AppLovinAdManager.loadRewardedAd();
    }

    public static void playVideoAD() {
        try {
            showAppLovinToast();
            AppLovinAdManager.playRewardedAD();
        } catch (Exception e) {
            CTLogger.devWithTag("AdsManager", "playVideoAD Exception");
            e.printStackTrace();
        }

    }

    public static void showNativeAd(int Lpadding, int Tpadding, int width, int height) {
        CTLogger.devWithTag("AdsManager", "showNativeAd Deprecated");
    }

    public static void hideNativeAd() {
        CTLogger.devWithTag("AdsManager", "hideNativeAd Deprecated");
    }

    public static void showIconAD(int Lpadding, int Tpadding, int width, int height) {
        CTLogger.devWithTag("AdsManager", "showIconAD Deprecated");
    }

    public static boolean hasOffer() {
        CTLogger.devWithTag("AdsManager", "hasOffer Deprecated");
        return false;
    }

    public static void showOffer() {
        CTLogger.devWithTag("AdsManager", "showOffer Deprecated");
    }

    /**
     * Hard-coded true, with no SDK query behind it.
     */
    public static boolean supportsAdValueSelection() {
        return true;
    }

    public static void setOfferName(String name) {
        CTLogger.devWithTag("AdsManager", "setOfferName Deprecated");
    }

    public static void setOfferCurrency(float name) {
        CTLogger.devWithTag("AdsManager", "setOfferCurrency Deprecated");
    }

    public static boolean isNativeLoaded() {
        CTLogger.devWithTag("AdsManager", "isNativeLoaded Deprecated");
        return false;
    }

    public static void checkOfferReward() {
        CTLogger.devWithTag("AdsManager", "checkOfferReward Deprecated");
    }

    public static boolean isNativeWithPop() {
        CTLogger.devWithTag("AdsManager", "isNativeWithPop Deprecated");
        return false;
    }

    public static boolean isNativeWithBanner() {
        CTLogger.devWithTag("AdsManager", "isNativeWithBanner Deprecated");
        return false;
    }

    /**
     * Delegates to the SDK without a try/catch, so an exception reaches the caller.
     */
    public static void exitAD() {
        AppLovinAdManager.exitAD();
    }
}
