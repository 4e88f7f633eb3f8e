package com.zenratra.sdk.dataacqu.listener;

/** The YF data agent's answer to YFDataAgent.init. */
public interface AcquInitCallBack {
    void onInitSuccess();

    void onInitFailed(String errorMsg);
}
