/*
 * Delivers a list of GPlayer entries, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guildga.p.GuildGa;

import java.util.List;

public interface GPlayerListCallBack {

    void onSuccess(List<GuildGa.GPlayer> playerList);

    void onError(int error, String msg);
}
