package app.message;

/**
 * An invitation to join a guild: the message id, the inviting player and the content sent.
 * Two invitations are equal when their message ids are.
 */
public class InviteInfo {
    public String messageId;
    public String fid;
    public String content;
    public long time;

    public InviteInfo() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InviteInfo && messageId != null && messageId.equals(((InviteInfo) o).messageId);
    }

    @Override
    public int hashCode() {
        return messageId == null ? 0 : messageId.hashCode();
    }
}
