package com.zenratra.gameops;

public interface GCReissueRewardListener {
    /**
     * Receives the requested ids unchanged.
     */
    void onCompleted(int[] reissueRewardIds);

    void onError(int[] reissueRewardIds, int code, String msg);
}
