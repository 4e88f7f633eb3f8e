/*
 * Keeps one TCP connection to the guild chat server and turns guild messages into length-framed
 * protobuf packages and back. setReconnectEnabled connects on the thread pool, then signs in,
 * starts the receive loop and starts the heartbeat timer. The receive loop feeds bytes through
 * processReceivedBytes into handlePackage, which saves messages through the MessageDao and calls
 * the listeners. sendMessage and the heartbeat write through sendPackage, which queues each write
 * on the same pool. The state field, the streams and the pending-message list are shared by the
 * caller, the pool threads and the timer, and disconnect resets them.
 */
package com.zenratra.guild.socket;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.YFGuildManager;
import com.zenratra.guild.api.GuildUrls;
import com.zenratra.guild.bean.MessageType;
import com.zenratra.guild.bean.YFEmoteMessage;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.bean.YFSystemMessage;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.HelpCache;
import com.zenratra.guild.data.socket.SocketState;
import com.zenratra.guild.database.MessageDao;
import com.zenratra.guild.history.GuildManager;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.MessageListener;
import com.zenratra.guild.manager.MessageCode;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.tcp.HeartbeatTimer;
import com.zenratra.guildga.p.OfflineMessageGa;
import com.zenratra.guildga.p.SocketGa;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.NetworkUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Implements the tcp package interface of the same simple name, which is why the return types
 * below are fully qualified.
 */
public class SocketConnection implements com.zenratra.guild.tcp.SocketConnection {

    /**
     * 心跳时长60s
     */
    private static final long HEARTBEAT_PERIOD = 60 * 1000;

    /**
     * 超时时间15s
     */
    private static final long TIMEOUT_PERIOD = 15 * 1000;

    public YFGuildConfig config;

    /**
     * sockect 地址
     */
    public SocketAddress socketAddress;
    /**
     * socket对象
     */
    public Socket socket;

    /**
     * 输入流
     */
    public InputStream inputStream;
    /**
     * 输出流
     */
    public OutputStream outputStream;

    /**
     * 消息监听器
     */
    public MessageListener listener;

    public ConnectStateListener connectStateListener;

    /**
     * Fixed pool of five threads shared by connect attempts, the receive loop and every outgoing
     * write; closeConnection shuts it down and nulls it, and ensureThreadPool builds a new one.
     */
    public ExecutorService threadPool;

    /**
     * Messages sent but not yet acknowledged. The copy-on-write list lets the receive thread
     * remove a replied message while the timer thread iterates it. Only a reply removes an entry;
     * timeouts and disconnects change its state. closeConnection sets it to null and sendMessage
     * rebuilds it.
     */
    public List<YFMessage> pendingMessages = new CopyOnWriteArrayList<>();

    public MessageDao messageStore;

    /**
     * socket状态
     */
    public SocketState state = SocketState.Disconnected;

    /**
     * 最大连接次数
     */
    public final int maxRetries = 2;

    /**
     * 当前第几次重连
     */
    public int retryCount = maxRetries;


    /**
     * lastHeartbeatTime marks the last heartbeat sent and lastReceiveTime the last whole frame
     * decoded; both are reset on construction and on each successful connect, so the heartbeat
     * checks start from the new session.
     */
    public long lastHeartbeatTime;
    public long lastReceiveTime;

    public HeartbeatTimer heartbeatTimer;


    /**
     * Builds the thread pool up front; no connection is opened until setReconnectEnabled runs.
     */
    public SocketConnection(YFGuildConfig config, MessageDao dao) {
        this.config = config;
        this.messageStore = dao;
        lastReceiveTime = System.currentTimeMillis();
        lastHeartbeatTime = System.currentTimeMillis();
        ensureThreadPool();
    }

    public final YFMessage findMessage(String mid, String userId){
        return messageStore.getMessage(mid,userId);
    }

    @Override
    public SocketState getState(){
        return state;
    }

    @Override
    public com.zenratra.guild.tcp.SocketConnection setConnectStateListener(ConnectStateListener listener) {
        this.connectStateListener = listener;
        return this;
    }

    @Override
    public com.zenratra.guild.tcp.SocketConnection setMessageListener(MessageListener listener) {
        this.listener = listener;
        return this;
    }





