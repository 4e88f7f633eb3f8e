package com.zenratra.gameops;

/**
 * One operation reward as the reward query answers it (GuildSyncHandler kind 8 fills it). gold,
 * prop and giftPack are JSON texts of [{map_id|prop_id|gift_id, coin_num|prop_num|gift_num}].
 */
public class RewardInfo {
    public int reissueRewardId;
    public String userId;
    public String title;
    public String contentDesc;
    public String custom;
    public long startTime;
    public long endTime;
    public int diamond;
    public String gold;
    public String prop;
    public String giftPack;
    public String level;
}
