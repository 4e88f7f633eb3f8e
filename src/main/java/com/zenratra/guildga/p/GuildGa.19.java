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

    public static final class GuildModifyUserRequest extends GeneratedMessageLite<GuildModifyUserRequest, GuildModifyUserRequest.Builder> implements GuildModifyUserRequestOrBuilder {
        public static final int ACTIVE_INDEX_FIELD_NUMBER = 11;
        public static final int APP_KEY_FIELD_NUMBER = 2;
        private static final GuildModifyUserRequest DEFAULT_INSTANCE = new GuildModifyUserRequest();
        public static final int EXTENDED_INFO_FIELD_NUMBER = 7;
        public static final int GUILD_ID_FIELD_NUMBER = 1;
        public static final int ICON_FIELD_NUMBER = 10;
        public static final int LEVEL_FIELD_NUMBER = 6;
        public static final int NAME_FIELD_NUMBER = 9;
        private static volatile Parser<GuildModifyUserRequest> PARSER = null;
        public static final int PLATFORM_FIELD_NUMBER = 3;
        public static final int ROLE_FIELD_NUMBER = 5;
        public static final int SCORE_FIELD_NUMBER = 8;
        public static final int USER_ID_FIELD_NUMBER = 4;
        private int activeIndex_;
        private int level_;
        private int platform_;
        private int role_;
        private long score_;
        private String guildId_ = "";
        private String appKey_ = "";
        private String userId_ = "";
        private String extendedInfo_ = "";
        private String name_ = "";
        private String icon_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GuildModifyUserRequest.class, DEFAULT_INSTANCE);
        }

        private GuildModifyUserRequest() {
        }

        private void setGuildId(String value) {
            if (value != null) {
                this.guildId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearGuildId() {
            this.guildId_ = getDefaultInstance().getGuildId();
        }

        @Override
        public String getGuildId() {
            return this.guildId_;
        }

        @Override
        public ByteString getGuildIdBytes() {
            return ByteString.copyFromUtf8(this.guildId_);
        }

        private void setGuildIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.guildId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setAppKey(String value) {
            if (value != null) {
                this.appKey_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearAppKey() {
            this.appKey_ = getDefaultInstance().getAppKey();
        }

        @Override
        public String getAppKey() {
            return this.appKey_;
        }

        @Override
        public ByteString getAppKeyBytes() {
            return ByteString.copyFromUtf8(this.appKey_);
        }

        private void setAppKeyBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.appKey_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setPlatform(int value) {
            this.platform_ = value;
        }

        private void clearPlatform() {
            this.platform_ = 0;
        }

        @Override
        public int getPlatform() {
            return this.platform_;
        }

        private void setUserId(String value) {
            if (value != null) {
                this.userId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        @Override
        public String getUserId() {
            return this.userId_;
        }

        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        private void setUserIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.userId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setRole(int value) {
            this.role_ = value;
        }

        private void clearRole() {
            this.role_ = 0;
        }

        @Override
        public int getRole() {
            return this.role_;
        }

        private void setLevel(int value) {
            this.level_ = value;
        }

        private void clearLevel() {
            this.level_ = 0;
        }

        @Override
        public int getLevel() {
            return this.level_;
        }

        private void setExtendedInfo(String value) {
            if (value != null) {
                this.extendedInfo_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearExtendedInfo() {
            this.extendedInfo_ = getDefaultInstance().getExtendedInfo();
        }

        @Override
        public String getExtendedInfo() {
            return this.extendedInfo_;
        }

        @Override
        public ByteString getExtendedInfoBytes() {
            return ByteString.copyFromUtf8(this.extendedInfo_);
        }

        private void setExtendedInfoBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.extendedInfo_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setScore(long value) {
            this.score_ = value;
        }

        private void clearScore() {
            this.score_ = 0;
        }

        @Override
        public long getScore() {
            return this.score_;
        }

        private void setName(String value) {
            if (value != null) {
                this.name_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setNameBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.name_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setIcon(String value) {
            if (value != null) {
                this.icon_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearIcon() {
            this.icon_ = getDefaultInstance().getIcon();
        }

        @Override
        public String getIcon() {
            return this.icon_;
        }

        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(this.icon_);
        }

        private void setIconBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.icon_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setActiveIndex(int value) {
            this.activeIndex_ = value;
        }

        private void clearActiveIndex() {
            this.activeIndex_ = 0;
        }

        @Override
        public int getActiveIndex() {
            return this.activeIndex_;
        }

        public static GuildModifyUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildModifyUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildModifyUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildModifyUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildModifyUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildModifyUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildModifyUserRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildModifyUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildModifyUserRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildModifyUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildModifyUserRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildModifyUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GuildModifyUserRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GuildModifyUserRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GuildModifyUserRequest, Builder> implements GuildModifyUserRequestOrBuilder {
            private Builder() {
                super(GuildModifyUserRequest.DEFAULT_INSTANCE);
            }

            @Override
            public String getGuildId() {
                return ((GuildModifyUserRequest) this.instance).getGuildId();
            }

            @Override
            public ByteString getGuildIdBytes() {
                return ((GuildModifyUserRequest) this.instance).getGuildIdBytes();
            }

            public Builder setGuildId(String value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setGuildId(value);
                return this;
            }

            public Builder clearGuildId() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearGuildId();
                return this;
            }

            public Builder setGuildIdBytes(ByteString value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setGuildIdBytes(value);
                return this;
            }

            @Override
            public String getAppKey() {
                return ((GuildModifyUserRequest) this.instance).getAppKey();
            }

            @Override
            public ByteString getAppKeyBytes() {
                return ((GuildModifyUserRequest) this.instance).getAppKeyBytes();
            }

            public Builder setAppKey(String value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setAppKey(value);
                return this;
            }

            public Builder clearAppKey() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearAppKey();
                return this;
            }

            public Builder setAppKeyBytes(ByteString value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setAppKeyBytes(value);
                return this;
            }

            @Override
            public int getPlatform() {
                return ((GuildModifyUserRequest) this.instance).getPlatform();
            }

            public Builder setPlatform(int value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setPlatform(value);
                return this;
            }

            public Builder clearPlatform() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearPlatform();
                return this;
            }

            @Override
            public String getUserId() {
                return ((GuildModifyUserRequest) this.instance).getUserId();
            }

            @Override
            public ByteString getUserIdBytes() {
                return ((GuildModifyUserRequest) this.instance).getUserIdBytes();
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearUserId();
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override
            public int getRole() {
                return ((GuildModifyUserRequest) this.instance).getRole();
            }

            public Builder setRole(int value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setRole(value);
                return this;
            }

            public Builder clearRole() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearRole();
                return this;
            }

            @Override
            public int getLevel() {
                return ((GuildModifyUserRequest) this.instance).getLevel();
            }

            public Builder setLevel(int value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setLevel(value);
                return this;
            }

            public Builder clearLevel() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearLevel();
                return this;
            }

            @Override
            public String getExtendedInfo() {
                return ((GuildModifyUserRequest) this.instance).getExtendedInfo();
            }

            @Override
            public ByteString getExtendedInfoBytes() {
                return ((GuildModifyUserRequest) this.instance).getExtendedInfoBytes();
            }

            public Builder setExtendedInfo(String value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setExtendedInfo(value);
                return this;
            }

            public Builder clearExtendedInfo() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearExtendedInfo();
                return this;
            }

            public Builder setExtendedInfoBytes(ByteString value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setExtendedInfoBytes(value);
                return this;
            }

            @Override
            public long getScore() {
                return ((GuildModifyUserRequest) this.instance).getScore();
            }

            public Builder setScore(long value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setScore(value);
                return this;
            }

            public Builder clearScore() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearScore();
                return this;
            }

            @Override
            public String getName() {
                return ((GuildModifyUserRequest) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((GuildModifyUserRequest) this.instance).getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setNameBytes(value);
                return this;
            }

            @Override
            public String getIcon() {
                return ((GuildModifyUserRequest) this.instance).getIcon();
            }

            @Override
            public ByteString getIconBytes() {
                return ((GuildModifyUserRequest) this.instance).getIconBytes();
            }

            public Builder setIcon(String value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setIcon(value);
                return this;
            }

            public Builder clearIcon() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearIcon();
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setIconBytes(value);
                return this;
            }

            @Override
            public int getActiveIndex() {
                return ((GuildModifyUserRequest) this.instance).getActiveIndex();
            }

            public Builder setActiveIndex(int value) {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).setActiveIndex(value);
                return this;
            }

            public Builder clearActiveIndex() {
                copyOnWrite();
                ((GuildModifyUserRequest) this.instance).clearActiveIndex();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GuildModifyUserRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"guildId_", "appKey_", "platform_", "userId_", "role_", "level_",
                            "extendedInfo_", "score_", "name_", "icon_", "activeIndex_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u0208\b\u0002\t\u0208\n\u0208\u000b\u000b",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (GuildModifyUserRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GuildModifyUserRequest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GuildModifyUserRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GuildModifyUserRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GuildModifyUserRequestOrBuilder extends MessageLiteOrBuilder {
        int getActiveIndex();

        String getAppKey();

        ByteString getAppKeyBytes();

        String getExtendedInfo();

        ByteString getExtendedInfoBytes();

        String getGuildId();

        ByteString getGuildIdBytes();

        String getIcon();

        ByteString getIconBytes();

        int getLevel();

        String getName();

        ByteString getNameBytes();

        int getPlatform();

        int getRole();

        long getScore();

        String getUserId();

        ByteString getUserIdBytes();
    }
}
