package app.message;

/**
 * A system message (no content given: type 6, content JSON parsed by parseContent) or an emote
 * (content given: type 4).
 */
public class AttachmentMessage extends Message2 {
    public AttachmentMessage() {
        super(null);
        this.msgType = 6;
    }

    public AttachmentMessage(String content) {
        super(content);
        this.msgType = 4;
    }

    public void parseContent(String content) {
        this.content = content;
    }
}
