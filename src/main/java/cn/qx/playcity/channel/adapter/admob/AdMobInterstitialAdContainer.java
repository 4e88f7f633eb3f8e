/*
 * Keeps a first-in, first-out queue of loaded AdMob interstitials and shows them on request,
 * reporting each stage to the game layer and to analytics. load() sends an event, requests one ad
 * for the current unit ID and, on success, attaches a paid-event listener before queueing the ad;
 * on failure it switches unit ID and posts a retry whose delay grows each time. show() takes the
 * oldest queued ad, attaches full-screen callbacks and displays it; a successful or failed display
 * posts a new load() after 2000 ms, so the queue refills one ad at a time. Result codes reach the
 * game through callbackPopAd on the GL thread. The unit ID and both failure counters are static
 * and shared by every container, while the retry delay belongs to each instance.
 */
package cn.qx.playcity.channel.adapter.admob;

import android.os.Handler;
import android.widget.Toast;

import cn.qx.playcity.ad.ADAnalyticsHelper;
import cn.qx.playcity.ad.ADUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

import org.cocos2dx.cpp.AdsManager;
import org.cocos2dx.cpp.Common;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * AdMob 插屏广告容器类
 */
public final class AdMobInterstitialAdContainer {


    /**
     * AdMob 插屏广告第一广告单元ID
     */
    private static final String INTERSTITIAL_AD_UNIT_ID_FIRST = "ca-app-pub-0000000000000000/0000000000";


    /**
     * AdMob 插屏广告备用广告单元ID
     */
    private static final String INTERSTITIAL_AD_UNIT_ID_BACKUP = "ca-app-pub-0000000000000000/0000000000";

    /**
     * AdMob 当前使用的广告单元ID
     */
    private static String mCurrentUnitId = INTERSTITIAL_AD_UNIT_ID_FIRST;


    /**
     * TAG
     */
    private static final String TAG = "AdMobInterstitialAdContainer";


    /**
     * 加载失败的次数
     */
    private static int mLoadedFailedCount = 0;

    /**
     * 打开失败的次数
     */
    private static int mOpenedFailedCount = 0;


    /**
     * 加载失败之间的延迟时间，会自增
     */
    private int mLoadFailedDelay = 2000;

    /**
     * 主线程 Handler
     */
    private final Handler mHandler = new Handler();


    /**
     * 广告实例队列
     */
    private final Queue<ADElement> mQueue = new LinkedList<>();


    /**
     * 广告队列是否有广告实例
     *
     * @return true 表示有，false 表示没有
     */
    public boolean isValid() {
        // True while at least one loaded ad waits; show() removes the ad it uses, so this turns
        // false until onAdLoaded queues another.
        return !mQueue.isEmpty();
    }


