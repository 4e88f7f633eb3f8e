/*
 * Keeps one process-wide manager for a guild chat room, wrapping a socket connection for live
 * sending and connection state, plus a local message store that offline history is merged into.
 * History moves one way: GuildManager fetches offline messages by type since a timestamp cached
 * per user and guild in HelpCache. Each one becomes a YFMessage with a mapped type, the batch is
 * saved through MessageDao, the cached timestamp is advanced, and the listener is given a read
 * back from the store. Fetch errors count as empty results, so listeners still get what is stored
 * locally. init must run before any method that uses the socket or the store.
 */
package com.zenratra.guild.history;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.MessageType;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.callback.OfflineMsgCallBack;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.HelpCache;
import com.zenratra.guild.data.socket.SocketState;
import com.zenratra.guild.database.MessageDao;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.HistoryIMMsgListener;
import com.zenratra.guild.listener.MessageListener;
import com.zenratra.guild.manager.MessageCode;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage;
import com.zenratra.guild.tcp.SocketConnection;
import com.zenratra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 游戏公会聊天室管理类
 */

public class GuildChatManager {

    /**
     * Set only by init; every method that uses it dereferences it without a null check, so calling
     * one before init throws NullPointerException.
     */
    public SocketConnection socketManager;
    /**
     * Also created in init and handed to the socket connection, so live traffic and merged history
     * share one store; hasHelped is the only method that tests it for null.
     */
    public MessageDao messageDao;
    /**
     * Epoch milliseconds of the last help outside cooldown; starting at 0 makes the first cooldown
     * check see a huge elapsed time and report no cooldown.
     */
    public long lastHelpTime = 0L;

    /**
     * The JVM creates the instance once, when getInstance first loads this holder class, so no
     * locking is needed around construction.
     */
    public static class InstanceHolder {
        public static GuildChatManager instance = new GuildChatManager();
    }

    public static GuildChatManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * Must run before other calls; calling it again replaces both the store and the connection
     * without closing the previous connection here.
     */
    public void init(YFGuildConfig config){
        this.messageDao = new MessageDao(config.getContext());
        this.socketManager =  new com.zenratra.guild.socket.GuildSocketConnection(config, messageDao);
    }

    public void close(){
        this.socketManager.closeConnection();
    }

    /**
     * 当前状态是否准备好发送聊天消息
     */
    public boolean isConnecting(){
        return this.socketManager.isConnecting();
    }

    public boolean isConnected(){
        return this.socketManager.isConnected();
    }

    public boolean isDisconnected(){
        return this.socketManager.isDisconnected();
    }

    public SocketState getSocketState(){
        return this.socketManager.getState();
    }

    /**
     * 设置重新连接
     */
    public void reconnect(){
        // Only turns on the connection's reconnect flag; whether and when a reconnect happens is
        // left to the connection.
        this.socketManager.setReconnectEnabled(true);
    }

    public void addConnectStateListener(ConnectStateListener connectStateListener){
        this.socketManager.setConnectStateListener(connectStateListener);
    }

    public  void addMessageListener(MessageListener messageListener){
        this.socketManager.setMessageListener(messageListener);
    }

    /**
     * Overwrites any sender, target and guild ids the caller set: sender becomes the current user,
     * and both target and guild become the current guild id; ctime and stime get the same current
     * time.
     */
    public void sendMessage(YFMessage msg){
        msg.fid = GuildManager.getInstance().getUserId();
        msg.tid = GuildManager.getInstance().getGuildId();
        msg.guildid = GuildManager.getInstance().getGuildId();
        msg.ctime = System.currentTimeMillis();
        msg.stime = msg.ctime;
        this.socketManager.sendMessage(msg);
    }

    /**
     * A fixed limit of 250 characters, not read from config or server.
     */
    public int getMaxMessageLength(){
        int maxChars = 250;
        return maxChars;
    }

