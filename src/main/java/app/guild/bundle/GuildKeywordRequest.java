package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildKeywordRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    public static final int KEYWORD_FIELD_NUMBER = 4;
    private static final GuildKeywordRequest DEFAULT_INSTANCE = new GuildKeywordRequest();
    private static volatile Parser<GuildKeywordRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private String bundleId_ = "";
    private String guildId_ = "";
    private String keyword_ = "";
    private int platform_;

    public static void setGuildId(GuildKeywordRequest instance, String value) {
        if (value != null) {
            instance.guildId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setBundleId(GuildKeywordRequest instance, String value) {
        if (value != null) {
            instance.bundleId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPlatformDefault(GuildKeywordRequest instance) {
        instance.platform_ = 1;
    }

    public static void setKeyword(GuildKeywordRequest instance, String value) {
        if (value != null) {
            instance.keyword_ = value;
            return;
        }
        throw new NullPointerException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildKeywordRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildKeywordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildKeywordRequestBuilder newBuilder() {
        return (GuildKeywordRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildKeywordRequest();
            case NEW_BUILDER:
                return new GuildKeywordRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208", new Object[]{"guildId_", "bundleId_", "platform_", "keyword_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildKeywordRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GuildKeywordRequest.class) {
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
