/*
 * Delivers season flag info, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.bean.SeasonFlagInfo;

public interface GetSeasonFlagCallBack {

    void onSuccess(SeasonFlagInfo seasonFlagInfo);

    void onError(int error, String msg);
}
