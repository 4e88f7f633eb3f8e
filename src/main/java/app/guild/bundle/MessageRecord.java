package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CTIME_FIELD_NUMBER = 2;
    private static final MessageRecord DEFAULT_INSTANCE = new MessageRecord();
    public static final int MID_FIELD_NUMBER = 1;
    private static volatile Parser<MessageRecord> PARSER;
    public static final int TYPE_FIELD_NUMBER = 3;
    private long ctime_;
    private String mid_ = "";
    private int type_;

    public static MessageRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageRecord fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (MessageRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getMid() {
        return this.mid_;
    }

    public final long getCtime() {
        return this.ctime_;
    }

    public final int getType() {
        return this.type_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003\u000b", new Object[]{"mid_", "ctime_", "type_"});
            case GET_PARSER:
                Parser<MessageRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new MessageRecord();
            case NEW_BUILDER:
                return new MessageRecordBuilder(defaultInstance());
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageRecord.class, DEFAULT_INSTANCE);
    }
}
