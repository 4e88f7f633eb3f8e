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
  public interface GuildInfoOrBuilder extends
      MessageLiteOrBuilder {

    long getActivityTime();

    int getActivityType();

    int getApply();

    String getBadge();

    ByteString
        getBadgeBytes();

    int getCount();

    long getCtime();

    String getDescription();

    ByteString
        getDescriptionBytes();

    String getExtendedInfo();

    ByteString
        getExtendedInfoBytes();

    String getGeo();

    ByteString
        getGeoBytes();

    int getGuildLevel();

    int getHelp();

    String getId();

    ByteString
        getIdBytes();

    int getLevel();

    int getMaxCount();

    String getName();

    ByteString
        getNameBytes();

    String getOwnerId();

    ByteString
        getOwnerIdBytes();

    int getRecommendIndex();

    long getScore();

    int getType();
  }

  public static final class ListUserByIdReq extends
      GeneratedMessageLite<
          ListUserByIdReq, ListUserByIdReq.Builder> implements
      ListUserByIdReqOrBuilder {
    private ListUserByIdReq() {
      appKey_ = "";
      uidList_ = emptyProtobufList();
      idList_ = emptyLongList();
    }
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_;
    /**
     * @return The appKey.
     */
    @Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * @return The bytes for appKey.
     */
    @Override
    public ByteString
        getAppKeyBytes() {
      return ByteString.copyFromUtf8(appKey_);
    }
    /**
     * @param value The appKey to set.
     */
    private void setAppKey(
        String value) {
      value.getClass();
  
      appKey_ = value;
    }
    private void clearAppKey() {
      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();
      
    }

    public static final int UIDLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> uidList_;
    @Override
    public List<String>
        getUidListList() {
      return uidList_;
    }
    /**
     * @return The count of uidList.
     */
    @Override
    public int getUidListCount() {
      return uidList_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The uidList at the given index.
     */
    @Override
    public String getUidList(int index) {
      return uidList_.get(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the uidList at the given index.
     */
    @Override
    public ByteString
        getUidListBytes(int index) {
      return ByteString.copyFromUtf8(
          uidList_.get(index));
    }
    private void ensureUidListIsMutable() {
      Internal.ProtobufList<String> tmp = uidList_;
      if (!tmp.isModifiable()) {
        uidList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The uidList to set.
     */
    private void setUidList(
        int index, String value) {
      value.getClass();
  ensureUidListIsMutable();
      uidList_.set(index, value);
    }
    /**
     * @param value The uidList to add.
     */
    private void addUidList(
        String value) {
      value.getClass();
  ensureUidListIsMutable();
      uidList_.add(value);
    }
    /**
     * @param values The uidList to add.
     */
    private void addAllUidList(
        Iterable<String> values) {
      ensureUidListIsMutable();
      AbstractMessageLite.addAll(
          values, uidList_);
    }
    private void clearUidList() {
      uidList_ = emptyProtobufList();
    }
    /**
     * @param value The bytes of the uidList to add.
     */
    private void addUidListBytes(
        ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      ensureUidListIsMutable();
      uidList_.add(value.toStringUtf8());
    }

    public static final int IDLIST_FIELD_NUMBER = 3;
    private Internal.LongList idList_;
    private int idListMemoizedSerializedSize = -1;
    /**
     * @return A list containing the idList.
     */
    @Override
    public List<Long>
        getIdListList() {
      return idList_;
    }
    /**
     * @return The count of idList.
     */
    @Override
    public int getIdListCount() {
      return idList_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The idList at the given index.
     */
    @Override
    public long getIdList(int index) {
      return idList_.getLong(index);
    }
    private void ensureIdListIsMutable() {
      Internal.LongList tmp = idList_;
      if (!tmp.isModifiable()) {
        idList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The idList to set.
     */
    private void setIdList(
        int index, long value) {
      ensureIdListIsMutable();
      idList_.setLong(index, value);
    }
    /**
     * @param value The idList to add.
     */
    private void addIdList(long value) {
      ensureIdListIsMutable();
      idList_.addLong(value);
    }
    /**
     * @param values The idList to add.
     */
    private void addAllIdList(
        Iterable<? extends Long> values) {
      ensureIdListIsMutable();
      AbstractMessageLite.addAll(
          values, idList_);
    }
    private void clearIdList() {
      idList_ = emptyLongList();
    }

    public static ListUserByIdReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUserByIdReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUserByIdReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUserByIdReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUserByIdReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUserByIdReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUserByIdReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUserByIdReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUserByIdReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUserByIdReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUserByIdReq parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUserByIdReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListUserByIdReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ListUserByIdReq, Builder> implements
        ListUserByIdReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The appKey.
       */
      @Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * @return The bytes for appKey.
       */
      @Override
      public ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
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
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * @param value The bytes for appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      @Override
      public List<String>
          getUidListList() {
        return Collections.unmodifiableList(
            instance.getUidListList());
      }
      /**
       * @return The count of uidList.
       */
      @Override
      public int getUidListCount() {
        return instance.getUidListCount();
      }/**
       * @param index The index of the element to return.
       * @return The uidList at the given index.
       */
      @Override
      public String getUidList(int index) {
        return instance.getUidList(index);
      }
      /**
       * @param index The index of the value to return.
       * @return The bytes of the uidList at the given index.
       */
      @Override
      public ByteString
          getUidListBytes(int index) {
        return instance.getUidListBytes(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The uidList to set.
       * @return This builder for chaining.
       */
      public Builder setUidList(
          int index, String value) {
        copyOnWrite();
        instance.setUidList(index, value);
        return this;
      }
      /**
       * @param value The uidList to add.
       * @return This builder for chaining.
       */
      public Builder addUidList(
          String value) {
        copyOnWrite();
        instance.addUidList(value);
        return this;
      }
      /**
       * @param values The uidList to add.
       * @return This builder for chaining.
       */
      public Builder addAllUidList(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllUidList(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUidList() {
        copyOnWrite();
        instance.clearUidList();
        return this;
      }
      /**
       * @param value The bytes of the uidList to add.
       * @return This builder for chaining.
       */
      public Builder addUidListBytes(
          ByteString value) {
        copyOnWrite();
        instance.addUidListBytes(value);
        return this;
      }

      /**
       * @return A list containing the idList.
       */
      @Override
      public List<Long>
          getIdListList() {
        return Collections.unmodifiableList(
            instance.getIdListList());
      }
      /**
       * @return The count of idList.
       */
      @Override
      public int getIdListCount() {
        return instance.getIdListCount();
      }/**
       * @param index The index of the element to return.
       * @return The idList at the given index.
       */
      @Override
      public long getIdList(int index) {
        return instance.getIdList(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The idList to set.
       * @return This builder for chaining.
       */
      public Builder setIdList(
          int index, long value) {
        copyOnWrite();
        instance.setIdList(index, value);
        return this;
      }
      /**
       * @param value The idList to add.
       * @return This builder for chaining.
       */
      public Builder addIdList(long value) {
        copyOnWrite();
        instance.addIdList(value);
        return this;
      }
      /**
       * @param values The idList to add.
       * @return This builder for chaining.
       */
      public Builder addAllIdList(
          Iterable<? extends Long> values) {
        copyOnWrite();
        instance.addAllIdList(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearIdList() {
        copyOnWrite();
        instance.clearIdList();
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
          return new ListUserByIdReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appKey_",
              "uidList_",
              "idList_",
            };
            String info =
                "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u0208\u0002\u021a\u0003%";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ListUserByIdReq> parser = PARSER;
          if (parser == null) {
            synchronized (ListUserByIdReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ListUserByIdReq>(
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


    private static final ListUserByIdReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListUserByIdReq();
      GeneratedMessageLite.registerDefaultInstance(
        ListUserByIdReq.class, DEFAULT_INSTANCE);
    }

    public static ListUserByIdReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ListUserByIdReq> PARSER;

    public static Parser<ListUserByIdReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ListUserByIdReqOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return The appKey.
     */
    String getAppKey();
    /**
     * @return The bytes for appKey.
     */
    ByteString
        getAppKeyBytes();

    /**
     * @return A list containing the uidList.
     */
    List<String>
        getUidListList();
    /**
     * @return The count of uidList.
     */
    int getUidListCount();
    /**
     * @param index The index of the element to return.
     * @return The uidList at the given index.
     */
    String getUidList(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the uidList at the given index.
     */
    ByteString
        getUidListBytes(int index);

    /**
     * @return A list containing the idList.
     */
    List<Long> getIdListList();
    /**
     * @return The count of idList.
     */
    int getIdListCount();
    /**
     * @param index The index of the element to return.
     * @return The idList at the given index.
     */
    long getIdList(int index);
  }

  public static final class GuildRankingResp extends
      GeneratedMessageLite<
          GuildRankingResp, GuildRankingResp.Builder> implements
      GuildRankingRespOrBuilder {
    private GuildRankingResp() {
      list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GuildInfo> list_;
    @Override
    public List<GuildInfo> getListList() {
      return list_;
    }
    public List<? extends GuildInfoOrBuilder>
        getListOrBuilderList() {
      return list_;
    }
    @Override
    public int getListCount() {
      return list_.size();
    }
    @Override
    public GuildInfo getList(int index) {
      return list_.get(index);
    }
    public GuildInfoOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }
    private void ensureListIsMutable() {
      Internal.ProtobufList<GuildInfo> tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setList(
        int index, GuildInfo value) {
      value.getClass();  ensureListIsMutable();
      list_.set(index, value);
    }
    private void setList(
        int index, GuildInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }
    private void addList(GuildInfo value) {
      value.getClass();  ensureListIsMutable();
      list_.add(value);
    }
    private void addList(
        int index, GuildInfo value) {
      value.getClass();  ensureListIsMutable();
      list_.add(index, value);
    }
    private void addList(
        GuildInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }
    private void addList(
        int index, GuildInfo.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }
    private void addAllList(
        Iterable<? extends GuildInfo> values) {
      ensureListIsMutable();
      AbstractMessageLite.addAll(
          values, list_);
    }
    private void clearList() {
      list_ = emptyProtobufList();
    }
    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    public static GuildRankingResp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildRankingResp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildRankingResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildRankingResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildRankingResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GuildRankingResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuildRankingResp parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildRankingResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildRankingResp parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildRankingResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuildRankingResp parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GuildRankingResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuildRankingResp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GuildRankingResp, Builder> implements
        GuildRankingRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<GuildInfo> getListList() {
        return Collections.unmodifiableList(
            instance.getListList());
      }
      @Override
      public int getListCount() {
        return instance.getListCount();
      }
      @Override
      public GuildInfo getList(int index) {
        return instance.getList(index);
      }
      public Builder setList(
          int index, GuildInfo value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      public Builder setList(
          int index, GuildInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }
      public Builder addList(GuildInfo value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      public Builder addList(
          int index, GuildInfo value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }
      public Builder addList(
          GuildInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }
      public Builder addList(
          int index, GuildInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }
      public Builder addAllList(
          Iterable<? extends GuildInfo> values) {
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
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuildRankingResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "list_",
              GuildInfo.class,
            };
            String info =
                "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuildRankingResp> parser = PARSER;
          if (parser == null) {
            synchronized (GuildRankingResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuildRankingResp>(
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


    private static final GuildRankingResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GuildRankingResp();
      GeneratedMessageLite.registerDefaultInstance(
        GuildRankingResp.class, DEFAULT_INSTANCE);
    }

    public static GuildRankingResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuildRankingResp> PARSER;

    public static Parser<GuildRankingResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuildRankingRespOrBuilder extends
      MessageLiteOrBuilder {

    List<GuildInfo> 
        getListList();
    GuildInfo getList(int index);
    int getListCount();
  }
}
