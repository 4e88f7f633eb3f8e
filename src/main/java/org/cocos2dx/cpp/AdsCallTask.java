/*
 * Runnable that carries one revenue amount and an action code, so the AdsManager report can be
 * deferred to wherever the task is run; run forwards the amount to exactly one AdsManager method.
 */
package org.cocos2dx.cpp;

public final class AdsCallTask implements Runnable {
    public final double value;
    public final int action;

    public AdsCallTask(double value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void run() {
        // Dispatches the value to the AdsManager handler selected by the action code
        switch (this.action) {
            case 0:
                AdsManager.postSplashAdRevenue(this.value);
                break;
            case 1:
                AdsManager.postVideoAdRevenue(this.value);
                break;
            // Every code other than 0 and 1, for example 2 or -1, reports pop-ad revenue.
            default:
                AdsManager.postPopAdRevenue(this.value);
                break;
        }
        return;
    }
}
