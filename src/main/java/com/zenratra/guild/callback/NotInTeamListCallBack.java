/*
 * Delivers player activity entries, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.ActivityGuild;

import java.util.List;

public interface NotInTeamListCallBack {

    void onSuccess(List<ActivityGuild.PlayerActivity> playerList);

    void onError(int error, String msg);
}
