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
  public interface GuildDismissRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    ByteString
        getUserIdBytes();

    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    ByteString
        getAppKeyBytes();

    /**
     * <pre>
     * 平台类型
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The guildId.
     */
    String getGuildId();
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The bytes for guildId.
     */
    ByteString
        getGuildIdBytes();
  }
  /**
   * <pre>
   * 解散公会请求
   * </pre>
   */
  public static final class GuildDismissRequest extends
      GeneratedMessageLite<
          GuildDismissRequest, GuildDismissRequest.Builder> implements
      GuildDismissRequestOrBuilder {
    private GuildDismissRequest() {
      userId_ = "";
      appKey_ = "";
      guildId_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    public String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    public ByteString
        getUserIdBytes() {
      return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    public ByteString
        getAppKeyBytes() {
      return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @param value The appKey to set.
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
     * <code>string app_key = 2;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @param value The bytes for appKey to set.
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
     * 平台类型
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 平台类型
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
     * 平台类型
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     */
    private void clearPlatform() {
      
      platform_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private String guildId_;
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The guildId.
     */
    public String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The bytes for guildId.
     */
    public ByteString
        getGuildIdBytes() {
      return ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        String value) {
      value.getClass();
  
      guildId_ = value;
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     */
    private void clearGuildId() {
      
      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
      
    }

    public static GuildDismissRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return (GuildDismissRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildDismissRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildDismissRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildDismissRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (GuildDismissRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildDismissRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildDismissRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildDismissRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (GuildDismissRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildDismissRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildDismissRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildDismissRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildDismissRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildDismissRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildDismissRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildDismissRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildDismissRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildDismissRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 解散公会请求
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildDismissRequest, Builder> implements
        GuildDismissRequestOrBuilder {
      // Construct using GuildDismissRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 玩家ID
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The userId.
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * 玩家ID
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The bytes for userId.
       */
      @Override
      public ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       * 玩家ID
       * </pre>
       *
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
       * <pre>
       * 玩家ID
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
       * 玩家ID
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 游戏id
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @return The appKey.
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
       * <code>string app_key = 2;</code>
       * @return The bytes for appKey.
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
       * <pre>
       * 游戏id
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
       * 游戏id
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @param value The bytes for appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 平台类型
       * </pre>
       *
       * <code>uint32 platform = 3;</code>
       * @return The platform.
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 平台类型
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
       * 平台类型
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
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @return The guildId.
       */
      @Override
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @return The bytes for guildId.
       */
      @Override
      public ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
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
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildDismissRequest();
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
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u000b\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuildDismissRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildDismissRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildDismissRequest>(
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


    private static final GuildDismissRequest DEFAULT_INSTANCE;
    static {
      GuildDismissRequest defaultInstance = new GuildDismissRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildDismissRequest.class, defaultInstance);
    }

    public static GuildDismissRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildDismissRequest> PARSER;

    public static Parser<GuildDismissRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildQuitRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    ByteString
        getUserIdBytes();

    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    ByteString
        getAppKeyBytes();

    /**
     * <pre>
     * 平台类型
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The guildId.
     */
    String getGuildId();
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The bytes for guildId.
     */
    ByteString
        getGuildIdBytes();
  }
  /**
   * <pre>
   * 退出公会请求
   * </pre>
   */
  public static final class GuildQuitRequest extends
      GeneratedMessageLite<
          GuildQuitRequest, GuildQuitRequest.Builder> implements
      GuildQuitRequestOrBuilder {
    private GuildQuitRequest() {
      userId_ = "";
      appKey_ = "";
      guildId_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    public String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    public ByteString
        getUserIdBytes() {
      return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 玩家ID
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    public ByteString
        getAppKeyBytes() {
      return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @param value The appKey to set.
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
     * <code>string app_key = 2;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @param value The bytes for appKey to set.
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
     * 平台类型
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 平台类型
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
     * 平台类型
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     */
    private void clearPlatform() {
      
      platform_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private String guildId_;
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The guildId.
     */
    public String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @return The bytes for guildId.
     */
    public ByteString
        getGuildIdBytes() {
      return ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        String value) {
      value.getClass();
  
      guildId_ = value;
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     */
    private void clearGuildId() {
      
      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * 公会ID
     * </pre>
     *
     * <code>string guild_id = 4;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
      
    }

    public static GuildQuitRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return (GuildQuitRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildQuitRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildQuitRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildQuitRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (GuildQuitRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildQuitRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildQuitRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildQuitRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (GuildQuitRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildQuitRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildQuitRequest) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildQuitRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildQuitRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildQuitRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildQuitRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildQuitRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildQuitRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildQuitRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 退出公会请求
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildQuitRequest, Builder> implements
        GuildQuitRequestOrBuilder {
      // Construct using GuildQuitRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 玩家ID
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The userId.
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * 玩家ID
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The bytes for userId.
       */
      @Override
      public ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       * 玩家ID
       * </pre>
       *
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
       * <pre>
       * 玩家ID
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
       * 玩家ID
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 游戏id
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @return The appKey.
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
       * <code>string app_key = 2;</code>
       * @return The bytes for appKey.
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
       * <pre>
       * 游戏id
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
       * 游戏id
       * </pre>
       *
       * <code>string app_key = 2;</code>
       * @param value The bytes for appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 平台类型
       * </pre>
       *
       * <code>uint32 platform = 3;</code>
       * @return The platform.
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 平台类型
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
       * 平台类型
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
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @return The guildId.
       */
      @Override
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @return The bytes for guildId.
       */
      @Override
      public ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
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
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       * 公会ID
       * </pre>
       *
       * <code>string guild_id = 4;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildQuitRequest();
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
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u000b\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuildQuitRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildQuitRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildQuitRequest>(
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


    private static final GuildQuitRequest DEFAULT_INSTANCE;
    static {
      GuildQuitRequest defaultInstance = new GuildQuitRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildQuitRequest.class, defaultInstance);
    }

    public static GuildQuitRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildQuitRequest> PARSER;

    public static Parser<GuildQuitRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
