package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public GuildList() {
        this.guild_ = emptyProtobufList();
    }


    private static final GuildList DEFAULT_INSTANCE = new GuildList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildList.class, DEFAULT_INSTANCE);
    }

    public static GuildList defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static GuildList fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return (GuildList) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static final int GUILD_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GuildInfo> guild_;

    public final Internal.ProtobufList<GuildInfo> getGuildList() {
        return guild_;
    }

    @java.lang.Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildList();
            case NEW_BUILDER:
                return new GuildListBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {
                        "guild_",
                        GuildInfo.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildList> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildList.class) {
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

    private static volatile Parser<GuildList> PARSER;
}
