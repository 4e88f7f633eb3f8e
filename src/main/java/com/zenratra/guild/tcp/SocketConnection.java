/*
 * Defines the contract of a message socket: sending reports success as a boolean, the connection
 * state can be queried, and reconnecting can be switched on or off. The listener setters return
 * the connection, so calls can be chained.
 */
package com.zenratra.guild.tcp;

import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.data.socket.SocketState;
import com.zenratra.guild.listener.ConnectStateListener;
import com.zenratra.guild.listener.MessageListener;

public interface SocketConnection {

    boolean sendMessage(YFMessage message);

    boolean isConnecting();

    boolean isConnected();

    boolean isDisconnected();

    SocketState getState();

    void setReconnectEnabled(boolean enabled);

    void closeConnection();

    SocketConnection setConnectStateListener(ConnectStateListener listener);

    SocketConnection setMessageListener(MessageListener listener);
}
