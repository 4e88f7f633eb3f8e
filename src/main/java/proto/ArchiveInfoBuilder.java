/*
 * Builder for ArchiveInfo messages. Each setter first calls copyOnWrite so that the builder writes
 * to its own mutable instance, not the shared default, and then stores the value through
 * ArchiveInfo's static setter.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArchiveInfoBuilder extends GeneratedMessageLite.Builder<ArchiveInfo, ArchiveInfoBuilder> implements MessageLiteOrBuilder {
    public ArchiveInfoBuilder(GeneratedMessageLite instance) {super((ArchiveInfo) instance);}

    public final void setUserId(String value) {
        copyOnWrite();
        ArchiveInfo.setUserId(instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        ArchiveInfo.setBundleId(instance, value);
    }

    public final void setArchiveId(int value) {
        copyOnWrite();
        ArchiveInfo.setArchiveId(instance, value);
    }
}
