/*
 * Initializes the Audience Network ad SDK for the application held in AppStart.mApp, skipping the
 * work when it is already initialized and logging any exception instead of throwing it.
 */
package com.peldera.stgm.nads.ad.facebook;

import com.facebook.ads.AudienceNetworkAds;
import com.zenratra.core.plugin.AppStart;
import com.zenratra.utils.DLog;

/**
 * @Title: facebookSDK
 * @Description: 初始化 FACEBOOK SDK
 */
public class FacebookSDK {
    /**
     * 加载FACEBOOK AIDS SDK
     */
    public static void initAd() {
        try {
            if (AudienceNetworkAds.isInitialized(AppStart.mApp)) {
                DLog.d("FacebookSDK", "initAd", null,"facebook Has been loaded!");
                return;
            }
            AudienceNetworkAds.initialize(AppStart.mApp);
            // A second initialization runs through the settings builder so the listener receives
            // its result.
            AudienceNetworkAds.buildInitSettings(AppStart.mApp)
                    .withInitListener(new AudienceNetworkAds.InitListener() {
                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult initResult) {
                            // On failure, initialization is retried once without a listener, so
                            // that retry's outcome is not reported.
                            if (!initResult.isSuccess()) {
                                AudienceNetworkAds.initialize(AppStart.mApp);
                            }
                            // The message is built and logged only when debug logging is on.
                            if (DLog.isDebug()) {
                                DLog.d("FacebookSDK onInitialized initResult: " + initResult.getMessage());
                            }
                        }

                    }).initialize();
        } catch (Exception e) {
            DLog.e(e);
        }
    }
}
