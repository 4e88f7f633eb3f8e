package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserKeyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private static volatile Parser<UserKeyRequest> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;

    private String userId_ = "";
    private String appKey_ = "";
    private static final UserKeyRequest DEFAULT_INSTANCE = new UserKeyRequest();
    private int platform_;

    static {
        UserKeyRequest.registerDefaultInstance(UserKeyRequest.class, DEFAULT_INSTANCE);
    }

    public static UserKeyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(UserKeyRequest userKeyRequest, String userId) {
        userKeyRequest.getClass();
        userId.getClass();
        userKeyRequest.userId_ = userId;

    }

    public static void setAppKey(UserKeyRequest userKeyRequest, String appKey) {
        userKeyRequest.getClass();
        appKey.getClass();
        userKeyRequest.appKey_ = appKey;

    }

    public static void setPlatform(UserKeyRequest userKeyRequest, int platform) {
        userKeyRequest.platform_ = platform;

    }

    public static UserKeyRequestBuilder newBuilder() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
        return (UserKeyRequestBuilder) builder;

    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {


        switch (methodToInvoke) {

            case NEW_MUTABLE_INSTANCE:
                return new UserKeyRequest();
            case NEW_BUILDER:
                return new UserKeyRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                Object[] objects = {"userId_", "appKey_", "platform_",};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserKeyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserKeyRequest.class) {
                        Parser<UserKeyRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<UserKeyRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
