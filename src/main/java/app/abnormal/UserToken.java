package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserToken extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ARCHIVE_ID_FIELD_NUMBER = 2;
    private static final UserToken DEFAULT_INSTANCE;
    private static volatile Parser<UserToken> PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USER_TOKEN_FIELD_NUMBER = 3;
    private int archiveId_;
    private int userToken_;
    private String userId_ = "";

    public static UserToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserToken parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final int getArchiveId() {
        return this.archiveId_;
    }

    public final int getUserToken() {
        return this.userToken_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<UserToken> defaultInstanceBasedParser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserToken();
            case NEW_BUILDER:
                return new UserTokenBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"userId_", "archiveId_", "userToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<UserToken> parser = PARSER;
                if (parser == null) {
                    synchronized (UserToken.class) {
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

    public final String getUserId() {
        return this.userId_;
    }

    static {
        UserToken userToken = new UserToken();
        DEFAULT_INSTANCE = userToken;
        GeneratedMessageLite.registerDefaultInstance(UserToken.class, userToken);
    }
}