    //加载历史消息
    public void loadHistory(HistoryIMMsgListener listener){
        // With no guild, the listener gets error code 104 and nothing is fetched.
        Guild.GuildInfo myGuild = GuildManager.getInstance().getGuildInfo();
        if(myGuild ==null){
            if(listener != null){
                listener.onFailed(104,"current player has not a guild yet!");
            }
            return;
        }
        // The start time is raised to GuildManager's guildTime when the cache holds less, so the
        // fetch never begins earlier; for example a cached 0 and a guildTime of 5000 give 5000.
        long lastTime = HelpCache.getLastTime(GuildManager.getInstance().getUserId(),myGuild.getId());
        if(lastTime < GuildManager.getInstance().guildTime){
            lastTime = GuildManager.getInstance().guildTime;
        }

        GuildLog.logDebug("lastTime: "+ lastTime);

        // Four type codes are requested, support responses included, so helped counts can be
        // merged into the store.
        int[] types =  new int[]{MessageType.TEXT.getType(),
                MessageType.SUPPORT_REQUEST.getType(),
                MessageCode.supportResponseCode, MessageType.EMOTE.getType()};

        GuildManager.getInstance().getUserId();
        String guildid = myGuild.getId();

        GuildLog.logDebug("初始化当前获取历史消息的lastTime: "+ lastTime+" myGuild.Id:"+ myGuild.getId());

        GuildManager.getInstance().getOfflineMsgs(guildid, types, lastTime, new OfflineMsgCallBack() {
            @Override
            public void onSuccess(List<OfflineMessage.Message> msgs) {
                // Passing 0 and 0 as the range leaves the bounds to MessageDao.getHelpMessages.
                GuildChatManager.this.handleHistoryMessages(0,0,msgs,listener);
            }

            @Override
            public void onError(int error, String msg) {
                // An error is turned into an empty list so the listener still gets the locally
                // stored messages instead of a failure.
                List<OfflineMessage.Message> msgs = new ArrayList<OfflineMessage.Message>();
                GuildChatManager.this.handleHistoryMessages(0,0, msgs, listener);
            }
        });
    }

    /**
     * 返回指定时间内的历史消息
     */
    public void fetchHistoryMessages(final long startTime, final long endTime, final HistoryIMMsgListener listener){
        Guild.GuildInfo info = GuildManager.getInstance().getGuildInfo();
        if(info==null){
            if(listener != null){
                listener.onFailed(104,"current player has not a guild yet!");
            }
            return;
        }

        // Unlike loadHistory, the cached time is not raised to guildTime here; only a negative
        // value is clamped to 0.
        long lastTime = HelpCache.getLastTime(GuildManager.getInstance().getUserId(),info.getId());
        LogUtils.i("本地缓存的消息lastTime: "+ lastTime+" myGuild.Id:"+ info.getId());
        if(lastTime < 0){
            LogUtils.i("初始化本地缓存的消息的时间小于零，使用0");
            lastTime = 0;
        }

        int[] types =  new int[]{MessageType.TEXT.getType(),
                MessageType.SUPPORT_REQUEST.getType(),
                MessageCode.supportResponseCode, MessageType.EMOTE.getType()};
        GuildManager.getInstance().getUserId();
        String guildid = info.getId();

        LogUtils.i("当前开始请求历史消息的lastTime: "+ lastTime+" guildid:"+ guildid);

        // A positive cached time means an earlier sync happened, so only messages after it are
        // requested; otherwise the other branch does a first fetch.
        if(lastTime > 0){
            GuildManager.getInstance().getOfflineMsgs(guildid, types, lastTime, new OfflineMsgCallBack() {
                @Override
                public void onSuccess(List<OfflineMessage.Message> msgs) {
                    GuildChatManager.this.handleHistoryMessages(startTime,endTime,msgs,listener);
                }

                @Override
                public void onError(int error, String msg) {
                    List<OfflineMessage.Message> msgs = new ArrayList<OfflineMessage.Message>();
                    GuildChatManager.this.handleHistoryMessages(startTime,endTime,msgs,listener);
                }
            });
        }
        else{
            // The first fetch leaves out the support response code and passes 50 to
            // getOfflineValidMsgs instead of a start time.
            int[] types1 =  new int[]{MessageType.TEXT.getType(),
                    MessageType.SUPPORT_REQUEST.getType(),
                    MessageType.EMOTE.getType()};
            GuildManager.getInstance().getOfflineValidMsgs(guildid, types1, 50, new OfflineMsgCallBack() {
                @Override
                public void onSuccess(List<OfflineMessage.Message> msgs) {
                    GuildChatManager.this.handleHistoryMessages(startTime,endTime,msgs,listener);
                }

                @Override
                public void onError(int error, String msg) {
                    List<OfflineMessage.Message> msgs = new ArrayList<OfflineMessage.Message>();
                    GuildChatManager.this.handleHistoryMessages(startTime,endTime,msgs,listener);
                }
            });
        }
    }

    /**
     * Static accessor used by the anonymous callbacks in syncOfflineMessages to reach the store
     * through the outer instance.
     */
    private static MessageDao getMessageDao(GuildChatManager guildChatManager) {
        return guildChatManager.messageDao;
    }

