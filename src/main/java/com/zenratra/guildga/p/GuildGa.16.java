package com.zenratra.guildga.p;

import com.google.protobuf.GeneratedMessageLite;

public final class GuildGa {
  /**
   * Request for modifying a guild's ordinary settings.
   */
  public static final class GuildOrdinaryModifyRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GuildOrdinaryModifyRequest, GuildOrdinaryModifyRequest.Builder> implements
      GuildOrdinaryModifyRequestOrBuilder {
    private GuildOrdinaryModifyRequest() {
      userId_ = "";
      appKey_ = "";
      guildId_ = "";
      extendedInfo_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * user id
     *
     * string user_id = 1;
     */
    public String getUserId() {
      return userId_;
    }
    /**
     * user id
     *
     * string user_id = 1;
     */
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * user id
     *
     * string user_id = 1;
     */
    private void setUserId(
        String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * user id
     *
     * string user_id = 1;
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * user id
     *
     * string user_id = 1;
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();

    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * app key
     *
     * string app_key = 2;
     */
    public String getAppKey() {
      return appKey_;
    }
    /**
     * app key
     *
     * string app_key = 2;
     */
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * app key
     *
     * string app_key = 2;
     */
    private void setAppKey(
        String value) {
      value.getClass();
  
      appKey_ = value;
    }
    /**
     * app key
     *
     * string app_key = 2;
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * app key
     *
     * string app_key = 2;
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
     * platform id
     *
     * uint32 platform = 3;
     */
    public int getPlatform() {
      return platform_;
    }
    /**
     * platform id
     *
     * uint32 platform = 3;
     */
    private void setPlatform(int value) {
      
      platform_ = value;
    }
    /**
     * platform id
     *
     * uint32 platform = 3;
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private String guildId_;
    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    public String getGuildId() {
      return guildId_;
    }
    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    private void setGuildId(
        String value) {
      value.getClass();
  
      guildId_ = value;
    }
    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    private void clearGuildId() {

      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();

    }

    public static final int EXTENDED_INFO_FIELD_NUMBER = 5;
    private String extendedInfo_;
    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    public String getExtendedInfo() {
      return extendedInfo_;
    }
    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    public com.google.protobuf.ByteString
        getExtendedInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extendedInfo_);
    }
    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    private void setExtendedInfo(
        String value) {
      value.getClass();
  
      extendedInfo_ = value;
    }
    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    private void clearExtendedInfo() {

      extendedInfo_ = getDefaultInstance().getExtendedInfo();
    }
    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    private void setExtendedInfoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      extendedInfo_ = value.toStringUtf8();

    }

    public static final int RECOMMEND_INDEX_FIELD_NUMBER = 6;
    private int recommendIndex_;
    /**
     * Recommendation index
     *
     * uint32 recommend_index = 6;
     */
    public int getRecommendIndex() {
      return recommendIndex_;
    }
    /**
     * Recommendation index
     *
     * uint32 recommend_index = 6;
     */
    private void setRecommendIndex(int value) {
      
      recommendIndex_ = value;
    }
    /**
     * Recommendation index
     *
     * uint32 recommend_index = 6;
     */
    private void clearRecommendIndex() {

      recommendIndex_ = 0;
    }

    public static GuildOrdinaryModifyRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildOrdinaryModifyRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildOrdinaryModifyRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildOrdinaryModifyRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildOrdinaryModifyRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildOrdinaryModifyRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildOrdinaryModifyRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link GuildOrdinaryModifyRequest}.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildOrdinaryModifyRequest, Builder> implements
        GuildOrdinaryModifyRequestOrBuilder {
      // Construct using com.zenratra.guildga.p.GuildGa.GuildOrdinaryModifyRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * user id
       *
       * string user_id = 1;
       */
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * user id
       *
       * string user_id = 1;
       */
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * user id
       *
       * string user_id = 1;
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * user id
       *
       * string user_id = 1;
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * user id
       *
       * string user_id = 1;
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * app key
       *
       * string app_key = 2;
       */
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * app key
       *
       * string app_key = 2;
       */
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * app key
       *
       * string app_key = 2;
       */
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       * app key
       *
       * string app_key = 2;
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * app key
       *
       * string app_key = 2;
       */
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      /**
       * platform id
       *
       * uint32 platform = 3;
       */
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * platform id
       *
       * uint32 platform = 3;
       */
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * platform id
       *
       * uint32 platform = 3;
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * Guild Id
       *
       * string guild_id = 4;
       */
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * Guild Id
       *
       * string guild_id = 4;
       */
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * Guild Id
       *
       * string guild_id = 4;
       */
      public Builder setGuildId(
          String value) {
        copyOnWrite();
        instance.setGuildId(value);
        return this;
      }
      /**
       * Guild Id
       *
       * string guild_id = 4;
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * Guild Id
       *
       * string guild_id = 4;
       */
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      /**
       * Extended information
       *
       * string extended_info = 5;
       */
      public String getExtendedInfo() {
        return instance.getExtendedInfo();
      }
      /**
       * Extended information
       *
       * string extended_info = 5;
       */
      public com.google.protobuf.ByteString
          getExtendedInfoBytes() {
        return instance.getExtendedInfoBytes();
      }
      /**
       * Extended information
       *
       * string extended_info = 5;
       */
      public Builder setExtendedInfo(
          String value) {
        copyOnWrite();
        instance.setExtendedInfo(value);
        return this;
      }
      /**
       * Extended information
       *
       * string extended_info = 5;
       */
      public Builder clearExtendedInfo() {
        copyOnWrite();
        instance.clearExtendedInfo();
        return this;
      }
      /**
       * Extended information
       *
       * string extended_info = 5;
       */
      public Builder setExtendedInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtendedInfoBytes(value);
        return this;
      }

      /**
       * Recommendation index
       *
       * uint32 recommend_index = 6;
       */
      public int getRecommendIndex() {
        return instance.getRecommendIndex();
      }
      /**
       * Recommendation index
       *
       * uint32 recommend_index = 6;
       */
      public Builder setRecommendIndex(int value) {
        copyOnWrite();
        instance.setRecommendIndex(value);
        return this;
      }
      /**
       * Recommendation index
       *
       * uint32 recommend_index = 6;
       */
      public Builder clearRecommendIndex() {
        copyOnWrite();
        instance.clearRecommendIndex();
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
          return new GuildOrdinaryModifyRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userId_",
              "appKey_",
              "platform_",
              "guildId_",
              "extendedInfo_",
              "recommendIndex_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildOrdinaryModifyRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildOrdinaryModifyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildOrdinaryModifyRequest>(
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


    private static final GuildOrdinaryModifyRequest DEFAULT_INSTANCE;
    static {
      GuildOrdinaryModifyRequest defaultInstance = new GuildOrdinaryModifyRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildOrdinaryModifyRequest.class, defaultInstance);
    }

    public static GuildOrdinaryModifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildOrdinaryModifyRequest> PARSER;

    public static com.google.protobuf.Parser<GuildOrdinaryModifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildOrdinaryModifyRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * user id
     *
     * string user_id = 1;
     */
    String getUserId();
    /**
     * user id
     *
     * string user_id = 1;
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * app key
     *
     * string app_key = 2;
     */
    String getAppKey();
    /**
     * app key
     *
     * string app_key = 2;
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * platform id
     *
     * uint32 platform = 3;
     */
    int getPlatform();

    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    String getGuildId();
    /**
     * Guild Id
     *
     * string guild_id = 4;
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();

    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    String getExtendedInfo();
    /**
     * Extended information
     *
     * string extended_info = 5;
     */
    com.google.protobuf.ByteString
        getExtendedInfoBytes();

    /**
     * Recommendation index
     *
     * uint32 recommend_index = 6;
     */
    int getRecommendIndex();
  }
}
