/*
 * Builder for ArchiveRecord. Each setter first calls copyOnWrite, which gives the builder its own
 * mutable instance instead of touching the shared default, and then stores the value via the
 * matching static setter on ArchiveRecord.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArchiveRecordBuilder extends GeneratedMessageLite.Builder<ArchiveRecord, ArchiveRecordBuilder> implements MessageLiteOrBuilder {
    public ArchiveRecordBuilder(GeneratedMessageLite instance) {super((ArchiveRecord) instance);}

    public final void setUserId(String value) {
        copyOnWrite();
        ArchiveRecord.setUserId(instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        ArchiveRecord.setBundleId(instance, value);
    }

    public final void setArchiveId(int value) {
        copyOnWrite();
        ArchiveRecord.setArchiveId(instance, value);
    }
}
