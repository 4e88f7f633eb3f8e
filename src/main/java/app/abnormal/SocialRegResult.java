package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Reply of the social registration (action 7 "sreg"): 1 user_id, 2 archive_id, 3 is_new (1 = the
 * social account was not registered before).
 */
public final class SocialRegResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int ARCHIVE_ID_FIELD_NUMBER = 2;
    public static final int IS_NEW_FIELD_NUMBER = 3;
    private static final SocialRegResult DEFAULT_INSTANCE;
    private static volatile Parser<SocialRegResult> PARSER = null;
    private String userId_ = "";
    private int archiveId_;
    private int isNew_;

    public static SocialRegResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SocialRegResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final String getUserId() {
        return this.userId_;
    }

    public final int getArchiveId() {
        return this.archiveId_;
    }

    public final int getIsNew() {
        return this.isNew_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SocialRegResult();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"userId_", "archiveId_", "isNew_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SocialRegResult> parser = PARSER;
                if (parser == null) {
                    synchronized (SocialRegResult.class) {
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
        SocialRegResult result = new SocialRegResult();
        DEFAULT_INSTANCE = result;
        GeneratedMessageLite.registerDefaultInstance(SocialRegResult.class, result);
    }
}
