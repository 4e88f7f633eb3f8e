/*
 * Owns the one static MAX interstitial and listens to its load, display and revenue events. init
 * destroys any earlier ad and pending reloads, then creates a new ad with a fresh listener and
 * starts loading. Each listener holds its own retry count and last paid revenue. Events are
 * forwarded to AppLovinAdManager and SdkUtils, and the ad is reloaded one second after it is
 * hidden or fails to display, or with exponential backoff after a load failure. Reloads are posted
 * to MAIN_HANDLER, so destroy can cancel them.
 */
package com.dalnezo.playcity.bridge.sdk.applovin;

import actions.ActionRunnable;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.Common;

import app.log.SdkUtils;

public class InterstitialAdBridge implements MaxAdListener, MaxAdRevenueListener {

    private static final String TAG = "AppLovinAd_Interstitial-Java";
    private static final String AD_TYPE = "interstitial";
    private static final long RELOAD_DELAY_MILLIS = 1000;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Shared by the static methods; null before init and after destroy.
     */
    private static MaxInterstitialAd interstitialAd;
    /**
     * Consecutive load failures for this listener's ad; reset on a successful load.
     */
    private int retryAttempt = 0;
    /**
     * Revenue from the latest onAdRevenuePaid, reported when the ad is hidden and then reset.
     */
    private double lastRevenue = 0.0;

    public static boolean canShowAd() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    public static void destroy() {
        // Pending reloads are cancelled first, and the listeners are detached, so no late event or
        // reload reaches the released ad.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.setListener(null);
            interstitialAd.setRevenueListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    public static void init() {
        CTLogger.devWithTag(TAG, "init begin");
        // Ensures only one ad exists and no reload from the previous one fires.
        destroy();

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", AndroidCommon.appActivity);
        InterstitialAdBridge interstitialListener = new InterstitialAdBridge();
        interstitialAd.setListener(interstitialListener);
        interstitialAd.setRevenueListener(interstitialListener);
        interstitialAd.loadAd();
        CTLogger.devWithTag(TAG, "init end");
    }

    // Entry point used by ActionRunnable(14).
    public static void runScheduleReload() {
        reloadAdNow();
    }

    /**
     * Does nothing, without reporting back, when no ad is ready.
     */
    public static void showAd() {
        CTLogger.devWithTag(TAG, "showAd");
        if (interstitialAd != null && interstitialAd.isReady()) {
            CTLogger.devWithTag(TAG, "show interstitial Ad");
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {
        CTLogger.devWithTag(TAG, "interstitialAd onAdClicked");
        AppLovinAdManager.handlePopAdCallback(Common.GetAdPlatformType(maxAd.getNetworkName()), 2, maxAd.getNetworkName());
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
        CTLogger.devWithTag(TAG, "interstitialAd onAdDisplayFailed");
        CTLogger.event("AppLovinAd_Interstitial-Java: onAdDisplayFailed networkName = " + maxAd.getNetworkName() + " creativeId = " + maxAd.getCreativeId());
        AppLovinAdManager.handlePopAdCallback(Common.GetAdPlatformType(maxAd.getNetworkName()), 4, maxAd.getNetworkName());
        scheduleReload(RELOAD_DELAY_MILLIS);
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {
        CTLogger.devWithTag(TAG, "interstitialAd onAdDisplayed");
        AppLovinAdManager.handlePopAdCallback(Common.GetAdPlatformType(maxAd.getNetworkName()), 0, maxAd.getNetworkName());
    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {
        CTLogger.devWithTag(TAG, "interstitialAd onAdHidden");
        AppLovinAdManager.handlePopAdCallback(Common.GetAdPlatformType(maxAd.getNetworkName()), 1, maxAd.getNetworkName());

        // Reports the revenue recorded for this impression: paid 0.0123 is sent with currency
        // "USD", while 0.0 is sent with an empty currency.
        SdkUtils.dispatchAdRevenue(
                "MAX_AD_SHOWED",
                maxAd.getNetworkName(),
                AD_TYPE,
                maxAd.getAdUnitId(),
                lastRevenue > 0 ? "USD" : "",
                lastRevenue,
                0,
                "",
                ""
        );
        AppLovinRevenueTracker.trackImpressionRevenue(lastRevenue);
        // Reset so the next impression does not report this payment again.
        lastRevenue = 0.0;
        scheduleReload(RELOAD_DELAY_MILLIS);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
        CTLogger.devWithTag(TAG, "interstitialAd onAdLoadFailed code=" + maxError.getCode() + " message=" + maxError.getMessage() + " mediatedMessage=" + maxError.getMediatedNetworkErrorMessage());

        String mediatedMessage = maxError.getMediatedNetworkErrorMessage();
        // The mediated network's message is preferred; MAX's own message is used when it is null
        // or empty.
        String errorMessage = mediatedMessage == null || mediatedMessage.isEmpty() ? maxError.getMessage() : mediatedMessage;
        SdkUtils.dispatchAdRevenue(
                "MAX_AD_LOAD_FAILED",
                errorMessage,
                AD_TYPE,
                adUnitId,
                "",
                0.0,
                maxError.getCode(),
                maxError.getMessage(),
                maxError.getMediatedNetworkErrorMessage()
        );

        // Exponential backoff, capped at 64 seconds
        retryAttempt++;
        // Example: after the third failure in a row retryAttempt is 3, giving 2^3 = 8 seconds;
        // from the sixth failure on, the exponent stays at 6.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        scheduleReload(delayMillis);
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {
        CTLogger.devWithTag(TAG, "interstitialAd onAdLoaded");
        CTLogger.event("AppLovinAd_Interstitial-Java: onAdLoaded networkName = " + maxAd.getNetworkName() + " creativeId = " + maxAd.getCreativeId());
        // Cleared on load so a payment from an earlier impression is not paired with this ad.
        lastRevenue = 0.0;
        SdkUtils.dispatchAdRevenue(
                "MAX_AD_LOAD_SUCCESS",
                maxAd.getNetworkName(),
                AD_TYPE,
                maxAd.getAdUnitId(),
                "",
                lastRevenue,
                0,
                "",
                ""
        );
        CTLogger.devWithTag(TAG, "onAdLoaded revenue = " + maxAd.getRevenue());
        // The revenue known at load time is passed to native for the next pop ad.
        AppLovinAdManager.setNextPopAdRevenue(maxAd.getRevenue());
        // Restarting the count makes the next failure wait 2 seconds again.
        retryAttempt = 0;
    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd ad) {
        CTLogger.devWithTag(TAG, "interstitial ad onAdRevenuePaid");
        // Negative revenue is clamped to 0.0, which later means no Firebase event and an empty
        // currency.
        lastRevenue = Math.max(0.0, ad.getRevenue());
        AppLovinRevenueTracker.track(ad);
    }

    private static void reloadAdNow() {
        // After destroy the ad is null, so a reload that still fires does nothing.
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    private static void scheduleReload(long delayMillis) {
        // ActionRunnable(14) reaches runScheduleReload and then reloadAdNow.
        MAIN_HANDLER.postDelayed(new ActionRunnable(14), delayMillis);
    }
}
