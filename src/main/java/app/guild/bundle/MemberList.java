package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemberList extends GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private Internal.ProtobufList<UserProfile2> member_ =
            emptyProtobufList();
    public static final int MEMBER_FIELD_NUMBER = 1;
    public final Internal.ProtobufList getMemberList() {
        return member_;
    }

    public static MemberList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (MemberList) parseFrom(DEFAULT_INSTANCE, data);
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MemberList();
            }
            case NEW_BUILDER: {
                return new MemberListBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "member_",
                        UserProfile2.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MemberList> parser = PARSER;
                if (parser == null) {
                    synchronized (MemberList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final MemberList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MemberList();
        GeneratedMessageLite.registerDefaultInstance(
                MemberList.class, DEFAULT_INSTANCE);
    }
    public static MemberList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MemberList> PARSER;

}
