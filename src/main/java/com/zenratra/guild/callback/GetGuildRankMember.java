/*
 * Delivers player rank entries for a guild, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.RankingGuild;

import java.util.List;

public interface GetGuildRankMember {
    void onSuccess(List<RankingGuild.PlayerRankInfo> playerRankInfo);

    void onError(int error, String msg);
}
