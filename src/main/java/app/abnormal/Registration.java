package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Registration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ARCHIVE_ID_FIELD_NUMBER = 5;
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int NEW_SOCIAL_ID_FIELD_NUMBER = 6;
    public static final int REG_TYPE_FIELD_NUMBER = 7;
    private static final Registration DEFAULT_INSTANCE;
    private static volatile Parser<Registration> PARSER = null;
    public static final int SOCIAL_ID_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int archiveId_;
    private int regType_;
    private String userId_ = "";
    private String bundleId_ = "";
    private String deviceId_ = "";
    private String socialId_ = "";
    private String newSocialId_ = "";

    public static Registration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserId(Registration registration, String str) {
        registration.getClass();
        str.getClass();
        registration.userId_ = str;
    }

    public static void setBundleId(Registration registration, String str) {
        registration.getClass();
        str.getClass();
        registration.bundleId_ = str;
    }

    public static void setDeviceId(Registration registration, String str) {
        registration.getClass();
        str.getClass();
        registration.deviceId_ = str;
    }

    public static void setSocialId(Registration registration, String str) {
        registration.getClass();
        str.getClass();
        registration.socialId_ = str;
    }

    public static void setArchiveId(Registration registration, int i) {
        registration.archiveId_ = i;
    }

    public static void setNewSocialId(Registration registration, String str) {
        registration.getClass();
        str.getClass();
        registration.newSocialId_ = str;
    }

    // Sets regType to 1.
    public static void setRegTypeOne(Registration registration) {
        registration.regType_ = 1;
    }

    public static RegistrationBuilder newBuilder() {
        return (RegistrationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<Registration> defaultInstanceBasedParser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Registration();
            case NEW_BUILDER:
                return new RegistrationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0004", new Object[]{"userId_", "bundleId_", "deviceId_", "socialId_", "archiveId_", "newSocialId_", "regType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<Registration> parser = PARSER;
                if (parser == null) {
                    synchronized (Registration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        Registration registration = new Registration();
        DEFAULT_INSTANCE = registration;
        GeneratedMessageLite.registerDefaultInstance(Registration.class, registration);
    }
}
