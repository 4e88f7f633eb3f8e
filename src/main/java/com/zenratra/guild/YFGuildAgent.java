/*
 * Static entry point that routes each guild operation to one of two backends, YFGuildManager or
 * YFGuildAgentV1, chosen by the shared static flag isSwitchV2 at the moment of each call. Apart
 * from that flag no state is kept here: configuration, identity, listeners and connection state
 * live in whichever backend received them. Setters forward only to the backend active at the time,
 * so setUseV1 must be called before setConfig, the identity setters, the listeners and
 * startGuildInit; otherwise later calls reach a backend that never got that setup. Under V1,
 * paging and some extra arguments are dropped, getters with no V1 counterpart return null, false
 * or -1, and operations with no V1 counterpart return without doing anything, so their callbacks
 * are never called.
 */
package com.zenratra.guild;

import com.zenratra.guild.model.PlainMessage;
import com.zenratra.guild.bean.Apply2JoinMsg;
import com.zenratra.guild.bean.GiftsMsg;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.bean.Invitation2JoinMsg;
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
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.HistoryIMMsgListener;
import com.zenratra.guild.listener.MessageListener;
import com.zenratra.guild.p.Guild;

import java.util.List;

public class YFGuildAgent {
    /**
     * Every method reads this flag again on each call, so changing it mid-session reroutes all
     * later calls at once. It defaults to the V2 backend. Because the field is public and
     * writable, assigning it directly skips the debug log that setUseV1 writes.
     */
    public static boolean isSwitchV2 = true; //true使用v2版本，false使用v1版本
    /**
     * true-->使用1.0    false-->使用2.0
     */
    public static void setUseV1(boolean isUseV1){
        // The argument is the inverse of the stored flag: setUseV1(true) stores false and routes
        // calls to YFGuildAgentV1, while setUseV1(false) stores true and routes them to
        // YFGuildManager.
        isSwitchV2 = !isUseV1;
        GuildLog.logDebug("当前设置是否使用2.0公会接口:"+ isSwitchV2);
    }

    public static void setConfig(YFGuildConfig config){
        // The config reaches only the backend that is active now. If the flag is switched
        // afterwards, the other backend runs without this config unless setConfig is called again.
        if(isSwitchV2) YFGuildManager.setConfig(config);
        else YFGuildAgentV1.setConfig(config);
    }

    public static int getCurrentUserLevel(){
        if(isSwitchV2) return YFGuildManager.getCurrentUserLevel();
        else return YFGuildAgentV1.getCurrentUserLevel();
    }

    public static String getCurrentUserExtentInfo(){
        // V1 has no extent info, so null is returned there. Callers must check for null before
        // using the string.
        if(isSwitchV2) return YFGuildManager.getCurrentUserExtentInfo();
        else return null;
    }

    public static Guild.GuildInfo getMyGuild() {
        if(isSwitchV2) return YFGuildManager.getMyGuild();
        else return YFGuildAgentV1.getMyGuild();
    }

    public static void setInLand(boolean isInLand){
        if(isSwitchV2) YFGuildManager.setInLand(isInLand);
        else YFGuildAgentV1.setInLand(isInLand);
    }

    public static void setConnectListener(ConnectStateListener listener) {
        // The listener is registered only with the active backend, so connection events from the
        // other backend are not reported to it after a switch.
        if(isSwitchV2) YFGuildManager.setConnectListener(listener);
        else YFGuildAgentV1.setConnectListener(listener);
    }

    public static boolean isConnected() {
        if(isSwitchV2) return YFGuildManager.isConnected();
        else return YFGuildAgentV1.isConnected();
    }

    public static boolean isConnecting() {
        if(isSwitchV2) return YFGuildManager.isConnecting();
        else return YFGuildAgentV1.isConnecting();
    }

    public static boolean isDisconnected() {
        if(isSwitchV2) return YFGuildManager.isDisconnected();
        else return YFGuildAgentV1.isDisconnected();
    }

    public static SocketState getConnectionState() {
        // V1 exposes no SocketState, so this returns null under V1. isConnected, isConnecting and
        // isDisconnected are the checks that give an answer under both backends.
        if(isSwitchV2) return YFGuildManager.getConnectionState();
        else return null;
    }

