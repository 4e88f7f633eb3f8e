package com.zenratra.guildga.p;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildGa {

  public static final class GuildTransferRequest extends
      com.google.protobuf.GeneratedMessageLite<GuildTransferRequest, GuildTransferRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:GuildTransferRequest)
      GuildTransferRequestOrBuilder {
    private GuildTransferRequest() {
      guildId_ = "";
      appKey_ = "";
      from_ = "";
      to_ = "";
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_;
    /**
     * <code>string guild_id = 1;</code>
     */
    @Override
    public String getGuildId() {
      return guildId_;
    }
    /**
     * <code>string guild_id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <code>string guild_id = 1;</code>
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
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
    }
  
    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <code>string app_key = 2;</code>
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <code>string app_key = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <code>string app_key = 2;</code>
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
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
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
  
    public static final int FROM_FIELD_NUMBER = 4;
    private String from_;
    /**
     * <code>string from = 4;</code>
     */
    @Override
    public String getFrom() {
      return from_;
    }
    /**
     * <code>string from = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getFromBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(from_);
    }
    /**
     * <code>string from = 4;</code>
     */
    private void setFrom(
        String value) {
      value.getClass();
  
      from_ = value;
    }
    /**
     * <code>string from = 4;</code>
     */
    private void clearFrom() {
      
      from_ = getDefaultInstance().getFrom();
    }
    /**
     * <code>string from = 4;</code>
     */
    private void setFromBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      from_ = value.toStringUtf8();
    }
  
    public static final int TO_FIELD_NUMBER = 5;
    private String to_;
    /**
     * <code>string to = 5;</code>
     */
    @Override
    public String getTo() {
      return to_;
    }
    /**
     * <code>string to = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getToBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(to_);
    }
    /**
     * <code>string to = 5;</code>
     */
    private void setTo(
        String value) {
      value.getClass();
  
      to_ = value;
    }
    /**
     * <code>string to = 5;</code>
     */
    private void clearTo() {
      
      to_ = getDefaultInstance().getTo();
    }
    /**
     * <code>string to = 5;</code>
     */
    private void setToBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      to_ = value.toStringUtf8();
    }
  
    public static GuildTransferRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildTransferRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildTransferRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildTransferRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildTransferRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildTransferRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildTransferRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildTransferRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildTransferRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildTransferRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildTransferRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildTransferRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildTransferRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildTransferRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "guildId_",
              "appKey_",
              "platform_",
              "from_",
              "to_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u000b\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildTransferRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildTransferRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildTransferRequest>(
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
  
  
    // @@protoc_insertion_point(class_scope:GuildTransferRequest)
    private static final GuildTransferRequest DEFAULT_INSTANCE;
    static {
      GuildTransferRequest defaultInstance = new GuildTransferRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildTransferRequest.class, defaultInstance);
    }
  
    public static GuildTransferRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<GuildTransferRequest> PARSER;
  
    public static com.google.protobuf.Parser<GuildTransferRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  
    /**
     * Protobuf type {@code GuildTransferRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildTransferRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:GuildTransferRequest)
        GuildTransferRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>string guild_id = 1;</code>
       */
      @Override
      public String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <code>string guild_id = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <code>string guild_id = 1;</code>
       */
      public Builder setGuildId(
          String value) {
        copyOnWrite();
        instance.setGuildId(value);
        return this;
      }
      /**
       * <code>string guild_id = 1;</code>
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <code>string guild_id = 1;</code>
       */
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }
  
      /**
       * <code>string app_key = 2;</code>
       */
      @Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <code>string app_key = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <code>string app_key = 2;</code>
       */
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       * <code>string app_key = 2;</code>
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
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
       * <code>string from = 4;</code>
       */
      @Override
      public String getFrom() {
        return instance.getFrom();
      }
      /**
       * <code>string from = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getFromBytes() {
        return instance.getFromBytes();
      }
      /**
       * <code>string from = 4;</code>
       */
      public Builder setFrom(
          String value) {
        copyOnWrite();
        instance.setFrom(value);
        return this;
      }
      /**
       * <code>string from = 4;</code>
       */
      public Builder clearFrom() {
        copyOnWrite();
        instance.clearFrom();
        return this;
      }
      /**
       * <code>string from = 4;</code>
       */
      public Builder setFromBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFromBytes(value);
        return this;
      }
  
      /**
       * <code>string to = 5;</code>
       */
      @Override
      public String getTo() {
        return instance.getTo();
      }
      /**
       * <code>string to = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getToBytes() {
        return instance.getToBytes();
      }
      /**
       * <code>string to = 5;</code>
       */
      public Builder setTo(
          String value) {
        copyOnWrite();
        instance.setTo(value);
        return this;
      }
      /**
       * <code>string to = 5;</code>
       */
      public Builder clearTo() {
        copyOnWrite();
        instance.clearTo();
        return this;
      }
      /**
       * <code>string to = 5;</code>
       */
      public Builder setToBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToBytes(value);
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:GuildTransferRequest)
    }
  
  }
  public interface GuildTransferRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GuildTransferRequest)
      MessageLiteOrBuilder {
  
    /**
     * <code>string guild_id = 1;</code>
     */
    String getGuildId();
    /**
     * <code>string guild_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();
  
    /**
     * <code>string app_key = 2;</code>
     */
    String getAppKey();
    /**
     * <code>string app_key = 2;</code>
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();
  
    /**
     * <code>uint32 platform = 3;</code>
     */
    int getPlatform();
  
    /**
     * <code>string from = 4;</code>
     */
    String getFrom();
    /**
     * <code>string from = 4;</code>
     */
    com.google.protobuf.ByteString
        getFromBytes();
  
    /**
     * <code>string to = 5;</code>
     */
    String getTo();
    /**
     * <code>string to = 5;</code>
     */
    com.google.protobuf.ByteString
        getToBytes();
  }
}
