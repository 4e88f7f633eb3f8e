/*
 * Builder for ArchiveRequest. Each method first calls copyOnWrite so that edits never reach the
 * shared default instance, and then delegates to ArchiveRequest's static setter or adder.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArchiveRequestBuilder extends GeneratedMessageLite.Builder<ArchiveRequest, ArchiveRequestBuilder> implements MessageLiteOrBuilder {
    public ArchiveRequestBuilder(GeneratedMessageLite instance) {super((ArchiveRequest) instance);}

    public final void setUserId(String value) {
        copyOnWrite();
        ArchiveRequest.setUserId(instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        ArchiveRequest.setBundleId(instance, value);
    }

    public final void setArchiveId(int value) {
        copyOnWrite();
        ArchiveRequest.setArchiveId(instance, value);
    }

    /**
     * Appends one key to the repeated list; ArchiveRequest.addArchiveKey copies the list into a
     * modifiable one before the first add.
     */
    public final void addArchiveKey(String value) {
        copyOnWrite();
        ArchiveRequest.addArchiveKey(instance, value);
    }
}
