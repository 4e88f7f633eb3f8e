/*
 * Handles the reply to one V3 batch send: success deletes the queried rows from DataSender.v3Store
 * and the "data_cache" file, and both outcomes set DataSender.v3Sent to true.
 */
package app.callbacks;

import app.analytics.DataSender;
import app.core.HttpResponse;
import app.core.ResponseListener;
import app.store.AppSettings;
import app.utils.SdkHelper;

/**
 * Reply listener of one V3 send (the batch cached under "data_cache").
 */
public final class V3SendCallback implements ResponseListener {
    public final String data;

    public V3SendCallback(String data) {
        this.data = data;
    }

    @Override
    public void onResponse(HttpResponse response) {
        SdkHelper.logDebug("Test--DBV3--send success: " + response.body);
        DataSender.v3Store.deleteQueried();
        AppSettings.deleteCacheFile("data_cache");
        DataSender.v3Sent = true;
    }

    @Override
    public void onErrorResponse(HttpResponse error) {
        SdkHelper.logError("Test--DBV3--send failed: " + error.code + " " + error.message);
        // On failure the queried rows and the cache file are kept, but v3Sent is still set.
        DataSender.v3Sent = true;
    }
}
