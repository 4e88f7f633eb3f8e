/*
 * Builder that UserInfoList returns for NEW_BUILDER; it only wraps the given message and defines
 * no setters.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserInfoListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserInfoListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
