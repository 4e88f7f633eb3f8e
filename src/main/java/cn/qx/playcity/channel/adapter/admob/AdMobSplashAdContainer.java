/*
 * Loads AdMob app-open ads into a FIFO queue and shows them on request, reporting each stage to
 * analytics, Adjust and the native AdsManager. load() requests an ad for the current unit id; on
 * success the ad is wrapped with its paid revenue and enqueued, while on failure the unit id is
 * swapped and a retry is posted with a growing delay. show() takes the oldest queued ad, installs
 * full-screen callbacks on the UI thread and schedules the next load() once the ad is dismissed or
 * fails to show. The unit id and both failure counters are static, so every container instance
 * shares them and they outlive any single instance.
 */
package cn.qx.playcity.channel.adapter.admob;

import android.os.Handler;
import android.widget.Toast;

import cn.qx.playcity.ad.ADAnalyticsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

import org.cocos2dx.cpp.AdsManager;
import org.cocos2dx.cpp.Common;

public final class AdMobSplashAdContainer {

    private final static String TAG = "AdMobSplashAdContainer";
    private final static String SPLASH_AD_UNIT_ID_FIRST = "ca-app-pub-0000000000000000/0000000000";
    private final static String SPLASH_AD_UNIT_ID_BACKUP = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Read at the start of each load() and changed only by load failures, so a retry uses
     * whichever unit the previous failure picked.
     */
    private static String mCurrentUnitId = SPLASH_AD_UNIT_ID_FIRST;
    // 用于记录广告出错的次数
    private static int mLoadedFailedCount = 0;
    /**
     * Once either counter exceeds 3, load() returns at once; this counter goes back to zero only
     * when an ad is actually shown.
     */
    private static int mOpenedFailedCount = 0;

    /**
     * Posts the delayed retries and reloads to the looper of the thread that created this
     * container.
     */
    private final Handler mHandler = new Handler();
    /**
     * Retry delay in milliseconds, grown by 5000 on each load failure before it is used, so the
     * first retry waits 9000 ms, not 4000.
     */
    private int mLoadFailedDelay = 4000;

    /**
     * Pairs a loaded ad with the revenue from its paid event, so show() can report that value
     * after the ad is dismissed.
     */
    private final class ADElement {

        public AppOpenAd adInstance;
        public double score = 0;
        public String currencyCode = "";
    }

    /**
     * Ads ready to show, oldest first; load() appends and show() removes, and an ad is shown at
     * most once.
     */
    private final Queue<ADElement> mQueue = new LinkedList<>();

    /**
     * True while at least one loaded ad waits in the queue; callers can check it before show() to
     * avoid the failure callback.
     */
    public boolean isValid() {
        return !mQueue.isEmpty();
    }

