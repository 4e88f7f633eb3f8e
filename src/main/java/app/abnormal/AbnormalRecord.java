package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AbnormalRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ABNORMAL_REASON_FIELD_NUMBER = 3;
    public static final int ABNORMAL_TIME_FIELD_NUMBER = 2;
    public static final int ABNORMAL_USER_FIELD_NUMBER = 1;
    public static final int CANCEL_ABNORMAL_FIELD_NUMBER = 4;
    public static final int CANCEL_TIME_FIELD_NUMBER = 5;
    private static final AbnormalRecord DEFAULT_INSTANCE;
    private static volatile Parser<AbnormalRecord> PARSER;
    private long abnormalReason_;
    private long abnormalTime_;
    private int abnormalUser_;
    private long cancelAbnormal_;
    private long cancelTime_;

    public static AbnormalRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AbnormalRecord parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AbnormalRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final long getAbnormalReason() {
        return this.abnormalReason_;
    }

    public final long getAbnormalTime() {
        return this.abnormalTime_;
    }

    public final int getAbnormalUser() {
        return this.abnormalUser_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AbnormalRecord> defaultInstanceBasedParser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AbnormalRecord();
            case NEW_BUILDER:
                return new AbnormalRecordBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0004\u0002\u0002\u0003\u0002\u0004\u0002\u0005\u0002", new Object[]{"abnormalUser_", "abnormalTime_", "abnormalReason_", "cancelAbnormal_", "cancelTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<AbnormalRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (AbnormalRecord.class) {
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

    public final long getCancelAbnormal() {
        return this.cancelAbnormal_;
    }

    public final long getCancelTime() {
        return this.cancelTime_;
    }

    static {
        AbnormalRecord abnormalRecord = new AbnormalRecord();
        DEFAULT_INSTANCE = abnormalRecord;
        GeneratedMessageLite.registerDefaultInstance(AbnormalRecord.class, abnormalRecord);
    }
}
