package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public UserList() {
        this.user_ = emptyProtobufList();
    }


    private static final UserList DEFAULT_INSTANCE = new UserList();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserList.class, DEFAULT_INSTANCE);
    }

    public static UserList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserList fromBytes(byte[] bytes) throws InvalidProtocolBufferException   {
        return (UserList) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static final int USER_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserProfile2> user_;

    public final Internal.ProtobufList<UserProfile2> getUserList() {
        return user_;
    }

    @java.lang.Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserList();
            case NEW_BUILDER:
                return new UserListBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {
                        "user_",
                        UserProfile2.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserList> parser = PARSER;
                if (parser == null) {
                    synchronized (UserList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    private static volatile Parser<UserList> PARSER;
}
