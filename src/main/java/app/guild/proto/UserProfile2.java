package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int ACTIVE_INDEX_FIELD_NUMBER = 18;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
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
    public static final int ROLE_FIELD_NUMBER = 5;
    public static final int SCORE_FIELD_NUMBER = 12;
    public static final int USER_ICON_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USER_NAME_FIELD_NUMBER = 2;
    private static final UserProfile2 DEFAULT_INSTANCE;
    private static volatile Parser<UserProfile2> PARSER = null;
    private String userId_;
    private String userName_;
    private String userIcon_;
    private String countryCode_;
    private int role_;
    private String guildId_;
    private long guildTime_;
    private int level_;
    private int help_;
    private long loginTime_;
    private String extendedInfo_;
    private long score_;
    private int helpsMade_;
    private int helpsReceived_;
    private long id_;
    private String guildName_;
    private String guildBadge_;
    private int activeIndex_;
    private int likes_;

    static
    {
        UserProfile2 defaultInstance = new UserProfile2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(app.guild.proto.UserProfile2.class, defaultInstance);
    }

    public UserProfile2()
    {
        this.userId_ = "";
        this.userName_ = "";
        this.userIcon_ = "";
        this.countryCode_ = "";
        this.guildId_ = "";
        this.extendedInfo_ = "";
        this.guildName_ = "";
        this.guildBadge_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.guild.proto.UserProfile2();
            }
            case NEW_BUILDER: {
                return new app.guild.proto.UserProfileBuilder2(app.guild.proto.UserProfile2.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                first = new Object[]{"userId_", "userName_", "userIcon_", "countryCode_", "role_", "guildId_", "guildTime_", "level_", "help_", "loginTime_", "extendedInfo_", "score_", "helpsMade_", "helpsReceived_", "id_", "guildName_", "guildBadge_", "activeIndex_", "likes_"};
                return newMessageInfo(UserProfile2.DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006Ȉ\u0007\u0003\b\u000b\t\u000b\n\u0003\u000bȈ\f\u0003\r\u000b\u000e\u000b\u000f\u0002\u0010Ȉ\u0011Ȉ\u0012\u000b\u0013\u000b", (Object[]) first);
            }
            case GET_DEFAULT_INSTANCE: {
                return UserProfile2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                first = UserProfile2.PARSER;
                if (first == null) {
                    Class lock = app.guild.proto.UserProfile2.class;
                    synchronized (lock) {
                        second = UserProfile2.PARSER;
                        if (second == null) {
                            second = new DefaultInstanceBasedParser(UserProfile2.DEFAULT_INSTANCE);
                            UserProfile2.PARSER = ((Parser) second);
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

    public final int getActiveIndex()
    {
        return this.activeIndex_;
    }

    public final String getExtendedInfo()
    {
        return this.extendedInfo_;
    }

    public final String getGuildBadge()
    {
        return this.guildBadge_;
    }

    public final String getGuildId()
    {
        return this.guildId_;
    }

    public final String getGuildName()
    {
        return this.guildName_;
    }

    public final long getGuildTime()
    {
        return this.guildTime_;
    }

    public final int getHelp()
    {
        return this.help_;
    }

    public final int getHelpsMade()
    {
        return this.helpsMade_;
    }

    public final int getHelpsReceived()
    {
        return this.helpsReceived_;
    }

    public final long getId()
    {
        return this.id_;
    }

    public final int getLevel()
    {
        return this.level_;
    }

    public final int getLikes()
    {
        return this.likes_;
    }

    public final long getLoginTime()
    {
        return this.loginTime_;
    }

    public final String getCountryCode()
    {
        return this.countryCode_;
    }

    public final String getUserId()
    {
        return this.userId_;
    }

    public final String getUserName()
    {
        return this.userName_;
    }

    public final String getUserIcon()
    {
        return this.userIcon_;
    }

    public final long getScore()
    {
        return this.score_;
    }

    public final int getRole()
    {
        return this.role_;
    }

    public static app.guild.proto.UserProfile2 getDefaultInstance()
    {
        return UserProfile2.DEFAULT_INSTANCE;
    }
}
