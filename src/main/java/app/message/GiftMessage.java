package app.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift (help reply) sent to the player: who sent it, its type and count, and whether it has
 * been collected. Two gifts are equal when their message ids are.
 */
public class GiftMessage {
    public String messageId;
    public String fromId;
    public String fromName;
    public int type;
    public int count;
    public long time;
    public boolean collected;

    /** Reads the sender's name, the type and the count from the message's JSON content. */
    public void setContent(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            fromName = obj.optString("fname");
            type = obj.optInt("type");
            count = obj.optInt("count");
        } catch (JSONException e) {
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GiftMessage && messageId != null && messageId.equals(((GiftMessage) o).messageId);
    }

    @Override
    public int hashCode() {
        return messageId == null ? 0 : messageId.hashCode();
    }
}
