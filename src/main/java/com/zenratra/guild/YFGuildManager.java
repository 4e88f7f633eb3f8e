/*
 * Exposes the guild features as one static entry class, with no state of its own, that a game
 * client calls. Each method forwards its arguments to one of two singletons. GuildManager handles
 * guild membership, roles, applications and invitations, rankings, team activities, season rewards
 * and user identity. GuildChatManager handles the socket connection, sending chat messages and
 * reading local chat history. Most methods first write a fixed debug tag through GuildLog. Only a
 * few methods do any work of their own: string normalization on create and modify, the
 * boolean-to-action mapping for applications and invitations, the forced system message type, and
 * setConfig, which passes one config to both singletons.
 */
package com.zenratra.guild;

import android.text.TextUtils;

import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.history.GuildChatManager;
import com.zenratra.guild.history.GuildManager;
import com.zenratra.guild.model.ApplyAction;
import com.zenratra.guild.model.PlainMessage;
import com.zenratra.guild.bean.Apply2JoinMsg;
import com.zenratra.guild.bean.GiftsMsg;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.bean.Invitation2JoinMsg;
import com.zenratra.guild.bean.MessageType;
import com.zenratra.guild.bean.YFEmoteMessage;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.bean.YFSystemMessage;
import com.zenratra.guild.callback.ApplyMsgListCallBack;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.CreateTeamCallBack;
import com.zenratra.guild.callback.FetchGuildActivityCallBack;
import com.zenratra.guild.callback.FetchGuildrankHistoryCallBack;
import com.zenratra.guild.callback.FetchGuildrankInfoCallBack;
import com.zenratra.guild.callback.FetchPlayerActivityCallBack;
import com.zenratra.guild.callback.FetchPlayerListCallBack;
import com.zenratra.guild.callback.FetchSeasonGuildInfoCallBack;
import com.zenratra.guild.callback.FetchSeasonMemberCallBack;
import com.zenratra.guild.callback.FetchTeamListActivityCallBack;
import com.zenratra.guild.callback.GPlayerListCallBack;
import com.zenratra.guild.callback.GetGuildRankMember;
import com.zenratra.guild.callback.GetGuildRankingCallBack;
import com.zenratra.guild.callback.GetSeasonFlagCallBack;
import com.zenratra.guild.callback.GetTreasureCallBack;
import com.zenratra.guild.callback.GetTreasureRuleCallBack;
import com.zenratra.guild.callback.GiftsMsgListCallBack;
import com.zenratra.guild.callback.GuildActivityCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.InitCallBack;
import com.zenratra.guild.callback.InvitationMsgListCallBack;
import com.zenratra.guild.callback.NotInTeamListCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.callback.RankingSorceCallBack;
import com.zenratra.guild.callback.SeasonClaimRecordCallBack;
import com.zenratra.guild.callback.SystemMsgListCallBack;
import com.zenratra.guild.data.socket.SocketState;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.HistoryIMMsgListener;
import com.zenratra.guild.listener.MessageListener;
import com.zenratra.guild.p.Guild;

import java.util.List;

/**
 * Every member is static and the class has no fields, so each call reaches
 * GuildManager.getInstance() or GuildChatManager.getInstance() afresh. Any state shared between
 * calls, such as the current user, the config or the connection, lives in those singletons.
 */
public class YFGuildManager {


    // 申请加入某公会
    public static void applyJoinGuild(Guild.GuildInfo guildInfo, CommonCallBack commonCallBack) {
        // The debug tag logs only the method name, not the guild being applied to. The guildInfo
        // object and the callback are passed to GuildManager exactly as received.
        GuildLog.logDebug("[当前使用2.0公会 applyJoinGuild 接口]");
        // Returns nothing to the caller. Any outcome of the application can only come back through
        // commonCallBack, which is forwarded unchanged.
        GuildManager.getInstance().applyJoinGuild(guildInfo, commonCallBack);
    }

    // 检查公会活动
    public static void checkGuildActivity(String guildId, long activityId, String customInfo, GuildActivityCallBack guildActivityCallBack) {
        // Unlike most methods here, this one writes no debug tag. It forwards all four arguments,
        // including the long activityId, straight to GuildManager.
        GuildManager.getInstance().checkGuildActivity(guildId, activityId, customInfo, guildActivityCallBack);
    }

    // 关闭与服务器的连接
    public static void closeConnection() {
        GuildLog.logDebug("[当前使用2.0公会 closeConnection 接口]");
        // Connection control goes to GuildChatManager, not GuildManager. The same singleton is
        // asked by isConnected, isConnecting, isDisconnected and getConnectionState.
        GuildChatManager.getInstance().closeConnection();
    }

