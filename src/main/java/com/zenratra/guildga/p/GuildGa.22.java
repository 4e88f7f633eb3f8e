package com.zenratra.guildga.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GuildGa {

  public interface GuildCreateResponseOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <code>string guild_id = 1;</code>
     * @return The guildId.
     */
    String getGuildId();
    /**
     * <code>string guild_id = 1;</code>
     * @return The bytes for guildId.
     */
    ByteString
        getGuildIdBytes();
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>uint64 ctime = 2;</code>
     * @return The ctime.
     */
    long getCtime();
  }
  /**
   * <pre>
   *创建帮派回包
   * </pre>
   */
  public static final class GuildCreateResponse extends
      GeneratedMessageLite<
          GuildCreateResponse, GuildCreateResponse.Builder> implements
      GuildCreateResponseOrBuilder {
    private GuildCreateResponse() {
      guildId_ = "";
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
    public ByteString
        getGuildIdBytes() {
      return ByteString.copyFromUtf8(guildId_);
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
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();

    }

    public static final int CTIME_FIELD_NUMBER = 2;
    private long ctime_;
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>uint64 ctime = 2;</code>
     * @return The ctime.
     */
    @Override
    public long getCtime() {
      return ctime_;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>uint64 ctime = 2;</code>
     * @param value The ctime to set.
     */
    private void setCtime(long value) {
      
      ctime_ = value;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>uint64 ctime = 2;</code>
     */
    private void clearCtime() {
      
      ctime_ = 0L;
    }

    public static GuildCreateResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildCreateResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildCreateResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildCreateResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildCreateResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildCreateResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildCreateResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildCreateResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildCreateResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildCreateResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildCreateResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildCreateResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildCreateResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *创建帮派回包
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildCreateResponse, Builder> implements
        GuildCreateResponseOrBuilder {
      // Construct using com.zenratra.guildga.p.GuildGa.GuildCreateResponse.newBuilder()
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
      public ByteString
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
          ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>uint64 ctime = 2;</code>
       * @return The ctime.
       */
      @Override
      public long getCtime() {
        return instance.getCtime();
      }
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>uint64 ctime = 2;</code>
       * @param value The ctime to set.
       * @return This builder for chaining.
       */
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>uint64 ctime = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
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
          return new GuildCreateResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "guildId_",
              "ctime_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildCreateResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GuildCreateResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildCreateResponse>(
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


    private static final GuildCreateResponse DEFAULT_INSTANCE;
    static {
      GuildCreateResponse defaultInstance = new GuildCreateResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildCreateResponse.class, defaultInstance);
    }

    public static GuildCreateResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildCreateResponse> PARSER;

    public static com.google.protobuf.Parser<GuildCreateResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
