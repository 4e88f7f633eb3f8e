package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ArchiveRequest extends GeneratedMessageLite<ArchiveRequest, ArchiveRequestBuilder> implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    public static void setUserId(ArchiveRequest message,
            String value) {
        java.lang.Class<?> valueClass = value.getClass();

        message.userId_ = value;
    }

    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private String bundleId_ = "";

    public static void setBundleId(ArchiveRequest message,
            String value) {
        java.lang.Class<?> valueClass = value.getClass();

        message.bundleId_ = value;
    }

    public static final int ARCHIVE_ID_FIELD_NUMBER = 3;
    private int archiveId_;

    public static void setArchiveId(ArchiveRequest message, int value) {

        message.archiveId_ = value;
    }

    public static final int ARCHIVE_KEY_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> archiveKey_ = GeneratedMessageLite.emptyProtobufList();

    public static void addArchiveKey(ArchiveRequest message,
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        // copy the shared immutable list before the first add
        Internal.ProtobufList<String> tmp = message.archiveKey_;
        if (!tmp.isModifiable()) {
            message.archiveKey_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
        message.archiveKey_.add(value);
    }

    private static volatile Parser<ArchiveRequest> PARSER;

    public static ArchiveRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ArchiveRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ArchiveRequest();
            }
            case NEW_BUILDER: {
                return new ArchiveRequestBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "bundleId_",
                        "archiveId_",
                        "archiveKey_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ArchiveRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ArchiveRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ArchiveRequest>(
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

    private static final ArchiveRequest DEFAULT_INSTANCE = new ArchiveRequest();
    static {
        GeneratedMessageLite.registerDefaultInstance(ArchiveRequest.class, DEFAULT_INSTANCE);
    }
}
