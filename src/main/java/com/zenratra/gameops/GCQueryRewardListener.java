/*
 * Callback contract for the reward query: onCompleted receives the reward list, and onFailed
 * receives an error code and message.
 */
package com.zenratra.gameops;

import java.util.ArrayList;

public interface GCQueryRewardListener {
    void onCompleted(ArrayList<RewardInfo> rewards);

    void onFailed(int code, String msg);
}
