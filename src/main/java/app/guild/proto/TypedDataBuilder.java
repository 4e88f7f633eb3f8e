/*
 * Builder for TypedData, obtained from TypedData.newBuilder; each setter copies the message before
 * writing one field.
 */
package app.guild.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedDataBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public TypedDataBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

public final void setData(ByteString value) {
    // Copying first leaves the default instance unchanged; a null value then throws
    // NullPointerException in TypedData.setData.
    copyOnWrite();
    TypedData.setData((TypedData) instance, value);
  }

public final void setType(int value) {
    copyOnWrite();
    TypedData.setType((TypedData) instance, value);
  }

}