    /**
     * Shared end step of loadHistory and fetchHistoryMessages; it reads the guild again at
     * callback time and answers with code 104 if there is none.
     */
    public void handleHistoryMessages(long startTime, long endTime, List<OfflineMessage.Message> msgs, HistoryIMMsgListener listener){
        List<YFMessage> list = null;
        Guild.GuildInfo myGuild = GuildManager.getInstance().getGuildInfo();
        if(myGuild != null){
            String uid = GuildManager.getInstance().getUserId();
            String guild = myGuild.getId();
            // A null or empty list skips the save and the timestamp update, but the listener still
            // gets the stored messages in the range.
            if(msgs != null && msgs.size()>0){
                List<YFMessage> pchatList = new ArrayList<YFMessage>();
                // The running maximum starts from the cached time, so the cache never moves
                // backward: cached 1000 with message ctimes 900 and 1500 ends at 1500, and with
                // only 900 it stays 1000.
                long lastTime = HelpCache.getLastTime(GuildManager.getInstance().getUserId(),guild);

                for(OfflineMessage.Message msg: msgs){
                    LogUtils.d("当前的消息类型:"+msg.getType()+msg.getContent());
                    // Any type code not matched below is stored as TEXT; the support response code
                    // is tested first because it is not taken from a MessageType constant.
                    MessageType msgtype = MessageType.TEXT;
                    if(msg.getType() == MessageCode.supportResponseCode ){
                        msgtype = MessageType.SUPPORT_RESPONSE;
                    }else if(msg.getType() == MessageType.SUPPORT_REQUEST.getType()){
                        msgtype = MessageType.SUPPORT_REQUEST;
                    } else if(msg.getType() == MessageType.SYSTEM.getType()){
                        msgtype = MessageType.SYSTEM;
                    }else if(msg.getType() == MessageType.EMOTE.getType()){
                        msgtype = MessageType.EMOTE;
                    }
                    YFMessage pchat = new YFMessage(msg.getContent());
                    pchat.messageid = msg.getMid();
                    pchat.fid = msg.getFid();
                    pchat.tid = msg.getTid();
                    pchat.guildid = msg.getGuildId();

                    LogUtils.d("当前保存到数据库的公会id:"+msg.getGuildId());

                    pchat.msgType = msgtype;
                    LogUtils.d("当前保存到数据库的消息类型:"+pchat.msgType);

                    // Every merged offline message gets state 3, the same value
                    // syncOfflineMessages sets.
                    pchat.msgState = 3;
                    pchat.ctime = msg.getCtime();
                    if(pchat.ctime > lastTime){
                        lastTime = pchat.ctime;
                    }
                    LogUtils.d("saveMessage:"+pchat.msgType+" guildid:"+ guild);
                    pchatList.add(pchat);
                }

                if(pchatList.size()>0){
                    // Messages are saved under the current user and guild, not under the guild id
                    // each message carries.
                    messageDao.saveMessages(pchatList, uid, guild);
                }

                LogUtils.i("聊天室获取历史消息updateLastMessageTime更新最后一条消息的时间："+lastTime);
                // The cache is written after the save, so a later fetch starts from the newest
                // ctime now in the store.
                HelpCache.setLastTime(uid, guild, lastTime);
                // The listener gets a read from the store, not the converted list, so older rows
                // in the range are included too.
                list = messageDao.getHelpMessages(GuildManager.getInstance().getUserId(), myGuild.getId(), startTime, endTime);
                if(listener != null){
                    listener.onSuccess(list);
                }
            } else {
                list = messageDao.getHelpMessages(GuildManager.getInstance().getUserId(), myGuild.getId(), startTime, endTime);
                if(listener != null){
                    listener.onSuccess(list);
                }
            }

        }
        else{
            if(listener != null){
                listener.onFailed(104,"current player has not a guild yet!");
            }
        }
    }

