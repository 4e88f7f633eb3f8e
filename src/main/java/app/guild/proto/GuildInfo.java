package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVITY_TIME_FIELD_NUMBER = 11;
    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 19;
    public static final int APPLY_FIELD_NUMBER = 15;
    public static final int BADGE_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 8;
    public static final int CTIME_FIELD_NUMBER = 6;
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
    private static volatile Parser<GuildInfo> PARSER;
    public static final int RECOMMEND_INDEX_FIELD_NUMBER = 18;
    public static final int SCORE_FIELD_NUMBER = 16;
    public static final int TYPE_FIELD_NUMBER = 7;
  private String id_ = "";
    private String name_ = "";
    private String badge_ = "";
    private String ownerId_ = "";
    private String description_ = "";
    private long ctime_;
    private int type_;
    private int count_;
    private int level_;
    private int help_;
    private long activityTime_;
    private int guildLevel_;
    private String geo_ = "";
    private int maxCount_;
    private int apply_;
    private long score_;
    private String extendedInfo_ = "";
    private int recommendIndex_;
    private static final GuildInfo DEFAULT_INSTANCE = new GuildInfo();
    private int activityType_;

    static {
        GuildInfo.registerDefaultInstance(GuildInfo.class, DEFAULT_INSTANCE);
    }

    public static GuildInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getActivityTime() {
        return this.activityTime_;
    }

    public final int getActivityType() {
        return this.activityType_;
    }

    public final int getApply() {
        return this.apply_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {


        switch (methodToInvoke) {

            case NEW_MUTABLE_INSTANCE:
                return new GuildInfo();
            case NEW_BUILDER:
                return new GuildInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                Object[] objects = {"id_", "name_", "badge_", "ownerId_", "description_", "ctime_", "type_", "count_", "level_", "help_", "activityTime_", "guildLevel_", "geo_", "maxCount_", "apply_", "score_", "extendedInfo_", "recommendIndex_", "activityType_",};
                String info = "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0003\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u0003\f\u000b\r\u0208\u000e\u000b\u000f\u000b\u0010\u0002\u0011\u0208\u0012\u000b\u0013\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GuildInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildInfo.class) {
                        Parser<GuildInfo> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<GuildInfo> defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }

                    }
                }
                return parser;


            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;


            case SET_MEMOIZED_IS_INITIALIZED:
                return null;


            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getBadge() {
        return this.badge_;
    }

    public final long getCtime() {
        return this.ctime_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getExtendedInfo() {
        return this.extendedInfo_;
    }

    public final String getGeo() {
        return this.geo_;
    }

    public final int getGuildLevel() {
        return this.guildLevel_;
    }

    public final int getHelp() {
        return this.help_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final int getMaxCount() {
        return this.maxCount_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final int getRecommendIndex() {
        return this.recommendIndex_;
    }

    public final long getScore() {
        return this.score_;
    }

    public final int getType() {
        return this.type_;
    }
}