    /**
     * Starts one asynchronous request; the result arrives through the callback below, so the queue
     * does not change before this returns.
     */
    public void load() {

        CTLogger.devWithTag(TAG, "load START mCurrentUnitId = " + mCurrentUnitId + ", mLoadedFailedCount = " + mLoadedFailedCount + ", mOpenedFailedCount = " + mOpenedFailedCount);
        // Stops both the request and the retry chain: with 4 failed loads in a row (9, 14, 19, 24
        // s apart) the fifth call ends here.
        if (mLoadedFailedCount > 3 || mOpenedFailedCount > 3) {
            CTLogger.devWithTag(TAG, "load INTERRUPT, mLoadedFailedCount = " + mLoadedFailedCount + ", mOpenedFailedCount = " + mOpenedFailedCount);
            return;
        }

        JSONObject loadObj = new JSONObject();
        loadObj.put("adPlatform", "admob");
        loadObj.put("adId", mCurrentUnitId);
        // Announces the attempt to the bridge layer before the SDK is asked, so a load that later
        // fails is still counted as tried.
        AndroidCommon.dispatchEvent("ADMOB_AD_LOAD", JSONUtils.toObjectJSONString(loadObj));

        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(
                AdMobAdsManager.getContext(),
                mCurrentUnitId,
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        CTLogger.devWithTag(TAG, "SplashAd onAdLoaded class name: " + appOpenAd.getResponseInfo().getMediationAdapterClassName());

                        // Revenue stays zero and the currency empty until the paid event fills
                        // them in.
                        final ADElement element = new ADElement();
                        element.adInstance = appOpenAd;
                        element.score = 0;
                        element.currencyCode = "";

                        // 加载成功后重置加载失败次数
                        mLoadFailedDelay = 4000;
                        // Together with the delay reset above, lets a later run of failures start
                        // the backoff again from 9000 ms.
                        mLoadedFailedCount = 0;
                        ADAnalyticsHelper.dispatchAdmobAdEvent(
                                "ADMOB_AD_LOAD_SUCCESS",
                                appOpenAd.getResponseInfo().getMediationAdapterClassName(),
                                "splash",
                                appOpenAd.getAdUnitId(),
                                element.currencyCode, element.score);

                        if (AndroidCommon.isDev) {
                            Toast.makeText(AndroidCommon.appActivity, "加载开屏广告成功 onAdLoaded()", Toast.LENGTH_SHORT).show();
                        }

                        // The SDK may fire this after the ad is already queued or shown; it writes
                        // into the same element, so the dismiss report picks up the value if it
                        // came first.
                        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue value) {
                                // Converts micros to currency units, e.g. 2500 micros gives
                                // 0.0025.
                                element.score = value.getValueMicros() / 1000000.0;
                                element.currencyCode = value.getCurrencyCode();
                                try {
                                    double realValue = value.getValueMicros() / 1000000.0;
                                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                    adRevenue.setRevenue(realValue, value.getCurrencyCode());
                                    // Revenue goes to Adjust only when the serving ad source name
                                    // is known; otherwise the score is still kept on the element.
                                    if (element.adInstance != null && element.adInstance.getResponseInfo() != null && element.adInstance.getResponseInfo().getLoadedAdapterResponseInfo() != null && element.adInstance.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() != null)
                                    {
                                        adRevenue.setAdRevenueNetwork(element.adInstance.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                                        Adjust.trackAdRevenue(adRevenue);
                                        CTLogger.devWithTag(TAG, "trackAdRevenue score = " + realValue);
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        });
                        // Queued only after the listener is attached, so show() never gets an ad
                        // without revenue tracking.
                        mQueue.add(element);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        if (loadAdError != null && loadAdError.getResponseInfo() != null && loadAdError.getResponseInfo().getMediationAdapterClassName() != null) {
                            CTLogger.devWithTag(TAG, "SplashAd onAdFailedToLoad className = " + loadAdError.getResponseInfo().getMediationAdapterClassName() + ", error = " + loadAdError.getMessage());
                        } else {
                            CTLogger.devWithTag(TAG, "SplashAd onAdFailedToLoad error = " + loadAdError.getMessage());
                        }
                        // Reports the failure with an empty unit id and zero revenue, since no ad
                        // object exists.
                        ADAnalyticsHelper.dispatchAdmobAdEvent(
                                "ADMOB_AD_LOAD_FAILED",
                                loadAdError.getResponseInfo() != null ? loadAdError.getResponseInfo().getMediationAdapterClassName() : "",
                                "splash",
                                "",
                                "",
                                0
                        );

                        // 延迟，依次尝试重试 and 备选 unit
                        if (Objects.equals(mCurrentUnitId, SPLASH_AD_UNIT_ID_FIRST)) {
                            // The unit chosen in this branch is the one the retry below will
                            // request.
                            mCurrentUnitId = SPLASH_AD_UNIT_ID_BACKUP;
                        } else {
                            mCurrentUnitId = SPLASH_AD_UNIT_ID_FIRST;
                        }

                        // Counted before the retry is posted, so the retried load() sees the
                        // updated total in its gate check.
                        mLoadedFailedCount++;
                        mLoadFailedDelay = mLoadFailedDelay + 5000;
                        // Retries from this container's handler, so each failure schedules exactly
                        // one further attempt.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                load();
                            }
                        }, mLoadFailedDelay);

