/*
 * Delivers one page of player activities plus a cursor, or an error code.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.ActivityGuild;

import java.util.List;

public interface FetchPlayerListCallBack {

    void onSuccess(List<ActivityGuild.PlayerActivity> playerList, String cursor);

    void onError(int error, String msg);
}
