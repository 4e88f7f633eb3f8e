/*
 * Protobuf-lite builder that wraps a given message; StatusMessage returns one for NEW_BUILDER.
 */
package app.crash;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ResponseBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
