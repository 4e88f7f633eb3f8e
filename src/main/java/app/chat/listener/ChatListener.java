package app.chat.listener;

import app.message.Message2;

/**
 * Told by the chat connection of what happens to the messages it sends and receives.
 */
public interface ChatListener {
    void onReceived(Message2 message);

    void onSendFailed(Message2 message, int code, String msg);

    void onSendSuccess(Message2 message);

    void onStartSend(Message2 message);

    /** Another member helped with our help request messageId, by count. */
    void onResponseHelp(String messageId, String fromId, int count);
}
