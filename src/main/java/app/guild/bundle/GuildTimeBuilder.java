/*
 * Builder with no setters that GuildTime.dynamicMethod returns for NEW_BUILDER, starting from the
 * default instance.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildTimeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildTimeBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