    public static void closeConnection() {
        if(isSwitchV2) YFGuildManager.closeConnection();
        else YFGuildAgentV1.closeConnection();
    }

    public static int getTextMessageMaxLength() {
        if(isSwitchV2) return YFGuildManager.getTextMessageMaxLength();
        else return YFGuildAgentV1.getTextMessageMaxLength();
    }

    public static void setUserName(String userName) {
        // Like setUserId below, the name is stored only in the active backend. getUserName reads
        // from whichever backend is active when it is called, so it reflects the new backend's
        // value after a switch.
        if(isSwitchV2) YFGuildManager.setUserName(userName);
        else YFGuildAgentV1.setUserName(userName);
    }

    public static void setIsRu(boolean isRu){
        // Only V2 uses this setting. Under V1 the value is discarded silently.
        if(isSwitchV2) YFGuildManager.setIsRu(isRu);
    }

    public static void setUserId(String userId) {
        if(isSwitchV2) YFGuildManager.setUserId(userId);
        else YFGuildAgentV1.setUserId(userId);
    }

    public static String getUserName() {
        if(isSwitchV2) return YFGuildManager.getUserName();
        else return YFGuildAgentV1.getUserName();
    }

    public static String getUserId() {
        if(isSwitchV2) return YFGuildManager.getUserId();
        else return YFGuildAgentV1.getUserId();
    }

    public static boolean isGuildMember() {
        if(isSwitchV2) return YFGuildManager.isGuildMember();
        else return YFGuildAgentV1.isGuildMember();
    }

    public static boolean isManager() {
        if(isSwitchV2) return YFGuildManager.isManager();
        else return YFGuildAgentV1.isManager();
    }

    public static boolean isPresident() {
        if(isSwitchV2) return YFGuildManager.isPresident();
        else return YFGuildAgentV1.isPresident();
    }

    public static void getRecommondedGuilds(int pageIndex, int pageSize, GuildListCallBack callBack) {
        // V1 takes no paging, so pageIndex and pageSize are thrown away there and the caller
        // cannot request a particular page through the V1 route.
        if(isSwitchV2) YFGuildManager.getRecommondedGuilds(pageIndex, pageSize, callBack);
        else YFGuildAgentV1.getRecommondedGuilds(callBack);
    }

    public static void searchGuilds(String guildNameKeyword, int pageIndex, int pageSize, GuildListCallBack callBack) {
        // The paging arguments are dropped under V1 as above; only the keyword and the callback
        // are passed on.
        if(isSwitchV2) YFGuildManager.searchGuilds(guildNameKeyword, pageIndex, pageSize, callBack);
        else YFGuildAgentV1.searchGuilds(guildNameKeyword, callBack);
    }

    public static void searchGuildsOfGuildId(String guildId, int pageIndex, int pageSize, GuildListCallBack callBack) {
        // Same paging rule: V1 receives only guildId and the callback.
        if(isSwitchV2) YFGuildManager.searchGuildsOfGuildId(guildId, pageIndex, pageSize, callBack);
        else YFGuildAgentV1.searchGuildsOfGuildId(guildId, callBack);
    }

    public static void apply2JoinGuild(Guild.GuildInfo guildInfo, CommonCallBack callBack) {
        // The two backends name this call differently (applyJoinGuild in V2, apply2JoinGuild in
        // V1), but the arguments are passed through unchanged.
        if(isSwitchV2) YFGuildManager.applyJoinGuild(guildInfo, callBack);
        else YFGuildAgentV1.apply2JoinGuild(guildInfo, callBack);
    }

    public static void getApply2JoinUserList(ApplyMsgListCallBack callBack) {
        // In V2 the applicant list comes from getIncommingApplications; the same
        // ApplyMsgListCallBack type serves both backends.
        if(isSwitchV2) YFGuildManager.getIncommingApplications(callBack);
        else YFGuildAgentV1.getApply2JoinUserList(callBack);
    }

