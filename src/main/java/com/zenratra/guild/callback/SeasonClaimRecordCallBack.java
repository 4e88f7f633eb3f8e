/*
 * Delivers a list of date strings, or an error code with message.
 */
package com.zenratra.guild.callback;

import java.util.List;

public interface SeasonClaimRecordCallBack {
    void onSuccess(List<String> date);

    void onError(int error, String msg);
}
