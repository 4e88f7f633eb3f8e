package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public UserStatus() {
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UserStatus();
      case NEW_BUILDER:
        return new UserStatusBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "mid_",
            "ctime_",
            "type_",
          };
          String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
            + "\u0001\u0208\u0002\u0003\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, taggeds);
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER:
        Parser<UserStatus> parser = PARSER;
        if (parser == null) {
          synchronized (UserStatus.class) {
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

  public static final int MID_FIELD_NUMBER = 1;
  private String mid_ = "";
  public static final int CTIME_FIELD_NUMBER = 2;
  private long ctime_;
  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  private static final UserStatus DEFAULT_INSTANCE;
  static {
    UserStatus defaultInstance = new UserStatus();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserStatus.class,defaultInstance);
  }

  public static UserStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserStatus> PARSER;

  /**
   * Deserializes the provided bytes into {@link UserStatus}
   * @return The parsed {@link UserStatus}
   * @throws InvalidProtocolBufferException If the bytes could not be successfully parsed
   * or does not completely parse a {@link UserStatus}
   */
  public static UserStatus fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }
  public final long getCtime() {
    return ctime_;
  }

  public final String getMid() {
    return mid_;
  }

  public final int getType() {
    return type_;
  }

}
