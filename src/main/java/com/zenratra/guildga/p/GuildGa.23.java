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

    public interface PlayerOrBuilder extends MessageLiteOrBuilder {

        String getUserId();

        com.google.protobuf.ByteString
        getUserIdBytes();

        String getUserName();

        com.google.protobuf.ByteString
        getUserNameBytes();

        int getHelp();

        String getUserIcon();

        com.google.protobuf.ByteString
        getUserIconBytes();

        long getLoginTime();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        int getRole();

        String getGuildId();

        ByteString getGuildIdBytes();

        long getGuildTime();

        int getLevel();

        long getScore();

        String getExtendedInfo();

        ByteString getExtendedInfoBytes();

        int getHelpsMade();

        int getHelpsReceived();

        long getId();

        String getGuildName();

        ByteString getGuildNameBytes();

        String getGuildBadge();

        ByteString getGuildBadgeBytes();

        int getActiveIndex();
    }

    public static final class GuildCreateRequest
            extends GeneratedMessageLite<GuildCreateRequest, GuildCreateRequest.Builder>
            implements GuildCreateRequestOrBuilder {
        public static final int APP_KEY_FIELD_NUMBER = 2;
        public static final int BADGE_FIELD_NUMBER = 5;
        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        public static final int EXTENDED_INFO_FIELD_NUMBER = 10;
        public static final int GEO_FIELD_NUMBER = 9;
        public static final int LEVEL_FIELD_NUMBER = 8;
        public static final int NAME_FIELD_NUMBER = 4;
        private static volatile Parser<GuildCreateRequest> PARSER;
        public static final int PLATFORM_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 7;
        public static final int USER_ID_FIELD_NUMBER = 1;
        private static final GuildCreateRequest DEFAULT_INSTANCE = new GuildCreateRequest();
        private int level_;
        private int platform_;
        private int type_;
        private String userId_ = "";
        private String appKey_ = "";
        private String name_ = "";
        private String badge_ = "";
        private String description_ = "";
        private String geo_ = "";
        private String extendedInfo_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GuildCreateRequest.class, DEFAULT_INSTANCE);
        }

        private GuildCreateRequest() {}

        private void clearAppKey() {
            appKey_ = getDefaultInstance().getAppKey();
        }

        private void clearBadge() {
            badge_ = getDefaultInstance().getBadge();
        }

        private void clearDescription() {
            description_ = getDefaultInstance().getDescription();
        }

        private void clearExtendedInfo() {
            extendedInfo_ = getDefaultInstance().getExtendedInfo();
        }

        private void clearGeo() {
            geo_ = getDefaultInstance().getGeo();
        }

        private void clearLevel() {
            level_ = 0;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void clearPlatform() {
            platform_ = 0;
        }

        private void clearType() {
            type_ = 0;
        }

        private void clearUserId() {
            userId_ = getDefaultInstance().getUserId();
        }

        public static GuildCreateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GuildCreateRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static GuildCreateRequest.Builder newBuilder(GuildCreateRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GuildCreateRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildCreateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildCreateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildCreateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildCreateRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildCreateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildCreateRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildCreateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildCreateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildCreateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildCreateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuildCreateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GuildCreateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppKey(String value) {
            value.getClass();
            appKey_ = value;
        }

        private void setAppKeyBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            appKey_ = value.toStringUtf8();
        }

        private void setBadge(String value) {
            value.getClass();
            badge_ = value;
        }

        private void setBadgeBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            badge_ = value.toStringUtf8();
        }

        private void setDescription(String value) {
            value.getClass();
            description_ = value;
        }

        private void setDescriptionBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            description_ = value.toStringUtf8();
        }

        private void setExtendedInfo(String value) {
            value.getClass();
            extendedInfo_ = value;
        }

        private void setExtendedInfoBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            extendedInfo_ = value.toStringUtf8();
        }

        private void setGeo(String value) {
            value.getClass();
            geo_ = value;
        }

        private void setGeoBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            geo_ = value.toStringUtf8();
        }

        private void setLevel(int value) {
            level_ = value;
        }

        private void setName(String value) {
            value.getClass();
            name_ = value;
        }

        private void setNameBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        private void setPlatform(int value) {
            platform_ = value;
        }

        private void setType(int value) {
            type_ = value;
        }

        private void setUserId(String value) {
            value.getClass();
            userId_ = value;
        }

        private void setUserIdBytes(ByteString value) {
            value.getClass();
            GeneratedMessageLite.checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();
        }

        // Dispatch entry point used by the protobuf-lite runtime.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GuildCreateRequest();
                case NEW_BUILDER:
                    return new GuildCreateRequest.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"userId_", "appKey_", "platform_", "name_", "badge_", "description_", "type_",
                                "level_", "geo_", "extendedInfo_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000b\b\u000b\t\u0208\n\u0208",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<GuildCreateRequest> parser = PARSER;
                        if (parser == null) {
                            synchronized (GuildCreateRequest.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAppKey() {
            return appKey_;
        }

        @Override
        public ByteString getAppKeyBytes() {
            return ByteString.copyFromUtf8(appKey_);
        }

        @Override
        public String getBadge() {
            return badge_;
        }

        @Override
        public ByteString getBadgeBytes() {
            return ByteString.copyFromUtf8(badge_);
        }

        @Override
        public String getDescription() {
            return description_;
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(description_);
        }

        @Override
        public String getExtendedInfo() {
            return extendedInfo_;
        }

        @Override
        public ByteString getExtendedInfoBytes() {
            return ByteString.copyFromUtf8(extendedInfo_);
        }

        @Override
        public String getGeo() {
            return geo_;
        }

        @Override
        public ByteString getGeoBytes() {
            return ByteString.copyFromUtf8(geo_);
        }

        @Override
        public int getLevel() {
            return level_;
        }

        @Override
        public String getName() {
            return name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        @Override
        public int getPlatform() {
            return platform_;
        }

        @Override
        public int getType() {
            return type_;
        }

        @Override
        public String getUserId() {
            return userId_;
        }

        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(userId_);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<GuildCreateRequest, GuildCreateRequest.Builder>
                implements GuildCreateRequestOrBuilder {
            private Builder() {
                super(GuildCreateRequest.DEFAULT_INSTANCE);
            }

            public GuildCreateRequest.Builder clearAppKey() {
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            public GuildCreateRequest.Builder clearBadge() {
                copyOnWrite();
                instance.clearBadge();
                return this;
            }

            public GuildCreateRequest.Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            public GuildCreateRequest.Builder clearExtendedInfo() {
                copyOnWrite();
                instance.clearExtendedInfo();
                return this;
            }

            public GuildCreateRequest.Builder clearGeo() {
                copyOnWrite();
                instance.clearGeo();
                return this;
            }

            public GuildCreateRequest.Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }

            public GuildCreateRequest.Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public GuildCreateRequest.Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            public GuildCreateRequest.Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            public GuildCreateRequest.Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            @Override
            public String getAppKey() {
                return instance.getAppKey();
            }

            @Override
            public ByteString getAppKeyBytes() {
                return instance.getAppKeyBytes();
            }

            @Override
            public String getBadge() {
                return instance.getBadge();
            }

            @Override
            public ByteString getBadgeBytes() {
                return instance.getBadgeBytes();
            }

            @Override
            public String getDescription() {
                return instance.getDescription();
            }

            @Override
            public ByteString getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }

            @Override
            public String getExtendedInfo() {
                return instance.getExtendedInfo();
            }

            @Override
            public ByteString getExtendedInfoBytes() {
                return instance.getExtendedInfoBytes();
            }

            @Override
            public String getGeo() {
                return instance.getGeo();
            }

            @Override
            public ByteString getGeoBytes() {
                return instance.getGeoBytes();
            }

            @Override
            public int getLevel() {
                return instance.getLevel();
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            @Override
            public int getPlatform() {
                return instance.getPlatform();
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            @Override
            public String getUserId() {
                return instance.getUserId();
            }

            @Override
            public ByteString getUserIdBytes() {
                return instance.getUserIdBytes();
            }

            public GuildCreateRequest.Builder setAppKey(String value) {
                copyOnWrite();
                instance.setAppKey(value);
                return this;
            }

            public GuildCreateRequest.Builder setAppKeyBytes(ByteString value) {
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }

            public GuildCreateRequest.Builder setBadge(String value) {
                copyOnWrite();
                instance.setBadge(value);
                return this;
            }

            public GuildCreateRequest.Builder setBadgeBytes(ByteString value) {
                copyOnWrite();
                instance.setBadgeBytes(value);
                return this;
            }

            public GuildCreateRequest.Builder setDescription(String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            public GuildCreateRequest.Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }

            public GuildCreateRequest.Builder setExtendedInfo(String value) {
                copyOnWrite();
                instance.setExtendedInfo(value);
                return this;
            }

            public GuildCreateRequest.Builder setExtendedInfoBytes(ByteString value) {
                copyOnWrite();
                instance.setExtendedInfoBytes(value);
                return this;
            }

            public GuildCreateRequest.Builder setGeo(String value) {
                copyOnWrite();
                instance.setGeo(value);
                return this;
            }

            public GuildCreateRequest.Builder setGeoBytes(ByteString value) {
                copyOnWrite();
                instance.setGeoBytes(value);
                return this;
            }

            public GuildCreateRequest.Builder setLevel(int value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }

            public GuildCreateRequest.Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public GuildCreateRequest.Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            public GuildCreateRequest.Builder setPlatform(int value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }

            public GuildCreateRequest.Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public GuildCreateRequest.Builder setUserId(String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            public GuildCreateRequest.Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }
        }
    }

    public interface GuildCreateRequestOrBuilder extends MessageLiteOrBuilder {
        String getAppKey();

        ByteString getAppKeyBytes();

        String getBadge();

        ByteString getBadgeBytes();

        String getDescription();

        ByteString getDescriptionBytes();

        String getExtendedInfo();

        ByteString getExtendedInfoBytes();

        String getGeo();

        ByteString getGeoBytes();

        int getLevel();

        String getName();

        ByteString getNameBytes();

        int getPlatform();

        int getType();

        String getUserId();

        ByteString getUserIdBytes();
    }

    public static final class Player extends
            GeneratedMessageLite<Player, Player.Builder> implements PlayerOrBuilder {

        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int USER_NAME_FIELD_NUMBER = 2;
        public static final int USER_ICON_FIELD_NUMBER = 3;
        public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
        public static final int ROLE_FIELD_NUMBER = 5;
        public static final int GUILD_ID_FIELD_NUMBER = 6;
        public static final int GUILD_TIME_FIELD_NUMBER = 7;
        public static final int LEVEL_FIELD_NUMBER = 8;
        public static final int HELP_FIELD_NUMBER = 9;
        public static final int LOGIN_TIME_FIELD_NUMBER = 10;
        public static final int EXTENDED_INFO_FIELD_NUMBER = 11;
        public static final int SCORE_FIELD_NUMBER = 12;
        public static final int HELPSMADE_FIELD_NUMBER = 13;
        public static final int HELPSRECEIVED_FIELD_NUMBER = 14;
        public static final int ID_FIELD_NUMBER = 15;
        public static final int GUILD_NAME_FIELD_NUMBER = 16;
        public static final int GUILD_BADGE_FIELD_NUMBER = 17;
        public static final int ACTIVE_INDEX_FIELD_NUMBER = 18;
        public static final int LIKES_FIELD_NUMBER = 19;
        private static volatile Parser<Player> PARSER;
        private static final Player DEFAULT_INSTANCE = new Player();
        private int activeIndex_;
        private long guildTime_;
        private int help_;
        private int helpsMade_;
        private int helpsReceived_;
        private long id_;
        private int level_;
        private int likes_;
        private long loginTime_;
        private int role_;
        private long score_;
        private String userId_ = "";
        private String userName_ = "";
        private String userIcon_ = "";
        private String countryCode_ = "";
        private String guildId_ = "";
        private String extendedInfo_ = "";
        private String guildName_ = "";
        private String guildBadge_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Player.class, DEFAULT_INSTANCE);
        }

        private Player() {}

        private void clearActiveIndex() {

            activeIndex_ = 0;
        }

        private void clearCountryCode() {

            countryCode_ = getDefaultInstance().getCountryCode();
        }

        private void clearExtendedInfo() {

            extendedInfo_ = getDefaultInstance().getExtendedInfo();
        }

        private void clearGuildBadge() {

            guildBadge_ = getDefaultInstance().getGuildBadge();
        }

        private void clearGuildId() {

            guildId_ = getDefaultInstance().getGuildId();
        }

        private void clearGuildName() {

            guildName_ = getDefaultInstance().getGuildName();
        }

        private void clearGuildTime() {

            guildTime_ = 0L;
        }

        private void clearHelp() {

            help_ = 0;
        }

        private void clearHelpsMade() {

            helpsMade_ = 0;
        }

        private void clearHelpsReceived() {

            helpsReceived_ = 0;
        }

        private void clearId() {

            id_ = 0L;
        }

        private void clearLevel() {

            level_ = 0;
        }

        private void clearLikes() {

            likes_ = 0;
        }

        private void clearLoginTime() {

            loginTime_ = 0L;
        }

        private void clearRole() {

            role_ = 0;
        }

        private void clearScore() {

            score_ = 0L;
        }

        private void clearUserIcon() {

            userIcon_ = getDefaultInstance().getUserIcon();
        }

        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }

        private void clearUserName() {

            userName_ = getDefaultInstance().getUserName();
        }

        public static Player getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Player.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Player.Builder newBuilder(Player prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

    }

}
