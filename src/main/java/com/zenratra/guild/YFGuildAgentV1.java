/*
 * Static entry point for the host app: each method forwards to one of two singletons, GuildManager
 * for guild, player and account operations and ImClient for the chat socket and message history.
 * Remote requests report their outcome through the callback passed in, not through a return value.
 * The getters and boolean checks read state that those singletons already hold. setConfig has to
 * run before any ImClient-backed method, because ImClient only creates its socket connection and
 * message store in init, and every other ImClient method dereferences them.
 */
package com.zenratra.guild;

import com.zenratra.guild.bean.Apply2JoinMsg;
import com.zenratra.guild.bean.GiftsMsg;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.bean.Invitation2JoinMsg;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.callback.ApplyMsgListCallBack;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.GiftsMsgListCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.InitCallBack;
import com.zenratra.guild.callback.InvitationMsgListCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.data.socket.SocketState;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.HistoryIMMsgListener;
import com.zenratra.guild.listener.MessageListener;
import com.zenratra.guild.manager.GuildManager;
import com.zenratra.guild.manager.ImClient;
import com.zenratra.guild.model.ApplyAction;
import com.zenratra.guild.p.Guild;

public class YFGuildAgentV1
{



    /*
     * @param init callBack
     */
    public static void startGuildInit(InitCallBack initCallBack)
    {

        // The init callback is handed straight to GuildManager.initialize; nothing is returned
        // here.
        GuildManager.getInstance().initialize(initCallBack);
    }


    /*
     * @param init finish
     */
    public static void setInLand (boolean in)
    {
        // Sets GuildManager's initialized flag directly to the given value, separately from
        // startGuildInit.
        GuildManager.getInstance().setInitialized(in);
    }


    public static boolean isConnected() {

        // Connection state checks read the socket connection that ImClient built in setConfig.
        return ImClient.getInstance().isConnected();
    }


    public static boolean isConnecting() {
        return ImClient.getInstance().isConnecting();
    }


    public static boolean isDisconnected() {
        return ImClient.getInstance().isDisconnected();
    }

    public static void startConnect ()
    {
        // ImClient.startConnect only switches reconnect on for the socket connection; no connect
        // call is made in this path.
        ImClient.getInstance().startConnect();

    }

    public static SocketState getConnectionState()
    {
        return ImClient.getInstance().getConnectionState();
    }


    public static void closeConnection ()
    {
        // Closes the current socket connection; a later setConfig builds a new one.
        ImClient.getInstance().close();
    }



    public static void setMessageListener(  MessageListener listener) {

        // The listener is registered on the socket connection that exists now; setConfig replaces
        // that connection, so listeners set before it must be set again afterwards.
        ImClient.getInstance().setMessageListener(listener);
    }



    public static void setConnectListener( ConnectStateListener connectListener) {

        ImClient.getInstance().setConnectListener(connectListener);
    }

    public static void getAllHistoryMessage(  HistoryIMMsgListener listener) {

        // The listener can receive onSuccess twice, first with stored messages and then with the
        // list merged with offline messages; without a guild it gets onFailed with code 104.
        ImClient.getInstance().   getAllHistoryMessage(listener);
    }

    public static int getTextMessageMaxLength ()
    {
        // Returns the fixed value 250; sendMessage does not enforce this limit, so callers must
        // check length themselves.
        return ImClient.getInstance().getTextMessageMaxLength();
    }

    public static void sendMessage( YFMessage imMesage) {


        // ImClient overwrites fid, tid, guildid, stime and ctime before sending, so values the
        // caller set in those fields are lost.
        ImClient.getInstance().sendMessage( imMesage);
    }

    public static void requestHelper(  YFHelpMessage imMesage) {


        // A help request goes through the same sendMessage path as chat text, so it is stamped
        // with the current user, guild and time in the same way.
        ImClient.getInstance().sendMessage(imMesage);
    }


    public static void responseHelper(  YFHelpMessage askForHelpMessage,int index,  CommonCallBack commonCallBack) {

        GuildManager.getInstance().responseHelper(askForHelpMessage,index, commonCallBack);
    }

    public static void getGuildInfo( String guildId,   GuildCallBack callBack) {

        GuildManager.getInstance().  getGuildInfo(  guildId,   callBack);
    }


