package app.chat.listener;

import app.message.Message2;

import java.util.List;

/**
 * Answer of a chat history load.
 */
public interface MessagesCallback {
    void onSuccess(List<Message2> messages);

    void onFailed(int code, String msg);
}
