/*
 * Drives the AdMob side of the game's ad layer entirely through static state, so one set of flags
 * and ad references serves the whole process. initPlugin applies the stored consent choice,
 * initializes the Mobile Ads SDK on a worker thread, then returns to the UI thread to notify
 * native code and set the ready flag. Interstitial and splash loading and showing are handed to
 * container objects, while rewarded ads are loaded, retried, shown and revenue-tracked here
 * directly. Rewarded outcomes reach the game through AdsManager.handleVideoAdCallback with integer
 * codes, and paid events feed Adjust and the analytics helpers.
 */
package cn.qx.playcity.channel.adapter.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import cn.qx.playcity.ad.ADAnalyticsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.alibaba.fastjson.JSONObject;
import com.zenratra.admed.ADManager;
import com.zenratra.admed.exit.ExitListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.IronSource;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.cocos2dx.cpp.AdsManager;
import org.cocos2dx.cpp.Common;
import org.cocos2dx.cpp.SharedPreferencesUtil;

/**
 * Every member is static, so the callbacks below read and write these shared fields directly
 * instead of going through an instance.
 */
public class AdMobAdsManager {
    /**
     * Platform tag passed to Common.GetAdPlatformType for every rewarded callback and written into
     * the ADMOB_AD_LOAD event payload.
     */
    public static final String AD_PLATFORM_TYPE_ADMOB = "admob";
    private static final String TAG = "AdMobAdsManager";
    /** \u63d2\u5c4f\u5e7f\u544a*/
    private static final AdMobInterstitialAdContainer mInterstitialAdContainer = new AdMobInterstitialAdContainer();
    /**
     * Set by the first delayed run of loadInterstitialAd; nothing in this class clears it, so only
     * that first run reaches the container's load.
     */
    private static boolean mLoadedInterstitialAd;
    /** \u5f00\u5c4f\u5e7f\u544a*/
    private static boolean mLoadedSplashAd = false;
    /** \u5f00\u5c4f\u5e7f\u544a*/
    private static final AdMobSplashAdContainer mSplashAdContainer = new AdMobSplashAdContainer();
    /** \u6fc0\u52b1\u5f0f\u89c6\u9891\u5e7f\u544a*/
    private static final String mRewardedAdPage = "main";
    /**
     * The only rewarded unit id; every RewardedAd.load call and ADMOB_AD_LOAD event uses it.
     */
    private static final String REWARD_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Set by loadRewardedAd and cleared only when the load-failure limit is passed, so otherwise
     * only the first loadRewardedAd call starts a load. Later rewarded loads come only from the
     * callbacks' own retries.
     */
    private static boolean mLoadedRewardedAd = false;
    /**
     * The loaded rewarded ad not yet consumed; null means none is ready. canPlayVideo, playVideoAD
     * and _loadRewardedAd all decide on this, and it is cleared on show failure, dismissal and
     * load failure.
     */
    private static RewardedAd mRewardedAd = null;
    /**
     * Currency of the most recent paid event, empty until one arrives; later analytics events
     * reuse it even for a newly loaded ad.
     */
    private static String mRewardedAdCurrencyCode = "";
    /**
     * Revenue of the most recent paid event in currency units, 0.0 until one arrives.
     */
    private static double mRewardedScore = 0.0;
    /**
     * Consecutive show failures, reset to 0 whenever an ad is shown; it limits how many reloads a
     * failed show schedules.
     */
    private static int mRewardedOpenedFailedCount = 0;
    /**
     * Consecutive load failures, reset to 0 by a successful load or when the failure limit is passed.
     */
    private static int mRewardedLoadedFailedCount = 0;

    /**
     * Carries the delayed starts of the load methods, every rewarded retry and showPopAD, so they
     * all run in order on one thread's queue.
     */
    private static final Handler mHandler = new Handler();
    /**
     * Becomes true only in the initialization-complete callback; onResume, onPause, loadAdsOnSdk
     * and initPlugin check it.
     */
    private static boolean mIsInitSuccess = false;

