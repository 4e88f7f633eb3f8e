package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BadgeList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final BadgeList DEFAULT_INSTANCE = new BadgeList();
    public static final int LIST_FIELD_NUMBER = 1;
    private static volatile Parser<BadgeList> PARSER;
    private Internal.ProtobufList<PostMessage> list_ = GeneratedMessageLite.emptyProtobufList();

    public static BadgeList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BadgeList fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (BadgeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final Internal.ProtobufList getList() {
        return this.list_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"list_", PostMessage.class});
            case GET_PARSER:
                Parser<BadgeList> parser = PARSER;
                if (parser == null) {
                    synchronized (BadgeList.class) {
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
                return new BadgeList();
            case NEW_BUILDER:
                return new BadgeListBuilder(defaultInstance());
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BadgeList.class, DEFAULT_INSTANCE);
    }
}
