/*
 * Adapts an HTTP ResultListener to an EmptyCallback for a player-info update. The HTTP methods log
 * the body or error in debug mode and then forward to the wrapped callback; the EmptyCallback
 * methods forward directly when a callback is set.
 */
package app.sync.actions;

import app.core.ShareEncoder;
import app.log.SdkUtils;

import callbacks2.EmptyCallback;

import http.HttpResponse;
import http.ResultListener;

public final class PlayerInfoCallback implements EmptyCallback, ResultListener {
    public final int variant;
    public final EmptyCallback callback;

    public PlayerInfoCallback(EmptyCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onSuccess2(HttpResponse httpResponse) {
        if (SdkUtils.appDebug) {
            try {
                // The body is cast to byte[] and decoded as UTF-8; any exception, such as a
                // ClassCastException, is ignored so the callback still runs.
                String body = new String((byte[]) httpResponse.body, "utf-8");
                ShareEncoder.logInfo("[updatePlayerInfo] responseContent => " + body);
            } catch (Exception ex) {
            }
        }
        this.callback.onSuccess();
    }

    @Override
    public void onError2(HttpResponse httpResponse, int errorCode, String errorMsg) {
        if (SdkUtils.appDebug) {
            androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[updatePlayerInfo] onFailure errorCode => ",
                    "; errorMsg: ", errorMsg);
        }
        // errorCode and errorMsg are passed on unchanged, with no null check on callback.
        this.callback.onError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(int i, String s) {
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onError(i, s);
        }
    }
}
