package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final GuildList DEFAULT_INSTANCE = new GuildList();
    public static final int GUILD_FIELD_NUMBER = 1;
    private static volatile Parser<GuildList> PARSER;
    private Internal.ProtobufList<GuildInfo> guild_ = GeneratedMessageLite.emptyProtobufList();

    public Internal.ProtobufList<GuildInfo> getGuilds() {
        return this.guild_;
    }

    public static GuildList fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildList.class, DEFAULT_INSTANCE);
    }

    public static GuildList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildList();
            case NEW_BUILDER:
                return new GuildListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"guild_", GuildInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildList> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GuildList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
