/*
 * Declares no setters, so only the inherited protobuf-lite builder methods act on the message
 * passed to its constructor.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReservedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ReservedBuilder(GeneratedMessageLite message)
    {
        super(message);
    }
}