    public static void getAllMembersWithGuild(String guildId, PlayerListCallBack callBack) {
        GuildManager.getInstance().  getGuildMembers(   guildId,    callBack) ;
    }


    public static void  apply2JoinGuild(Guild.GuildInfo guildInfo,CommonCallBack callBack) {

        GuildManager.getInstance().  applyToJoinGuild( guildInfo,  callBack);
    }


    public static void handleApply2JoinMsg(Apply2JoinMsg apply2JoinMsg, boolean accept, CommonCallBack callBack) {
        // The boolean is mapped to ApplyAction's int codes, ACCEPT when true and REJECT otherwise.
        int action = accept ? ApplyAction.ACCEPT : ApplyAction.REJECT;
        GuildManager.getInstance().  handleApply2JoinMsg(   apply2JoinMsg,action,   callBack) ;
    }

    public static void  invitation2JoinGuild(Guild.Player player, CommonCallBack callBack) {

        GuildManager.getInstance().inviteToGuild(player,  callBack);
    }

    public static void  handleInvitation2JoinMsg(Invitation2JoinMsg invitation2JoinMsg, boolean accept, CommonCallBack callBack) {
        // Same boolean-to-ApplyAction mapping as for join applications.
        int action = accept ? ApplyAction.ACCEPT : ApplyAction.REJECT;
        GuildManager.getInstance().handleInvitation2JoinMsg(    invitation2JoinMsg,    action,   callBack) ;
    }

    /*
     * apply message list request of the current player, get result from the callback
     */
    public static void  getApply2JoinUserList(     ApplyMsgListCallBack callBack) {

        GuildManager.getInstance().getApplyMsgList(  callBack);
    }



    //@param  collect gifts messages
    public static void collectGifts(    GiftsMsg giftsMsg  ,  CommonCallBack callBack) {

        GuildManager.getInstance().  collectGifts(giftsMsg, callBack);
    }

    /*
    @ get gifts msg list of current player
    */
    public static  void  getGiftsMsgList(    GiftsMsgListCallBack callBack) {
        GuildManager.getInstance().getGiftsMsgList(     callBack);
    }


    /**
     * @desc delete message a time
     */
    public static  void  delMsg( String messageId,     CommonCallBack callBack) {
        GuildManager.getInstance().deleteMsg(messageId,     callBack);
    }
    /*
    @ invitation message list request of the current player, get result from the callback
   */
    public static  void  getInvitation2JoinGuildList(    InvitationMsgListCallBack callBack) {
        GuildManager.getInstance().  getInvitationMsgList(   callBack);
    }

    /*
    @create a guild
    */
    public static void createGuild(String   name,String anouncement,String   icon,int joinType,GuildJoinModle guildJoinModle,  CommonCallBack callBack) {
        // A null announcement or icon becomes an empty string, but name is passed on unchanged and
        // may still be null.
        if (anouncement == null)
        {
            anouncement = "";
        }

        if (icon == null)
        {
            icon = "";
        }

        GuildManager.getInstance().createGuild(name, anouncement, icon,joinType, guildJoinModle,callBack);

    }


    /**
     * @desc updateGuildInfo
     */
    public static void updateGuildInfo(final String name,final String icon,  final String anouncement , int joinType, GuildJoinModle guildJoinModle, final CommonCallBack commonCallBack) {

        // All three strings start as empty and are replaced only when non-null, so GuildManager
        // never receives null for name, icon or announcement; joinType and guildJoinModle pass
        // through as given.
        String tempAnnounce = "";
        String tempIcon = "";
        String tempName = "";

        if (anouncement != null)
        {
            tempAnnounce = anouncement;
        }


        if (icon != null)
        {
            tempIcon = icon;
        }

        if (name != null)
        {
            tempName = name;
        }

        GuildManager.getInstance().   updateGuildInfo(tempName, tempIcon, tempAnnounce,joinType,guildJoinModle,commonCallBack);

    }

    public static void transferGuild(Guild.Player player,  CommonCallBack callBack) {
        GuildManager.getInstance().  transferGuild(   player,    callBack);
    }


    public static void dismissGuild( CommonCallBack callBack) {
        GuildManager.getInstance().  dismissGuild(  callBack);
    }


    public static void quitGuild( CommonCallBack callBack) {
        GuildManager.getInstance().  quitGuild(  callBack);
    }


