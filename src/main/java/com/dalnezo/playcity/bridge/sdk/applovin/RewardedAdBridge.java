/*
 * Bridges one AppLovin MAX rewarded ad unit to the game. Static methods create, show, check and
 * tear down the single shared ad, while the instance made in init receives the ad and revenue
 * callbacks. Each callback passes a numeric event code and the network name to AppLovinAdManager,
 * and load and impression results also go to SdkUtils. Reloads are posted to the main looper after
 * a hide, a display failure or a load failure. init must run before showAd or reloadAd can do
 * anything.
 */
package com.dalnezo.playcity.bridge.sdk.applovin;

import app.log.SdkUtils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.Common;

public class RewardedAdBridge implements MaxRewardedAdListener, MaxAdRevenueListener {
	private static final String TAG = "AppLovinAd_Rewarded-Java";
	private static final String AD_TYPE = "video";
	private static final long RELOAD_DELAY_MILLIS = 1000L;
	private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

	/**
	 * Single shared ad. It is null before init and after destroy, and then reloadAd, canShowAd and
	 * showAd do nothing.
	 */
	private static MaxRewardedAd rewardedAd;
	/**
	 * Counts consecutive load failures and drives the backoff in onAdLoadFailed. It goes back to
	 * zero on a successful load, and init creates a new listener, so re-initializing also starts
	 * from zero.
	 */
	private int retryAttempt = 0;
	/**
	 * Revenue from the latest onAdRevenuePaid, kept until onAdHidden reports it and then cleared.
	 */
	private double lastRevenue = 0.0;

	public static void reloadAd() {
		if (rewardedAd != null) {
			rewardedAd.loadAd();
		}
	}

	public static boolean canShowAd() {
		return rewardedAd != null && rewardedAd.isReady();
	}

	public static void destroy() {
		// Removes every pending reload posted on the shared handler, so a reload scheduled for the
		// torn-down ad does not fire later.
		MAIN_HANDLER.removeCallbacksAndMessages(null);
		if (rewardedAd != null) {
			rewardedAd.setListener(null);
			rewardedAd.setRevenueListener(null);
			rewardedAd.destroy();
			rewardedAd = null;
		}
	}

	public static void init() {
		CTLogger.devWithTag(TAG, "init begin");
		// Tearing down first means a second init leaves no old listener, revenue listener or
		// pending reload behind.
		destroy();
		rewardedAd = MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", AndroidCommon.appActivity);
		// One instance is both listener and revenue listener, so onAdRevenuePaid and onAdHidden
		// share lastRevenue.
		RewardedAdBridge listener = new RewardedAdBridge();
		rewardedAd.setListener(listener);
		rewardedAd.setRevenueListener(listener);
		rewardedAd.loadAd();
		CTLogger.devWithTag(TAG, "init end");
	}

	private static void scheduleReload(long delayMillis) {
		// reloadAd runs on the main thread after the delay, unless destroy removes the callback
		// first.
		MAIN_HANDLER.postDelayed(RewardedAdBridge::reloadAd, delayMillis);
	}

	public static void showAd() {
		CTLogger.devWithTag(TAG, "showAd");
		// Does nothing when no ad is loaded or init has not run.
		if (rewardedAd != null && rewardedAd.isReady()) {
			CTLogger.devWithTag(TAG, "showAd is ready");
			rewardedAd.showAd();
		}
	}

	@Override
	public void onAdClicked(@NonNull MaxAd ad) {
		CTLogger.devWithTag(TAG, "onAdClicked");
		// Event codes passed to handleVideoAdCallback in this class are 0 displayed, 1 hidden, 2
		// clicked, 3 user rewarded and 4 display failed.
		AppLovinAdManager.handleVideoAdCallback(Common.GetAdPlatformType(ad.getNetworkName()), 2, ad.getNetworkName());
	}

