/*
 * Message subclass that defaults to the EMOTE type.
 */
package com.zenratra.guild.bean;

import java.util.UUID;

public class YFEmoteMessage extends YFMessage {

    public YFEmoteMessage() {
        super();
        this.msgType = MessageType.EMOTE;
    }

    /**
     * Delegates to the two-argument constructor, which sets a random UUID id; the no-argument
     * constructor leaves messageid unset.
     */
    public YFEmoteMessage(String content) {
        this(MessageType.EMOTE, content);
    }

    public YFEmoteMessage(MessageType type, String content) {
        this.msgType = type;
        this.content = content;
        this.messageid = UUID.randomUUID().toString();
    }
}
