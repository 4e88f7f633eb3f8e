package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int APP_KEY_FIELD_NUMBER = 2;
    public static final int BADGE_FIELD_NUMBER = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int EXTENDED_INFO_FIELD_NUMBER = 10;
    public static final int GEO_FIELD_NUMBER = 9;
    public static final int LEVEL_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 7;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private static final PlayerInfo DEFAULT_INSTANCE;
    private static volatile Parser<PlayerInfo> PARSER = null;
    private int level_;
    private int platform_;
    private int type_;
    private String userId_;
    private String appKey_;
    private String name_;
    private String badge_;
    private String description_;
    private String geo_;
    private String extendedInfo_;

    static
    {
        PlayerInfo defaultInstance = new PlayerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(app.guild.proto.PlayerInfo.class, defaultInstance);
    }

    public PlayerInfo()
    {
        this.userId_ = "";
        this.appKey_ = "";
        this.name_ = "";
        this.badge_ = "";
        this.description_ = "";
        this.geo_ = "";
        this.extendedInfo_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.guild.proto.PlayerInfo();
            }
            case NEW_BUILDER: {
                return new app.guild.proto.PlayerInfoBuilder(app.guild.proto.PlayerInfo.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                first = new Object[]{"userId_", "appKey_", "platform_", "name_", "badge_", "description_", "type_", "level_", "geo_", "extendedInfo_"};
                return newMessageInfo(app.guild.proto.PlayerInfo.DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\u000b\b\u000b\tȈ\nȈ", (Object[]) first);
            }
            case GET_DEFAULT_INSTANCE: {
                return app.guild.proto.PlayerInfo.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                first = app.guild.proto.PlayerInfo.PARSER;
                if (first == null) {
                    Class lock = app.guild.proto.PlayerInfo.class;
                    synchronized (lock) {
                        second = app.guild.proto.PlayerInfo.PARSER;
                        if (second == null) {
                            second = new DefaultInstanceBasedParser(app.guild.proto.PlayerInfo.DEFAULT_INSTANCE);
                            app.guild.proto.PlayerInfo.PARSER = ((Parser) second);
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

    public static void clearExtendedInfo(app.guild.proto.PlayerInfo message)
    {
        message.getClass();
        message.extendedInfo_ = "";
    }

    public static void setAppKey(app.guild.proto.PlayerInfo message, String value)
    {
        message.getClass();
        value.getClass();
        message.appKey_ = value;
    }

    public static void setBadge(app.guild.proto.PlayerInfo message, String value)
    {
        message.getClass();
        value.getClass();
        message.badge_ = value;
    }

    public static void setDescription(app.guild.proto.PlayerInfo message, String value)
    {
        message.getClass();
        value.getClass();
        message.description_ = value;
    }

    public static void setGeo(app.guild.proto.PlayerInfo message, String value)
    {
        message.getClass();
        value.getClass();
        message.geo_ = value;
    }

    public static void setLevel(app.guild.proto.PlayerInfo message, int value)
    {
        message.level_ = value;
    }

    public static void setName(app.guild.proto.PlayerInfo message, String value)
    {
        message.getClass();
        value.getClass();
        message.name_ = value;
    }

    public static void setPlatform(app.guild.proto.PlayerInfo message, int value)
    {
        message.platform_ = value;
    }

    public static void setType(app.guild.proto.PlayerInfo message, int value)
    {
        message.type_ = value;
    }

    public static void setUserId(app.guild.proto.PlayerInfo message, String value)
    {
        message.getClass();
        value.getClass();
        message.userId_ = value;
    }

    public static app.guild.proto.PlayerInfo getDefaultInstance()
    {
        return app.guild.proto.PlayerInfo.DEFAULT_INSTANCE;
    }

    public static app.guild.proto.PlayerInfoBuilder newBuilder()
    {
        return (app.guild.proto.PlayerInfoBuilder) app.guild.proto.PlayerInfo.DEFAULT_INSTANCE.createBuilder();
    }
}
