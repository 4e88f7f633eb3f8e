package com.zenratra.guildga.p;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GuildGa {

    public interface PlayerOrBuilder extends
            MessageLiteOrBuilder {
        long getId();

        String getUserId();

        ByteString
        getUserIdBytes();

        String getUserName();

        ByteString
        getUserNameBytes();

        String getExtendedInfo();

        ByteString
        getExtendedInfoBytes();

        String getUserIcon();

        ByteString
        getUserIconBytes();

        long getScore();

        long getLoginTime();

        int getRole();

        String getGuildId();

        ByteString
        getGuildIdBytes();

        String getGuildName();

        ByteString
        getGuildNameBytes();

        String getGuildBadge();

        ByteString
        getGuildBadgeBytes();

        long getGuildTime();

        int getLevel();

        int getLikes();

        int getHelpsMade();

        int getHelpsReceived();

        int getHelp();

        int getActiveIndex();

        String getCountryCode();

        ByteString
        getCountryCodeBytes();
    }

    public static final class GuildGetRecommondedUsersResponse extends
            GeneratedMessageLite<GuildGetRecommondedUsersResponse, GuildGetRecommondedUsersResponse.Builder> implements
            GuildGetRecommondedUsersResponseOrBuilder {
        private static volatile Parser<GuildGetRecommondedUsersResponse> PARSER;
        public static final int USERINFO_FIELD_NUMBER = 1;
        private static final GuildGetRecommondedUsersResponse DEFAULT_INSTANCE = new GuildGetRecommondedUsersResponse();
        private Internal.ProtobufList<Player> userInfo_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(GuildGetRecommondedUsersResponse.class, DEFAULT_INSTANCE);
        }

        private GuildGetRecommondedUsersResponse() {
        }

        private void addAllUserInfo(Iterable<? extends Player> values) {
            ensureUserInfoIsMutable();
            AbstractMessageLite.addAll(values, userInfo_);
        }

        private void addUserInfo(int index, Player.Builder builder) {
            ensureUserInfoIsMutable();
            userInfo_.add(index, builder.build());
        }

        private void addUserInfo(int index, Player value) {
            value.getClass();
            ensureUserInfoIsMutable();
            userInfo_.add(index, value);
        }

        private void addUserInfo(Player.Builder builder) {
            ensureUserInfoIsMutable();
            userInfo_.add(builder.build());
        }

        private void addUserInfo(Player value) {
            value.getClass();
            ensureUserInfoIsMutable();
            userInfo_.add(value);
        }

        private void clearUserInfo() {
            userInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureUserInfoIsMutable() {
            if (!userInfo_.isModifiable()) {
                userInfo_ = GeneratedMessageLite.mutableCopy(userInfo_);
            }
        }

        public static GuildGetRecommondedUsersResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GuildGetRecommondedUsersResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GuildGetRecommondedUsersResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildGetRecommondedUsersResponse parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildGetRecommondedUsersResponse parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GuildGetRecommondedUsersResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeUserInfo(int index) {
            ensureUserInfoIsMutable();
            userInfo_.remove(index);
        }

        private void setUserInfo(int index, Player.Builder builder) {
            ensureUserInfoIsMutable();
            userInfo_.set(index, builder.build());
        }

        private void setUserInfo(int index, Player value) {
            value.getClass();
            ensureUserInfoIsMutable();
            userInfo_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GuildGetRecommondedUsersResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]
                                    {
                                            "userInfo_",
                                            Player.class,
                                    };
                    // Single repeated message field holding Player entries
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GuildGetRecommondedUsersResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GuildGetRecommondedUsersResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<GuildGetRecommondedUsersResponse>(
                                                        DEFAULT_INSTANCE);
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

        @Override
        public Player getUserInfo(int index) {
            return userInfo_.get(index);
        }

        @Override
        public int getUserInfoCount() {
            return userInfo_.size();
        }

        @Override
        public List<Player> getUserInfoList() {
            return userInfo_;
        }

        public PlayerOrBuilder getUserInfoOrBuilder(int index) {
            return userInfo_.get(index);
        }

        public List<? extends PlayerOrBuilder> getUserInfoOrBuilderList() {
            return userInfo_;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<GuildGetRecommondedUsersResponse, Builder> implements
                GuildGetRecommondedUsersResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllUserInfo(Iterable<? extends Player> values) {
                copyOnWrite();
                instance.addAllUserInfo(values);
                return this;
            }

            public Builder addUserInfo(int index, Player.Builder builder) {
                copyOnWrite();
                instance.addUserInfo(index, builder);
                return this;
            }

            public Builder addUserInfo(int index, Player value) {
                copyOnWrite();
                instance.addUserInfo(index, value);
                return this;
            }

            public Builder addUserInfo(Player.Builder builder) {
                copyOnWrite();
                instance.addUserInfo(builder);
                return this;
            }

            public Builder addUserInfo(Player value) {
                copyOnWrite();
                instance.addUserInfo(value);
                return this;
            }

            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }

            @Override
            public Player getUserInfo(int index) {
                return instance.getUserInfo(index);
            }

            @Override
            public int getUserInfoCount() {
                return instance.getUserInfoCount();
            }

            @Override
            public List<Player> getUserInfoList() {
                return Collections.unmodifiableList(instance.getUserInfoList());
            }

            public Builder removeUserInfo(int index) {
                copyOnWrite();
                instance.removeUserInfo(index);
                return this;
            }

            public Builder setUserInfo(int index, Player.Builder builder) {
                copyOnWrite();
                instance.setUserInfo(index, builder);
                return this;
            }

            public Builder setUserInfo(int index, Player value) {
                copyOnWrite();
                instance.setUserInfo(index, value);
                return this;
            }
        }
    }

    public interface GuildGetRecommondedUsersResponseOrBuilder extends
            MessageLiteOrBuilder {
        List<Player> getUserInfoList();

        Player getUserInfo(int index);

        int getUserInfoCount();
    }
}
