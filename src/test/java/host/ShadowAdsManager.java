/*
 * Stands in for AdsManager's native methods under Robolectric. Each replaced static method hands
 * its name and arguments to Natives.record. Natives.record turns them into one string, such as
 * AdsManager.handleGiftAdCallback(2, 0), and appends it to the shared, synchronized list that
 * tests read through Natives.of.
 */
package host;

import org.cocos2dx.cpp.AdsManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records AdsManager's native callbacks. */
@Implements(AdsManager.class)
public class ShadowAdsManager {
    /**
     * Takes no arguments, so the record ends in empty brackets: AdsManager.gameExitComplete().
     */
    @Implementation
    protected static void gameExitComplete() {
        Natives.record("AdsManager", "gameExitComplete");
    }

    @Implementation
    protected static void handleOfferComplete(int coins) {
        Natives.record("AdsManager", "handleOfferComplete", coins);
    }

    @Implementation
    protected static void handleGiftAdCallback(int platform_type, int result_code) {
        Natives.record("AdsManager", "handleGiftAdCallback", platform_type, result_code);
    }

    /**
     * A null response_id or mediation_network is recorded as the word null by String.valueOf.
     * Strings are not quoted, so a comma inside one cannot be told from the separator.
     */
    @Implementation
    protected static void handlePopAdCallback(int platform_type, int result_code, String response_id, String mediation_network) {
        Natives.record("AdsManager", "handlePopAdCallback", platform_type, result_code, response_id, mediation_network);
    }

    @Implementation
    protected static void handleVideoAdCallback(int platform_type, int result_code, String response_id, String mediation_network) {
        Natives.record("AdsManager", "handleVideoAdCallback", platform_type, result_code, response_id, mediation_network);
    }

    @Implementation
    protected static void handleSplashAdCallback(int platform_type, int result_code) {
        Natives.record("AdsManager", "handleSplashAdCallback", platform_type, result_code);
    }

    /**
     * The revenue arrives boxed and is printed by String.valueOf, so 0.5 records as
     * setNextPopAdRevenue(0.5) and 1 records as 1.0.
     */
    @Implementation
    protected static void setNextPopAdRevenue(double revenue) {
        Natives.record("AdsManager", "setNextPopAdRevenue", revenue);
    }

    @Implementation
    protected static void setNextVideoAdRevenue(double revenue) {
        Natives.record("AdsManager", "setNextVideoAdRevenue", revenue);
    }

    @Implementation
    protected static void setNextSplashAdRevenue(double revenue) {
        Natives.record("AdsManager", "setNextSplashAdRevenue", revenue);
    }
}
