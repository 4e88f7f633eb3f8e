package com.zenratra.guild.p;

public final class RankingGuild {
  private RankingGuild() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface GuildRankingFetchReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    java.lang.String getRankingId();
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    com.google.protobuf.ByteString
        getRankingIdBytes();

    /**
     * <code>int64 start_index = 3;</code>
     * @return The startIndex.
     */
    long getStartIndex();

    /**
     * <code>int64 end_index = 4;</code>
     * @return The endIndex.
     */
    long getEndIndex();

    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The geo.
     */
    java.lang.String getGeo();
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The bytes for geo.
     */
    com.google.protobuf.ByteString
        getGeoBytes();
  }
  /**
   * <pre>
   ********** ranking fetch **********
   *获取排行榜的区间
   * </pre>
   */
  public  static final class GuildRankingFetchReq extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankingFetchReq, GuildRankingFetchReq.Builder> implements
      GuildRankingFetchReqOrBuilder {
    private GuildRankingFetchReq() {
      appKey_ = "";
      rankingId_ = "";
      geo_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     * <pre>
     *app id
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
     *app id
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
     *app id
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
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
      
    }

    public static final int RANKING_ID_FIELD_NUMBER = 2;
    private java.lang.String rankingId_;
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    @java.lang.Override
    public java.lang.String getRankingId() {
      return rankingId_;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rankingId_);
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The rankingId to set.
     */
    private void setRankingId(
        java.lang.String value) {
      value.getClass();
      rankingId_ = value;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     */
    private void clearRankingId() {
      
      rankingId_ = getDefaultInstance().getRankingId();
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The bytes for rankingId to set.
     */
    private void setRankingIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      rankingId_ = value.toStringUtf8();
      
    }

    public static final int START_INDEX_FIELD_NUMBER = 3;
    private long startIndex_;
    /**
     * <code>int64 start_index = 3;</code>
     * @return The startIndex.
     */
    @java.lang.Override
    public long getStartIndex() {
      return startIndex_;
    }
    /**
     * <code>int64 start_index = 3;</code>
     * @param value The startIndex to set.
     */
    private void setStartIndex(long value) {
      
      startIndex_ = value;
    }
    /**
     * <code>int64 start_index = 3;</code>
     */
    private void clearStartIndex() {

      startIndex_ = 0L;
    }

    public static final int END_INDEX_FIELD_NUMBER = 4;
    private long endIndex_;
    /**
     * <code>int64 end_index = 4;</code>
     * @return The endIndex.
     */
    @java.lang.Override
    public long getEndIndex() {
      return endIndex_;
    }
    /**
     * <code>int64 end_index = 4;</code>
     * @param value The endIndex to set.
     */
    private void setEndIndex(long value) {
      
      endIndex_ = value;
    }
    /**
     * <code>int64 end_index = 4;</code>
     */
    private void clearEndIndex() {

      endIndex_ = 0L;
    }

    public static final int GEO_FIELD_NUMBER = 5;
    private java.lang.String geo_;
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The geo.
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The bytes for geo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @param value The geo to set.
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
      geo_ = value;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
      
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     ********** ranking fetch **********
     *获取排行榜的区间
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankingFetchReqOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The rankingId.
       */
      @java.lang.Override
      public java.lang.String getRankingId() {
        return instance.getRankingId();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The bytes for rankingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRankingIdBytes() {
        return instance.getRankingIdBytes();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRankingId(value);
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRankingId() {
        copyOnWrite();
        instance.clearRankingId();
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The bytes for rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRankingIdBytes(value);
        return this;
      }

      /**
       * <code>int64 start_index = 3;</code>
       * @return The startIndex.
       */
      @java.lang.Override
      public long getStartIndex() {
        return instance.getStartIndex();
      }
      /**
       * <code>int64 start_index = 3;</code>
       * @param value The startIndex to set.
       * @return This builder for chaining.
       */
      public Builder setStartIndex(long value) {
        copyOnWrite();
        instance.setStartIndex(value);
        return this;
      }
      /**
       * <code>int64 start_index = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartIndex() {
        copyOnWrite();
        instance.clearStartIndex();
        return this;
      }

      /**
       * <code>int64 end_index = 4;</code>
       * @return The endIndex.
       */
      @java.lang.Override
      public long getEndIndex() {
        return instance.getEndIndex();
      }
      /**
       * <code>int64 end_index = 4;</code>
       * @param value The endIndex to set.
       * @return This builder for chaining.
       */
      public Builder setEndIndex(long value) {
        copyOnWrite();
        instance.setEndIndex(value);
        return this;
      }
      /**
       * <code>int64 end_index = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndIndex() {
        copyOnWrite();
        instance.clearEndIndex();
        return this;
      }

      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @return The geo.
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @return The bytes for geo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @param value The geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @param value The bytes for geo to set.
       * @return This builder for chaining.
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq();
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
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0002\u0004\u0002\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq DEFAULT_INSTANCE;
    static {
      GuildRankingFetchReq defaultInstance = new GuildRankingFetchReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankingFetchReq.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankingFetchReq> PARSER;

    public static com.google.protobuf.Parser<GuildRankingFetchReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankingFetchRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    java.util.List<com.zenratra.guild.p.RankingGuild.GuildRankInfo> 
        getListList();
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    com.zenratra.guild.p.RankingGuild.GuildRankInfo getList(int index);
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    int getListCount();
  }
  public  static final class GuildRankingFetchResp extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankingFetchResp, GuildRankingFetchResp.Builder> implements
      GuildRankingFetchRespOrBuilder {
    private GuildRankingFetchResp() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.GuildRankInfo> list_;
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.zenratra.guild.p.RankingGuild.GuildRankInfo> getListList() {
      return list_;
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    public java.util.List<? extends com.zenratra.guild.p.RankingGuild.GuildRankInfoOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.RankingGuild.GuildRankInfo getList(int index) {
      return list_.get(index);
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    public com.zenratra.guild.p.RankingGuild.GuildRankInfoOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.GuildRankInfo> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void addList(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void addList(
        com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.GuildRankInfo> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <code>repeated GuildRankInfo list = 1;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankingFetchRespOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.zenratra.guild.p.RankingGuild.GuildRankInfo> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      @java.lang.Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.RankingGuild.GuildRankInfo getList(int index) {
        return instance.getList(index);
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder addList(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder addList(
          com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.GuildRankInfo> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 1;</code>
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "list_",
              com.zenratra.guild.p.RankingGuild.GuildRankInfo.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp DEFAULT_INSTANCE;
    static {
      GuildRankingFetchResp defaultInstance = new GuildRankingFetchResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankingFetchResp.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankingFetchResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankingFetchResp> PARSER;

    public static com.google.protobuf.Parser<GuildRankingFetchResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankingCommitReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    java.lang.String getRankingId();
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    com.google.protobuf.ByteString
        getRankingIdBytes();

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     * @return The score.
     */
    long getScore();

    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The geo.
     */
    java.lang.String getGeo();
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The bytes for geo.
     */
    com.google.protobuf.ByteString
        getGeoBytes();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     * @return The extend.
     */
    java.lang.String getExtend();
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     * @return The bytes for extend.
     */
    com.google.protobuf.ByteString
        getExtendBytes();
  }
  /**
   * <pre>
   ********** ranking commit **********
   *提交一个成绩
   * </pre>
   */
  public  static final class GuildRankingCommitReq extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankingCommitReq, GuildRankingCommitReq.Builder> implements
      GuildRankingCommitReqOrBuilder {
    private GuildRankingCommitReq() {
      appKey_ = "";
      rankingId_ = "";
      userId_ = "";
      geo_ = "";
      extend_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     * <pre>
     *app id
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
     *app id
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
     *app id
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
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
      
    }

    public static final int RANKING_ID_FIELD_NUMBER = 2;
    private java.lang.String rankingId_;
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    @java.lang.Override
    public java.lang.String getRankingId() {
      return rankingId_;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rankingId_);
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The rankingId to set.
     */
    private void setRankingId(
        java.lang.String value) {
      value.getClass();
      rankingId_ = value;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     */
    private void clearRankingId() {
      
      rankingId_ = getDefaultInstance().getRankingId();
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The bytes for rankingId to set.
     */
    private void setRankingIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      rankingId_ = value.toStringUtf8();
      
    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    private java.lang.String userId_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
      userId_ = value;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private long score_;
    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     * @return The score.
     */
    @java.lang.Override
    public long getScore() {
      return score_;
    }
    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     * @param value The score to set.
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    private void clearScore() {

      score_ = 0L;
    }

    public static final int GEO_FIELD_NUMBER = 5;
    private java.lang.String geo_;
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The geo.
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @return The bytes for geo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @param value The geo to set.
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
      geo_ = value;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 5;</code>
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
      
    }

    public static final int EXTEND_FIELD_NUMBER = 6;
    private java.lang.String extend_;
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     * @return The extend.
     */
    @java.lang.Override
    public java.lang.String getExtend() {
      return extend_;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     * @return The bytes for extend.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtendBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extend_);
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     * @param value The extend to set.
     */
    private void setExtend(
        java.lang.String value) {
      value.getClass();
      extend_ = value;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     */
    private void clearExtend() {
      
      extend_ = getDefaultInstance().getExtend();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 6;</code>
     * @param value The bytes for extend to set.
     */
    private void setExtendBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      extend_ = value.toStringUtf8();
      
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     ********** ranking commit **********
     *提交一个成绩
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankingCommitReqOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The rankingId.
       */
      @java.lang.Override
      public java.lang.String getRankingId() {
        return instance.getRankingId();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The bytes for rankingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRankingIdBytes() {
        return instance.getRankingIdBytes();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRankingId(value);
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRankingId() {
        copyOnWrite();
        instance.clearRankingId();
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The bytes for rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRankingIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 3;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 3;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 3;</code>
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
       *用户id
       * </pre>
       *
       * <code>string user_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 3;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户分数
       * </pre>
       *
       * <code>int64 score = 4;</code>
       * @return The score.
       */
      @java.lang.Override
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <pre>
       *用户分数
       * </pre>
       *
       * <code>int64 score = 4;</code>
       * @param value The score to set.
       * @return This builder for chaining.
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <pre>
       *用户分数
       * </pre>
       *
       * <code>int64 score = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @return The geo.
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @return The bytes for geo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @param value The geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 5;</code>
       * @param value The bytes for geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoBytes(value);
        return this;
      }

      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 6;</code>
       * @return The extend.
       */
      @java.lang.Override
      public java.lang.String getExtend() {
        return instance.getExtend();
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 6;</code>
       * @return The bytes for extend.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtendBytes() {
        return instance.getExtendBytes();
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 6;</code>
       * @param value The extend to set.
       * @return This builder for chaining.
       */
      public Builder setExtend(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtend(value);
        return this;
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtend() {
        copyOnWrite();
        instance.clearExtend();
        return this;
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 6;</code>
       * @param value The bytes for extend to set.
       * @return This builder for chaining.
       */
      public Builder setExtendBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtendBytes(value);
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appKey_",
              "rankingId_",
              "userId_",
              "score_",
              "geo_",
              "extend_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq DEFAULT_INSTANCE;
    static {
      GuildRankingCommitReq defaultInstance = new GuildRankingCommitReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankingCommitReq.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankingCommitReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankingCommitReq> PARSER;

    public static com.google.protobuf.Parser<GuildRankingCommitReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     * @return The badge.
     */
    java.lang.String getBadge();
    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     * @return The bytes for badge.
     */
    com.google.protobuf.ByteString
        getBadgeBytes();

    /**
     * <code>int64 score = 4;</code>
     * @return The score.
     */
    long getScore();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     * @return The extend.
     */
    java.lang.String getExtend();
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     * @return The bytes for extend.
     */
    com.google.protobuf.ByteString
        getExtendBytes();
  }
  public  static final class GuildRankInfo extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankInfo, GuildRankInfo.Builder> implements
      GuildRankInfoOrBuilder {
    private GuildRankInfo() {
      id_ = "";
      name_ = "";
      badge_ = "";
      extend_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
      id_ = value;
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
      name_ = value;
    }
    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *公会名
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static final int BADGE_FIELD_NUMBER = 3;
    private java.lang.String badge_;
    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     * @return The badge.
     */
    @java.lang.Override
    public java.lang.String getBadge() {
      return badge_;
    }
    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     * @return The bytes for badge.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBadgeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(badge_);
    }
    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     * @param value The badge to set.
     */
    private void setBadge(
        java.lang.String value) {
      value.getClass();
      badge_ = value;
    }
    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     */
    private void clearBadge() {
      
      badge_ = getDefaultInstance().getBadge();
    }
    /**
     * <pre>
     *公会徽章
     * </pre>
     *
     * <code>string badge = 3;</code>
     * @param value The bytes for badge to set.
     */
    private void setBadgeBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      badge_ = value.toStringUtf8();
      
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private long score_;
    /**
     * <code>int64 score = 4;</code>
     * @return The score.
     */
    @java.lang.Override
    public long getScore() {
      return score_;
    }
    /**
     * <code>int64 score = 4;</code>
     * @param value The score to set.
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <code>int64 score = 4;</code>
     */
    private void clearScore() {

      score_ = 0L;
    }

    public static final int EXTEND_FIELD_NUMBER = 5;
    private java.lang.String extend_;
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     * @return The extend.
     */
    @java.lang.Override
    public java.lang.String getExtend() {
      return extend_;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     * @return The bytes for extend.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtendBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extend_);
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     * @param value The extend to set.
     */
    private void setExtend(
        java.lang.String value) {
      value.getClass();
      extend_ = value;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    private void clearExtend() {
      
      extend_ = getDefaultInstance().getExtend();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extend = 5;</code>
     * @param value The bytes for extend to set.
     */
    private void setExtendBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      extend_ = value.toStringUtf8();
      
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.RankingGuild.GuildRankInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankInfo, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankInfoOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *公会名
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       *公会名
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       *公会名
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       *公会名
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       *公会名
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *公会徽章
       * </pre>
       *
       * <code>string badge = 3;</code>
       * @return The badge.
       */
      @java.lang.Override
      public java.lang.String getBadge() {
        return instance.getBadge();
      }
      /**
       * <pre>
       *公会徽章
       * </pre>
       *
       * <code>string badge = 3;</code>
       * @return The bytes for badge.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBadgeBytes() {
        return instance.getBadgeBytes();
      }
      /**
       * <pre>
       *公会徽章
       * </pre>
       *
       * <code>string badge = 3;</code>
       * @param value The badge to set.
       * @return This builder for chaining.
       */
      public Builder setBadge(
          java.lang.String value) {
        copyOnWrite();
        instance.setBadge(value);
        return this;
      }
      /**
       * <pre>
       *公会徽章
       * </pre>
       *
       * <code>string badge = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBadge() {
        copyOnWrite();
        instance.clearBadge();
        return this;
      }
      /**
       * <pre>
       *公会徽章
       * </pre>
       *
       * <code>string badge = 3;</code>
       * @param value The bytes for badge to set.
       * @return This builder for chaining.
       */
      public Builder setBadgeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBadgeBytes(value);
        return this;
      }

      /**
       * <code>int64 score = 4;</code>
       * @return The score.
       */
      @java.lang.Override
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <code>int64 score = 4;</code>
       * @param value The score to set.
       * @return This builder for chaining.
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <code>int64 score = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 5;</code>
       * @return The extend.
       */
      @java.lang.Override
      public java.lang.String getExtend() {
        return instance.getExtend();
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 5;</code>
       * @return The bytes for extend.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtendBytes() {
        return instance.getExtendBytes();
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 5;</code>
       * @param value The extend to set.
       * @return This builder for chaining.
       */
      public Builder setExtend(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtend(value);
        return this;
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtend() {
        copyOnWrite();
        instance.clearExtend();
        return this;
      }
      /**
       * <pre>
       *扩展字段
       * </pre>
       *
       * <code>string extend = 5;</code>
       * @param value The bytes for extend to set.
       * @return This builder for chaining.
       */
      public Builder setExtendBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtendBytes(value);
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "name_",
              "badge_",
              "score_",
              "extend_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankInfo> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankInfo>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankInfo DEFAULT_INSTANCE;
    static {
      GuildRankInfo defaultInstance = new GuildRankInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankInfo.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankInfo> PARSER;

    public static com.google.protobuf.Parser<GuildRankInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    java.lang.String getRankingId();
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    com.google.protobuf.ByteString
        getRankingIdBytes();

    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The guildId.
     */
    java.lang.String getGuildId();
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The bytes for guildId.
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();

    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The geo.
     */
    java.lang.String getGeo();
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The bytes for geo.
     */
    com.google.protobuf.ByteString
        getGeoBytes();
  }
  /**
   * <pre>
   ********** guild rank **********
   *获取工会在排行榜中的位置
   * </pre>
   */
  public  static final class GuildRankReq extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankReq, GuildRankReq.Builder> implements
      GuildRankReqOrBuilder {
    private GuildRankReq() {
      appKey_ = "";
      rankingId_ = "";
      guildId_ = "";
      geo_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     * <pre>
     *app id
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
     *app id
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
     *app id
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
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
      
    }

    public static final int RANKING_ID_FIELD_NUMBER = 2;
    private java.lang.String rankingId_;
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    @java.lang.Override
    public java.lang.String getRankingId() {
      return rankingId_;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rankingId_);
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The rankingId to set.
     */
    private void setRankingId(
        java.lang.String value) {
      value.getClass();
      rankingId_ = value;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     */
    private void clearRankingId() {
      
      rankingId_ = getDefaultInstance().getRankingId();
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The bytes for rankingId to set.
     */
    private void setRankingIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      rankingId_ = value.toStringUtf8();
      
    }

    public static final int GUILD_ID_FIELD_NUMBER = 3;
    private java.lang.String guildId_;
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The guildId.
     */
    @java.lang.Override
    public java.lang.String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The bytes for guildId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        java.lang.String value) {
      value.getClass();
      guildId_ = value;
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     */
    private void clearGuildId() {
      
      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
      
    }

    public static final int GEO_FIELD_NUMBER = 4;
    private java.lang.String geo_;
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The geo.
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The bytes for geo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @param value The geo to set.
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
      geo_ = value;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
      
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     ********** guild rank **********
     *获取工会在排行榜中的位置
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankReq, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankReqOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The rankingId.
       */
      @java.lang.Override
      public java.lang.String getRankingId() {
        return instance.getRankingId();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The bytes for rankingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRankingIdBytes() {
        return instance.getRankingIdBytes();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRankingId(value);
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRankingId() {
        copyOnWrite();
        instance.clearRankingId();
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The bytes for rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRankingIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @return The guildId.
       */
      @java.lang.Override
      public java.lang.String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @return The bytes for guildId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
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
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @return The geo.
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @return The bytes for geo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @param value The geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @param value The bytes for geo to set.
       * @return This builder for chaining.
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appKey_",
              "rankingId_",
              "guildId_",
              "geo_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankReq>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankReq DEFAULT_INSTANCE;
    static {
      GuildRankReq defaultInstance = new GuildRankReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankReq.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankReq> PARSER;

    public static com.google.protobuf.Parser<GuildRankReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *工会排行中的排位
     * </pre>
     *
     * <code>int64 rank = 1;</code>
     * @return The rank.
     */
    long getRank();

    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     * @return Whether the info field is set.
     */
    boolean hasInfo();
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     * @return The info.
     */
    com.zenratra.guild.p.RankingGuild.GuildRankInfo getInfo();
  }
  public  static final class GuildRankResp extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankResp, GuildRankResp.Builder> implements
      GuildRankRespOrBuilder {
    private GuildRankResp() {
    }
    public static final int RANK_FIELD_NUMBER = 1;
    private long rank_;
    /**
     * <pre>
     *工会排行中的排位
     * </pre>
     *
     * <code>int64 rank = 1;</code>
     * @return The rank.
     */
    @java.lang.Override
    public long getRank() {
      return rank_;
    }
    /**
     * <pre>
     *工会排行中的排位
     * </pre>
     *
     * <code>int64 rank = 1;</code>
     * @param value The rank to set.
     */
    private void setRank(long value) {
      
      rank_ = value;
    }
    /**
     * <pre>
     *工会排行中的排位
     * </pre>
     *
     * <code>int64 rank = 1;</code>
     */
    private void clearRank() {

      rank_ = 0L;
    }

    public static final int INFO_FIELD_NUMBER = 2;
    private com.zenratra.guild.p.RankingGuild.GuildRankInfo info_;
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     */
    @java.lang.Override
    public boolean hasInfo() {
      return info_ != null;
    }
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.RankingGuild.GuildRankInfo getInfo() {
      return info_ == null ? com.zenratra.guild.p.RankingGuild.GuildRankInfo.getDefaultInstance() : info_;
    }
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     */
    private void setInfo(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  info_ = value;
      
      }
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     */
    private void setInfo(com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      info_ = builderForValue.build();
      
    }
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeInfo(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  if (info_ != null &&
          info_ != com.zenratra.guild.p.RankingGuild.GuildRankInfo.getDefaultInstance()) {
        info_ =
          com.zenratra.guild.p.RankingGuild.GuildRankInfo.newBuilder(info_).mergeFrom(value).buildPartial();
      } else {
        info_ = value;
      }
      
    }
    /**
     * <pre>
     *工会信息
     * </pre>
     *
     * <code>GuildRankInfo info = 2;</code>
     */
    private void clearInfo() {  info_ = null;
      
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.RankingGuild.GuildRankResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankResp, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankRespOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *工会排行中的排位
       * </pre>
       *
       * <code>int64 rank = 1;</code>
       * @return The rank.
       */
      @java.lang.Override
      public long getRank() {
        return instance.getRank();
      }
      /**
       * <pre>
       *工会排行中的排位
       * </pre>
       *
       * <code>int64 rank = 1;</code>
       * @param value The rank to set.
       * @return This builder for chaining.
       */
      public Builder setRank(long value) {
        copyOnWrite();
        instance.setRank(value);
        return this;
      }
      /**
       * <pre>
       *工会排行中的排位
       * </pre>
       *
       * <code>int64 rank = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRank() {
        copyOnWrite();
        instance.clearRank();
        return this;
      }

      /**
       * <pre>
       *工会信息
       * </pre>
       *
       * <code>GuildRankInfo info = 2;</code>
       */
      @java.lang.Override
      public boolean hasInfo() {
        return instance.hasInfo();
      }
      /**
       * <pre>
       *工会信息
       * </pre>
       *
       * <code>GuildRankInfo info = 2;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.RankingGuild.GuildRankInfo getInfo() {
        return instance.getInfo();
      }
      /**
       * <pre>
       *工会信息
       * </pre>
       *
       * <code>GuildRankInfo info = 2;</code>
       */
      public Builder setInfo(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
        }
      /**
       * <pre>
       *工会信息
       * </pre>
       *
       * <code>GuildRankInfo info = 2;</code>
       */
      public Builder setInfo(
          com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setInfo(builderForValue);
        return this;
      }
      /**
       * <pre>
       *工会信息
       * </pre>
       *
       * <code>GuildRankInfo info = 2;</code>
       */
      public Builder mergeInfo(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.mergeInfo(value);
        return this;
      }
      /**
       * <pre>
       *工会信息
       * </pre>
       *
       * <code>GuildRankInfo info = 2;</code>
       */
      public Builder clearInfo() {  copyOnWrite();
        instance.clearInfo();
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "rank_",
              "info_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankResp>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankResp DEFAULT_INSTANCE;
    static {
      GuildRankResp defaultInstance = new GuildRankResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankResp.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankResp> PARSER;

    public static com.google.protobuf.Parser<GuildRankResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankHistoryReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    java.lang.String getRankingId();
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    com.google.protobuf.ByteString
        getRankingIdBytes();

    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     * @return The geo.
     */
    java.lang.String getGeo();
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     * @return The bytes for geo.
     */
    com.google.protobuf.ByteString
        getGeoBytes();

    /**
     * <pre>
     *最大结算时间结束时间
     * </pre>
     *
     * <code>int64 end_time = 4;</code>
     * @return The endTime.
     */
    long getEndTime();

    /**
     * <code>int64 limit = 5;</code>
     * @return The limit.
     */
    long getLimit();
  }
  /**
   * <pre>
   ******* ranking guild history *******
   *获取工会在上几期中的排名
   * </pre>
   */
  public  static final class GuildRankHistoryReq extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankHistoryReq, GuildRankHistoryReq.Builder> implements
      GuildRankHistoryReqOrBuilder {
    private GuildRankHistoryReq() {
      appKey_ = "";
      rankingId_ = "";
      geo_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     * <pre>
     *app id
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
     *app id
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
     *app id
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
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
      
    }

    public static final int RANKING_ID_FIELD_NUMBER = 2;
    private java.lang.String rankingId_;
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    @java.lang.Override
    public java.lang.String getRankingId() {
      return rankingId_;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rankingId_);
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The rankingId to set.
     */
    private void setRankingId(
        java.lang.String value) {
      value.getClass();
      rankingId_ = value;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     */
    private void clearRankingId() {
      
      rankingId_ = getDefaultInstance().getRankingId();
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The bytes for rankingId to set.
     */
    private void setRankingIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      rankingId_ = value.toStringUtf8();
      
    }

    public static final int GEO_FIELD_NUMBER = 3;
    private java.lang.String geo_;
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     * @return The geo.
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     * @return The bytes for geo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     * @param value The geo to set.
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
      geo_ = value;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 3;</code>
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
      
    }

    public static final int END_TIME_FIELD_NUMBER = 4;
    private long endTime_;
    /**
     * <pre>
     *最大结算时间结束时间
     * </pre>
     *
     * <code>int64 end_time = 4;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public long getEndTime() {
      return endTime_;
    }
    /**
     * <pre>
     *最大结算时间结束时间
     * </pre>
     *
     * <code>int64 end_time = 4;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {
      
      endTime_ = value;
    }
    /**
     * <pre>
     *最大结算时间结束时间
     * </pre>
     *
     * <code>int64 end_time = 4;</code>
     */
    private void clearEndTime() {

      endTime_ = 0L;
    }

    public static final int LIMIT_FIELD_NUMBER = 5;
    private long limit_;
    /**
     * <code>int64 limit = 5;</code>
     * @return The limit.
     */
    @java.lang.Override
    public long getLimit() {
      return limit_;
    }
    /**
     * <code>int64 limit = 5;</code>
     * @param value The limit to set.
     */
    private void setLimit(long value) {
      
      limit_ = value;
    }
    /**
     * <code>int64 limit = 5;</code>
     */
    private void clearLimit() {

      limit_ = 0L;
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     ******* ranking guild history *******
     *获取工会在上几期中的排名
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankHistoryReqOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The rankingId.
       */
      @java.lang.Override
      public java.lang.String getRankingId() {
        return instance.getRankingId();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The bytes for rankingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRankingIdBytes() {
        return instance.getRankingIdBytes();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRankingId(value);
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRankingId() {
        copyOnWrite();
        instance.clearRankingId();
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The bytes for rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRankingIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 3;</code>
       * @return The geo.
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 3;</code>
       * @return The bytes for geo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 3;</code>
       * @param value The geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 3;</code>
       * @param value The bytes for geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoBytes(value);
        return this;
      }

      /**
       * <pre>
       *最大结算时间结束时间
       * </pre>
       *
       * <code>int64 end_time = 4;</code>
       * @return The endTime.
       */
      @java.lang.Override
      public long getEndTime() {
        return instance.getEndTime();
      }
      /**
       * <pre>
       *最大结算时间结束时间
       * </pre>
       *
       * <code>int64 end_time = 4;</code>
       * @param value The endTime to set.
       * @return This builder for chaining.
       */
      public Builder setEndTime(long value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }
      /**
       * <pre>
       *最大结算时间结束时间
       * </pre>
       *
       * <code>int64 end_time = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      /**
       * <code>int64 limit = 5;</code>
       * @return The limit.
       */
      @java.lang.Override
      public long getLimit() {
        return instance.getLimit();
      }
      /**
       * <code>int64 limit = 5;</code>
       * @param value The limit to set.
       * @return This builder for chaining.
       */
      public Builder setLimit(long value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      /**
       * <code>int64 limit = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appKey_",
              "rankingId_",
              "geo_",
              "endTime_",
              "limit_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0002\u0005\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq DEFAULT_INSTANCE;
    static {
      GuildRankHistoryReq defaultInstance = new GuildRankHistoryReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankHistoryReq.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankHistoryReq> PARSER;

    public static com.google.protobuf.Parser<GuildRankHistoryReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HistoryRankInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *结算时间戳
     * </pre>
     *
     * <code>int64 end_time = 1;</code>
     * @return The endTime.
     */
    long getEndTime();

    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    java.util.List<com.zenratra.guild.p.RankingGuild.GuildRankInfo> 
        getListList();
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    com.zenratra.guild.p.RankingGuild.GuildRankInfo getList(int index);
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    int getListCount();
  }
  public  static final class HistoryRankInfo extends
      com.google.protobuf.GeneratedMessageLite<
          HistoryRankInfo, HistoryRankInfo.Builder> implements
      HistoryRankInfoOrBuilder {
    private HistoryRankInfo() {
      list_ = emptyProtobufList();
    }
    public static final int END_TIME_FIELD_NUMBER = 1;
    private long endTime_;
    /**
     * <pre>
     *结算时间戳
     * </pre>
     *
     * <code>int64 end_time = 1;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public long getEndTime() {
      return endTime_;
    }
    /**
     * <pre>
     *结算时间戳
     * </pre>
     *
     * <code>int64 end_time = 1;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {
      
      endTime_ = value;
    }
    /**
     * <pre>
     *结算时间戳
     * </pre>
     *
     * <code>int64 end_time = 1;</code>
     */
    private void clearEndTime() {

      endTime_ = 0L;
    }

    public static final int LIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.GuildRankInfo> list_;
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.zenratra.guild.p.RankingGuild.GuildRankInfo> getListList() {
      return list_;
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    public java.util.List<? extends com.zenratra.guild.p.RankingGuild.GuildRankInfoOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.RankingGuild.GuildRankInfo getList(int index) {
      return list_.get(index);
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    public com.zenratra.guild.p.RankingGuild.GuildRankInfoOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.GuildRankInfo> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void addList(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void addList(
        com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.GuildRankInfo> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <code>repeated GuildRankInfo list = 2;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.RankingGuild.HistoryRankInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.HistoryRankInfo, Builder> implements
        com.zenratra.guild.p.RankingGuild.HistoryRankInfoOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.HistoryRankInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *结算时间戳
       * </pre>
       *
       * <code>int64 end_time = 1;</code>
       * @return The endTime.
       */
      @java.lang.Override
      public long getEndTime() {
        return instance.getEndTime();
      }
      /**
       * <pre>
       *结算时间戳
       * </pre>
       *
       * <code>int64 end_time = 1;</code>
       * @param value The endTime to set.
       * @return This builder for chaining.
       */
      public Builder setEndTime(long value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }
      /**
       * <pre>
       *结算时间戳
       * </pre>
       *
       * <code>int64 end_time = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      @java.lang.Override
      public java.util.List<com.zenratra.guild.p.RankingGuild.GuildRankInfo> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      @java.lang.Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.RankingGuild.GuildRankInfo getList(int index) {
        return instance.getList(index);
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder addList(com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder addList(
          com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.GuildRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.GuildRankInfo> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <code>repeated GuildRankInfo list = 2;</code>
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
          return new com.zenratra.guild.p.RankingGuild.HistoryRankInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "endTime_",
              "list_",
              com.zenratra.guild.p.RankingGuild.GuildRankInfo.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.HistoryRankInfo> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.HistoryRankInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.HistoryRankInfo>(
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


    private static final com.zenratra.guild.p.RankingGuild.HistoryRankInfo DEFAULT_INSTANCE;
    static {
      HistoryRankInfo defaultInstance = new HistoryRankInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        HistoryRankInfo.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.HistoryRankInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HistoryRankInfo> PARSER;

    public static com.google.protobuf.Parser<HistoryRankInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankHistoryRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    java.util.List<com.zenratra.guild.p.RankingGuild.HistoryRankInfo> 
        getListList();
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    com.zenratra.guild.p.RankingGuild.HistoryRankInfo getList(int index);
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    int getListCount();
  }
  public  static final class GuildRankHistoryResp extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankHistoryResp, GuildRankHistoryResp.Builder> implements
      GuildRankHistoryRespOrBuilder {
    private GuildRankHistoryResp() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.HistoryRankInfo> list_;
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.zenratra.guild.p.RankingGuild.HistoryRankInfo> getListList() {
      return list_;
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    public java.util.List<? extends com.zenratra.guild.p.RankingGuild.HistoryRankInfoOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.RankingGuild.HistoryRankInfo getList(int index) {
      return list_.get(index);
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    public com.zenratra.guild.p.RankingGuild.HistoryRankInfoOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.HistoryRankInfo> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void addList(com.zenratra.guild.p.RankingGuild.HistoryRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void addList(
        com.zenratra.guild.p.RankingGuild.HistoryRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.HistoryRankInfo> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <code>repeated HistoryRankInfo list = 1;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankHistoryRespOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.zenratra.guild.p.RankingGuild.HistoryRankInfo> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      @java.lang.Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.RankingGuild.HistoryRankInfo getList(int index) {
        return instance.getList(index);
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder addList(com.zenratra.guild.p.RankingGuild.HistoryRankInfo value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder addList(
          com.zenratra.guild.p.RankingGuild.HistoryRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.HistoryRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.HistoryRankInfo> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <code>repeated HistoryRankInfo list = 1;</code>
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "list_",
              com.zenratra.guild.p.RankingGuild.HistoryRankInfo.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp DEFAULT_INSTANCE;
    static {
      GuildRankHistoryResp defaultInstance = new GuildRankHistoryResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankHistoryResp.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankHistoryResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankHistoryResp> PARSER;

    public static com.google.protobuf.Parser<GuildRankHistoryResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankMemberReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The appKey.
     */
    java.lang.String getAppKey();
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    java.lang.String getRankingId();
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    com.google.protobuf.ByteString
        getRankingIdBytes();

    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The guildId.
     */
    java.lang.String getGuildId();
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The bytes for guildId.
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();

    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The geo.
     */
    java.lang.String getGeo();
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The bytes for geo.
     */
    com.google.protobuf.ByteString
        getGeoBytes();
  }
  /**
   * <pre>
   ********** guild rank member **********
   *获取工会成员的排名
   * </pre>
   */
  public  static final class GuildRankMemberReq extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankMemberReq, GuildRankMemberReq.Builder> implements
      GuildRankMemberReqOrBuilder {
    private GuildRankMemberReq() {
      appKey_ = "";
      rankingId_ = "";
      guildId_ = "";
      geo_ = "";
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private java.lang.String appKey_;
    /**
     * <pre>
     *app id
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
     *app id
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
     *app id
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
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     */
    private void clearAppKey() {
      
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <pre>
     *app id
     * </pre>
     *
     * <code>string app_key = 1;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
      
    }

    public static final int RANKING_ID_FIELD_NUMBER = 2;
    private java.lang.String rankingId_;
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The rankingId.
     */
    @java.lang.Override
    public java.lang.String getRankingId() {
      return rankingId_;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @return The bytes for rankingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRankingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rankingId_);
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The rankingId to set.
     */
    private void setRankingId(
        java.lang.String value) {
      value.getClass();
      rankingId_ = value;
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     */
    private void clearRankingId() {
      
      rankingId_ = getDefaultInstance().getRankingId();
    }
    /**
     * <pre>
     *排行榜id
     * </pre>
     *
     * <code>string ranking_id = 2;</code>
     * @param value The bytes for rankingId to set.
     */
    private void setRankingIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      rankingId_ = value.toStringUtf8();
      
    }

    public static final int GUILD_ID_FIELD_NUMBER = 3;
    private java.lang.String guildId_;
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The guildId.
     */
    @java.lang.Override
    public java.lang.String getGuildId() {
      return guildId_;
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @return The bytes for guildId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
        java.lang.String value) {
      value.getClass();
      guildId_ = value;
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     */
    private void clearGuildId() {
      
      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     *公会id
     * </pre>
     *
     * <code>string guild_id = 3;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
      
    }

    public static final int GEO_FIELD_NUMBER = 4;
    private java.lang.String geo_;
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The geo.
     */
    @java.lang.Override
    public java.lang.String getGeo() {
      return geo_;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @return The bytes for geo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geo_);
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @param value The geo to set.
     */
    private void setGeo(
        java.lang.String value) {
      value.getClass();
      geo_ = value;
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     */
    private void clearGeo() {
      
      geo_ = getDefaultInstance().getGeo();
    }
    /**
     * <pre>
     *游戏区服
     * </pre>
     *
     * <code>string geo = 4;</code>
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      geo_ = value.toStringUtf8();
      
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankMemberReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     ********** guild rank member **********
     *获取工会成员的排名
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankMemberReq, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankMemberReqOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankMemberReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *app id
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
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The rankingId.
       */
      @java.lang.Override
      public java.lang.String getRankingId() {
        return instance.getRankingId();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return The bytes for rankingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRankingIdBytes() {
        return instance.getRankingIdBytes();
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setRankingId(value);
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRankingId() {
        copyOnWrite();
        instance.clearRankingId();
        return this;
      }
      /**
       * <pre>
       *排行榜id
       * </pre>
       *
       * <code>string ranking_id = 2;</code>
       * @param value The bytes for rankingId to set.
       * @return This builder for chaining.
       */
      public Builder setRankingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRankingIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @return The guildId.
       */
      @java.lang.Override
      public java.lang.String getGuildId() {
        return instance.getGuildId();
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @return The bytes for guildId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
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
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }
      /**
       * <pre>
       *公会id
       * </pre>
       *
       * <code>string guild_id = 3;</code>
       * @param value The bytes for guildId to set.
       * @return This builder for chaining.
       */
      public Builder setGuildIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @return The geo.
       */
      @java.lang.Override
      public java.lang.String getGeo() {
        return instance.getGeo();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @return The bytes for geo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoBytes() {
        return instance.getGeoBytes();
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @param value The geo to set.
       * @return This builder for chaining.
       */
      public Builder setGeo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeo(value);
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGeo() {
        copyOnWrite();
        instance.clearGeo();
        return this;
      }
      /**
       * <pre>
       *游戏区服
       * </pre>
       *
       * <code>string geo = 4;</code>
       * @param value The bytes for geo to set.
       * @return This builder for chaining.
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankMemberReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appKey_",
              "rankingId_",
              "guildId_",
              "geo_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankMemberReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankMemberReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankMemberReq>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankMemberReq DEFAULT_INSTANCE;
    static {
      GuildRankMemberReq defaultInstance = new GuildRankMemberReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankMemberReq.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankMemberReq> PARSER;

    public static com.google.protobuf.Parser<GuildRankMemberReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PlayerRankInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     * @return The score.
     */
    long getScore();
  }
  public  static final class PlayerRankInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PlayerRankInfo, PlayerRankInfo.Builder> implements
      PlayerRankInfoOrBuilder {
    private PlayerRankInfo() {
      userId_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
      userId_ = value;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private long score_;
    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     * @return The score.
     */
    @java.lang.Override
    public long getScore() {
      return score_;
    }
    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     * @param value The score to set.
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <pre>
     *用户分数
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    private void clearScore() {

      score_ = 0L;
    }

    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.RankingGuild.PlayerRankInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.PlayerRankInfo, Builder> implements
        com.zenratra.guild.p.RankingGuild.PlayerRankInfoOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.PlayerRankInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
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
       *用户id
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
       *用户id
       * </pre>
       *
       * <code>string user_id = 1;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户分数
       * </pre>
       *
       * <code>int64 score = 4;</code>
       * @return The score.
       */
      @java.lang.Override
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <pre>
       *用户分数
       * </pre>
       *
       * <code>int64 score = 4;</code>
       * @param value The score to set.
       * @return This builder for chaining.
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <pre>
       *用户分数
       * </pre>
       *
       * <code>int64 score = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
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
          return new com.zenratra.guild.p.RankingGuild.PlayerRankInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "userId_",
              "score_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u0208\u0004" +
                "\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.PlayerRankInfo> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.PlayerRankInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.PlayerRankInfo>(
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


    private static final com.zenratra.guild.p.RankingGuild.PlayerRankInfo DEFAULT_INSTANCE;
    static {
      PlayerRankInfo defaultInstance = new PlayerRankInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PlayerRankInfo.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.PlayerRankInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PlayerRankInfo> PARSER;

    public static com.google.protobuf.Parser<PlayerRankInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankMemberRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    java.util.List<com.zenratra.guild.p.RankingGuild.PlayerRankInfo> 
        getListList();
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    com.zenratra.guild.p.RankingGuild.PlayerRankInfo getList(int index);
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    int getListCount();
  }
  public  static final class GuildRankMemberResp extends
      com.google.protobuf.GeneratedMessageLite<
          GuildRankMemberResp, GuildRankMemberResp.Builder> implements
      GuildRankMemberRespOrBuilder {
    private GuildRankMemberResp() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.PlayerRankInfo> list_;
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.zenratra.guild.p.RankingGuild.PlayerRankInfo> getListList() {
      return list_;
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    public java.util.List<? extends com.zenratra.guild.p.RankingGuild.PlayerRankInfoOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    @java.lang.Override
    public com.zenratra.guild.p.RankingGuild.PlayerRankInfo getList(int index) {
      return list_.get(index);
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    public com.zenratra.guild.p.RankingGuild.PlayerRankInfoOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zenratra.guild.p.RankingGuild.PlayerRankInfo> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.set(index, value);
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void setList(
        int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void addList(com.zenratra.guild.p.RankingGuild.PlayerRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(value);
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo value) {
      value.getClass();
  ensureListIsMutable();
      list_.add(index, value);
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void addList(
        com.zenratra.guild.p.RankingGuild.PlayerRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void addList(
        int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void addAllList(
        java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.PlayerRankInfo> values) {
      ensureListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, list_);
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void clearList() {
      list_ = emptyProtobufList();
    }
    /**
     * <code>repeated PlayerRankInfo list = 1;</code>
     */
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.zenratra.guild.p.RankingGuild.GuildRankMemberResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zenratra.guild.p.RankingGuild.GuildRankMemberResp, Builder> implements
        com.zenratra.guild.p.RankingGuild.GuildRankMemberRespOrBuilder {
      // Construct using com.zenratra.guild.p.RankingGuild.GuildRankMemberResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.zenratra.guild.p.RankingGuild.PlayerRankInfo> getListList() {
        return java.util.Collections.unmodifiableList(
            instance.getListList());
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      @java.lang.Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      @java.lang.Override
      public com.zenratra.guild.p.RankingGuild.PlayerRankInfo getList(int index) {
        return instance.getList(index);
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder setList(
          int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder addList(com.zenratra.guild.p.RankingGuild.PlayerRankInfo value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder addList(
          com.zenratra.guild.p.RankingGuild.PlayerRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder addList(
          int index, com.zenratra.guild.p.RankingGuild.PlayerRankInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder addAllList(
          java.lang.Iterable<? extends com.zenratra.guild.p.RankingGuild.PlayerRankInfo> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }
      /**
       * <code>repeated PlayerRankInfo list = 1;</code>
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
          return new com.zenratra.guild.p.RankingGuild.GuildRankMemberResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "list_",
              com.zenratra.guild.p.RankingGuild.PlayerRankInfo.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zenratra.guild.p.RankingGuild.GuildRankMemberResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.zenratra.guild.p.RankingGuild.GuildRankMemberResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zenratra.guild.p.RankingGuild.GuildRankMemberResp>(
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


    private static final com.zenratra.guild.p.RankingGuild.GuildRankMemberResp DEFAULT_INSTANCE;
    static {
      GuildRankMemberResp defaultInstance = new GuildRankMemberResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuildRankMemberResp.class, defaultInstance);
    }

    public static com.zenratra.guild.p.RankingGuild.GuildRankMemberResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuildRankMemberResp> PARSER;

    public static com.google.protobuf.Parser<GuildRankMemberResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
