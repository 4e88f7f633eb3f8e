package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemberList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public MemberList() {
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new MemberList();
      case NEW_BUILDER:
        return new MemberListBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "member_",
            UserProfile2.class,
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
        Parser<MemberList> parser = PARSER;
        if (parser == null) {
          synchronized (MemberList.class) {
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

  public static final int MEMBER_FIELD_NUMBER = 1;
  private Internal.ProtobufList<UserProfile2> member_ = emptyProtobufList();
  private static final MemberList DEFAULT_INSTANCE;
  static {
    MemberList defaultInstance = new MemberList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MemberList.class,defaultInstance);
  }

  public static MemberList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MemberList> PARSER;

  /**
   * Deserializes the provided bytes into {@link MemberList}
   * @return The parsed {@link MemberList}
   * @throws InvalidProtocolBufferException If the bytes could not be successfully parsed
   * or does not completely parse a {@link MemberList}
   */
  public static MemberList fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }
  public final Internal.ProtobufList<UserProfile2> getMember() {
    return member_;
  }

}
