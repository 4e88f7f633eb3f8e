package com.zenratra.account.r;

public final class Account {
    private Account() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class AccountCodeVerifyResp extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountCodeVerifyResp, AccountCodeVerifyResp.Builder> implements
            AccountCodeVerifyRespOrBuilder {
        private AccountCodeVerifyResp() {
            userId_ = "";
        }

        public static final int VERIFICATION_RESULT_FIELD_NUMBER = 1;
        private int verificationResult_;

        @Override
        public int getVerificationResult() {
            return verificationResult_;
        }

        private void setVerificationResult(int value) {

            verificationResult_ = value;
        }

        private void clearVerificationResult() {

            verificationResult_ = 0;
        }

        public static final int USER_ID_FIELD_NUMBER = 2;
        private java.lang.String userId_;

        @Override
        public java.lang.String getUserId() {
            return userId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        private void setUserId(
                java.lang.String value) {
            value.getClass();

            userId_ = value;
        }

        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }

        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int AID_FIELD_NUMBER = 3;
        private int aid_;

        @Override
        public int getAid() {
            return aid_;
        }

        private void setAid(int value) {

            aid_ = value;
        }

        private void clearAid() {

            aid_ = 0;
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.AccountCodeVerifyResp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.AccountCodeVerifyResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "verificationResult_",
                            "userId_",
                            "aid_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                                    "\u0002\u0208\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.AccountCodeVerifyResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.AccountCodeVerifyResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.AccountCodeVerifyResp>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.AccountCodeVerifyResp DEFAULT_INSTANCE;

        static {
            AccountCodeVerifyResp defaultInstance = new AccountCodeVerifyResp();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountCodeVerifyResp.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountCodeVerifyResp> PARSER;

        public static com.google.protobuf.Parser<AccountCodeVerifyResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.AccountCodeVerifyResp, Builder> implements
                com.zenratra.account.r.Account.AccountCodeVerifyRespOrBuilder {
            // Construct using com.zenratra.account.r.Account.AccountCodeVerifyResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 verification_result = 1;</code>
             */

            @Override
            public int getVerificationResult() {
                return instance.getVerificationResult();
            }

            /**
             * <code>int32 verification_result = 1;</code>
             */
            public Builder setVerificationResult(int value) {
                copyOnWrite();
                instance.setVerificationResult(value);
                return this;
            }

            /**
             * <code>int32 verification_result = 1;</code>
             */
            public Builder clearVerificationResult() {
                copyOnWrite();
                instance.clearVerificationResult();
                return this;
            }

            /**
             * <code>string user_id = 2;</code>
             */
            @Override
            public java.lang.String getUserId() {
                return instance.getUserId();
            }

            /**
             * <code>string user_id = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }

            /**
             * <code>string user_id = 2;</code>
             */
            public Builder setUserId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <code>string user_id = 2;</code>
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <code>string user_id = 2;</code>
             */
            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>int32 aid = 3;</code>
             */

            @Override
            public int getAid() {
                return instance.getAid();
            }

            /**
             * <code>int32 aid = 3;</code>
             */
            public Builder setAid(int value) {
                copyOnWrite();
                instance.setAid(value);
                return this;
            }

            /**
             * <code>int32 aid = 3;</code>
             */
            public Builder clearAid() {
                copyOnWrite();
                instance.clearAid();
                return this;
            }

        }
    }

    public interface AccountCodeVerifyRespOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 verification_result = 1;</code>
         */
        int getVerificationResult();

        /**
         * <code>string user_id = 2;</code>
         */
        java.lang.String getUserId();

        /**
         * <code>string user_id = 2;</code>
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <code>int32 aid = 3;</code>
         */
        int getAid();
    }

    public static final class AccountCodeVerifyReq extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountCodeVerifyReq, AccountCodeVerifyReq.Builder> implements
            AccountCodeVerifyReqOrBuilder {
        private AccountCodeVerifyReq() {
            verificationCode_ = "";
            regReqId_ = "";
        }

        public static final int VERIFICATION_CODE_FIELD_NUMBER = 1;
        private java.lang.String verificationCode_;

        @Override
        public java.lang.String getVerificationCode() {
            return verificationCode_;
        }

        @Override
        public com.google.protobuf.ByteString
        getVerificationCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(verificationCode_);
        }

        private void setVerificationCode(
                java.lang.String value) {
            value.getClass();

            verificationCode_ = value;
        }

        private void clearVerificationCode() {

            verificationCode_ = getDefaultInstance().getVerificationCode();
        }

        private void setVerificationCodeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            verificationCode_ = value.toStringUtf8();

        }

