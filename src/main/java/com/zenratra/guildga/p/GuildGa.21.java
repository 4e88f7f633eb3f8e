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

public  interface PlayerOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户唯一ID
     * </pre>
     */
    String getUserId();
    /**
     * <pre>
     * 用户唯一ID
     * </pre>
     */
    ByteString
    getUserIdBytes();

    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    long getId();

    /**
     * <pre>
     * 用户名
     * </pre>
     */
    String getUserName();
    /**
     * <pre>
     * 用户名
     * </pre>
     */
    ByteString
    getUserNameBytes();

    /**
     * <pre>
     * 用户头像
     * </pre>
     */
    String getUserIcon();
    /**
     * <pre>
     * 用户头像
     * </pre>
     */
    ByteString
    getUserIconBytes();

    /**
     * <pre>
     * 行会id
     * </pre>
     */
    String getGuildId();
    /**
     * <pre>
     * 行会id
     * </pre>
     */
    ByteString
    getGuildIdBytes();

    /**
     * <pre>
     * 行会图标
     * </pre>
     */
    String getGuildBadge();
    /**
     * <pre>
     * 行会图标
     * </pre>
     */
    ByteString
    getGuildBadgeBytes();

    /**
     * <pre>
     * 行会名称
     * </pre>
     */
    String getGuildName();
    /**
     * <pre>
     * 行会名称
     * </pre>
     */
    ByteString
    getGuildNameBytes();

    /**
     * <pre>
     * 积分
     * </pre>
     */
    long getScore();

    /**
     * <pre>
     * 等级
     * </pre>
     */
    int getLevel();

    /**
     * <pre>
     * 登录时间
     * </pre>
     */
    long getLoginTime();

    /**
     * <pre>
     * 入会时间
     * </pre>
     */
    long getGuildTime();

    /**
     * <pre>
     * 点赞数
     * </pre>
     */
    int getLikes();

    /**
     * <pre>
     * 收到的援助
     * </pre>
     */
    int getHelpsReceived();

    /**
     * <pre>
     * 送出数量
     * </pre>
     */
    int getHelpsMade();

    /**
     * <pre>
     * 活跃值
     * </pre>
     */
    int getActiveIndex();

    /**
     * <pre>
     * 行会职位
     * </pre>
     */
    int getRole();

    /**
     * <pre>
     * 扩展信息
     * </pre>
     */
    String getExtendedInfo();
    /**
     * <pre>
     * 扩展信息
     * </pre>
     */
    ByteString
    getExtendedInfoBytes();

    /**
     * <pre>
     * 国家代码
     * </pre>
     */
    String getCountryCode();
    /**
     * <pre>
     * 国家代码
     * </pre>
     */
    ByteString
    getCountryCodeBytes();

    /**
     * <pre>
     * 援助
     * </pre>
     */
    int getHelp();
}
/**
 * Protobuf type {@code GuildGetMembersResponse}
 */
