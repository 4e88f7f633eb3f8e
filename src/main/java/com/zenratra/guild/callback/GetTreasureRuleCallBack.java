/*
 * Delivers the treasure rule list, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.p.ActivityGuild;

import java.util.List;

public interface GetTreasureRuleCallBack {
    void onSuccess(List<ActivityGuild.TreasureRule> treasureRuleList);

    void onError(int error, String msg);
}
