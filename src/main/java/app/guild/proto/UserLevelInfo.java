package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserLevelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public UserLevelInfo() {
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UserLevelInfo();
      case NEW_BUILDER:
        return new UserLevelInfoBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "userId_",
            "appKey_",
            "platform_",
            "level_",
            "index_",
            "number_",
          };
          String info =
            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
            + "\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b"
            + "\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, taggeds);
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER:
        Parser<UserLevelInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserLevelInfo.class) {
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

  public static final int USER_ID_FIELD_NUMBER = 1;
  private String userId_ = "";
  public static final int APP_KEY_FIELD_NUMBER = 2;
  private String appKey_ = "";
  public static final int PLATFORM_FIELD_NUMBER = 3;
  private int platform_;
  public static final int LEVEL_FIELD_NUMBER = 4;
  private int level_;
  public static final int INDEX_FIELD_NUMBER = 5;
  private int index_;
  public static final int NUMBER_FIELD_NUMBER = 6;
  private int number_;
  private static final UserLevelInfo DEFAULT_INSTANCE;
  static {
    UserLevelInfo defaultInstance = new UserLevelInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserLevelInfo.class,defaultInstance);
  }

  public static UserLevelInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserLevelInfo> PARSER;

  public static void setAppKey(UserLevelInfo instance, String value) {
    value.getClass();
    instance.appKey_ = value;
  }

  public static void setIndexDefault(UserLevelInfo instance) {
    instance.index_ = 1;
  }

  public static void setLevel(UserLevelInfo instance, int value) {
    instance.level_ = value;
  }

  public static void setNumberDefault(UserLevelInfo instance) {
    instance.number_ = 50;
  }

  public static void setPlatform(UserLevelInfo instance, int value) {
    instance.platform_ = value;
  }

  public static void setUserId(UserLevelInfo instance, String value) {
    value.getClass();
    instance.userId_ = value;
  }

  /**
   * Returns a new {@link UserLevelInfoBuilder} instance, which can be used to build instances of {@link UserLevelInfo}
   * @return a new builder
   */
  public static UserLevelInfoBuilder newBuilder() {
    return (UserLevelInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

}
