package com.adjust.sdk;

import app.chat.ChatConnection;
import app.core.MultiCallback;
import app.core.ShareEncoder;
import app.core2.TaskRunner;
import app.guild.GuildSdkHelper;
import app.guild.bundle.GuildInfo;
import app.guild.bundle.Payload;
import app.guild.bundle.PayloadBuilder;
import app.guild.bundle.UserGroupRequest;
import app.guild.bundle.UserGroupRequestBuilder;
import app.guild.proto.GroupUserRequest;
import app.guild.proto.SettingsBuilder;
import app.guild.proto.TypedData;
import app.guild.proto.TypedDataBuilder;
import app.log.SdkUtils;
import app.remote.RemoteConfigManager;
import app.sync.actions.AppSession;
import app.util.ClientContext;

import billing.verify.HeartbeatTask;

import com.google.protobuf.ByteString;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Timer;

/**
 * The chat connect runnable, run on the connection's pool: kind 1 for the legacy channel (0), kind
 * 2 for the 2.0 channel. flag = a fresh connect (the retry budget is restored, the old socket
 * dropped, onStartConnect told); a failed attempt is retried (flag false) until the budget of 2
 * is spent, then onConnectFailed(204). Once connected: onConnected, the sign-in frame, the
 * receive loop and the heartbeat ticking every second.
 */
public final class D_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /** Setting: the chat server used when the config names none (host and port). */
    public static String defaultHost = "guild-server.example";
    public static int defaultPort = 51319;

    public D_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        ChatConnection connection = (ChatConnection) target;
        if (flag) {
            connection.reconnectCount = 2;
            if (connection.connectListener != null) {
                connection.connectListener.onStartConnect();
            }
            connection.disconnect();
        }
        ClientContext config = connection.appContext;
        // A config without the chat server (the legacy InitConfig sets none) takes the default one.
        String host = config.guildChatUrl == null || config.guildChatUrl.isEmpty() ? defaultHost : config.guildChatUrl;
        if (connect(connection, host, config.port == 0 ? defaultPort : config.port)) {
            connection.connectionState = 3;
            // Both times start at the connect, so the heartbeat's silence check counts from here.
            connection.lastReceiveTime = System.currentTimeMillis();
            connection.lastActiveTime = System.currentTimeMillis();
            if (connection.connectListener != null) {
                connection.connectListener.onConnected();
            }
            signIn(connection, config);
            connection.threadPool.execute(new TaskRunner(connection, kind == 1 ? 13 : 16));
            RemoteConfigManager heartbeat = new RemoteConfigManager();
            HeartbeatTask task = new HeartbeatTask(new MultiCallback(connection, 26), 4);
            heartbeat.secondary = task;
            ((Timer) heartbeat.primary).schedule(task, 0L, 1000L);
            connection.heartbeat = heartbeat;
        } else if (connection.reconnectCount > 0) {
            connection.reconnectCount--;
            connection.startConnect(false);
        } else {
            connection.connectionState = 1;
            if (connection.connectListener != null) {
                connection.connectListener.onConnectFailed(204, "Can not connect to server");
            }
        }
    }

    /** Connects the socket (15 s timeout) and takes its streams; false on any failure. */
    private static boolean connect(ChatConnection connection, String host, int port) {
        if (SdkUtils.appDebug) {
            ShareEncoder.logInfo("[startTcpConnection]" + host + ":" + port);
        }
        try {
            connection.connectionState = 2;
            if (connection.address == null) {
                connection.address = new InetSocketAddress(host, port);
            }
            if (connection.socket == null) {
                connection.socket = new Socket();
                connection.socket.setKeepAlive(true);
                connection.socket.setTcpNoDelay(true);
                connection.socket.setReuseAddress(true);
            }
            connection.socket.connect(connection.address, 15 * 1000);
            connection.inputStream = connection.socket.getInputStream();
            connection.outputStream = connection.socket.getOutputStream();
            return true;
        } catch (Exception e) {
            connection.connectionState = 1;
            if (connection.socket != null) {
                try {
                    connection.socket.close();
                } catch (Exception ignored) {
                }
                connection.socket = null;
            }
            ShareEncoder.logDebug(e.getMessage());
            return false;
        }
    }

    /** The sign-in frame (type 1): app key, platform, guild id and user id. */
    private void signIn(ChatConnection connection, ClientContext config) {
        if (kind == 1) {
            GuildInfo guild = AppSession.session.myGuild;
            if (guild == null) {
                ShareEncoder.logDebug("[login] failed, current user has not join guild!");
                return;
            }
            UserGroupRequestBuilder request = UserGroupRequest.newBuilder();
            request.setBundleId(config.packageName);
            request.clearPlatform();
            request.setGroupId(guild.getId());
            request.setUserId(AppSession.session.userId);
            PayloadBuilder pkg = Payload.newBuilder();
            pkg.setType(1);
            pkg.setData(ByteString.copyFrom(request.build().toByteArray()));
            connection.sendPackage((Payload) pkg.build());
        } else {
            GuildInfo guild = guild2.GuildDefaults.DEFAULT.myGuild;
            if (guild == null) {
                ShareEncoder.logDebug("[login] failed, current user has not join guild!");
                return;
            }
            SettingsBuilder request = GroupUserRequest.newBuilder();
            request.setKey(config.packageName);
            request.setSize(GuildSdkHelper.getCode());
            request.setName(guild.getId());
            request.setValue(guild2.GuildDefaults.DEFAULT.cacheKey);
            TypedDataBuilder pkg = TypedData.newBuilder();
            pkg.setType(1);
            pkg.setData(ByteString.copyFrom(request.build().toByteArray()));
            connection.sendPackageV2((TypedData) pkg.build());
        }
        if (SdkUtils.appDebug) {
            ShareEncoder.logInfo("start socket login ");
        }
    }
}
