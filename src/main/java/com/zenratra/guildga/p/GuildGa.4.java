package com.zenratra.guildga.p;

public final class GuildGa {

  public static final class GuildRankingReq extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankingReq, GuildRankingReq.Builder> implements
      GuildRankingReqOrBuilder {
    private GuildRankingReq() {
      appKey_ = "";
      rankingId_ = "";
      geo_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getAppKey() {
      return appKey_;
    }
    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    private void setAppKey(
        java.lang.String value) {
      value.getClass();
  
      appKey_ = value;
    }
    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
    }

    public static final int RANKING_ID_FIELD_NUMBER = 2;
    private java.lang.String rankingId_;
    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getRankingId() {
      return rankingId_;
    }
    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rankingId_);
    }
    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    private void setRankingId(
        java.lang.String value) {
      value.getClass();
  
      rankingId_ = value;
    }
    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    private void clearRankingId() {
      
      rankingId_ = getDefaultInstance().getRankingId();
    }
    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    private void setRankingIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      rankingId_ = value.toStringUtf8();
    }

    public static final int START_INDEX_FIELD_NUMBER = 3;
    private long startIndex_;
    /**
     *start index 
     *</pre>
     *
     * <code>int64 startIndex = 3;</code>
     */
    @java.lang.Override
    public long getStartIndex() {
      return startIndex_;
    }
    /**
     *start index 
     *</pre>
     *
     * <code>int64 startIndex = 3;</code>
     */
    private void setStartIndex(long value) {
      
      startIndex_ = value;
    }
    /**
     *start index 
     *</pre>
     *
     * <code>int64 startIndex = 3;</code>
     */
    private void clearStartIndex() {
      
      startIndex_ = 0L;
    }

    public static final int END_INDEX_FIELD_NUMBER = 4;
    private long endIndex_;
    /**
     *end index 
     *</pre>
     *
     * <code>int64 endIndex = 4;</code>
     */
    @java.lang.Override
    public long getEndIndex() {
      return endIndex_;
    }
    /**
     *end index 
     *</pre>
     *
     * <code>int64 endIndex = 4;</code>
     */
    private void setEndIndex(long value) {
      
      endIndex_ = value;
    }
    /**
     *end index 
     *</pre>
     *
     * <code>int64 endIndex = 4;</code>
     */
    private void clearEndIndex() {
      
      endIndex_ = 0L;
    }

    public static final int GEO_FIELD_NUMBER = 5;
    private java.lang.String geo_;
    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
  
      geo_ = value;
    }
    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
    }

    public static GuildRankingReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildRankingReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildRankingReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildRankingReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildRankingReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuildRankingReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildRankingReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildRankingReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildRankingReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildRankingReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildRankingReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuildRankingReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildRankingReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuildRankingReq, Builder>
        implements
        GuildRankingReqOrBuilder {
      // Construct using com.zenratra.guildga.p.GuildGa.GuildRankingReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       *appKey
       *</pre>
       *
       * <code>string appKey = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getAppKey() {
        return instance.getAppKey();
      }
      /**
       *appKey
       *</pre>
       *
       * <code>string appKey = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       *appKey
       *</pre>
       *
       * <code>string appKey = 1;</code>
       */
      public Builder setAppKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       *appKey
       *</pre>
       *
       * <code>string appKey = 1;</code>
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       *appKey
       *</pre>
       *
       * <code>string appKey = 1;</code>
       */
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      /**
       *榜的唯一标识，用于指定需要查榜的榜
       *</pre>
       *
       * <code>string rankingId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getRankingId() {
        return instance.getRankingId();
      }
      /**
       *榜的唯一标识，用于指定需要查榜的榜
       *</pre>
       *
       * <code>string rankingId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRankingIdBytes() {
        return instance.getRankingIdBytes();
      }
      /**
       *榜的唯一标识，用于指定需要查榜的榜
       *</pre>
       *
       * <code>string rankingId = 2;</code>
       */
      public Builder setRankingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRankingId(value);
        return this;
      }
      /**
       *榜的唯一标识，用于指定需要查榜的榜
       *</pre>
       *
       * <code>string rankingId = 2;</code>
       */
      public Builder clearRankingId() {
        copyOnWrite();
        instance.clearRankingId();
        return this;
      }
      /**
       *榜的唯一标识，用于指定需要查榜的榜
       *</pre>
       *
       * <code>string rankingId = 2;</code>
       */
      public Builder setRankingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRankingIdBytes(value);
        return this;
      }

      /**
       *start index 
       *</pre>
       *
       * <code>int64 startIndex = 3;</code>
       */
      @java.lang.Override
      public long getStartIndex() {
        return instance.getStartIndex();
      }
      /**
       *start index 
       *</pre>
       *
       * <code>int64 startIndex = 3;</code>
       */
      public Builder setStartIndex(long value) {
        copyOnWrite();
        instance.setStartIndex(value);
        return this;
      }
      /**
       *start index 
       *</pre>
       *
       * <code>int64 startIndex = 3;</code>
       */
      public Builder clearStartIndex() {
        copyOnWrite();
        instance.clearStartIndex();
        return this;
      }

      /**
       *end index 
       *</pre>
       *
       * <code>int64 endIndex = 4;</code>
       */
      @java.lang.Override
      public long getEndIndex() {
        return instance.getEndIndex();
      }
      /**
       *end index 
       *</pre>
       *
       * <code>int64 endIndex = 4;</code>
       */
      public Builder setEndIndex(long value) {
        copyOnWrite();
        instance.setEndIndex(value);
        return this;
      }
      /**
       *end index 
       *</pre>
       *
       * <code>int64 endIndex = 4;</code>
       */
      public Builder clearEndIndex() {
        copyOnWrite();
        instance.clearEndIndex();
        return this;
      }

      /**
       *地域标识，用于指定需要查榜的地域
       *</pre>
       *
       * <code>string geo = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       *地域标识，用于指定需要查榜的地域
       *</pre>
       *
       * <code>string geo = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       *地域标识，用于指定需要查榜的地域
       *</pre>
       *
       * <code>string geo = 5;</code>
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       *地域标识，用于指定需要查榜的地域
       *</pre>
       *
       * <code>string geo = 5;</code>
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       *地域标识，用于指定需要查榜的地域
       *</pre>
       *
       * <code>string geo = 5;</code>
       */
      public Builder setGeoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoBytes(value);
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
          return new GuildRankingReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appKey_",
              "rankingId_",
              "startIndex_",
              "endIndex_",
              "geo_",
            };
            // Field layout read by the protobuf-lite runtime: field numbers and wire types
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0002\u0004\u0002\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GuildRankingReq> parser = PARSER;
          if (parser == null) {
            synchronized (GuildRankingReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildRankingReq>(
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


    private static final GuildRankingReq DEFAULT_INSTANCE;
    static {
      GuildRankingReq defaultInstance = new GuildRankingReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankingReq.class, defaultInstance);
    }

    public static GuildRankingReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankingReq> PARSER;

    public static com.google.protobuf.Parser<GuildRankingReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankingReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    java.lang.String getAppKey();
    /**
     *appKey
     *</pre>
     *
     * <code>string appKey = 1;</code>
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    java.lang.String getRankingId();
    /**
     *榜的唯一标识，用于指定需要查榜的榜
     *</pre>
     *
     * <code>string rankingId = 2;</code>
     */
    com.google.protobuf.ByteString
        getRankingIdBytes();

    /**
     *start index 
     *</pre>
     *
     * <code>int64 startIndex = 3;</code>
     */
    long getStartIndex();

    /**
     *end index 
     *</pre>
     *
     * <code>int64 endIndex = 4;</code>
     */
    long getEndIndex();

    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    java.lang.String getGeo();
    /**
     *地域标识，用于指定需要查榜的地域
     *</pre>
     *
     * <code>string geo = 5;</code>
     */
    com.google.protobuf.ByteString
        getGeoBytes();
  }

  
}
