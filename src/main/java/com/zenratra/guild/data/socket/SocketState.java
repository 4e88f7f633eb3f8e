/*
 * Lists the three states a socket connection can report through getState.
 */
package com.zenratra.guild.data.socket;

/**
 * 用途：Socket连接状态
 */
public enum SocketState {

    Disconnected,
    Connecting,
    Connected,
}