    public static void handleApply2JoinMsg(Apply2JoinMsg apply2JoinMsg, boolean agree, CommonCallBack callBack) {
        // agree selects accepting or rejecting the application. V2 calls this handleApplication.
        if(isSwitchV2) YFGuildManager.handleApplication(apply2JoinMsg, agree, callBack);
        else YFGuildAgentV1.handleApply2JoinMsg(apply2JoinMsg, agree, callBack);
    }

    public static void invitation2JoinGuild(Guild.Player user, CommonCallBack callBack) {
        // V2 calls this inviteUser; the Player object is passed as is.
        if(isSwitchV2) YFGuildManager.inviteUser(user, callBack);
        else YFGuildAgentV1.invitation2JoinGuild(user, callBack);
    }

    public static void getInvitation2JoinGuildList(InvitationMsgListCallBack callBack) {
        if(isSwitchV2) YFGuildManager.getInvitation2JoinGuildList(callBack);
        else YFGuildAgentV1.getInvitation2JoinGuildList(callBack);
    }

    public static void handleInvitation2JoinMsg(Invitation2JoinMsg invitation2JoinMsg, boolean agree, CommonCallBack callBack) {
        // The invitation counterpart of handleApply2JoinMsg. V2 calls it handleInvitation.
        if(isSwitchV2) YFGuildManager.handleInvitation(invitation2JoinMsg, agree, callBack);
        else YFGuildAgentV1.handleInvitation2JoinMsg(invitation2JoinMsg, agree, callBack);
    }

    public static void getRecommondedPlayers(int pageIndex, int pageSize, PlayerListCallBack callBack) {
        // Under V1 the paging arguments are dropped, as in getRecommondedGuilds.
        if(isSwitchV2) YFGuildManager.getRecommondedUsers(pageIndex, pageSize, callBack);
        else YFGuildAgentV1.getRecommondedPlayers(callBack);
    }

    public static void searchPlayers(String userNameKeyword, int pageIndex, int pageSize, PlayerListCallBack callBack) {
        // Under V1 only the keyword and the callback are passed on.
        if(isSwitchV2) YFGuildManager.searchUsers(userNameKeyword, pageIndex, pageSize, callBack);
        else YFGuildAgentV1.searchPlayers(userNameKeyword, callBack);
    }

    public static void getAllMembersWithGuild(String id, PlayerListCallBack callBack) {
        // V2 calls this getGuildMembers and takes the guild id unchanged.
        if(isSwitchV2) YFGuildManager.getGuildMembers(id, callBack);
        else YFGuildAgentV1.getAllMembersWithGuild(id, callBack);
    }

    public static void kickoutFromGuild(Guild.Player user, CommonCallBack callBack) {
        // V2 calls this kickoffUser.
        if(isSwitchV2) YFGuildManager.kickoffUser(user, callBack);
        else YFGuildAgentV1.kickoutFromGuild(user, callBack);
    }

    public static void startGuildInit(InitCallBack callBack) {
        // Both startGuildInit and startConnect go to the backend active at call time. The flag
        // must stay the same between the setters above and these calls, or each backend would hold
        // only part of the session setup.
        if(isSwitchV2) YFGuildManager.startGuildInit(callBack);
        else YFGuildAgentV1.startGuildInit(callBack);
    }

    public static void startConnect(){
        if(isSwitchV2) YFGuildManager.startConnect();
        else YFGuildAgentV1.startConnect();
    }

    public static void createGuild(String guildName, String guildNotice, String guildIconUrl, int needLevel, GuildJoinModle joinModle, String extentInfo, CommonCallBack callBack) {
        // V2 takes extentInfo before joinModle, which is the reverse of this method's order. V1
        // has no extentInfo parameter at all and drops it.
        if (isSwitchV2) YFGuildManager.createGuild(guildName, guildNotice, guildIconUrl, needLevel, extentInfo, joinModle, callBack);
        else YFGuildAgentV1.createGuild(guildName, guildNotice, guildIconUrl, needLevel, joinModle, callBack);
    }

    public static void getPlayerInfo(String userId, PlayerInfoCallBack callBack) {
        if(isSwitchV2) YFGuildManager.getUserInfo(userId, callBack);
        else YFGuildAgentV1.getPlayerInfo(userId, callBack);
    }

