package com.zenratra.guildga.p;

public final class GuildGa {

    public static final class GuildInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    GuildInfo, GuildInfo.Builder> implements
            GuildInfoOrBuilder {
        private GuildInfo() {
            id_ = "";
            name_ = "";
            badge_ = "";
            ownerId_ = "";
            description_ = "";
            geo_ = "";
            extendedInfo_ = "";
        }

        private java.lang.String id_;

        @java.lang.Override
        public java.lang.String getId() {
            return id_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        private void clearId() {

            id_ = getDefaultInstance().getId();
        }

        private void setId(
                java.lang.String value) {
            value.getClass();

            id_ = value;
        }

        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            id_ = value.toStringUtf8();
        }

        private java.lang.String name_;

        @java.lang.Override
        public java.lang.String getName() {
            return name_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setName(
                java.lang.String value) {
            value.getClass();

            name_ = value;
        }

        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            name_ = value.toStringUtf8();
        }

        private java.lang.String badge_;

        @java.lang.Override
        public java.lang.String getBadge() {
            return badge_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getBadgeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(badge_);
        }

        private void clearBadge() {

            badge_ = getDefaultInstance().getBadge();
        }

        private void setBadge(
                java.lang.String value) {
            value.getClass();

            badge_ = value;
        }

        private void setBadgeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            badge_ = value.toStringUtf8();
        }

        private java.lang.String ownerId_;

