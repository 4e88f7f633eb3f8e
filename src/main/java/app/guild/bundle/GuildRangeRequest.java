package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildRangeRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int FROM_FIELD_NUMBER = 4;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private static final GuildRangeRequest DEFAULT_INSTANCE = new GuildRangeRequest();
    private static volatile Parser<GuildRangeRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int TO_FIELD_NUMBER = 5;
    private String bundleId_ = "";
    private String from_ = "";
    private String guildId_ = "";
    private int platform_;
    private String to_ = "";

    public static void setGuildId(GuildRangeRequest instance, String value) {
        if (value != null) {
            instance.guildId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setBundleId(GuildRangeRequest instance, String value) {
        if (value != null) {
            instance.bundleId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPlatformDefault(GuildRangeRequest instance) {
        instance.platform_ = 1;
    }

    public static void setFrom(GuildRangeRequest instance, String value) {
        if (value != null) {
            instance.from_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setTo(GuildRangeRequest instance, String value) {
        if (value != null) {
            instance.to_ = value;
            return;
        }
        throw new NullPointerException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildRangeRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildRangeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildRangeRequestBuilder newBuilder() {
        return (GuildRangeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildRangeRequest();
            case NEW_BUILDER:
                return new GuildRangeRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208", new Object[]{"guildId_", "bundleId_", "platform_", "from_", "to_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildRangeRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GuildRangeRequest.class) {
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
