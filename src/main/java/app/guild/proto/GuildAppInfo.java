package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildAppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public GuildAppInfo() {
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GuildAppInfo();
      case NEW_BUILDER:
        return new PlatformBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "guildId_",
            "appKey_",
            "platform_",
          };
          String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
            + "\u0001\u0208\u0002\u0208\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, taggeds);
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER:
        Parser<GuildAppInfo> parser = PARSER;
        if (parser == null) {
          synchronized (GuildAppInfo.class) {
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

  public static final int GUILD_ID_FIELD_NUMBER = 1;
  private String guildId_ = "";
  public static final int APP_KEY_FIELD_NUMBER = 2;
  private String appKey_ = "";
  public static final int PLATFORM_FIELD_NUMBER = 3;
  private int platform_;
  private static final GuildAppInfo DEFAULT_INSTANCE;
  static {
    GuildAppInfo defaultInstance = new GuildAppInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GuildAppInfo.class,defaultInstance);
  }

  public static GuildAppInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GuildAppInfo> PARSER;

  public static void setGuildId(GuildAppInfo instance, String value) {
    value.getClass();
    instance.guildId_ = value;
  }

  public static void setAppKey(GuildAppInfo instance, String value) {
    value.getClass();
    instance.appKey_ = value;
  }

  public static void setPlatform(GuildAppInfo instance, int value) {
    instance.platform_ = value;
  }

  /**
   * Returns a new {@link PlatformBuilder} instance, which can be used to build instances of {@link GuildAppInfo}
   * @return a new builder
   */
  public static PlatformBuilder newBuilder() {
    return (PlatformBuilder) DEFAULT_INSTANCE.createBuilder();
  }

}
