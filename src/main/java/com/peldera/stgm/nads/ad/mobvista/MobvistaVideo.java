/*
 * Wraps a Mintegral rewarded video handler as a video ad adapter. Like the interstitial adapter,
 * loadAd takes the placement from the third underscore-separated part of the ad id and makes sure
 * the shared SDK is initialized. It also registers one connectivity receiver for the whole app and
 * then loads through a new handler. Listener callbacks update the ready and loading flags and
 * forward events, including a reward on close, to adsListener. show plays the ad, using either a
 * configured reward id or a built-in default reward.
 */
package com.peldera.stgm.nads.ad.mobvista;

import android.content.IntentFilter;
import android.text.TextUtils;

import com.zenratra.core.plugin.AppStart;
import com.zenratra.core.plugin.BaseAgent;
import com.zenratra.utils.DLog;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.peldera.stgm.ads.common.Constant;
import com.peldera.stgm.ads.model.AdBase;
import com.peldera.stgm.nads.ad.VideoAdAdapter;

public class MobvistaVideo extends VideoAdAdapter {
    private MTGRewardVideoHandler rewardHandler;
    private NetStateOnReceive netStateReceiver;
    private String placementId;

    @Override
    public void loadAd() {
        adId = ((AdBase) adData).adId;
        // Unlike the interstitial adapter, a malformed id (for example "a_b") is only logged. The
        // method returns before onAdInit, so adsListener gets no error callback and the loading
        // flag is left as it was.
        if (!TextUtils.isEmpty(adId)) {
            String[] adIds = adId.split("_");
            if (adIds.length != 3) {
                DLog.e("adId is  error " + adId);
                return;
            }
            placementId = adIds[2];
        }
        adsListener.onAdInit(adData);
        if (!MobvistaSDK.ironMobvistaInitialized) {
            MobvistaSDK.initAd();
        }
        try {
            // Sets this SDK-wide MIntegralConstans flag before every load, because it is global
            // state and not tied to this handler.
            MIntegralConstans.IS_DOWANLOAD_FINSH_PLAY = true;
            // The receiver is created and registered once, on the application context, for
            // connectivity-change broadcasts. Later loads reuse it because the field is no longer
            // null.
            if (netStateReceiver == null) {
                netStateReceiver = new NetStateOnReceive();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                AppStart.mApp.registerReceiver(netStateReceiver, filter);
            }
            // A new handler replaces the old one on every load, so show and isReady target the
            // latest request.
            rewardHandler = new MTGRewardVideoHandler(BaseAgent.currentActivity, placementId);
            rewardHandler.setRewardVideoListener(createRewardListener());
            rewardHandler.load();
            adsListener.onAdStartLoad(adData);
        } catch (Exception e) {
            DLog.e("loadAd error", e);
            loading = false;
            ready = false;
            adsListener.onAdError(adData, "loadAd error", null);
        }
    }

    @Override
    public void show(String activity) {
        if(rewardHandler != null) {
            ((AdBase) adData).page = activity;
            // ready is cleared before show, so isReady-driven callers stop offering this ad even
            // before the close callback arrives.
            ready = false;
            // When no reward id is configured, the two-argument show with a fixed "Virtual Item"
            // reward of amount "1" is used instead.
            if(TextUtils.isEmpty(Constant.mobvistaRewardID)){
                rewardHandler.show("Virtual Item", "1");
            }else{
                rewardHandler.show(Constant.mobvistaRewardID);
            }
        }
    }

    private RewardVideoListener createRewardListener() {
        return new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String s) {
                ready = true;
                loading = false;
                adsListener.onAdLoadSucceeded(adData);
            }

            @Override
            public void onLoadSuccess(String s) {
                if(DLog.isDebug()) DLog.d("MobvistaVideo" + "_onLoadSuccess");
            }

            @Override
            public void onVideoLoadFail(String s) {
                ready = false;
                loading = false;
                adsListener.onAdNoFound(adData);
            }

            @Override
            public void onShowFail(String s) {
                loading = false;
                ready = false;
                adsListener.onAdError(adData, s, null);
            }

            @Override
            public void onAdShow() {
                adsListener.onAdShow(adData);
            }

            @Override
            public void onAdClose(boolean b, String s, float v) {
                // The first argument reports whether the reward was earned. When true, onRewarded
                // is delivered before onAdClosed, so the game can grant the reward before it
                // handles the close.
                if(b) adsListener.onRewarded(adData);
                adsListener.onAdClosed(adData);
                loading = false;
                ready = false;
            }

            @Override
            public void onVideoAdClicked(String s) {
            adsListener.onAdClicked(adData);
            }

            @Override
            public void onVideoComplete(String s) {
                if(DLog.isDebug()) DLog.d("MobvistaVideo" + "_onVideoComplete");
            }

            @Override
            public void onEndcardShow(String s) {
                if(DLog.isDebug()) DLog.d("MobvistaVideo" + "_onEndcardShow");
            }
        };
    }

    @Override
    public boolean isReady() {
        return rewardHandler != null && rewardHandler.isReady();
    }

    @Override
    public String getName() {
        return "mobvista";
    }
}
