/*
 * Sends Google DMA consent to Adjust as third-party sharing options: the EU variant sets eea to
 * "1" and takes ad_personalization from the caller, while the normal variant sets eea to "0" and
 * grants personalization. Both always grant ad_user_data and send the record right away.
 */
package com.dalnezo.playcity.bridge.sdk.applovin;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.dalnezo.playcity.bridge.CTLogger;

public final class AppLovinPolicyHelper {

    private static final String TAG = "AppLovinPolicyHelper";

    private AppLovinPolicyHelper() {
    }

    public static void adjustThirdPartySharingForEU(String adPersonalization) {
        CTLogger.devWithTag(TAG, "adjustThirdPartySharingForEU ad_personalization = " + adPersonalization);
        // The null enabled flag leaves sharing's on/off state unset, so only the granular options
        // below are sent.
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1");
        // The caller's string is passed as given, with no check on its value.
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", adPersonalization);
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1");
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }

    public static void adjustThirdPartySharingForNormal() {
        CTLogger.devWithTag(TAG, "adjustThirdPartySharingForNormal");
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", "0");
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1");
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1");
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }
}
