/*
 * Singleton that owns the chat socket connection and the local message store, both created in init
 * from the config; every other method dereferences them, so init must come first. Outgoing
 * messages are stamped with the current user, guild and time before going to the socket. History
 * combines stored messages with offline messages fetched through GuildManager. Offline messages
 * are saved into the store, and a per-user, per-guild last-sync time is advanced in HelpCache.
 * Support responses raise a stored help request's received count and are also sent as their own
 * message.
 */
package com.zenratra.guild.manager;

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
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage;
import com.zenratra.guild.tcp.SocketConnection;
import com.zenratra.guild.tcp.TcpGuildConnection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImClient {

    /**
     * Local message store; init replaces it, and the socket connection receives the same instance.
     */
    public MessageDao store;


    public SocketConnection  socketClient;


    public static class InstanceHolder {

        /**
         * The instance is created when InstanceHolder is first touched, which happens on the first
         * getInstance call.
         */
        public static ImClient instance = new ImClient();

    }



    public static ImClient getInstance() {
        return ImClient.InstanceHolder.instance;
    }


    public void init (YFGuildConfig guildConfig)
    {
        store = new MessageDao(guildConfig.getContext());

        socketClient = new TcpGuildConnection( guildConfig,   store);
    }


    public void close ()
    {

        socketClient.closeConnection();
    }


    public void  startConnect( )
    {
        // No connect call is made here; this only enables reconnecting on the connection that init
        // created.
        socketClient.setReconnectEnabled(true);
    }


    public    void getAllHistoryMessage(final HistoryIMMsgListener historyIMMsgListener)
    {

        final Guild.GuildInfo guildInfo = GuildManager.getInstance().getGuildInfo();
        if (guildInfo != null)
        {

            String guildId = guildInfo.getId();
            final String userId = GuildManager.getInstance().getUserId();
            // Stored messages are delivered first, and only when the list is non-empty, so the
            // listener may be called again after the offline merge.
            List<YFMessage> imMessageList =   getCachedMessages() ;

            /*
             * HISTORY_DATA1: cache messages
             */
             if (imMessageList != null && imMessageList.size() > 0)
             {
                 if (historyIMMsgListener != null)
                 {
                     historyIMMsgListener.onSuccess(imMessageList);
                 }
             }

             /*
              * HISTORY_DATA2: offline messages since the last sync time or the guild join time
              */
            long lastTime = HelpCache.getLastTime(GuildManager.getInstance().getUserId(),guildInfo.getId());
              // The sync start never goes back before the join time. For example, a stored time of
              // 1000 with joinTime 5000 gives 5000, so messages from before joining are not
              // requested.
              if (lastTime < GuildManager.getInstance().joinTime)
              {
                  lastTime = GuildManager.getInstance().joinTime;
              }
            GuildLog.logDebug("lastTime: " + lastTime);

            // Requests text and support-request messages plus code 110, which MessageCode names
            // the support-response code.
            final  int[] types = new int[]{MessageType.TEXT.getType(), MessageType.SUPPORT_REQUEST.getType(),                  MessageCode.supportResponseCode};

                GuildManager.getInstance().getOfflineMsgList(guildId, types, lastTime,
                        new OfflineMsgCallBack() {

                            @Override
                            public void onSuccess(List<OfflineMessage.Message> result) {

                                if (result != null && result.size() > 0) {


                                    // The high-water mark is re-read from HelpCache without the
                                    // join-time floor and is raised only by the ctime of messages
                                    // handled below.
                                    long lastTime = HelpCache.getLastTime(GuildManager.getInstance().userId,guildInfo.getId());
                                    List<OfflineMessage.Message> helpResponseOfferlineMessages = null;
                                    for (OfflineMessage.Message  message : result) {
                                        // Support responses are set aside for a second pass, so a
                                        // request saved earlier in this same batch can be found by
                                        // store.getMessage when its response is applied.
                                        if (message.getType() == MessageCode.supportResponseCode) {
                                            if (helpResponseOfferlineMessages == null) {
                                                helpResponseOfferlineMessages = new ArrayList<>();
                                            }
                                            helpResponseOfferlineMessages.add( message);
                                        } else {
                                            int type = message.getType();
                                            // Any type other than SUPPORT_REQUEST is stored as
                                            // TEXT.
                                            MessageType messageType = MessageType.SUPPORT_REQUEST;
                                            if (type != messageType.getType()) {
                                                messageType = MessageType.TEXT;
                                            }
                                            YFMessage chatMessage = new YFMessage( message.getContent());
                                            chatMessage.messageid = message.getMid();
                                            chatMessage.fid = message.getFid();
                                            chatMessage.tid = message.getTid();
                                            chatMessage.guildid = message.getGuildId();
                                            chatMessage.msgType = messageType;
                                            chatMessage.msgState = 3;
                                            chatMessage.ctime = message.getCtime();
                                            if (message.getCtime()> lastTime) {
                                                lastTime = message.getCtime();
                                            }
                                            store.saveMessage(chatMessage, userId, guildId);


                                        }
                                    }

                                    if (helpResponseOfferlineMessages != null && helpResponseOfferlineMessages.size() > 0) {
                                        for (OfflineMessage.Message  offlineMessage : helpResponseOfferlineMessages) {
                                            String content =  offlineMessage.getContent();
                                            try {
                                                // The content is expected to be JSON with messageId
                                                // and count, the same shape sendSupportResponse
                                                // writes. optInt gives 0 when count is missing, and
                                                // a stored message that is not a YFHelpMessage
                                                // throws on the cast and is logged by the catch
                                                // below.
                                                JSONObject jsonObject = new JSONObject(content);
                                                String messageId = jsonObject.optString("messageId");
                                                int count = jsonObject.optInt("count");
                                                YFHelpMessage helpMessage = (YFHelpMessage) store.getMessage(messageId, userId);
                                                if (helpMessage != null && !TextUtils.isEmpty(helpMessage.fid)) {

                                                    // The received count is capped at target. For
                                                    // example, received 8, count 5 and target 10 gives
                                                    // 10, and received 3 with count 4 gives 7.
                                                    if ((helpMessage.received + count) > helpMessage.target) {
                                                        helpMessage.received = helpMessage.target;
                                                    } else {
                                                        helpMessage.received = helpMessage.received + count;
                                                    }
                                                    if (offlineMessage.getCtime() > lastTime) {
                                                        lastTime = offlineMessage.getCtime();
                                                    }
                                                    store.updateMessage(helpMessage, userId);

                                                }

                                            } catch (Exception e) {
                                                GuildLog.logError(e);
                                            }

                                        }
                                    }

                                    // The new high-water mark becomes the start time of the next
                                    // sync for this user and guild.
                                    HelpCache.setLastTime(userId, guildId, lastTime);

                                    if (historyIMMsgListener != null) {
                                        // The listener gets a fresh list read back from the store,
                                        // which now includes the saved offline messages.
                                        historyIMMsgListener.onSuccess(getCachedMessages());
                                    }




                                } else {

                                    // When no offline messages arrive, the empty list is delivered
                                    // only if no stored messages were sent earlier, so the
                                    // listener always gets at least one callback.
                                    if (imMessageList == null || imMessageList.size() == 0) {
                                        if (historyIMMsgListener != null) {
                                            historyIMMsgListener.onSuccess(new ArrayList<YFMessage>());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onError(int code, String errorMessage) {
                                if (historyIMMsgListener != null)
                                {
                                    historyIMMsgListener.onFailed(code,errorMessage);
                                }
                            }
                        });

        }
        else {

            if (historyIMMsgListener != null)
            {
                String message = "current player has not a guild yet!";

                // Code 104 signals that the player has no guild.
                historyIMMsgListener.onFailed(104,message);
            }
        }
    }


    /*
     * Adds the count to the help request (capped at its target), stores it and sends a support response.
     */
    public   void sendSupportResponse(YFHelpMessage yfMesage, int count) {
        // The received count is capped at target. For example, received 3, count 4 and target 5
        // gives 5.
        int received = yfMesage.received + count;
        if(received >= yfMesage.target){
            yfMesage.received = yfMesage.target;
        }else {
            yfMesage.received = received;
        }
        // The local update is saved before the JSON is built, so it persists even if building or
        // sending the response fails.
        store.updateMessage(yfMesage, GuildManager.getInstance().getUserId());
        try {
            JSONObject object = new JSONObject();
            object.put("messageId", yfMesage.messageid);
            object.put("count", count);
            // getAllHistoryMessage reads messageId and count back from this payload when the
            // response comes in as an offline message.
            object.put("fname", GuildManager.getInstance().getUserName());

            YFMessage responseMessage = new YFMessage( object.toString());
            responseMessage.msgType = MessageType.SUPPORT_RESPONSE;
            responseMessage.fid =  GuildManager.getInstance().getUserId();
            // The recipient is copied from the help request, while the guild is the current
            // player's guild.
            responseMessage.tid = yfMesage.tid;
            responseMessage.guildid =  GuildManager.getInstance().getGuildId();
           responseMessage.ctime = responseMessage.stime = System.currentTimeMillis();
           socketClient. sendMessage(responseMessage);
        } catch (Exception e) {
            GuildLog.logError(e);
        }
    }




    public   void sendMessage(YFMessage message)
    {

        // Any fid, tid or guildid the caller set is overwritten: the sender is the current user,
        // and tid and guildid are both the current guild id.
        message.fid = GuildManager.getInstance().getUserId();
        message.tid =  GuildManager.getInstance().getGuildId();
        message.guildid =  GuildManager.getInstance().getGuildId();
        message.stime = message.ctime  = System.currentTimeMillis();

        socketClient. sendMessage(message);

    }


    public   void setConnectListener(ConnectStateListener connectListener)
    {
         socketClient.setConnectStateListener(connectListener);
    }



    public void setMessageListener(MessageListener messageListener)
    {
        socketClient.setMessageListener(messageListener);
    }


    public SocketState getConnectionState ()
    {
        return socketClient.getState();
    }



    public boolean isConnected() {
        return socketClient.isConnected();
    }

    public boolean isConnecting() {
        return socketClient.isConnecting();
    }


    public boolean isDisconnected() {
        return socketClient.isDisconnected();
    }


    public List<YFMessage> getCachedMessages()
    {
        Guild.GuildInfo guildInfo = GuildManager.getInstance().getGuildInfo();
        if (guildInfo != null )
        {
            // Messages are read per user and per guild, matching how getAllHistoryMessage saves
            // them.
            return   store.getMessagesByGuild( GuildManager.getInstance().getUserId(),guildInfo.getId());

        }

        else {

            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug("current player has not a guild yet!");
            }

            // Returns null, not an empty list, when there is no guild; getAllHistoryMessage checks
            // for both.
            return null;
        }
    }

    public int getTextMessageMaxLength ()
    {
        // A constant limit that sendMessage does not check.
        return 250;
    }






}
