/*
 * Delivers season guild info, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.bean.SeasonGuildInfo;

public interface FetchSeasonGuildInfoCallBack {
    void onSuccess(SeasonGuildInfo seasonGuildInfo);

    void onError(int error, String msg);
}
