package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserBundleLevel extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    public static void setUserId(UserBundleLevel message, String value) {
        value.getClass();
        message.userId_ = value;
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private String bundleId_ = "";

    public static void setBundleId(UserBundleLevel message, String value) {
        value.getClass();
        message.bundleId_ = value;
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;
    public static UserBundleLevelBuilder newBuilder() {
        return (UserBundleLevelBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserBundleLevel();
            }
            case NEW_BUILDER: {
                return new UserBundleLevelBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "bundleId_",
                        "platform_",
                        "level_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b\u0004\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserBundleLevel> parser = PARSER;
                if (parser == null) {
                    synchronized (UserBundleLevel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    private static final UserBundleLevel DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserBundleLevel();
        GeneratedMessageLite.registerDefaultInstance(
                UserBundleLevel.class, DEFAULT_INSTANCE);
    }
    public static UserBundleLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserBundleLevel> PARSER;
    // Sets the platform field to 1.
    public static void clearPlatform(UserBundleLevel message) {
        message.platform_ = 1;
    }

    public static void setLevel(UserBundleLevel message, int value) {
        message.level_ = value;
    }

}