        public static final int REG_REQ_ID_FIELD_NUMBER = 2;
        private java.lang.String regReqId_;

        @Override
        public java.lang.String getRegReqId() {
            return regReqId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getRegReqIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(regReqId_);
        }

        private void setRegReqId(
                java.lang.String value) {
            value.getClass();

            regReqId_ = value;
        }

        private void clearRegReqId() {

            regReqId_ = getDefaultInstance().getRegReqId();
        }

        private void setRegReqIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            regReqId_ = value.toStringUtf8();

        }

        public static final int REG_FROM_FIELD_NUMBER = 3;
        private int regFrom_;

        @Override
        public int getRegFrom() {
            return regFrom_;
        }

        private void setRegFrom(int value) {

            regFrom_ = value;
        }

        private void clearRegFrom() {

            regFrom_ = 0;
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.AccountCodeVerifyReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.AccountCodeVerifyReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "verificationCode_",
                            "regReqId_",
                            "regFrom_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.AccountCodeVerifyReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.AccountCodeVerifyReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.AccountCodeVerifyReq>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.AccountCodeVerifyReq DEFAULT_INSTANCE;

        static {
            AccountCodeVerifyReq defaultInstance = new AccountCodeVerifyReq();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountCodeVerifyReq.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.AccountCodeVerifyReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountCodeVerifyReq> PARSER;

        public static com.google.protobuf.Parser<AccountCodeVerifyReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.AccountCodeVerifyReq, Builder> implements
                com.zenratra.account.r.Account.AccountCodeVerifyReqOrBuilder {
            // Construct using com.zenratra.account.r.Account.AccountCodeVerifyReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string verification_code = 1;</code>
             */

            @Override
            public java.lang.String getVerificationCode() {
                return instance.getVerificationCode();
            }

            /**
             * <code>string verification_code = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getVerificationCodeBytes() {
                return instance.getVerificationCodeBytes();
            }

            /**
             * <code>string verification_code = 1;</code>
             */
            public Builder setVerificationCode(
                    java.lang.String value) {
                copyOnWrite();
                instance.setVerificationCode(value);
                return this;
            }

            /**
             * <code>string verification_code = 1;</code>
             */
            public Builder clearVerificationCode() {
                copyOnWrite();
                instance.clearVerificationCode();
                return this;
            }

            /**
             * <code>string verification_code = 1;</code>
             */
            public Builder setVerificationCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVerificationCodeBytes(value);
                return this;
            }

            /**
             * <code>string reg_req_id = 2;</code>
             */

            @Override
            public java.lang.String getRegReqId() {
                return instance.getRegReqId();
            }

            /**
             * <code>string reg_req_id = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getRegReqIdBytes() {
                return instance.getRegReqIdBytes();
            }

            /**
             * <code>string reg_req_id = 2;</code>
             */
            public Builder setRegReqId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setRegReqId(value);
                return this;
            }

            /**
             * <code>string reg_req_id = 2;</code>
             */
            public Builder clearRegReqId() {
                copyOnWrite();
                instance.clearRegReqId();
                return this;
            }

            /**
             * <code>string reg_req_id = 2;</code>
             */
            public Builder setRegReqIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRegReqIdBytes(value);
                return this;
            }

            /**
             * <code>int32 reg_from = 3;</code>
             */

            @Override
            public int getRegFrom() {
                return instance.getRegFrom();
            }

            /**
             * <code>int32 reg_from = 3;</code>
             */
            public Builder setRegFrom(int value) {
                copyOnWrite();
                instance.setRegFrom(value);
                return this;
            }

            /**
             * <code>int32 reg_from = 3;</code>
             */
            public Builder clearRegFrom() {
                copyOnWrite();
                instance.clearRegFrom();
                return this;
            }

        }
    }

    public interface AccountCodeVerifyReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string verification_code = 1;</code>
         */
        java.lang.String getVerificationCode();

        /**
         * <code>string verification_code = 1;</code>
         */
        com.google.protobuf.ByteString
        getVerificationCodeBytes();

        /**
         * <code>string reg_req_id = 2;</code>
         */
        java.lang.String getRegReqId();

        /**
         * <code>string reg_req_id = 2;</code>
         */
        com.google.protobuf.ByteString
        getRegReqIdBytes();

        /**
         * <code>int32 reg_from = 3;</code>
         */
        int getRegFrom();
    }

    public static final class AccountRegResp extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountRegResp, AccountRegResp.Builder> implements
            AccountRegRespOrBuilder {
        private AccountRegResp() {
            regReqId_ = "";
        }

        public static final int REG_REQ_ID_FIELD_NUMBER = 1;
        private java.lang.String regReqId_;

        @Override
        public java.lang.String getRegReqId() {
            return regReqId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getRegReqIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(regReqId_);
        }

        private void setRegReqId(
                java.lang.String value) {
            value.getClass();

            regReqId_ = value;
        }

        private void clearRegReqId() {

            regReqId_ = getDefaultInstance().getRegReqId();
        }

        private void setRegReqIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            regReqId_ = value.toStringUtf8();

        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountRegResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.AccountRegResp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.AccountRegResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "regReqId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.AccountRegResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.AccountRegResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.AccountRegResp>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.AccountRegResp DEFAULT_INSTANCE;

        static {
            AccountRegResp defaultInstance = new AccountRegResp();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountRegResp.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.AccountRegResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountRegResp> PARSER;

        public static com.google.protobuf.Parser<AccountRegResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.AccountRegResp, Builder> implements
                com.zenratra.account.r.Account.AccountRegRespOrBuilder {
            // Construct using com.zenratra.account.r.Account.AccountRegResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string reg_req_id = 1;</code>
             */

            @Override
            public java.lang.String getRegReqId() {
                return instance.getRegReqId();
            }

            /**
             * <code>string reg_req_id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getRegReqIdBytes() {
                return instance.getRegReqIdBytes();
            }

            /**
             * <code>string reg_req_id = 1;</code>
             */
            public Builder setRegReqId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setRegReqId(value);
                return this;
            }

            /**
             * <code>string reg_req_id = 1;</code>
             */
            public Builder clearRegReqId() {
                copyOnWrite();
                instance.clearRegReqId();
                return this;
            }

            /**
             * <code>string reg_req_id = 1;</code>
             */
            public Builder setRegReqIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRegReqIdBytes(value);
                return this;
            }

        }
    }

    public interface AccountRegRespOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string reg_req_id = 1;</code>
         */
        java.lang.String getRegReqId();

        /**
         * <code>string reg_req_id = 1;</code>
         */
        com.google.protobuf.ByteString
        getRegReqIdBytes();
    }

    /**
     * <pre>
     * reg
     * </pre>
     */
    public static final class AccountRegReq extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountRegReq, AccountRegReq.Builder> implements
            AccountRegReqOrBuilder {
        private AccountRegReq() {
            accountId_ = "";
            language_ = "";
            oldRegReqId_ = "";
        }

        public static final int USER_FIELD_NUMBER = 1;
        private com.zenratra.account.r.Account.User user_;

        @Override
        public com.zenratra.account.r.Account.User getUser() {
            return user_ == null ? com.zenratra.account.r.Account.User.getDefaultInstance() : user_;
        }

        private void setUser(com.zenratra.account.r.Account.User value) {
            value.getClass();
            user_ = value;

        }

        private void mergeUser(com.zenratra.account.r.Account.User value) {
            value.getClass();
            if (user_ != null &&
                    user_ != com.zenratra.account.r.Account.User.getDefaultInstance()) {
                user_ =
                        com.zenratra.account.r.Account.User.newBuilder(user_).mergeFrom(value).buildPartial();
            } else {
                user_ = value;
            }

        }

        private void clearUser() {
            user_ = null;

        }

        @Override
        public boolean hasUser() {
            return user_ != null;
        }

        public static final int ACCOUNT_ID_FIELD_NUMBER = 2;
        private java.lang.String accountId_;

        @Override
        public java.lang.String getAccountId() {
            return accountId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getAccountIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
        }

        private void setAccountId(
                java.lang.String value) {
            value.getClass();

            accountId_ = value;
        }

        private void clearAccountId() {

            accountId_ = getDefaultInstance().getAccountId();
        }

        private void setAccountIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            accountId_ = value.toStringUtf8();

        }

        public static final int LANGUAGE_FIELD_NUMBER = 3;
        private java.lang.String language_;

        @Override
        public java.lang.String getLanguage() {
            return language_;
        }

        @Override
        public com.google.protobuf.ByteString
        getLanguageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(language_);
        }

        private void setLanguage(
                java.lang.String value) {
            value.getClass();

            language_ = value;
        }

        private void clearLanguage() {

            language_ = getDefaultInstance().getLanguage();
        }

        private void setLanguageBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            language_ = value.toStringUtf8();

        }

        public static final int OLD_REG_REQ_ID_FIELD_NUMBER = 4;
        private java.lang.String oldRegReqId_;

        @Override
        public java.lang.String getOldRegReqId() {
            return oldRegReqId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getOldRegReqIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(oldRegReqId_);
        }

        private void setOldRegReqId(
                java.lang.String value) {
            value.getClass();

            oldRegReqId_ = value;
        }

        private void clearOldRegReqId() {

            oldRegReqId_ = getDefaultInstance().getOldRegReqId();
        }

        private void setOldRegReqIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            oldRegReqId_ = value.toStringUtf8();

        }

        public static final int FROM_FIELD_NUMBER = 5;
        private int from_;

        @Override
        public int getFrom() {
            return from_;
        }

        private void setFrom(int value) {

            from_ = value;
        }

        private void clearFrom() {

            from_ = 0;
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountRegReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.AccountRegReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.AccountRegReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "user_",
                            "accountId_",
                            "language_",
                            "oldRegReqId_",
                            "from_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\u0208\u0003\u0208\u0004\u0208\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.AccountRegReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.AccountRegReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.AccountRegReq>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.AccountRegReq DEFAULT_INSTANCE;

        static {
            AccountRegReq defaultInstance = new AccountRegReq();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountRegReq.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.AccountRegReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountRegReq> PARSER;

        public static com.google.protobuf.Parser<AccountRegReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <pre>
         * reg
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.AccountRegReq, Builder> implements
                com.zenratra.account.r.Account.AccountRegReqOrBuilder {
            // Construct using com.zenratra.account.r.Account.AccountRegReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>User user = 1;</code>
             */

            @Override
            public com.zenratra.account.r.Account.User getUser() {
                return instance.getUser();
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder setUser(com.zenratra.account.r.Account.User value) {
                copyOnWrite();
                instance.setUser(value);
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder setUser(
                    com.zenratra.account.r.Account.User.Builder builderForValue) {
                copyOnWrite();
                instance.setUser(builderForValue.build());
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder mergeUser(com.zenratra.account.r.Account.User value) {
                copyOnWrite();
                instance.mergeUser(value);
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder clearUser() {
                copyOnWrite();
                instance.clearUser();
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */

            @Override
            public boolean hasUser() {
                return instance.hasUser();
            }

            /**
             * <code>string account_id = 2;</code>
             */

            @Override
            public java.lang.String getAccountId() {
                return instance.getAccountId();
            }

            /**
             * <code>string account_id = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getAccountIdBytes() {
                return instance.getAccountIdBytes();
            }

            /**
             * <code>string account_id = 2;</code>
             */
            public Builder setAccountId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAccountId(value);
                return this;
            }

            /**
             * <code>string account_id = 2;</code>
             */
            public Builder clearAccountId() {
                copyOnWrite();
                instance.clearAccountId();
                return this;
            }

            /**
             * <code>string account_id = 2;</code>
             */
            public Builder setAccountIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAccountIdBytes(value);
                return this;
            }

            /**
             * <code>string language = 3;</code>
             */

            @Override
            public java.lang.String getLanguage() {
                return instance.getLanguage();
            }

            /**
             * <code>string language = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getLanguageBytes() {
                return instance.getLanguageBytes();
            }

            /**
             * <code>string language = 3;</code>
             */
            public Builder setLanguage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setLanguage(value);
                return this;
            }

            /**
             * <code>string language = 3;</code>
             */
            public Builder clearLanguage() {
                copyOnWrite();
                instance.clearLanguage();
                return this;
            }

            /**
             * <code>string language = 3;</code>
             */
            public Builder setLanguageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLanguageBytes(value);
                return this;
            }

            /**
             * <code>string old_reg_req_id = 4;</code>
             */

            @Override
            public java.lang.String getOldRegReqId() {
                return instance.getOldRegReqId();
            }

            /**
             * <code>string old_reg_req_id = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getOldRegReqIdBytes() {
                return instance.getOldRegReqIdBytes();
            }

            /**
             * <code>string old_reg_req_id = 4;</code>
             */
            public Builder setOldRegReqId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOldRegReqId(value);
                return this;
            }

            /**
             * <code>string old_reg_req_id = 4;</code>
             */
            public Builder clearOldRegReqId() {
                copyOnWrite();
                instance.clearOldRegReqId();
                return this;
            }

            /**
             * <code>string old_reg_req_id = 4;</code>
             */
            public Builder setOldRegReqIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOldRegReqIdBytes(value);
                return this;
            }

            /**
             * <code>int32 from = 5;</code>
             */

            @Override
            public int getFrom() {
                return instance.getFrom();
            }

            /**
             * <code>int32 from = 5;</code>
             */
            public Builder setFrom(int value) {
                copyOnWrite();
                instance.setFrom(value);
                return this;
            }

            /**
             * <code>int32 from = 5;</code>
             */
            public Builder clearFrom() {
                copyOnWrite();
                instance.clearFrom();
                return this;
            }

        }
    }

    public interface AccountRegReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>User user = 1;</code>
         */
        com.zenratra.account.r.Account.User getUser();

        /**
         * <code>User user = 1;</code>
         */
        boolean hasUser();

        /**
         * <code>string account_id = 2;</code>
         */
        java.lang.String getAccountId();

        /**
         * <code>string account_id = 2;</code>
         */
        com.google.protobuf.ByteString
        getAccountIdBytes();

        /**
         * <code>string language = 3;</code>
         */
        java.lang.String getLanguage();

        /**
         * <code>string language = 3;</code>
         */
        com.google.protobuf.ByteString
        getLanguageBytes();

        /**
         * <code>string old_reg_req_id = 4;</code>
         */
        java.lang.String getOldRegReqId();

        /**
         * <code>string old_reg_req_id = 4;</code>
         */
        com.google.protobuf.ByteString
        getOldRegReqIdBytes();

        /**
         * <code>int32 from = 5;</code>
         */
        int getFrom();
    }

    public static final class AccountQueryResp extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountQueryResp, AccountQueryResp.Builder> implements
            AccountQueryRespOrBuilder {
        private AccountQueryResp() {
            accountId_ = "";
        }

        public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
        private java.lang.String accountId_;

        @Override
        public java.lang.String getAccountId() {
            return accountId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getAccountIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
        }

        private void setAccountId(
                java.lang.String value) {
            value.getClass();

            accountId_ = value;
        }

        private void clearAccountId() {

            accountId_ = getDefaultInstance().getAccountId();
        }

        private void setAccountIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            accountId_ = value.toStringUtf8();

        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.AccountQueryResp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.AccountQueryResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "accountId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.AccountQueryResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.AccountQueryResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.AccountQueryResp>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.AccountQueryResp DEFAULT_INSTANCE;

        static {
            AccountQueryResp defaultInstance = new AccountQueryResp();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountQueryResp.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.AccountQueryResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountQueryResp> PARSER;

        public static com.google.protobuf.Parser<AccountQueryResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.AccountQueryResp, Builder> implements
                com.zenratra.account.r.Account.AccountQueryRespOrBuilder {
            // Construct using com.zenratra.account.r.Account.AccountQueryResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string account_id = 1;</code>
             */

            @Override
            public java.lang.String getAccountId() {
                return instance.getAccountId();
            }

            /**
             * <code>string account_id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getAccountIdBytes() {
                return instance.getAccountIdBytes();
            }

            /**
             * <code>string account_id = 1;</code>
             */
            public Builder setAccountId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAccountId(value);
                return this;
            }

            /**
             * <code>string account_id = 1;</code>
             */
            public Builder clearAccountId() {
                copyOnWrite();
                instance.clearAccountId();
                return this;
            }

            /**
             * <code>string account_id = 1;</code>
             */
            public Builder setAccountIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAccountIdBytes(value);
                return this;
            }

        }
    }

    public interface AccountQueryRespOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string account_id = 1;</code>
         */
        java.lang.String getAccountId();

        /**
         * <code>string account_id = 1;</code>
         */
        com.google.protobuf.ByteString
        getAccountIdBytes();
    }

    /**
     * <pre>
     * query
     * </pre>
     */
    public static final class AccountQueryReq extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountQueryReq, AccountQueryReq.Builder> implements
            AccountQueryReqOrBuilder {
        private AccountQueryReq() {
        }

        public static final int USER_FIELD_NUMBER = 1;
        private com.zenratra.account.r.Account.User user_;

        @Override
        public com.zenratra.account.r.Account.User getUser() {
            return user_ == null ? com.zenratra.account.r.Account.User.getDefaultInstance() : user_;
        }

        private void setUser(com.zenratra.account.r.Account.User value) {
            value.getClass();
            user_ = value;

        }

        private void mergeUser(com.zenratra.account.r.Account.User value) {
            value.getClass();
            if (user_ != null &&
                    user_ != com.zenratra.account.r.Account.User.getDefaultInstance()) {
                user_ =
                        com.zenratra.account.r.Account.User.newBuilder(user_).mergeFrom(value).buildPartial();
            } else {
                user_ = value;
            }

        }

        private void clearUser() {
            user_ = null;

        }

        @Override
        public boolean hasUser() {
            return user_ != null;
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.AccountQueryReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.AccountQueryReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "user_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.AccountQueryReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.AccountQueryReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.AccountQueryReq>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.AccountQueryReq DEFAULT_INSTANCE;

        static {
            AccountQueryReq defaultInstance = new AccountQueryReq();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountQueryReq.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.AccountQueryReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountQueryReq> PARSER;

        public static com.google.protobuf.Parser<AccountQueryReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <pre>
         * query
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.AccountQueryReq, Builder> implements
                com.zenratra.account.r.Account.AccountQueryReqOrBuilder {
            // Construct using com.zenratra.account.r.Account.AccountQueryReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>User user = 1;</code>
             */

            @Override
            public com.zenratra.account.r.Account.User getUser() {
                return instance.getUser();
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder setUser(com.zenratra.account.r.Account.User value) {
                copyOnWrite();
                instance.setUser(value);
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder setUser(
                    com.zenratra.account.r.Account.User.Builder builderForValue) {
                copyOnWrite();
                instance.setUser(builderForValue.build());
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder mergeUser(com.zenratra.account.r.Account.User value) {
                copyOnWrite();
                instance.mergeUser(value);
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */
            public Builder clearUser() {
                copyOnWrite();
                instance.clearUser();
                return this;
            }

            /**
             * <code>User user = 1;</code>
             */

            @Override
            public boolean hasUser() {
                return instance.hasUser();
            }

        }
    }

    public interface AccountQueryReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>User user = 1;</code>
         */
        com.zenratra.account.r.Account.User getUser();

        /**
         * <code>User user = 1;</code>
         */
        boolean hasUser();
    }

    public static final class User extends
            com.google.protobuf.GeneratedMessageLite<
                    User, User.Builder> implements
            UserOrBuilder {
        private User() {
            userId_ = "";
            bundleId_ = "";
        }

        public static final int USER_ID_FIELD_NUMBER = 1;
        private java.lang.String userId_;

        @Override
        public java.lang.String getUserId() {
            return userId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        private void setUserId(
                java.lang.String value) {
            value.getClass();

            userId_ = value;
        }

        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }

        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int BUNDLE_ID_FIELD_NUMBER = 2;
        private java.lang.String bundleId_;

        @Override
        public java.lang.String getBundleId() {
            return bundleId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getBundleIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
        }

        private void setBundleId(
                java.lang.String value) {
            value.getClass();

            bundleId_ = value;
        }

        private void clearBundleId() {

            bundleId_ = getDefaultInstance().getBundleId();
        }

        private void setBundleIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            bundleId_ = value.toStringUtf8();

        }

        public static final int ARCHIVE_ID_FIELD_NUMBER = 3;
        private int archiveId_;

        @Override
        public int getArchiveId() {
            return archiveId_;
        }

        private void setArchiveId(int value) {

            archiveId_ = value;
        }

        private void clearArchiveId() {

            archiveId_ = 0;
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.User parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.User parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.User parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.zenratra.account.r.Account.User parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.zenratra.account.r.Account.User parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.zenratra.account.r.Account.User prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zenratra.account.r.Account.User();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "userId_",
                            "bundleId_",
                            "archiveId_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.zenratra.account.r.Account.User> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.zenratra.account.r.Account.User.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.zenratra.account.r.Account.User>(
                                                DEFAULT_INSTANCE);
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


        private static final com.zenratra.account.r.Account.User DEFAULT_INSTANCE;

        static {
            User defaultInstance = new User();
            // New instances are implicitly immutable so no need to make
            // immutable here.
            DEFAULT_INSTANCE = defaultInstance;

            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    User.class, defaultInstance);
        }

        public static com.zenratra.account.r.Account.User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<User> PARSER;

        public static com.google.protobuf.Parser<User> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.zenratra.account.r.Account.User, Builder> implements
                com.zenratra.account.r.Account.UserOrBuilder {
            // Construct using com.zenratra.account.r.Account.User.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string user_id = 1;</code>
             */

            @Override
            public java.lang.String getUserId() {
                return instance.getUserId();
            }

            /**
             * <code>string user_id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }

            /**
             * <code>string user_id = 1;</code>
             */
            public Builder setUserId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <code>string user_id = 1;</code>
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <code>string user_id = 1;</code>
             */
            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>string bundle_id = 2;</code>
             */

            @Override
            public java.lang.String getBundleId() {
                return instance.getBundleId();
            }

            /**
             * <code>string bundle_id = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getBundleIdBytes() {
                return instance.getBundleIdBytes();
            }

            /**
             * <code>string bundle_id = 2;</code>
             */
            public Builder setBundleId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setBundleId(value);
                return this;
            }

            /**
             * <code>string bundle_id = 2;</code>
             */
            public Builder clearBundleId() {
                copyOnWrite();
                instance.clearBundleId();
                return this;
            }

            /**
             * <code>string bundle_id = 2;</code>
             */
            public Builder setBundleIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBundleIdBytes(value);
                return this;
            }

            /**
             * <code>int32 archive_id = 3;</code>
             */

            @Override
            public int getArchiveId() {
                return instance.getArchiveId();
            }

            /**
             * <code>int32 archive_id = 3;</code>
             */
            public Builder setArchiveId(int value) {
                copyOnWrite();
                instance.setArchiveId(value);
                return this;
            }

            /**
             * <code>int32 archive_id = 3;</code>
             */
            public Builder clearArchiveId() {
                copyOnWrite();
                instance.clearArchiveId();
                return this;
            }

        }
    }

    public interface UserOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string user_id = 1;</code>
         */
        java.lang.String getUserId();

        /**
         * <code>string user_id = 1;</code>
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <code>string bundle_id = 2;</code>
         */
        java.lang.String getBundleId();

        /**
         * <code>string bundle_id = 2;</code>
         */
        com.google.protobuf.ByteString
        getBundleIdBytes();

        /**
         * <code>int32 archive_id = 3;</code>
         */
        int getArchiveId();
    }

}
