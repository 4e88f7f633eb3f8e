/*
 * Continues an agent's startup after a fid request: success and error both log the outcome, run
 * TimeChecker.check and then call checkFirstStart, so the first-start check happens whatever the
 * request result.
 */
package analytics.core;

import app.core.StringCallback;
import app.storage.TimeChecker;
import app.utils.SdkHelper;

import android.os.Bundle;

/**
 * Callback for FidUtil.requestFid that continues with the agent's first-start check.
 */
public final class FidRequestCallback implements StringCallback {

    /**
     * Both callbacks cast this to AnalyticsAgent, so only an instance built with an agent can
     * receive them; the no-argument constructor stores a Bundle.
     */
    public final Object callback;

    public FidRequestCallback() {
        callback = new Bundle();
    }

    public FidRequestCallback(AnalyticsAgent agent) {
        callback = agent;
    }

    @Override
    public void onSuccess(String result) {
        SdkHelper.logDebug("FidUtil.requestFid setFid checkTime setReg onSucess: " + result);
        AnalyticsAgent agent = (AnalyticsAgent) callback;
        TimeChecker.check();
        agent.checkFirstStart();
    }

    @Override
    public void onError(String error) {
        SdkHelper.logDebug("FidUtil.requestFid setFid checkTime setReg onError: " + error);
        AnalyticsAgent agent = (AnalyticsAgent) callback;
        TimeChecker.check();
        agent.checkFirstStart();
    }
}