    /**
     * 同步离线消息到本地数据库
     */
    public void syncOfflineMessages(){
        // Same merge as handleHistoryMessages but with no listener; with no guild it returns
        // without doing anything.
        Guild.GuildInfo myGuild = GuildManager.getInstance().getGuildInfo();
        if(myGuild ==null){
            return;
        }
        long lastTime = HelpCache.getLastTime(GuildManager.getInstance().getUserId(),myGuild.getId());
        LogUtils.i("本地缓存的消息lastTime: "+ lastTime+" myGuild.Id:"+ myGuild.getId());
        if(lastTime < 0){
            LogUtils.i("初始化本地缓存的消息的时间小于零，使用0");
            lastTime = 0;
        }
        int[] types =  new int[]{MessageType.TEXT.getType(),
                MessageType.SUPPORT_REQUEST.getType(),
                MessageCode.supportResponseCode, MessageType.EMOTE.getType()};

        final String uid = GuildManager.getInstance().getUserId();
        final String guildid = myGuild.getId();

        LogUtils.i("当前开始请求历史消息的lastTime: "+ lastTime+" guildid:"+ guildid);
        LogUtils.d("缓存时间大于0，当前开始请求历史消息的lastTime: "+ lastTime+" guildid:"+ guildid);
        // Unlike fetchHistoryMessages, this fetch runs even when the cached time is 0.
        GuildManager.getInstance().getOfflineMsgs(guildid, types, lastTime, new OfflineMsgCallBack() {
            @Override
            public void onSuccess(List<OfflineMessage.Message> msgs) {
                LogUtils.d("获取到的离线消息消息数量:"+msgs.size());
                if(msgs.size()>0){
                    List<YFMessage> pchatList = new ArrayList<YFMessage>();
                    // Re-read inside the callback so the maximum starts from the cache value at
                    // response time, not the time the request was sent.
                    long lastTime = HelpCache.getLastTime(GuildManager.getInstance().getUserId(),guildid);
                    for(OfflineMessage.Message msg: msgs){
                        LogUtils.d("当前的消息类型:"+msg.getType()+msg.getContent());
                        MessageType msgtype = MessageType.TEXT;
                        if(msg.getType() == MessageCode.supportResponseCode ){
                            msgtype = MessageType.SUPPORT_RESPONSE;
                        }else if(msg.getType() == MessageType.SUPPORT_REQUEST.getType()){
                            msgtype = MessageType.SUPPORT_REQUEST;
                        } else if(msg.getType() == MessageType.SYSTEM.getType()){
                            msgtype = MessageType.SYSTEM;
                        }else if(msg.getType() == MessageType.EMOTE.getType()){
                            msgtype = MessageType.EMOTE;
                        }
                        YFMessage pchat = new YFMessage(msg.getContent());
                        pchat.messageid = msg.getMid();
                        pchat.fid = msg.getFid();
                        pchat.tid = msg.getTid();
                        pchat.guildid = msg.getGuildId();

                        LogUtils.d("当前保存到数据库的公会id:"+msg.getGuildId());

                        pchat.msgType = msgtype;
                        LogUtils.d("当前保存到数据库的消息类型:"+pchat.msgType);

                        pchat.msgState = 3;
                        pchat.ctime = msg.getCtime();
                        if(pchat.ctime > lastTime){
                            lastTime = pchat.ctime;
                        }
                        LogUtils.d("saveMessage:"+pchat.msgType+" guildid:"+ guildid);
                        pchatList.add(pchat);
                    }

                    if(pchatList.size()>0){
                        getMessageDao(GuildChatManager.this).saveMessages(pchatList, uid, guildid);
                    }

                    LogUtils.i("聊天室获取历史消息updateLastMessageTime更新最后一条消息的时间："+lastTime);
                    HelpCache.setLastTime(uid, guildid, lastTime);
                }

                // Runs after the merge and also on error: help message ids over the range 0 to 0
                // are collected and passed to deleteRequestMessages for the current user.
                List<String> messageIds = getMessageDao(GuildChatManager.this).getHelpMessageIds(uid,guildid,0,0);
                getMessageDao(GuildChatManager.this).deleteRequestMessages(messageIds, uid);
            }

            @Override
            public void onError(int error, String msg) {
                List<String> messageIds = getMessageDao(GuildChatManager.this).getHelpMessageIds(uid,guildid,0,0);
                getMessageDao(GuildChatManager.this).deleteRequestMessages(messageIds, uid);
            }
        });
    }

    public List<YFMessage> getMessagesSince(long lastTime){
        Guild.GuildInfo myGuild = GuildManager.getInstance().getGuildInfo();
        if(myGuild ==null){
            if(GuildLog.isDebugEnabled()){
                GuildLog.logDebug("current player has not a guild yet!");
            }
            return null;
        }
        // Passes lastTime as the start and 0 as the end of the range; with no guild this returns
        // null, not an empty list.
        return messageDao.getHelpMessages(GuildManager.getInstance().getUserId(),myGuild.getId(), lastTime, 0);
    }