    public static void searchGuilds( String  keyWord  ,GuildListCallBack guildListCallBack ) {
        GuildManager.getInstance().  searchGuilds( keyWord ,guildListCallBack );
    }

    public static void searchGuildsOfGuildId( String  guildId  ,GuildListCallBack guildListCallBack ) {
        GuildManager.getInstance().  searchGuildsOfGuildId( guildId ,guildListCallBack );
    }

    public static void  getRecommondedGuilds( GuildListCallBack guildListCallBack ) {
        GuildManager.getInstance().  getRecommendedGuilds( guildListCallBack );
    }

    public static void  getPlayerInfo(String userId, PlayerInfoCallBack callBack) {
        GuildManager.getInstance().  getPlayerInfo(  userId,   callBack);
    }


    public static void searchPlayers( String userName, PlayerListCallBack callBack) {
        GuildManager.getInstance().  searchPlayers( userName,   callBack);
    }


    public static void  getRecommondedPlayers( PlayerListCallBack callBack) {
        GuildManager.getInstance().  getRecommendedPlayers(   callBack);
    }

    public static void kickoutFromGuild(Guild.Player player, CommonCallBack callBack) {
        GuildManager.getInstance().   kickOutMember(  player,    callBack);
    }


    public static void addGuildManager(Guild.Player player, CommonCallBack callBack) {
        GuildManager.getInstance().   addGuildManager(  player,    callBack);
    }


    public static void delGuildManager(Guild.Player player, CommonCallBack callBack) {
        GuildManager.getInstance().   deleteGuildManager(  player,    callBack);
    }


    /**
     * @param  userId -- current  whose data user transfer sync to </>
     */
    public static void  userTransfer(String userId,String userToken,CommonCallBack callBack) {

        // Passes the target user id together with its token; the outcome arrives through the
        // callback.
        GuildManager.getInstance().transferUser(userId,userToken, callBack);
    }





    /**
     * @desc set app user id
     */
    public static void setUserId(String userId) {
        GuildManager.getInstance().setUserId(userId);

    }

    public static String getUserId()
    {
        return   GuildManager.getInstance().getUserId();
    }

    /**
     * @desc set app user name
     */
    public static void setUserName(String userName) {
        GuildManager.getInstance().setUserName(userName);

    }


    public static String getUserName()
    {
        return GuildManager.getInstance().getUserName();
    }

    /**
     * @desc set app sdk config
     */
    public static void setConfig(YFGuildConfig config){

        // GuildManager is configured first and ImClient second. ImClient.init creates a new
        // message store from the config's context and a new TCP connection that shares that store,
        // replacing any earlier ones.
        GuildManager.getInstance().init(config);

        ImClient.getInstance().init(config);
    }


    /**
     * @desc get user guild data
     */
    public static Guild.GuildInfo getMyGuild() {
        // Returns the guild held by GuildManager; ImClient treats a null result as the player
        // having no guild.
        return GuildManager.getInstance().getGuildInfo();
    }



    /**
     * @desc synsCurrentUserLevel  features use api
     */
    public static void  updateCurrentUserLevel(int  currentUserLevel,CommonCallBack commonCallBack) {

        // Only the level is sent here, while syncPlayerInfo below sends level, name and icon
        // together.
        GuildManager.getInstance().updatePlayerLevel( currentUserLevel, commonCallBack);
    }


    /**
     * @desc synsCurrentUserLevel  features use api
     */
    public static void syncPlayerInfo(int  currentUserLevel,String name,String icon,CommonCallBack commonCallBack) {

        GuildManager.getInstance().syncPlayerInfo( currentUserLevel,name,icon,  commonCallBack);
    }

    /**
     * @desc  get current user level
     */
    public static  int getCurrentUserLevel() {

        // Reads the level held in GuildManager rather than making a request.
        return GuildManager.getInstance().getLevel();
    }


    public static boolean    isPresident()
    {
        return  GuildManager.getInstance().isPresident();
    }


    public static boolean    isManager()
    {
        // "Manager" here maps to GuildManager.isAdmin.
        return  GuildManager.getInstance().isAdmin();
    }



    public static boolean    isGuildMember()
    {
        // Membership is GuildManager.hasGuild.
        return  GuildManager.getInstance().hasGuild();
    }


}
