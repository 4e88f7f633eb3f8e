/*
 * Returned by UserProfile2's NEW_BUILDER case. It has no setters of its own, so only the inherited
 * protobuf-lite builder methods apply.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserProfileBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public UserProfileBuilder2(GeneratedMessageLite message)
    {
        super(message);
    }
}
