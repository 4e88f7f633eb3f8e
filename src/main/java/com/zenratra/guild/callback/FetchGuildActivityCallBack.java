/*
 * Delivers a fetched list of guild activities, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.ActivityGuild;

import java.util.List;

public interface FetchGuildActivityCallBack {

    void onSuccess(List<ActivityGuild.GuildActivity> activityList);

    void onError(int error, String msg);
}
