/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.mediation.ads.MaxInterstitialAd; loads and
 * shows as FullscreenAd describes (fill setting: system property applovin.fill).
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onCompleted(MaxAd ad) {
    }
}
