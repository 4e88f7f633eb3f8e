package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private static final ReportEvent DEFAULT_INSTANCE = new ReportEvent();
    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    private static volatile Parser<ReportEvent> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private int action_;
    private String bundleId_ = "";
    private String messageId_ = "";
    private int platform_;
    private String userId_ = "";

    public static ReportEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBundleId(ReportEvent message, String value) {
        message.getClass();
        value.getClass();
        message.bundleId_ = value;
    }

    public static void setPlatform(ReportEvent message) {
        message.platform_ = 1;
    }

    public static void setMessageId(ReportEvent message, String value) {
        message.getClass();
        value.getClass();
        message.messageId_ = value;
    }

    public static void setAction(ReportEvent message, int value) {
        message.action_ = value;
    }

    public static void setUserId(ReportEvent message, String value) {
        message.getClass();
        value.getClass();
        message.userId_ = value;
    }

    public static ReportEventBuilder createBuilderInstance() {
        return (ReportEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[5];
                objects[0] = "bundleId_";
                objects[1] = "platform_";
                objects[2] = "messageId_";
                objects[3] = "action_";
                objects[4] = "userId_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004\u000b\u0005Ȉ", objects);
            case GET_PARSER:
                Parser<ReportEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ReportEvent.class) {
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
                return new ReportEvent();
            case NEW_BUILDER:
                return new ReportEventBuilder(defaultInstance());
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ReportEvent.class, DEFAULT_INSTANCE);
    }
}
