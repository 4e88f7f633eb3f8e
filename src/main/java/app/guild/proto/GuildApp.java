package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildApp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private static final GuildApp DEFAULT_INSTANCE = new GuildApp();
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private static volatile Parser<GuildApp> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private String appKey_ = "";
    private String guildId_ = "";
    private int platform_;

    public static GuildApp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildAppBuilder newBuilder() {
        return (GuildAppBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<GuildApp> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildApp();
            case NEW_BUILDER:
                return new GuildAppBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b", new Object[]{"guildId_", "appKey_", "platform_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildApp> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GuildApp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GuildApp.class, DEFAULT_INSTANCE);
    }

    public static void setGuildId(GuildApp guildApp, String str) {
        guildApp.getClass();
        str.getClass();
        guildApp.guildId_ = str;
    }

    public static void setAppKey(GuildApp guildApp, String str) {
        guildApp.getClass();
        str.getClass();
        guildApp.appKey_ = str;
    }

    public static void setPlatform(GuildApp guildApp, int i) {
        guildApp.platform_ = i;
    }
}
