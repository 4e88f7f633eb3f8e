package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The login request of auth action 8: user_id = 1, bundle_id = 2, device_id = 3, social_id = 4.
 */
public final class UserLoginRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int SOCIAL_ID_FIELD_NUMBER = 4;
    private static final UserLoginRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserLoginRequest> PARSER;
    private String userId_ = "";
    private String bundleId_ = "";
    private String deviceId_ = "";
    private String socialId_ = "";

    public static UserLoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(UserLoginRequest request, String str) {
        str.getClass();
        request.userId_ = str;
    }

    public static void setBundleId(UserLoginRequest request, String str) {
        str.getClass();
        request.bundleId_ = str;
    }

    public static void setDeviceId(UserLoginRequest request, String str) {
        str.getClass();
        request.deviceId_ = str;
    }

    public static void setSocialId(UserLoginRequest request, String str) {
        str.getClass();
        request.socialId_ = str;
    }

    public static UserLoginBuilder newBuilder() {
        return (UserLoginBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserLoginRequest();
            case NEW_BUILDER:
                return new UserLoginBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"userId_", "bundleId_", "deviceId_", "socialId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserLoginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserLoginRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    static {
        UserLoginRequest request = new UserLoginRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(UserLoginRequest.class, request);
    }
}
