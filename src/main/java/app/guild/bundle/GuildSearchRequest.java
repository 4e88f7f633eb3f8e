package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildSearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int GUILDID_FIELD_NUMBER = 5;
    public static final int KEYWORD_FIELD_NUMBER = 4;
    private static final GuildSearchRequest DEFAULT_INSTANCE = new GuildSearchRequest();
    private static volatile Parser<GuildSearchRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";
    private String guildId_ = "";
    private String keyword_ = "";
    private int platform_;
    private String userId_ = "";

    public static void setUserId(GuildSearchRequest instance, String value) {
        if (value != null) {
            instance.userId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setBundleId(GuildSearchRequest instance, String value) {
        if (value != null) {
            instance.bundleId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPlatformDefault(GuildSearchRequest instance) {
        instance.platform_ = 1;
    }

    public static void setKeyword(GuildSearchRequest instance, String value) {
        if (value != null) {
            instance.keyword_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setGuildId(GuildSearchRequest instance, String value) {
        if (value != null) {
            instance.guildId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildSearchRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildSearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildSearchRequestBuilder newBuilder() {
        return (GuildSearchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildSearchRequest();
            case NEW_BUILDER:
                return new GuildSearchRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208", new Object[]{"userId_", "bundleId_", "platform_", "keyword_", "guildId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildSearchRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GuildSearchRequest.class) {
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