        @java.lang.Override
        public java.lang.String getOwnerId() {
            return ownerId_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getOwnerIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ownerId_);
        }

        private void clearOwnerId() {

            ownerId_ = getDefaultInstance().getOwnerId();
        }

        private void setOwnerId(
                java.lang.String value) {
            value.getClass();

            ownerId_ = value;
        }

        private void setOwnerIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            ownerId_ = value.toStringUtf8();
        }

        private java.lang.String description_;

        @java.lang.Override
        public java.lang.String getDescription() {
            return description_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(description_);
        }

        private void clearDescription() {

            description_ = getDefaultInstance().getDescription();
        }

        private void setDescription(
                java.lang.String value) {
            value.getClass();

            description_ = value;
        }

        private void setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            description_ = value.toStringUtf8();
        }

        private long ctime_;

        @java.lang.Override
        public long getCtime() {
            return ctime_;
        }

        private void clearCtime() {

            ctime_ = 0L;
        }

        private void setCtime(long value) {

            ctime_ = value;
        }

        public static final int TYPE_FIELD_NUMBER = 7;
        private int type_;

        @java.lang.Override
        public int getType() {
            return type_;
        }

        private void clearType() {

            type_ = 0;
        }

        private void setType(int value) {

            type_ = value;
        }

        private int count_;

        @java.lang.Override
        public int getCount() {
            return count_;
        }

        private void clearCount() {

            count_ = 0;
        }

        private void setCount(int value) {

            count_ = value;
        }

        private int level_;

        @java.lang.Override
        public int getLevel() {
            return level_;
        }

        private void clearLevel() {

            level_ = 0;
        }

        private void setLevel(int value) {

            level_ = value;
        }

        private int help_;

        @java.lang.Override
        public int getHelp() {
            return help_;
        }

        private void clearHelp() {

            help_ = 0;
        }

        private void setHelp(int value) {

            help_ = value;
        }

        private long activityTime_;

        @java.lang.Override
        public long getActivityTime() {
            return activityTime_;
        }

        private void clearActivityTime() {

            activityTime_ = 0L;
        }

        private void setActivityTime(long value) {

            activityTime_ = value;
        }

        private int guildLevel_;

        @java.lang.Override
        public int getGuildLevel() {
            return guildLevel_;
        }

        private void clearGuildLevel() {

            guildLevel_ = 0;
        }

        private void setGuildLevel(int value) {

            guildLevel_ = value;
        }

        private java.lang.String geo_;

        @java.lang.Override
        public java.lang.String getGeo() {
            return geo_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getGeoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(geo_);
        }

        private void clearGeo() {

            geo_ = getDefaultInstance().getGeo();
        }

        private void setGeo(
                java.lang.String value) {
            value.getClass();

            geo_ = value;
        }

        private void setGeoBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            geo_ = value.toStringUtf8();
        }

        private int maxCount_;

        @java.lang.Override
        public int getMaxCount() {
            return maxCount_;
        }

        private void clearMaxCount() {

            maxCount_ = 0;
        }

        private void setMaxCount(int value) {

            maxCount_ = value;
        }

        private int apply_;

        @java.lang.Override
        public int getApply() {
            return apply_;
        }

        private void clearApply() {

            apply_ = 0;
        }

        private void setApply(int value) {

            apply_ = value;
        }

        public static final int SCORE_FIELD_NUMBER = 16;
        private long score_;

        @java.lang.Override
        public long getScore() {
            return score_;
        }

        private void clearScore() {

            score_ = 0L;
        }

        private void setScore(long value) {

            score_ = value;
        }

        private java.lang.String extendedInfo_;

        @java.lang.Override
        public java.lang.String getExtendedInfo() {
            return extendedInfo_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getExtendedInfoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(extendedInfo_);
        }

        private void clearExtendedInfo() {

            extendedInfo_ = getDefaultInstance().getExtendedInfo();
        }

        private void setExtendedInfo(
                java.lang.String value) {
            value.getClass();

            extendedInfo_ = value;
        }

        private void setExtendedInfoBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            extendedInfo_ = value.toStringUtf8();
        }

        public static final int RECOMMEND_INDEX_FIELD_NUMBER = 18;
        private int recommendIndex_;

        @java.lang.Override
        public int getRecommendIndex() {
            return recommendIndex_;
        }

        private void clearRecommendIndex() {

            recommendIndex_ = 0;
        }

        private void setRecommendIndex(int value) {

            recommendIndex_ = value;
        }

        private int activityType_;

        @java.lang.Override
        public int getActivityType() {
            return activityType_;
        }

        private void clearActivityType() {

            activityType_ = 0;
        }

        private void setActivityType(int value) {

            activityType_ = value;
        }

        public static GuildInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static GuildInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static GuildInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static GuildInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuildInfo parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static GuildInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildInfo parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GuildInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuildInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static GuildInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GuildInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GuildInfo, Builder> implements
                GuildInfoOrBuilder {
            // Construct using com.zenratra.guildga.p.GuildGa.GuildInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public java.lang.String getId() {
                return instance.getId();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getName() {
                return instance.getName();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getBadge() {
                return instance.getBadge();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getBadgeBytes() {
                return instance.getBadgeBytes();
            }

            public Builder clearBadge() {
                copyOnWrite();
                instance.clearBadge();
                return this;
            }

            public Builder setBadge(
                    java.lang.String value) {
                copyOnWrite();
                instance.setBadge(value);
                return this;
            }

            public Builder setBadgeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBadgeBytes(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getOwnerId() {
                return instance.getOwnerId();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getOwnerIdBytes() {
                return instance.getOwnerIdBytes();
            }

            public Builder clearOwnerId() {
                copyOnWrite();
                instance.clearOwnerId();
                return this;
            }

            public Builder setOwnerId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOwnerId(value);
                return this;
            }

            public Builder setOwnerIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOwnerIdBytes(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getDescription() {
                return instance.getDescription();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }

            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            public Builder setDescription(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            public Builder setDescriptionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }

            @java.lang.Override
            public long getCtime() {
                return instance.getCtime();
            }

            public Builder clearCtime() {
                copyOnWrite();
                instance.clearCtime();
                return this;
            }

            public Builder setCtime(long value) {
                copyOnWrite();
                instance.setCtime(value);
                return this;
            }

            @java.lang.Override
            public int getType() {
                return instance.getType();
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            @java.lang.Override
            public int getCount() {
                return instance.getCount();
            }

            public Builder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
            }

            public Builder setCount(int value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
            }

            @java.lang.Override
            public int getLevel() {
                return instance.getLevel();
            }

            public Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }

            public Builder setLevel(int value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }

            @java.lang.Override
            public int getHelp() {
                return instance.getHelp();
            }

            public Builder clearHelp() {
                copyOnWrite();
                instance.clearHelp();
                return this;
            }

            public Builder setHelp(int value) {
                copyOnWrite();
                instance.setHelp(value);
                return this;
            }

            @java.lang.Override
            public long getActivityTime() {
                return instance.getActivityTime();
            }

            public Builder clearActivityTime() {
                copyOnWrite();
                instance.clearActivityTime();
                return this;
            }

            public Builder setActivityTime(long value) {
                copyOnWrite();
                instance.setActivityTime(value);
                return this;
            }

            @java.lang.Override
            public int getGuildLevel() {
                return instance.getGuildLevel();
            }

            public Builder clearGuildLevel() {
                copyOnWrite();
                instance.clearGuildLevel();
                return this;
            }

            public Builder setGuildLevel(int value) {
                copyOnWrite();
                instance.setGuildLevel(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getGeo() {
                return instance.getGeo();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getGeoBytes() {
                return instance.getGeoBytes();
            }

            public Builder clearGeo() {
                copyOnWrite();
                instance.clearGeo();
                return this;
            }

            public Builder setGeo(
                    java.lang.String value) {
                copyOnWrite();
                instance.setGeo(value);
                return this;
            }

            public Builder setGeoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGeoBytes(value);
                return this;
            }

            @java.lang.Override
            public int getMaxCount() {
                return instance.getMaxCount();
            }

            public Builder clearMaxCount() {
                copyOnWrite();
                instance.clearMaxCount();
                return this;
            }

            public Builder setMaxCount(int value) {
                copyOnWrite();
                instance.setMaxCount(value);
                return this;
            }

            @java.lang.Override
            public int getApply() {
                return instance.getApply();
            }

            public Builder clearApply() {
                copyOnWrite();
                instance.clearApply();
                return this;
            }

            public Builder setApply(int value) {
                copyOnWrite();
                instance.setApply(value);
                return this;
            }

            @java.lang.Override
            public long getScore() {
                return instance.getScore();
            }

            public Builder clearScore() {
                copyOnWrite();
                instance.clearScore();
                return this;
            }

            public Builder setScore(long value) {
                copyOnWrite();
                instance.setScore(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getExtendedInfo() {
                return instance.getExtendedInfo();
            }

            @java.lang.Override
            public com.google.protobuf.ByteString
            getExtendedInfoBytes() {
                return instance.getExtendedInfoBytes();
            }

            public Builder clearExtendedInfo() {
                copyOnWrite();
                instance.clearExtendedInfo();
                return this;
            }

            public Builder setExtendedInfo(
                    java.lang.String value) {
                copyOnWrite();
                instance.setExtendedInfo(value);
                return this;
            }

            public Builder setExtendedInfoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExtendedInfoBytes(value);
                return this;
            }

            @java.lang.Override
            public int getRecommendIndex() {
                return instance.getRecommendIndex();
            }

            public Builder clearRecommendIndex() {
                copyOnWrite();
                instance.clearRecommendIndex();
                return this;
            }

            public Builder setRecommendIndex(int value) {
                copyOnWrite();
                instance.setRecommendIndex(value);
                return this;
            }

            @java.lang.Override
            public int getActivityType() {
                return instance.getActivityType();
            }

            public Builder clearActivityType() {
                copyOnWrite();
                instance.clearActivityType();
                return this;
            }

            public Builder setActivityType(int value) {
                copyOnWrite();
                instance.setActivityType(value);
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
                    return new GuildInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in wire order, described by the encoded schema below
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "id_",
                            "name_",
                            "badge_",
                            "ownerId_",
                            "description_",
                            "ctime_",
                            "type_",
                            "count_",
                            "level_",
                            "help_",
                            "activityTime_",
                            "guildLevel_",
                            "geo_",
                            "maxCount_",
                            "apply_",
                            "score_",
                            "extendedInfo_",
                            "recommendIndex_",
                            "activityType_",
                    };
                    java.lang.String info =
                            "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0003\u0007\u000b" +
                                    "\b\u000b\t\u000b\n\u000b\u000b\u0003\f\u000b\r\u0208\u000e\u000b" +
                                    "\u000f\u000b\u0010\u0002\u0011\u0208\u0012\u000b\u0013\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GuildInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GuildInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GuildInfo>(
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


        private static final GuildInfo DEFAULT_INSTANCE;

        static {
            GuildInfo defaultInstance = new GuildInfo();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GuildInfo.class, defaultInstance);
        }

        public static GuildInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GuildInfo> PARSER;

        public static com.google.protobuf.Parser<GuildInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface GuildInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.lang.String getId();

        com.google.protobuf.ByteString
        getIdBytes();

        java.lang.String getName();

        com.google.protobuf.ByteString
        getNameBytes();

        java.lang.String getBadge();

        com.google.protobuf.ByteString
        getBadgeBytes();

        java.lang.String getOwnerId();

        com.google.protobuf.ByteString
        getOwnerIdBytes();

        java.lang.String getDescription();

        com.google.protobuf.ByteString
        getDescriptionBytes();

        long getCtime();

        int getType();

        int getCount();

        int getLevel();

        int getHelp();

        long getActivityTime();

        int getGuildLevel();

        java.lang.String getGeo();

        com.google.protobuf.ByteString
        getGeoBytes();

        int getMaxCount();

        int getApply();

        long getScore();

        java.lang.String getExtendedInfo();

        com.google.protobuf.ByteString
        getExtendedInfoBytes();

        int getRecommendIndex();

        int getActivityType();
    }
}
