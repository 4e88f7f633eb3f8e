package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildLevelRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 5;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int NUMBER_FIELD_NUMBER = 6;
    private static volatile Parser<GuildLevelRequest> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private String guildId_ = "";
    private String appKey_ = "";
    private static final GuildLevelRequest DEFAULT_INSTANCE = new GuildLevelRequest();
    private int platform_;
    private int level_;
    private int index_;
    private int number_;

    static {
        GuildLevelRequest.registerDefaultInstance(GuildLevelRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildLevelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setGuildId(GuildLevelRequest guildLevelRequest, String guildId) {
        guildLevelRequest.getClass();
        guildId.getClass();
        guildLevelRequest.guildId_ = guildId;

    }

    public static void setAppKey(GuildLevelRequest guildLevelRequest, String appKey) {
        guildLevelRequest.getClass();
        appKey.getClass();
        guildLevelRequest.appKey_ = appKey;

    }

    public static void setPlatform(GuildLevelRequest guildLevelRequest, int platform) {
        guildLevelRequest.platform_ = platform;

    }

    public static void setLevel(GuildLevelRequest guildLevelRequest, int level) {
        guildLevelRequest.level_ = level;

    }

    public static void setDefaultIndex(GuildLevelRequest guildLevelRequest) {
        guildLevelRequest.index_ = 1;

    }

    public static void setDefaultNumber(GuildLevelRequest guildLevelRequest) {
        guildLevelRequest.number_ = 50;

    }

    public static GuildLevelRequestBuilder newBuilder() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
        return (GuildLevelRequestBuilder) builder;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {


        switch (methodToInvoke) {


            case NEW_MUTABLE_INSTANCE:
                return new GuildLevelRequest();


            case NEW_BUILDER:
                return new GuildLevelRequestBuilder(getDefaultInstance());


            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                Object[] objects = {"guildId_", "appKey_", "platform_", "level_", "index_", "number_",};


                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b";


                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);


            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;


            case GET_PARSER:
                Parser<GuildLevelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildLevelRequest.class) {
                        Parser<GuildLevelRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<GuildLevelRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
