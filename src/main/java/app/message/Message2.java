package app.message;

import java.util.UUID;

/**
 * One guild chat message. msgType is the local type (1 text, 2 help request, 3 help response,
 * 4 emote, 5 join application, 6 system; LogStrings maps it to the wire type); state is 1 while
 * sending, 2 failed, 3 delivered (from the server or acked by it).
 */
public class Message2 {
    public String messageId;
    public String fromId;
    public String toId;
    public String content;
    /** Server time of the message, ms. */
    public long time;
    /** Local time of the last send attempt, ms. */
    public long updateTime;
    public int msgType = 1;
    public int state = 1;
    /** Row id in the local store. */
    public int id;

    public Message2() {
    }

    public Message2(String content) {
        this.content = content;
        this.messageId = UUID.randomUUID().toString();
    }
}
