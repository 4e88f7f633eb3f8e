/*
 * Delivers a ranking number with its guild rank entry, or an error code.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.RankingGuild;

public interface GetGuildRankingCallBack {
    void onSuccess(long ranking, RankingGuild.GuildRankInfo guildrank);

    void onError(int error, String msg);
}
