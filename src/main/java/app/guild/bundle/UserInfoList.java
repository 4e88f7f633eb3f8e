package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfoList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final UserInfoList DEFAULT_INSTANCE;
    private static volatile Parser<UserInfoList> PARSER;
    public static final int USERINFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserProfile2> userInfo_ = emptyProtobufList();

    static {
        UserInfoList userInfoList = new UserInfoList();
        DEFAULT_INSTANCE = userInfoList;
        GeneratedMessageLite.registerDefaultInstance(UserInfoList.class, userInfoList);
    }

    public static UserInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoList fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return (UserInfoList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final Internal.ProtobufList<UserProfile2> getUserInfoList() {
        return this.userInfo_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoList();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userInfo_", UserProfile2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<UserInfoList> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (UserInfoList.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