    /**
     * 保存最后接收到服务端发送消息的时间
     * @param timestamp
     */
    public final void persistLastReceiveTime(long timestamp){
        String userId = GuildManager.getInstance().getUserId();
        String guildId = GuildManager.getInstance().getGuildId();
        if (timestamp > HelpCache.getLastTime(userId,guildId)){
            HelpCache.setLastTime(userId,guildId,timestamp);
        }
    }

    public final void notifySendFailed(YFMessage message, int code, String description) {
        if (listener != null){
            listener.onSendFailed(message, code, description);
        }
    }



    /**
     * Dispatches a decoded package by type: 4 is a message pushed by the server, 5 is the reply to
     * one of this client's sends, and 100 is an online message; other types are ignored. A
     * protobuf parse failure of the outer message in type 4 or 5 is thrown to
     * processReceivedBytes, which logs it.
     */
    public final void handlePackage(SocketGa.Package pack) throws InvalidProtocolBufferException {
        if (pack != null && GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[receive] pkg => " + pack.getType());
        }
        switch (pack.getType()) {

            /**
             * 服务端推送的消息
             */
            case 4: {
                OfflineMessageGa.Message offlineMessage = OfflineMessageGa.Message.parseFrom(pack.getData().toByteArray());
                LogUtils.d("PACKAGE_TYPE_MESSAGE:"+offlineMessage.getType());
                // A support response updates the help request it answers instead of being stored
                // as a new message.
                if (offlineMessage.getType() == MessageCode.supportResponseCode) {
                    try {
                        JSONObject jsonObject = new JSONObject(offlineMessage.getContent());
                        String mid = jsonObject.optString("messageId");
                        int count = jsonObject.optInt("count");
                        String helperName = jsonObject.optString("fname");
                        // The stored message must be a YFHelpMessage; any other class throws
                        // ClassCastException, which the catch below logs.
                        YFMessage message = messageStore.getMessage(mid, GuildManager.getInstance().getUserId());
                        YFHelpMessage helpMessage = null;
                        if (message != null) {
                            helpMessage = (YFHelpMessage) message;
                            if (TextUtils.isEmpty(helpMessage.fid)) {
                                // Returning here leaves handlePackage entirely, skipping the store
                                // update and the callback.
                                return;
                            }

                            //最大次数处理
                            if ((helpMessage.received + count) > helpMessage.target) {
                                count = helpMessage.target - helpMessage.received;
                                helpMessage.received = helpMessage.target;
                            } else {
                                helpMessage.received += count;
                            }
                            messageStore.updateMessage(helpMessage, GuildManager.getInstance().getUserId());
                            persistLastReceiveTime(offlineMessage.getCtime());

                            if (count > 0 && listener != null) {
                                listener.onResponseHelp(mid, offlineMessage.getFid(),
                                        count);
                            }
                        }
                    } catch (Exception e) {
                        GuildLog.logError(e.getMessage());
                    }

                }
                //服务端推动的普通消息 onReceiveMessage
                else {
                    YFMessage message;
                    // Chooses the message class by type; unknown types become a plain YFMessage
                    // holding the raw content.
                    if (offlineMessage.getType() == MessageType.SUPPORT_REQUEST.getType()) {
                        YFHelpMessage helpMessage = new YFHelpMessage();
                        message = helpMessage;
                        helpMessage.parseJSONContent(offlineMessage.getContent());
                    } else if (offlineMessage.getType() == MessageType.SYSTEM.getType()){
                        YFSystemMessage systemMessage = new YFSystemMessage();
                        message = systemMessage;
                        systemMessage.parseJSONContent(offlineMessage.getContent());
                    }else if (offlineMessage.getType() == MessageType.EMOTE.getType()){
                        message = new YFEmoteMessage(offlineMessage.getContent());
                    }else if (offlineMessage.getType() == MessageType.APPLY_GUILD.getType()){
                        message = new YFMessage(offlineMessage.getContent());
                        message.msgType = MessageType.APPLY_GUILD;
                    }
                    else {
                        message = new YFMessage(offlineMessage.getContent());
                    }
                    message.messageid = offlineMessage.getMid();
                    message.ctime = offlineMessage.getCtime();
                    message.fid = offlineMessage.getFid();
                    message.tid = offlineMessage.getTid();
                    message.guildid = offlineMessage.getGuildId();
                    // State 3 is set on every received or acknowledged message; sending sets 1 and
                    // failures set 2.
                    message.msgState = 3;
                    saveMessage(message);
                    persistLastReceiveTime(message.ctime);
                    notifyReceived(message);
                }
            }
            break;

            /**
             * 消息回执
             * 作用：发送方sendMessage 之后得到的消息回执，获得messageid
             */
            case 5: {
                SocketGa.MessageReply messageReply = SocketGa.MessageReply.parseFrom(pack.getData().toByteArray());
                String mid = messageReply.getMid();
                long ctime = messageReply.getCtime();
                //得到回执
                if (messageReply.getType() == MessageCode.supportResponseCode) {
                    persistLastReceiveTime(ctime);
                    return;
                }

                MessageType.SUPPORT_REQUEST.getType();
                //队列中移除该消息
                List<YFMessage> pending = pendingMessages;
                if (pending != null) {
                    // Matching is by message id; the copy-on-write list allows the remove inside
                    // the loop.
                    for (YFMessage item : pending) {
                        if (mid.equals(item.messageid)) {
                            // Breaking right after remove stops the scan once the replied message
                            // is found.
                            pending.remove(item);
                            break;
                        }
                    }
                }
                //更新本地缓存状态
                YFMessage message = findMessage(mid, GuildManager.getInstance().getUserId());
                if (message != null) {
                    message.ctime = ctime;
                    message.msgState = 3;
                    updateMessage(message);
                    persistLastReceiveTime(message.ctime);
                    notifySendSuccess(message);
                }
            }
            break;

            /**
             * 在线消息
             */
            case 100:{
                try {
                    OfflineMessageGa.Message offlineMessage = OfflineMessageGa.Message.parseFrom(pack.getData().toByteArray());
                    YFMessage message;
                    if (offlineMessage.getType() == MessageType.SYSTEM.getType()){
                        message = new YFSystemMessage();
                    }else {
                        message = new YFSystemMessage();
                    }
                    ((YFSystemMessage) message).parseJSONContent(offlineMessage.getContent());

                    message.messageid = offlineMessage.getMid();
                    message.ctime = offlineMessage.getCtime();
                    message.fid = offlineMessage.getFid();
                    message.tid = offlineMessage.getTid();
                    message.guildid = offlineMessage.getGuildId();
                    message.msgState = 3;
                    saveMessage(message);
                    persistLastReceiveTime(message.ctime);
                    notifyReceived(message);
                }catch (Exception e){
                    GuildLog.logError(e.getMessage());
                }
            }
                break;
        }
    }

