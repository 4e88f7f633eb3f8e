/*
 * Keeps one TCP socket to a guild chat server, sends and receives protobuf packages over it, and
 * stores and reports the messages involved. setReconnectEnabled connects on the thread pool. It
 * then signs in, starts a receive task that splits the byte stream into length-prefixed frames for
 * handlePackage, and starts a heartbeat timer. sendMessage stores an outgoing message and keeps it
 * in pendingMessages until a type 5 reply arrives. It hands the framed bytes to sendPackage, which
 * writes them asynchronously. The heartbeat tick, disconnectSocket and the reply handler share the
 * socket fields, state and pendingMessages across pool and timer threads, and state changes of
 * tracked messages go through MessageDao and the listeners.
 */
package com.zenratra.guild.tcp;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.MessageType;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.HelpCache;
import com.zenratra.guild.data.socket.SocketState;
import com.zenratra.guild.database.MessageDao;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.MessageListener;
import com.zenratra.guild.manager.GuildManager;
import com.zenratra.guild.manager.MessageCode;
import com.zenratra.guild.api2.GuildUrls;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage.Message;
import com.zenratra.guild.p.Socket.MessageReply;
import com.zenratra.guild.p.Socket.Package;
import com.zenratra.guild.p.Socket.SignIn;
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

public class TcpGuildConnection implements SocketConnection {

    /**
     * Connect attempts allowed after the first failure; with 2, a fresh connect gets three
     * attempts in total before onConnectFailed(204).
     */
    public final int maxRetryCount = 2;
    /**
     * Counts down once per failed attempt and is reset to maxRetryCount only when
     * setReconnectEnabled runs with true.
     */
    public int retryCount = maxRetryCount;
    public YFGuildConfig config;

    /**
     * Messages sent and awaiting a type 5 reply. It is a copy-on-write list because the heartbeat
     * tick and disconnect iterate it while the reply handler removes from it. closeConnection sets
     * it to null, so each reader checks for null first and sendMessage recreates it.
     */
    public List<YFMessage> pendingMessages = new CopyOnWriteArrayList<YFMessage>();
    public List<YFMessage> queuedMessages = new ArrayList<YFMessage>();

    public MessageDao messageStore;
    public MessageListener messageListener;
    public ConnectStateListener connectStateListener;

    /**
     * Fixed pool shared by connect attempts, each asynchronous write and the receive loop, which
     * holds one thread for the life of a connection.
     */
    public ExecutorService threadPool;
    //心跳定时器
    public HeartbeatTimer heartbeatTimer;
    //心跳记录
    public long lastReceiveTime;
    /**
     * Both times are reset at construction and on each successful connect, so the 180 s silence
     * and 60 s heartbeat windows are measured from the newest connection. lastReceiveTime advances
     * per decoded frame and lastHeartbeatTime per heartbeat sent.
     */
    public long lastHeartbeatTime;
    /**
     * Moves to Connecting inside startTcpConnection and to Connected after a successful connect.
     * It moves to Disconnected on failure, on disconnect, or when a network check finds no
     * network.
     */
    public SocketState state = SocketState.Disconnected;

    public Socket socket;
    /**
     * Created on the first connect and kept afterwards, so later host and port arguments have no
     * effect while it is set.
     */
    public SocketAddress socketAddress;
    public InputStream inputStream;
    public OutputStream outputStream;

    public TcpGuildConnection(YFGuildConfig config, MessageDao messageStore) {
        this.config = config;
        this.messageStore = messageStore;
        lastReceiveTime = System.currentTimeMillis();
        lastHeartbeatTime = System.currentTimeMillis();
        ensureThreadPool();
    }

    @Override
    public SocketState getState() {
        return state;
    }

    @Override
    public SocketConnection setConnectStateListener(ConnectStateListener listener) {
        this.connectStateListener = listener;
        return this;
    }

    @Override
    public SocketConnection setMessageListener(MessageListener listener) {
        this.messageListener = listener;
        return this;
    }

