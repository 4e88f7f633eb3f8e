package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfoList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<UserInfoList> PARSER;
    public static final int USERINFO_FIELD_NUMBER = 1;
    private static final UserInfoList DEFAULT_INSTANCE = new UserInfoList();
    private Internal.ProtobufList<UserProfile2> userInfo_ = GeneratedMessageLite.emptyProtobufList();

    static {
        UserInfoList.registerDefaultInstance(UserInfoList.class, DEFAULT_INSTANCE);
    }

    public static UserInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoList parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (UserInfoList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final Internal.ProtobufList getUserInfoList() {
        return this.userInfo_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {


        switch (methodToInvoke) {

            case NEW_MUTABLE_INSTANCE:
                return new UserInfoList();
            case NEW_BUILDER:
                return new UserInfoListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                Object[] objects = {"userInfo_", UserProfile2.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoList.class) {
                        Parser<UserInfoList> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<UserInfoList> defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
