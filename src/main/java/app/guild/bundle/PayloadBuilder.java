/*
 * Edits a Payload: each setter calls copyOnWrite before passing the builder's instance to the
 * matching static setter on Payload, so the shared default instance stays unmodified.
 */
package app.guild.bundle;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public PayloadBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setType(int value) {
        copyOnWrite();
        Payload.setType((Payload) instance, value);
    }

    public final void setData(ByteString value) {
        copyOnWrite();
        Payload.setData((Payload) instance, value);
    }

}
