package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildUserRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private static volatile Parser<GuildUserRequest> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private String userId_ = "";
    private String appKey_ = "";
    private static final GuildUserRequest DEFAULT_INSTANCE = new GuildUserRequest();
    private int platform_;
    private String guildId_ = "";

    static {
        GuildUserRequest.registerDefaultInstance(GuildUserRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(GuildUserRequest guildUserRequest, String userId) {
        guildUserRequest.getClass();
        userId.getClass();
        guildUserRequest.userId_ = userId;

    }

    public static void setAppKey(GuildUserRequest guildUserRequest, String appKey) {
        guildUserRequest.getClass();
        appKey.getClass();
        guildUserRequest.appKey_ = appKey;

    }

    public static void setPlatform(GuildUserRequest guildUserRequest, int platform) {
        guildUserRequest.platform_ = platform;

    }

    public static void setGuildId(GuildUserRequest guildUserRequest, String guildId) {
        guildUserRequest.getClass();
        guildId.getClass();
        guildUserRequest.guildId_ = guildId;

    }

    public static GuildUserRequestBuilder newBuilder() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
        return (GuildUserRequestBuilder) builder;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {


        switch (methodToInvoke) {

            case NEW_MUTABLE_INSTANCE:
                return new GuildUserRequest();
            case NEW_BUILDER:
                return new GuildUserRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                Object[] objects = {"userId_", "appKey_", "platform_", "guildId_",};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildUserRequest.class) {
                        Parser<GuildUserRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<GuildUserRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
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

}
