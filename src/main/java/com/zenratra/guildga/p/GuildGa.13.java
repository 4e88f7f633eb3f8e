package com.zenratra.guildga.p;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GuildGa {
  public interface GuildGetUserInfoRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string userId = 1;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <code>string userId = 1;</code>
     * @return The bytes for userId.
     */
    ByteString
        getUserIdBytes();

    /**
     * <code>string appKey = 2;</code>
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <code>string appKey = 2;</code>
     * @return The bytes for appKey.
     */
    ByteString
        getAppKeyBytes();

    /**
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    int getPlatform();
  }
  /**
   * Protobuf type {@code GuildGetUserInfoRequest}
   */
  public static final class GuildGetUserInfoRequest extends
      GeneratedMessageLite<
          GuildGetUserInfoRequest, GuildGetUserInfoRequest.Builder> implements
      GuildGetUserInfoRequestOrBuilder {
    private GuildGetUserInfoRequest() {
      userId_ = "";
      appKey_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <code>string userId = 1;</code>
     * @return The userId.
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <code>string userId = 1;</code>
     * @return The bytes for userId.
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();

      userId_ = value;
    }
    /**
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 1;</code>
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
     * <code>string appKey = 2;</code>
     * @return The appKey.
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <code>string appKey = 2;</code>
     * @return The bytes for appKey.
     */
    @Override
    public ByteString
        getAppKeyBytes() {
      return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <code>string appKey = 2;</code>
     * @param value The appKey to set.
     */
    private void setAppKey(
        String value) {
      value.getClass();

      appKey_ = value;
    }
    /**
     * <code>string appKey = 2;</code>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <code>string appKey = 2;</code>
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

    public static GuildGetUserInfoRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetUserInfoRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetUserInfoRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetUserInfoRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetUserInfoRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetUserInfoRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetUserInfoRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetUserInfoRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetUserInfoRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetUserInfoRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildGetUserInfoRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return (GuildGetUserInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildGetUserInfoRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildGetUserInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GuildGetUserInfoRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GuildGetUserInfoRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildGetUserInfoRequest, Builder>
          implements
          GuildGetUserInfoRequestOrBuilder {
      // Construct using GuildGa.GuildGetUserInfoRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string userId = 1;</code>
       * @return The userId.
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string userId = 1;</code>
       * @return The bytes for userId.
       */
      @Override
      public ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string userId = 1;</code>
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
       * <code>string userId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string userId = 1;</code>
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
       * <code>string appKey = 2;</code>
       * @return The appKey.
       */
      @Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <code>string appKey = 2;</code>
       * @return The bytes for appKey.
       */
      @Override
      public ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <code>string appKey = 2;</code>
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
       * <code>string appKey = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * <code>string appKey = 2;</code>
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
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildGetUserInfoRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userId_",
              "appKey_",
              "platform_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuildGetUserInfoRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GuildGetUserInfoRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildGetUserInfoRequest>(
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


    private static final GuildGetUserInfoRequest DEFAULT_INSTANCE;
    static {
      GuildGetUserInfoRequest defaultInstance = new GuildGetUserInfoRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildGetUserInfoRequest.class, defaultInstance);
    }

    public static GuildGetUserInfoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildGetUserInfoRequest> PARSER;

    public static Parser<GuildGetUserInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildGetRecommondedGuildsResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    List<GuildInfo> 
        getGuildInfoList();
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    GuildInfo getGuildInfo(int index);
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    int getGuildInfoCount();
  }
  /**
   * Protobuf type {@code GuildGetRecommondedGuildsResponse}
   */
  public static final class GuildGetRecommondedGuildsResponse extends
      GeneratedMessageLite<
          GuildGetRecommondedGuildsResponse, GuildGetRecommondedGuildsResponse.Builder> implements
      GuildGetRecommondedGuildsResponseOrBuilder {
    private GuildGetRecommondedGuildsResponse() {
      guildInfo_ = emptyProtobufList();
    }
    public static final int GUILDINFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GuildInfo> guildInfo_;
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    @Override
    public List<GuildInfo> getGuildInfoList() {
      return guildInfo_;
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    public List<? extends GuildInfoOrBuilder>
          getGuildInfoOrBuilderList() {
      return guildInfo_;
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    @Override
    public int getGuildInfoCount() {
      return guildInfo_.size();
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    @Override
    public GuildInfo getGuildInfo(int index) {
      return guildInfo_.get(index);
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    public GuildInfoOrBuilder getGuildInfoOrBuilder(
        int index) {
      return guildInfo_.get(index);
    }
    private void ensureGuildInfoIsMutable() {
      Internal.ProtobufList<GuildInfo> tmp = guildInfo_;
      if (!tmp.isModifiable()) {
        guildInfo_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void setGuildInfo(
        int index, GuildInfo value) {
      value.getClass();
  ensureGuildInfoIsMutable();
      guildInfo_.set(index, value);
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void setGuildInfo(
        int index, GuildInfo.Builder builderForValue) {
      ensureGuildInfoIsMutable();
      guildInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void addGuildInfo(GuildInfo value) {
      value.getClass();
  ensureGuildInfoIsMutable();
      guildInfo_.add(value);
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void addGuildInfo(
        int index, GuildInfo value) {
      value.getClass();
  ensureGuildInfoIsMutable();
      guildInfo_.add(index, value);
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void addGuildInfo(
        GuildInfo.Builder builderForValue) {
      ensureGuildInfoIsMutable();
      guildInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void addGuildInfo(
        int index, GuildInfo.Builder builderForValue) {
      ensureGuildInfoIsMutable();
      guildInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void addAllGuildInfo(
        Iterable<? extends GuildInfo> values) {
      ensureGuildInfoIsMutable();
      AbstractMessageLite.addAll(
          values, guildInfo_);
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void clearGuildInfo() {
      guildInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated GuildInfo guildInfo = 1;</code>
     */
    private void removeGuildInfo(
        int index) {
      ensureGuildInfoIsMutable();
      guildInfo_.remove(index);
    }

    public static GuildGetRecommondedGuildsResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedGuildsResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuildGetRecommondedGuildsResponse parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return (GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildGetRecommondedGuildsResponse parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GuildGetRecommondedGuildsResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GuildGetRecommondedGuildsResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildGetRecommondedGuildsResponse, Builder>
          implements
          GuildGetRecommondedGuildsResponseOrBuilder {
      // Construct using GuildGa.GuildGetRecommondedGuildsResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      @Override
      public List<GuildInfo> getGuildInfoList() {
        return Collections.unmodifiableList(
            instance.getGuildInfoList());
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      @Override
      public int getGuildInfoCount() {
        return instance.getGuildInfoCount();
      }/**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      @Override
      public GuildInfo getGuildInfo(int index) {
        return instance.getGuildInfo(index);
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder setGuildInfo(
          int index, GuildInfo value) {
        copyOnWrite();
        instance.setGuildInfo(index, value);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder setGuildInfo(
          int index, GuildInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGuildInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder addGuildInfo(GuildInfo value) {
        copyOnWrite();
        instance.addGuildInfo(value);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder addGuildInfo(
          int index, GuildInfo value) {
        copyOnWrite();
        instance.addGuildInfo(index, value);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder addGuildInfo(
          GuildInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuildInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder addGuildInfo(
          int index, GuildInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuildInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder addAllGuildInfo(
          Iterable<? extends GuildInfo> values) {
        copyOnWrite();
        instance.addAllGuildInfo(values);
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder clearGuildInfo() {
        copyOnWrite();
        instance.clearGuildInfo();
        return this;
      }
      /**
       * <code>repeated GuildInfo guildInfo = 1;</code>
       */
      public Builder removeGuildInfo(
          int index) {
        copyOnWrite();
        instance.removeGuildInfo(index);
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
          return new GuildGetRecommondedGuildsResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "guildInfo_",
              GuildInfo.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuildGetRecommondedGuildsResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GuildGetRecommondedGuildsResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildGetRecommondedGuildsResponse>(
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


    private static final GuildGetRecommondedGuildsResponse DEFAULT_INSTANCE;
    static {
      GuildGetRecommondedGuildsResponse defaultInstance = new GuildGetRecommondedGuildsResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GuildGetRecommondedGuildsResponse.class, defaultInstance);
    }

    public static GuildGetRecommondedGuildsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildGetRecommondedGuildsResponse> PARSER;

    public static Parser<GuildGetRecommondedGuildsResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getId();
    ByteString
        getIdBytes();

    String getName();
    ByteString
        getNameBytes();

    String getBadge();
    ByteString
        getBadgeBytes();

    int getType();

    String getGeo();
    ByteString
        getGeoBytes();

    int getCount();

    int getMaxCount();

    int getLevel();

    int getHelp();

    int getApply();

    int getGuildLevel();

    int getActivityType();

    long getActivityTime();

    long getCtime();

    int getRecommendIndex();

    String getDescription();
    ByteString
        getDescriptionBytes();

    String getExtendedInfo();
    ByteString
        getExtendedInfoBytes();

    String getOwnerId();
    ByteString
        getOwnerIdBytes();

    long getScore();
  }
}
