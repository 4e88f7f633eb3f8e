package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BrowseHistory extends GeneratedMessageLite<BrowseHistory, BrowseHistoryBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int CTIME_FIELD_NUMBER = 5;
    private static final BrowseHistory DEFAULT_INSTANCE;
    private static volatile Parser<BrowseHistory> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    private String bundleId_ = "";
    private long ctime_;
    private int platform_;
    private String tid_ = "";
    private Internal.IntList type_ = GeneratedMessageLite.emptyIntList();
    private int typeMemoizedSerializedSize = -1;

    static {
        BrowseHistory defaultInstance = new BrowseHistory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BrowseHistory.class, defaultInstance);
    }

    public static void setBundleId(BrowseHistory browseHistory, String bundleId) {
        bundleId.getClass();
        browseHistory.bundleId_ = bundleId;
    }

    // The platform is always set to the fixed value 1.
    public static void setPlatform(BrowseHistory browseHistory) {
        browseHistory.platform_ = 1;
    }

    public static void setTid(BrowseHistory browseHistory, String tid) {
        tid.getClass();
        browseHistory.tid_ = tid;
    }

    public static BrowseHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addType(BrowseHistory browseHistory, int type) {
        if (!browseHistory.type_.isModifiable()) {
            browseHistory.type_ = GeneratedMessageLite.mutableCopy(browseHistory.type_);
        }
        browseHistory.type_.addInt(type);
    }

    public static void setCtime(BrowseHistory browseHistory, long ctime) {
        browseHistory.ctime_ = ctime;
    }

    public static BrowseHistoryBuilder newBuilder() {
        return (BrowseHistoryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BrowseHistory();
            case NEW_BUILDER:
                return new BrowseHistoryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004+\u0005\u0003", new Object[]{"bundleId_", "platform_", "tid_", "type_", "ctime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrowseHistory> parser = PARSER;
                if (parser == null) {
                    synchronized (BrowseHistory.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
