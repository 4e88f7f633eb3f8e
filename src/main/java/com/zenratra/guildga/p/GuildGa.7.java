package com.zenratra.guildga.p;

/*
 * Protobuf-lite message types, among them the user transfer request and the
 * guild expand request, with their parsers, builders and accessor interfaces.
 */
public final class GuildGa {
  public interface UserTransferRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    String getBundleId();
    /**
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    com.google.protobuf.ByteString
        getBundleIdBytes();

    /**
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <code>string old_user_id = 3;</code>
     * @return The oldUserId.
     */
    String getOldUserId();
    /**
     * <code>string old_user_id = 3;</code>
     * @return The bytes for oldUserId.
     */
    com.google.protobuf.ByteString
        getOldUserIdBytes();

    /**
     * <code>string new_user_id = 4;</code>
     * @return The newUserId.
     */
    String getNewUserId();
    /**
     * <code>string new_user_id = 4;</code>
     * @return The bytes for newUserId.
     */
    com.google.protobuf.ByteString
        getNewUserIdBytes();
  }
  public  static final class UserTransferRequest extends
      com.google.protobuf.GeneratedMessageLite<
          UserTransferRequest, UserTransferRequest.Builder> implements
      UserTransferRequestOrBuilder {
    private UserTransferRequest() {
      bundleId_ = "";
      oldUserId_ = "";
      newUserId_ = "";
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private String bundleId_;
    /**
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    @Override
    public String getBundleId() {
      return bundleId_;
    }
    /**
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    @Override
    public com.google.protobuf.ByteString
        getBundleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * <code>string bundle_id = 1;</code>
     * @param value The bundleId to set.
     */
    private void setBundleId(
        String value) {
      value.getClass();

      bundleId_ = value;
    }
    /**
     * <code>string bundle_id = 1;</code>
     */
    private void clearBundleId() {

      bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * <code>string bundle_id = 1;</code>
     * @param value The bytes for bundleId to set.
     */
    private void setBundleIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      bundleId_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    /**
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <code>uint32 platform = 2;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

      platform_ = value;
    }
    /**
     * <code>uint32 platform = 2;</code>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int OLD_USER_ID_FIELD_NUMBER = 3;
    private String oldUserId_;
    /**
     * <code>string old_user_id = 3;</code>
     * @return The oldUserId.
     */
    @Override
    public String getOldUserId() {
      return oldUserId_;
    }
    /**
     * <code>string old_user_id = 3;</code>
     * @return The bytes for oldUserId.
     */
    @Override
    public com.google.protobuf.ByteString
        getOldUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(oldUserId_);
    }
    /**
     * <code>string old_user_id = 3;</code>
     * @param value The oldUserId to set.
     */
    private void setOldUserId(
        String value) {
      value.getClass();

      oldUserId_ = value;
    }
    /**
     * <code>string old_user_id = 3;</code>
     */
    private void clearOldUserId() {

      oldUserId_ = getDefaultInstance().getOldUserId();
    }
    /**
     * <code>string old_user_id = 3;</code>
     * @param value The bytes for oldUserId to set.
     */
    private void setOldUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      oldUserId_ = value.toStringUtf8();

    }

    public static final int NEW_USER_ID_FIELD_NUMBER = 4;
    private String newUserId_;
    /**
     * <code>string new_user_id = 4;</code>
     * @return The newUserId.
     */
    @Override
    public String getNewUserId() {
      return newUserId_;
    }
    /**
     * <code>string new_user_id = 4;</code>
     * @return The bytes for newUserId.
     */
    @Override
    public com.google.protobuf.ByteString
        getNewUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(newUserId_);
    }
    /**
     * <code>string new_user_id = 4;</code>
     * @param value The newUserId to set.
     */
    private void setNewUserId(
        String value) {
      value.getClass();

      newUserId_ = value;
    }
    /**
     * <code>string new_user_id = 4;</code>
     */
    private void clearNewUserId() {

      newUserId_ = getDefaultInstance().getNewUserId();
    }
    /**
     * <code>string new_user_id = 4;</code>
     * @param value The bytes for newUserId to set.
     */
    private void setNewUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      newUserId_ = value.toStringUtf8();

    }

    public static UserTransferRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserTransferRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTransferRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserTransferRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTransferRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserTransferRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTransferRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserTransferRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTransferRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserTransferRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTransferRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserTransferRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserTransferRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserTransferRequest, Builder> implements
        UserTransferRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string bundle_id = 1;</code>
       * @return The bundleId.
       */
      @Override
      public String getBundleId() {
        return instance.getBundleId();
      }
      /**
       * <code>string bundle_id = 1;</code>
       * @return The bytes for bundleId.
       */
      @Override
      public com.google.protobuf.ByteString
          getBundleIdBytes() {
        return instance.getBundleIdBytes();
      }
      /**
       * <code>string bundle_id = 1;</code>
       * @param value The bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleId(
          String value) {
        copyOnWrite();
        instance.setBundleId(value);
        return this;
      }
      /**
       * <code>string bundle_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleId() {
        copyOnWrite();
        instance.clearBundleId();
        return this;
      }
      /**
       * <code>string bundle_id = 1;</code>
       * @param value The bytes for bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBundleIdBytes(value);
        return this;
      }

      /**
       * <code>uint32 platform = 2;</code>
       * @return The platform.
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <code>uint32 platform = 2;</code>
       * @param value The platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <code>uint32 platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <code>string old_user_id = 3;</code>
       * @return The oldUserId.
       */
      @Override
      public String getOldUserId() {
        return instance.getOldUserId();
      }
      /**
       * <code>string old_user_id = 3;</code>
       * @return The bytes for oldUserId.
       */
      @Override
      public com.google.protobuf.ByteString
          getOldUserIdBytes() {
        return instance.getOldUserIdBytes();
      }
      /**
       * <code>string old_user_id = 3;</code>
       * @param value The oldUserId to set.
       * @return This builder for chaining.
       */
      public Builder setOldUserId(
          String value) {
        copyOnWrite();
        instance.setOldUserId(value);
        return this;
      }
      /**
       * <code>string old_user_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOldUserId() {
        copyOnWrite();
        instance.clearOldUserId();
        return this;
      }
      /**
       * <code>string old_user_id = 3;</code>
       * @param value The bytes for oldUserId to set.
       * @return This builder for chaining.
       */
      public Builder setOldUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOldUserIdBytes(value);
        return this;
      }

      /**
       * <code>string new_user_id = 4;</code>
       * @return The newUserId.
       */
      @Override
      public String getNewUserId() {
        return instance.getNewUserId();
      }
      /**
       * <code>string new_user_id = 4;</code>
       * @return The bytes for newUserId.
       */
      @Override
      public com.google.protobuf.ByteString
          getNewUserIdBytes() {
        return instance.getNewUserIdBytes();
      }
      /**
       * <code>string new_user_id = 4;</code>
       * @param value The newUserId to set.
       * @return This builder for chaining.
       */
      public Builder setNewUserId(
          String value) {
        copyOnWrite();
        instance.setNewUserId(value);
        return this;
      }
      /**
       * <code>string new_user_id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearNewUserId() {
        copyOnWrite();
        instance.clearNewUserId();
        return this;
      }
      /**
       * <code>string new_user_id = 4;</code>
       * @param value The bytes for newUserId to set.
       * @return This builder for chaining.
       */
      public Builder setNewUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewUserIdBytes(value);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserTransferRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bundleId_",
              "platform_",
              "oldUserId_",
              "newUserId_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u000b\u0003\u0208\u0004\u0208";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserTransferRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UserTransferRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserTransferRequest>(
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


    private static final UserTransferRequest DEFAULT_INSTANCE;
    static {
      UserTransferRequest defaultInstance = new UserTransferRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserTransferRequest.class, defaultInstance);
    }

    public static UserTransferRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserTransferRequest> PARSER;

    public static com.google.protobuf.Parser<UserTransferRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildExpandRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string guild_id = 1;</code>
     * @return The guildId.
     */
    String getGuildId();
    /**
     * <code>string guild_id = 1;</code>
     * @return The bytes for guildId.
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();

    /**
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <code>uint32 max_number = 4;</code>
     * @return The maxNumber.
     */
    int getMaxNumber();
  }
  public  static final class GuildExpandRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildExpandRequest, GuildExpandRequest.Builder> implements
      GuildExpandRequestOrBuilder {
    private GuildExpandRequest() {
      guildId_ = "";
      appKey_ = "";
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_;
    /**
     * <code>string guild_id = 1;</code>
     * @return The guildId.
     */
    @Override
    public String getGuildId() {
      return guildId_;
    }
    /**
     * <code>string guild_id = 1;</code>
     * @return The bytes for guildId.
     */
    @Override
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <code>string guild_id = 1;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        String value) {
      value.getClass();

      guildId_ = value;
    }
    /**
     * <code>string guild_id = 1;</code>
     */
    private void clearGuildId() {

      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <code>string guild_id = 1;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();

    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <code>string app_key = 2;</code>
     * @param value The appKey to set.
     */
    private void setAppKey(
        String value) {
      value.getClass();

      appKey_ = value;
    }
    /**
     * <code>string app_key = 2;</code>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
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
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <code>uint32 platform = 3;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

      platform_ = value;
    }
    /**
     * <code>uint32 platform = 3;</code>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int MAX_NUMBER_FIELD_NUMBER = 4;
    private int maxNumber_;
    /**
     * <code>uint32 max_number = 4;</code>
     * @return The maxNumber.
     */
    @Override
    public int getMaxNumber() {
      return maxNumber_;
    }
    /**
     * <code>uint32 max_number = 4;</code>
     * @param value The maxNumber to set.
     */
    private void setMaxNumber(int value) {

      maxNumber_ = value;
    }
    /**
     * <code>uint32 max_number = 4;</code>
     */
    private void clearMaxNumber() {

      maxNumber_ = 0;
    }

    public static GuildExpandRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildExpandRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildExpandRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildExpandRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildExpandRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildExpandRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildExpandRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildExpandRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildExpandRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildExpandRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildExpandRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildExpandRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildExpandRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildExpandRequest, Builder> implements
        GuildExpandRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string guild_id = 1;</code>
       * @return The guildId.
       */
      @Override
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <code>string guild_id = 1;</code>
       * @return The bytes for guildId.
       */
      @Override
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <code>string guild_id = 1;</code>
       * @param value The guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildId(
          String value) {
        copyOnWrite();
        instance.setGuildId(value);
        return this;
      }
      /**
       * <code>string guild_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <code>string guild_id = 1;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      /**
       * <code>string app_key = 2;</code>
       * @return The appKey.
       */
      @Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <code>string app_key = 2;</code>
       * @return The bytes for appKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <code>string app_key = 2;</code>
       * @param value The appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       * <code>string app_key = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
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
       * <code>uint32 platform = 3;</code>
       * @return The platform.
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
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
       * <code>uint32 platform = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <code>uint32 max_number = 4;</code>
       * @return The maxNumber.
       */
      @Override
      public int getMaxNumber() {
        return instance.getMaxNumber();
      }
      /**
       * <code>uint32 max_number = 4;</code>
       * @param value The maxNumber to set.
       * @return This builder for chaining.
       */
      public Builder setMaxNumber(int value) {
        copyOnWrite();
        instance.setMaxNumber(value);
        return this;
      }
      /**
       * <code>uint32 max_number = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxNumber() {
        copyOnWrite();
        instance.clearMaxNumber();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildExpandRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "guildId_",
              "appKey_",
              "platform_",
              "maxNumber_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u000b\u0004\u000b";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildExpandRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildExpandRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildExpandRequest>(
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


    private static final GuildExpandRequest DEFAULT_INSTANCE;
    static {
      GuildExpandRequest defaultInstance = new GuildExpandRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildExpandRequest.class, defaultInstance);
    }

    public static GuildExpandRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildExpandRequest> PARSER;

    public static com.google.protobuf.Parser<GuildExpandRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
