package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActionLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ABNORMALREASON_FIELD_NUMBER = 6;
    public static final int ACTION_TYPE_FIELD_NUMBER = 4;
    public static final int ARCHIVE_ID_FIELD_NUMBER = 3;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int SESSION_ID_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private static final ActionLog DEFAULT_INSTANCE;
    private static volatile Parser<ActionLog> PARSER;
    private int abnormalReason_;
    private int actionType_;
    private int archiveId_;
    private String userId_ = "";
    private String bundleId_ = "";
    private String sessionId_ = "";

    public static ActionLogBuilder newBuilder() {
        return (ActionLogBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActionLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(ActionLog actionLog, String str) {
        actionLog.getClass();
        str.getClass();
        actionLog.userId_ = str;
    }

    public static void setBundleId(ActionLog actionLog, String str) {
        actionLog.getClass();
        str.getClass();
        actionLog.bundleId_ = str;
    }

    public static void setArchiveId(ActionLog actionLog, int i) {
        actionLog.archiveId_ = i;
    }

    public static void setActionType(ActionLog actionLog, int i) {
        actionLog.actionType_ = i;
    }

    public static void clearAbnormalReason(ActionLog actionLog) {
        actionLog.abnormalReason_ = 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ActionLog> defaultInstanceBasedParser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionLog();
            case NEW_BUILDER:
                return new ActionLogBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0004", new Object[]{"userId_", "bundleId_", "archiveId_", "actionType_", "sessionId_", "abnormalReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<ActionLog> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionLog.class) {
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

    static {
        ActionLog actionLog = new ActionLog();
        DEFAULT_INSTANCE = actionLog;
        GeneratedMessageLite.registerDefaultInstance(ActionLog.class, actionLog);
    }
}
