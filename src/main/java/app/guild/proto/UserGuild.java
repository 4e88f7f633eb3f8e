package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserGuild extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private static final UserGuild DEFAULT_INSTANCE = new UserGuild();
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private static volatile Parser<UserGuild> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";
    private String appKey_ = "";
    private int platform_;
    private String guildId_ = "";

    public static UserGuild defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserGuildBuilder newBuilder() {
        return (UserGuildBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<UserGuild> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserGuild();
            case NEW_BUILDER:
                return new UserGuildBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ", new Object[]{"userId_", "appKey_", "platform_", "guildId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserGuild> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (UserGuild.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserGuild.class, DEFAULT_INSTANCE);
    }

    public static void setUserId(UserGuild userGuild, String str) {
        userGuild.getClass();
        str.getClass();
        userGuild.userId_ = str;
    }

    public static void setAppKey(UserGuild userGuild, String str) {
        userGuild.getClass();
        str.getClass();
        userGuild.appKey_ = str;
    }

    public static void setPlatform(UserGuild userGuild, int i) {
        userGuild.platform_ = i;
    }

    public static void setGuildId(UserGuild userGuild, String str) {
        userGuild.getClass();
        str.getClass();
        userGuild.guildId_ = str;
    }
}
