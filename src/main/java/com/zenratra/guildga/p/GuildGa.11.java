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
  public interface GuildSearchUserRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 当前帮会id
     * </pre>
     *
     * @return The guildId.
     */
    String getGuildId();
    /**
     * <pre>
     * 当前帮会id
     * </pre>
     *
     * @return The bytes for guildId.
     */
    ByteString
        getGuildIdBytes();

    /**
     * <pre>
     * 当前应用
     * </pre>
     *
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <pre>
     * 当前应用
     * </pre>
     *
     * @return The bytes for appKey.
     */
    ByteString
        getAppKeyBytes();

    /**
     * <pre>
     * 打开帮会的角色平台
     * </pre>
     *
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     *
     * @return The keyword.
     */
    String getKeyword();
    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     *
     * @return The bytes for keyword.
     */
    ByteString
        getKeywordBytes();

    /**
     * <pre>
     * 搜索开始索引
     * </pre>
     *
     * @return The index.
     */
    int getIndex();

    /**
     * <pre>
     * 取多少个
     * </pre>
     *
     * @return The number.
     */
    int getNumber();
  }
  /**
   * <pre>
   * 搜索会员
   * 请求
   * </pre>
   */
  public static final class GuildSearchUserRequest extends
      GeneratedMessageLite<
          GuildSearchUserRequest, GuildSearchUserRequest.Builder> implements
      GuildSearchUserRequestOrBuilder {
    private GuildSearchUserRequest() {
      guildId_ = "";
      appKey_ = "";
      keyword_ = "";
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_;
    /**
     * <pre>
     * 当前帮会id
     * </pre>
     *
     * @return The guildId.
     */
    @Override
    public String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     * 当前帮会id
     * </pre>
     *
     * @return The bytes for guildId.
     */
    @Override
    public ByteString
        getGuildIdBytes() {
      return ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     * 当前帮会id
     * </pre>
     *
     * @param value The guildId to set.
     */
    private void setGuildId(
        String value) {
      value.getClass();

      guildId_ = value;
    }
    /**
     * <pre>
     * 当前帮会id
     * </pre>
     */
    private void clearGuildId() {

      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * 当前帮会id
     * </pre>
     *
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
     * 当前应用
     * </pre>
     *
     * @return The appKey.
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     * 当前应用
     * </pre>
     *
     * @return The bytes for appKey.
     */
    @Override
    public ByteString
        getAppKeyBytes() {
      return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * 当前应用
     * </pre>
     *
     * @param value The appKey to set.
     */
    private void setAppKey(
        String value) {
      value.getClass();

      appKey_ = value;
    }
    /**
     * <pre>
     * 当前应用
     * </pre>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * 当前应用
     * </pre>
     *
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
     * 打开帮会的角色平台
     * </pre>
     *
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 打开帮会的角色平台
     * </pre>
     *
     * @param value The platform to set.
     */
    private void setPlatform(int value) {
        platform_ = value;
    }
    /**
     * <pre>
     * 打开帮会的角色平台
     * </pre>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int KEYWORD_FIELD_NUMBER = 4;
    private String keyword_;
    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     *
     * @return The keyword.
     */
    @Override
    public String getKeyword() {
      return keyword_;
    }
    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     *
     * @return The bytes for keyword.
     */
    @Override
    public ByteString
        getKeywordBytes() {
      return ByteString.copyFromUtf8(keyword_);
    }
    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     *
     * @param value The keyword to set.
     */
    private void setKeyword(
        String value) {
      value.getClass();

      keyword_ = value;
    }
    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     */
    private void clearKeyword() {

      keyword_ = getDefaultInstance().getKeyword();
    }
    /**
     * <pre>
     * 搜索的关键词
     * </pre>
     *
     * @param value The bytes for keyword to set.
     */
    private void setKeywordBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      keyword_ = value.toStringUtf8();

    }

    public static final int INDEX_FIELD_NUMBER = 5;
    private int index_;
    /**
     * <pre>
     * 搜索开始索引
     * </pre>
     *
     * @return The index.
     */
    @Override
    public int getIndex() {
      return index_;
    }
    /**
     * <pre>
     * 搜索开始索引
     * </pre>
     *
     * @param value The index to set.
     */
    private void setIndex(int value) {

      index_ = value;
    }
    /**
     * <pre>
     * 搜索开始索引
     * </pre>
     */
    private void clearIndex() {

      index_ = 0;
    }

    public static final int NUMBER_FIELD_NUMBER = 6;
    private int number_;
    /**
     * <pre>
     * 取多少个
     * </pre>
     *
     * @return The number.
     */
    @Override
    public int getNumber() {
      return number_;
    }
    /**
     * <pre>
     * 取多少个
     * </pre>
     *
     * @param value The number to set.
     */
    private void setNumber(int value) {

      number_ = value;
    }
    /**
     * <pre>
     * 取多少个
     * </pre>
     */
    private void clearNumber() {

      number_ = 0;
    }

    public static GuildSearchUserRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildSearchUserRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildSearchUserRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildSearchUserRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildSearchUserRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildSearchUserRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildSearchUserRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildSearchUserRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildSearchUserRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildSearchUserRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildSearchUserRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildSearchUserRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildSearchUserRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 搜索会员
     * 请求
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildSearchUserRequest, Builder> implements
          GuildSearchUserRequestOrBuilder {
      // Construct using com.zenratra.guildga.p.GuildGa.GuildSearchUserRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(BuilderAccessTag tag) {
        this();
      }

      /**
       * <pre>
       * 当前帮会id
       * </pre>
       *
       * @return The guildId.
       */
      @Override
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       * 当前帮会id
       * </pre>
       *
       * @return The bytes for guildId.
       */
      @Override
      public ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       * 当前帮会id
       * </pre>
       *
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
       * 当前帮会id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       * 当前帮会id
       * </pre>
       *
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
       * 当前应用
       * </pre>
       *
       * @return The appKey.
       */
      @Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <pre>
       * 当前应用
       * </pre>
       *
       * @return The bytes for appKey.
       */
      @Override
      public ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <pre>
       * 当前应用
       * </pre>
       *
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
       * 当前应用
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * <pre>
       * 当前应用
       * </pre>
       *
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
       * 打开帮会的角色平台
       * </pre>
       *
       * @return The platform.
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 打开帮会的角色平台
       * </pre>
       *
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
       * 打开帮会的角色平台
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <pre>
       * 搜索的关键词
       * </pre>
       *
       * @return The keyword.
       */
      @Override
      public String getKeyword() {
        return instance.getKeyword();
      }
      /**
       * <pre>
       * 搜索的关键词
       * </pre>
       *
       * @return The bytes for keyword.
       */
      @Override
      public ByteString
          getKeywordBytes() {
        return instance.getKeywordBytes();
      }
      /**
       * <pre>
       * 搜索的关键词
       * </pre>
       *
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
       * <pre>
       * 搜索的关键词
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearKeyword() {
        copyOnWrite();
        instance.clearKeyword();
        return this;
      }
      /**
       * <pre>
       * 搜索的关键词
       * </pre>
       *
       * @param value The bytes for keyword to set.
       * @return This builder for chaining.
       */
      public Builder setKeywordBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeywordBytes(value);
        return this;
      }

      /**
       * <pre>
       * 搜索开始索引
       * </pre>
       *
       * @return The index.
       */
      @Override
      public int getIndex() {
        return instance.getIndex();
      }
      /**
       * <pre>
       * 搜索开始索引
       * </pre>
       *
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
       * 搜索开始索引
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      /**
       * <pre>
       * 取多少个
       * </pre>
       *
       * @return The number.
       */
      @Override
      public int getNumber() {
        return instance.getNumber();
      }
      /**
       * <pre>
       * 取多少个
       * </pre>
       *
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
       * 取多少个
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearNumber() {
        copyOnWrite();
        instance.clearNumber();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildSearchUserRequest();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "guildId_",
            "appKey_",
            "platform_",
            "keyword_",
            "index_",
            "number_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u000b\u0004\u0208\u0005\u000b\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuildSearchUserRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildSearchUserRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildSearchUserRequest>(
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

    private static final GuildSearchUserRequest DEFAULT_INSTANCE;
    static {
      GuildSearchUserRequest defaultInstance = new GuildSearchUserRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildSearchUserRequest.class, defaultInstance);
    }

    public static GuildSearchUserRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildSearchUserRequest> PARSER;

    public static Parser<GuildSearchUserRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
