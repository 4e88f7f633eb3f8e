/*
 * Delivers season player info entries, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.ActivityGuild;

import java.util.List;

public interface FetchSeasonMemberCallBack {

    void onSuccess(List<ActivityGuild.SeasonPlayerInfo> playerList);

    void onError(int error, String msg);
}
