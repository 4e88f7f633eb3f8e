package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int BUNDLE_ID_FIELD_NUMBER = 2;
  public static final int GEO_FIELD_NUMBER = 7;
  public static final int ICON_FIELD_NUMBER = 6;
  public static final int LEVEL_FIELD_NUMBER = 4;
  public static final int NAME_FIELD_NUMBER = 5;
  private static final UserProfile DEFAULT_INSTANCE = new UserProfile();
  private static volatile Parser<UserProfile> PARSER = null;
  public static final int PLATFORM_FIELD_NUMBER = 3;
  public static final int USER_ID_FIELD_NUMBER = 1;
  private String bundleId_ = "";
  private String geo_ = "";
  private String icon_ = "";
  private int level_;
  private String name_ = "";
  private int platform_;
  private String userId_ = "";

  public static void setUserId(UserProfile instance, String value) {
    if (value != null) {
      instance.userId_ = value;
      return;
    }
    throw new NullPointerException();
  }

  public static void setBundleId(UserProfile instance, String value) {
    if (value != null) {
      instance.bundleId_ = value;
      return;
    }
    throw new NullPointerException();
  }

  public static void setPlatformDefault(UserProfile instance) {
    instance.platform_ = 1;
  }

  public static void setLevel(UserProfile instance, int value) {
    instance.level_ = value;
  }

  public static void setName(UserProfile instance, String value) {
    if (value != null) {
      instance.name_ = value;
      return;
    }
    throw new NullPointerException();
  }

  public static void setIcon(UserProfile instance, String value) {
    if (value != null) {
      instance.icon_ = value;
      return;
    }
    throw new NullPointerException();
  }

  public static void setGeo(UserProfile instance, String value) {
    if (value != null) {
      instance.geo_ = value;
      return;
    }
    throw new NullPointerException();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
  }

  public static UserProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserProfileBuilder newBuilder() {
    return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UserProfile();
      case NEW_BUILDER:
        return new UserProfileBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208", new Object[]{"userId_", "bundleId_", "platform_", "level_", "name_", "icon_", "geo_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<UserProfile> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (UserProfile.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
