package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildBinding extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final GuildBinding DEFAULT_INSTANCE = new GuildBinding();
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private static volatile Parser<GuildBinding> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private String bundleId_ = "";
    private String guildId_ = "";
    private int platform_;

    public static GuildBinding defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setGuildId(GuildBinding message, String value) {
        message.getClass();
        value.getClass();
        message.guildId_ = value;
    }

    public static void setBundleId(GuildBinding message, String value) {
        message.getClass();
        value.getClass();
        message.bundleId_ = value;
    }

    public static void setPlatform(GuildBinding message) {
        message.platform_ = 1;
    }

    public static GuildBindingBuilder createBuilderInstance() {
        return (GuildBindingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[3];
                objects[0] = "guildId_";
                objects[1] = "bundleId_";
                objects[2] = "platform_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b", objects);
            case GET_PARSER:
                Parser<GuildBinding> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildBinding.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GuildBinding();
            case NEW_BUILDER:
                return new GuildBindingBuilder(defaultInstance());
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildBinding.class, DEFAULT_INSTANCE);
    }
}
