package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildRankEntry extends GeneratedMessageLite<GuildRankEntry, GuildRankEntryBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_INDEX_FIELD_NUMBER = 11;
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private static final GuildRankEntry DEFAULT_INSTANCE = new GuildRankEntry();
    public static final int EXTENDED_INFO_FIELD_NUMBER = 7;
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    public static final int ICON_FIELD_NUMBER = 10;
    public static final int LEVEL_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 9;
    private static volatile Parser<GuildRankEntry> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int ROLE_FIELD_NUMBER = 5;
    public static final int SCORE_FIELD_NUMBER = 8;
    public static final int USER_ID_FIELD_NUMBER = 4;
    private int activeIndex_;
    private String appKey_ = "";
    private String extendedInfo_ = "";
    private String guildId_ = "";
    private String icon_ = "";
    private int level_;
    private String name_ = "";
    private int platform_;
    private long score_;
    private int role_;
    private String userId_ = "";

    public static GuildRankEntry getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setGuildId(GuildRankEntry message, String str) {
        message.guildId_ = str;
    }

    public static void setAppKey(GuildRankEntry message, String str) {
        if (str != null) {
            message.appKey_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPlatform(GuildRankEntry message, int i2) {
        message.platform_ = i2;
    }

    public static void setUserId(GuildRankEntry message, String str) {
        if (str != null) {
            message.userId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setLevel(GuildRankEntry message, int i2) {
        message.level_ = i2;
    }

    public static void clearExtendedInfo(GuildRankEntry message) {
        message.extendedInfo_ = "";
    }

    public static void clearName(GuildRankEntry message) {
        message.name_ = "";
    }

    public static void clearIcon(GuildRankEntry message) {
        message.icon_ = "";
    }

    public static void setRole(GuildRankEntry message, int i2) {
        message.role_ = i2;
    }

    public static void setScore(GuildRankEntry message, long j) {
        message.score_ = j;
    }

    public static void setActiveIndex(GuildRankEntry message, int i2) {
        message.activeIndex_ = i2;
    }

    public static GuildRankEntryBuilder newBuilder() {
        return (GuildRankEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object obj, Object obj2) {
        switch (methodtoinvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildRankEntry();
            case NEW_BUILDER:
                return new GuildRankEntryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u0208\b\u0002\t\u0208\n\u0208\u000b\u000b", new Object[]{"guildId_", "appKey_", "platform_", "userId_", "role_", "level_", "extendedInfo_", "score_", "name_", "icon_", "activeIndex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildRankEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildRankEntry.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GuildRankEntry.class, DEFAULT_INSTANCE);
    }
}
