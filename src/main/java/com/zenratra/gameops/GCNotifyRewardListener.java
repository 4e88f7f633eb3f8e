/*
 * Callback that delivers a list of notice rewards with a message, or an error code.
 */
package com.zenratra.gameops;

import java.util.ArrayList;

public interface GCNotifyRewardListener {
    void onCompleted(ArrayList<NotifyReward> nr, String message);
    void onError(int code, String msg);
}
