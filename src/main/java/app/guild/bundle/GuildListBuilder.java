/*
 * Builder for GuildList with no setters of its own; GuildList's NEW_BUILDER case creates it around
 * DEFAULT_INSTANCE.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildListBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
