package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserIdChange extends GeneratedMessageLite<UserIdChange, UserIdChangeBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private static final UserIdChange DEFAULT_INSTANCE;
    public static final int NEW_USER_ID_FIELD_NUMBER = 4;
    public static final int OLD_USER_ID_FIELD_NUMBER = 3;
    private static volatile Parser<UserIdChange> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    private String bundleId_ = "";
    private String newUserId_ = "";
    private String oldUserId_ = "";
    private int platform_;

    static {
        UserIdChange defaultInstance = new UserIdChange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserIdChange.class, defaultInstance);
    }

    public static void setBundleId(UserIdChange userIdChange, String bundleId) {
        bundleId.getClass();
        userIdChange.bundleId_ = bundleId;
    }

    // The platform is always set to the fixed value 1.
    public static void setPlatform(UserIdChange userIdChange) {
        userIdChange.platform_ = 1;
    }

    public static void setOldUserId(UserIdChange userIdChange, String oldUserId) {
        oldUserId.getClass();
        userIdChange.oldUserId_ = oldUserId;
    }

    public static void setNewUserId(UserIdChange userIdChange, String newUserId) {
        newUserId.getClass();
        userIdChange.newUserId_ = newUserId;
    }

    public static UserIdChangeBuilder newBuilder() {
        return (UserIdChangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserIdChange();
            case NEW_BUILDER:
                return new UserIdChangeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004Ȉ", new Object[]{"bundleId_", "platform_", "oldUserId_", "newUserId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserIdChange> parser = PARSER;
                if (parser == null) {
                    synchronized (UserIdChange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserIdChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
