package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ArchiveTime extends GeneratedMessageLite<ArchiveTime, ArchiveTimeBuilder> implements MessageLiteOrBuilder {
    public static final int ARCHIVE_TIME_FIELD_NUMBER = 1;
    private long archiveTime_;

    /**
     * 时间戳
     */
    public final long getArchiveTime() {
        return archiveTime_;
    }

    private static volatile Parser<ArchiveTime> PARSER;

    public static ArchiveTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ArchiveTime();
            }
            case NEW_BUILDER: {
                return new ArchiveTimeBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "archiveTime_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ArchiveTime> parser = PARSER;
                if (parser == null) {
                    synchronized (ArchiveTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ArchiveTime>(
                                            DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    private static final ArchiveTime DEFAULT_INSTANCE = new ArchiveTime();
    static {
        GeneratedMessageLite.registerDefaultInstance(ArchiveTime.class, DEFAULT_INSTANCE);
    }

    public static ArchiveTime fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
}
