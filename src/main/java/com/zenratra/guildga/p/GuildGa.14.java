package com.zenratra.guildga.p;

public final class GuildGa {

  public static final class GuildGetRecommondedGuildsRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildGetRecommondedGuildsRequest, GuildGetRecommondedGuildsRequest.Builder>
      implements GuildGetRecommondedGuildsRequestOrBuilder {
    private GuildGetRecommondedGuildsRequest() {
      userId_ = "";
      appKey_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void setUserId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userId_ = value;
    }
    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    /**
     * <code>uint32 platform = 3;</code>
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <code>uint32 platform = 3;</code>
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

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;
    /**
     * <code>uint32 level = 4;</code>
     */
    @Override
    public int getLevel() {
      return level_;
    }
    /**
     * <code>uint32 level = 4;</code>
     */
    private void setLevel(int value) {

      level_ = value;
    }
    /**
     * <code>uint32 level = 4;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static final int INDEX_FIELD_NUMBER = 5;
    private int index_;
    /**
     * <code>uint32 index = 5;</code>
     */
    @Override
    public int getIndex() {
      return index_;
    }
    /**
     * <code>uint32 index = 5;</code>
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
     */
    @Override
    public int getNumber() {
      return number_;
    }
    /**
     * <code>uint32 number = 6;</code>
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

    public static GuildGetRecommondedGuildsRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildGetRecommondedGuildsRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedGuildsRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedGuildsRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildGetRecommondedGuildsRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildGetRecommondedGuildsRequest, Builder>
        implements GuildGetRecommondedGuildsRequestOrBuilder {
      // Construct using GuildGa.GuildGetRecommondedGuildsRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 用户id(uid)
       * </pre>
       *
       * <code>string user_id = 1;</code>
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * 用户id(uid)
       * </pre>
       *
       * <code>string user_id = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       * 用户id(uid)
       * </pre>
       *
       * <code>string user_id = 1;</code>
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       * 用户id(uid)
       * </pre>
       *
       * <code>string user_id = 1;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <pre>
       * 用户id(uid)
       * </pre>
       *
       * <code>string user_id = 1;</code>
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * appKey
       * </pre>
       *
       * <code>string app_key = 2;</code>
       */
      @Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <pre>
       * appKey
       * </pre>
       *
       * <code>string app_key = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <pre>
       * appKey
       * </pre>
       *
       * <code>string app_key = 2;</code>
       */
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       * <pre>
       * appKey
       * </pre>
       *
       * <code>string app_key = 2;</code>
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * <pre>
       * appKey
       * </pre>
       *
       * <code>string app_key = 2;</code>
       */
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      /**
       * <code>uint32 platform = 3;</code>
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <code>uint32 platform = 3;</code>
       */
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <code>uint32 platform = 3;</code>
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <code>uint32 level = 4;</code>
       */
      @Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>uint32 level = 4;</code>
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>uint32 level = 4;</code>
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <code>uint32 index = 5;</code>
       */
      @Override
      public int getIndex() {
        return instance.getIndex();
      }
      /**
       * <code>uint32 index = 5;</code>
       */
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * <code>uint32 index = 5;</code>
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      /**
       * <code>uint32 number = 6;</code>
       */
      @Override
      public int getNumber() {
        return instance.getNumber();
      }
      /**
       * <code>uint32 number = 6;</code>
       */
      public Builder setNumber(int value) {
        copyOnWrite();
        instance.setNumber(value);
        return this;
      }
      /**
       * <code>uint32 number = 6;</code>
       */
      public Builder clearNumber() {
        copyOnWrite();
        instance.clearNumber();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildGetRecommondedGuildsRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userId_",
              "appKey_",
              "platform_",
              "level_",
              "index_",
              "number_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildGetRecommondedGuildsRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildGetRecommondedGuildsRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildGetRecommondedGuildsRequest>(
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


    private static final GuildGetRecommondedGuildsRequest DEFAULT_INSTANCE;
    static {
      GuildGetRecommondedGuildsRequest defaultInstance = new GuildGetRecommondedGuildsRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildGetRecommondedGuildsRequest.class, defaultInstance);
    }

    public static GuildGetRecommondedGuildsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildGetRecommondedGuildsRequest> PARSER;

    public static com.google.protobuf.Parser<GuildGetRecommondedGuildsRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildGetRecommondedGuildsRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    String getUserId();
    /**
     * <pre>
     * 用户id(uid)
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    String getAppKey();
    /**
     * <pre>
     * appKey
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <code>uint32 platform = 3;</code>
     */
    int getPlatform();

    /**
     * <code>uint32 level = 4;</code>
     */
    int getLevel();

    /**
     * <code>uint32 index = 5;</code>
     */
    int getIndex();

    /**
     * <code>uint32 number = 6;</code>
     */
    int getNumber();
  }
}
