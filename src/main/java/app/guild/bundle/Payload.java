package app.guild.bundle;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Payload extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private int type_;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static void setType(Payload message, int value) {
        message.type_ = value;
    }
    public static final int DATA_FIELD_NUMBER = 2;
    private ByteString data_ = ByteString.EMPTY;
    public final ByteString getData() {
        return data_;
    }

    public static void setData(Payload message, ByteString value) {
        value.getClass();
        message.data_ = value;
    }
    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Payload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (Payload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Payload();
            }
            case NEW_BUILDER: {
                return new PayloadBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "type_",
                        "data_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Payload> parser = PARSER;
                if (parser == null) {
                    synchronized (Payload.class) {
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

    private static final Payload DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Payload();
        GeneratedMessageLite.registerDefaultInstance(
                Payload.class, DEFAULT_INSTANCE);
    }
    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Payload> PARSER;

    public final int getType() {
        return type_;
    }

}
