package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records AnalyticsManager's native callbacks (named by class name while AnalyticsManager waits for the analytics core). */
@Implements(className = "org.cocos2dx.cpp.AnalyticsManager")
public class ShadowAnalyticsManager {
    @Implementation
    protected static void HandleAdjustCampaignCallback(String campaign) {
        Natives.record("AnalyticsManager", "HandleAdjustCampaignCallback", campaign);
    }

    @Implementation
    protected static void HandleAdjustNetworkCampaignCallback(String network, String campaign, String adgroup) {
        Natives.record("AnalyticsManager", "HandleAdjustNetworkCampaignCallback", network, campaign, adgroup);
    }
}
