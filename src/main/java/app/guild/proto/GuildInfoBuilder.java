/*
 * Builder that GuildInfo returns for NEW_BUILDER; it wraps the given message and adds no setters
 * of its own.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
