package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildMemberInfo extends GeneratedMessageLite<GuildMemberInfo, GuildMemberInfoBuilder> implements MessageLiteOrBuilder {
    public static final int APP_KEY_FIELD_NUMBER = 2;
    public static final int BADGE_FIELD_NUMBER = 6;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    private static final GuildMemberInfo DEFAULT_INSTANCE = new GuildMemberInfo();
    public static final int EXTENDED_INFO_FIELD_NUMBER = 11;
    public static final int GEO_FIELD_NUMBER = 10;
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    public static final int LEVEL_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 5;
    private static volatile Parser<GuildMemberInfo> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int RECOMMEND_INDEX_FIELD_NUMBER = 12;
    public static final int TYPE_FIELD_NUMBER = 8;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String appKey_ = "";
    private String badge_ = "";
    private String description_ = "";
    private String extendedInfo_ = "";
    private String geo_ = "";
    private String guildId_ = "";
    private int level_;
    private String name_ = "";
    private int platform_;
    private int recommendIndex_;
    private int type_;
    private String userId_ = "";

    public static GuildMemberInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(GuildMemberInfo message, String str) {
        if (str != null) {
            message.userId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setAppKey(GuildMemberInfo message, String str) {
        if (str != null) {
            message.appKey_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPlatform(GuildMemberInfo message, int xVar) {
        message.platform_ = xVar;
    }

    public static void setGuildId(GuildMemberInfo message, String str) {
        if (str != null) {
            message.guildId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setName(GuildMemberInfo message, String str) {
        message.name_ = str;
    }

    public static void setBadge(GuildMemberInfo message, String str) {
        message.badge_ = str;
    }

    public static void setDescription(GuildMemberInfo message, String str) {
        message.description_ = str;
    }

    public static void setType(GuildMemberInfo message, int xVar) {
        message.type_ = xVar;
    }

    public static void setLevel(GuildMemberInfo message, int xVar) {
        message.level_ = xVar;
    }

    public static void setGeo(GuildMemberInfo message, String str) {
        if (str != null) {
            message.geo_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void clearExtendedInfo(GuildMemberInfo message) {
        message.extendedInfo_ = "";
    }

    public static void clearRecommendIndex(GuildMemberInfo message) {
        message.recommendIndex_ = 0;
    }

    public static GuildMemberInfoBuilder newBuilder() {
        return (GuildMemberInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object obj, Object obj1) {
        switch (methodtoinvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildMemberInfo();
            case NEW_BUILDER:
                return new GuildMemberInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u000b\t\u000b\n\u0208\u000b\u0208\f\u000b", new Object[]{"userId_", "appKey_", "platform_", "guildId_", "name_", "badge_", "description_", "type_", "level_", "geo_", "extendedInfo_", "recommendIndex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildMemberInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildMemberInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GuildMemberInfo.class, DEFAULT_INSTANCE);
    }
}
