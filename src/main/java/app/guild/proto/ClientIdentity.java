package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientIdentity extends GeneratedMessageLite<ClientIdentity, GuildJoinRequestBuilder> implements MessageLiteOrBuilder {
    public ClientIdentity() {
        this.userId_ = "";
        this.appKey_ = "";
        this.guildId_ = "";
    }

    private static final ClientIdentity DEFAULT_INSTANCE = new ClientIdentity();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientIdentity.class, DEFAULT_INSTANCE);
    }

    public static ClientIdentity defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;

    public static void setUserId(ClientIdentity message, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.userId_ = value;
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private java.lang.String appKey_;

    public static void setAppKey(ClientIdentity message, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.appKey_ = value;
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    public static void setPlatform(ClientIdentity message, int value) {

        message.platform_ = value;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private java.lang.String guildId_;

    public static void setGuildId(ClientIdentity message, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.guildId_ = value;
    }

    public static GuildJoinRequestBuilder newBuilder() {
        return (GuildJoinRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientIdentity();
            }
            case NEW_BUILDER: {
                return new GuildJoinRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "userId_",
                        "appKey_",
                        "platform_",
                        "guildId_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u000b\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ClientIdentity> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientIdentity.class) {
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

    private static volatile Parser<ClientIdentity> PARSER;
}
