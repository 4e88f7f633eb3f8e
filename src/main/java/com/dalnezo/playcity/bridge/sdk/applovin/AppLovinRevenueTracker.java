/*
 * Reports ad revenue two ways: track turns a paid MAX ad into an Adjust ad-revenue record, and
 * trackImpressionRevenue logs a Firebase event.
 */
package com.dalnezo.playcity.bridge.sdk.applovin;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;

import org.cocos2dx.cpp.AnalyticsManager;

final class AppLovinRevenueTracker {

    private AppLovinRevenueTracker() {
    }

    /**
     * Skipped when no activity exists; synchronized so revenue listeners from different ads submit
     * one at a time. Revenue is always sent as USD along with the ad's network, unit id and
     * placement.
     */
    public static synchronized void track(MaxAd ad) {
        if ((AndroidCommon.appActivity == null)) {
            return;
        }
        double revenue = ad.getRevenue();
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(revenue, "USD");
        adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    public static void trackImpressionRevenue(double revenue) {
        // Zero or negative revenue, such as the 0.0 a listener holds when no payment arrived,
        // sends no event.
        if (revenue > 0) {
            CTLogger.devWithTag("ADAnalyticsHelper", "pushFirebaseAdDataForTaichi eventName = Ad_Impression_Revenue, score = " + revenue);
            Bundle firebaseAdParams = new Bundle();
            firebaseAdParams.putDouble("value", revenue);
            firebaseAdParams.putString("currency", "USD");
            AnalyticsManager.getFirebaseAnalytics().logEvent("Ad_Impression_Revenue", firebaseAdParams);
        }
    }
}
