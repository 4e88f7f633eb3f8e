/*
 * Builder returned for UserToken's NEW_BUILDER case; UserToken has no field setters, so only
 * inherited operations apply.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserTokenBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserTokenBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
