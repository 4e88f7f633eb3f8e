package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BadgeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BADGE_FIELD_NUMBER = 5;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    private static final BadgeInfo DEFAULT_INSTANCE = new BadgeInfo();
    public static final int LEVEL_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 4;
    private static volatile Parser<BadgeInfo> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 7;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";
    private String badge_ = "";
    private String description_ = "";
    private int level_;
    private String name_ = "";
    private int platform_;
    private int type_;
    private String userId_ = "";

    public static void setName(BadgeInfo message, String value) {
        message.getClass();
        value.getClass();
        message.name_ = value;
    }

    public static void setBadge(BadgeInfo message, String value) {
        message.getClass();
        value.getClass();
        message.badge_ = value;
    }

    public static void setDescription(BadgeInfo message, String value) {
        message.getClass();
        value.getClass();
        message.description_ = value;
    }

    public static void setType(BadgeInfo message, int value) {
        message.type_ = value;
    }

    public static void setLevel(BadgeInfo message, int value) {
        message.level_ = value;
    }

    public static BadgeInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder createBuilderInstance() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUserId(BadgeInfo message, String value) {
        message.getClass();
        value.getClass();
        message.userId_ = value;
    }

    public static void setBundleId(BadgeInfo message, String value) {
        message.getClass();
        value.getClass();
        message.bundleId_ = value;
    }

    public static void setPlatform(BadgeInfo message) {
        message.platform_ = 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[8];
                objects[0] = "userId_";
                objects[1] = "bundleId_";
                objects[2] = "platform_";
                objects[3] = "name_";
                objects[4] = "badge_";
                objects[5] = "description_";
                objects[6] = "type_";
                objects[7] = "level_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\u000b\b\u000b", objects);
            case GET_PARSER:
                Parser<BadgeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BadgeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new BadgeInfo();
            case NEW_BUILDER:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BadgeInfo.class, DEFAULT_INSTANCE);
    }
}
