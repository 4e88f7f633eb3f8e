package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildMember extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final GuildMember DEFAULT_INSTANCE;
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private static volatile Parser<GuildMember> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int platform_;
    private String userId_ = "";
    private String bundleId_ = "";
    private String guildId_ = "";

    static {
        GuildMember guildMember = new GuildMember();
        DEFAULT_INSTANCE = guildMember;
        GeneratedMessageLite.registerDefaultInstance(GuildMember.class, guildMember);
    }

    public static GuildMember getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(GuildMember instance, String value) {
        instance.getClass();
        value.getClass();
        instance.userId_ = value;
    }

    public static void setBundleId(GuildMember instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bundleId_ = value;
    }

    public static void setPlatform(GuildMember instance) {
        instance.platform_ = 1;
    }

    public static void setGuildId(GuildMember instance, String value) {
        instance.getClass();
        value.getClass();
        instance.guildId_ = value;
    }

    public static GuildMemberBuilder builder() {
        return (GuildMemberBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildMember();
            case NEW_BUILDER:
                return new GuildMemberBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ", new Object[]{"userId_", "bundleId_", "platform_", "guildId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<GuildMember> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (GuildMember.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
