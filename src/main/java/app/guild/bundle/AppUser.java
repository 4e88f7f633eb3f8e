package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppUser extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final AppUser DEFAULT_INSTANCE;
    private static volatile Parser<AppUser> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";
    private String bundleId_ = "";
    private int platform_;

    static {
        AppUser appUser = new AppUser();
        DEFAULT_INSTANCE = appUser;
        GeneratedMessageLite.registerDefaultInstance(AppUser.class, appUser);
    }

    public static AppUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(AppUser instance, String value) {
        instance.getClass();
        value.getClass();
        instance.userId_ = value;
    }

    public static void setBundleId(AppUser instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bundleId_ = value;
    }

    public static void setPlatform(AppUser instance) {
        instance.platform_ = 1;
    }

    public static AppUserBuilder builder() {
        return (AppUserBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppUser();
            case NEW_BUILDER:
                return new AppUserBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b", new Object[]{"userId_", "bundleId_", "platform_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<AppUser> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (AppUser.class) {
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
