/*
 * Builder with no setters of its own; it only wraps the message passed to the constructor.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