    /**
     * Works on the stored copy, looked up by the message id of the passed one, and returns quietly
     * when the row is missing or has no sender id.
     */
    public void helpPlayer(YFHelpMessage helpMsg, int count){
        GuildLog.logDebug("帮助他人成功,当前选中的消息Id："+helpMsg.messageid);
        YFHelpMessage message =  (YFHelpMessage) messageDao.getMessage(helpMsg.messageid, GuildManager.getInstance().getUserId());
        if(message == null || TextUtils.isEmpty(message.fid)){
            GuildLog.logDebug("当前数据库不存在此条帮助消息或者 fid为null 不能进行帮助消息在线消息发送");
            return;
        }

        // The contribution is capped at what is still needed: target 10, received 8 and count 5
        // gives count 2 and received 10; target 10, received 3 and count 5 gives received 8.
        if(message.received + count > message.target){
            count = message.target - message.received;
            message.received = message.target;
            helpMsg.received = message.target;
        }else{
            message.received += count;
            helpMsg.received = message.received;
        }

        // The store is updated before the response is sent, so a later send failure still leaves
        // the higher received count stored locally.
        messageDao.updateMessage(message,GuildManager.getInstance().getUserId());
        try {
            // The payload carries the capped count, not the requested one, along with the value of
            // getGeo2 as fname.
            JSONObject jo = new JSONObject();
            jo.put("messageId",message.messageid);
            jo.put("count",count);
            jo.put("fname",GuildManager.getInstance().getGeo2());

            YFMessage newmessage = new YFMessage(jo.toString());
            newmessage.msgType = MessageType.SUPPORT_RESPONSE;
            newmessage.fid = GuildManager.getInstance().getUserId();
            // The response goes to the target id of the original help message.
            newmessage.tid = message.tid;
            newmessage.guildid = GuildManager.getInstance().getGuildId();
            newmessage.ctime = System.currentTimeMillis();
            newmessage.stime = newmessage.ctime;

            socketManager.sendMessage(newmessage);
        } catch (Exception e) {
            // JSON building and the send share this catch; an exception is only logged, and the
            // store update above is not undone.
            GuildLog.logError(e);
        }
    }

    /**
     * 缓存 当前消息的messageId
     */
    public void saveHelpedMessage(YFMessage message){
        GuildLog.logDebug("保存已帮助的帮助消息到当前数据库"+message.messageid);
        Guild.GuildInfo myGuild = GuildManager.getInstance().getGuildInfo();
        if(myGuild ==null){
            return;
        }
        // Records the message id under the current user and guild in HelpCache; hasHelped later
        // reads the same key.
        HelpCache.addHelpMid(GuildManager.getInstance().getUserId(), myGuild.getId(), message.messageid);
    }

    public boolean hasHelped(YFMessage message){
        // A null messageDao means init has not run, which gives false; the lookup itself goes only
        // through HelpCache.
        if(messageDao != null){
            GuildLog.logDebug("获取当前帮助消息"+message.messageid+"是否已经被"+GuildManager.getInstance().getUserId()+"帮助过了");
            Guild.GuildInfo myGuild = GuildManager.getInstance().getGuildInfo();
            if(myGuild == null){
                return false;
            }
            boolean helped = HelpCache.containsHelpMid(GuildManager.getInstance().getUserId(), myGuild.getId(), message.messageid);
            GuildLog.logDebug( helped ? "获取当前帮助消息"+message.messageid+"被"+GuildManager.getInstance().getUserId()+"帮助过了" : "获取当前帮助消息"+message.messageid+"还没有被"+GuildManager.getInstance().getUserId()+"帮助过");
            return helped;
        }
        return false;
    }

    /**
     * 获取剩余的援助冷却时间
     * @param limitSeconds 可以帮助信息的援助冷却时间
     * @return 返回值单位为 秒
     */
    public long getHelpCooldownRemaining(long limitSeconds){
            // Both reads and resets the cooldown: a call outside the cooldown records now as the
            // last help time and stores it in HelpCache, starting a new cooldown at once.
            long currentTime = System.currentTimeMillis();
            long timeoffer = currentTime - lastHelpTime;
            long limittime = 1000 * limitSeconds;
            GuildLog.logDebug("当前currentTime："+currentTime+" timeoffer:"+timeoffer+" 冷却时间:"+limittime);
            if(timeoffer < limittime){
                // Integer division truncates, so a 30 second limit with 10500 ms elapsed gives
                // (30000 - 10500) / 1000 = 19 seconds, and anything under one second left gives 0
                // without resetting the timer.
                long diff =  (limittime - timeoffer)/1000; //冷却时间s
                GuildLog.logDebug("当前帮助消息还在冷却中，不能发送;剩余冷却时间："+diff+"秒");
                return diff;
            }
            else{
                GuildLog.logDebug("当前时间不在冷却中 将当前时间设置到上次发送时间");
                lastHelpTime = currentTime;
                HelpCache.putHelpTime(GuildManager.getInstance().getUserId(), lastHelpTime);
                return 0;
            }
    }
}
