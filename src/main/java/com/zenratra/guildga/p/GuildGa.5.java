package com.zenratra.guildga.p;

public final class GuildGa {

/**
 * <pre>
 * ===========================角色变更消息==============================
 * </pre>
 */
public static final class GuildModifyUserRoleRequest extends
        com.google.protobuf.GeneratedMessageLite<GuildModifyUserRoleRequest, GuildModifyUserRoleRequest.Builder>
        implements GuildModifyUserRoleRequestOrBuilder {
    private GuildModifyUserRoleRequest() {
        guildId_ = "";
        appKey_ = "";
        fromId_ = "";
        toId_ = "";
    }

    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private java.lang.String guildId_;

    public java.lang.String getGuildId() {
        return guildId_;
    }

    public com.google.protobuf.ByteString
    getGuildIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }

    private void setGuildId(
            java.lang.String value) {
        value.getClass();

        guildId_ = value;
    }

    private void clearGuildId() {

        guildId_ = getDefaultInstance().getGuildId();
    }

    private void setGuildIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        guildId_ = value.toStringUtf8();

    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private java.lang.String appKey_;

    public java.lang.String getAppKey() {
        return appKey_;
    }

    public com.google.protobuf.ByteString
    getAppKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }

    private void setAppKey(
            java.lang.String value) {
        value.getClass();

        appKey_ = value;
    }

    private void clearAppKey() {

        appKey_ = getDefaultInstance().getAppKey();
    }

    private void setAppKeyBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        appKey_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    public int getPlatform() {
        return platform_;
    }

    private void setPlatform(int value) {

        platform_ = value;
    }

    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int FROM_ID_FIELD_NUMBER = 4;
    private java.lang.String fromId_;

    public java.lang.String getFromId() {
        return fromId_;
    }

    public com.google.protobuf.ByteString
    getFromIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fromId_);
    }

    private void setFromId(
            java.lang.String value) {
        value.getClass();

        fromId_ = value;
    }

    private void clearFromId() {

        fromId_ = getDefaultInstance().getFromId();
    }

    private void setFromIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        fromId_ = value.toStringUtf8();

    }

    public static final int TO_ID_FIELD_NUMBER = 5;
    private java.lang.String toId_;

    public java.lang.String getToId() {
        return toId_;
    }

    public com.google.protobuf.ByteString
    getToIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toId_);
    }

    private void setToId(
            java.lang.String value) {
        value.getClass();

        toId_ = value;
    }

    private void clearToId() {

        toId_ = getDefaultInstance().getToId();
    }

    private void setToIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        toId_ = value.toStringUtf8();

    }

    public static final int ROLE_FIELD_NUMBER = 6;
    private int role_;

    public int getRole() {
        return role_;
    }

    private void setRole(int value) {

        role_ = value;
    }

    private void clearRole() {

        role_ = 0;
    }

    public static GuildModifyUserRoleRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GuildModifyUserRoleRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GuildModifyUserRoleRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildModifyUserRoleRequest parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GuildModifyUserRoleRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GuildModifyUserRoleRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GuildModifyUserRoleRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GuildModifyUserRoleRequest, Builder>
            implements GuildModifyUserRoleRequestOrBuilder {
        // Construct using com.zenratra.guildga.p.GuildGa.GuildModifyUserRoleRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public java.lang.String getGuildId() {
            return instance.getGuildId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getGuildIdBytes() {
            return instance.getGuildIdBytes();
        }

        public Builder setGuildId(
                java.lang.String value) {
            copyOnWrite();
            instance.setGuildId(value);
            return this;
        }

        public Builder clearGuildId() {
            copyOnWrite();
            instance.clearGuildId();
            return this;
        }

        public Builder setGuildIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGuildIdBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getAppKey() {
            return instance.getAppKey();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            return instance.getAppKeyBytes();
        }

        public Builder setAppKey(
                java.lang.String value) {
            copyOnWrite();
            instance.setAppKey(value);
            return this;
        }

        public Builder clearAppKey() {
            copyOnWrite();
            instance.clearAppKey();
            return this;
        }

        public Builder setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppKeyBytes(value);
            return this;
        }

        @java.lang.Override
        public int getPlatform() {
            return instance.getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        @java.lang.Override
        public java.lang.String getFromId() {
            return instance.getFromId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getFromIdBytes() {
            return instance.getFromIdBytes();
        }

        public Builder setFromId(
                java.lang.String value) {
            copyOnWrite();
            instance.setFromId(value);
            return this;
        }

        public Builder clearFromId() {
            copyOnWrite();
            instance.clearFromId();
            return this;
        }

        public Builder setFromIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFromIdBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getToId() {
            return instance.getToId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getToIdBytes() {
            return instance.getToIdBytes();
        }

        public Builder setToId(
                java.lang.String value) {
            copyOnWrite();
            instance.setToId(value);
            return this;
        }

        public Builder clearToId() {
            copyOnWrite();
            instance.clearToId();
            return this;
        }

        public Builder setToIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToIdBytes(value);
            return this;
        }

        @java.lang.Override
        public int getRole() {
            return instance.getRole();
        }

        public Builder setRole(int value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }

        public Builder clearRole() {
            copyOnWrite();
            instance.clearRole();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GuildModifyUserRoleRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "guildId_",
                        "appKey_",
                        "platform_",
                        "fromId_",
                        "toId_",
                        "role_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u000b";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GuildModifyUserRoleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildModifyUserRoleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GuildModifyUserRoleRequest>(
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


    private static final GuildModifyUserRoleRequest DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GuildModifyUserRoleRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GuildModifyUserRoleRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildModifyUserRoleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildModifyUserRoleRequest> PARSER;

    public static com.google.protobuf.Parser<GuildModifyUserRoleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GuildModifyUserRoleRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getGuildId();

    com.google.protobuf.ByteString
    getGuildIdBytes();

    java.lang.String getAppKey();

    com.google.protobuf.ByteString
    getAppKeyBytes();

    int getPlatform();

    java.lang.String getFromId();

    com.google.protobuf.ByteString
    getFromIdBytes();

    java.lang.String getToId();

    com.google.protobuf.ByteString
    getToIdBytes();

    int getRole();
}
}
