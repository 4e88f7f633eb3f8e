package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The legacy guild update (/guild/update): the 2.0 update's fields without geo and extended info.
 */
public final class UpdateGuildRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 5;
    public static final int BADGE_FIELD_NUMBER = 6;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 8;
    public static final int LEVEL_FIELD_NUMBER = 9;
    private static final UpdateGuildRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateGuildRequest> PARSER = null;
    private String userId_ = "";
    private String bundleId_ = "";
    private int platform_;
    private String guildId_ = "";
    private String name_ = "";
    private String badge_ = "";
    private String description_ = "";
    private int type_;
    private int level_;

    static {
        UpdateGuildRequest request = new UpdateGuildRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(UpdateGuildRequest.class, request);
    }

    public static UpdateGuildRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateGuildRequestBuilder newBuilder() {
        return (UpdateGuildRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUserId(UpdateGuildRequest instance, String value) {
        value.getClass();
        instance.userId_ = value;
    }

    public static void setBundleId(UpdateGuildRequest instance, String value) {
        value.getClass();
        instance.bundleId_ = value;
    }

    public static void setPlatform(UpdateGuildRequest instance) {
        instance.platform_ = 1;
    }

    public static void setGuildId(UpdateGuildRequest instance, String value) {
        value.getClass();
        instance.guildId_ = value;
    }

    public static void setName(UpdateGuildRequest instance, String value) {
        value.getClass();
        instance.name_ = value;
    }

    public static void setBadge(UpdateGuildRequest instance, String value) {
        value.getClass();
        instance.badge_ = value;
    }

    public static void setDescription(UpdateGuildRequest instance, String value) {
        value.getClass();
        instance.description_ = value;
    }

    public static void setType(UpdateGuildRequest instance, int value) {
        instance.type_ = value;
    }

    public static void setLevel(UpdateGuildRequest instance, int value) {
        instance.level_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateGuildRequest();
            case NEW_BUILDER:
                return new UpdateGuildRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\b\u000b\t\u000b",
                        new Object[]{"userId_", "bundleId_", "platform_", "guildId_", "name_", "badge_", "description_", "type_", "level_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateGuildRequest> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (UpdateGuildRequest.class) {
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
