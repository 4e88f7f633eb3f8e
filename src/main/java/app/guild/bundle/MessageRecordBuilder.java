/*
 * Builder with no setters that MessageRecord.dynamicMethod returns for NEW_BUILDER, starting from
 * MessageRecord's default instance.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageRecordBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
