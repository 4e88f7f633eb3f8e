package com.zenratra.guildga.p;

public final class GuildGa {
  public static final class GuildSyncUserInfoRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildSyncUserInfoRequest, GuildSyncUserInfoRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:GuildSyncUserInfoRequest)
      GuildSyncUserInfoRequestOrBuilder {
    private GuildSyncUserInfoRequest() {
      userId_ = "";
      appKey_ = "";
      name_ = "";
      icon_ = "";
      geo_ = "";
      extendedInfo_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }
  
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private java.lang.String appKey_;
    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    @java.lang.Override
    public java.lang.String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @param value The appKey to set.
     */
    private void setAppKey(
        java.lang.String value) {
      value.getClass();
  
      appKey_ = value;
    }
    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
    }
  
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    @java.lang.Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {
      
      platform_ = value;
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     */
    private void clearPlatform() {
      
      platform_ = 0;
    }
  
    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;
    /**
     * <pre>
     *等级
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     * @return The level.
     */
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     *等级
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <pre>
     *等级
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     */
    private void clearLevel() {
      
      level_ = 0;
    }
  
    public static final int NAME_FIELD_NUMBER = 5;
    private java.lang.String name_;
    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }
  
    public static final int ICON_FIELD_NUMBER = 6;
    private java.lang.String icon_;
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     * @return The icon.
     */
    @java.lang.Override
    public java.lang.String getIcon() {
      return icon_;
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     * @return The bytes for icon.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     * @param value The icon to set.
     */
    private void setIcon(
        java.lang.String value) {
      value.getClass();
  
      icon_ = value;
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     */
    private void clearIcon() {
      
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      icon_ = value.toStringUtf8();
    }
  
    public static final int GEO_FIELD_NUMBER = 7;
    private java.lang.String geo_;
    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     * @return The geo.
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     * @return The bytes for geo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     * @param value The geo to set.
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
  
      geo_ = value;
    }
    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
    }
  
    public static final int EXTENDED_INFO_FIELD_NUMBER = 8;
    private java.lang.String extendedInfo_;
    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     * @return The extendedInfo.
     */
    @java.lang.Override
    public java.lang.String getExtendedInfo() {
      return extendedInfo_;
    }
    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     * @return The bytes for extendedInfo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtendedInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extendedInfo_);
    }
    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     * @param value The extendedInfo to set.
     */
    private void setExtendedInfo(
        java.lang.String value) {
      value.getClass();
  
      extendedInfo_ = value;
    }
    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     */
    private void clearExtendedInfo() {
      
      extendedInfo_ = getDefaultInstance().getExtendedInfo();
    }
    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     * @param value The bytes for extendedInfo to set.
     */
    private void setExtendedInfoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      extendedInfo_ = value.toStringUtf8();
    }
  
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * <pre>
     *直接同步用户详情
     * </pre>
     *
     * Protobuf type {@code GuildSyncUserInfoRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:GuildSyncUserInfoRequest)
        com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequestOrBuilder {
      // Construct using com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *应用key
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @return The appKey.
       */
      @java.lang.Override
      public java.lang.String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <pre>
       *应用key
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @return The bytes for appKey.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <pre>
       *应用key
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @param value The appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       * <pre>
       *应用key
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * <pre>
       *应用key
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @param value The bytes for appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>uint32 platform = 3;</code>
       * @return The platform.
       */
      @java.lang.Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>uint32 platform = 3;</code>
       * @param value The platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>uint32 platform = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }
  
      /**
       * <pre>
       *等级
       * </pre>
       *
       * <code>uint32 level = 4;</code>
       * @return The level.
       */
      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <pre>
       *等级
       * </pre>
       *
       * <code>uint32 level = 4;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <pre>
       *等级
       * </pre>
       *
       * <code>uint32 level = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }
  
      /**
       * <pre>
       *名称
       * </pre>
       *
       * <code>string name = 5;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       *名称
       * </pre>
       *
       * <code>string name = 5;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       *名称
       * </pre>
       *
       * <code>string name = 5;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       *名称
       * </pre>
       *
       * <code>string name = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       *名称
       * </pre>
       *
       * <code>string name = 5;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *头像
       * </pre>
       *
       * <code>string icon = 6;</code>
       * @return The icon.
       */
      @java.lang.Override
      public java.lang.String getIcon() {
        return instance.getIcon();
      }
      /**
       * <pre>
       *头像
       * </pre>
       *
       * <code>string icon = 6;</code>
       * @return The bytes for icon.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <pre>
       *头像
       * </pre>
       *
       * <code>string icon = 6;</code>
       * @param value The icon to set.
       * @return This builder for chaining.
       */
      public Builder setIcon(
          java.lang.String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <pre>
       *头像
       * </pre>
       *
       * <code>string icon = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <pre>
       *头像
       * </pre>
       *
       * <code>string icon = 6;</code>
       * @param value The bytes for icon to set.
       * @return This builder for chaining.
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *区域
       * </pre>
       *
       * <code>string geo = 7;</code>
       * @return The geo.
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       * <pre>
       *区域
       * </pre>
       *
       * <code>string geo = 7;</code>
       * @return The bytes for geo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       * <pre>
       *区域
       * </pre>
       *
       * <code>string geo = 7;</code>
       * @param value The geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <pre>
       *区域
       * </pre>
       *
       * <code>string geo = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       * <pre>
       *区域
       * </pre>
       *
       * <code>string geo = 7;</code>
       * @param value The bytes for geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoBytes(value);
        return this;
      }
  
      /**
       * <pre>
       *扩展数据
       * </pre>
       *
       * <code>string extended_info = 8;</code>
       * @return The extendedInfo.
       */
      @java.lang.Override
      public java.lang.String getExtendedInfo() {
        return instance.getExtendedInfo();
      }
      /**
       * <pre>
       *扩展数据
       * </pre>
       *
       * <code>string extended_info = 8;</code>
       * @return The bytes for extendedInfo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtendedInfoBytes() {
        return instance.getExtendedInfoBytes();
      }
      /**
       * <pre>
       *扩展数据
       * </pre>
       *
       * <code>string extended_info = 8;</code>
       * @param value The extendedInfo to set.
       * @return This builder for chaining.
       */
      public Builder setExtendedInfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtendedInfo(value);
        return this;
      }
      /**
       * <pre>
       *扩展数据
       * </pre>
       *
       * <code>string extended_info = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtendedInfo() {
        copyOnWrite();
        instance.clearExtendedInfo();
        return this;
      }
      /**
       * <pre>
       *扩展数据
       * </pre>
       *
       * <code>string extended_info = 8;</code>
       * @param value The bytes for extendedInfo to set.
       * @return This builder for chaining.
       */
      public Builder setExtendedInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtendedInfoBytes(value);
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:GuildSyncUserInfoRequest)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "userId_",
              "appKey_",
              "platform_",
              "level_",
              "name_",
              "icon_",
              "geo_",
              "extendedInfo_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b" +
                "\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest>(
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
  
  
    // @@protoc_insertion_point(class_scope:GuildSyncUserInfoRequest)
    private static final com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest DEFAULT_INSTANCE;
    static {
      GuildSyncUserInfoRequest defaultInstance = new GuildSyncUserInfoRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildSyncUserInfoRequest.class, defaultInstance);
    }
  
    public static com.zenratra.guildga.p.GuildGa.GuildSyncUserInfoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<GuildSyncUserInfoRequest> PARSER;
  
    public static com.google.protobuf.Parser<GuildSyncUserInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildSyncUserInfoRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GuildSyncUserInfoRequest)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     *应用key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     *等级
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     * @return The level.
     */
    int getLevel();

    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <pre>
     *名称
     * </pre>
     *
     * <code>string name = 5;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     * @return The icon.
     */
    java.lang.String getIcon();
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string icon = 6;</code>
     * @return The bytes for icon.
     */
    com.google.protobuf.ByteString
        getIconBytes();

    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     * @return The geo.
     */
    java.lang.String getGeo();
    /**
     * <pre>
     *区域
     * </pre>
     *
     * <code>string geo = 7;</code>
     * @return The bytes for geo.
     */
    com.google.protobuf.ByteString
        getGeoBytes();

    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     * @return The extendedInfo.
     */
    java.lang.String getExtendedInfo();
    /**
     * <pre>
     *扩展数据
     * </pre>
     *
     * <code>string extended_info = 8;</code>
     * @return The bytes for extendedInfo.
     */
    com.google.protobuf.ByteString
        getExtendedInfoBytes();
  }
}
