/*
 * Resumes login after a fid request by calling login with the stored key on both success and
 * error; the success result string is ignored.
 */
package analytics.core;

import app.core.StringCallback;
import app.utils.SdkHelper;

/**
 * Callback for a fid request that continues with the agent's login.
 */
public final class FidResultCallback implements StringCallback {

    public final AnalyticsAgent callback;
    public final String key;
    /**
     * Only changes error logging: 0 prefixes the message with a login tag, and any other value
     * logs the raw error.
     */
    public final int kind;

    public FidResultCallback(AnalyticsAgent agent, String key, int kind) {
        this.kind = kind;
        this.callback = agent;
        this.key = key;
    }

    @Override
    public final void onSuccess(String result) {
        switch (kind) {
            case 0:
                callback.login(key);
                return;
            default:
                callback.login(key);
        }
    }

    @Override
    public final void onError(String error) {
        switch (kind) {
            case 0:
                SdkHelper.logDebug("[login] request fid onError" + error);
                callback.login(key);
                return;
            default:
                SdkHelper.logDebug(error);
                callback.login(key);
        }
    }
}
