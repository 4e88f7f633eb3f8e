/*
 * Wraps a Mintegral interstitial video handler as an interstitial ad adapter. loadAd takes the
 * placement id from the ad id, makes sure the shared MobvistaSDK is initialized, then builds a new
 * handler and starts a load. The handler's listener callbacks update the inherited ready and
 * loading flags and pass each event on to adsListener. show stamps the page on the ad data and
 * plays the ad, and isReady asks the handler itself rather than trusting the ready flag.
 */
package com.peldera.stgm.nads.ad.mobvista;

import android.text.TextUtils;

import com.zenratra.core.plugin.BaseAgent;
import com.zenratra.utils.DLog;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.peldera.stgm.ads.model.AdBase;
import com.peldera.stgm.nads.ad.InterstitialAdAdapter;

public class MobvistaInterstitial extends InterstitialAdAdapter {
    private MTGInterstitialVideoHandler interstitialHandler;
    private String placementId;
    @Override
    public void loadAd() {
        try {
            // The ad id must have exactly three underscore-separated parts, and the third becomes
            // the placement: "a_b_c" gives placement "c", while "a_b" reports an error and stops.
            // An empty id skips this check, so loading goes on with whatever placementId already
            // holds (null on first use).
            adId = ((AdBase) adData).adId;
            if (!TextUtils.isEmpty(adId)) {
                String[] adIds = adId.split("_");
                if (adIds.length != 3) {
                    adsListener.onAdError(adData, "adId is error! " + adId, null);
                    return;
                }
                placementId = adIds[2];
            }
            adsListener.onAdInit(adData);
            // The SDK initialization flag lives in MobvistaSDK and is shared with the video
            // adapter, so whichever adapter loads first starts the SDK.
            if (!MobvistaSDK.ironMobvistaInitialized) {
                MobvistaSDK.initAd();
            }
            loadInterstitial();

        } catch (Exception e) {
            DLog.e("loadAd error", e);
            // Clearing loading here lets the caller try another load after a failure.
            loading = false;
            adsListener.onAdError(adData, "loadAd error! " + e.getMessage(), null);
        }
    }

    private void loadInterstitial( ) {
        // Each load builds a fresh handler on the current activity and replaces the previous one,
        // so show and isReady always act on the newest load.
        interstitialHandler = new MTGInterstitialVideoHandler(BaseAgent.currentActivity, placementId);
        InterstitialVideoListener listener = createVideoListener();
        interstitialHandler.setInterstitialVideoListener(listener);
        interstitialHandler.load();
        adsListener.onAdStartLoad(adData);
    }

    private InterstitialVideoListener createVideoListener() {
        return new InterstitialVideoListener() {
            @Override
            public void onLoadSuccess(String s) {
                if(DLog.isDebug()) DLog.d("MobvistaInterstitialVideo" + "_onLoadSuccess");
            }

            @Override
            public void onVideoLoadSuccess(String s) {
                // Readiness is marked on the video-loaded callback, not on onLoadSuccess, which
                // only logs.
                ready = true;
                loading = false;
                adsListener.onAdLoadSucceeded(adData);
            }

            @Override
            public void onVideoLoadFail(String s) {
                ready = false;
                loading = false;
                adsListener.onAdNoFound(adData);
            }

            @Override
            public void onAdShow() {
                adsListener.onAdShow(adData);
            }

            @Override
            public void onAdClose(boolean b) {
                // Once closed, the ad cannot be shown again, so both flags drop and a new loadAd
                // is needed.
                ready = false;
                loading = false;
                adsListener.onAdClosed(adData);
            }

            @Override
            public void onShowFail(String s) {
                loading = false;
                ready = false;
                adsListener.onAdError(adData, s, null);
            }

            @Override
            public void onVideoAdClicked(String s) {
                adsListener.onAdClicked(adData);
            }

            @Override
            public void onVideoComplete(String s) {
                if (DLog.isDebug()) DLog.d("MobvistaVideo" + "_onVideoComplete");
            }

            @Override
            public void onEndcardShow(String s) {
                if (DLog.isDebug()) DLog.d("MobvistaVideo" + "_onEndcardShow");
            }

            @Override
            public void onAdCloseWithIVReward(boolean b, int i) {
            }

        };
    }

    @Override
    public void show(String activity) {
        // If no load has ever run, the call is ignored and no callback fires.
        if(interstitialHandler != null) {
            ((AdBase) adData).page = activity;
            interstitialHandler.show();
        }
    }

    @Override
    public boolean isReady() {
        return interstitialHandler != null && interstitialHandler.isReady();
    }

    @Override
    public String getName() {
        return "mobvista";
    }
}
