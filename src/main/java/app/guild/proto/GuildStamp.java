package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildStamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CTIME_FIELD_NUMBER = 2;
    private static final GuildStamp DEFAULT_INSTANCE = new GuildStamp();
    private static volatile Parser<GuildStamp> PARSER = null;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private long ctime_;
    private String guildId_ = "";

    public static GuildStamp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GuildStamp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GuildStamp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<GuildStamp> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildStamp();
            case NEW_BUILDER:
                return new ReservedBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0003", new Object[]{"guildId_", "ctime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildStamp> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GuildStamp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GuildStamp.class, DEFAULT_INSTANCE);
    }

    public final long getCtime() {
        return this.ctime_;
    }

    public final String getGuildId() {
        return this.guildId_;
    }
}
