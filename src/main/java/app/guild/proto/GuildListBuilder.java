/*
 * Builder for GuildList, returned by GuildList's NEW_BUILDER case; it adds no setters, so only the
 * inherited Builder methods apply.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildListBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    public GuildListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
