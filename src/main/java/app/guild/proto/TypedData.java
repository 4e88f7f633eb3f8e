package app.guild.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TypedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public TypedData() {
    data_ = ByteString.EMPTY;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new TypedData();
      case NEW_BUILDER:
        return new TypedDataBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "type_",
            "data_",
          };
          String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
            + "\u0001\u000b\u0002\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, taggeds);
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER:
        Parser<TypedData> parser = PARSER;
        if (parser == null) {
          synchronized (TypedData.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }

    throw new UnsupportedOperationException();
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  public static final int DATA_FIELD_NUMBER = 2;
  private ByteString data_;
  private static final TypedData DEFAULT_INSTANCE;
  static {
    TypedData defaultInstance = new TypedData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TypedData.class,defaultInstance);
  }

  public static TypedData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TypedData> PARSER;

  public static void setData(TypedData instance, ByteString value) {
    value.getClass();
    instance.data_ = value;
  }

  public static void setType(TypedData instance, int value) {
    instance.type_ = value;
  }

  /**
   * Returns a new {@link TypedDataBuilder} instance, which can be used to build instances of {@link TypedData}
   * @return a new builder
   */
  public static TypedDataBuilder newBuilder() {
    return (TypedDataBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Deserializes the provided bytes into {@link TypedData}
   * @return The parsed {@link TypedData}
   * @throws InvalidProtocolBufferException If the bytes could not be successfully parsed
   * or does not completely parse a {@link TypedData}
   */
  public static TypedData fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }
  public final ByteString getData() {
    return data_;
  }

  public final int getType() {
    return type_;
  }

}