    /**
     * Returns false without sending on a null message, on a TEXT message that is empty or longer
     * than 250 characters, or when the network or socket is down. A true result only means the
     * package was queued for writing. Success comes later with the type 5 reply in handlePackage;
     * failure comes from timeoutPendingMessages or failPendingMessages.
     */
    @Override
    public boolean sendMessage(YFMessage message) {
        if (message == null) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logError("[send] failed, msg is null ");
            }
            return false;
        }
        if (message.msgType == MessageType.TEXT && (TextUtils.isEmpty(message.content) || message.content.length() > 250)) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logError("[send] failed, the lenth of message conent is not in 1 - 250");
            }
            return false;
        }
        // Support-response messages are not stored, not tracked in pendingMessages and not
        // reported to the listener.
        boolean needTrack = message.msgType.getType() != MessageCode.supportResponseCode;
        if (!NetworkUtils.isConnected(config.getContext()) || !isConnected()) {
            if (needTrack) {
                // State 2 marks a failed send, the same value the timeout and disconnect paths
                // write.
                message.msgState = 2;
                saveGuildMessage(message);
                notifySendFailed(message, 104, "NetWork is unable or has disconnect with server!");
            }
            return false;
        }

        //protobuf 序列化
        Message msg = Message.newBuilder()
                .setBundleId(config.getBundleId())
                .setPlatform(GuildUrls.getProtocolVersion())
                .setMid(message.messageid)
                .setContent(message.content)
                .setFid(message.fid)
                .setTid(message.tid)
                .setGuildId(GuildManager.getInstance().getGuildId())
                .setType(message.msgType.getType())
                .build();
        byte[] data = msg.toByteArray();

        Package pkg = Package.newBuilder()
                .setType(4)
                .setData(ByteString.copyFrom(data))
                .build();
        // State 1 marks a message in flight; timeoutPendingMessages and failPendingMessages only
        // act on messages still in this state.
        message.msgState = 1;
        if (needTrack) {
            notifyStartSend(message);
            // Saved and added to pendingMessages before the write is queued, so a reply that
            // arrives quickly finds the message in both.
            saveGuildMessage(message);
            if (pendingMessages == null) {
                pendingMessages = new CopyOnWriteArrayList<YFMessage>();
            }
            pendingMessages.add(message);
        }
        // False means sendPackage found no thread pool, or found the link down, in which case it
        // has already run disconnectSocket. Write errors on the pool thread are only logged and
        // still give true here.
        boolean ret = sendPackage(pkg);
        if (!ret) {
            message.msgState = 2;
            if (needTrack) {
                saveGuildMessage(message);
                notifySendFailed((message), 304, "IO Error!");
            }
        }
        return ret;
    }

    /**
     * Checks the network and the signed-in user's guild on the calling thread, then connects on
     * the pool. With enabled true, the retry budget is reset, onStartConnect fires and the old
     * socket is torn down first; the retry path passes false and skips that. On success it calls
     * onConnected, then signs in, starts the receive loop and starts the heartbeat timer, in that
     * order.
     */
    @Override
    public void setReconnectEnabled(boolean enabled) {
        if (!NetworkUtils.isConnected(config.getContext())) {
            state = SocketState.Disconnected;
            //回调通知上层, 网络不可用
            if (connectStateListener != null) {
                connectStateListener.onConnectFailed(104, "Network is unable!");
            }
            return;
        }
        if (TextUtils.isEmpty(GuildManager.getInstance().getUserId()) || !GuildManager.getInstance().hasGuild()) {
            state = SocketState.Disconnected;
            //回调通知上层
            if (connectStateListener != null) {
                connectStateListener.onConnectFailed(304, "current user is null or no guild!");
            }
            return;
        }
        ensureThreadPool();
        if (threadPool == null) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug(" startConnect mThreadPool is null return!");
            }
            return;
        }
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                //开始建立连接
                if (enabled) {
                    retryCount = maxRetryCount;
                    if (connectStateListener != null) {
                        connectStateListener.onStartConnect();
                    }
                    disconnectSocket();
                }
                // Waits up to 15 s. On failure, startTcpConnection has already set state to
                // Disconnected and dropped the socket.
                boolean success = startTcpConnection("chat.guild.example", 51919);
                if (success) {
                    state = SocketState.Connected;
                    lastReceiveTime = System.currentTimeMillis();
                    lastHeartbeatTime = System.currentTimeMillis();

                    if (connectStateListener != null) {
                        connectStateListener.onConnected();
                    }
                    sendLogin();
                    //接收socket message
                    startReceiveThread();
                    // 开始心跳包定时器
                    startHeartbeatTimer();
                } else {
                    // Each failure resubmits itself with enabled false. A fresh start with
                    // retryCount 2 therefore runs: fail (2 to 1), fail (1 to 0), fail, then
                    // onConnectFailed(204). Each retry also repeats the network and guild checks.
                    if (retryCount > 0) {
                        retryCount--;
                        setReconnectEnabled(false);
                    } else {
                        state = SocketState.Disconnected;
                        if (connectStateListener != null) {
                            connectStateListener.onConnectFailed(204, "Can not connect to server");
                        }
                    }
                }
            }
        });

    }

    /**
     * Also forces state to Disconnected when the system reports no network, so callers see a lost
     * link before the socket notices. An exception from the check is swallowed, and the stored
     * state decides.
     */
    @Override
    public boolean isConnected() {
        try {
            if (!NetworkUtils.isConnected(config.getContext())) {
                state = SocketState.Disconnected;
            }
        } catch (Exception e) {
        }
        return state == SocketState.Connected;
    }

    @Override
    public boolean isConnecting() {
        return state == SocketState.Connecting;
    }

    /**
     * Same network check and state side effect as isConnected.
     */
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
     * Tears down the socket, failing in-flight messages, then drops the pending list and shuts the
     * pool down. A later setReconnectEnabled creates a new pool through ensureThreadPool.
     */
    @Override
    public void closeConnection() {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[closeConnection]");
        }
        disconnectSocket();
        pendingMessages = null;
        if (null != threadPool) {
            threadPool.shutdown();
            threadPool = null;
        }
    }

    /**
     * Opens the socket synchronously with a 15 s connect timeout and returns whether it connected.
     * Any exception resets state to Disconnected and nulls the socket, so the next attempt builds
     * a new one. It never sets Connected; its caller does.
     */
    public final boolean startTcpConnection(String host,int port) {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[startTcpConnection]");
        }
        boolean isSuccess = false;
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

            socket.connect(socketAddress, 15 * 1000);
            if (socket.isConnected()) {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            }
            isSuccess = true;
        } catch (Exception e) {
            state = SocketState.Disconnected;
            socket = null;
            GuildLog.logError(e.getMessage());
        }
        return isSuccess;
    }

    /**
     * Creates the five-thread pool only when none exists, so repeated calls reuse the current
     * pool.
     */
    public final void ensureThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(5);
        }
    }

    /**
     * Reads the socket on a pool thread until end of stream or an IOException. One such exception
     * is the one a read raises after disconnectSocket closes the socket. Each chunk is appended to
     * the bytes left over from the previous round and the result goes to processBuffer. Whatever
     * it returns is kept as the start of the next round.
     */
    public final void startReceiveThread() {
        if (threadPool == null) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug(" startReceiveTcpThread mThreadPool is null -> return!");
            }
            return;
        }
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] data = new byte[1240];
                    int len = 0;
                    while (-1 != (len = inputStream.read(data))) {
                        baos.write(data, 0, len);
                        byte[] buffer = baos.toByteArray();
                        baos.reset();
                        baos.write(processBuffer(buffer));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Returns the bytes of a packet that has not wholly arrived, for the next read to complete. */
    public final byte[] processBuffer(byte[] buffer) {
        // A frame is a 2-byte big-endian length followed by its body. If fewer bytes than that
        // length follow the header, the whole buffer is returned to wait for more data. Example:
        // header 00 09 in a 10-byte buffer gives 8 < 9, so it waits. Header 00 05 passes, and if
        // decode yields 5 bytes, 10 - 2 - 5 = 3 trailing bytes are processed recursively as the
        // next frame.
        if (buffer == null || buffer.length <= 0) {
            return new byte[0];
        }
        if (buffer.length < 2 || buffer.length - 2 < ((buffer[0] & 0xff) << 8 | (buffer[1] & 0xff))) {
            return buffer;
        }

        try {
            byte[] resultBytes = PackageCodec.decode(buffer);
            if (GuildLog.isDebugEnabled()) {
                try {
                    GuildLog.logDebug("[receive] resultBytes => " + new String(resultBytes, "utf-8"));
                } catch (Exception e) {
                }
            }

            // Any decoded frame counts as traffic for the 180 s silence check in the heartbeat
            // tick.
            lastReceiveTime = System.currentTimeMillis();
            Package pkg = Package.parseFrom(resultBytes);
            handlePackage(pkg);

            int lastLen = buffer.length - 2 - resultBytes.length;
            if (lastLen > 0) {
                byte[] lastBuffer = new byte[lastLen];
                System.arraycopy(buffer, 2 + resultBytes.length, lastBuffer, 0, lastLen);
                return processBuffer(lastBuffer);
            }
        } catch (Exception e) {
            // A decode or parse failure, or an exception from handlePackage, discards the rest of
            // the buffer, since an empty array is then returned.
            GuildLog.logError(e.getMessage());
        }
        return new byte[0];
    }

    /**
     * Type 4 carries a chat Message and type 5 a MessageReply to one of ours; other types fall
     * through the switch unhandled.
     */
    public final void handlePackage(Package pkg) throws InvalidProtocolBufferException {
        if (pkg != null && GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[receive] pkg => " + pkg.getType());
        }
        switch (pkg.getType()) {
            case 4:
                Message oMsg = Message.parseFrom(pkg.getData().toByteArray());
                // Ordinary and help-request messages are stored in state 3 and passed to
                // onReceived. A support response instead updates the stored help request whose id
                // it carries.
                if (oMsg.getType() != MessageCode.supportResponseCode) {
                    YFMessage message = null;
                    if (oMsg.getType() == MessageType.SUPPORT_REQUEST.getType()) {
                        message = new YFHelpMessage();
                        ((YFHelpMessage) message).parseJSONContent(oMsg.getContent());
                    } else {
                        message = new YFMessage(oMsg.getContent());
                    }
                    message.messageid = oMsg.getMid();
                    message.ctime = oMsg.getCtime();
                    message.fid = oMsg.getFid();
                    message.tid = oMsg.getTid();
                    message.guildid = oMsg.getGuildId();
                    message.msgState = 3;
                    saveGuildMessage(message);
                    notifyReceived(message);
                } else {
                    try {
                        JSONObject receiveObj = new JSONObject(oMsg.getContent());
                        String mid = receiveObj.optString("messageId");
                        int count = receiveObj.optInt("count");
                        String fname = receiveObj.optString("fname");

                        YFHelpMessage message = (YFHelpMessage) messageStore.getMessage(mid, GuildManager.getInstance().getUserId());
                        if (message != null && !TextUtils.isEmpty(message.fid)) {
                            // The count is capped so received never exceeds target. Example:
                            // target 5, received 3, count 4 gives 7 > 5, so count becomes 2 and
                            // received 5, and onResponseHelp reports 2. A request already full
                            // yields count 0 and no callback.
                            if (message.received + count > message.target) {
                                count = message.target - message.received;
                                message.received = message.target;
                            } else {
                                message.received += count;
                            }
                            messageStore.updateMessage(message, GuildManager.getInstance().getUserId());
                            saveTimestamp(oMsg.getCtime());
                        } else {
                            // An unknown message id, or a stored message with empty fid, ends
                            // handling with no store write or callback.
                            return;
                        }

                        if (count > 0 && messageListener != null) {
                            messageListener.onResponseHelp(mid, oMsg.getFid(), count);
                        }
                    } catch (Exception e) {
                        GuildLog.logError(e.getMessage());
                    }
                }
                break;
            case 5:
                // 服务器对已发送消息的确认
                MessageReply messageReply = MessageReply.parseFrom(pkg.getData().toByteArray());
                String mid = messageReply.getMid();
                long ctime = messageReply.getCtime();
                // Replies to support responses only advance the sync timestamp, since such
                // messages were never tracked.
                if (messageReply.getType() == MessageCode.supportResponseCode) {
                    saveTimestamp(ctime);
                    return;
                }
                // Read into a local because closeConnection may set the field to null meanwhile.
                List<YFMessage> pending = pendingMessages;
                if (pending != null) {
                    for (YFMessage item : pending) {
                        if (mid.equals(item.messageid)) {
                            pending.remove(item);
                            break;
                        }
                    }
                }
                // The message is reloaded from the store, not taken from the pending list. It gets
                // the server's ctime and state 3 before onSendSuccess.
                YFMessage message = findMessage(mid, GuildManager.getInstance().getUserId());
                if (message != null) {
                    message.ctime = ctime;
                    message.msgState = 3;
                    saveMessage(message);
                    notifySendSuccess(message);
                }
                break;
        }
    }

    public final YFMessage findMessage(String messageId, String uid) {
        return messageStore.getMessage(messageId, uid);
    }

    /**
     * Calls updateMessage, while saveGuildMessage calls saveMessage with the guild id too; both
     * then advance the timestamp.
     */
    public final void saveMessage(YFMessage message) {
        messageStore.updateMessage(message, GuildManager.getInstance().getUserId());
        saveTimestamp(message.ctime);
    }

    public final void saveGuildMessage(YFMessage message) {
        String uid = GuildManager.getInstance().getUserId();
        String guildId = GuildManager.getInstance().getGuildId();
        messageStore.saveMessage(message, uid, guildId);
        saveTimestamp(message.ctime);
    }

    /**
     * Keeps the per-user, per-guild last time in HelpCache as a running maximum, so an older ctime
     * never moves it back.
     */
    public final void saveTimestamp(long ctime) {
        String uid = GuildManager.getInstance().getUserId();
        String guildId = GuildManager.getInstance().getGuildId();
        if (ctime > HelpCache.getLastTime(uid, guildId)) {
            HelpCache.setLastTime(uid, guildId, ctime);
        }
    }

    public final void notifyStartSend(YFMessage message) {
        if (messageListener != null) {
            messageListener.onStartSend(message);
        }
    }

    public final void notifyReceived(YFMessage message) {
        if (messageListener != null) {
            messageListener.onReceived(message);
        }
    }

    public final void notifySendSuccess(YFMessage message) {
        if (messageListener != null) {
            messageListener.onSendSuccess(message);
        }
    }

    public final void notifySendFailed(YFMessage message, int errorCode, String error) {
        if (messageListener != null) {
            messageListener.onSendFailed(message, errorCode, error);
        }
    }

    /**
     * Returns false while both the network and the socket look up. Otherwise it tears the socket
     * down, reports onDisconnected(0) and returns true, so each caller that finds a dead link also
     * fires the disconnect callback.
     */
    public final boolean isNetWorkUnableOrSocketDisConnected() {
        if (NetworkUtils.isConnected(config.getContext()) && isConnected()) {
            return false;
        }
        disconnectSocket();
        GuildLog.logError("[isNetWorkUnableOrSocketDisConnected] disconnected");
        if (connectStateListener != null) {
            connectStateListener.onDisconnected(0);
        }
        return true;
    }

    /**
     * Checks the link on the calling thread, then frames and writes the package on a pool thread.
     * A null output stream or an IOException drops the package, leaving only a log line.
     */
    public final boolean sendPackage(final Package pkg) {
        if (isNetWorkUnableOrSocketDisConnected()) {
            return false;
        }
        if (threadPool == null) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug(" sendPackage mThreadPool is null return false!");
            }
            return false;
        }
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                byte[] pkgContent = pkg.toByteArray();
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[send] pkgContent => " + new String(pkgContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                byte[] data = PackageCodec.encode(pkgContent);
                if (null != outputStream) {
                    try {
                        outputStream.write(data, 0, data.length);
                        outputStream.flush();
                    } catch (IOException e) {
                        GuildLog.logError(e.getLocalizedMessage());
                    }
                }
            }
        });
        return true;
    }

    /**
     * 登录
     */
    public final void sendLogin() {
        // Sign-in is a type 1 package carrying the user id and the guild id. Without guild info,
        // nothing is sent.
        Guild.GuildInfo info = GuildManager.getInstance().getGuildInfo();
        if (info == null) {
            GuildLog.logError("[login] failed, current user has not join guild!");
            return;
        }

        //protobuf 序列化
        SignIn signIn = SignIn.newBuilder()
                .setBundleId(config.getBundleId())
                .setPlatform(GuildUrls.getProtocolVersion())
                .setUserId(GuildManager.getInstance().getUserId())
                .setGroupId(info.getId())
                .build();
        byte[] data = signIn.toByteArray();

        Package pkg = Package.newBuilder()
                .setType(1)
                .setData(ByteString.copyFrom(data))
                .build();
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("start socket login ");
        }
        sendPackage(pkg);
    }

    /**
     * 开始心跳包定时器
     */
    public final void startHeartbeatTimer() {
        // Each tick first checks the link and fails in-flight messages older than 15 s. It then
        // disconnects after 180 s without incoming data, or sends a heartbeat once 60 s have
        // passed since the last one. An existing timer object is reused with a new listener.
        if (heartbeatTimer == null) {
            heartbeatTimer = new HeartbeatTimer();
        }
        heartbeatTimer.setListener(new HeartbeatTimer.HeartbeatListener() {
            @Override
            public void onTick() {
                if (isNetWorkUnableOrSocketDisConnected()) {
                    return;
                }
                timeoutPendingMessages();
                long diff1 = System.currentTimeMillis() - lastReceiveTime;//最后一次接收信息时间
                long diff2 = System.currentTimeMillis() - lastHeartbeatTime;//最后一次发送心跳包时间
                if (diff1 > 180 * 1000) {//超过180,disconnected
                    disconnectSocket();
                    if (connectStateListener != null) {
                        GuildLog.logError("[Heartbeat] disconnected");
                        connectStateListener.onDisconnected(0);
                    }
                    return;
                }
                if (diff2 > 60 * 1000) {//超过60s,发送心跳包
                    sendHeartbeatPackage();
                }
            }
        });
        heartbeatTimer.start(0, 1000);
    }

    /**
     * 心跳包
     */
    public final void sendHeartbeatPackage() {
        // Heartbeats are type 3 packages with no data. The time is stamped before sending, so a
        // failed send still waits another 60 s before the next attempt.
        Package pkg = Package.newBuilder()
                .setType(3)
                .build();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("start socket heartbeat ");
            } catch (Exception e) {
            }
        }
        lastHeartbeatTime = System.currentTimeMillis();
        sendPackage(pkg);
    }

    /**
     * Fails, with code 103, each message still in state 1 whose stime is over 15 s old. Such
     * messages stay in the list, but the state check keeps them from being failed twice.
     */
    public final void timeoutPendingMessages() {
        if (pendingMessages == null) {
            return;
        }
        for (YFMessage message : pendingMessages) {
            long diff = System.currentTimeMillis() - message.stime;
            if (!(message.msgState == 1 && diff > 15 * 1000)) {
                continue;
            }
            message.msgState = 2;
            messageStore.updateMessage(message, GuildManager.getInstance().getUserId());
            notifySendFailed(message, 103, "send time out");
        }
    }

    /**
     * Fails in-flight messages and stops the heartbeat before closing the streams and socket. An
     * IOException from any close skips the remaining steps and leaves the socket field set.
     */
    public void disconnectSocket() {
        try {
            failPendingMessages();
            stopHeartbeatTimer();
            state = SocketState.Disconnected;
            if (null != inputStream) {
                inputStream.close();
            }

            if (null != outputStream) {
                outputStream.close();
            }

            if (null != socket) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike timeoutPendingMessages, this fails each message still in state 1 regardless of age,
     * with code 104.
     */
    public final void failPendingMessages() {
        if (pendingMessages == null) {
            return;
        }
        for (YFMessage message : pendingMessages) {
            if (message.msgState != 1) {
                continue;
            }
            message.msgState = 2;
            messageStore.updateMessage(message, GuildManager.getInstance().getUserId());
            notifySendFailed(message, 104, "NetWork is unable or has disconnect with server!");
        }
    }

    /**
     * Drops the timer so the next startHeartbeatTimer builds a new one.
     */
    public void stopHeartbeatTimer() {
        if (heartbeatTimer != null) {
            heartbeatTimer.stop();
            heartbeatTimer = null;
        }
    }
}
