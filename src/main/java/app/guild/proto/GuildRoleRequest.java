package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildRoleRequest extends GeneratedMessageLite<GuildRoleRequest, GuildRoleRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private static final GuildRoleRequest DEFAULT_INSTANCE = new GuildRoleRequest();
    public static final int FROM_ID_FIELD_NUMBER = 4;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private static volatile Parser<GuildRoleRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int ROLE_FIELD_NUMBER = 6;
    public static final int TO_ID_FIELD_NUMBER = 5;
    private String appKey_ = "";
    private String fromId_ = "";
    private String guildId_ = "";
    private int platform_;
    private int role_;
    private String toId_ = "";

    public static GuildRoleRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setGuildId(GuildRoleRequest message, String str) {
        if (str != null) {
            message.guildId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setAppKey(GuildRoleRequest message, String str) {
        if (str != null) {
            message.appKey_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPlatform(GuildRoleRequest message, int xVar) {
        message.platform_ = xVar;
    }

    public static void setFromId(GuildRoleRequest message, String str) {
        if (str != null) {
            message.fromId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setToId(GuildRoleRequest message, String str) {
        if (str != null) {
            message.toId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setRole(GuildRoleRequest message, int xVar) {
        message.role_ = xVar;
    }

    public static GuildRoleRequestBuilder newBuilder() {
        return (GuildRoleRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object obj, Object obj1) {
        switch (methodtoinvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildRoleRequest();
            case NEW_BUILDER:
                return new GuildRoleRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u000b", new Object[]{"guildId_", "appKey_", "platform_", "fromId_", "toId_", "role_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildRoleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildRoleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildRoleRequest.class, DEFAULT_INSTANCE);
    }
}
