/*
 * Builder for ArchiveTime. It declares no field setters and just passes the given instance to the
 * base builder.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArchiveTimeBuilder extends GeneratedMessageLite.Builder<ArchiveTime, ArchiveTimeBuilder> implements MessageLiteOrBuilder {
    public ArchiveTimeBuilder(GeneratedMessageLite instance) {super((ArchiveTime) instance);}
}
