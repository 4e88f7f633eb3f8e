/*
 * Packs several AppLovin calls into one Runnable type, so callers can post a step to any executor
 * or handler by its kind number; each run makes one call.
 */
package actions;

import com.dalnezo.playcity.bridge.sdk.applovin.AppLovinAdManager;
import com.dalnezo.playcity.bridge.sdk.applovin.InterstitialAdBridge;

/**
 * Runs one AppLovin step chosen by kind: 9 mediation debugger, 10 SDK init, 11 rewarded load,
 * 12 interstitial load, 13 creative debugger, 14 interstitial reload.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Fixed at construction, so every run of one instance repeats the same step.
     */
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                AppLovinAdManager.runShowMediationDebugger();
                return;
            case 10:
                AppLovinAdManager.runInitPlugin();
                return;
            case 11:
                AppLovinAdManager.runLoadRewardedAd();
                return;
            case 12:
                AppLovinAdManager.runLoadInterstitialAd();
                return;
            case 13:
                AppLovinAdManager.runShowCreativeDebugger();
                return;
            case 14:
                InterstitialAdBridge.runScheduleReload();
                return;
            // A kind outside 9 to 14 is accepted by the constructor and only fails here, when run.
            default:
                throw new IllegalArgumentException("ActionRunnable kind " + kind);
        }
    }
}
