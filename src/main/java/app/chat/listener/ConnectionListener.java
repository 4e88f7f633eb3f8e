package app.chat.listener;

/**
 * Told by the chat connection of its connect attempts and of a drop.
 */
public interface ConnectionListener {
    void onStartConnect();

    void onConnectFailed(int code, String msg);

    void onConnected();

    void onDisconnected(int code);
}
