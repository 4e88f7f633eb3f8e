package com.zenratra.sdk.dataacqu.listener;

/** The YF data agent's answer to YFDataAgent.getRegion: the geo (region) string, or why it failed. */
public interface RegionCallback {
    void onRegSuccess(String region);

    void onRegFailed(String errorMsg);
}
