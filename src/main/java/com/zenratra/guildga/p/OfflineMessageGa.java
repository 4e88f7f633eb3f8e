package com.zenratra.guildga.p;

import com.google.protobuf.GeneratedMessageLite;

public final class OfflineMessageGa {
  private OfflineMessageGa() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    String getMid();
    com.google.protobuf.ByteString
        getMidBytes();

    String getFid();
    com.google.protobuf.ByteString
        getFidBytes();

    String getTid();
    com.google.protobuf.ByteString
        getTidBytes();

    int getType();

    String getContent();
    com.google.protobuf.ByteString getContentBytes();

    long getCtime();

    int getStatus();

    String getGuildId();
    com.google.protobuf.ByteString
        getGuildIdBytes();
  }
  public  static final class Message extends
      com.google.protobuf.GeneratedMessageLite<
          Message, Message.Builder> implements
      MessageOrBuilder {
    private Message() {
      appKey_ = "";
      mid_ = "";
      fid_ = "";
      tid_ = "";
      content_ = "";
      guildId_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    public String getAppKey() {
      return appKey_;
    }
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {

      platform_ = value;
    }
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int MID_FIELD_NUMBER = 3;
    private String mid_;
    public String getMid() {
      return mid_;
    }
    public com.google.protobuf.ByteString
        getMidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mid_);
    }
    private void setMid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      mid_ = value;
    }
    private void clearMid() {

      mid_ = getDefaultInstance().getMid();
    }
    private void setMidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      mid_ = value.toStringUtf8();
    }

    public static final int FID_FIELD_NUMBER = 4;
    private String fid_;
    public String getFid() {
      return fid_;
    }
    public com.google.protobuf.ByteString
        getFidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fid_);
    }
    private void setFid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      fid_ = value;
    }
    private void clearFid() {

      fid_ = getDefaultInstance().getFid();
    }
    private void setFidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      fid_ = value.toStringUtf8();
    }

    public static final int TID_FIELD_NUMBER = 5;
    private String tid_;
    public String getTid() {
      return tid_;
    }
    public com.google.protobuf.ByteString
        getTidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tid_);
    }
    private void setTid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      tid_ = value;
    }
    private void clearTid() {

      tid_ = getDefaultInstance().getTid();
    }
    private void setTidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      tid_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    public int getType() {
      return type_;
    }
    private void setType(int value) {

      type_ = value;
    }
    private void clearType() {

      type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    private String content_;
    public String getContent() {
      return content_;
    }
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      content_ = value.toStringUtf8();
    }

    public static final int CTIME_FIELD_NUMBER = 8;
    private long ctime_;
    public long getCtime() {
      return ctime_;
    }
    private void setCtime(long value) {

      ctime_ = value;
    }
    private void clearCtime() {

      ctime_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 9;
    private int status_;
    public int getStatus() {
      return status_;
    }
    private void setStatus(int value) {

      status_ = value;
    }
    private void clearStatus() {

      status_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 10;
    private String guildId_;
    public String getGuildId() {
      return guildId_;
    }
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    private void setGuildId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      guildId_ = value;
    }
    private void clearGuildId() {

      guildId_ = getDefaultInstance().getGuildId();
    }
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      guildId_ = value.toStringUtf8();
    }

    public static Message parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Message parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Message prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Message, Builder> implements
        MessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getAppKey() {
        return instance.getAppKey();
      }
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      public int getPlatform() {
        return instance.getPlatform();
      }
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public String getMid() {
        return instance.getMid();
      }
      public com.google.protobuf.ByteString
          getMidBytes() {
        return instance.getMidBytes();
      }
      public Builder setMid(
          String value) {
        copyOnWrite();
        instance.setMid(value);
        return this;
      }
      public Builder clearMid() {
        copyOnWrite();
        instance.clearMid();
        return this;
      }
      public Builder setMidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMidBytes(value);
        return this;
      }

      public String getFid() {
        return instance.getFid();
      }
      public com.google.protobuf.ByteString
          getFidBytes() {
        return instance.getFidBytes();
      }
      public Builder setFid(
          String value) {
        copyOnWrite();
        instance.setFid(value);
        return this;
      }
      public Builder clearFid() {
        copyOnWrite();
        instance.clearFid();
        return this;
      }
      public Builder setFidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFidBytes(value);
        return this;
      }

      public String getTid() {
        return instance.getTid();
      }
      public com.google.protobuf.ByteString
          getTidBytes() {
        return instance.getTidBytes();
      }
      public Builder setTid(
          String value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }
      public Builder setTidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTidBytes(value);
        return this;
      }

      public int getType() {
        return instance.getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public String getContent() {
        return instance.getContent();
      }
      public com.google.protobuf.ByteString getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContent(String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      public long getCtime() {
        return instance.getCtime();
      }
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      public int getStatus() {
        return instance.getStatus();
      }
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      public String getGuildId() {
        return instance.getGuildId();
      }
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      public Builder setGuildId(
          String value) {
        copyOnWrite();
        instance.setGuildId(value);
        return this;
      }
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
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
          return new Message();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appKey_", "platform_", "mid_", "fid_", "tid_", "type_", "content_", "ctime_",
            "status_", "guildId_"
          };
          String info =
              "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u0208\b\u0003\t\u000b\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Message.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final Message DEFAULT_INSTANCE;
    static {
      Message defaultInstance = new Message();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Message.class, defaultInstance);
    }

    public static Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Message> PARSER;

    public static com.google.protobuf.Parser<Message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageHandleRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    String getMessageId();
    com.google.protobuf.ByteString
        getMessageIdBytes();

    int getAction();

    String getUserId();
    com.google.protobuf.ByteString
        getUserIdBytes();
  }
  public  static final class MessageHandleRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageHandleRequest, MessageHandleRequest.Builder> implements
      MessageHandleRequestOrBuilder {
    private MessageHandleRequest() {
      appKey_ = "";
      messageId_ = "";
      userId_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    public String getAppKey() {
      return appKey_;
    }
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {

      platform_ = value;
    }
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    private String messageId_;
    public String getMessageId() {
      return messageId_;
    }
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
    }
    private void setMessageId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      messageId_ = value;
    }
    private void clearMessageId() {

      messageId_ = getDefaultInstance().getMessageId();
    }
    private void setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      messageId_ = value.toStringUtf8();
    }

    public static final int ACTION_FIELD_NUMBER = 4;
    private int action_;
    public int getAction() {
      return action_;
    }
    private void setAction(int value) {

      action_ = value;
    }
    private void clearAction() {

      action_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 5;
    private String userId_;
    public String getUserId() {
      return userId_;
    }
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    private void setUserId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userId_ = value;
    }
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      userId_ = value.toStringUtf8();
    }

    public static MessageHandleRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageHandleRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHandleRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageHandleRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHandleRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageHandleRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHandleRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageHandleRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageHandleRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHandleRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageHandleRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageHandleRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageHandleRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageHandleRequest, Builder> implements
        MessageHandleRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getAppKey() {
        return instance.getAppKey();
      }
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      public int getPlatform() {
        return instance.getPlatform();
      }
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public String getMessageId() {
        return instance.getMessageId();
      }
      public com.google.protobuf.ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      public Builder setMessageId(
          String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      public Builder setMessageIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      public int getAction() {
        return instance.getAction();
      }
      public Builder setAction(int value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }

      public String getUserId() {
        return instance.getUserId();
      }
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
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
          return new MessageHandleRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appKey_", "platform_", "messageId_", "action_", "userId_"
          };
          String info =
              "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u000b\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageHandleRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final MessageHandleRequest DEFAULT_INSTANCE;
    static {
      MessageHandleRequest defaultInstance = new MessageHandleRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageHandleRequest.class, defaultInstance);
    }

    public static MessageHandleRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageHandleRequest> PARSER;

    public static com.google.protobuf.Parser<MessageHandleRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageHandleListRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<MessageHandleRequest> 
        getListList();
    MessageHandleRequest getList(int index);
    int getListCount();
  }
  public  static final class MessageHandleListRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageHandleListRequest, MessageHandleListRequest.Builder> implements
      MessageHandleListRequestOrBuilder {
    private MessageHandleListRequest() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MessageHandleRequest> list_;
    public java.util.List<MessageHandleRequest> getListList() {
      return list_;
    }
    public java.util.List<? extends MessageHandleRequestOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    public int getListCount() {
      return list_.size();
    }
    public MessageHandleRequest getList(int index) {
      return list_.get(index);
    }
    public MessageHandleRequestOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      if (!list_.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
       }
    }

    private void setList(
        int index, MessageHandleRequest value) {
      if (value == null) { throw new NullPointerException(); }
      ensureListIsMutable();
      list_.set(index, value);
    }
    private void setList(
        int index, MessageHandleRequest.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    private void addList(MessageHandleRequest value) {
      if (value == null) { throw new NullPointerException(); }
      ensureListIsMutable();
      list_.add(value);
    }
    private void addList(
        int index, MessageHandleRequest value) {
      if (value == null) { throw new NullPointerException(); }
      ensureListIsMutable();
      list_.add(index, value);
    }
    private void addList(
        MessageHandleRequest.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    private void addList(
        int index, MessageHandleRequest.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    private void addAllList(
        Iterable<? extends MessageHandleRequest> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    private void clearList() {
      list_ = emptyProtobufList();
    }
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static MessageHandleListRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageHandleListRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHandleListRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageHandleListRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHandleListRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageHandleListRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHandleListRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageHandleListRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageHandleListRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHandleListRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageHandleListRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageHandleListRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageHandleListRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageHandleListRequest, Builder> implements
        MessageHandleListRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<MessageHandleRequest> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      public int getListCount() {
        return instance.getListCount();
      }
      public MessageHandleRequest getList(int index) {
        return instance.getList(index);
      }
      public Builder setList(
          int index, MessageHandleRequest value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      public Builder setList(
          int index, MessageHandleRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      public Builder addList(MessageHandleRequest value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      public Builder addList(
          int index, MessageHandleRequest value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      public Builder addList(
          MessageHandleRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      public Builder addList(
          int index, MessageHandleRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      public Builder addAllList(
          Iterable<? extends MessageHandleRequest> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      public Builder removeList(int index) {
        copyOnWrite();
        instance.removeList(index);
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
          return new MessageHandleListRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "list_", MessageHandleRequest.class
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageHandleListRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final MessageHandleListRequest DEFAULT_INSTANCE;
    static {
      MessageHandleListRequest defaultInstance = new MessageHandleListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageHandleListRequest.class, defaultInstance);
    }

    public static MessageHandleListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageHandleListRequest> PARSER;

    public static com.google.protobuf.Parser<MessageHandleListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageGetValidRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    String getGid();
    com.google.protobuf.ByteString
        getGidBytes();

    java.util.List<Integer> getValidTypeList();
    int getValidTypeCount();
    int getValidType(int index);

    int getCount();
  }
  public  static final class MessageGetValidRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageGetValidRequest, MessageGetValidRequest.Builder> implements
      MessageGetValidRequestOrBuilder {
    private MessageGetValidRequest() {
      appKey_ = "";
      gid_ = "";
      validType_ = emptyIntList();
    }
    private int validTypeMemoizedSerializedSize = -1;
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    public String getAppKey() {
      return appKey_;
    }
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {

      platform_ = value;
    }
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    public String getGid() {
      return gid_;
    }
    public com.google.protobuf.ByteString
        getGidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    private void setGid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      gid_ = value;
    }
    private void clearGid() {

      gid_ = getDefaultInstance().getGid();
    }
    private void setGidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      gid_ = value.toStringUtf8();
    }

    public static final int VALIDTYPE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList validType_;
    public java.util.List<Integer>
        getValidTypeList() {
      return validType_;
    }
    public int getValidTypeCount() {
      return validType_.size();
    }
    public int getValidType(int index) {
      return validType_.getInt(index);
    }
    private void ensureValidTypeIsMutable() {
      if (!validType_.isModifiable()) {
        validType_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(validType_);
       }
    }

    private void setValidType(
        int index, int value) {
      ensureValidTypeIsMutable();
      validType_.setInt(index, value);
    }
    private void addValidType(int value) {
      ensureValidTypeIsMutable();
      validType_.addInt(value);
    }
    private void addAllValidType(
        Iterable<? extends Integer> values) {
      ensureValidTypeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, validType_);
    }
    private void clearValidType() {
      validType_ = emptyIntList();
    }

    public static final int COUNT_FIELD_NUMBER = 5;
    private int count_;
    public int getCount() {
      return count_;
    }
    private void setCount(int value) {

      count_ = value;
    }
    private void clearCount() {

      count_ = 0;
    }

    public static MessageGetValidRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetValidRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetValidRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetValidRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetValidRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetValidRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetValidRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageGetValidRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageGetValidRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageGetValidRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageGetValidRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageGetValidRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageGetValidRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageGetValidRequest, Builder> implements
        MessageGetValidRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getAppKey() {
        return instance.getAppKey();
      }
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      public int getPlatform() {
        return instance.getPlatform();
      }
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public String getGid() {
        return instance.getGid();
      }
      public com.google.protobuf.ByteString
          getGidBytes() {
        return instance.getGidBytes();
      }
      public Builder setGid(
          String value) {
        copyOnWrite();
        instance.setGid(value);
        return this;
      }
      public Builder clearGid() {
        copyOnWrite();
        instance.clearGid();
        return this;
      }
      public Builder setGidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGidBytes(value);
        return this;
      }

      public java.util.List<Integer>
          getValidTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getValidTypeList());
      }
      public int getValidTypeCount() {
        return instance.getValidTypeCount();
      }
      public int getValidType(int index) {
        return instance.getValidType(index);
      }
      public Builder setValidType(
          int index, int value) {
        copyOnWrite();
        instance.setValidType(index, value);
        return this;
      }
      public Builder addValidType(int value) {
        copyOnWrite();
        instance.addValidType(value);
        return this;
      }
      public Builder addAllValidType(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllValidType(values);
        return this;
      }
      public Builder clearValidType() {
        copyOnWrite();
        instance.clearValidType();
        return this;
      }

      public int getCount() {
        return instance.getCount();
      }
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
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
          return new MessageGetValidRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appKey_", "platform_", "gid_", "validType_", "count_"
          };
          String info =
              "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004+\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageGetValidRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final MessageGetValidRequest DEFAULT_INSTANCE;
    static {
      MessageGetValidRequest defaultInstance = new MessageGetValidRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageGetValidRequest.class, defaultInstance);
    }

    public static MessageGetValidRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageGetValidRequest> PARSER;

    public static com.google.protobuf.Parser<MessageGetValidRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageListResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Message> 
        getListList();
    Message getList(int index);
    int getListCount();
  }
  public  static final class MessageListResponse extends
      com.google.protobuf.GeneratedMessageLite<
          MessageListResponse, MessageListResponse.Builder> implements
      MessageListResponseOrBuilder {
    private MessageListResponse() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Message> list_;
    public java.util.List<Message> getListList() {
      return list_;
    }
    public java.util.List<? extends MessageOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    public int getListCount() {
      return list_.size();
    }
    public Message getList(int index) {
      return list_.get(index);
    }
    public MessageOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      if (!list_.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
       }
    }

    private void setList(
        int index, Message value) {
      if (value == null) { throw new NullPointerException(); }
      ensureListIsMutable();
      list_.set(index, value);
    }
    private void setList(
        int index, Message.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    private void addList(Message value) {
      if (value == null) { throw new NullPointerException(); }
      ensureListIsMutable();
      list_.add(value);
    }
    private void addList(
        int index, Message value) {
      if (value == null) { throw new NullPointerException(); }
      ensureListIsMutable();
      list_.add(index, value);
    }
    private void addList(
        Message.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    private void addList(
        int index, Message.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    private void addAllList(
        Iterable<? extends Message> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    private void clearList() {
      list_ = emptyProtobufList();
    }
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static MessageListResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageListResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageListResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageListResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageListResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageListResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageListResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageListResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageListResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageListResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageListResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageListResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageListResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageListResponse, Builder> implements
        MessageListResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<Message> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      public int getListCount() {
        return instance.getListCount();
      }
      public Message getList(int index) {
        return instance.getList(index);
      }
      public Builder setList(
          int index, Message value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      public Builder setList(
          int index, Message.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      public Builder addList(Message value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      public Builder addList(
          int index, Message value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      public Builder addList(
          Message.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      public Builder addList(
          int index, Message.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      public Builder addAllList(
          Iterable<? extends Message> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      public Builder removeList(int index) {
        copyOnWrite();
        instance.removeList(index);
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
          return new MessageListResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "list_", Message.class
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageListResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final MessageListResponse DEFAULT_INSTANCE;
    static {
      MessageListResponse defaultInstance = new MessageListResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageListResponse.class, defaultInstance);
    }

    public static MessageListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageListResponse> PARSER;

    public static com.google.protobuf.Parser<MessageListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageGetRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    String getTid();
    com.google.protobuf.ByteString
        getTidBytes();

    java.util.List<Integer> getTypeList();
    int getTypeCount();
    int getType(int index);

    long getCtime();

    String getFid();
    com.google.protobuf.ByteString
        getFidBytes();
  }
  public  static final class MessageGetRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageGetRequest, MessageGetRequest.Builder> implements
      MessageGetRequestOrBuilder {
    private MessageGetRequest() {
      appKey_ = "";
      tid_ = "";
      type_ = emptyIntList();
      fid_ = "";
    }
    private int typeMemoizedSerializedSize = -1;
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    public String getAppKey() {
      return appKey_;
    }
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {

      platform_ = value;
    }
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int TID_FIELD_NUMBER = 3;
    private String tid_;
    public String getTid() {
      return tid_;
    }
    public com.google.protobuf.ByteString
        getTidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tid_);
    }
    private void setTid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      tid_ = value;
    }
    private void clearTid() {

      tid_ = getDefaultInstance().getTid();
    }
    private void setTidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      tid_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList type_;
    public java.util.List<Integer>
        getTypeList() {
      return type_;
    }
    public int getTypeCount() {
      return type_.size();
    }
    public int getType(int index) {
      return type_.getInt(index);
    }
    private void ensureTypeIsMutable() {
      if (!type_.isModifiable()) {
        type_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(type_);
       }
    }

    private void setType(
        int index, int value) {
      ensureTypeIsMutable();
      type_.setInt(index, value);
    }
    private void addType(int value) {
      ensureTypeIsMutable();
      type_.addInt(value);
    }
    private void addAllType(
        Iterable<? extends Integer> values) {
      ensureTypeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, type_);
    }
    private void clearType() {
      type_ = emptyIntList();
    }

    public static final int CTIME_FIELD_NUMBER = 5;
    private long ctime_;
    public long getCtime() {
      return ctime_;
    }
    private void setCtime(long value) {

      ctime_ = value;
    }
    private void clearCtime() {

      ctime_ = 0L;
    }

    public static final int FID_FIELD_NUMBER = 6;
    private String fid_;
    public String getFid() {
      return fid_;
    }
    public com.google.protobuf.ByteString
        getFidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fid_);
    }
    private void setFid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      fid_ = value;
    }
    private void clearFid() {

      fid_ = getDefaultInstance().getFid();
    }
    private void setFidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      fid_ = value.toStringUtf8();
    }

    public static MessageGetRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageGetRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageGetRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageGetRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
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
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageGetRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageGetRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageGetRequest, Builder> implements
        MessageGetRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getAppKey() {
        return instance.getAppKey();
      }
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      public int getPlatform() {
        return instance.getPlatform();
      }
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public String getTid() {
        return instance.getTid();
      }
      public com.google.protobuf.ByteString
          getTidBytes() {
        return instance.getTidBytes();
      }
      public Builder setTid(
          String value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }
      public Builder setTidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTidBytes(value);
        return this;
      }

      public java.util.List<Integer>
          getTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getTypeList());
      }
      public int getTypeCount() {
        return instance.getTypeCount();
      }
      public int getType(int index) {
        return instance.getType(index);
      }
      public Builder setType(
          int index, int value) {
        copyOnWrite();
        instance.setType(index, value);
        return this;
      }
      public Builder addType(int value) {
        copyOnWrite();
        instance.addType(value);
        return this;
      }
      public Builder addAllType(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllType(values);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public long getCtime() {
        return instance.getCtime();
      }
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      public String getFid() {
        return instance.getFid();
      }
      public com.google.protobuf.ByteString
          getFidBytes() {
        return instance.getFidBytes();
      }
      public Builder setFid(
          String value) {
        copyOnWrite();
        instance.setFid(value);
        return this;
      }
      public Builder clearFid() {
        copyOnWrite();
        instance.clearFid();
        return this;
      }
      public Builder setFidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFidBytes(value);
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
          return new MessageGetRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appKey_", "platform_", "tid_", "type_", "ctime_", "fid_"
          };
          String info =
              "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004+\u0005\u0003\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageGetRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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
      GeneratedMessageLite.registerDefaultInstance(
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

  public interface MessageSubMsgRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    String getGid();
    com.google.protobuf.ByteString
        getGidBytes();

    int getMainType();

    java.util.List<Integer> getSubTypeList();
    int getSubTypeCount();
    int getSubType(int index);

    java.util.List<String>
        getMainMessageIdsList();
    int getMainMessageIdsCount();
    String getMainMessageIds(int index);
    com.google.protobuf.ByteString
        getMainMessageIdsBytes(int index);
  }
  public  static final class MessageSubMsgRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageSubMsgRequest, MessageSubMsgRequest.Builder> implements
      MessageSubMsgRequestOrBuilder {
    private MessageSubMsgRequest() {
      appKey_ = "";
      gid_ = "";
      subType_ = emptyIntList();
      mainMessageIds_ = emptyProtobufList();
    }
    private int subTypeMemoizedSerializedSize = -1;
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    public String getAppKey() {
      return appKey_;
    }
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {

      platform_ = value;
    }
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    public String getGid() {
      return gid_;
    }
    public com.google.protobuf.ByteString
        getGidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    private void setGid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      gid_ = value;
    }
    private void clearGid() {

      gid_ = getDefaultInstance().getGid();
    }
    private void setGidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      gid_ = value.toStringUtf8();
    }

    public static final int MAIN_TYPE_FIELD_NUMBER = 4;
    private int mainType_;
    public int getMainType() {
      return mainType_;
    }
    private void setMainType(int value) {

      mainType_ = value;
    }
    private void clearMainType() {

      mainType_ = 0;
    }

    public static final int SUB_TYPE_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList subType_;
    public java.util.List<Integer>
        getSubTypeList() {
      return subType_;
    }
    public int getSubTypeCount() {
      return subType_.size();
    }
    public int getSubType(int index) {
      return subType_.getInt(index);
    }
    private void ensureSubTypeIsMutable() {
      if (!subType_.isModifiable()) {
        subType_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(subType_);
       }
    }

    private void setSubType(
        int index, int value) {
      ensureSubTypeIsMutable();
      subType_.setInt(index, value);
    }
    private void addSubType(int value) {
      ensureSubTypeIsMutable();
      subType_.addInt(value);
    }
    private void addAllSubType(
        Iterable<? extends Integer> values) {
      ensureSubTypeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subType_);
    }
    private void clearSubType() {
      subType_ = emptyIntList();
    }

    public static final int MAIN_MESSAGE_IDS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<String> mainMessageIds_;
    public java.util.List<String>
        getMainMessageIdsList() {
      return mainMessageIds_;
    }
    public int getMainMessageIdsCount() {
      return mainMessageIds_.size();
    }
    public String getMainMessageIds(int index) {
      return mainMessageIds_.get(index);
    }
    public com.google.protobuf.ByteString
        getMainMessageIdsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          mainMessageIds_.get(index));
    }
    private void ensureMainMessageIdsIsMutable() {
      if (!mainMessageIds_.isModifiable()) {
        mainMessageIds_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(mainMessageIds_);
       }
    }

    private void setMainMessageIds(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureMainMessageIdsIsMutable();
      mainMessageIds_.set(index, value);
    }
    private void addMainMessageIds(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureMainMessageIdsIsMutable();
      mainMessageIds_.add(value);
    }
    private void addAllMainMessageIds(
        Iterable<String> values) {
      ensureMainMessageIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, mainMessageIds_);
    }
    private void clearMainMessageIds() {
      mainMessageIds_ = emptyProtobufList();
    }
    private void addMainMessageIdsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureMainMessageIdsIsMutable();
      mainMessageIds_.add(value.toStringUtf8());
    }

    public static MessageSubMsgRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSubMsgRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSubMsgRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSubMsgRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSubMsgRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSubMsgRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSubMsgRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageSubMsgRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageSubMsgRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageSubMsgRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageSubMsgRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageSubMsgRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageSubMsgRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageSubMsgRequest, Builder> implements
        MessageSubMsgRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getAppKey() {
        return instance.getAppKey();
      }
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      public int getPlatform() {
        return instance.getPlatform();
      }
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public String getGid() {
        return instance.getGid();
      }
      public com.google.protobuf.ByteString
          getGidBytes() {
        return instance.getGidBytes();
      }
      public Builder setGid(
          String value) {
        copyOnWrite();
        instance.setGid(value);
        return this;
      }
      public Builder clearGid() {
        copyOnWrite();
        instance.clearGid();
        return this;
      }
      public Builder setGidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGidBytes(value);
        return this;
      }

      public int getMainType() {
        return instance.getMainType();
      }
      public Builder setMainType(int value) {
        copyOnWrite();
        instance.setMainType(value);
        return this;
      }
      public Builder clearMainType() {
        copyOnWrite();
        instance.clearMainType();
        return this;
      }

      public java.util.List<Integer>
          getSubTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubTypeList());
      }
      public int getSubTypeCount() {
        return instance.getSubTypeCount();
      }
      public int getSubType(int index) {
        return instance.getSubType(index);
      }
      public Builder setSubType(
          int index, int value) {
        copyOnWrite();
        instance.setSubType(index, value);
        return this;
      }
      public Builder addSubType(int value) {
        copyOnWrite();
        instance.addSubType(value);
        return this;
      }
      public Builder addAllSubType(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllSubType(values);
        return this;
      }
      public Builder clearSubType() {
        copyOnWrite();
        instance.clearSubType();
        return this;
      }

      public java.util.List<String>
          getMainMessageIdsList() {
        return java.util.Collections.unmodifiableList(
            instance.getMainMessageIdsList());
      }
      public int getMainMessageIdsCount() {
        return instance.getMainMessageIdsCount();
      }
      public String getMainMessageIds(int index) {
        return instance.getMainMessageIds(index);
      }
      public com.google.protobuf.ByteString
          getMainMessageIdsBytes(int index) {
        return instance.getMainMessageIdsBytes(index);
      }
      public Builder setMainMessageIds(
          int index, String value) {
        copyOnWrite();
        instance.setMainMessageIds(index, value);
        return this;
      }
      public Builder addMainMessageIds(
          String value) {
        copyOnWrite();
        instance.addMainMessageIds(value);
        return this;
      }
      public Builder addAllMainMessageIds(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllMainMessageIds(values);
        return this;
      }
      public Builder clearMainMessageIds() {
        copyOnWrite();
        instance.clearMainMessageIds();
        return this;
      }
      public Builder addMainMessageIdsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addMainMessageIdsBytes(value);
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
          return new MessageSubMsgRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appKey_", "platform_", "gid_", "mainType_", "subType_", "mainMessageIds_"
          };
          String info =
              "\0\u0006\0\0\u0001\u0006\u0006\0\u0002\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u000b\u0005+\u0006\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageSubMsgRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final MessageSubMsgRequest DEFAULT_INSTANCE;
    static {
      MessageSubMsgRequest defaultInstance = new MessageSubMsgRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageSubMsgRequest.class, defaultInstance);
    }

    public static MessageSubMsgRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageSubMsgRequest> PARSER;

    public static com.google.protobuf.Parser<MessageSubMsgRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageSlideRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getAppKey();
    com.google.protobuf.ByteString
        getAppKeyBytes();

    int getPlatform();

    String getGid();
    com.google.protobuf.ByteString
        getGidBytes();

    java.util.List<Integer> getTypeList();
    int getTypeCount();
    int getType(int index);

    long getCtime();

    int getLimit();
  }
  public  static final class MessageSlideRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageSlideRequest, MessageSlideRequest.Builder> implements
      MessageSlideRequestOrBuilder {
    private MessageSlideRequest() {
      appKey_ = "";
      gid_ = "";
      type_ = emptyIntList();
    }
    private int typeMemoizedSerializedSize = -1;
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    public String getAppKey() {
      return appKey_;
    }
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    private void setAppKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appKey_ = value;
    }
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      appKey_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;
    public int getPlatform() {
      return platform_;
    }
    private void setPlatform(int value) {

      platform_ = value;
    }
    private void clearPlatform() {

      platform_ = 0;
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    public String getGid() {
      return gid_;
    }
    public com.google.protobuf.ByteString
        getGidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    private void setGid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      gid_ = value;
    }
    private void clearGid() {

      gid_ = getDefaultInstance().getGid();
    }
    private void setGidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      gid_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList type_;
    public java.util.List<Integer>
        getTypeList() {
      return type_;
    }
    public int getTypeCount() {
      return type_.size();
    }
    public int getType(int index) {
      return type_.getInt(index);
    }
    private void ensureTypeIsMutable() {
      if (!type_.isModifiable()) {
        type_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(type_);
       }
    }

    private void setType(
        int index, int value) {
      ensureTypeIsMutable();
      type_.setInt(index, value);
    }
    private void addType(int value) {
      ensureTypeIsMutable();
      type_.addInt(value);
    }
    private void addAllType(
        Iterable<? extends Integer> values) {
      ensureTypeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, type_);
    }
    private void clearType() {
      type_ = emptyIntList();
    }

    public static final int CTIME_FIELD_NUMBER = 5;
    private long ctime_;
    public long getCtime() {
      return ctime_;
    }
    private void setCtime(long value) {

      ctime_ = value;
    }
    private void clearCtime() {

      ctime_ = 0L;
    }

    public static final int LIMIT_FIELD_NUMBER = 6;
    private int limit_;
    public int getLimit() {
      return limit_;
    }
    private void setLimit(int value) {

      limit_ = value;
    }
    private void clearLimit() {

      limit_ = 0;
    }

    public static MessageSlideRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSlideRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSlideRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSlideRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSlideRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSlideRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSlideRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageSlideRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageSlideRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageSlideRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageSlideRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageSlideRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageSlideRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageSlideRequest, Builder> implements
        MessageSlideRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getAppKey() {
        return instance.getAppKey();
      }
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      public int getPlatform() {
        return instance.getPlatform();
      }
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public String getGid() {
        return instance.getGid();
      }
      public com.google.protobuf.ByteString
          getGidBytes() {
        return instance.getGidBytes();
      }
      public Builder setGid(
          String value) {
        copyOnWrite();
        instance.setGid(value);
        return this;
      }
      public Builder clearGid() {
        copyOnWrite();
        instance.clearGid();
        return this;
      }
      public Builder setGidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGidBytes(value);
        return this;
      }

      public java.util.List<Integer>
          getTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getTypeList());
      }
      public int getTypeCount() {
        return instance.getTypeCount();
      }
      public int getType(int index) {
        return instance.getType(index);
      }
      public Builder setType(
          int index, int value) {
        copyOnWrite();
        instance.setType(index, value);
        return this;
      }
      public Builder addType(int value) {
        copyOnWrite();
        instance.addType(value);
        return this;
      }
      public Builder addAllType(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllType(values);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public long getCtime() {
        return instance.getCtime();
      }
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      public int getLimit() {
        return instance.getLimit();
      }
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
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
          return new MessageSlideRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appKey_", "platform_", "gid_", "type_", "ctime_", "limit_"
          };
          String info =
              "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004+\u0005\u0003\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MessageSlideRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    private static final MessageSlideRequest DEFAULT_INSTANCE;
    static {
      MessageSlideRequest defaultInstance = new MessageSlideRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageSlideRequest.class, defaultInstance);
    }

    public static MessageSlideRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageSlideRequest> PARSER;

    public static com.google.protobuf.Parser<MessageSlideRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
