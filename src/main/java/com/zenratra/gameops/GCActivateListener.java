package com.zenratra.gameops;

public interface GCActivateListener {
    void onCompleted(String cdKey);

    /**
     * Receives the cd key as the caller gave it, with the error code and message.
     */
    void onError(String cdKey, int code, String msg);
}
