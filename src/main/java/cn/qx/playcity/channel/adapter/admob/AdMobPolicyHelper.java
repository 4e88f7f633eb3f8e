/*
 * Passes a user's privacy choices to several ad and attribution SDKs through static calls, with no
 * state kept between them. setPolicyResult sends an accepted policy to AppLovin, IronSource and
 * Unity metadata. The two Adjust methods each build one third-party-sharing record with three
 * google_dma options and send it; they differ only in the eea value and in the source of
 * ad_personalization.
 */
package cn.qx.playcity.channel.adapter.admob;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.ironsource.mediationsdk.IronSource;
import com.dalnezo.playcity.bridge.CTLogger;
import com.unity3d.ads.metadata.MetaData;

public final class AdMobPolicyHelper {

    /**
     * 处理隐私政策
     */
    public static void setPolicyResult(boolean agree, Context context) {
        CTLogger.devWithTag("AdMobPolicyHelper", "setPolicyResult agree = " + agree);
        // A refusal or a null context skips every call, so an earlier consent is not cleared here;
        // AppLovin and MetaData both need the context.
        if (agree && context!=null) {

            // param1:是否同意了 GDPR 协议
            // param2:上下文

            AppLovinPrivacySettings.setHasUserConsent(true, context);

            // param1:成年人设为false，用户受到限制但尚未成年设为true
            // param2:上下文
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context);

            // param1:是否禁止出售信息给第三方
            // param2:上下文
            AppLovinPrivacySettings.setDoNotSell(true, context);

            //param1:是否同意隐私政策
            IronSource.setConsent(true);

            //param1:IronSource’ Do Not Sell元数据键
            //param2:字符串值。可用值为“true”和“false
            IronSource.setMetaData("do_not_sell", "true");


            //同意了私隐政策应该调用
            MetaData metaDataOfGDPR = new MetaData(context);
            // The GDPR and privacy keys go into two separate MetaData objects, each committed on
            // its own.
            metaDataOfGDPR.set("gdpr.consent", true);
            metaDataOfGDPR.commit();
            MetaData metaData = new MetaData(context);
            metaData.set("privacy.consent", true);
            metaData.commit();


        }
    }


    /**
     * Used outside the EEA: eea is "0" and both consent options are fixed at "1".
     */
    public static void adjustThirdPartySharingForNormal() {
        CTLogger.devWithTag("AdMobPolicyHelper", "adjustThirdPartySharingForNormal");
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", "0");
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1");
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1");
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }

    public static void adjustThirdPartySharingForEU(String userConsent) {
        CTLogger.devWithTag("AdMobPolicyHelper", "adjustThirdPartySharingForEU ad_personalization = " + userConsent);
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1");
        // userConsent is passed through unchecked, so "0" turns ad_personalization off while
        // ad_user_data stays "1".
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", userConsent);
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1");
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }

}
