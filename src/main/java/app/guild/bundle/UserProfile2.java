package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserInfoBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_INDEX_FIELD_NUMBER = 18;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    private static final UserProfile2 DEFAULT_INSTANCE;
    public static final int EXTENDED_INFO_FIELD_NUMBER = 11;
    public static final int GUILD_BADGE_FIELD_NUMBER = 17;
    public static final int GUILD_ID_FIELD_NUMBER = 6;
    public static final int GUILD_NAME_FIELD_NUMBER = 16;
    public static final int GUILD_TIME_FIELD_NUMBER = 7;
    public static final int HELPSMADE_FIELD_NUMBER = 13;
    public static final int HELPSRECEIVED_FIELD_NUMBER = 14;
    public static final int HELP_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 15;
    public static final int LEVEL_FIELD_NUMBER = 8;
    public static final int LIKES_FIELD_NUMBER = 19;
    public static final int LOGIN_TIME_FIELD_NUMBER = 10;
    private static volatile Parser<UserProfile2> PARSER = null;
    public static final int ROLE_FIELD_NUMBER = 5;
    public static final int SCORE_FIELD_NUMBER = 12;
    public static final int USER_ICON_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USER_NAME_FIELD_NUMBER = 2;
    private int activeIndex_;
    private String countryCode_ = "";
    private String extendedInfo_ = "";
    private String guildBadge_ = "";
    private String guildId_ = "";
    private String guildName_ = "";
    private long guildTime_;
    private int help_;
    private int helpsMade_;
    private int helpsReceived_;
    private long id_;
    private int likes_;
    private int level_;
    private long loginTime_;
    private int role_;
    private long score_;
    private String userIcon_ = "";
    private String userId_ = "";
    private String userName_ = "";

    static {
        UserProfile2 defaultInstance = new UserProfile2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, defaultInstance);
    }

    public static UserInfoBuilder newBuilder() {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCountryCode(UserProfile2 userProfile, String countryCode) {
        countryCode.getClass();
        userProfile.countryCode_ = countryCode;
    }

    public final String getCountryCode() {
        return this.countryCode_;
    }

    public static void setUserIcon(UserProfile2 userProfile, String userIcon) {
        userIcon.getClass();
        userProfile.userIcon_ = userIcon;
    }

    public final String getUserIcon() {
        return this.userIcon_;
    }

    public static void setUserName(UserProfile2 userProfile, String userName) {
        userName.getClass();
        userProfile.userName_ = userName;
    }

    public final String getUserName() {
        return this.userName_;
    }

    public static void setGuildId(UserProfile2 userProfile, String guildId) {
        guildId.getClass();
        userProfile.guildId_ = guildId;
    }

    public final String getGuildId() {
        return this.guildId_;
    }

    public static void setExtendedInfo(UserProfile2 userProfile, String extendedInfo) {
        extendedInfo.getClass();
        userProfile.extendedInfo_ = extendedInfo;
    }

    public final String getExtendedInfo() {
        return this.extendedInfo_;
    }

    public static void setLevel(UserProfile2 userProfile, int level) {
        userProfile.level_ = level;
    }

    public final int getLevel() {
        return this.level_;
    }

    public static void setRole(UserProfile2 userProfile, int role) {
        userProfile.role_ = role;
    }

    public final int getRole() {
        return this.role_;
    }

    public static void setHelp(UserProfile2 userProfile, int help) {
        userProfile.help_ = help;
    }

    public final int getHelp() {
        return this.help_;
    }

    public static void setId(UserProfile2 userProfile, long id) {
        userProfile.id_ = id;
    }

    public static void setScore(UserProfile2 userProfile, long score) {
        userProfile.score_ = score;
    }

    public static void setGuildName(UserProfile2 userProfile, String guildName) {
        guildName.getClass();
        userProfile.guildName_ = guildName;
    }

    public static void setActiveIndex(UserProfile2 userProfile, int activeIndex) {
        userProfile.activeIndex_ = activeIndex;
    }

    public final long getGuildTime() {
        return this.guildTime_;
    }

    public static void setUserId(UserProfile2 userProfile, String userId) {
        userId.getClass();
        userProfile.userId_ = userId;
    }

    public final String getUserId() {
        return this.userId_;
    }

    public static void setGuildBadge(UserProfile2 userProfile, String guildBadge) {
        guildBadge.getClass();
        userProfile.guildBadge_ = guildBadge;
    }

    public static void setHelpsMade(UserProfile2 userProfile, int helpsMade) {
        userProfile.helpsMade_ = helpsMade;
    }

    public static void setHelpsReceived(UserProfile2 userProfile, int helpsReceived) {
        userProfile.helpsReceived_ = helpsReceived;
    }

    public static void setLikes(UserProfile2 userProfile, int likes) {
        userProfile.likes_ = likes;
    }

    public static void setLoginTime(UserProfile2 userProfile, long loginTime) {
        userProfile.loginTime_ = loginTime;
    }

    public static void setGuildTime(UserProfile2 userProfile, long guildTime) {
        userProfile.guildTime_ = guildTime;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile2();
            case NEW_BUILDER:
                return new UserInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006Ȉ\u0007\u0003\b\u000b\t\u000b\n\u0003\u000bȈ\f\u0003\r\u000b\u000e\u000b\u000f\u0002\u0010Ȉ\u0011Ȉ\u0012\u000b\u0013\u000b", new Object[]{"userId_", "userName_", "userIcon_", "countryCode_", "role_", "guildId_", "guildTime_", "level_", "help_", "loginTime_", "extendedInfo_", "score_", "helpsMade_", "helpsReceived_", "id_", "guildName_", "guildBadge_", "activeIndex_", "likes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProfile2> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static UserProfile2 parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