    private static SharedPreferencesUtil sharedPreferencesUtil = null;
    /**
     * Creates the preferences wrapper on first use, bound to the "admobV3" store. If creation
     * throws, null is returned and the field stays null, so the next call tries again; callers
     * must check for null.
     */
    private static SharedPreferencesUtil getSharedPreferencesUtil() {
        try {
            if (sharedPreferencesUtil == null) {
                sharedPreferencesUtil = new SharedPreferencesUtil(AndroidCommon.appActivity, "admobV3");
            }
            return sharedPreferencesUtil;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public static boolean IsInitSuccess() {
        return mIsInitSuccess;
    }

    /**
     * Forwards the lifecycle event to IronSource only after initialization has completed, so no
     * call reaches it before the SDK is ready.
     */
    public static void onResume(Activity activity) {
        if (mIsInitSuccess){
            IronSource.onResume(activity);
        }
    }

    public static void onPause(Activity activity) {
        if (mIsInitSuccess){
            IronSource.onPause(activity);
        }
    }

    /**
     * Shows the exit prompt when an activity exists; confirming calls ADManager.exit, declining
     * leaves the app running. With no activity the call does nothing.
     */
    public static void exitAD(){
        if (AndroidCommon.appActivity != null) {
            ADManager.showExit(AndroidCommon.appActivity, new ExitListener() {
                @Override
                public void onExit() {
                    ADManager.exit(AndroidCommon.appActivity);
                }
                @Override
                public void onNo() {
                }
            });
        }
    }

    /**
     * Checks only that initialization finished and a context is available, logging which check
     * failed; it starts no load.
     */
    public static void loadAdsOnSdk() {
        CTLogger.devWithTag(TAG, "loadAdsOnSdk");
        if (!mIsInitSuccess) {
            CTLogger.devWithTag(TAG, "loadAdsOnSdk NOT INITIALIZE yet");
            return;
        }
        if (getContext() == null) {
            CTLogger.devWithTag(TAG, "loadAdsOnSdk Context is null");
            return;
        }
        CTLogger.devWithTag(TAG, "loadAdsOnSdk DO-NOTHING OPERATION");
        // do nothing after initialize ad adapter
    }

    /**
     * Defers the start by 200 ms on mHandler, and the flag is tested inside the deferred run, so
     * several calls made within that window still start a single load.
     */
    public static void loadInterstitialAd() {
        CTLogger.devWithTag(TAG, "loadInterstitialAd");
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mLoadedInterstitialAd) {
                        CTLogger.devWithTag(TAG, "loadInterstitialAd BEGIN");
                        mLoadedInterstitialAd = true;
                        _loadInterstitialAd();
                    } else {
                        CTLogger.devWithTag(TAG, "loadInterstitialAd LOADED");
                    }
                }
            }, 200);
        }
    }

    /**
     * Same 200 ms deferral as the interstitial path; retries after failures call _loadRewardedAd
     * directly and so bypass this flag.
     */
    public static void loadRewardedAd() {
        CTLogger.devWithTag(TAG, "loadRewardedAd");
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mLoadedRewardedAd) {
                        CTLogger.devWithTag(TAG, "loadRewardedAd BEGIN");
                        mLoadedRewardedAd = true;
                        _loadRewardedAd();
                    } else {
                        CTLogger.devWithTag(TAG, "loadRewardedAd LOADED");
                    }
                }
            }, 200);
        }
    }

    /**
     * Same deferred, flag-guarded start as the other loaders; nothing here clears mLoadedSplashAd,
     * so later calls only log.
     */
    public static void loadSplashAd() {
        CTLogger.devWithTag(TAG, "loadSplashAd");
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mLoadedSplashAd) {
                        CTLogger.devWithTag(TAG, "loadSplashAd BEGIN");
                        mLoadedSplashAd = true;
                        _loadSplashAd();
                    } else {
                        CTLogger.devWithTag(TAG, "loadSplashAd LOADED");
                    }
                }
            }, 200);
        }
    }

    /**
     * Loading and its retries belong to the interstitial container; this only delegates.
     */
    private static void _loadInterstitialAd() {
        CTLogger.devWithTag(TAG, "_loadInterstitialAd");
        mInterstitialAdContainer.load();
    }
    /**
     * Entry point for every rewarded load, including the retries scheduled by the callbacks below.
     * A failed load re-enters it after 3 s and a show failure or dismissal after 1 s, so the
     * failure counter checked first is what ends a run of failed loads.
     */
    private static void _loadRewardedAd() {
        CTLogger.devWithTag(TAG, "_loadRewardedAd REWARD_AD_UNIT_ID = " + REWARD_AD_UNIT_ID + ", mRewardedLoadedFailedCount = " + mRewardedLoadedFailedCount + ", mRewardedOpenedFailedCount = " + mRewardedOpenedFailedCount);
        // The check uses ">", so loading stops after four failed loads in a row. Attempts with
        // counts 0 through 3 proceed; once the count reaches 4, the retry chain stops here and the
        // count and load flag are cleared so a later loadRewardedAd call starts over.
        final int MAX_LOADED_FAILED = 3;
        if (mRewardedLoadedFailedCount > MAX_LOADED_FAILED) {
            CTLogger.devWithTag(TAG, "loadRewardedAd INTERRUPT MAX_LOADED_FAILED");
            mRewardedLoadedFailedCount = 0;
            mLoadedRewardedAd = false;
            return;
        }
        // If an ad is already held the call does nothing and schedules nothing, so any retry chain
        // ends once an ad is ready.
        if (mRewardedAd == null) {
            CTLogger.devWithTag(TAG, "loadRewardedAd START");

            // The game is told a load is starting before the request goes out, with the platform
            // tag and unit id as JSON.
            JSONObject adLoadOptions = new JSONObject();
            adLoadOptions.put("adPlatform", AD_PLATFORM_TYPE_ADMOB);
            adLoadOptions.put("adId", REWARD_AD_UNIT_ID);
            AndroidCommon.dispatchEvent("ADMOB_AD_LOAD", JSONUtils.toObjectJSONString(adLoadOptions));

            AdRequest adRequest = new AdRequest.Builder().build();

            // getContext prefers the current activity and falls back to the context given to
            // onCreate.
            RewardedAd.load(getContext(), REWARD_AD_UNIT_ID,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // Storing the ad makes canPlayVideo true, and zeroing the counter
                            // gives the next run of failures the full allowance again.
                            mRewardedAd = rewardedAd;
                            mRewardedLoadedFailedCount = 0;
                            CTLogger.devWithTag(TAG, "mRewardedAd onAdLoaded class name: " + mRewardedAd.getResponseInfo().getMediationAdapterClassName());
                            // The score and currency sent here come from the previous ad's paid
                            // event, or 0.0 and empty before any.
                            ADAnalyticsHelper.dispatchAdmobAdEvent("ADMOB_AD_LOAD_SUCCESS", mRewardedAd.getResponseInfo().getMediationAdapterClassName(), "video", mRewardedAd.getAdUnitId(), mRewardedAdCurrencyCode, mRewardedScore);
                            if (Common.game_is_dev_) {
                                if (AndroidCommon.appActivity != null) {
                                    Toast.makeText(AndroidCommon.appActivity, "加载激励广告成功 onAdLoaded", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // The response id is recorded as a Crashlytics custom key so a later
                            // crash report can be matched to the ad that was loaded.
                            ResponseInfo responseInfo = rewardedAd.getResponseInfo();
                            if (responseInfo != null) {
                                String responseId = responseInfo.getResponseId();
                                if (responseId != null) {
                                    FirebaseCrashlytics.getInstance().setCustomKey("reward_ad_response_id", responseId);
                                }
                            }

                            mRewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(AdValue adValue) {
                                    // Micros are divided by one million, so 1500 micros gives
                                    // 0.0015. The score and currency are stored before the try
                                    // block, so later analytics events still get them even if the
                                    // Adjust step throws.
                                    mRewardedScore = (double) ((double)adValue.getValueMicros()/ (double)1000000);
                                    mRewardedAdCurrencyCode = adValue.getCurrencyCode();
                                    try {
                                        double score = 0;
                                        score = (double) ((double)adValue.getValueMicros()/ (double)1000000);

                                        // Revenue goes to Adjust only when the loaded adapter
                                        // reports an ad source name, which becomes the revenue
                                        // network; otherwise nothing is tracked, and any exception
                                        // is logged and swallowed.
                                        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                        adRevenue.setRevenue(score, adValue.getCurrencyCode());
                                        boolean isValid = false;
                                        if (mRewardedAd != null && mRewardedAd.getResponseInfo() != null && mRewardedAd.getResponseInfo().getLoadedAdapterResponseInfo() != null) {
                                            if (mRewardedAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() != null) {
                                                isValid = true;
                                                adRevenue.setAdRevenueNetwork(mRewardedAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                                            }
                                        }
                                        if (isValid) {
                                            Adjust.trackAdRevenue(adRevenue);
                                            CTLogger.devWithTag(TAG, "trackAdRevenue score = " + score);
                                        }
                                    } catch (Exception e) {
                                        CTLogger.devWithTag(TAG, "mRewardedAd.setOnPaidEventListener Exception");
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // These show callbacks report status codes to the game: 0 on show, 4
                            // on failed show, 1 on dismissal; playVideoAD adds 3 for an earned
                            // reward.
                            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    CTLogger.devWithTag(TAG, "mRewardedScore onAdShowedFullScreenContent");

                                    // A successful show resets the show-failure count, so the
                                    // retry limit applies only to failures in a row.
                                    mRewardedOpenedFailedCount = 0;
                                    if (Common.game_is_dev_) {
                                        if (AndroidCommon.appActivity != null) {
                                            Toast.makeText(AndroidCommon.appActivity, "展示激励广告", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    String className = "";
                                    String responseId = "";
                                    if (mRewardedAd != null) {
                                        ResponseInfo responseInfo = mRewardedAd.getResponseInfo();
                                        if (responseInfo != null) {
                                            responseId = responseInfo.getResponseId();
                                            className = responseInfo.getMediationAdapterClassName();
                                        }
                                    }
                                    if (responseId == null) {
                                        responseId = "";
                                    }
                                    if (className == null) {
                                        className = "";
                                    }

                                    // Trims the adapter class to its network segment:
                                    // "com.google.ads.mediation.unity.UnityAdapter" becomes
                                    // "unity.UnityAdapter", then "unity" at the first dot. A name
                                    // with no dot is kept whole, and empty stays empty.
                                    if (className != null) {
                                        className = className.replace("com.google.ads.mediation.", "");
                                        int indexOfDot = className.indexOf('.');
                                        if (indexOfDot >= 0) {
                                            className = className.substring(0, indexOfDot);
                                        }
                                    }
                                    // Code 0 marks the ad as shown, sent with the response id and
                                    // trimmed adapter name.
                                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(AD_PLATFORM_TYPE_ADMOB), 0, responseId, className);
                                    if (mRewardedAd != null) {
                                        // The fixed page name "main" is sent with every rewarded
                                        // impression.
                                        ADAnalyticsHelper.pushAdjustAdData(mRewardedAd.getAdUnitId(), "video", mRewardedAd.getResponseInfo().getMediationAdapterClassName(), mRewardedAdPage);
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    CTLogger.devWithTag(TAG, "mRewardedScore onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                                    // The failed ad is dropped so canPlayVideo turns false until a
                                    // reload succeeds.
                                    mRewardedAd = null;
                                    mRewardedOpenedFailedCount += 1;
                                    final int MAX_OPENED_FAILED = 3;
                                    // Counts 1 through 3 each schedule a reload after 1 s; the
                                    // fourth failure in a row schedules none, and the count stays
                                    // at 4 until a later show succeeds.
                                    if (mRewardedOpenedFailedCount <= MAX_OPENED_FAILED) {
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                _loadRewardedAd();
                                            }
                                        }, 1000);
                                    }
                                    if (Common.game_is_dev_) {
                                        if (AndroidCommon.appActivity != null) {
                                            Toast.makeText(AndroidCommon.appActivity, "视频广告展示失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    // Code 4 reports the failed show, with no response id or
                                    // adapter name.
                                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(AD_PLATFORM_TYPE_ADMOB), 4, "", "");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Don't forget to set the ad reference to null so you
                                    // don't show the ad a second time.
                                    // Preload the next rewarded ad.
                                    CTLogger.devWithTag(TAG, "mRewardedScore onAdDismissedFullScreenContent");
                                    // The impression analytics use the score and currency left by
                                    // this ad's paid event, and are skipped if the ad reference is
                                    // already gone.
                                    if(mRewardedAd != null) {
                                        ADAnalyticsHelper.dispatchAdmobAdEvent("ADMOB_AD_SHOWED", mRewardedAd.getResponseInfo().getMediationAdapterClassName(), "video", mRewardedAd.getAdUnitId(), mRewardedAdCurrencyCode, mRewardedScore);
                                        ADAnalyticsHelper.pushFirebaseAdDataForTaichi("Ad_Impression_Revenue", mRewardedScore);
                                    }
                                    // Cleared after the analytics reads above, because they need
                                    // the ad's response info and unit id.
                                    mRewardedAd = null;

                                    // A reload is scheduled on every dismissal, so one ad is
                                    // normally being prepared after each view.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            _loadRewardedAd();
                                        }
                                    }, 1000);

                                    // Code 1 reports that the ad was closed.
                                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(AD_PLATFORM_TYPE_ADMOB), 1, "", "");
                                    if (Common.game_is_dev_) {
                                        if (AndroidCommon.appActivity != null) {
                                            Toast.makeText(AndroidCommon.appActivity, "关闭视频广告", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // The adapter class name is logged only when the error, its response
                            // info and the name are all present.
                            if (loadAdError != null && loadAdError.getResponseInfo() != null && loadAdError.getResponseInfo().getMediationAdapterClassName() != null) {
                                CTLogger.devWithTag(TAG, "mRewardedAd onAdFailedToLoad className = " + loadAdError.getResponseInfo().getMediationAdapterClassName() + ", error = " + loadAdError.getMessage());
                            } else {
                                CTLogger.devWithTag(TAG, "mRewardedAd onAdFailedToLoad error = " + loadAdError.getMessage());
                            }
                            // The failure event carries the adapter class name when response info
                            // exists, and an empty unit id, currency and zero score.
                            ADAnalyticsHelper.dispatchAdmobAdEvent("ADMOB_AD_LOAD_FAILED", (loadAdError.getResponseInfo() != null) ? loadAdError.getResponseInfo().getMediationAdapterClassName():"", "video", "", "", 0);

                            mRewardedAd = null;
                            // This count is what _loadRewardedAd compares against its limit; the
                            // fourth failure in a row makes the next scheduled call stop the
                            // chain.
                            mRewardedLoadedFailedCount += 1;
                            // Failed loads retry after 3 s, slower than the 1 s reloads after a
                            // show.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    _loadRewardedAd();
                                }
                            }, 3000);
                            if (Common.game_is_dev_) {
                                if (AndroidCommon.appActivity != null) {
                                    Toast.makeText(AndroidCommon.appActivity, "加载激励广告失败 onAdFailedToLoad", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
        }
    }
    private static void _loadSplashAd() {
        CTLogger.devWithTag(TAG, "_loadSplashAd");
        mSplashAdContainer.load();
    }

    /**
     * Fallback context for getContext, used only when no activity is available.
     */
    static Context mContext = null;
    public static void onCreate(Context context) {mContext = context;}
    public static void onDestroy(Activity activity) {}
    /**
     * Returns at once if initialization already completed, but the flag is set only when the SDK
     * finishes, so calls made while it is still initializing pass this check. funcId names the
     * native callback fired on completion.
     */
    public static void initPlugin(final int funcId){
        CTLogger.devWithTag(TAG, "initPlugin");
        if (mIsInitSuccess) {
            CTLogger.devWithTag(TAG, "initPlugin initSuccess return");
            return;
        }
        try {
            if (AndroidCommon.appActivity != null) {
                CTLogger.devWithTag(TAG, "initPlugin START");
                // Reading the preferences and applying consent run on the UI thread, so the stored
                // choice is in place before MobileAds.initialize is submitted below.
                AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Common.game_is_dev_) {
                            if (AndroidCommon.appActivity != null) {
                                Toast.makeText(AndroidCommon.appActivity, "Admob SDK 初始化", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The value saved by setPolicyResult is read back with false as the
                        // default, so without a stored choice consent is applied as not agreed.
                        if (getSharedPreferencesUtil() != null) {
                            boolean isSetPolicyResult = getSharedPreferencesUtil().getBoolean("isAgree", false);
                            AdMobPolicyHelper.setPolicyResult(isSetPolicyResult, AndroidCommon.appActivity);
                        }
                        CTLogger.devWithTag(TAG, "MobileAds.initialize Version: " + MobileAds.getVersion());
                        // Initialization runs on a one-off single-thread executor so the UI thread
                        // is not blocked while the SDK starts.
                        ExecutorService initExecutor = Executors.newSingleThreadExecutor();
                        initExecutor.execute(() -> MobileAds.initialize(
                                AndroidCommon.appActivity,
                                new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                                        // The completion listener may run off the UI thread, so
                                        // logging, the native callback and the flag update are
                                        // moved back onto it.
                                        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CTLogger.devWithTag(TAG, "onInitializationComplete");
                                                if (Common.game_is_dev_) {
                                                    if (AndroidCommon.appActivity != null) {
                                                        Toast.makeText(AndroidCommon.appActivity, "Admob SDK 初始化完成", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                                // Log the status of various adapters to help you debug potential issues.
                                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                                for (String adapterClass : statusMap.keySet()) {
                                                    AdapterStatus status = statusMap.get(adapterClass);
                                                    CTLogger.devWithTag(TAG, String.format(
                                                            "Adapter name: %s, Description: %s, Latency: %d",
                                                            adapterClass, status.getDescription(), status.getLatency()));
                                                }
                                                // Native code is notified with an empty JSON object,
                                                // and mIsInitSuccess is set only after this call
                                                // returns.
                                                AndroidCommon.callbackCPPFunction(funcId, JSONUtils.getEmptyObjectJSONString());
                                                mIsInitSuccess = true;
                                            }
                                        });
                                    }
                                }));
                        // shutdown lets the already submitted initialize task finish but accepts
                        // no more work, so the executor's thread ends after it.
                        initExecutor.shutdown();
                    }
                });
            }
        } catch (Exception exception) {
            CTLogger.devWithTag(TAG, "initPlugin Exception");
            exception.printStackTrace();
        }
    }

    /**
     * The type argument is ignored; the answer depends only on the interstitial container.
     */
    public static boolean CanShowPop(int type)
    {
        return mInterstitialAdContainer.isValid();
    }

    /**
     * Posting to mHandler runs the show after any work already queued there, such as a delayed
     * load start.
     */
    public static void showPopAD(final int type)
    {
        CTLogger.devWithTag(TAG, "showPopAD type = " + type);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mInterstitialAdContainer.show(type);
            }
        });
    }

    public static boolean hasSplash()
    {
        return mSplashAdContainer.isValid();
    }

    /**
     * Shows on the calling thread and does not check hasSplash first; the container handles the
     * not-ready case.
     */
    public static void playSplashAD() {
        CTLogger.devWithTag(TAG, "playSplashAD");
        mSplashAdContainer.show();
    }

    /**
     * True exactly when a loaded rewarded ad is held, which also means no new load will start from
     * _loadRewardedAd.
     */
    public static boolean canPlayVideo()
    {
        if (mRewardedAd != null) {
            return true;
        }
        return false;
    }

    /**
     * If no ad is held or there is no activity, nothing is shown and no callback is sent, so
     * callers should check canPlayVideo first.
     */
    public static void playVideoAD(){
        CTLogger.devWithTag(TAG, "playVideoAD");
        if (mRewardedAd != null) {
            if (AndroidCommon.appActivity != null) {
                CTLogger.devWithTag(TAG, "playVideoAD START case 1");
                AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        CTLogger.devWithTag(TAG, "playVideoAD START case 2");
                        // Checked again on the UI thread because a callback may clear the ad
                        // between posting and running; in that case code 4 is reported.
                        if ((mRewardedAd != null) && (AndroidCommon.appActivity != null)) {
                            mRewardedAd.show(AndroidCommon.appActivity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    int rewardAmount = rewardItem.getAmount();
                                    String rewardType = rewardItem.getType();
                                    if (rewardType != null) {
                                        CTLogger.devWithTag(TAG, "onUserEarnedReward rewardAmount = " + rewardAmount + ", rewardType = " + rewardType);
                                    } else {
                                        CTLogger.devWithTag(TAG, "onUserEarnedReward");
                                    }

                                    // The response id and adapter name are trimmed the same way as
                                    // in onAdShowedFullScreenContent.
                                    String className = "";
                                    String responseId = "";
                                    if (mRewardedAd != null) {
                                        ResponseInfo responseInfo = mRewardedAd.getResponseInfo();
                                        if (responseInfo != null) {
                                            responseId = responseInfo.getResponseId();
                                            className = responseInfo.getMediationAdapterClassName();
                                        }
                                    }
                                    if (responseId == null) {
                                        responseId = "";
                                    }
                                    if (className == null) {
                                        className = "";
                                    }
                                    if (className != null) {
                                        className = className.replace("com.google.ads.mediation.", "");
                                        int indexOfDot = className.indexOf('.');
                                        if (indexOfDot >= 0) {
                                            className = className.substring(0, indexOfDot);
                                        }
                                    }
                                    // Code 3 reports the earned reward; the reward amount and type
                                    // are only logged, not passed on.
                                    AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(AD_PLATFORM_TYPE_ADMOB), 3, responseId, className);
                                }
                            });
                        } else {
                            // Code 4 here tells the game the show could not start, matching the
                            // failed-show code above.
                            AdsManager.handleVideoAdCallback(Common.GetAdPlatformType(AD_PLATFORM_TYPE_ADMOB), 4, "", "");
                        }
                    }
                });
            }
        }
    }


    /**
     * Persists the choice under "isAgree" before applying it, so initPlugin can apply it again
     * before initialization on later launches. Exceptions are logged and swallowed.
     */
    public static void setPolicyResult(final boolean agree){
        CTLogger.devWithTag(TAG, "setPolicyResult agree = " + agree);
        if (AndroidCommon.appActivity != null) {
            AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (getSharedPreferencesUtil() != null) {
                            getSharedPreferencesUtil().putBoolean("isAgree", agree);
                        }

                        AdMobPolicyHelper.setPolicyResult(agree, AndroidCommon.appActivity);
                    } catch (Exception exception) {
                        CTLogger.devWithTag(TAG, "setPolicyResult Exception");
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Opens the SDK's ad inspector on the UI thread; the closing result is only logged. Without an
     * activity nothing happens.
     */
    public static void openAdInspector() {
        if (AndroidCommon.appActivity != null) {
            AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MobileAds.openAdInspector(AndroidCommon.appActivity, new OnAdInspectorClosedListener() {
                        @Override
                        public void onAdInspectorClosed(AdInspectorError error) {
                            CTLogger.devWithTag(TAG, "onAdInspectorClosed error = " + error);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns null when there is neither an activity nor a context from onCreate, and that null is
     * what RewardedAd.load receives.
     */
    static Context getContext() {
        if (AndroidCommon.appActivity != null) {
            return AndroidCommon.appActivity;
        }
        return mContext;
    }

    /**
     * Returns the SDK version string, or an empty string when the version object or its text is
     * null.
     */
    public static String getVersion() {
        VersionInfo versionInfo = MobileAds.getVersion();
        String versionCode = "";
        if (versionInfo != null) {
            versionCode = MobileAds.getVersion().toString();
            if (versionCode == null) {
                versionCode = "";
            }
        }
        return versionCode;
    }
}
