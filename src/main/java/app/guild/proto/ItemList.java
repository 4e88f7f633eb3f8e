package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public ItemList() {
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ItemList();
      case NEW_BUILDER:
        return new PlaceholderBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "list_",
            ThreadPost.class,
          };
          String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
            + "\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, taggeds);
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER:
        Parser<ItemList> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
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

  public static final int LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ThreadPost> list_ = emptyProtobufList();
  private static final ItemList DEFAULT_INSTANCE;
  static {
    ItemList defaultInstance = new ItemList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ItemList.class,defaultInstance);
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ItemList> PARSER;

  /**
   * Deserializes the provided bytes into {@link ItemList}
   * @return The parsed {@link ItemList}
   * @throws InvalidProtocolBufferException If the bytes could not be successfully parsed
   * or does not completely parse a {@link ItemList}
   */
  public static ItemList fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }
  public final Internal.ProtobufList<ThreadPost> getList() {
    return list_;
  }

}
