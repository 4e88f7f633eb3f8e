package com.zenratra.guild.p;

public final class OfflineMessage {
  private OfflineMessage() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface MessageGetRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    java.lang.String getBundleId();
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    com.google.protobuf.ByteString
        getBundleIdBytes();

    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     * @return The tid.
     */
    java.lang.String getTid();
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     * @return The bytes for tid.
     */
    com.google.protobuf.ByteString
        getTidBytes();

    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @return A list containing the type.
     */
    java.util.List<java.lang.Integer> getTypeList();
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @return The count of type.
     */
    int getTypeCount();
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @param index The index of the element to return.
     * @return The type at the given index.
     */
    int getType(int index);

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 5;</code>
     * @return The ctime.
     */
    long getCtime();
  }
  public static final class MessageGetRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageGetRequest, MessageGetRequest.Builder> implements
      MessageGetRequestOrBuilder {
    private MessageGetRequest() {
      bundleId_ = "";
      tid_ = "";
      type_ = emptyIntList();
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private java.lang.String bundleId_;
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    @java.lang.Override
    public java.lang.String getBundleId() {
      return bundleId_;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBundleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @param value The bundleId to set.
     */
    private void setBundleId(
        java.lang.String value) {
      value.getClass();
    bundleId_ = value;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     */
    private void clearBundleId() {

      bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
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
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    @java.lang.Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

      platform_ = value;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int TID_FIELD_NUMBER = 3;
    private java.lang.String tid_;
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     * @return The tid.
     */
    @java.lang.Override
    public java.lang.String getTid() {
      return tid_;
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     * @return The bytes for tid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tid_);
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     * @param value The tid to set.
     */
    private void setTid(
        java.lang.String value) {
      value.getClass();
    tid_ = value;
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     */
    private void clearTid() {

      tid_ = getDefaultInstance().getTid();
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 3;</code>
     * @param value The bytes for tid to set.
     */
    private void setTidBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      tid_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList type_;
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @return A list containing the type.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getTypeList() {
      return type_;
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @return The count of type.
     */
    @java.lang.Override
    public int getTypeCount() {
      return type_.size();
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @param index The index of the element to return.
     * @return The type at the given index.
     */
    @java.lang.Override
    public int getType(int index) {
      return type_.getInt(index);
    }
    private int typeMemoizedSerializedSize = -1;
    private void ensureTypeIsMutable() {
      com.google.protobuf.Internal.IntList tmp = type_;
      if (!tmp.isModifiable()) {
        type_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @param index The index to set the value at.
     * @param value The type to set.
     */
    private void setType(
        int index, int value) {
      ensureTypeIsMutable();
      type_.setInt(index, value);
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @param value The type to add.
     */
    private void addType(int value) {
      ensureTypeIsMutable();
      type_.addInt(value);
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     * @param values The type to add.
     */
    private void addAllType(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureTypeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, type_);
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 type = 4;</code>
     */
    private void clearType() {
      type_ = emptyIntList();
    }

    public static final int CTIME_FIELD_NUMBER = 5;
    private long ctime_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 5;</code>
     * @return The ctime.
     */
    @java.lang.Override
    public long getCtime() {
      return ctime_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 5;</code>
     * @param value The ctime to set.
     */
    private void setCtime(long value) {

      ctime_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 5;</code>
     */
    private void clearCtime() {

      ctime_ = 0L;
    }

    public static MessageGetRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageGetRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageGetRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageGetRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageGetRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageGetRequest, Builder> implements
        MessageGetRequestOrBuilder {
      // Construct using com.zenratra.guild.p.OfflineMessage.MessageGetRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return The bundleId.
       */
      @java.lang.Override
      public java.lang.String getBundleId() {
        return instance.getBundleId();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return The bytes for bundleId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBundleIdBytes() {
        return instance.getBundleIdBytes();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @param value The bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleId(
          java.lang.String value) {
        copyOnWrite();
        instance.setBundleId(value);
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleId() {
        copyOnWrite();
        instance.clearBundleId();
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return The platform.
       */
      @java.lang.Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 平台号
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 3;</code>
       * @return The tid.
       */
      @java.lang.Override
      public java.lang.String getTid() {
        return instance.getTid();
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 3;</code>
       * @return The bytes for tid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTidBytes() {
        return instance.getTidBytes();
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 3;</code>
       * @param value The tid to set.
       * @return This builder for chaining.
       */
      public Builder setTid(
          java.lang.String value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 3;</code>
       * @param value The bytes for tid to set.
       * @return This builder for chaining.
       */
      public Builder setTidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @return A list containing the type.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getTypeList());
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @return The count of type.
       */
      @java.lang.Override
      public int getTypeCount() {
        return instance.getTypeCount();
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @param index The index of the element to return.
       * @return The type at the given index.
       */
      @java.lang.Override
      public int getType(int index) {
        return instance.getType(index);
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(
          int index, int value) {
        copyOnWrite();
        instance.setType(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @param value The type to add.
       * @return This builder for chaining.
       */
      public Builder addType(int value) {
        copyOnWrite();
        instance.addType(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @param values The type to add.
       * @return This builder for chaining.
       */
      public Builder addAllType(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllType(values);
        return this;
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 type = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>uint64 ctime = 5;</code>
       * @return The ctime.
       */
      @java.lang.Override
      public long getCtime() {
        return instance.getCtime();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>uint64 ctime = 5;</code>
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
       * 时间戳
       * </pre>
       *
       * <code>uint64 ctime = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessageGetRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bundleId_",
              "platform_",
              "tid_",
              "type_",
              "ctime_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002\u000b" +
                "\u0003Ȉ\u0004+\u0005\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageGetRequest> parser = PARSER;
          if (parser == null) {
            synchronized (MessageGetRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageGetRequest>(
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


    private static final MessageGetRequest DEFAULT_INSTANCE;
    static {
      MessageGetRequest defaultInstance = new MessageGetRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageGetRequest.class, defaultInstance);
    }

    public static MessageGetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageGetRequest> PARSER;

    public static com.google.protobuf.Parser<MessageGetRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageListResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    java.util.List<com.zenratra.guild.p.OfflineMessage.Message> 
        getListList();
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    com.zenratra.guild.p.OfflineMessage.Message getList(int index);
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    int getListCount();
  }
  public static final class MessageListResponse extends
      com.google.protobuf.GeneratedMessageLite<
          MessageListResponse, MessageListResponse.Builder> implements
      MessageListResponseOrBuilder {
    private MessageListResponse() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.OfflineMessage.Message> list_;
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.zenratra.guild.p.OfflineMessage.Message> getListList() {
      return list_;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    public java.util.List<? extends com.zenratra.guild.p.OfflineMessage.MessageOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.OfflineMessage.Message getList(int index) {
      return list_.get(index);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    public com.zenratra.guild.p.OfflineMessage.MessageOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.OfflineMessage.Message> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.OfflineMessage.Message value) {
      value.getClass();
  ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.OfflineMessage.Message.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void addList(com.zenratra.guild.p.OfflineMessage.Message value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.OfflineMessage.Message value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void addList(
        com.zenratra.guild.p.OfflineMessage.Message.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.OfflineMessage.Message.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends com.zenratra.guild.p.OfflineMessage.Message> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated Message list = 1;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.OfflineMessage.MessageListResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.OfflineMessage.MessageListResponse, Builder> implements
        com.zenratra.guild.p.OfflineMessage.MessageListResponseOrBuilder {
      // Construct using com.zenratra.guild.p.OfflineMessage.MessageListResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.zenratra.guild.p.OfflineMessage.Message> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      @java.lang.Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.OfflineMessage.Message getList(int index) {
        return instance.getList(index);
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.OfflineMessage.Message value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.OfflineMessage.Message.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder addList(com.zenratra.guild.p.OfflineMessage.Message value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.OfflineMessage.Message value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder addList(
          com.zenratra.guild.p.OfflineMessage.Message.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.OfflineMessage.Message.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends com.zenratra.guild.p.OfflineMessage.Message> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <pre>
       * 消息列表
       * </pre>
       *
       * <code>repeated Message list = 1;</code>
       */
      public Builder removeList(int index) {
        copyOnWrite();
        instance.removeList(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.zenratra.guild.p.OfflineMessage.MessageListResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "list_",
              com.zenratra.guild.p.OfflineMessage.Message.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.OfflineMessage.MessageListResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.OfflineMessage.MessageListResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.OfflineMessage.MessageListResponse>(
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


    private static final com.zenratra.guild.p.OfflineMessage.MessageListResponse DEFAULT_INSTANCE;
    static {
      MessageListResponse defaultInstance = new MessageListResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageListResponse.class, defaultInstance);
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageListResponse> PARSER;

    public static com.google.protobuf.Parser<MessageListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    java.lang.String getBundleId();
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    com.google.protobuf.ByteString
        getBundleIdBytes();

    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     * @return The mid.
     */
    java.lang.String getMid();
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     * @return The bytes for mid.
     */
    com.google.protobuf.ByteString
        getMidBytes();

    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     * @return The fid.
     */
    java.lang.String getFid();
    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     * @return The bytes for fid.
     */
    com.google.protobuf.ByteString
        getFidBytes();

    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     * @return The tid.
     */
    java.lang.String getTid();
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     * @return The bytes for tid.
     */
    com.google.protobuf.ByteString
        getTidBytes();

    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>uint32 type = 6;</code>
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return The content.
     */
    java.lang.String getContent();
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 8;</code>
     * @return The ctime.
     */
    long getCtime();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 9;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     * @return The guildId.
     */
    java.lang.String getGuildId();
    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     * @return The bytes for guildId.
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();
  }
  public static final class Message extends
      com.google.protobuf.GeneratedMessageLite<
          Message, Message.Builder> implements
      MessageOrBuilder {
    private Message() {
      bundleId_ = "";
      mid_ = "";
      fid_ = "";
      tid_ = "";
      content_ = "";
      guildId_ = "";
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private java.lang.String bundleId_;
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    @java.lang.Override
    public java.lang.String getBundleId() {
      return bundleId_;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBundleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @param value The bundleId to set.
     */
    private void setBundleId(
        java.lang.String value) {
      value.getClass();
    bundleId_ = value;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     */
    private void clearBundleId() {

      bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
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
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    @java.lang.Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

      platform_ = value;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int MID_FIELD_NUMBER = 3;
    private java.lang.String mid_;
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     * @return The mid.
     */
    @java.lang.Override
    public java.lang.String getMid() {
      return mid_;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     * @return The bytes for mid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mid_);
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     * @param value The mid to set.
     */
    private void setMid(
        java.lang.String value) {
      value.getClass();
    mid_ = value;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     */
    private void clearMid() {

      mid_ = getDefaultInstance().getMid();
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string mid = 3;</code>
     * @param value The bytes for mid to set.
     */
    private void setMidBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      mid_ = value.toStringUtf8();

    }

    public static final int FID_FIELD_NUMBER = 4;
    private java.lang.String fid_;
    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     * @return The fid.
     */
    @java.lang.Override
    public java.lang.String getFid() {
      return fid_;
    }
    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     * @return The bytes for fid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fid_);
    }
    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     * @param value The fid to set.
     */
    private void setFid(
        java.lang.String value) {
      value.getClass();
    fid_ = value;
    }
    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     */
    private void clearFid() {

      fid_ = getDefaultInstance().getFid();
    }
    /**
     * <pre>
     * 发者id
     * </pre>
     *
     * <code>string fid = 4;</code>
     * @param value The bytes for fid to set.
     */
    private void setFidBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      fid_ = value.toStringUtf8();

    }

    public static final int TID_FIELD_NUMBER = 5;
    private java.lang.String tid_;
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     * @return The tid.
     */
    @java.lang.Override
    public java.lang.String getTid() {
      return tid_;
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     * @return The bytes for tid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tid_);
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     * @param value The tid to set.
     */
    private void setTid(
        java.lang.String value) {
      value.getClass();
    tid_ = value;
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     */
    private void clearTid() {

      tid_ = getDefaultInstance().getTid();
    }
    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>string tid = 5;</code>
     * @param value The bytes for tid to set.
     */
    private void setTidBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      tid_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>uint32 type = 6;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>uint32 type = 6;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

      type_ = value;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>uint32 type = 6;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    private java.lang.String content_;
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return The content.
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @param value The content to set.
     */
    private void setContent(
        java.lang.String value) {
      value.getClass();
    content_ = value;
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static final int CTIME_FIELD_NUMBER = 8;
    private long ctime_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 8;</code>
     * @return The ctime.
     */
    @java.lang.Override
    public long getCtime() {
      return ctime_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 8;</code>
     * @param value The ctime to set.
     */
    private void setCtime(long value) {

      ctime_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint64 ctime = 8;</code>
     */
    private void clearCtime() {

      ctime_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 9;
    private int status_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 9;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 9;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

      status_ = value;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 9;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 10;
    private java.lang.String guildId_;
    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     * @return The guildId.
     */
    @java.lang.Override
    public java.lang.String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     * @return The bytes for guildId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        java.lang.String value) {
      value.getClass();
    guildId_ = value;
    }
    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     */
    private void clearGuildId() {

      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * 指定的联盟信息
     * </pre>
     *
     * <code>string guild_id = 10;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();

    }

    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.Message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.OfflineMessage.Message prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.OfflineMessage.Message, Builder> implements
        com.zenratra.guild.p.OfflineMessage.MessageOrBuilder {
      // Construct using com.zenratra.guild.p.OfflineMessage.Message.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return The bundleId.
       */
      @java.lang.Override
      public java.lang.String getBundleId() {
        return instance.getBundleId();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return The bytes for bundleId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBundleIdBytes() {
        return instance.getBundleIdBytes();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @param value The bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleId(
          java.lang.String value) {
        copyOnWrite();
        instance.setBundleId(value);
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleId() {
        copyOnWrite();
        instance.clearBundleId();
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return The platform.
       */
      @java.lang.Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 平台号
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string mid = 3;</code>
       * @return The mid.
       */
      @java.lang.Override
      public java.lang.String getMid() {
        return instance.getMid();
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string mid = 3;</code>
       * @return The bytes for mid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMidBytes() {
        return instance.getMidBytes();
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string mid = 3;</code>
       * @param value The mid to set.
       * @return This builder for chaining.
       */
      public Builder setMid(
          java.lang.String value) {
        copyOnWrite();
        instance.setMid(value);
        return this;
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string mid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMid() {
        copyOnWrite();
        instance.clearMid();
        return this;
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string mid = 3;</code>
       * @param value The bytes for mid to set.
       * @return This builder for chaining.
       */
      public Builder setMidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 发者id
       * </pre>
       *
       * <code>string fid = 4;</code>
       * @return The fid.
       */
      @java.lang.Override
      public java.lang.String getFid() {
        return instance.getFid();
      }
      /**
       * <pre>
       * 发者id
       * </pre>
       *
       * <code>string fid = 4;</code>
       * @return The bytes for fid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFidBytes() {
        return instance.getFidBytes();
      }
      /**
       * <pre>
       * 发者id
       * </pre>
       *
       * <code>string fid = 4;</code>
       * @param value The fid to set.
       * @return This builder for chaining.
       */
      public Builder setFid(
          java.lang.String value) {
        copyOnWrite();
        instance.setFid(value);
        return this;
      }
      /**
       * <pre>
       * 发者id
       * </pre>
       *
       * <code>string fid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFid() {
        copyOnWrite();
        instance.clearFid();
        return this;
      }
      /**
       * <pre>
       * 发者id
       * </pre>
       *
       * <code>string fid = 4;</code>
       * @param value The bytes for fid to set.
       * @return This builder for chaining.
       */
      public Builder setFidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 5;</code>
       * @return The tid.
       */
      @java.lang.Override
      public java.lang.String getTid() {
        return instance.getTid();
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 5;</code>
       * @return The bytes for tid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTidBytes() {
        return instance.getTidBytes();
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 5;</code>
       * @param value The tid to set.
       * @return This builder for chaining.
       */
      public Builder setTid(
          java.lang.String value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }
      /**
       * <pre>
       * 主题id
       * </pre>
       *
       * <code>string tid = 5;</code>
       * @param value The bytes for tid to set.
       * @return This builder for chaining.
       */
      public Builder setTidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>uint32 type = 6;</code>
       * @return The type.
       */
      @java.lang.Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>uint32 type = 6;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>uint32 type = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>string content = 7;</code>
       * @return The content.
       */
      @java.lang.Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>string content = 7;</code>
       * @return The bytes for content.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>string content = 7;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>string content = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>string content = 7;</code>
       * @param value The bytes for content to set.
       * @return This builder for chaining.
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>uint64 ctime = 8;</code>
       * @return The ctime.
       */
      @java.lang.Override
      public long getCtime() {
        return instance.getCtime();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>uint64 ctime = 8;</code>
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
       * 时间戳
       * </pre>
       *
       * <code>uint64 ctime = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>uint32 status = 9;</code>
       * @return The status.
       */
      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>uint32 status = 9;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>uint32 status = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <pre>
       * 指定的联盟信息
       * </pre>
       *
       * <code>string guild_id = 10;</code>
       * @return The guildId.
       */
      @java.lang.Override
      public java.lang.String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       * 指定的联盟信息
       * </pre>
       *
       * <code>string guild_id = 10;</code>
       * @return The bytes for guildId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       * 指定的联盟信息
       * </pre>
       *
       * <code>string guild_id = 10;</code>
       * @param value The guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildId(
          java.lang.String value) {
        copyOnWrite();
        instance.setGuildId(value);
        return this;
      }
      /**
       * <pre>
       * 指定的联盟信息
       * </pre>
       *
       * <code>string guild_id = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       * 指定的联盟信息
       * </pre>
       *
       * <code>string guild_id = 10;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.zenratra.guild.p.OfflineMessage.Message();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bundleId_",
              "platform_",
              "mid_",
              "fid_",
              "tid_",
              "type_",
              "content_",
              "ctime_",
              "status_",
              "guildId_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004Ȉ" +
                "\u0005Ȉ\u0006\u000b\u0007Ȉ\b\u0003\t\u000b\nȈ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.OfflineMessage.Message> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.OfflineMessage.Message.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.OfflineMessage.Message>(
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


    private static final com.zenratra.guild.p.OfflineMessage.Message DEFAULT_INSTANCE;
    static {
      Message defaultInstance = new Message();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Message.class, defaultInstance);
    }

    public static com.zenratra.guild.p.OfflineMessage.Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Message> PARSER;

    public static com.google.protobuf.Parser<Message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageHandleListRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    java.util.List<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> 
        getListList();
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    com.zenratra.guild.p.OfflineMessage.MessageHandleRequest getList(int index);
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    int getListCount();
  }
  public static final class MessageHandleListRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageHandleListRequest, MessageHandleListRequest.Builder> implements
      MessageHandleListRequestOrBuilder {
    private MessageHandleListRequest() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> list_;
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> getListList() {
      return list_;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    public java.util.List<? extends com.zenratra.guild.p.OfflineMessage.MessageHandleRequestOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.OfflineMessage.MessageHandleRequest getList(int index) {
      return list_.get(index);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    public com.zenratra.guild.p.OfflineMessage.MessageHandleRequestOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest value) {
      value.getClass();
  ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void addList(com.zenratra.guild.p.OfflineMessage.MessageHandleRequest value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void addList(
        com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>repeated MessageHandleRequest list = 1;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest, Builder> implements
        com.zenratra.guild.p.OfflineMessage.MessageHandleListRequestOrBuilder {
      // Construct using com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      @java.lang.Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.OfflineMessage.MessageHandleRequest getList(int index) {
        return instance.getList(index);
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder addList(com.zenratra.guild.p.OfflineMessage.MessageHandleRequest value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder addList(
          com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>repeated MessageHandleRequest list = 1;</code>
       */
      public Builder removeList(int index) {
        copyOnWrite();
        instance.removeList(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "list_",
              com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest>(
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


    private static final com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest DEFAULT_INSTANCE;
    static {
      MessageHandleListRequest defaultInstance = new MessageHandleListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageHandleListRequest.class, defaultInstance);
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageHandleListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageHandleListRequest> PARSER;

    public static com.google.protobuf.Parser<MessageHandleListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageHandleRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    java.lang.String getBundleId();
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    com.google.protobuf.ByteString
        getBundleIdBytes();

    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     * @return The messageId.
     */
    java.lang.String getMessageId();
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     * @return The bytes for messageId.
     */
    com.google.protobuf.ByteString
        getMessageIdBytes();

    /**
     * <code>uint32 action = 4;</code>
     * @return The action.
     */
    int getAction();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();
  }
  public static final class MessageHandleRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageHandleRequest, MessageHandleRequest.Builder> implements
      MessageHandleRequestOrBuilder {
    private MessageHandleRequest() {
      bundleId_ = "";
      messageId_ = "";
      userId_ = "";
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private java.lang.String bundleId_;
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bundleId.
     */
    @java.lang.Override
    public java.lang.String getBundleId() {
      return bundleId_;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @return The bytes for bundleId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBundleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     * @param value The bundleId to set.
     */
    private void setBundleId(
        java.lang.String value) {
      value.getClass();
    bundleId_ = value;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string bundle_id = 1;</code>
     */
    private void clearBundleId() {

      bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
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
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    @java.lang.Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

      platform_ = value;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    private java.lang.String messageId_;
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     * @return The messageId.
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return messageId_;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     * @param value The messageId to set.
     */
    private void setMessageId(
        java.lang.String value) {
      value.getClass();
    messageId_ = value;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     */
    private void clearMessageId() {

      messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string message_id = 3;</code>
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      messageId_ = value.toStringUtf8();

    }

    public static final int ACTION_FIELD_NUMBER = 4;
    private int action_;
    /**
     * <code>uint32 action = 4;</code>
     * @return The action.
     */
    @java.lang.Override
    public int getAction() {
      return action_;
    }
    /**
     * <code>uint32 action = 4;</code>
     * @param value The action to set.
     */
    private void setAction(int value) {

      action_ = value;
    }
    /**
     * <code>uint32 action = 4;</code>
     */
    private void clearAction() {

      action_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 5;
    private java.lang.String userId_;
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
    userId_ = value;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 5;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();

    }

    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.OfflineMessage.MessageHandleRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.OfflineMessage.MessageHandleRequest, Builder> implements
        com.zenratra.guild.p.OfflineMessage.MessageHandleRequestOrBuilder {
      // Construct using com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return The bundleId.
       */
      @java.lang.Override
      public java.lang.String getBundleId() {
        return instance.getBundleId();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return The bytes for bundleId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBundleIdBytes() {
        return instance.getBundleIdBytes();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @param value The bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleId(
          java.lang.String value) {
        copyOnWrite();
        instance.setBundleId(value);
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string bundle_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleId() {
        copyOnWrite();
        instance.clearBundleId();
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return The platform.
       */
      @java.lang.Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 平台号
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string message_id = 3;</code>
       * @return The messageId.
       */
      @java.lang.Override
      public java.lang.String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string message_id = 3;</code>
       * @return The bytes for messageId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string message_id = 3;</code>
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string message_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>string message_id = 3;</code>
       * @param value The bytes for messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      /**
       * <code>uint32 action = 4;</code>
       * @return The action.
       */
      @java.lang.Override
      public int getAction() {
        return instance.getAction();
      }
      /**
       * <code>uint32 action = 4;</code>
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(int value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <code>uint32 action = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }

      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>string user_id = 5;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>string user_id = 5;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>string user_id = 5;</code>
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
       * 用户id
       * </pre>
       *
       * <code>string user_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>string user_id = 5;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.zenratra.guild.p.OfflineMessage.MessageHandleRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bundleId_",
              "platform_",
              "messageId_",
              "action_",
              "userId_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u000b" +
                "\u0003Ȉ\u0004\u000b\u0005Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.OfflineMessage.MessageHandleRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.OfflineMessage.MessageHandleRequest>(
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


    private static final com.zenratra.guild.p.OfflineMessage.MessageHandleRequest DEFAULT_INSTANCE;
    static {
      MessageHandleRequest defaultInstance = new MessageHandleRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageHandleRequest.class, defaultInstance);
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageHandleRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageHandleRequest> PARSER;

    public static com.google.protobuf.Parser<MessageHandleRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageGetValidRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @return The gid.
     */
    java.lang.String getGid();
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @return The bytes for gid.
     */
    com.google.protobuf.ByteString
        getGidBytes();

    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @return A list containing the validType.
     */
    java.util.List<java.lang.Integer> getValidTypeList();
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @return The count of validType.
     */
    int getValidTypeCount();
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @param index The index of the element to return.
     * @return The validType at the given index.
     */
    int getValidType(int index);

    /**
     * <code>uint32 count = 5;</code>
     * @return The count.
     */
    int getCount();
  }
  public static final class MessageGetValidRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageGetValidRequest, MessageGetValidRequest.Builder> implements
      MessageGetValidRequestOrBuilder {
    private MessageGetValidRequest() {
      appKey_ = "";
      gid_ = "";
      validType_ = emptyIntList();
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    @java.lang.Override
    public java.lang.String getAppKey() {
      return appKey_;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The appKey to set.
     */
    private void setAppKey(
        java.lang.String value) {
      value.getClass();
    appKey_ = value;
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     * 应用唯一标示
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @return The platform.
     */
    @java.lang.Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

      platform_ = value;
    }
    /**
     * <pre>
     * 平台号
     * </pre>
     *
     * <code>uint32 platform = 2;</code>
     */
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int GID_FIELD_NUMBER = 3;
    private java.lang.String gid_;
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @return The gid.
     */
    @java.lang.Override
    public java.lang.String getGid() {
      return gid_;
    }
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @return The bytes for gid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @param value The gid to set.
     */
    private void setGid(
        java.lang.String value) {
      value.getClass();
    gid_ = value;
    }
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

      gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      gid_ = value.toStringUtf8();

    }

    public static final int VALIDTYPE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList validType_;
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @return A list containing the validType.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getValidTypeList() {
      return validType_;
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @return The count of validType.
     */
    @java.lang.Override
    public int getValidTypeCount() {
      return validType_.size();
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @param index The index of the element to return.
     * @return The validType at the given index.
     */
    @java.lang.Override
    public int getValidType(int index) {
      return validType_.getInt(index);
    }
    private int validTypeMemoizedSerializedSize = -1;
    private void ensureValidTypeIsMutable() {
      com.google.protobuf.Internal.IntList tmp = validType_;
      if (!tmp.isModifiable()) {
        validType_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @param index The index to set the value at.
     * @param value The validType to set.
     */
    private void setValidType(
        int index, int value) {
      ensureValidTypeIsMutable();
      validType_.setInt(index, value);
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @param value The validType to add.
     */
    private void addValidType(int value) {
      ensureValidTypeIsMutable();
      validType_.addInt(value);
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     * @param values The validType to add.
     */
    private void addAllValidType(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureValidTypeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, validType_);
    }
    /**
     * <pre>
     * 消息类型，可传多个
     * </pre>
     *
     * <code>repeated uint32 valid_type = 4;</code>
     */
    private void clearValidType() {
      validType_ = emptyIntList();
    }

    public static final int COUNT_FIELD_NUMBER = 5;
    private int count_;
    /**
     * <code>uint32 count = 5;</code>
     * @return The count.
     */
    @java.lang.Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>uint32 count = 5;</code>
     * @param value The count to set.
     */
    private void setCount(int value) {

      count_ = value;
    }
    /**
     * <code>uint32 count = 5;</code>
     */
    private void clearCount() {

      count_ = 0;
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest, Builder> implements
        com.zenratra.guild.p.OfflineMessage.MessageGetValidRequestOrBuilder {
      // Construct using com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string app_key = 1;</code>
       * @return The appKey.
       */
      @java.lang.Override
      public java.lang.String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string app_key = 1;</code>
       * @return The bytes for appKey.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string app_key = 1;</code>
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
       * 应用唯一标示
       * </pre>
       *
       * <code>string app_key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * <pre>
       * 应用唯一标示
       * </pre>
       *
       * <code>string app_key = 1;</code>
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
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return The platform.
       */
      @java.lang.Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 平台号
       * </pre>
       *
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
       * <pre>
       * 平台号
       * </pre>
       *
       * <code>uint32 platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <pre>
       * gid
       * </pre>
       *
       * <code>string gid = 3;</code>
       * @return The gid.
       */
      @java.lang.Override
      public java.lang.String getGid() {
        return instance.getGid();
      }
      /**
       * <pre>
       * gid
       * </pre>
       *
       * <code>string gid = 3;</code>
       * @return The bytes for gid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGidBytes() {
        return instance.getGidBytes();
      }
      /**
       * <pre>
       * gid
       * </pre>
       *
       * <code>string gid = 3;</code>
       * @param value The gid to set.
       * @return This builder for chaining.
       */
      public Builder setGid(
          java.lang.String value) {
        copyOnWrite();
        instance.setGid(value);
        return this;
      }
      /**
       * <pre>
       * gid
       * </pre>
       *
       * <code>string gid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGid() {
        copyOnWrite();
        instance.clearGid();
        return this;
      }
      /**
       * <pre>
       * gid
       * </pre>
       *
       * <code>string gid = 3;</code>
       * @param value The bytes for gid to set.
       * @return This builder for chaining.
       */
      public Builder setGidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @return A list containing the validType.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getValidTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getValidTypeList());
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @return The count of validType.
       */
      @java.lang.Override
      public int getValidTypeCount() {
        return instance.getValidTypeCount();
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @param index The index of the element to return.
       * @return The validType at the given index.
       */
      @java.lang.Override
      public int getValidType(int index) {
        return instance.getValidType(index);
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @param value The validType to set.
       * @return This builder for chaining.
       */
      public Builder setValidType(
          int index, int value) {
        copyOnWrite();
        instance.setValidType(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @param value The validType to add.
       * @return This builder for chaining.
       */
      public Builder addValidType(int value) {
        copyOnWrite();
        instance.addValidType(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @param values The validType to add.
       * @return This builder for chaining.
       */
      public Builder addAllValidType(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllValidType(values);
        return this;
      }
      /**
       * <pre>
       * 消息类型，可传多个
       * </pre>
       *
       * <code>repeated uint32 valid_type = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearValidType() {
        copyOnWrite();
        instance.clearValidType();
        return this;
      }

      /**
       * <code>uint32 count = 5;</code>
       * @return The count.
       */
      @java.lang.Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>uint32 count = 5;</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>uint32 count = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appKey_",
              "platform_",
              "gid_",
              "validType_",
              "count_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002\u000b" +
                "\u0003Ȉ\u0004+\u0005\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest>(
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


    private static final com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest DEFAULT_INSTANCE;
    static {
      MessageGetValidRequest defaultInstance = new MessageGetValidRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageGetValidRequest.class, defaultInstance);
    }

    public static com.zenratra.guild.p.OfflineMessage.MessageGetValidRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageGetValidRequest> PARSER;

    public static com.google.protobuf.Parser<MessageGetValidRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
