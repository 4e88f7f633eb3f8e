package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 存档记录
 */
public final class ArchiveRecord extends GeneratedMessageLite<ArchiveRecord, ArchiveRecordBuilder> implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    public static void setUserId(ArchiveRecord message,
            String value) {
        java.lang.Class<?> valueClass = value.getClass();

        message.userId_ = value;
    }

    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private String bundleId_ = "";

    public static void setBundleId(ArchiveRecord message,
            String value) {
        java.lang.Class<?> valueClass = value.getClass();

        message.bundleId_ = value;
    }

    public static final int ARCHIVE_ID_FIELD_NUMBER = 3;
    private int archiveId_;

    public static void setArchiveId(ArchiveRecord message, int value) {

        message.archiveId_ = value;
    }

    private static volatile Parser<ArchiveRecord> PARSER;

    public static ArchiveRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ArchiveRecordBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ArchiveRecord();
            }
            case NEW_BUILDER: {
                return new ArchiveRecordBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "bundleId_",
                        "archiveId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ArchiveRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ArchiveRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ArchiveRecord>(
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

    private static final ArchiveRecord DEFAULT_INSTANCE = new ArchiveRecord();
    static {
        GeneratedMessageLite.registerDefaultInstance(ArchiveRecord.class, DEFAULT_INSTANCE);
    }
}
