package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AuthRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_BUNDLE_ID_FIELD_NUMBER = 4;
    public static final int ARCHIVE_ID_FIELD_NUMBER = 3;
    public static final int AUTHORIZATION_CODE_FIELD_NUMBER = 5;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final AuthRequest DEFAULT_INSTANCE;
    private static volatile Parser<AuthRequest> PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int archiveId_;
    private String userId_ = "";
    private String bundleId_ = "";
    private String appBundleId_ = "";
    private String authorizationCode_ = "";

    public static AuthRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(AuthRequest authRequest, String str) {
        authRequest.getClass();
        str.getClass();
        authRequest.userId_ = str;
    }

    public static void setBundleId(AuthRequest authRequest, String str) {
        authRequest.getClass();
        str.getClass();
        authRequest.bundleId_ = str;
    }

    public static void setArchiveId(AuthRequest authRequest, int i) {
        authRequest.archiveId_ = i;
    }

    public static AuthRequestBuilder newBuilder() {
        return (AuthRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AuthRequest> defaultInstanceBasedParser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthRequest();
            case NEW_BUILDER:
                return new AuthRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208", new Object[]{"userId_", "bundleId_", "archiveId_", "appBundleId_", "authorizationCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<AuthRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        AuthRequest authRequest = new AuthRequest();
        DEFAULT_INSTANCE = authRequest;
        GeneratedMessageLite.registerDefaultInstance(AuthRequest.class, authRequest);
    }
}
