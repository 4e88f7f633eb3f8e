package com.zenratra.guildga.p;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GuildGa {
    public static final class GuildKickoutRequest extends GeneratedMessageLite<GuildKickoutRequest, GuildKickoutRequest.Builder> implements GuildKickoutRequestOrBuilder {
        public static final int APP_KEY_FIELD_NUMBER = 2;
        private static final GuildKickoutRequest DEFAULT_INSTANCE;
        public static final int FROM_ID_FIELD_NUMBER = 4;
        public static final int GUILD_ID_FIELD_NUMBER = 1;
        private static volatile Parser<GuildKickoutRequest> PARSER = null;
        public static final int PLATFORM_FIELD_NUMBER = 3;
        public static final int TO_ID_FIELD_NUMBER = 5;
        private String appKey_;
        private String fromId_;
        private String guildId_;
        private int platform_;
        private String toId_;

        private GuildKickoutRequest() {
            this.guildId_ = "";
            this.appKey_ = "";
            this.fromId_ = "";
            this.toId_ = "";
        }

        private void clearAppKey() {
            this.appKey_ = getDefaultInstance().getAppKey();
        }

        private void clearFromId() {
            this.fromId_ = getDefaultInstance().getFromId();
        }

        private void clearGuildId() {
            this.guildId_ = getDefaultInstance().getGuildId();
        }

        private void clearPlatform() {
            this.platform_ = 0;
        }

        private void clearToId() {
            this.toId_ = getDefaultInstance().getToId();
        }

        public static GuildKickoutRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GuildKickoutRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GuildKickoutRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildKickoutRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildKickoutRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildKickoutRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildKickoutRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildKickoutRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildKickoutRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildKickoutRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildKickoutRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildKickoutRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildKickoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildKickoutRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildKickoutRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GuildKickoutRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppKey(String value) {
            if (value != null) {
                this.appKey_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAppKeyBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.appKey_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setFromId(String value) {
            if (value != null) {
                this.fromId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setFromIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.fromId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setGuildId(String value) {
            if (value != null) {
                this.guildId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setGuildIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.guildId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setPlatform(int value) {
            this.platform_ = value;
        }

        private void setToId(String value) {
            if (value != null) {
                this.toId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setToIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.toId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GuildKickoutRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208", new Object[]{"guildId_", "appKey_", "platform_", "fromId_", "toId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GuildKickoutRequest> tempPARSER = PARSER;
                    if (tempPARSER == null) {
                        synchronized (GuildKickoutRequest.class) {
                            tempPARSER = PARSER;
                            if (tempPARSER == null) {
                                tempPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tempPARSER;
                            }
                        }
                    }
                    return tempPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public String getAppKey() {
            return this.appKey_;
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public ByteString getAppKeyBytes() {
            return ByteString.copyFromUtf8(this.appKey_);
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public String getFromId() {
            return this.fromId_;
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public ByteString getFromIdBytes() {
            return ByteString.copyFromUtf8(this.fromId_);
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public String getGuildId() {
            return this.guildId_;
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public ByteString getGuildIdBytes() {
            return ByteString.copyFromUtf8(this.guildId_);
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public int getPlatform() {
            return this.platform_;
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public String getToId() {
            return this.toId_;
        }

        @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
        public ByteString getToIdBytes() {
            return ByteString.copyFromUtf8(this.toId_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GuildKickoutRequest, Builder> implements GuildKickoutRequestOrBuilder {
            private Builder() {
                super(GuildKickoutRequest.DEFAULT_INSTANCE);
            }

            public Builder clearAppKey() {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).clearAppKey();
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).clearFromId();
                return this;
            }

            public Builder clearGuildId() {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).clearGuildId();
                return this;
            }

            public Builder clearPlatform() {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).clearPlatform();
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).clearToId();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public String getAppKey() {
                return ((GuildKickoutRequest) this.instance).getAppKey();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public ByteString getAppKeyBytes() {
                return ((GuildKickoutRequest) this.instance).getAppKeyBytes();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public String getFromId() {
                return ((GuildKickoutRequest) this.instance).getFromId();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public ByteString getFromIdBytes() {
                return ((GuildKickoutRequest) this.instance).getFromIdBytes();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public String getGuildId() {
                return ((GuildKickoutRequest) this.instance).getGuildId();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public ByteString getGuildIdBytes() {
                return ((GuildKickoutRequest) this.instance).getGuildIdBytes();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public int getPlatform() {
                return ((GuildKickoutRequest) this.instance).getPlatform();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public String getToId() {
                return ((GuildKickoutRequest) this.instance).getToId();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GuildKickoutRequestOrBuilder
            public ByteString getToIdBytes() {
                return ((GuildKickoutRequest) this.instance).getToIdBytes();
            }

            public Builder setAppKey(String value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setAppKey(value);
                return this;
            }

            public Builder setAppKeyBytes(ByteString value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setAppKeyBytes(value);
                return this;
            }

            public Builder setFromId(String value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setFromId(value);
                return this;
            }

            public Builder setFromIdBytes(ByteString value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setFromIdBytes(value);
                return this;
            }

            public Builder setGuildId(String value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setGuildId(value);
                return this;
            }

            public Builder setGuildIdBytes(ByteString value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setGuildIdBytes(value);
                return this;
            }

            public Builder setPlatform(int value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setPlatform(value);
                return this;
            }

            public Builder setToId(String value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setToId(value);
                return this;
            }

            public Builder setToIdBytes(ByteString value) {
                copyOnWrite();
                ((GuildKickoutRequest) this.instance).setToIdBytes(value);
                return this;
            }
        }

        static {
            GuildKickoutRequest defaultInstance = new GuildKickoutRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GuildKickoutRequest.class, defaultInstance);
        }
    }

    public interface GuildKickoutRequestOrBuilder extends MessageLiteOrBuilder {
        String getAppKey();

        ByteString getAppKeyBytes();

        String getFromId();

        ByteString getFromIdBytes();

        String getGuildId();

        ByteString getGuildIdBytes();

        int getPlatform();

        String getToId();

        ByteString getToIdBytes();
    }
}