    public static void sendSystemMessage(YFSystemMessage systemMessage){
        // Available only in V2. Under V1 the message is dropped without notice.
        if(isSwitchV2) YFGuildManager.sendSystemMessage(systemMessage);
    }

    public static void sendOfflineSystemMsg(String userId, int msgType, String content, String extentInfo, CommonCallBack callBack){
        // V2 only. Under V1 the callback is never called, so a caller waiting on it gets no reply.
        if(isSwitchV2) YFGuildManager.sendOfflineSystemMsg(userId, msgType, content, extentInfo, callBack);
    }

    public static void delGuildManager(Guild.Player user, CommonCallBack callBack) {
        // V2 calls this unsetManager, the reverse of setManager used by addGuildManager.
        if(isSwitchV2) YFGuildManager.unsetManager(user, callBack);
        else YFGuildAgentV1.delGuildManager(user, callBack);
    }

    public static void getSystemOfflineMsgList(long timestamp, SystemMsgListCallBack callBack) {
        // The two overloads differ only by an explicit userId. Both work only in V2 and leave the
        // callback uncalled under V1.
        if(isSwitchV2) YFGuildManager.getSystemOfflineMsgList(timestamp, callBack);
    }

    public static void getSystemOfflineMsgList(String userId, long timestamp, SystemMsgListCallBack callBack) {
        if(isSwitchV2) YFGuildManager.getSystemOfflineMsgList(userId, timestamp, callBack);
    }

    public static void dismissGuild(CommonCallBack callBack) {
        // Both backends support this, and the callback is passed straight through.
        if(isSwitchV2) YFGuildManager.dismissGuild(callBack);
        else YFGuildAgentV1.dismissGuild(callBack);
    }

    public static void setPlatformCode(int code) {
        // Only V2 receives the platform code. Under V1 it is ignored.
        if(isSwitchV2) YFGuildManager.setPlatformCode(code);
    }

    public static void updateGuildInfo(String guildName, String guildNotice, String guildIconUrl, int needLevel, GuildJoinModle joinModle, String extentInfo, CommonCallBack callBack) {
        // This mirrors createGuild: V2 gets extentInfo before joinModle, and V1 drops extentInfo.
        // V2 calls it modifyGuildInfo.
        if(isSwitchV2) YFGuildManager.modifyGuildInfo(guildName, guildNotice, guildIconUrl, needLevel, extentInfo, joinModle, callBack);
        else YFGuildAgentV1.updateGuildInfo(guildName, guildNotice, guildIconUrl, needLevel, joinModle, callBack);
    }

    public static void getGuildInfo(String guildId, GuildCallBack callBack) {
        if(isSwitchV2) YFGuildManager.getGuildInfo(guildId, callBack);
        else YFGuildAgentV1.getGuildInfo(guildId, callBack);
    }

    public static void addGuildManager(Guild.Player user, CommonCallBack callBack) {
        // V2 calls this setManager, the counterpart of unsetManager in delGuildManager.
        if(isSwitchV2) YFGuildManager.setManager(user, callBack);
        else YFGuildAgentV1.addGuildManager(user, callBack);
    }

    public static void sendEmoteMessage(YFEmoteMessage emoteMessage) {
        // V2 only. Under V1 the emote message is not sent, and no error is raised.
        if(isSwitchV2) YFGuildManager.sendEmoteMessage(emoteMessage);
    }

    public static void sendMessage(YFMessage yfMessage) {
        // Unlike the emote and system messages, plain messages are routed under both backends.
        if(isSwitchV2) YFGuildManager.sendMessage(yfMessage);
        else YFGuildAgentV1.sendMessage(yfMessage);
    }

    public static void getGiftsMsgList(GiftsMsgListCallBack callBack) {
        // V2 calls gift lists incoming help, and collectGifts below maps to collectHelp. Both
        // backends report through the same GiftsMsgListCallBack.
        if (isSwitchV2) YFGuildManager.getIncommingHelp(callBack);
        else YFGuildAgentV1.getGiftsMsgList(callBack);
    }

