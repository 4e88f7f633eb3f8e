/*
 * Delivers a guild's historical rank entries, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.RankingGuild;

import java.util.List;

public interface FetchGuildrankHistoryCallBack {
    void onSuccess(List<RankingGuild.HistoryRankInfo> teamList);

    void onError(int error, String msg);
}
