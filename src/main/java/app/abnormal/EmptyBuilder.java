/*
 * Builder with no setters of its own; it wraps whichever message instance is passed to its
 * constructor.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
