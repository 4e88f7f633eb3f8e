package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public UserProfile() {
        this.userId_ = "";
        this.appKey_ = "";
        this.name_ = "";
        this.icon_ = "";
        this.geo_ = "";
        this.extendedInfo_ = "";
    }

    private static final UserProfile DEFAULT_INSTANCE = new UserProfile();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
    }

    public static UserProfile defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;

    /**
     * <code>string user_id = 1;</code>
     */

    public static void setUserId(UserProfile message, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.userId_ = value;
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private java.lang.String appKey_;

    /**
     * <code>string app_key = 2;</code>
     */
    public static void setAppKey(UserProfile message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.appKey_ = value;
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    /**
     * <code>uint32 platform = 3;</code>
     */

    public static void setPlatform(UserProfile message, int value) {

        message.platform_ = value;
    }

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;

    /**
     * <code>uint32 level = 4;</code>
     */

    public static void setLevel(UserProfile message, int value) {

        message.level_ = value;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private java.lang.String name_;

    /**
     * <code>string name = 5;</code>
     */

    public static void setName(UserProfile message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.name_ = value;
    }

    public static final int ICON_FIELD_NUMBER = 6;
    private java.lang.String icon_;

    /**
     * <code>string icon = 6;</code>
     */

    public static void setIcon(UserProfile message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.icon_ = value;
    }

    public static final int GEO_FIELD_NUMBER = 7;
    private java.lang.String geo_;

    /**
     * <code>string geo = 7;</code>
     */

    public static void setGeo(UserProfile message,
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message.geo_ = value;
    }

    public static final int EXTENDED_INFO_FIELD_NUMBER = 8;
    private java.lang.String extendedInfo_;

    /**
     * Sets <code>string extended_info = 8;</code> to the literal "extendedInfo".
     */

    public static void setDefaultExtendedInfo(UserProfile message) {

        message.extendedInfo_ = "extendedInfo";
    }

    public static UserProfileBuilder newBuilder() {
        return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserProfile();
            }
            case NEW_BUILDER: {
                return new UserProfileBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "userId_",
                        "appKey_",
                        "platform_",
                        "level_",
                        "name_",
                        "icon_",
                        "geo_",
                        "extendedInfo_",
                };
                java.lang.String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<UserProfile> PARSER;
}