    public static long getHelpMessageSendTime(long itemCount) {
        // Under V1 this returns -1 because there is no backend to ask, so callers should test for
        // -1 before treating the result as a time.
        if(isSwitchV2) return YFGuildManager.getHelpMessageSendTime(itemCount);
        else return -1;
    }

    public static void collectGifts(GiftsMsg giftsMsg, CommonCallBack callBack) {
        // V2 calls this collectHelp, which pairs with getIncommingHelp above.
        if (isSwitchV2) YFGuildManager.collectHelp(giftsMsg, callBack);
        else YFGuildAgentV1.collectGifts(giftsMsg, callBack);
    }

    public static void requestHelper(YFHelpMessage requestHelper) {
        if (isSwitchV2) YFGuildManager.requestHelper(requestHelper);
        else YFGuildAgentV1.requestHelper(requestHelper);
    }

    public static void transferGuild(Guild.Player user, CommonCallBack callBack) {
        if(isSwitchV2) YFGuildManager.transferGuild(user, callBack);
        else YFGuildAgentV1.transferGuild(user, callBack);
    }

    public static boolean isRspHelpMessage(YFMessage yfMessage) {
        // Under V1 this always returns false, so no message is ever recognised as a help response
        // there.
        if(isSwitchV2) return YFGuildManager.isRspHelpMessage(yfMessage);
        else return false;
    }

    public static void responseHelper(YFHelpMessage response, int le, CommonCallBack callBack) {
        // Both backends receive the le argument unchanged. This class does not interpret it.
        if (isSwitchV2) YFGuildManager.responseHelper(response, le, callBack);
        else YFGuildAgentV1.responseHelper(response, le, callBack);
    }

    public static void delMsg(String msgId, CommonCallBack callBack) {
        if (isSwitchV2) YFGuildManager.delMsg(msgId, callBack);
        else YFGuildAgentV1.delMsg(msgId, callBack);
    }

    public static void syncPlayerInfo(int level, String userId, String userName, String icon, CommonCallBack callBack) {
        // V2 receives the icon. V1 has no icon parameter and drops it, so an icon change is not
        // synced under V1.
        if(isSwitchV2) YFGuildManager.syncUser(level, userId, userName, icon, callBack);
        else YFGuildAgentV1.syncPlayerInfo(level, userId, userName, callBack);
    }

    public static void userTransfer(String sourceUserId, String destUserId, CommonCallBack callBack) {
        // V2 calls this transferUser. The source and destination ids keep the same order in both
        // backends.
        if (isSwitchV2) YFGuildManager.transferUser(sourceUserId, destUserId, callBack);
        else YFGuildAgentV1.userTransfer(sourceUserId, destUserId, callBack);
    }

    public static void updateCurrentUserLevel(int level, CommonCallBack callBack) {
        // Both backends take the same level and callback.
        if (isSwitchV2) YFGuildManager.updateCurrentUserLevel(level, callBack);
        else YFGuildAgentV1.updateCurrentUserLevel(level, callBack);
    }

    public static void migrateGuild(String userId, CommonCallBack callBack){
        // V2 only. Under V1 the callback never fires.
        if (isSwitchV2) YFGuildManager.migrateGuild(userId, callBack);
    }

    public static void updateCurrentUser(int level, long itemCount, String userId, CommonCallBack callBack){
        // V2 only, and it combines the level and itemCount update into one call. Under V1 nothing
        // is sent.
        if (isSwitchV2) YFGuildManager.updateCurrentUser(level, itemCount, userId, callBack);
    }

    public static void getAllHistoryMessage(HistoryIMMsgListener historyIMMsgListener){
        // The no-argument overload is routed under both backends. The endMsgTime overload below
        // works only in V2.
        if (isSwitchV2) YFGuildManager.getAllHistoryMessage(historyIMMsgListener);
        else YFGuildAgentV1.getAllHistoryMessage(historyIMMsgListener);
    }

    public static void getAllHistoryMessage(long endMsgTime, HistoryIMMsgListener historyIMMsgListener){
        // Under V1 the listener is never called, so code that pages history by time must check the
        // backend or use the overload above.
        if (isSwitchV2) YFGuildManager.getAllHistoryMessage(endMsgTime, historyIMMsgListener);
    }

