package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVITY_TIME_FIELD_NUMBER = 11;
    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 19;
    public static final int APPLY_FIELD_NUMBER = 15;
    public static final int BADGE_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 8;
    public static final int CTIME_FIELD_NUMBER = 6;
    private static final GuildInfo DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    public static final int EXTENDED_INFO_FIELD_NUMBER = 17;
    public static final int GEO_FIELD_NUMBER = 13;
    public static final int GUILD_LEVEL_FIELD_NUMBER = 12;
    public static final int HELP_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 9;
    public static final int MAX_COUNT_FIELD_NUMBER = 14;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 4;
    private static volatile Parser<GuildInfo> PARSER = null;
    public static final int RECOMMEND_INDEX_FIELD_NUMBER = 18;
    public static final int SCORE_FIELD_NUMBER = 16;
    public static final int TYPE_FIELD_NUMBER = 7;
    private long activityTime_;
    private int activityType_;
    private int apply_;
    private int count_;
    private long ctime_;
    private int guildLevel_;
    private int help_;
    private int level_;
    private int maxCount_;
    private int recommendIndex_;
    private long score_;
    private int type_;
    private String id_ = "";
    private String name_ = "";
    private String badge_ = "";
    private String ownerId_ = "";
    private String description_ = "";
    private String geo_ = "";
    private String extendedInfo_ = "";

    static {
        GuildInfo guildInfo = new GuildInfo();
        DEFAULT_INSTANCE = guildInfo;
        GeneratedMessageLite.registerDefaultInstance(GuildInfo.class, guildInfo);
    }

    public static GuildInfoBuilder builder() {
        return (GuildInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GuildInfo fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return (GuildInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GuildInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getBadge() {
        return this.badge_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final long getCtime() {
        return this.ctime_;
    }

    public final int getType() {
        return this.type_;
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final int getHelp() {
        return this.help_;
    }

    public final long getActivityTime() {
        return this.activityTime_;
    }

    public final int getGuildLevel() {
        return this.guildLevel_;
    }

    public final String getGeo() {
        return this.geo_;
    }

    public final String getExtendedInfo() {
        return this.extendedInfo_;
    }

    public final int getRecommendIndex() {
        return this.recommendIndex_;
    }

    public final int getActivityType() {
        return this.activityType_;
    }

    public static void setId(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public static void setName(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.name_ = value;
    }

    public static void setBadge(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.badge_ = value;
    }

    public static void setOwnerId(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static void setDescription(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.description_ = value;
    }

    public static void setCtime(GuildInfo instance, long value) {
        instance.ctime_ = value;
    }

    public static void setType(GuildInfo instance, int value) {
        instance.type_ = value;
    }

    public static void setCount(GuildInfo instance, int value) {
        instance.count_ = value;
    }

    public static void setLevel(GuildInfo instance, int value) {
        instance.level_ = value;
    }

    public static void setHelp(GuildInfo instance, int value) {
        instance.help_ = value;
    }

    public static void setActivityTime(GuildInfo instance, long value) {
        instance.activityTime_ = value;
    }

    public static void setGuildLevel(GuildInfo instance, int value) {
        instance.guildLevel_ = value;
    }

    public static void setGeo(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.geo_ = value;
    }

    public static void setMaxCount(GuildInfo instance, int value) {
        instance.maxCount_ = value;
    }

    public static void setApply(GuildInfo instance, int value) {
        instance.apply_ = value;
    }

    public static void setScore(GuildInfo instance, long value) {
        instance.score_ = value;
    }

    public static void setExtendedInfo(GuildInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.extendedInfo_ = value;
    }

    public static void setRecommendIndex(GuildInfo instance, int value) {
        instance.recommendIndex_ = value;
    }

    public static void setActivityType(GuildInfo instance, int value) {
        instance.activityType_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildInfo();
            case NEW_BUILDER:
                return new GuildInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0003\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u0003\f\u000b\rȈ\u000e\u000b\u000f\u000b\u0010\u0002\u0011Ȉ\u0012\u000b\u0013\u000b", new Object[]{"id_", "name_", "badge_", "ownerId_", "description_", "ctime_", "type_", "count_", "level_", "help_", "activityTime_", "guildLevel_", "geo_", "maxCount_", "apply_", "score_", "extendedInfo_", "recommendIndex_", "activityType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<GuildInfo> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (GuildInfo.class) {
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
