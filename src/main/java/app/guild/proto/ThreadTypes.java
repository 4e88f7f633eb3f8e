package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ThreadTypes extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 1;
    public static final int CTIME_FIELD_NUMBER = 5;
    public static final int FID_FIELD_NUMBER = 6;
    private static final ThreadTypes DEFAULT_INSTANCE = new ThreadTypes();
    private static volatile Parser<ThreadTypes> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    private long ctime_;
    private int platform_;
    private int typeMemoizedSerializedSize = -1;
    private String appKey_ = "";
    private String tid_ = "";
    private Internal.IntList type_ = GeneratedMessageLite.emptyIntList();
    private String fid_ = "";

    public static ThreadTypes defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThreadTypesBuilder newBuilder() {
        return (ThreadTypesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ThreadTypes> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ThreadTypes();
            case NEW_BUILDER:
                return new ThreadTypesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004+\u0005\u0003\u0006Ȉ", new Object[]{"appKey_", "platform_", "tid_", "type_", "ctime_", "fid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThreadTypes> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ThreadTypes.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(ThreadTypes.class, DEFAULT_INSTANCE);
    }

    public static void setAppKey(ThreadTypes threadTypes, String str) {
        threadTypes.getClass();
        str.getClass();
        threadTypes.appKey_ = str;
    }

    public static void setPlatform(ThreadTypes threadTypes, int i) {
        threadTypes.platform_ = i;
    }

    public static void setTid(ThreadTypes threadTypes, String str) {
        threadTypes.getClass();
        str.getClass();
        threadTypes.tid_ = str;
    }

    public static void addType(ThreadTypes threadTypes, int i) {
        if (!threadTypes.type_.isModifiable()) {
            threadTypes.type_ = GeneratedMessageLite.mutableCopy(threadTypes.type_);
        }
        threadTypes.type_.addInt(i);
    }

    public static void setCtime(ThreadTypes threadTypes, long j) {
        threadTypes.ctime_ = j;
    }
}