    public static void quitGuild(CommonCallBack callBack){
        if (isSwitchV2) YFGuildManager.quitGuild(callBack);
        else YFGuildAgentV1.quitGuild(callBack);
    }

    public static void setMessageListener(MessageListener msgListener){
        if (isSwitchV2) YFGuildManager.setMessageListener(msgListener);
        else YFGuildAgentV1.setMessageListener(msgListener);
    }

    public static List<YFMessage> getLocalHistoryMessages(long modify){
        // Under V1 this returns null, not an empty list, so iterating the result without a null
        // check throws NullPointerException.
        if (isSwitchV2) return YFGuildManager.getLocalHistoryMessages(modify);
        else return null;
    }

    public static void fetchPlayerActivity(String guildId, String activityId, String rankType, FetchPlayerActivityCallBack fetchPlayerActivityCallBack) {
        // From here to the end, every activity, team, ranking, treasure and season call exists
        // only in V2. Under V1 each one returns without calling its callback.
        if (isSwitchV2) YFGuildManager.fetchPlayerActivity(guildId, activityId, rankType, fetchPlayerActivityCallBack);
    }

    public static void fetchGuildActivity(String guildId, FetchGuildActivityCallBack fetchGuildActivityCallBack) {
        if (isSwitchV2) YFGuildManager.fetchGuildActivity(guildId, fetchGuildActivityCallBack);
    }

    public static void commitTeamActivity(String activityId, String userId, long score, String rankType, CommonCallBack commonCallBack) {
        if (isSwitchV2) YFGuildManager.commitTeamActivity(activityId, userId, score, rankType, commonCallBack);
    }

    public static void commitGuildActivity(String activityId, String userId, long score, String rankType, CommonCallBack commonCallBack) {
        if (isSwitchV2) YFGuildManager.commitGuildActivity(activityId, userId, score, rankType, commonCallBack);
    }

    public static void createTeam(String activityId, long significance, String teamName, CreateTeamCallBack createTeamCallBack) {
        // significance is passed through as a long without change. This class does not check its
        // range.
        if (isSwitchV2) YFGuildManager.createTeam(activityId, significance, teamName, createTeamCallBack);
    }

    public static void fetchTeamListActivity(String activityId, String rankType, FetchTeamListActivityCallBack fetchTeamListActivityCallBack) {
        if (isSwitchV2) YFGuildManager.fetchTeamListActivity(activityId, rankType, fetchTeamListActivityCallBack);
    }

    public static void joinGuildActivity(String guildId, long significance, String userId, GuildActivityCallBack guildActivityCallBack) {
        if (isSwitchV2) YFGuildManager.joinGuildActivity(guildId, significance, userId, guildActivityCallBack);
    }

    public static void fetchTeamPlayerList(String userId, String guildId, FetchPlayerListCallBack fetchPlayerListCallBack) {
        // The arguments are forwarded in the same order, userId first and then guildId.
        if (isSwitchV2) YFGuildManager.fetchTeamPlayerList(userId, guildId, fetchPlayerListCallBack);
    }

    public static void joinTeamActivity(PlainMessage message, String guildId, CommonCallBack commonCallBack) {
        // The PlainMessage is handed over unchanged together with the guild id.
        if (isSwitchV2) YFGuildManager.joinTeamActivity(message, guildId, commonCallBack);
    }

    public static void getNotInTeam(String userId, String rankType, long sign, NotInTeamListCallBack notInTeamListCallBack) {
        if (isSwitchV2) YFGuildManager.getNotInTeam(userId, rankType, sign, notInTeamListCallBack);
    }

    public static void getRankingSorce(String guildId, int rankingType, int roundId, String userId, RankingSorceCallBack rankingSorceCallBack) {
        // rankingType and roundId are ints here. The similar getGuildRankInfo below takes them as
        // Strings, so they cannot be swapped between the two calls without converting them.
        if (isSwitchV2) YFGuildManager.getRankingSorce(guildId, rankingType, roundId, userId, rankingSorceCallBack);
    }

