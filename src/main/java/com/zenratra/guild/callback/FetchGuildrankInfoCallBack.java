/*
 * Delivers the top guild rank entries, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.RankingGuild;

import java.util.List;

public interface FetchGuildrankInfoCallBack {
    void onSuccess(List<RankingGuild.GuildRankInfo> topGuildList);

    void onError(int error, String msg);
}
