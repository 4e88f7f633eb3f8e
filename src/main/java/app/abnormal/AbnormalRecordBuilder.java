/*
 * Builder that AbnormalRecord's dynamicMethod returns for NEW_BUILDER; it adds no setters and only
 * offers the inherited protobuf-lite builder operations.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AbnormalRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AbnormalRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
