package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildTime extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CTIME_FIELD_NUMBER = 2;
    private static final GuildTime DEFAULT_INSTANCE = new GuildTime();
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private static volatile Parser<GuildTime> PARSER;
    private long ctime_;
    private String guildId_ = "";

    public static GuildTime defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildTime fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (GuildTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getGuildId() {
        return this.guildId_;
    }

    public final long getCtime() {
        return this.ctime_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0003", new Object[]{"guildId_", "ctime_"});
            case GET_PARSER:
                Parser<GuildTime> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildTime.class) {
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
                return new GuildTime();
            case NEW_BUILDER:
                return new GuildTimeBuilder(defaultInstance());
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildTime.class, DEFAULT_INSTANCE);
    }
}