    /**
     * 加载 AdMob 插屏广告
     */
    public void load() {
        CTLogger.devWithTag(TAG, "load START mCurrentUnitId = " + mCurrentUnitId + ", mLoadedFailedCount = " + mLoadedFailedCount + ", mOpenedFailedCount = " + mOpenedFailedCount);

        // Stops requesting once either shared counter exceeds 3. In a failing streak the counter
        // reaches 1, 2, 3, 4 with retries posted at 7000, 12000, 17000 and 22000 ms; the fourth
        // retry finds 4 > 3 and returns here, so four requests are made in all. Only onAdLoaded
        // resets the load count, and only onAdShowedFullScreenContent resets the open count.
        if (mLoadedFailedCount > 3 || mOpenedFailedCount > 3) {
            CTLogger.devWithTag(TAG, "load INTERRUPT, mLoadedFailedCount = " + mLoadedFailedCount + ", mOpenedFailedCount = " + mOpenedFailedCount);
            return;
        }

        JSONObject params = new JSONObject();
        params.put("adPlatform", "admob");
        params.put("adId", mCurrentUnitId);
        String paramString = JSONUtils.toObjectJSONString(params);
        // Sent before the request, carrying the unit ID this attempt uses.
        AndroidCommon.dispatchEvent("ADMOB_AD_LOAD", paramString);

        AdRequest adRequest = new AdRequest.Builder().build();


        if (AndroidCommon.isDev) {
            Toast.makeText(AndroidCommon.appActivity, "开始加载插屏广告", Toast.LENGTH_SHORT).show();
        }
        // The callback runs once per request; its outcome decides whether an ad is queued or a
        // retry is scheduled.
        InterstitialAd.load(AdMobAdsManager.getContext(), mCurrentUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        CTLogger.devWithTag(TAG, "InterstitialAd onAdLoaded class name: " + interstitialAd.getResponseInfo().getMediationAdapterClassName());

                        final ADElement adElement = new ADElement();
                        adElement.adInstance = interstitialAd;
                        // Revenue is unknown at load time, so the element starts at zero score and
                        // empty currency until the paid-event listener fills them in.
                        adElement.score = 0d;
                        adElement.currencyCode = "";


                        // A success ends the failing streak: the delay returns to its 2000 ms
                        // base, so the next failure again waits 7000 ms.
                        mLoadFailedDelay = 2000;
                        mLoadedFailedCount = 0;


                        // Tags later Crashlytics reports with the response ID of the most recently
                        // loaded interstitial; the null checks skip the key when AdMob gives no
                        // response info or ID.
                        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                        if (responseInfo != null) {
                            String responseId = responseInfo.getResponseId();
                            if (responseId != null) {
                                FirebaseCrashlytics.getInstance().setCustomKey("interstitial_ad_response_id", responseId);
                            }
                        }


                        // Reported with the zero score and empty currency set above, since no paid
                        // event can have reached this element yet.
                        ADAnalyticsHelper.dispatchAdmobAdEvent("ADMOB_AD_LOAD_SUCCESS", adElement.adInstance.getResponseInfo().getMediationAdapterClassName(), "interstitial", adElement.adInstance.getAdUnitId(), adElement.currencyCode, adElement.score);

                        if (AndroidCommon.isDev) {
                            Toast.makeText(AndroidCommon.appActivity, "加载插屏广告成功 onAdLoaded()", Toast.LENGTH_SHORT).show();
                        }


                        // The listener captures this ad's element, so the revenue stored here is
                        // what onAdDismissedFullScreenContent reports for the same ad.
                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                // AdValue gives micros; dividing by 1,000,000 gives currency
                                // units, e.g. 2500 micros becomes 0.0025.
                                adElement.score = adValue.getValueMicros() / 1000000.0d;
                                adElement.currencyCode = adValue.getCurrencyCode();


                                // An exception in the Adjust reporting only prints a stack trace;
                                // the element's score and currency are already updated by then.
                                try {
                                    double revenue = adValue.getValueMicros() / 1000000.0d;
                                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                    adRevenue.setRevenue(revenue, adValue.getCurrencyCode());

                                    // Revenue goes to Adjust only when the chain down to the ad
                                    // source name is present; otherwise it stays on the element
                                    // alone.
                                    if (adElement.adInstance != null && adElement.adInstance.getResponseInfo() != null && adElement.adInstance.getResponseInfo().getLoadedAdapterResponseInfo() != null && adElement.adInstance.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() != null) {
                                        adRevenue.setAdRevenueNetwork(adElement.adInstance.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                                        Adjust.trackAdRevenue(adRevenue);
                                        CTLogger.devWithTag(TAG, "trackAdRevenue score = " + revenue);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Queued only after the listener is attached; show() polls, so the oldest
                        // loaded ad is shown first.
                        mQueue.add(adElement);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        if (loadAdError != null && loadAdError.getResponseInfo() != null && loadAdError.getResponseInfo().getMediationAdapterClassName() != null) {
                            // Handle the error
                            CTLogger.devWithTag(TAG, "mInterstitialAd onAdFailedToLoad className = " + loadAdError.getResponseInfo().getMediationAdapterClassName() + ", error = " + loadAdError.getMessage());
                        } else {
                            CTLogger.devWithTag(TAG, "mInterstitialAd onAdFailedToLoad error = " + loadAdError.getMessage());
                        }

                        // The failure event carries no unit ID, currency or score, only the
                        // adapter class name when response info exists.
                        ADAnalyticsHelper.dispatchAdmobAdEvent("ADMOB_AD_LOAD_FAILED", loadAdError.getResponseInfo() != null ? loadAdError.getResponseInfo().getMediationAdapterClassName() : "", "interstitial", "", "", 0d);

                        // Alternates the unit ID so the retry uses the other one; being static,
                        // the change applies to every container.
                        if (Objects.equals(mCurrentUnitId, INTERSTITIAL_AD_UNIT_ID_FIRST)) {
                            mCurrentUnitId = INTERSTITIAL_AD_UNIT_ID_BACKUP;
                        } else {
                            mCurrentUnitId = INTERSTITIAL_AD_UNIT_ID_FIRST;
                        }

                        mLoadedFailedCount++;

                        // The delay grows 5000 ms per consecutive failure and is reset only by a
                        // success: from the 2000 ms base the waits are 7000, 12000, 17000 ms and
                        // so on.
                        mLoadFailedDelay += 5000;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                load();
                            }
                        }, mLoadFailedDelay);

                        String errorMessage = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        if (AndroidCommon.isDev) {
                            Toast.makeText(AndroidCommon.appActivity, "加载插屏广告失败. onAdFailedToLoad() with error: " + errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 展示 AdMob 插屏广告
     */
    public void show(final int pos) {
        CTLogger.devWithTag(TAG, "showPopAD type = " + pos);

        if (!mQueue.isEmpty()) {

            // poll() removes the ad before the checks below, so an ad that fails them is dropped,
            // not kept for a later show.
            final ADElement adElement = mQueue.poll();
            final InterstitialAd adInstance = adElement.adInstance;
            // Captured for the Adjust data sent once the ad is on screen.
            String paramPos_s = ADUtils.GetPopAdPosStr(pos);
            final String page = paramPos_s;

            // The callbacks below read the unit ID, response info and adapter class name, so if
            // any is missing the game gets code 4 instead of a display.
            if (adInstance.getAdUnitId() != null && adInstance.getResponseInfo() != null && adInstance.getResponseInfo().getMediationAdapterClassName() != null) {
                CTLogger.devWithTag(TAG, "showPopAD unitId = " + adInstance.getAdUnitId() + ", platform = " + adInstance.getResponseInfo().getMediationAdapterClassName());

                if (AndroidCommon.appActivity != null) {
                    CTLogger.devWithTag(TAG, "showPopAD start");
                    // Set before adInstance.show so none of the full-screen events is missed.
                    adInstance.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            CTLogger.devWithTag(TAG, "InterstitialAD onAdDismissedFullScreenContent");

                            // Empty defaults hold when response info is missing, so the trimming
                            // below never runs on null.
                            String resInfoId = "";
                            String adSplat = "";
                            if (adInstance != null) {
                                ResponseInfo rspInfo = adInstance.getResponseInfo();
                                if (rspInfo != null) {
                                    resInfoId = rspInfo.getResponseId();
                                    adSplat = rspInfo.getMediationAdapterClassName();
                                }
                            }

                            if (adSplat == null) {
                                adSplat = "";
                            }


                            if (adSplat != null) {
                                // Strips the mediation package prefix and keeps the text up to the
                                // next dot, e.g. "com.google.ads.mediation.abc.AbcAdapter" becomes
                                // "abc"; with no dot left the remainder is kept whole.
                                adSplat = adSplat.replace("com.google.ads.mediation.", "");
                                int startIndex = adSplat.indexOf('.');
                                if (startIndex >= 0) {
                                    adSplat = adSplat.substring(0, startIndex);
                                }
                            }

                            // Code 1 tells the game the ad was closed; no load is posted here
                            // because onAdShowedFullScreenContent already posted one.
                            callbackPopAd(1);

                            ADAnalyticsHelper.dispatchAdmobAdEvent("ADMOB_AD_SHOWED", adInstance.getResponseInfo().getMediationAdapterClassName(), "interstitial", adInstance.getAdUnitId(), adElement.currencyCode, adElement.score);
                            // Sends whatever score the paid-event listener stored, or 0 if no paid
                            // event reached this element.
                            ADAnalyticsHelper.pushFirebaseAdDataForTaichi("Ad_Impression_Revenue", adElement.score);
                            if (Common.game_is_dev_) {
                                if (AndroidCommon.appActivity != null) {
                                    Toast.makeText(AndroidCommon.appActivity, "关闭插屏广告", Toast.LENGTH_SHORT).show();
                                }
                            }


                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            CTLogger.devWithTag(TAG, "InterstitialAD onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                            // Counts toward the limit checked in load(): after four failed
                            // displays with no successful one between them, further loads stop.
                            mOpenedFailedCount++;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    load();
                                }
                            }, 2000);


                            if (Common.game_is_dev_) {
                                if (AndroidCommon.appActivity != null) {
                                    Toast.makeText(AndroidCommon.appActivity, "插屏广告展示失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Code 4 matches the failure code show() sends when it has nothing
                            // usable to display.
                            callbackPopAd(4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            CTLogger.devWithTag(TAG, "InterstitialAD onAdShowedFullScreenContent");
                            if (AndroidCommon.isDev) {
                                Toast.makeText(AndroidCommon.appActivity, "展示插屏广告", Toast.LENGTH_SHORT).show();
                            }

                            // Code 0 reports that the ad is on screen.
                            callbackPopAd(0);

                            // A successful display clears the open-failure streak, and the refill
                            // load starts 2000 ms later while this ad is still shown.
                            mOpenedFailedCount = 0;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    load();
                                }
                            }, 2000);

                            // Reports this impression with unit ID, format, adapter class and the
                            // page string derived from pos.
                            ADAnalyticsHelper.pushAdjustAdData(adInstance.getAdUnitId(), "interstitial", adInstance.getResponseInfo().getMediationAdapterClassName(), page);
                        }
                    });

                    adInstance.show(AndroidCommon.appActivity);

                } else {
                    CTLogger.devWithTag(TAG, "showPopAD failed, AndroidCommon.appActivity is null");
                    callbackPopAd(4);
                }
            } else {
                CTLogger.devWithTag(TAG, "showPopAD failed, adInstance has null object");
                callbackPopAd(4);
            }
        } else {
            CTLogger.devWithTag(TAG, "showPopAD failed, queue is empty");
            // Each path in show() that cannot display an ad reports code 4 to the game.
            callbackPopAd(4);
        }
    }


    /**
     * 调用游戏层弹窗广告接口
     *
     * @param result_code 结果码
     */
    private static void callbackPopAd(final int result_code) {
        // The game-layer handler runs on the Cocos GL thread rather than on the thread calling
        // this method; result_code is final so the Runnable can capture it.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The platform type is looked up from the name "admob"; both trailing strings are
                // passed empty.
                AdsManager.handlePopAdCallback(Common.GetAdPlatformType("admob"), result_code, "", "");
            }
        });
    }

    /**
     * 广告元素
     */
    private final class ADElement {
        /**
         * 插屏广告实例
         */
        public InterstitialAd adInstance;

        /**
         * 广告收益，由付费事件更新
         */
        public double score = 0d;

        /**
         * 货币Code
         */
        public String currencyCode = "";
    }

}
