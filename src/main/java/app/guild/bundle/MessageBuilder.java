/*
 * Wraps whatever message its constructor receives and adds nothing to the inherited protobuf-lite
 * Builder methods.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public MessageBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

}
