package com.zenratra.guildga.p;

public final class GuildGa {

  public static final class GuildSearchGuildRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildSearchGuildRequest, GuildSearchGuildRequest.Builder> implements
      GuildSearchGuildRequestOrBuilder {
    private GuildSearchGuildRequest() {
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";
    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    @Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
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
    private String appKey_ = "";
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

    public static final int KEYWORD_FIELD_NUMBER = 4;
    private String keyword_ = "";
    /**
     * <code>string keyword = 4;</code>
     * @return The keyword.
     */
    @Override
    public String getKeyword() {
      return keyword_;
    }
    /**
     * <code>string keyword = 4;</code>
     * @return The bytes for keyword.
     */
    @Override
    public com.google.protobuf.ByteString
        getKeywordBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(keyword_);
    }
    /**
     * <code>string keyword = 4;</code>
     * @param value The keyword to set.
     */
    private void setKeyword(
        String value) {
      value.getClass();
  
      keyword_ = value;
    }
    /**
     * <code>string keyword = 4;</code>
     */
    private void clearKeyword() {
      
      keyword_ = getDefaultInstance().getKeyword();
    }
    /**
     * <code>string keyword = 4;</code>
     * @param value The bytes for keyword to set.
     */
    private void setKeywordBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      keyword_ = value.toStringUtf8();
      
    }

    public static final int INDEX_FIELD_NUMBER = 5;
    private int index_;
    /**
     * <code>uint32 index = 5;</code>
     * @return The index.
     */
    @Override
    public int getIndex() {
      return index_;
    }
    /**
     * <code>uint32 index = 5;</code>
     * @param value The index to set.
     */
    private void setIndex(int value) {
      
      index_ = value;
    }
    /**
     * <code>uint32 index = 5;</code>
     */
    private void clearIndex() {
      
      index_ = 0;
    }

    public static final int NUMBER_FIELD_NUMBER = 6;
    private int number_;
    /**
     * <code>uint32 number = 6;</code>
     * @return The number.
     */
    @Override
    public int getNumber() {
      return number_;
    }
    /**
     * <code>uint32 number = 6;</code>
     * @param value The number to set.
     */
    private void setNumber(int value) {
      
      number_ = value;
    }
    /**
     * <code>uint32 number = 6;</code>
     */
    private void clearNumber() {
      
      number_ = 0;
    }

    public static GuildSearchGuildRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildSearchGuildRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildSearchGuildRequest parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildSearchGuildRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildSearchGuildRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildSearchGuildRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildSearchGuildRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildSearchGuildRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildSearchGuildRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildSearchGuildRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildSearchGuildRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildSearchGuildRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildSearchGuildRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GuildSearchGuildRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildSearchGuildRequest, Builder> implements
        GuildSearchGuildRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string user_id = 1;</code>
       * @return The userId.
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 1;</code>
       * @return The bytes for userId.
       */
      @Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 1;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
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
       * <code>string keyword = 4;</code>
       * @return The keyword.
       */
      @Override
      public String getKeyword() {
        return instance.getKeyword();
      }
      /**
       * <code>string keyword = 4;</code>
       * @return The bytes for keyword.
       */
      @Override
      public com.google.protobuf.ByteString
          getKeywordBytes() {
        return instance.getKeywordBytes();
      }
      /**
       * <code>string keyword = 4;</code>
       * @param value The keyword to set.
       * @return This builder for chaining.
       */
      public Builder setKeyword(
          String value) {
        copyOnWrite();
        instance.setKeyword(value);
        return this;
      }
      /**
       * <code>string keyword = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyword() {
        copyOnWrite();
        instance.clearKeyword();
        return this;
      }
      /**
       * <code>string keyword = 4;</code>
       * @param value The bytes for keyword to set.
       * @return This builder for chaining.
       */
      public Builder setKeywordBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeywordBytes(value);
        return this;
      }

      /**
       * <code>uint32 index = 5;</code>
       * @return The index.
       */
      @Override
      public int getIndex() {
        return instance.getIndex();
      }
      /**
       * <code>uint32 index = 5;</code>
       * @param value The index to set.
       * @return This builder for chaining.
       */
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * <code>uint32 index = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      /**
       * <code>uint32 number = 6;</code>
       * @return The number.
       */
      @Override
      public int getNumber() {
        return instance.getNumber();
      }
      /**
       * <code>uint32 number = 6;</code>
       * @param value The number to set.
       * @return This builder for chaining.
       */
      public Builder setNumber(int value) {
        copyOnWrite();
        instance.setNumber(value);
        return this;
      }
      /**
       * <code>uint32 number = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearNumber() {
        copyOnWrite();
        instance.clearNumber();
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
          return new GuildSearchGuildRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userId_",
              "appKey_",
              "platform_",
              "keyword_",
              "index_",
              "number_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u000B\u0004\u0208\u0005\u000B\u0006\u000B";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildSearchGuildRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildSearchGuildRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildSearchGuildRequest>(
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


    private static final GuildSearchGuildRequest DEFAULT_INSTANCE;
    static {
      GuildSearchGuildRequest defaultInstance = new GuildSearchGuildRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildSearchGuildRequest.class, defaultInstance);
    }

    public static GuildSearchGuildRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildSearchGuildRequest> PARSER;

    public static com.google.protobuf.Parser<GuildSearchGuildRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildSearchGuildRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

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
     * <code>string keyword = 4;</code>
     * @return The keyword.
     */
    String getKeyword();
    /**
     * <code>string keyword = 4;</code>
     * @return The bytes for keyword.
     */
    com.google.protobuf.ByteString
        getKeywordBytes();

    /**
     * <code>uint32 index = 5;</code>
     * @return The index.
     */
    int getIndex();

    /**
     * <code>uint32 number = 6;</code>
     * @return The number.
     */
    int getNumber();
  }

  public static final class GuildGetInfoRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildGetInfoRequest, GuildGetInfoRequest.Builder> implements
      GuildGetInfoRequestOrBuilder {
    private GuildGetInfoRequest() {
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_ = "";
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
    private String appKey_ = "";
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

    public static GuildGetInfoRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetInfoRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetInfoRequest parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetInfoRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetInfoRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetInfoRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetInfoRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetInfoRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetInfoRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetInfoRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetInfoRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildGetInfoRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GuildGetInfoRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildGetInfoRequest, Builder> implements
        GuildGetInfoRequestOrBuilder {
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
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildGetInfoRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "guildId_",
              "appKey_",
              "platform_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u000B";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildGetInfoRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildGetInfoRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildGetInfoRequest>(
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


    private static final GuildGetInfoRequest DEFAULT_INSTANCE;
    static {
      GuildGetInfoRequest defaultInstance = new GuildGetInfoRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildGetInfoRequest.class, defaultInstance);
    }

    public static GuildGetInfoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildGetInfoRequest> PARSER;

    public static com.google.protobuf.Parser<GuildGetInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildGetInfoRequestOrBuilder extends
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
  }
}
