/*
 * Stand-in for the load/show machinery behind the AppLovin MAX SDK's MaxInterstitialAd and
 * MaxRewardedAd (the SDK can't be had here). No ad network is reached: whether a load fills is a
 * setting, read at each load:
 *   system property applovin.fill    "true" fills every load; unset or anything else answers
 *                                    onAdLoadFailed with MAX error 204 "No Fill" (the default);
 *   system property applovin.revenue the revenue in USD of each filled ad (default 0).
 * The filling network is named by applovin.network (default "AppLovin"). Listeners are called on
 * the main thread, as the SDK calls them. A shown ad is used up: it is displayed, pays its revenue,
 * (rewarded: rewards the user) and is hidden; the next show needs a new load.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    private static final String TAG = "AppLovinSdk";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    FullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        final boolean fill = Boolean.parseBoolean(System.getProperty("applovin.fill"));
        final double revenue = Double.parseDouble(System.getProperty("applovin.revenue", "0"));
        final String network = System.getProperty("applovin.network", "AppLovin");
        Log.i(TAG, "loadAd " + adUnitId + " fill=" + fill);
        MAIN.post(() -> {
            if (fill) {
                loadedAd = new MaxAd(adUnitId, network, "creative-" + System.nanoTime(), revenue);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill", ""));
            }
        });
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            Log.i(TAG, "showAd " + adUnitId + ": not ready");
            return;
        }
        loadedAd = null;
        Log.i(TAG, "showAd " + adUnitId);
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            onCompleted(ad);
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }

    /** What happens between the revenue and the hiding of a fully watched ad. */
    abstract void onCompleted(MaxAd ad);
}