public static final class GuildGetMembersResponse extends
        GeneratedMessageLite<
                GuildGetMembersResponse, GuildGetMembersResponse.Builder> implements
        GuildGetMembersResponseOrBuilder {
    private GuildGetMembersResponse() {
        member_ = emptyProtobufList();
    }
    public static final int MEMBER_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Player> member_;
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    @Override
    public List<Player> getMemberList() {
        return member_;
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    public List<? extends PlayerOrBuilder>
    getMemberOrBuilderList() {
        return member_;
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    @Override
    public int getMemberCount() {
        return member_.size();
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    @Override
    public Player getMember(int index) {
        return member_.get(index);
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    public PlayerOrBuilder getMemberOrBuilder(
            int index) {
        return member_.get(index);
    }
    private void ensureMemberIsMutable() {
        Internal.ProtobufList<Player> tmp = member_;
        if (!tmp.isModifiable()) {
            member_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void setMember(
            int index, Player value) {
        value.getClass();
        ensureMemberIsMutable();
        member_.set(index, value);
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void setMember(
            int index, Player.Builder builderForValue) {
        ensureMemberIsMutable();
        member_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void addMember(Player value) {
        value.getClass();
        ensureMemberIsMutable();
        member_.add(value);
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void addMember(
            int index, Player value) {
        value.getClass();
        ensureMemberIsMutable();
        member_.add(index, value);
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void addMember(
            Player.Builder builderForValue) {
        ensureMemberIsMutable();
        member_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void addMember(
            int index, Player.Builder builderForValue) {
        ensureMemberIsMutable();
        member_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void addAllMember(
            Iterable<? extends Player> values) {
        ensureMemberIsMutable();
        AbstractMessageLite.addAll(
                values, member_);
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void clearMember() {
        member_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 成员
     * </pre>
     *
     * <code>repeated Player member = 1;</code>
     */
    private void removeMember(int index) {
        ensureMemberIsMutable();
        member_.remove(index);
    }

    public static GuildGetMembersResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GuildGetMembersResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetMembersResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GuildGetMembersResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetMembersResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GuildGetMembersResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetMembersResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GuildGetMembersResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetMembersResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetMembersResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetMembersResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GuildGetMembersResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildGetMembersResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static GuildGetMembersResponse.Builder newBuilder(GuildGetMembersResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GuildGetMembersResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GuildGetMembersResponse, GuildGetMembersResponse.Builder> implements
            GuildGetMembersResponseOrBuilder {
        // Construct using com.zenratra.guildga.p.GuildGa.GuildGetMembersResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        @Override
        public List<Player> getMemberList() {
            return Collections.unmodifiableList(
                    instance.getMemberList());
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        @Override
        public int getMemberCount() {
            return instance.getMemberCount();
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        @Override
        public Player getMember(int index) {
            return instance.getMember(index);
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder setMember(
                int index, Player value) {
            copyOnWrite();
            instance.setMember(index, value);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder setMember(
                int index, Player.Builder builderForValue) {
            copyOnWrite();
            instance.setMember(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder addMember(Player value) {
            copyOnWrite();
            instance.addMember(value);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder addMember(
                int index, Player value) {
            copyOnWrite();
            instance.addMember(index, value);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder addMember(
                Player.Builder builderForValue) {
            copyOnWrite();
            instance.addMember(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder addMember(
                int index, Player.Builder builderForValue) {
            copyOnWrite();
            instance.addMember(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        public Builder addAllMember(
                Iterable<? extends Player> values) {
            copyOnWrite();
            instance.addAllMember(values);
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        @SuppressWarnings("unused")
        public Builder clearMember() {
            copyOnWrite();
            instance.clearMember();
            return this;
        }
        /**
         * <pre>
         * 成员
         * </pre>
         *
         * <code>repeated Player member = 1;</code>
         */
        @SuppressWarnings("unused")
        public Builder removeMember(int index) {
            copyOnWrite();
            instance.removeMember(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GuildGetMembersResponse();
            }
            case NEW_BUILDER: {
                return new GuildGetMembersResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "member_",
                        Player.class,
                };
                String info =
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GuildGetMembersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildGetMembersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GuildGetMembersResponse>(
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


    private static final GuildGetMembersResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GuildGetMembersResponse();
        GeneratedMessageLite.registerDefaultInstance(
                GuildGetMembersResponse.class, DEFAULT_INSTANCE);
    }

    public static GuildGetMembersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildGetMembersResponse> PARSER;

    public static Parser<GuildGetMembersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}

public interface GuildGetMembersResponseOrBuilder extends
        MessageLiteOrBuilder {
    Player getMember(int index);

    int getMemberCount();

    List<Player> getMemberList();
}
/**
 * Protobuf type {@code GuildGetMembersRequest}
 */
public static final class GuildGetMembersRequest extends
        GeneratedMessageLite<
                GuildGetMembersRequest, GuildGetMembersRequest.Builder> implements
        GuildGetMembersRequestOrBuilder {
    private GuildGetMembersRequest() {
        guildId_ = "";
        appKey_ = "";
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_;
    /**
     * <pre>
     * 行会id
     * </pre>
     *
     * <code>string guildId = 1;</code>
     */
    @Override
    public String getGuildId() {
        return guildId_;
    }
    /**
     * <pre>
     * 行会id
     * </pre>
     *
     * <code>string guildId = 1;</code>
     */
    @Override
    public ByteString
    getGuildIdBytes() {
        return ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     * 行会id
     * </pre>
     *
     * <code>string guildId = 1;</code>
     */
    private void setGuildId(
            String value) {
        value.getClass();

        guildId_ = value;
    }
    /**
     * <pre>
     * 行会id
     * </pre>
     *
     * <code>string guildId = 1;</code>
     */
    private void clearGuildId() {

        guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * 行会id
     * </pre>
     *
     * <code>string guildId = 1;</code>
     */
    private void setGuildIdBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        guildId_ = value.toStringUtf8();
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string appKey = 2;</code>
     */
    @Override
    public String getAppKey() {
        return appKey_;
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string appKey = 2;</code>
     */
    @Override
    public ByteString
    getAppKeyBytes() {
        return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string appKey = 2;</code>
     */
    private void setAppKey(
            String value) {
        value.getClass();

        appKey_ = value;
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string appKey = 2;</code>
     */
    private void clearAppKey() {

        appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string appKey = 2;</code>
     */
    private void setAppKeyBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    /**
     * <pre>
     * 平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     */
    @Override
    public int getPlatform() {
        return platform_;
    }
    /**
     * <pre>
     * 平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     */
    private void setPlatform(int value) {

        platform_ = value;
    }
    /**
     * <pre>
     * 平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     */
    private void clearPlatform() {

        platform_ = 0;
    }

    public static GuildGetMembersRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GuildGetMembersRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetMembersRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GuildGetMembersRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetMembersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GuildGetMembersRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetMembersRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GuildGetMembersRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetMembersRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetMembersRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetMembersRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GuildGetMembersRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildGetMembersRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static GuildGetMembersRequest.Builder newBuilder(GuildGetMembersRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GuildGetMembersRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GuildGetMembersRequest, GuildGetMembersRequest.Builder> implements
            GuildGetMembersRequestOrBuilder {
        // Construct using com.zenratra.guildga.p.GuildGa.GuildGetMembersRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 行会id
         * </pre>
         *
         * <code>string guildId = 1;</code>
         */
        @Override
        public String getGuildId() {
            return instance.getGuildId();
        }
        /**
         * <pre>
         * 行会id
         * </pre>
         *
         * <code>string guildId = 1;</code>
         */
        @Override
        public ByteString
        getGuildIdBytes() {
            return instance.getGuildIdBytes();
        }
        /**
         * <pre>
         * 行会id
         * </pre>
         *
         * <code>string guildId = 1;</code>
         */
        public Builder setGuildId(
                String value) {
            copyOnWrite();
            instance.setGuildId(value);
            return this;
        }
        /**
         * <pre>
         * 行会id
         * </pre>
         *
         * <code>string guildId = 1;</code>
         */
        @SuppressWarnings("unused")
        public Builder clearGuildId() {
            copyOnWrite();
            instance.clearGuildId();
            return this;
        }
        /**
         * <pre>
         * 行会id
         * </pre>
         *
         * <code>string guildId = 1;</code>
         */
        public Builder setGuildIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGuildIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>string appKey = 2;</code>
         */
        @Override
        public String getAppKey() {
            return instance.getAppKey();
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>string appKey = 2;</code>
         */
        @Override
        public ByteString
        getAppKeyBytes() {
            return instance.getAppKeyBytes();
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>string appKey = 2;</code>
         */
        public Builder setAppKey(
                String value) {
            copyOnWrite();
            instance.setAppKey(value);
            return this;
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>string appKey = 2;</code>
         */
        @SuppressWarnings("unused")
        public Builder clearAppKey() {
            copyOnWrite();
            instance.clearAppKey();
            return this;
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>string appKey = 2;</code>
         */
        public Builder setAppKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppKeyBytes(value);
            return this;
        }

        /**
         * <pre>
         * 平台
         * </pre>
         *
         * <code>uint32 platform = 3;</code>
         */
        @Override
        public int getPlatform() {
            return instance.getPlatform();
        }
        /**
         * <pre>
         * 平台
         * </pre>
         *
         * <code>uint32 platform = 3;</code>
         */
        public Builder setPlatform(int value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * <pre>
         * 平台
         * </pre>
         *
         * <code>uint32 platform = 3;</code>
         */
        @SuppressWarnings("unused")
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GuildGetMembersRequest();
            }
            case NEW_BUILDER: {
                return new GuildGetMembersRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "guildId_",
                        "appKey_",
                        "platform_",
                };
                String info =
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GuildGetMembersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildGetMembersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GuildGetMembersRequest>(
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


    private static final GuildGetMembersRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GuildGetMembersRequest();
        GeneratedMessageLite.registerDefaultInstance(
                GuildGetMembersRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildGetMembersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildGetMembersRequest> PARSER;

    public static Parser<GuildGetMembersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}

public interface GuildGetMembersRequestOrBuilder extends
        MessageLiteOrBuilder {
    String getAppKey();

    ByteString getAppKeyBytes();

    String getGuildId();

    ByteString getGuildIdBytes();

    int getPlatform();
}
}
