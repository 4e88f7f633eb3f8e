package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupUserRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 1;
    public static final int GROUP_ID_FIELD_NUMBER = 3;
    private static volatile Parser<GroupUserRequest> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 4;
    private String appKey_ = "";
    private static final GroupUserRequest DEFAULT_INSTANCE = new GroupUserRequest();
    private int platform_;
    private String groupId_ = "";
    private String userId_ = "";

    static {
        GroupUserRequest.registerDefaultInstance(GroupUserRequest.class, DEFAULT_INSTANCE);
    }

    public static void setPlatform(GroupUserRequest groupUserRequest, int platform) {
        groupUserRequest.platform_ = platform;

    }

    public static void setGroupId(GroupUserRequest groupUserRequest, String groupId) {
        groupUserRequest.getClass();
        groupId.getClass();
        groupUserRequest.groupId_ = groupId;

    }

    public static void setUserId(GroupUserRequest groupUserRequest, String userId) {
        groupUserRequest.getClass();
        userId.getClass();
        groupUserRequest.userId_ = userId;

    }

    public static GroupUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAppKey(GroupUserRequest groupUserRequest, String appKey) {
        groupUserRequest.getClass();
        appKey.getClass();
        groupUserRequest.appKey_ = appKey;

    }

    public static SettingsBuilder newBuilder() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
        return (SettingsBuilder) builder;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {


        switch (methodToInvoke) {

            case NEW_MUTABLE_INSTANCE:
                return new GroupUserRequest();
            case NEW_BUILDER:
                return new SettingsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                Object[] objects = {"appKey_", "platform_", "groupId_", "userId_",};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupUserRequest.class) {
                        Parser<GroupUserRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<GroupUserRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }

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
