package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AuthCodeRequest extends GeneratedMessageLite<AuthCodeRequest, AuthCodeRequest.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<AuthCodeRequest> PARSER;
    public static final AuthCodeRequest DEFAULT_INSTANCE = new AuthCodeRequest();
    // Field names are looked up reflectively by the protobuf runtime (see BUILD_MESSAGE_INFO).
    public String bundleId_ = "";
    public String userId_ = "";
    public String code_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AuthCodeRequest.class, DEFAULT_INSTANCE);
    }

    public AuthCodeRequest() {
    }

    public static AuthCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthCodeRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AuthCodeRequest.getDefaultInstance());
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            AuthCodeRequest.setPackageNameOf((AuthCodeRequest) this.instance, value);
            return this;
        }

        public Builder setImei(String value) {
            copyOnWrite();
            AuthCodeRequest.setImeiOf((AuthCodeRequest) this.instance, value);
            return this;
        }

        public Builder setSn(String value) {
            copyOnWrite();
            AuthCodeRequest.setSnOf((AuthCodeRequest) this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthCodeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"bundleId_", "userId_", "code_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthCodeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public final void setPackageName(String value) {
        value.getClass();
        this.bundleId_ = value;
    }

    public final void setImei(String value) {
        value.getClass();
        this.code_ = value;
    }

    public final void setSn(String value) {
        value.getClass();
        this.userId_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageNameOf(AuthCodeRequest message, String value) {
        message.setPackageName(value);
    }

    public static void setImeiOf(AuthCodeRequest message, String value) {
        message.setImei(value);
    }

    public static void setSnOf(AuthCodeRequest message, String value) {
        message.setSn(value);
    }
}
