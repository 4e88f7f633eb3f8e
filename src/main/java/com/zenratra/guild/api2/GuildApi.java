/*
 * Declares the guild client's operations: creating, updating, dismissing, searching, joining and
 * quitting guilds, reading guild and player info, changing member roles, and fetching or handling
 * offline messages. Every method returns void and passes its outcome to a callback argument. The
 * callback type fixes the shape of the result: a guild list, a single guild, a player list, one
 * player's info, offline messages, or a plain common result.
 */
package com.zenratra.guild.api2;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.OfflineMsgCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.model.GuildRole;

public interface GuildApi {

    //初始化
    void init(YFGuildConfig guildConfig);
    
    //公会列表
    void listGuilds(String userId,int reqType,GuildListCallBack callBack);

    //玩家列表
    void listPlayers(String guildId,int reqType,PlayerListCallBack callBack);

    //创建公会
    void createGuild(String name ,int reqType, String extension, String icon,String notice, CommonCallBack callBack);

    //获取公会信息
    void getGuildInfo(String guildId, GuildCallBack callBack);
    //获取玩家自身信息
    void getPlayerInfo(String userId,PlayerInfoCallBack callBack);

    //获取公会玩家信息
    void getGuildMembers(String guildId,PlayerListCallBack callBack);
    //同意用户加入公会
    void updateMember(String userId,String guildId, int permission,CommonCallBack commonCallBack);
    //修改用户权限
    void updateMemberRole(String userId, String userGuildId, GuildRole guildRole, int status, CommonCallBack commonCallBack);
    //公会搜索
    void searchGuilds(String guildId, String name, GuildListCallBack callBack);

    /**
     * Player search by name mirrors searchGuilds, but answers through a player-list callback
     * instead of a guild-list one.
     */
    void searchPlayers(String userId, String name, PlayerListCallBack callBack);

    /**
     * Takes the guild id plus new icon, name, reqType and extension values; the outcome arrives
     * through a common callback, so no updated guild object is handed back.
     */
    void modifyGuildInfo(String guildId, String icon, String name, int reqType, String extension, CommonCallBack commonCallBack);

    /**
     * Besides the guild id, callers pass the guild name and a reason along with the dismissal.
     */
    void dismissGuild(String guildId, String name, String reason, CommonCallBack commonCallBack);

    //加入指定公会
    void joinGuild(String userId, String guildId, String nick, String avatar, int reqType, GuildJoinModle extension, GuildCallBack callBack);

    /**
     * Unlike joinGuild, this takes both a string extension and a GuildJoinModle, and reports
     * through a common callback rather than a guild callback.
     */
    void applyToGuild(String userId, String guildId, String extension, String nick, String avatar, int reqType, GuildJoinModle guildJoinModle, CommonCallBack commonCallBack);

    //获取离线消息
    void getOutlineMessages(String userId, int[] types, long handled, OfflineMsgCallBack offlineMsgCallBack);

    //退出公会
    void quitGuild(String userId,String guildId,CommonCallBack commonCallBack);

    //处理离线消息
    void handleOutlineMessage(String messageId,String reply,CommonCallBack callBack);

    //推荐公会
    void recommendGuilds(String value,String type,GuildListCallBack callBack);

    //更新用户信息
    void syncUserInfo(String name, String icon, CommonCallBack commonCallBack);

    //更新用户信息到游戏服务器
    void transferUserInfo(String name, String icon, CommonCallBack commonCallBack);
}