    public static void commitGuildRanking(String guildId, String activityId, long score, String rankType, String userId, CommonCallBack commonCallBack) {
        if (isSwitchV2) YFGuildManager.commitGuildRanking(guildId, activityId, score, rankType, userId, commonCallBack);
    }

    public static void FetchGuildRanking(String guildId, int remoteRankingType, int roundId, String userId, FetchGuildrankInfoCallBack fetchGuildrankInfoCallBack) {
        // The public name starts with a capital letter, but it forwards to V2's fetchGuildRanking
        // with the same argument order.
        if(isSwitchV2) YFGuildManager.fetchGuildRanking(guildId, remoteRankingType, roundId, userId, fetchGuildrankInfoCallBack);
    }

    public static void checkGuildActivity(String guildId, long significance, String userId, GuildActivityCallBack guildActivityCallBack) {
        if(isSwitchV2) YFGuildManager.checkGuildActivity(guildId, significance, userId, guildActivityCallBack);
    }

    public static void getGuildRankInfo(String guildId, String remoteRankingType, String roundId, GetGuildRankingCallBack getGuildRankingCallBack){
        // Here remoteRankingType and roundId are Strings, unlike the int versions taken by
        // FetchGuildRanking.
        if(isSwitchV2) YFGuildManager.getGuildRankInfo(guildId, remoteRankingType, roundId, getGuildRankingCallBack);
    }

    public static void FetchGuildRankHistory(String guildId, String rankingType, long pageIndex, long pageSize, FetchGuildrankHistoryCallBack fetchGuildrankHistoryCallBack ){
        // The paged overload passes pageIndex and pageSize as longs. The overload below leaves
        // paging to V2's own default.
        if(isSwitchV2) YFGuildManager.fetchGuildRankHistory(guildId, rankingType, pageIndex, pageSize, fetchGuildrankHistoryCallBack);
    }

    public static void FetchGuildRankHistory(String guildId, String rankingType, FetchGuildrankHistoryCallBack fetchGuildrankHistoryCallBack ){
        // This is the same query without paging arguments. It is also V2 only.
        if(isSwitchV2) YFGuildManager.fetchGuildRankHistory(guildId, rankingType, fetchGuildrankHistoryCallBack);
    }

    public static void GetGuildRankMember(String guildId, String rankingType, String guildId2History, GetGuildRankMember getGuildRankMember){
        // The method shares its name with the callback type GetGuildRankMember. guildId2History is
        // passed through as an extra guild id.
        if (isSwitchV2) YFGuildManager.getGuildRankMember(guildId, rankingType, guildId2History, getGuildRankMember);
    }

    /**
     * 公会夺宝-本公会/下公会战每日分数统计
     * @param guildId 公会Id
     * @param activityId 活动Id
     * @param userId 用户Id
     * @param getTreasureCallBack 回调
     */
    public static void sAGetCurrentTreasure(String guildId, long activityId, String userId, GetTreasureCallBack getTreasureCallBack) {
        // activityId is a long here, while sACommitContribute takes an int. Values above
        // Integer.MAX_VALUE therefore only fit this call.
        if(isSwitchV2) YFGuildManager.sAGetCurrentTreasure(guildId, activityId, userId, getTreasureCallBack);
    }

    /**
     * 公会夺宝 - 提交个人本战每日贡献度
     * @param guildId 公会id
     * @param activityId 活动id
     * @param pvpWin 提交的分数
     * @param userId 用户Id
     * @param remoteRank 活动类型
     * @param passLevel 关卡ID
     * @param bossName boss名字(json字符串)
     * @param commonCallBack 回调
     */
    public static void sACommitContribute(String guildId, int activityId, long pvpWin, String userId, String remoteRank, String passLevel, String bossName, CommonCallBack commonCallBack) {
        // All eight arguments are forwarded in order. bossName is passed through as an unparsed
        // JSON string.
        if(isSwitchV2) YFGuildManager.sACommitContribute(guildId, activityId, pvpWin, userId, remoteRank, passLevel, bossName, commonCallBack);
    }

