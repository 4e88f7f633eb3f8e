/*
 * Delivers a list of GuildInfo entries, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guildga.p.GuildGa;

import java.util.List;

public interface RankingSorceCallBack {
    void onSuccess(List<GuildGa.GuildInfo> allMembers);

    void onError(int error, String msg);
}
