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

  public interface GuildGetRecommondedUsersRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     * @return The guildId.
     */
    String getGuildId();
    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     * @return The bytes for guildId.
     */
    ByteString
        getGuildIdBytes();

    /**
     * <pre>
     * app key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <pre>
     * app key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    ByteString
        getAppKeyBytes();

    /**
     * <pre>
     * platform
     * </pre>
     *
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * level
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     * @return The level.
     */
    int getLevel();

    /**
     * <pre>
     * index
     * </pre>
     *
     * <code>uint32 index = 5;</code>
     * @return The index.
     */
    int getIndex();

    /**
     * <pre>
     * number
     * </pre>
     *
     * <code>uint32 number = 6;</code>
     * @return The number.
     */
    int getNumber();
  }
  /**
   * <pre>
   * get recommond user request
   * </pre>
   */
  public static final class GuildGetRecommondedUsersRequest extends
      GeneratedMessageLite<
          GuildGetRecommondedUsersRequest, GuildGetRecommondedUsersRequest.Builder> implements
          GuildGetRecommondedUsersRequestOrBuilder {
    private GuildGetRecommondedUsersRequest() {
      guildId_ = "";
      appKey_ = "";
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_;
    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     * @return The guildId.
     */
    @Override
    public String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     * @return The bytes for guildId.
     */
    @Override
    public ByteString
        getGuildIdBytes() {
      return ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        String value) {
      value.getClass();

      guildId_ = value;
    }
    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     */
    private void clearGuildId() {

      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * guild id
     * </pre>
     *
     * <code>string guild_id = 1;</code>
     * @param value The bytes for guildId to set.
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
     * app key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The appKey.
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     * app key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     * @return The bytes for appKey.
     */
    @Override
    public ByteString
        getAppKeyBytes() {
      return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * app key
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
     * app key
     * </pre>
     *
     * <code>string app_key = 2;</code>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * app key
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
     * platform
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
     * platform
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
     * platform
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
     * level
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     * @return The level.
     */
    @Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     * level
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
     * level
     * </pre>
     *
     * <code>uint32 level = 4;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static final int INDEX_FIELD_NUMBER = 5;
    private int index_;
    /**
     * <pre>
     * index
     * </pre>
     *
     * <code>uint32 index = 5;</code>
     * @return The index.
     */
    @Override
    public int getIndex() {
      return index_;
    }
    /**
     * <pre>
     * index
     * </pre>
     *
     * <code>uint32 index = 5;</code>
     * @param value The index to set.
     */
    private void setIndex(int value) {

      index_ = value;
    }
    /**
     * <pre>
     * index
     * </pre>
     *
     * <code>uint32 index = 5;</code>
     */
    private void clearIndex() {

      index_ = 0;
    }

    public static final int NUMBER_FIELD_NUMBER = 6;
    private int number_;
    /**
     * <pre>
     * number
     * </pre>
     *
     * <code>uint32 number = 6;</code>
     * @return The number.
     */
    @Override
    public int getNumber() {
      return number_;
    }
    /**
     * <pre>
     * number
     * </pre>
     *
     * <code>uint32 number = 6;</code>
     * @param value The number to set.
     */
    private void setNumber(int value) {

      number_ = value;
    }
    /**
     * <pre>
     * number
     * </pre>
     *
     * <code>uint32 number = 6;</code>
     */
    private void clearNumber() {

      number_ = 0;
    }

    public static GuildGetRecommondedUsersRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetRecommondedUsersRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedUsersRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedUsersRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildGetRecommondedUsersRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * get recommond user request
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildGetRecommondedUsersRequest, Builder> implements
        GuildGetRecommondedUsersRequestOrBuilder {
      // Construct using com.zenratra.guildga.p.GuildGa.GuildGetRecommondedUsersRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * guild id
       * </pre>
       *
       * <code>string guild_id = 1;</code>
       * @return The guildId.
       */
      @Override
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       * guild id
       * </pre>
       *
       * <code>string guild_id = 1;</code>
       * @return The bytes for guildId.
       */
      @Override
      public ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       * guild id
       * </pre>
       *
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
       * <pre>
       * guild id
       * </pre>
       *
       * <code>string guild_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       * guild id
       * </pre>
       *
       * <code>string guild_id = 1;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * app key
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
       * app key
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
       * app key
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
       * app key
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
       * app key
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
       * platform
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
       * platform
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
       * platform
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
       * level
       * </pre>
       *
       * <code>uint32 level = 4;</code>
       * @return The level.
       */
      @Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <pre>
       * level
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
       * level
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
       * index
       * </pre>
       *
       * <code>uint32 index = 5;</code>
       * @return The index.
       */
      @Override
      public int getIndex() {
        return instance.getIndex();
      }
      /**
       * <pre>
       * index
       * </pre>
       *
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
       * <pre>
       * index
       * </pre>
       *
       * <code>uint32 index = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      /**
       * <pre>
       * number
       * </pre>
       *
       * <code>uint32 number = 6;</code>
       * @return The number.
       */
      @Override
      public int getNumber() {
        return instance.getNumber();
      }
      /**
       * <pre>
       * number
       * </pre>
       *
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
       * <pre>
       * number
       * </pre>
       *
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
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildGetRecommondedUsersRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "guildId_",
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
          Parser<GuildGetRecommondedUsersRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildGetRecommondedUsersRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildGetRecommondedUsersRequest>(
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


    private static final GuildGetRecommondedUsersRequest DEFAULT_INSTANCE;
    static {
      GuildGetRecommondedUsersRequest defaultInstance = new GuildGetRecommondedUsersRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildGetRecommondedUsersRequest.class, defaultInstance);
    }

    public static GuildGetRecommondedUsersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildGetRecommondedUsersRequest> PARSER;

    public static Parser<GuildGetRecommondedUsersRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