    /**
     * 赛季活动 - 本公会赛季信息
     * @param guildId 公会id
     * @param currentSeasonId 当前赛季特征码
     * @param userId 用户id
     * @param seasonGuildInfoCallBack 回调
     */
    public static void sAFetchSeasonGuildInfo(String guildId, int currentSeasonId, String userId, FetchSeasonGuildInfoCallBack seasonGuildInfoCallBack) {
        // currentSeasonId is an int passed through unchanged. The member query below takes the
        // same id.
        if(isSwitchV2) YFGuildManager.sAFetchSeasonGuildInfo(guildId, currentSeasonId, userId, seasonGuildInfoCallBack);
    }

    /**
     * 赛季活动 - 赛季公会成员信息
     * @param guildId 公会id
     * @param currentSeasonId 当前赛季特征码
     * @param userId 用户id
     * @param seasonMemberCallBack 回调
     */
    public static void sAFetchSeasonMember(String guildId, int currentSeasonId, String userId, FetchSeasonMemberCallBack seasonMemberCallBack) {
        // This takes the same arguments as sAFetchSeasonGuildInfo, so one season id can drive both
        // queries.
        if(isSwitchV2) YFGuildManager.sAFetchSeasonMember(guildId, currentSeasonId, userId, seasonMemberCallBack);
    }

    /**
     * 公会夺宝 - 当前活动规则
     * @param guildId 公会id
     * @param getTreasureRuleCallBack 回调
     */
    public static void sAGetCurrentTreasureRule(String guildId, GetTreasureRuleCallBack getTreasureRuleCallBack) {
        // This needs only the guild id. It has no user or activity argument.
        if(isSwitchV2) YFGuildManager.sAGetCurrentTreasureRule(guildId, getTreasureRuleCallBack);
    }

    /**
     * 赛季活动-赛季领取标记
     * @param guildId 公会id
     * @param userId 用户id
     * @param getSeasonFlagCallBack 回调
     */
    public static void sAGetSeasonFlag(String guildId, String userId, GetSeasonFlagCallBack getSeasonFlagCallBack) {
        // V2 only. Under V1 the flag is never delivered.
        if(isSwitchV2) YFGuildManager.sAGetSeasonFlag(guildId, userId, getSeasonFlagCallBack);
    }

    /**
     * 赛季活动-点击领取
     * @param guildId 公会id
     * @param userId 用户id
     * @param contributionId 领取下标标示(根据本期排名)
     * @param seasonClaimt 领取类型(0:个人  1:公会领取)
     * @param commonCallBack 回调
     */
    public static void sASeasonClaim(String guildId, String userId, int contributionId, String seasonClaimt, CommonCallBack commonCallBack) {
        // This overload takes a single String claim type. The overload at the end takes a List of
        // them. A call with a literal null in that position compiles against neither, because both
        // signatures match and neither is more specific.
        if(isSwitchV2) YFGuildManager.sASeasonClaim(guildId, userId, contributionId, seasonClaimt, commonCallBack);
    }

    /**
     * 赛季活动-领取记录
     * @param guildId 公会id
     * @param userId 用户id
     * @param pageSize 条数
     * @param seasonClaimRecordCallBack 回调
     */
    public static void sASeasonClaimRecord(String guildId, String userId, int pageSize, SeasonClaimRecordCallBack seasonClaimRecordCallBack) {
        // pageSize is an int here, unlike the long paging used by FetchGuildRankHistory.
        if(isSwitchV2) YFGuildManager.sASeasonClaimRecord(guildId, userId, pageSize, seasonClaimRecordCallBack);
    }

    /**
     * 赛季活动-点击领取
     * @param guildId 公会id
     * @param userId 用户id
     * @param contributionIds 领取下标标示
     * @param seasonClaimt 领取类型列表
     * @param commonCallBack 回调
     */
    public static void sASeasonClaim(String guildId, String userId, int contributionIds, List<String> seasonClaimt, CommonCallBack commonCallBack) {
        // This is the list form of sASeasonClaim. Java picks between the two overloads from the
        // static type of the fourth argument, so a List<String> variable reaches this one.
        if(isSwitchV2) YFGuildManager.sASeasonClaim(guildId, userId, contributionIds, seasonClaimt, commonCallBack);
    }

}
