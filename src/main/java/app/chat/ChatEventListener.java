package app.chat;

/**
 * Ticked by the chat connection's heartbeat timer.
 */
public interface ChatEventListener {
    void heartbeat();
}