	@Override
	public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
		CTLogger.devWithTag(TAG, "onAdDisplayFailed");
		CTLogger.event(TAG + ": onAdDisplayFailed networkName = " + ad.getNetworkName() + " creativeId = " + ad.getCreativeId());
		AppLovinAdManager.handleVideoAdCallback(Common.GetAdPlatformType(ad.getNetworkName()), 4, ad.getNetworkName());
		// A failed display reloads after a fixed one second instead of using the load-failure
		// backoff.
		scheduleReload(RELOAD_DELAY_MILLIS);
	}

	@Override
	public void onAdDisplayed(@NonNull MaxAd ad) {
		CTLogger.devWithTag(TAG, "onAdDisplayed");
		AppLovinAdManager.handleVideoAdCallback(Common.GetAdPlatformType(ad.getNetworkName()), 0, ad.getNetworkName());
	}

	@Override
	public void onAdHidden(@NonNull MaxAd ad) {
		CTLogger.devWithTag(TAG, "onAdHidden");
		AppLovinAdManager.handleVideoAdCallback(Common.GetAdPlatformType(ad.getNetworkName()), 1, ad.getNetworkName());
		// Currency is "USD" only when a positive revenue was recorded; otherwise it is empty and
		// the revenue is 0.
		SdkUtils.dispatchAdRevenue("MAX_AD_SHOWED", ad.getNetworkName(), AD_TYPE, ad.getAdUnitId(), lastRevenue > 0 ? "USD" : "", lastRevenue, 0, "", "");
		AppLovinRevenueTracker.trackImpressionRevenue(lastRevenue);
		// Cleared so the next impression does not report this revenue again.
		lastRevenue = 0.0;
		scheduleReload(RELOAD_DELAY_MILLIS);
	}

	@Override
	public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
		CTLogger.devWithTag(TAG, "onAdLoadFailed code=" + error.getCode() + " message=" + error.getMessage() + " mediatedMessage=" + error.getMediatedNetworkErrorMessage());
		String mediatedError = error.getMediatedNetworkErrorMessage();
		SdkUtils.dispatchAdRevenue(
				"MAX_AD_LOAD_FAILED",
				mediatedError == null || mediatedError.isEmpty() ? error.getMessage() : mediatedError,
				AD_TYPE,
				adUnitId,
				"",
				0,
				error.getCode(),
				error.getMessage(),
				error.getMediatedNetworkErrorMessage());
		retryAttempt++;
		// Exponential backoff capped at 2^6 seconds. The first failure waits 2 s, the second 4 s,
		// the third 8 s, and from the sixth failure on each retry waits 64 s.
		long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
		scheduleReload(delayMillis);
	}

	@Override
	public void onAdLoaded(@NonNull MaxAd ad) {
		CTLogger.devWithTag(TAG, "onAdLoaded");
		CTLogger.event(TAG + ": onAdLoaded networkName = " + ad.getNetworkName() + " creativeId = " + ad.getCreativeId());
		// Clears leftover revenue, so the load-success event always reports 0.
		lastRevenue = 0.0;
		SdkUtils.dispatchAdRevenue("MAX_AD_LOAD_SUCCESS", ad.getNetworkName(), AD_TYPE, ad.getAdUnitId(), "", lastRevenue, 0, "", "");
		CTLogger.devWithTag(TAG, "onAdLoaded revenue = " + ad.getRevenue());
		// The revenue known at load time is handed on before the ad is shown.
		AppLovinAdManager.setNextVideoAdRevenue(ad.getRevenue());
		retryAttempt = 0;
	}

	@Override
	public void onAdRevenuePaid(@NonNull MaxAd ad) {
		CTLogger.devWithTag(TAG, "rewarded ad onAdRevenuePaid");
		// Negative revenue is clamped to 0, so onAdHidden sends "USD" only for a positive amount.
		lastRevenue = Math.max(0.0, ad.getRevenue());
		AppLovinRevenueTracker.track(ad);
	}

	@Override
	public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
		CTLogger.devWithTag(TAG, "onUserRewarded");
		AppLovinAdManager.handleVideoAdCallback(Common.GetAdPlatformType(ad.getNetworkName()), 3, ad.getNetworkName());
	}
}
