package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserGroupRequest extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";

    public static void setBundleId(UserGroupRequest message, String value) {
        value.getClass();
        message.bundleId_ = value;
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;

    public static final int GROUP_ID_FIELD_NUMBER = 3;
    private String groupId_ = "";

    public static void setGroupId(UserGroupRequest message, String value) {
        value.getClass();
        message.groupId_ = value;
    }

    public static final int USER_ID_FIELD_NUMBER = 4;
    private String userId_ = "";

    public static void setUserId(UserGroupRequest message, String value) {
        value.getClass();
        message.userId_ = value;
    }

    public static UserGroupRequestBuilder newBuilder() {
        return (UserGroupRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupRequest();
            }
            case NEW_BUILDER: {
                return new UserGroupRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bundleId_",
                        "platform_",
                        "groupId_",
                        "userId_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u000b\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupRequest.class) {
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

    private static final UserGroupRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserGroupRequest();
        GeneratedMessageLite.registerDefaultInstance(
                UserGroupRequest.class, DEFAULT_INSTANCE);
    }
    public static UserGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupRequest> PARSER;
    // Sets the platform field to 1.
    public static void clearPlatform(UserGroupRequest message) {
        message.platform_ = 1;
    }

}
