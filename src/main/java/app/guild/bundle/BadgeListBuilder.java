/*
 * Builder for BadgeList messages with no setters; BadgeList creates it from its default instance.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadgeListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BadgeListBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
