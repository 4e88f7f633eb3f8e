package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildTransferRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int APP_KEY_FIELD_NUMBER = 2;
    public static final int FROM_FIELD_NUMBER = 4;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int TO_FIELD_NUMBER = 5;
    private static final GuildTransferRequest DEFAULT_INSTANCE;
    private static volatile Parser<GuildTransferRequest> PARSER = null;
    private String guildId_;
    private String appKey_;
    private int platform_;
    private String from_;
    private String to_;

    static
    {
        GuildTransferRequest defaultInstance = new GuildTransferRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(app.guild.proto.GuildTransferRequest.class, defaultInstance);
    }

    public GuildTransferRequest()
    {
        this.guildId_ = "";
        this.appKey_ = "";
        this.from_ = "";
        this.to_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.guild.proto.GuildTransferRequest();
            }
            case NEW_BUILDER: {
                return new app.guild.proto.GuildTransferRequestBuilder(app.guild.proto.GuildTransferRequest.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                first = new Object[]{"guildId_", "appKey_", "platform_", "from_", "to_"};
                return newMessageInfo(GuildTransferRequest.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ", (Object[]) first);
            }
            case GET_DEFAULT_INSTANCE: {
                return GuildTransferRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                first = GuildTransferRequest.PARSER;
                if (first == null) {
                    Class lock = app.guild.proto.GuildTransferRequest.class;
                    synchronized (lock) {
                        second = GuildTransferRequest.PARSER;
                        if (second == null) {
                            second = new DefaultInstanceBasedParser(GuildTransferRequest.DEFAULT_INSTANCE);
                            GuildTransferRequest.PARSER = ((Parser) second);
                        }
                    }
                    return second;
                }
                return first;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static void setAppKey(app.guild.proto.GuildTransferRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.appKey_ = value;
    }

    public static void setFrom(app.guild.proto.GuildTransferRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.from_ = value;
    }

    public static void setGuildId(app.guild.proto.GuildTransferRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.guildId_ = value;
    }

    public static void setPlatform(app.guild.proto.GuildTransferRequest message, int value)
    {
        message.platform_ = value;
    }

    public static void setTo(app.guild.proto.GuildTransferRequest message, String value)
    {
        message.getClass();
        value.getClass();
        message.to_ = value;
    }

    public static app.guild.proto.GuildTransferRequest getDefaultInstance()
    {
        return GuildTransferRequest.DEFAULT_INSTANCE;
    }

    public static GuildTransferRequestBuilder newBuilder()
    {
        return (GuildTransferRequestBuilder) GuildTransferRequest.DEFAULT_INSTANCE.createBuilder();
    }
}