    // 收取帮助
    public static void collectHelp(GiftsMsg giftsMsg, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 collectHelp 接口]");
        // The GiftsMsg is forwarded as given. No check is made here that it came from
        // getIncommingHelp.
        GuildManager.getInstance().collectHelp(giftsMsg, commonCallBack);
    }

    // 公会活动上报战绩值
    public static void commitGuildActivity(String key, String guildId, long recordId, String content, CommonCallBack commonCallBack) {
        // No logging and no argument checks. A null key, guildId or content reaches GuildManager
        // as null.
        GuildManager.getInstance().commitGuildActivity(key, guildId, recordId, content, commonCallBack);
    }

    //公会排行上报战绩值
    public static void commitGuildRanking(String key, String guildId, long recordId, String content, String extent, CommonCallBack commonCallBack) {
        // Same argument shape as commitGuildActivity, plus an extent string that is passed through
        // untouched.
        GuildManager.getInstance().commitGuildRanking(key, guildId, recordId, content, extent, commonCallBack);
    }

    // 组队上报战备值
    public static void commitTeamActivity(String key, String activityId, long recordId, String content, CommonCallBack commonCallBack) {
        // The second argument here is a String activityId, while commitGuildActivity takes a
        // String guildId in that position. Callers must not swap them, because both are plain
        // strings and the compiler will not catch the mix-up.
        GuildManager.getInstance().commitTeamActivity(key, activityId, recordId, content, commonCallBack);
    }

    // 创建公会
    public static void createGuild(String key, String name, String icon, int eypIdx, String announce, GuildJoinModle joinModles, CommonCallBack commonCallBack) {
        // TextUtils.isEmpty is true for null and for a zero-length string. A null icon therefore
        // becomes "", and an icon of "" stays "", so GuildManager never receives a null icon from
        // this overload.
        if (TextUtils.isEmpty(icon)) {
            icon = "";
        }

        // Name gets the same treatment as icon. For example, createGuild(k, null, null, 0, a, m,
        // cb) reaches GuildManager with name "" and icon "".
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        // Only icon and name are normalized. key, announce and joinModles are forwarded as they
        // are, so a null announce still arrives as null.
        GuildLog.logDebug("[当前使用2.0公会 createGuild 接口]");
        GuildManager.getInstance().createGuild(key, name, icon, eypIdx, announce, joinModles, commonCallBack);
    }

    // 创建公会
    public static void createGuild(String key, String name, String icon, int eypIdx, String announce, GuildJoinModle joinModle, String bgImageUrl, CommonCallBack commonCallBack) {
        // Applies the same normalization of icon and name as the overload without bgImageUrl.
        // bgImageUrl itself is forwarded without any null or empty check.
        if (TextUtils.isEmpty(icon)) {
            icon = "";
        }

        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        GuildLog.logDebug("[当前使用2.0公会 createGuild 接口]");
        // Calls a separate eight-argument createGuild on GuildManager. The two facade overloads
        // share no code beyond the duplicated checks, so a change to one should be mirrored in the
        // other.
        GuildManager.getInstance().createGuild(key, name, icon, eypIdx, announce, joinModle, bgImageUrl, commonCallBack);
    }

    // 创建队伍
    public static void createTeam(String activityId, long teamId, String customInfo, CreateTeamCallBack createTeamCallBack) {
        // teamId is a long while activityId is a String. The types are forwarded as declared, with
        // no conversion.
        GuildManager.getInstance().createTeam(activityId, teamId, customInfo, createTeamCallBack);
    }

    /**
     * 删除历史聊天记录
     *
     * @param msgId           消息的id,为msgId,此值为getAllHistoryMessage回调中YFMessage消息中的msgId
     * @param commonCallBack
     */
    public static void delMsg(String msgId, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 delMsg 接口]");
        // The msgId string is passed straight to GuildManager. It is not looked up in
        // GuildChatManager's local history here.
        GuildManager.getInstance().delMsg(msgId, commonCallBack);
    }

    // 解散公会
    public static void dismissGuild(CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 dismissGuild 接口]");
        // No argument beyond the callback is taken. Which guild is dismissed is decided entirely
        // by GuildManager's current state.
        GuildManager.getInstance().dismissGuild(commonCallBack);
    }

    // 查询某个公会的相关活动
    public static void fetchGuildActivity(String guildId, FetchGuildActivityCallBack fetchGuildActivityCallBack) {
        // Forwards without logging. guildId may be any string, including null.
        GuildManager.getInstance().fetchGuildActivity(guildId, fetchGuildActivityCallBack);
    }

    // 查询公会排行历史记录
    public static void fetchGuildRankHistory(String key, String activityId, long fromTime, long toTime, FetchGuildrankHistoryCallBack fetchGuildrankHistoryCallBack) {
        // fromTime and toTime are forwarded as raw longs. This method does not check that fromTime
        // is not after toTime.
        GuildManager.getInstance().fetchGuildRankHistory(key, activityId, fromTime, toTime, fetchGuildrankHistoryCallBack);
    }

    // 查询公会排行历史记录
    public static void fetchGuildRankHistory(String key, String activityId, FetchGuildrankHistoryCallBack fetchGuildrankHistoryCallBack) {
        // Calls a distinct two-argument GuildManager overload rather than supplying default times
        // here. Any default range is therefore chosen inside GuildManager.
        GuildManager.getInstance().fetchGuildRankHistory(key, activityId, fetchGuildrankHistoryCallBack);
    }

    // 获取公会排行信息
    public static void fetchGuildRanking(String key, int currentPage, int pageCount, String extent, FetchGuildrankInfoCallBack fetchGuildrankInfoCallBack) {
        // currentPage and pageCount are passed unchanged. No check for zero or negative values
        // happens in this layer.
        GuildManager.getInstance().fetchGuildRanking(key, currentPage, pageCount, extent, fetchGuildrankInfoCallBack);
    }

    // 查询某个人的组队活动记录
    public static void fetchPlayerActivity(String guildId, String uid, String activityId, FetchPlayerActivityCallBack fetchPlayerActivityCallBack) {
        // uid and activityId are both Strings and sit next to each other. Argument order matters,
        // and it is not verified here.
        GuildManager.getInstance().fetchPlayerActivity(guildId, uid, activityId, fetchPlayerActivityCallBack);
    }

    // 查询队伍列表
    public static void fetchTeamListActivity(String activityId, String customInfo, FetchTeamListActivityCallBack fetchTeamListActivityCallBack) {
        // Straight pass-through without logging. customInfo is forwarded as an opaque string.
        GuildManager.getInstance().fetchTeamListActivity(activityId, customInfo, fetchTeamListActivityCallBack);
    }

    // 查询某个队伍的玩家列表
    public static void fetchTeamPlayerList(String activityId, String teamId, FetchPlayerListCallBack fetchPlayerListCallBack) {
        // teamId is taken as a String here, while createTeam takes it as a long. Callers convert
        // between the two themselves.
        GuildManager.getInstance().fetchTeamPlayerList(activityId, teamId, fetchPlayerListCallBack);
    }


    /**
     * 查询本地保存的所有聊天记录
     *
     * @param historyIMMsgListener
     */
    public static void getAllHistoryMessage(long time, HistoryIMMsgListener historyIMMsgListener) {
        GuildLog.logDebug("[当前使用2.0公会 getAllHistoryMessage 接口] time:" + time);
        // This overload passes the caller's time as the first argument and a fixed 0L as the
        // second argument to GuildChatManager's three-argument getAllHistoryMessage.
        GuildChatManager.getInstance().getAllHistoryMessage(time, 0L, historyIMMsgListener);
    }

    /**
     * 查询本地保存的所有聊天记录
     *
     * @param historyIMMsgListener
     */
    public static void getAllHistoryMessage(HistoryIMMsgListener historyIMMsgListener) {
        GuildLog.logDebug("[当前使用2.0公会 getAllHistoryMessage 接口]");
        // Calls the one-argument GuildChatManager overload, which is separate from the
        // three-argument one used above, so no time or 0L is supplied here.
        GuildChatManager.getInstance().getAllHistoryMessage(historyIMMsgListener);
    }

    public static SocketState getConnectionState() {
        // The connection state is read twice, once for the log string and once for the return
        // value. If the state changes between the two reads, the logged and returned values can
        // differ.
        GuildLog.logDebug("[当前使用2.0公会 getConnectionState 接口]" + GuildChatManager.getInstance().getConnectionState());
        return GuildChatManager.getInstance().getConnectionState();
    }

    public static String getCurrentUserExtentInfo() {
        GuildLog.logDebug("[当前使用2.0公会 getCurrentUserExtentInfo 接口]");
        // Returns GuildManager's value directly, with no null-to-empty conversion, unlike the
        // create and modify methods.
        return GuildManager.getInstance().getCurrentUserExtentInfo();
    }

    public static int getCurrentUserLevel() {
        // Like getConnectionState, this reads the level once for logging and again for the
        // returned int.
        GuildLog.logDebug("[当前使用2.0公会 getCurrentUserLevel 接口]" + GuildManager.getInstance().getCurrentUserLevel());
        return GuildManager.getInstance().getCurrentUserLevel();
    }

    // 根据公会ID查询公会信息
    public static void getGuildInfo(String guildId, GuildCallBack guildCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getGuildInfo 接口]");
        // Only the method name is logged, not guildId. The callback receives whatever GuildManager
        // reports.
        GuildManager.getInstance().getGuildInfo(guildId, guildCallBack);
    }

    // 获取公会 成员信息
    public static void getGuildMembers(String guildId, PlayerListCallBack playerListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getGuildMembers 接口]");
        // Member listing uses PlayerListCallBack, the same callback type as getRecommondedUsers
        // and searchUsers.
        GuildManager.getInstance().getGuildMembers(guildId, playerListCallBack);
    }

    // 获取个人公会排行信息
    public static void getGuildRankInfo(String guildId, String userId, String extent, GetGuildRankingCallBack getGuildRankingCallBack) {
        // No logging. The three strings guildId, userId and extent are forwarded in the same
        // order.
        GuildManager.getInstance().getGuildRankInfo(guildId, userId, extent, getGuildRankingCallBack);
    }

    // 获取公会排行成员信息
    public static void getGuildRankMember(String guildId, String uid, String extent, GetGuildRankMember getGuildRankMember) {
        // Same parameters as getGuildRankInfo but a different callback type. The two requests are
        // served by separate GuildManager methods.
        GuildManager.getInstance().getGuildRankMember(guildId, uid, extent, getGuildRankMember);
    }

    // 获取帮助消息的发送时间
    public static long getHelpMessageSendTime(long helpMsgId) {
        // The logged value is the helpMsgId passed in, despite the "time" label in the log text.
        GuildLog.logDebug("[当前使用2.0公会 getHelpMessageSendTime 接口] time：" + helpMsgId);
        // Returns a long synchronously from GuildChatManager. No callback is involved, unlike most
        // lookups in this class.
        return GuildChatManager.getInstance().getHelpMessageSendTime(helpMsgId);
    }

    // 获取入会申请列表
    public static void getIncommingApplications(ApplyMsgListCallBack applyMsgListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getIncommingApplications 接口]");
        // Application, help and invitation lists each use their own callback type, so their
        // results are not interchangeable.
        GuildManager.getInstance().getIncommingApplications(applyMsgListCallBack);
    }

    // 获取收取帮助列表
    public static void getIncommingHelp(GiftsMsgListCallBack giftsMsgListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getIncommingHelp 接口]");
        // The GiftsMsg items delivered here are what collectHelp expects as input.
        GuildManager.getInstance().getIncommingHelp(giftsMsgListCallBack);
    }

    // 获取邀请加入公会列表
    public static void getInvitation2JoinGuildList(InvitationMsgListCallBack invitationMsgListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getInvitation2JoinGuildList 接口]");
        // The Invitation2JoinMsg items delivered here are what handleInvitation expects as input.
        GuildManager.getInstance().getInvitation2JoinGuildList(invitationMsgListCallBack);
    }


    /**
     * 查询本地保存的聊天记录
     */
    public static List<YFMessage> getLocalHistoryMessages(long time) {
        GuildLog.logDebug("[当前使用2.0公会 getLocalHistoryMessages 接口] time:" + time);
        // Unlike getAllHistoryMessage, this returns the list directly to the caller instead of
        // through a listener. time is the only filter passed on.
        return GuildChatManager.getInstance().getLocalHistoryMessages(time);
    }

    public static Guild.GuildInfo getMyGuild() {
        GuildLog.logDebug("[当前使用2.0公会 getMyGuild 接口]");
        // Returns GuildManager's Guild.GuildInfo as is, with no copy or null check made here.
        return GuildManager.getInstance().getMyGuild();
    }


    // 查询未加入队伍列表
    public static void getNotInTeam(
            String activityId,
            String customInfo,
            long lastTeamId,
            NotInTeamListCallBack notInTeamListCallBack) {
        // lastTeamId is forwarded as the third argument. This layer applies no paging logic of its
        // own.
        GuildManager.getInstance().getNotInTeam(activityId, customInfo, lastTeamId, notInTeamListCallBack);
    }

    // 获取排行积分
    public static void getRankingSorce(
            String key, int currentPage, int pageCount, String extent, RankingSorceCallBack rankingSorceCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getRankingSorce 接口]");
        // The parameter order matches fetchGuildRanking, but this method logs and uses
        // RankingSorceCallBack instead.
        GuildManager.getInstance().getRankingSorce(key, currentPage, pageCount, extent, rankingSorceCallBack);
    }

    // 查询推荐公会列表
    public static void getRecommondedGuilds(int curPage, int pageCount, GuildListCallBack guildListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getRecommondedGuilds 接口]");
        // curPage and pageCount are forwarded unchanged. Validation of page bounds, if any, is
        // left to GuildManager.
        GuildManager.getInstance().getRecommondedGuilds(curPage, pageCount, guildListCallBack);
    }

    // 查询推荐用户列表
    public static void getRecommondedUsers(int curPage, int pageCount, PlayerListCallBack playerListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getRecommondedUsers 接口]");
        // Same paging pair as getRecommondedGuilds, but the results come back as players.
        GuildManager.getInstance().getRecommondedUsers(curPage, pageCount, playerListCallBack);
    }

    // 获取系统离线消息列表
    public static void getSystemOfflineMsgList(long lastMsgId, SystemMsgListCallBack systemMsgListCallBack) {
        // The overload without a key forwards only lastMsgId. It calls a separate GuildManager
        // method rather than passing a default key.
        GuildManager.getInstance().getSystemOfflineMsgList(lastMsgId, systemMsgListCallBack);
    }

    // 获取系统离线消息列表
    public static void getSystemOfflineMsgList(String key, long lastMsgId, SystemMsgListCallBack systemMsgListCallBack) {
        // Adds a leading key argument. Otherwise identical to the overload above, and neither
        // overload logs.
        GuildManager.getInstance().getSystemOfflineMsgList(key, lastMsgId, systemMsgListCallBack);
    }

    // 获取文字信息的最大长度
    public static int getTextMessageMaxLength() {
        GuildLog.logDebug("[当前使用2.0公会 getTextMessageMaxLength 接口]");
        // The maximum length comes from GuildChatManager. Nothing in this class enforces it before
        // sendMessage.
        return GuildChatManager.getInstance().getTextMessageMaxLength();
    }

    // 获取用户ID
    public static String getUserId() {
        // Returns GuildManager's user id without logging. It reflects whatever was last stored
        // through setUserId, as far as this class shows.
        return GuildManager.getInstance().getUserId();
    }

    // 获取用户信息
    public static void getUserInfo(String userId, PlayerInfoCallBack playerInfoCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 getUserInfo 接口]");
        GuildManager.getInstance().getUserInfo(userId, playerInfoCallBack);
    }

    // 获取用户名
    public static String getUserName() {
        // Pairs with setUserName. Neither this getter nor getUserId writes a debug tag.
        return GuildManager.getInstance().getUserName();
    }
    // 处理申请消息
    public static void handleApplication(Apply2JoinMsg apply2JoinMsg, boolean allow, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 handleApplication 接口]");
        // The action defaults to REFUSE, and only allow == true changes it. So
        // handleApplication(m, false, cb) sends ApplyAction.REFUSE and handleApplication(m, true,
        // cb) sends ApplyAction.ACCEPT.
        int action = ApplyAction.REFUSE;
        if (allow) {
            action = ApplyAction.ACCEPT;
        }
        // GuildManager receives an int action, not the boolean. Any new action value would need to
        // be mapped here first.
        GuildManager.getInstance().handleApplication(apply2JoinMsg, action, commonCallBack);
    }

    // 处理邀请消息
    public static void handleInvitation(Invitation2JoinMsg invitation2JoinMsg, boolean allow, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 handleInvitation 接口]");
        // Same boolean-to-action mapping as handleApplication, applied to an invitation instead of
        // an application.
        int action = ApplyAction.REFUSE;
        if (allow) {
            action = ApplyAction.ACCEPT;
        }
        // The mapped int is the only form in which the caller's choice reaches GuildManager.
        GuildManager.getInstance().handleInvitation(invitation2JoinMsg, action, commonCallBack);
    }


    // 邀请用户
    public static void inviteUser(Guild.Player player, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 inviteUser 接口]");
        // The whole Guild.Player object is forwarded, not just an id.
        GuildManager.getInstance().inviteUser(player, commonCallBack);
    }

    // 邀请组队，当前为空实现
    public static void invitingTeamToAll(int taskCode, String playerName, long activityId, String toUid, String customInfo) {
    }

    // 邀请组队，当前为空实现
    public static void invitingTeamToOne(String playerName, int instanceId, String toUid, long activityId, String customInfo, String toUname) {
    }


    // 判断是否已经连接到公会
    public static boolean isConnected() {
        // The boolean is read once for the log and once for the return, so the two reads are
        // separate.
        GuildLog.logDebug("[当前使用2.0公会 isConnected 接口]" + GuildChatManager.getInstance().isConnected());
        return GuildChatManager.getInstance().isConnected();
    }

    // 判断是否正在连接到公会
    public static boolean isConnecting() {
        // Same double read as isConnected. Each of the three is* methods queries GuildChatManager
        // on its own.
        GuildLog.logDebug("[当前使用2.0公会 isConnecting 接口]" + GuildChatManager.getInstance().isConnecting());
        return GuildChatManager.getInstance().isConnecting();
    }

    // 判断是否已经断开连接到公会
    public static boolean isDisconnected() {
        // This is a separate query, not the negation of isConnected computed here. Both may be
        // false at once, for example while isConnecting is true, if GuildChatManager reports it
        // that way.
        GuildLog.logDebug("[当前使用2.0公会 isDisconnected 接口]" + GuildChatManager.getInstance().isDisconnected());
        return GuildChatManager.getInstance().isDisconnected();
    }

    public static boolean isGuildMember() {
        GuildLog.logDebug("[当前使用2.0公会 isGuildMember 接口]");
        // Membership and role checks all return GuildManager's answer directly as a boolean.
        return GuildManager.getInstance().isGuildMember();
    }

    public static boolean isManager() {
        GuildLog.logDebug("[当前使用2.0公会 isManager 接口]");
        // Role query, returned without any caching in this class.
        return GuildManager.getInstance().isManager();
    }

    public static boolean isPresident() {
        GuildLog.logDebug("[当前使用2.0公会 isPresident 接口]");
        // Returned straight from GuildManager, like isManager.
        return GuildManager.getInstance().isPresident();
    }

    public static boolean isRspHelpMessage(YFMessage yfMessage) {
        GuildLog.logDebug("[当前使用2.0公会 isRspHelpMessage 接口]");
        // Classification of the message is done by GuildChatManager. This method only logs and
        // returns the result.
        return GuildChatManager.getInstance().isRspHelpMessage(yfMessage);
    }

    // 加入公会活动
    public static void joinGuildActivity(String guildId, long activityId, String customInfo, GuildActivityCallBack guildActivityCallBack) {
        // Takes the same arguments as checkGuildActivity and is forwarded the same way, but to the
        // join operation.
        GuildManager.getInstance().joinGuildActivity(guildId, activityId, customInfo, guildActivityCallBack);
    }

    // 加入某个组队
    public static void joinTeamActivity(PlainMessage plainMessage, String customInfo, CommonCallBack commonCallBack) {
        // Joining a team is driven by a PlainMessage object rather than ids, and customInfo is
        // forwarded with it.
        GuildManager.getInstance().joinTeamActivity(plainMessage, customInfo, commonCallBack);
    }
    // 踢人
    public static void kickoffUser(Guild.Player player, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 kickoffUser 接口]");
        // Takes a Guild.Player like inviteUser, setManager and transferGuild.
        GuildManager.getInstance().kickoffUser(player, commonCallBack);
    }

    // 迁移公会
    public static void migrateGuild(String guildId, CommonCallBack commonCallBack) {
        // No logging. guildId is forwarded even if null.
        GuildManager.getInstance().migrateGuild(guildId, commonCallBack);
    }

    // 更新公会信息
    public static void modifyGuildInfo(String guildId, String guildName, String icon, int exIndex, String announce, GuildJoinModle joinModles, CommonCallBack commonCallBack) {
        // Here only null is replaced. An empty string already equals "", so the result matches
        // createGuild's isEmpty check for both null and "".
        if (icon == null) {
            icon = "";
        }

        if (guildName == null) {
            guildName = "";
        }

        // Unlike createGuild, guildId is also defaulted to "". announce and joinModles are still
        // forwarded without checks.
        if (guildId == null) {
            guildId = "";
        }
        GuildLog.logDebug("[当前使用2.0公会 modifyGuildInfo 接口]");
        // exIndex is passed as an int, while updateCurrentUser takes its exIndex as a long.
        GuildManager.getInstance().modifyGuildInfo(guildId, guildName, icon, exIndex, announce, joinModles, commonCallBack);
    }

    // 公会更新
    public static void ordinaryUpdateGuildInfo(String guildId, int participate, CommonCallBack commonCallBack) {
        // Only guildId is normalized. participate is forwarded as given.
        if (guildId == null) {
            guildId = "";
        }
        GuildLog.logDebug("[当前使用2.0公会 ordinaryUpdateGuildInfo 接口]");
        GuildManager.getInstance().ordinaryUpdateGuildInfo(guildId, participate, commonCallBack);
    }

    // 退出公会
    public static void quitGuild(CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 quitGuild 接口]");
        // Like dismissGuild, it takes no guild id, so the target guild comes from GuildManager's
        // state.
        GuildManager.getInstance().quitGuild(commonCallBack);
    }

    /**
     * 请求帮助
     *
     * @param helpMessage
     */
    public static void requestHelper(YFHelpMessage helpMessage) {
        GuildLog.logDebug("[当前使用2.0公会 requestHelper 接口]");
        // A help request is sent through the same GuildChatManager.sendMessage path as ordinary
        // chat, and it has no callback. Failures are not reported back through this method.
        GuildChatManager.getInstance().sendMessage(helpMessage);
    }

    /**
     * 响应帮助
     *
     * @param helpMessage
     */
    public static void responseHelper(YFHelpMessage helpMessage, int status, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 responseHelper 接口]");
        // A help response, unlike a help request, goes through GuildManager with a status int and
        // a callback.
        GuildManager.getInstance().responseHelper(helpMessage, status, commonCallBack);
    }

    // 提交贡献
    public static void sACommitContribute(String key, int seasonId, long seasonValue, String key1, String extent, String userName, String customInfo, CommonCallBack commonCallBack) {
        // Eight arguments are forwarded in order. key and key1 are both Strings, so the compiler
        // cannot detect if they are swapped.
        GuildManager.getInstance().sACommitContribute(key, seasonId, seasonValue, key1, extent, userName, customInfo, commonCallBack);
    }

    // 拉取赛季公会信息
    public static void sAFetchSeasonGuildInfo(String customInfo, int seasonId, String guildName, FetchSeasonGuildInfoCallBack fetchSeasonGuildInfoCallBack) {
        // seasonId is an int here. guildName is forwarded as a plain string.
        GuildManager.getInstance().sAFetchSeasonGuildInfo(customInfo, seasonId, guildName, fetchSeasonGuildInfoCallBack);
    }

    // 拉取赛季公会成员信息
    public static void sAFetchSeasonMember(String customInfo, int seasonId, String guildName, FetchSeasonMemberCallBack fetchSeasonMemberCallBack) {
        GuildManager.getInstance().sAFetchSeasonMember(customInfo, seasonId, guildName, fetchSeasonMemberCallBack);
    }

    // 获取当前宝藏
    public static void sAGetCurrentTreasure(String customInfo, long activityId, String contributeCode, GetTreasureCallBack getTreasureCallBack) {
        // activityId is a long here, while team methods take it as a String.
        GuildManager.getInstance().sAGetCurrentTreasure(customInfo, activityId, contributeCode, getTreasureCallBack);
    }

    // 获取当前宝藏规则
    public static void sAGetCurrentTreasureRule(String customInfo, GetTreasureRuleCallBack getTreasureRuleCallBack) {
        // Only customInfo and the callback are passed. No season or activity id is involved.
        GuildManager.getInstance().sAGetCurrentTreasureRule(customInfo, getTreasureRuleCallBack);
    }

    // 获取赛季标示
    public static void sAGetSeasonFlag(String customInfo, String contributeCode, GetSeasonFlagCallBack getSeasonFlagCallBack) {
        // Forwards contributeCode alongside customInfo, in that order.
        GuildManager.getInstance().sAGetSeasonFlag(customInfo, contributeCode, getSeasonFlagCallBack);
    }

    // 赛季兑换
    public static void sASeasonClaim(String customInfo, String contributeCode, int seasonId, String extent, CommonCallBack commonCallBack) {
        // Both sASeasonClaim overloads take an int as their third argument, so Java picks the
        // overload from the fourth: a String extent selects this one and a List<String> selects
        // the next.
        GuildManager.getInstance().sASeasonClaim(customInfo, contributeCode, seasonId, extent, commonCallBack);
    }

    // 赛季领取
    public static void sASeasonClaim(String customInfo, String contributeCode, int type, List<String> extent, CommonCallBack commonCallBack) {
        // The int here is named type rather than seasonId. The List<String> is forwarded as the
        // same list reference.
        GuildManager.getInstance().sASeasonClaim(customInfo, contributeCode, type, extent, commonCallBack);
    }

    // 获取领取记录
    public static void sASeasonClaimRecord(String customInfo, String contriButeCode, int seasonId, SeasonClaimRecordCallBack seasonClaimRecordCallBack) {
        // Argument order is customInfo, contriButeCode, seasonId, which matches sASeasonClaim's
        // first three.
        GuildManager.getInstance().sASeasonClaimRecord(customInfo, contriButeCode, seasonId, seasonClaimRecordCallBack);
    }

    // 根据用户id列表查询用户信息
    public static void searchFriendForId(List<Long> players, GPlayerListCallBack playerListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 searchFriendForId 接口]");
        // Takes a List<Long>. It needs a different name from searchFriendForUid because List<Long>
        // and List<String> erase to the same type, so the two could not be overloads.
        GuildManager.getInstance().searchFriendForId(players, playerListCallBack);
    }

    // 根据用户uid列表查询用户信息
    public static void searchFriendForUid(List<String> players, GPlayerListCallBack playerListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 searchFriendForUid 接口]");
        // Same callback type as searchFriendForId, but the ids are Strings.
        GuildManager.getInstance().searchFriendForUid(players, playerListCallBack);
    }

    // 搜索公会
    public static void searchGuilds(String name, int curPage, int pageCount, GuildListCallBack guildListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 searchGuilds 接口]");
        // name is the search term. Paging is forwarded unchanged.
        GuildManager.getInstance().searchGuilds(name, curPage, pageCount, guildListCallBack);
    }

    // 根据公会ID搜索公会
    public static void searchGuildsOfGuildId(String name, int curPage, int pageCount, GuildListCallBack guildListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 searchGuildsOfGuildId 接口]");
        // The parameter called name is forwarded as the first argument to GuildManager's guild-id
        // search.
        GuildManager.getInstance().searchGuildsOfGuildId(name, curPage, pageCount, guildListCallBack);
    }

    // 搜索用户
    public static void searchUsers(String userId, int curPage, int pageCount, PlayerListCallBack playerListCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 searchUsers 接口]");
        // userId is used as the search term, with the same paging arguments as the other search
        // methods.
        GuildManager.getInstance().searchUsers(userId, curPage, pageCount, playerListCallBack);
    }

    // 发送表情消息
    public static void sendEmoteMessage(YFEmoteMessage emoteMessage) {
        GuildLog.logDebug("[当前使用2.0公会 sendEmoteMessage 接口]");
        // Emote messages use the same GuildChatManager.sendMessage path as sendMessage and
        // requestHelper.
        GuildChatManager.getInstance().sendMessage(emoteMessage);
    }

    /**
     * 发送消息
     *
     * @param message
     */
    public static void sendMessage(YFMessage message) {
        GuildLog.logDebug("[当前使用2.0公会 sendMessage 接口]");
        // The message is sent without any change to its fields, unlike sendSystemMessage.
        GuildChatManager.getInstance().sendMessage(message);
    }

    public static void sendOfflineSystemMsg(String msgId, int type, String guildId, String summary, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 SendOfflineSystemMsg 接口]");
        // The log tag spells the name with a capital S, so searching logs for
        // "sendOfflineSystemMsg" will not match it.
        GuildManager.getInstance().sendOfflineSystemMsg(msgId, type, guildId, summary, commonCallBack);
    }

    /**
     * 发送系统消息
     *
     * @param message
     */
    public static void sendSystemMessage(YFSystemMessage message) {
        GuildLog.logDebug("[当前使用2.0公会 sendSystemMessage 接口]");
        // This overwrites msgType on the caller's own object before sending. Any type the caller
        // set is replaced with MessageType.SYSTEM, and the object keeps that value after the call.
        message.msgType = MessageType.SYSTEM;
        GuildChatManager.getInstance().sendMessage(message);
    }

    /**
     * 设置配置
     *
     * @param config
     */
    public static void setConfig(YFGuildConfig config) {
        GuildLog.logDebug("[当前使用2.0公会 setConfig 接口]");
        // The same config object is handed to both singletons, GuildManager first and then
        // GuildChatManager. Neither gets a copy made here.
        GuildManager.getInstance().setConfig(config);
        GuildChatManager.getInstance().setConfig(config);
    }

    /**
     * 连接状态监听
     *
     * @param listener
     */
    public static void setConnectListener(ConnectStateListener listener) {
        GuildLog.logDebug("[当前使用2.0公会 setConnectListener 接口]");
        // The listener is registered only with GuildChatManager, which also owns the connection
        // methods.
        GuildChatManager.getInstance().setConnectListener(listener);
    }

    public static void setInLand(boolean isInland) {
        GuildLog.logDebug("[当前使用2.0公会 setInLand 接口]");
        // Forwards the boolean as is. Unlike setIsRu and setPlatformCode, this setter logs.
        GuildManager.getInstance().setInLand(isInland);
    }

    public static void setIsRu(boolean isRu) {
        // No logging. The flag goes straight to GuildManager.
        GuildManager.getInstance().setIsRu(isRu);
    }

    // 设置管理员
    public static void setManager(Guild.Player player, CommonCallBack commonCallBack) {
        // setManager and unsetManager take the same Guild.Player argument and differ only in which
        // GuildManager method they call.
        GuildLog.logDebug("[当前使用2.0公会 setManager 接口]");
        GuildManager.getInstance().setManager(player, commonCallBack);
    }


    /**
     * 消息监听
     *
     * @param messageListener
     */
    public static void setMessageListener(MessageListener messageListener) {
        GuildLog.logDebug("[当前使用2.0公会 setMessageListener 接口]");
        // Incoming messages reach this listener through GuildChatManager, not GuildManager.
        GuildChatManager.getInstance().setMessageListener(messageListener);
    }

    public static void setPlatformCode(int client) {
        // The int parameter is named client here and forwarded unchanged.
        GuildManager.getInstance().setPlatformCode(client);
    }

    // 当前为空实现
    public static void setShowTeamMsg(boolean showTeamMsg) {
    }

    public static void setUserId(String userId) {
        GuildLog.logDebug("[当前使用2.0公会 setUserId 接口]");
        // Stores the id in GuildManager. getUserId reads it back from the same singleton.
        GuildManager.getInstance().setUserId(userId);
    }

    public static void setUserName(String name) {
        GuildLog.logDebug("[当前使用2.0公会 setUserName 接口]");
        // The name is not null-checked here before it is stored.
        GuildManager.getInstance().setUserName(name);
    }

    // 开始连接
    public static void startConnect() {
        GuildLog.logDebug("[当前使用2.0公会 startConnect 接口]");
        // Starts the connection through GuildChatManager. Its progress can be watched through
        // setConnectListener or the is* methods.
        GuildChatManager.getInstance().startConnect();
    }

    // 初始化
    public static void startGuildInit(InitCallBack callBack) {
        GuildLog.logDebug("[当前使用2.0公会 startGuildInit 接口]");
        // Initialization goes to GuildManager only. GuildChatManager is not touched by this call.
        GuildManager.getInstance().startGuildInit(callBack);
    }

    // 同步数据
    public static void syncUser(int activityId, String key, String leisure, String customInfo, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 syncUser 接口]");
        // activityId is an int here, unlike the long and String forms used elsewhere in this
        // class.
        GuildManager.getInstance().syncUser(activityId, key, leisure, customInfo, commonCallBack);
    }

    // 移交公会
    public static void transferGuild(Guild.Player player, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 transferGuild 接口]");
        // Transfers the guild to the given Guild.Player. The whole player object is forwarded.
        GuildManager.getInstance().transferGuild(player, commonCallBack);
    }

    // 转移用户
    public static void transferUser(String uid, String userId, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 transferUser 接口]");
        // uid and userId are two Strings forwarded in the order received.
        GuildManager.getInstance().transferUser(uid, userId, commonCallBack);
    }

    // 取消管理员
    public static void unsetManager(Guild.Player player, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 unsetManager 接口]");
        // Mirror of setManager, with the same argument type and callback.
        GuildManager.getInstance().unsetManager(player, commonCallBack);
    }

    // 更新用户信息
    public static void updateCurrentUser(int type, long exIndex, String announce, CommonCallBack commonCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 updateCurrentUser 接口]" + type);
        // Only type is appended to the log, not exIndex or announce.
        GuildManager.getInstance().updateCurrentUser(type, exIndex, announce, commonCallBack);
    }

    // 更新用户信息
    public static void updateCurrentUser(int userType, String userId, long activityId, String customInfo, String name, int level, CommonCallBack commonCallBack) {
        // This overload, with seven parameters, writes no debug tag and calls a different
        // GuildManager updateCurrentUser.
        GuildManager.getInstance().updateCurrentUser(userType, userId, activityId, customInfo, name, level, commonCallBack);
    }

    // 更新用户等级信息
    public static void updateCurrentUserLevel(int exIndex, CommonCallBack ordinaryUpdateCallBack) {
        GuildLog.logDebug("[当前使用2.0公会 updateCurrentUserLevel 接口]" + exIndex);
        // exIndex is an int here and is logged. It is forwarded to GuildManager's level update
        // with the callback.
        GuildManager.getInstance().updateCurrentUserLevel(exIndex, ordinaryUpdateCallBack);
    }
}
