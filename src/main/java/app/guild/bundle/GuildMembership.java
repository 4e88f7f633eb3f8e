package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildMembership extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final GuildMembership DEFAULT_INSTANCE = new GuildMembership();
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private static volatile Parser<GuildMembership> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";
    private String guildId_ = "";
    private int platform_;
    private String userId_ = "";

    public static GuildMembership defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(GuildMembership message, String value) {
        message.getClass();
        value.getClass();
        message.userId_ = value;
    }

    public static void setBundleId(GuildMembership message, String value) {
        message.getClass();
        value.getClass();
        message.bundleId_ = value;
    }

    public static void setPlatform(GuildMembership message) {
        message.platform_ = 1;
    }

    public static void setGuildId(GuildMembership message, String value) {
        message.getClass();
        value.getClass();
        message.guildId_ = value;
    }

    public static GuildMembershipBuilder createBuilderInstance() {
        return (GuildMembershipBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[4];
                objects[0] = "userId_";
                objects[1] = "bundleId_";
                objects[2] = "platform_";
                objects[3] = "guildId_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ", objects);
            case GET_PARSER:
                Parser<GuildMembership> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildMembership.class) {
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
                return new GuildMembership();
            case NEW_BUILDER:
                return new GuildMembershipBuilder(defaultInstance());
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildMembership.class, DEFAULT_INSTANCE);
    }
}
