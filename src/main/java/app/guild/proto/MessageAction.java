package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private static final MessageAction DEFAULT_INSTANCE = new MessageAction();
    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    private static volatile Parser<MessageAction> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private int action_;
    private String appKey_ = "";
    private int platform_;
    private String messageId_ = "";
    private String userId_ = "";

    public static MessageAction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageActionBuilder newBuilder() {
        return (MessageActionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<MessageAction> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageAction();
            case NEW_BUILDER:
                return new MessageActionBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004\u000b\u0005Ȉ", new Object[]{"appKey_", "platform_", "messageId_", "action_", "userId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageAction> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (MessageAction.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MessageAction.class, DEFAULT_INSTANCE);
    }

    public static void setAppKey(MessageAction messageAction, String str) {
        messageAction.getClass();
        str.getClass();
        messageAction.appKey_ = str;
    }

    public static void setPlatform(MessageAction messageAction, int i) {
        messageAction.platform_ = i;
    }

    public static void setMessageId(MessageAction messageAction, String str) {
        messageAction.getClass();
        str.getClass();
        messageAction.messageId_ = str;
    }

    public static void setAction(MessageAction messageAction, int i) {
        messageAction.action_ = i;
    }

    public static void setUserId(MessageAction messageAction, String str) {
        messageAction.getClass();
        str.getClass();
        messageAction.userId_ = str;
    }
}
