package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildSearchRequest extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public GuildSearchRequest() {
        this.guildId_ = "";
        this.appKey_ = "";
        this.keyword_ = "";
    }

    private static final GuildSearchRequest DEFAULT_INSTANCE = new GuildSearchRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildSearchRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildSearchRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private java.lang.String guildId_;
    /**
     * <code>string guild_id = 1;</code>
     */
    public static void setGuildId(GuildSearchRequest message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.guildId_ = value;
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private java.lang.String appKey_;

    public static void setAppKey(GuildSearchRequest message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.appKey_ = value;
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    public static void setPlatform(GuildSearchRequest message, int value) {
        message.platform_ = value;
    }

    public static final int KEYWORD_FIELD_NUMBER = 4;
    private java.lang.String keyword_;

    /**
     * <code>string keyword = 4;</code>
     */
    public static void setKeyword(GuildSearchRequest message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.keyword_ = value;
    }

    public static final int INDEX_FIELD_NUMBER = 5;
    private int index_;

    /**
     * Sets <code>uint32 index = 5;</code> to 1.
     */
    public static void setInitialIndex(GuildSearchRequest message) {
        message.index_ = 1;
    }

    public static final int NUMBER_FIELD_NUMBER = 6;
    private int number_;

    /**
     * Sets <code>uint32 number = 6;</code> to 50.
     */
    public static void setDefaultNumber(GuildSearchRequest message) {
        message.number_ = 50;
    }

    public static GuildSearchRequestBuilder newBuilder() {
        return (GuildSearchRequestBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GuildSearchRequest();
            }
            case NEW_BUILDER: {
                return new GuildSearchRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "guildId_",
                        "appKey_",
                        "platform_",
                        "keyword_",
                        "index_",
                        "number_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u000b\u0004\u0208\u0005\u000b\u0006\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GuildSearchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildSearchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<GuildSearchRequest> PARSER;
}