                        // Error details appear on screen only in dev builds; release builds only
                        // log and report.
                        if (AndroidCommon.isDev) {
                            // Gets the domain from which the error came.
                            String errorDomain = loadAdError.getDomain();

                            // Gets the error code.
                            int errorCode = loadAdError.getCode();

                            // Gets an error message.
                            String errorMessage = loadAdError.getMessage();

                            String errorInfo = String.format("domain: %s, code: %d, message: %s", errorDomain, errorCode, errorMessage);

                            Toast.makeText(AndroidCommon.appActivity, "加载开屏广告失败. onAdFailedToLoad() with error: " + errorInfo, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Every failure path, including an empty queue, calls back with code 4, so the native side
     * always gets an answer; an empty queue does not start a load.
     */
    public void show() {
        CTLogger.devWithTag(TAG, "showSplashAD");
        if (!mQueue.isEmpty()) {
            // The ad is taken off the queue before any check, so an ad that fails the checks below
            // is dropped rather than tried again.
            final ADElement element = mQueue.poll();
            final AppOpenAd adInstance = element.adInstance;
            // Guards the response info that the logging and analytics calls below read.
            if (adInstance.getAdUnitId() != null && adInstance.getResponseInfo() != null && adInstance.getResponseInfo().getMediationAdapterClassName() != null) {
                CTLogger.devWithTag(TAG, "showSplashAD unitId = " + adInstance.getAdUnitId() + ", platform = " + adInstance.getResponseInfo().getMediationAdapterClassName());
                if (AndroidCommon.appActivity != null) {
                    CTLogger.devWithTag(TAG, "showSplashAD start");
                    // The callback setup and show() need the UI thread, while show() itself may be
                    // called from another thread.
                    AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Set before show() so no full-screen event is missed.
                            adInstance.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    CTLogger.devWithTag(TAG, "SplashAd onAdDismissedFullScreenContent");

                                    // Called when fullscreen content is dismissed.
                                    AdsManager.handleSplashAdCallback(Common.GetAdPlatformType("admob"), 1);

                                    // 广告关闭以后6s重新拉取广告
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            load();
                                        }
                                    }, 6000L);
                                    // Sent on dismissal so it carries the revenue from the paid
                                    // event.
                                    ADAnalyticsHelper.dispatchAdmobAdEvent(
                                            "ADMOB_AD_SHOWED",
                                            adInstance.getResponseInfo().getMediationAdapterClassName(),
                                            "splash",
                                            adInstance.getAdUnitId(),
                                            element.currencyCode,
                                            element.score
                                    );
                                    // Reports the same per-ad revenue to a second analytics
                                    // channel; it is zero if the paid event never arrived.
                                    ADAnalyticsHelper.pushFirebaseAdDataForTaichi("Ad_Impression_Revenue", element.score);
                                    if (Common.game_is_dev_ && AndroidCommon.appActivity != null) {
                                        Toast.makeText(AndroidCommon.appActivity, "关闭开屏广告", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    CTLogger.devWithTag(TAG, "SplashAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                                    // 记录展示失败次数
                                    mOpenedFailedCount++;
                                    // A failed show re-requests after 2 s, faster than the 6 s
                                    // after a normal dismissal, but the gate in load() blocks it
                                    // once four shows fail in a row.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            load();
                                        }
                                    }, 2000L);
                                    if (Common.game_is_dev_ && AndroidCommon.appActivity != null) {
                                        Toast.makeText(AndroidCommon.appActivity, "开屏广告展示失败", Toast.LENGTH_SHORT).show();
                                    }

                                    // Called last, after the reload is scheduled, so the native
                                    // side learns of the failure with the next load already on its
                                    // way.
                                    AdsManager.handleSplashAdCallback(Common.GetAdPlatformType("admob"), 4);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    CTLogger.devWithTag(TAG, "SplashAd onAdShowedFullScreenContent");
                                    if (AndroidCommon.isDev) {
                                        Toast.makeText(AndroidCommon.appActivity, "展示开屏广告", Toast.LENGTH_SHORT).show();
                                    }
                                    // Code 0 marks a successful display, telling the native side
                                    // the ad is now on screen.
                                    AdsManager.handleSplashAdCallback(Common.GetAdPlatformType("admob"), 0);
                                    // A successful show clears the run of show failures, which
                                    // lifts that part of the gate in load().
                                    mOpenedFailedCount = 0;
                                    ADAnalyticsHelper.pushAdjustAdData(adInstance.getAdUnitId(), "splash", adInstance.getResponseInfo().getMediationAdapterClassName(), "main");
                                }
                            });

                            // Shows inside the current activity; the outcome comes back only
                            // through the callback above.
                            adInstance.show(AndroidCommon.appActivity);
                        }
                    });
                } else {
                    CTLogger.devWithTag(TAG, "showSplashAD failed, AndroidCommon.appActivity is null");
                    // Without an activity the ad cannot be shown and, already polled, is
                    // discarded.
                    AdsManager.handleSplashAdCallback(Common.GetAdPlatformType("admob"), 4);
                }
            } else {
                CTLogger.devWithTag(TAG, "showSplashAD failed, adInstance has null object");
                AdsManager.handleSplashAdCallback(Common.GetAdPlatformType("admob"), 4);
            }
        } else {
            CTLogger.devWithTag(TAG, "showSplashAD failed, queue is empty");
            AdsManager.handleSplashAdCallback(Common.GetAdPlatformType("admob"), 4);
        }
    }
}