    @Override
    public void setReconnectEnabled(final boolean reconnect) {
        if (!NetworkUtils.isConnected(config.getContext())) {
            state = SocketState.Disconnected;
            if (connectStateListener != null){
                connectStateListener.onConnectFailed(104,"Network is unable!");
            }
            return;
        }

        if (TextUtils.isEmpty(GuildManager.getInstance().getUserId()) || !GuildManager.getInstance().hasGuild()){
            state = SocketState.Disconnected;
            if (connectStateListener != null){
                connectStateListener.onConnectFailed(304,"current user is null or no guild!");
            }
            return;
        }

        // closeConnection may have shut the pool down, so it is rebuilt here.
        ensureThreadPool();
        if (threadPool != null) {
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    if (reconnect) {
                        retryCount = maxRetries;
                        if (connectStateListener != null){
                            connectStateListener.onStartConnect();
                        }
                        // disconnect also marks pending messages as failed and stops the heartbeat
                        // before the new attempt.
                        disconnect();
                    }
                    
                    String ip = config.getSocketIp();
                    int port = config.getSocketPort();
                    if (TextUtils.isEmpty(ip)) {
                        //使用默认的地址
                        ip = FrameCodec.host;
                        GuildLog.logDebug("当前配置为空 使用默认socket ip" + ip);
                    }

                    if (port == 0) {
                        port = 51319;
                        GuildLog.logDebug("当前配置为空 使用默认socket PORT" + port);
                    }

                    // Blocks this pool thread for up to the 15 s connect timeout.
                    boolean success = startTcpConnection(ip, port);
                    if (success) {
                        // The state must be Connected before sendSignIn, because sendPackage
                        // refuses to send otherwise; the timestamps are reset so the first
                        // heartbeat tick does not count the time spent connecting.
                        state = SocketState.Connected;
                        lastReceiveTime = System.currentTimeMillis();
                        lastHeartbeatTime = System.currentTimeMillis();
                        //连接成功后回调对应的onConnect接口
                        if (connectStateListener != null){
                            connectStateListener.onConnected();
                        }
                        //连接成功后后立即发送登录数据
                        sendSignIn();
                        //开始接收tcp连接数据
                        startReceiveLoop();
                        //开始心跳包发送时间
                        startHeartbeat();
                    } else {
                        //如果连接失败,重试2次,否则调用onConnectFailed接口
                        if (retryCount > 0) {
                            retryCount--;
                            // Each retry queues a new pool task. Example: starting at 2, three
                            // failed attempts take the count 2 to 1, 1 to 0, then report failure
                            // 204.
                            setReconnectEnabled(false);
                        } else {
                            state = SocketState.Disconnected;
                            if (connectStateListener != null){
                                connectStateListener.onConnectFailed(204,"Can not connect to server");
                            }
                        }
                    }
                }
            });
        } else{
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug(" startConnect mThreadPool is null return!");
            }
        }
    }

    /**
     * 处理经过转码的字节数组
     *
     * @param receivedBytes
     * @return the bytes of a frame that has not wholly arrived, for the next read to complete
     */
    public final byte[] processReceivedBytes(byte[] receivedBytes) {
        if (receivedBytes == null || receivedBytes.length <= 0) {
            return new byte[0];
        }
        if (receivedBytes.length < 2 || receivedBytes.length - 2 < ((receivedBytes[0] & 0xff) << 8 | (receivedBytes[1] & 0xff))) {
            return receivedBytes;
        }

        try {
            byte[] resultBytes = FrameCodec.unframe(receivedBytes);
            if (GuildLog.isDebugEnabled()) {
                try {
                    GuildLog.logDebug("[receive] resultBytes => " + new String(resultBytes, "utf-8"));
                } catch (Exception e) {

                }
            }
            // Only a fully decoded frame counts as traffic for the heartbeat's silence check.
            lastReceiveTime = System.currentTimeMillis();
            // 交给protobuffer处理接收到的数据
            handlePackage(SocketGa.Package.parseFrom(resultBytes));

            int bytesConsumed = resultBytes.length + 2;// 2 bytes length header + resultBytes.length
            int remainingCount = receivedBytes.length - bytesConsumed;
            if(remainingCount > 0) {// first 2 bytes is frame length, see FrameCodec
                byte[] remainingBytes = new byte[remainingCount];
                System.arraycopy(receivedBytes, bytesConsumed, remainingBytes, 0, remainingCount);
                return processReceivedBytes(remainingBytes);
            }
        } catch (Exception e) {
            GuildLog.logError(e.getMessage());
        }
        return new byte[0];
    }

    @Override
    public boolean sendMessage(YFMessage message) {
        if (message == null) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logError("[send] failed, msg is null ");
            }
            return false;
        }

        if (message.msgType == MessageType.TEXT) {
            // Text must be 1 to 250 characters; other types are not length-checked here.
            if (TextUtils.isEmpty(message.content) || message.content.length() > 250) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[send] failed, the lenth of message conent is not in 1 - 250");
                }
                return false;
            }
        }

        // Support responses are sent but never saved, queued or reported to the listener; all
        // other types are.
        final boolean stored = (message.msgType.getType() != MessageCode.supportResponseCode);

        // When offline, the message is saved with state 2 and reported as failure 104 before
        // returning.
        if (!NetworkUtils.isConnected(config.getContext()) || !isConnected()) {
            if (stored){
                message.msgState = 2;
                saveMessage(message);
                notifySendFailed(message, 104 , "NetWork is unable or has disconnect with server!");
            }
            return false;
        }

        if (GuildLog.isDebugEnabled()) {
            GuildLog.logError("[send] Message AppKey："+config.getBundleId()+" messageid:" + message.messageid
                    + " content:" + message.content
                    + " fid:" + message.fid
                    + " tid:" + message.tid
                    + " GuildId："+ GuildManager.getInstance().getGuildId()
                    + " setType:" + message.msgType.getType());
        }

        byte[] data = OfflineMessageGa.Message.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setMid(message.messageid)   //消息id
                .setContent(message.content)  //消息内容
                .setFid(message.fid)   //发送用户id
                .setTid(message.tid)  //接收用户id
                .setGuildId(GuildManager.getInstance().getGuildId())  //公会id
                .setType(message.msgType.getType()) //消息类型
                .build().toByteArray();

        // Type 4 is the same package type that handlePackage reads as a pushed message.
        SocketGa.Package pack = SocketGa.Package.newBuilder().setType(4).setData(ByteString.copyFrom(data)).build();
        message.msgState = 1;
        // The message is saved and queued before the write, so a reply handled on the receive
        // thread can find it in the store and in pendingMessages.
        if (stored) {
            notifyStartSend(message);
            saveMessage(message);
            if (pendingMessages == null) {
                pendingMessages = new CopyOnWriteArrayList<YFMessage>();
            }
            pendingMessages.add(message);
        }
        if (sendPackage(pack)) {
            return true;
        }
        //发送失败
        message.msgState = 2;
        if (stored) {
            saveMessage(message);
            notifySendFailed(message, 304, "IO Error!");
        }

        return false;
    }





    /**
     * Sets the state to Connecting and opens the socket with a 15 s connect timeout; on any
     * exception it sets Disconnected, drops the socket and returns false. The address is built on
     * the first call only and later calls reuse it, since disconnect does not clear it. The
     * streams are assigned only after a successful connect.
     */
    public final boolean startTcpConnection(String host, int port) {

        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[startTcpConnection]" + host + ":" + port);
        }

        try {
            state = SocketState.Connecting;

            if (socketAddress == null) {
                socketAddress = new InetSocketAddress(host, port);
            }

            if (socket == null) {
                socket = new Socket();
                socket.setKeepAlive(true);
                socket.setTcpNoDelay(true);
                socket.setReuseAddress(true);
            }

            socket.connect(socketAddress, 15 * 1000);// 设置超时为15s

            if (socket.isConnected()) {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            }

            return true;
        } catch (Exception e) {
            state = SocketState.Disconnected;
            // Dropping the socket makes the next attempt build a new one.
            socket = null;
            GuildLog.logError(e.getMessage());
        }

        return false;
    }

    public final void ensureThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(5);
        }
    }




    /**
     * 发送socket protobuffer报文
     * @param pack
     * @return
     */
    public final boolean sendPackage(final SocketGa.Package pack) {
        if (checkAndHandleDisconnect()){
            return false;
        }
        if (threadPool != null) {
            threadPool.execute(new Runnable() {

                @Override
                public void run() {
                    byte[] rawBytes = pack.toByteArray();
                    //写入头部报文
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[send] pkgContent => " + new String(rawBytes, "utf-8"));
                        } catch (Exception e) {

                        }
                    }
                    byte[] frameBytes = FrameCodec.frame(rawBytes);
                    // The write is skipped when no stream has been opened yet.
                    if (outputStream != null) {
                        try {
                            //Runnable中异常多线程下不能主动抛出
                            outputStream.write(frameBytes, 0, frameBytes.length);
                            outputStream.flush();
                        } catch (IOException e){
                            GuildLog.logError(e.getLocalizedMessage());
                        }
                    }
                }
            });
                return true;

        } else {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug(" sendPackage mThreadPool is null return false!");
            }
        }
        return false;
    }



    /**
     * Guild applications reach the listener only when the current user is a manager; every other
     * message goes to the listener if one is set.
     */
    public final void notifyReceived(YFMessage message) {
        if (message.msgType == MessageType.APPLY_GUILD) {
            //非管理员不接收入会申请消息
            if(!YFGuildManager.isManager()){
                LogUtils.d("非管理员不接受入会申请消息"+message.dbid);
                return;
            }
        }
        if (listener != null){
            listener.onReceived(message);
        }
    }

    public final void notifySendSuccess(YFMessage message) {
        if (listener != null){
            listener.onSendSuccess(message);
        }
    }

    @Override
    public boolean isConnecting(){
        return state == SocketState.Connecting;
    }

    /**
     * 外部给的socket是否超时,或者网络出现问题
     * true 连接断开  false没有断开
     * @return
     */
    public final boolean checkAndHandleDisconnect() {
        // The check goes through isConnected, which may itself set the state to Disconnected.
        if (!NetworkUtils.isConnected(config.getContext()) || !isConnected()) {
            // Called before every send and on every heartbeat tick, so either path can end the
            // connection and fire onDisconnected(0).
            disconnect();
            GuildLog.logError("[isNetWorkUnableOrSocketDisConnected] disconnected");
            if (connectStateListener != null){
                connectStateListener.onDisconnected(0);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isConnected() {

        try {
            // A lost network marks the state Disconnected, though the socket stays open until
            // disconnect runs.
            if (!NetworkUtils.isConnected(config.getContext())) {
                state = SocketState.Disconnected;
            }
        } catch (Exception e) {

        }
        return state == SocketState.Connected;
    }

    @Override
    public void closeConnection() {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[closeConnection]");
        }
        // disconnect runs first so pending messages are marked failed before the list is dropped;
        // a later setReconnectEnabled rebuilds the pool and sendMessage rebuilds the list.
        disconnect();
        pendingMessages = null;
        if (threadPool != null) {
            threadPool.shutdown();
            threadPool = null;
        }
    }

    public final void notifyStartSend(YFMessage message) {
        if (listener != null){
            listener.onStartSend(message);
        }
    }

    @Override
    public boolean isDisconnected() {

        try {
            if (!NetworkUtils.isConnected(config.getContext())) {
                state = SocketState.Disconnected;
            }
        } catch (Exception e) {

        }

        return state == SocketState.Disconnected;
    }

    /**
     * 定时检查消息发送是否超时
     */
    public final void checkSendTimeouts(){
        if (pendingMessages != null){
            for (YFMessage message : pendingMessages) {

                // The age is measured from message.stime; a message still at state 1 more than 15
                // s later is marked 2 and reported as failure 103. It stays in the list, and only
                // its changed state keeps it from being reported again.
                long cost = (System.currentTimeMillis() - message.stime);

                if (message.msgState == 1 && cost > TIMEOUT_PERIOD) {
                    message.msgState = 2;
                    updateMessage(message);
                    notifySendFailed(message, 103, "send time out");
                }
            }
        }
    }




    /**
     * Guild applications are never written to the store; all other messages are saved under the
     * current user and guild ids.
     */
    public final void saveMessage(YFMessage message) {
        //不保存入会申请消息
        if (message.msgType == MessageType.APPLY_GUILD){
            LogUtils.d("入会申请消息不保存到数据库"+message.dbid);
            return;
        }
        String userId = GuildManager.getInstance().getUserId();
        String guildId = GuildManager.getInstance().getGuildId();
        messageStore.saveMessage(message,userId,guildId);
    }


    /**
     * 发送心跳包
     */
    public final void sendHeartbeatPackage() {
        // Type 3 with no data; lastHeartbeatTime is set before queuing so the next tick does not
        // send again within 60 s.
        SocketGa.Package pack = SocketGa.Package.newBuilder().setType(3).build();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("start socket heartbeat ");
            } catch (Exception e) {

            }
        }
        lastHeartbeatTime = System.currentTimeMillis();
        sendPackage(pack);
    }

    /**
     * 更新消息
     * @param message
     */
    public final void updateMessage(YFMessage message){
        messageStore.updateMessage(message,GuildManager.getInstance().getUserId());
    }

    /**
     * 连接socket成功后的登录动作
     */
    public final void sendSignIn() {
        SocketGa.SignIn signIn = null;
        Guild.GuildInfo guildInfo = GuildManager.getInstance().getGuildInfo();
        // Without guild info no sign-in is sent, yet the connection stays Connected with the
        // receive loop and heartbeat running.
        if (guildInfo == null){
            GuildLog.logError("[login] failed, current user has not join guild!");
            return;
        }
        signIn = SocketGa.SignIn.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setUserId(GuildManager.getInstance().getUserId()) //用户id
                .setGroupId(guildInfo.getId()) //公会id
                .build();
        byte[] data = signIn.toByteArray();
        // Type 1 wraps the SignIn bytes and goes through sendPackage like any other write.
        SocketGa.Package pack = SocketGa.Package.newBuilder().setType(1).setData(ByteString.copyFrom(data)).build();
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("start socket login ");
        }
        sendPackage(pack);
    }

    /**
     * 开始发送心跳包
     */
    public final void startHeartbeat() {
        if (heartbeatTimer == null){
            heartbeatTimer = new HeartbeatTimer();
        }
        // Each tick first checks the connection, then send timeouts, then silence and heartbeat
        // timing, stopping at the first check that ends the connection.
        heartbeatTimer.setListener(new HeartbeatTimer.HeartbeatListener() {
            @Override
            public void onTick() {
                //网络异常或连接已断开时不再继续检查
                if (checkAndHandleDisconnect()) {
                    return;
                }

                checkSendTimeouts();

                long time1 = System.currentTimeMillis() - lastReceiveTime;
                long time2 = System.currentTimeMillis() - lastHeartbeatTime;
                // Silence longer than three heartbeat periods (3 × 60 s = 180 s) ends the
                // connection even if the socket still looks open.
                if (time1 > HEARTBEAT_PERIOD * 3) {
                    disconnect();
                    if (connectStateListener!= null){
                        GuildLog.logError("[Heartbeat] disconnected");
                        connectStateListener.onDisconnected(0);
                    }

                    return;
                }

                // A heartbeat goes out when more than 60 s have passed since the last one was
                // sent, whatever was received meanwhile.
                if (time2 > HEARTBEAT_PERIOD) {
                    sendHeartbeatPackage();
                }
            }
        });
        heartbeatTimer.start(0,1000);

    }

    /**
     * Each read is joined to the bytes of a frame that has not wholly arrived yet. A read of -1 or an
     * IOException, for example after disconnect closes the stream, ends the loop.
     */
    public final void startReceiveLoop() {

        if (threadPool != null) {
            threadPool.execute(new Runnable() {

                @Override
                public void run() {
                    try {

                        ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
                        // A read may end mid-frame or hold several frames; the frame size is
                        // bounded by its header, not by this buffer.
                        int bufferSize = 1240;
                        byte[] readBuffer = new byte[bufferSize];
                        int readBytesCount = 0;
                        while (true) {
                            readBytesCount = inputStream.read(readBuffer);
                            if (-1 == readBytesCount) {
                                break;
                            } else {
                                receiveBuffer.write(readBuffer, 0, readBytesCount);
                                byte[] receivedBytes = receiveBuffer.toByteArray();
                                receiveBuffer.reset();
                                // Whatever processReceivedBytes returns becomes the new start of
                                // the buffer, so an empty result clears it.
                                receiveBuffer.write(processReceivedBytes(receivedBytes));

                            }

                        }
                    } catch (IOException e) {
                        // The loop ends here without calling disconnect or a listener; the
                        // heartbeat's silence check can later detect the dead connection.
                        e.printStackTrace();
                    }
                }
            });
        } else if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(" startReceiveTcpThread mThreadPool is null -> return!");
        }
    }


    /**
     * Pending messages are marked and the timer is stopped before the streams close. The state is
     * set to Disconnected first, so other threads calling isConnected see the change before the
     * close.
     */
    public void disconnect() {
        try {
            markPendingAsFailed();
            stopHeartbeatTimer();
            state = SocketState.Disconnected;

            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null) {
                socket.close();
                // The streams are closed but kept non-null; only the socket reference is cleared,
                // so startTcpConnection builds a new socket.
                socket = null;
            }
        } catch (IOException e) {
            // An exception from one close skips the remaining closes.
            e.printStackTrace();
        }
    }

    /**
     * Nulling the timer makes startHeartbeat build a fresh one on the next connect.
     */
    public void stopHeartbeatTimer(){
        if (heartbeatTimer!= null){
            heartbeatTimer.stop();
            heartbeatTimer = null;
        }
    }

    /**
     * 将所有的发送中消息标记为发送失败
     */
    public final void markPendingAsFailed(){
        if (pendingMessages != null){
            for (YFMessage message : pendingMessages){
                // Only messages at state 1 change, so failed or acknowledged messages are not
                // reported again; the entries stay in the list.
                if (message.msgState == 1){
                    message.msgState = 2;
                    updateMessage(message);
                    notifySendFailed(message, 104, "NetWork is unable or has disconnect with server!");
                }
            }
        }
    }

}
