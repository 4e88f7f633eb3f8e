package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserIdMigrationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int NEW_USER_ID_FIELD_NUMBER = 4;
    public static final int OLD_USER_ID_FIELD_NUMBER = 3;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    private static final UserIdMigrationRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserIdMigrationRequest> PARSER = null;
    private String bundleId_;
    private int platform_;
    private String oldUserId_;
    private String newUserId_;

    static
    {
        UserIdMigrationRequest defaultInstance = new UserIdMigrationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(app.guild.proto.UserIdMigrationRequest.class, defaultInstance);
    }

    public UserIdMigrationRequest()
    {
        this.bundleId_ = "";
        this.oldUserId_ = "";
        this.newUserId_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.guild.proto.UserIdMigrationRequest();
            }
            case NEW_BUILDER: {
                return new app.guild.proto.UserIdMigrationRequestBuilder(app.guild.proto.UserIdMigrationRequest.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                first = new Object[]{"bundleId_", "platform_", "oldUserId_", "newUserId_"};
                return newMessageInfo(UserIdMigrationRequest.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004Ȉ", (Object[]) first);
            }
            case GET_DEFAULT_INSTANCE: {
                return UserIdMigrationRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                first = UserIdMigrationRequest.PARSER;
                if (first == null) {
                    Class lock = app.guild.proto.UserIdMigrationRequest.class;
                    synchronized (lock) {
                        second = UserIdMigrationRequest.PARSER;
                        if (second == null) {
                            second = new DefaultInstanceBasedParser(UserIdMigrationRequest.DEFAULT_INSTANCE);
                            UserIdMigrationRequest.PARSER = ((Parser) second);
                        }
                    }
                    return second;
                }
                return first;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static void setBundleId(app.guild.proto.UserIdMigrationRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.bundleId_ = value;
    }

    public static void setNewUserId(app.guild.proto.UserIdMigrationRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.newUserId_ = value;
    }

    public static void setOldUserId(app.guild.proto.UserIdMigrationRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.oldUserId_ = value;
    }

    public static void setPlatform(app.guild.proto.UserIdMigrationRequest message, int value)
    {
        message.platform_ = value;
    }

    public static app.guild.proto.UserIdMigrationRequest getDefaultInstance()
    {
        return UserIdMigrationRequest.DEFAULT_INSTANCE;
    }

    public static UserIdMigrationRequestBuilder newBuilder()
    {
        return (UserIdMigrationRequestBuilder) UserIdMigrationRequest.DEFAULT_INSTANCE.createBuilder();
    }
}
