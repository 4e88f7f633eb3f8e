/*
 * Delivers a TeamInfo list, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.model.TeamInfo;

import java.util.List;

public interface FetchTeamListActivityCallBack {

    void onSuccess(List<TeamInfo> teamList);

    void onError(int error, String msg);
}
