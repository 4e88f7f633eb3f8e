/*
 * Delivers a treasure count, or an error code with message.
 */
package com.zenratra.guild.callback;

public interface GetTreasureCallBack {
    void onSuccess(int treasureCount);

    void onError(int error, String msg);
}
