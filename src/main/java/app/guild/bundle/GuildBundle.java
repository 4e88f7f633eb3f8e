package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildBundle extends com.google.protobuf.GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_ = "";
    public static void setGuildId(GuildBundle message, String value) {
        value.getClass();
        message.guildId_ = value;
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private String bundleId_ = "";
    public static void setBundleId(GuildBundle message, String value) {
        value.getClass();
        message.bundleId_ = value;
    }
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    // Sets the platform field to 1.
    public static void clearPlatform(GuildBundle message) {
        message.platform_ = 1;
    }
    public static SessionBuilder newBuilder() {
        return (SessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GuildBundle();
            }
            case NEW_BUILDER: {
                return new SessionBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "guildId_",
                        "bundleId_",
                        "platform_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GuildBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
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


private static final GuildBundle DEFAULT_INSTANCE;
static {
    DEFAULT_INSTANCE = new GuildBundle();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            GuildBundle.class, DEFAULT_INSTANCE);
}
public static GuildBundle getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

private static volatile com.google.protobuf.Parser<GuildBundle> PARSER;
}
