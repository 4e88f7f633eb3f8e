package network;

import app.log.DataHolder;

import java.io.IOException;

/**
 * Outcome of AppHelpers.postJsonRequestCallback: the response body, or the failure as an
 * IOException that carries the error code and message.
 */
public interface ResponseCallback {
    void onFailure(IOException e);

    void onResponse(DataHolder response);
}
