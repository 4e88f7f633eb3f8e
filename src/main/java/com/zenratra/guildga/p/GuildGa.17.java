package com.zenratra.guildga.p;

public final class GuildGa {

  public static final class GuildModifyRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildModifyRequest, GuildModifyRequest.Builder> implements
      GuildModifyRequestOrBuilder {
    private GuildModifyRequest() {
      userId_ = "";
      appKey_ = "";
      guildId_ = "";
      name_ = "";
      badge_ = "";
      description_ = "";
      geo_ = "";
      extendedInfo_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    @java.lang.Override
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
      value.getClass();
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private java.lang.String appKey_;
    @java.lang.Override
    public java.lang.String getAppKey() {
      return appKey_;
    }
    @java.lang.Override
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
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    @java.lang.Override
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {
      
      platform_ = value;
    }
    private void clearPlatform() {
      
      platform_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private java.lang.String guildId_;
    @java.lang.Override
    public java.lang.String getGuildId() {
      return guildId_;
    }
    @java.lang.Override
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
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 5;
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
    private void setName(
        java.lang.String value) {
      value.getClass();

      name_ = value;
    }
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int BADGE_FIELD_NUMBER = 6;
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
    private void setBadge(
        java.lang.String value) {
      value.getClass();

      badge_ = value;
    }
    private void clearBadge() {
      
      badge_ = getDefaultInstance().getBadge();
    }
    private void setBadgeBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      badge_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 7;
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
    private void setDescription(
        java.lang.String value) {
      value.getClass();

      description_ = value;
    }
    private void clearDescription() {
      
      description_ = getDefaultInstance().getDescription();
    }
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 8;
    private int type_;
    @java.lang.Override
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 9;
    private int level_;
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    private void setLevel(int value) {
      
      level_ = value;
    }
    private void clearLevel() {
      
      level_ = 0;
    }

    public static final int GEO_FIELD_NUMBER = 10;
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
    private void setGeo(
        java.lang.String value) {
      value.getClass();

      geo_ = value;
    }
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
    }

    public static final int EXTENDED_INFO_FIELD_NUMBER = 11;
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
    private void setExtendedInfo(
        java.lang.String value) {
      value.getClass();

      extendedInfo_ = value;
    }
    private void clearExtendedInfo() {
      
      extendedInfo_ = getDefaultInstance().getExtendedInfo();
    }
    private void setExtendedInfoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
      extendedInfo_ = value.toStringUtf8();
    }

    public static final int RECOMMEND_INDEX_FIELD_NUMBER = 12;
    private int recommendIndex_;
    @java.lang.Override
    public int getRecommendIndex() {
      return recommendIndex_;
    }
    private void setRecommendIndex(int value) {
      
      recommendIndex_ = value;
    }
    private void clearRecommendIndex() {
      
      recommendIndex_ = 0;
    }

    public static GuildModifyRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildModifyRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildModifyRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildModifyRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildModifyRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildModifyRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildModifyRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildModifyRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildModifyRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildModifyRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildModifyRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildModifyRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildModifyRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildModifyRequest, Builder> implements
        GuildModifyRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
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
      public java.lang.String getName() {
        return instance.getName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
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
      public Builder setBadge(
          java.lang.String value) {
        copyOnWrite();
        instance.setBadge(value);
        return this;
      }
      public Builder clearBadge() {
        copyOnWrite();
        instance.clearBadge();
        return this;
      }
      public Builder setBadgeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBadgeBytes(value);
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
      public Builder setDescription(
          java.lang.String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      @java.lang.Override
      public int getType() {
        return instance.getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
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
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      public Builder setGeoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoBytes(value);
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
      public Builder setExtendedInfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtendedInfo(value);
        return this;
      }
      public Builder clearExtendedInfo() {
        copyOnWrite();
        instance.clearExtendedInfo();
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
      public Builder setRecommendIndex(int value) {
        copyOnWrite();
        instance.setRecommendIndex(value);
        return this;
      }
      public Builder clearRecommendIndex() {
        copyOnWrite();
        instance.clearRecommendIndex();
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
          return new GuildModifyRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "userId_",
              "appKey_",
              "platform_",
              "guildId_",
              "name_",
              "badge_",
              "description_",
              "type_",
              "level_",
              "geo_",
              "extendedInfo_",
              "recommendIndex_",
            };
            // Field layout descriptor read by the protobuf runtime.
            java.lang.String info =
                "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u000b\t\u000b\n\u0208" +
                "\u000b\u0208\f\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildModifyRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildModifyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildModifyRequest>(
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


    private static final GuildModifyRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GuildModifyRequest();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          GuildModifyRequest.class, DEFAULT_INSTANCE);
    }

    public static GuildModifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildModifyRequest> PARSER;

    public static com.google.protobuf.Parser<GuildModifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildModifyRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getUserId();
    com.google.protobuf.ByteString
        getUserIdBytes();

    java.lang.String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    java.lang.String getGuildId();
    com.google.protobuf.ByteString
        getGuildIdBytes();

    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    java.lang.String getBadge();
    com.google.protobuf.ByteString
        getBadgeBytes();

    java.lang.String getDescription();
    com.google.protobuf.ByteString
        getDescriptionBytes();

    int getType();

    int getLevel();

    java.lang.String getGeo();
    com.google.protobuf.ByteString
        getGeoBytes();

    java.lang.String getExtendedInfo();
    com.google.protobuf.ByteString
        getExtendedInfoBytes();

    int getRecommendIndex();
  }
}
