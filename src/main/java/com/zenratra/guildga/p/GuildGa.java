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
  private GuildGa() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class ListUserByIdResp extends
      GeneratedMessageLite<ListUserByIdResp, ListUserByIdResp.Builder> implements
      ListUserByIdRespOrBuilder {
    public static final int LIST_FIELD_NUMBER = 1;
    private static volatile Parser<ListUserByIdResp> PARSER;
    private static final ListUserByIdResp DEFAULT_INSTANCE = new ListUserByIdResp();
    private Internal.ProtobufList<GPlayer> list_ = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(ListUserByIdResp.class, DEFAULT_INSTANCE);
    }

    private ListUserByIdResp() {}

    private void addAllList(Iterable<? extends GPlayer> values) {
      ensureListIsMutable();
      AbstractMessageLite.addAll(values, list_);
    }

    private void addList(int index, GPlayer.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(index, builderForValue.build());
    }

    private void addList(int index, GPlayer value) {
      value.getClass();
      ensureListIsMutable();
      list_.add(index, value);
    }

    private void addList(GPlayer.Builder builderForValue) {
      ensureListIsMutable();
      list_.add(builderForValue.build());
    }

    private void addList(GPlayer value) {
      value.getClass();
      ensureListIsMutable();
      list_.add(value);
    }

    private void clearList() {
      list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureListIsMutable() {
      if (!list_.isModifiable()) {
        list_ = GeneratedMessageLite.mutableCopy(list_);
      }
    }

    public static ListUserByIdResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListUserByIdResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListUserByIdResp parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUserByIdResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUserByIdResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUserByIdResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUserByIdResp parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUserByIdResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUserByIdResp parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListUserByIdResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListUserByIdResp parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUserByIdResp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListUserByIdResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListUserByIdResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ListUserByIdResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeList(int index) {
      ensureListIsMutable();
      list_.remove(index);
    }

    private void setList(int index, GPlayer.Builder builderForValue) {
      ensureListIsMutable();
      list_.set(index, builderForValue.build());
    }

    private void setList(int index, GPlayer value) {
      value.getClass();
      ensureListIsMutable();
      list_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListUserByIdResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "list_",
            GPlayer.class,
          };
          String info = "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ListUserByIdResp> parser = PARSER;
          if (parser == null) {
            synchronized (ListUserByIdResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ListUserByIdResp>(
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public GPlayer getList(int index) {
      return list_.get(index);
    }

    @Override
    public int getListCount() {
      return list_.size();
    }

    @Override
    public List<GPlayer> getListList() {
      return list_;
    }

    public GPlayerOrBuilder getListOrBuilder(int index) {
      return list_.get(index);
    }

    public List<? extends GPlayerOrBuilder> getListOrBuilderList() {
      return list_;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<ListUserByIdResp, Builder> implements
        ListUserByIdRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addAllList(Iterable<? extends GPlayer> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }

      public Builder addList(int index, GPlayer.Builder builderForValue) {
        copyOnWrite();
        instance.addList(index, builderForValue);
        return this;
      }

      public Builder addList(int index, GPlayer value) {
        copyOnWrite();
        instance.addList(index, value);
        return this;
      }

      public Builder addList(GPlayer.Builder builderForValue) {
        copyOnWrite();
        instance.addList(builderForValue);
        return this;
      }

      public Builder addList(GPlayer value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }

      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }

      @Override
      public GPlayer getList(int index) {
        return instance.getList(index);
      }

      @Override
      public int getListCount() {
        return instance.getListCount();
      }

      @Override
      public List<GPlayer> getListList() {
        return Collections.unmodifiableList(instance.getListList());
      }

      public Builder removeList(int index) {
        copyOnWrite();
        instance.removeList(index);
        return this;
      }

      public Builder setList(int index, GPlayer.Builder builderForValue) {
        copyOnWrite();
        instance.setList(index, builderForValue);
        return this;
      }

      public Builder setList(int index, GPlayer value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
    }
  }

  public interface ListUserByIdRespOrBuilder extends MessageLiteOrBuilder {
    GPlayer getList(int index);

    int getListCount();

    List<GPlayer> getListList();
  }

  public  static final class GPlayer extends
      com.google.protobuf.GeneratedMessageLite<
          GPlayer, GPlayer.Builder> implements
      GPlayerOrBuilder {
    private GPlayer() {
      userId_ = "";
      userName_ = "";
      userIcon_ = "";
      countryCode_ = "";
      guildId_ = "";
      extendedInfo_ = "";
      guildName_ = "";
      guildBadge_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;
    /**
     * <code>string user_id = 1;</code>
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
    
      userId_ = value;
    }
    /**
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 1;</code>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    public static final int USER_ICON_FIELD_NUMBER = 3;
    private java.lang.String userIcon_;
    /**
     * <pre>
     * 用户图标 String
     * </pre>
     *
     * <code>string user_icon = 3;</code>
     */
    private void setUserIcon(
        java.lang.String value) {
      value.getClass();
    
      userIcon_ = value;
    }
    /**
     * <pre>
     * 用户图标 String
     * </pre>
     *
     * <code>string user_icon = 3;</code>
     */
    private void clearUserIcon() {
      
      userIcon_ = getDefaultInstance().getUserIcon();
    }
    /**
     * <pre>
     * 用户图标 String
     * </pre>
     *
     * <code>string user_icon = 3;</code>
     */
    private void setUserIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      userIcon_ = value.toStringUtf8();
    }

    public static final int USER_NAME_FIELD_NUMBER = 2;
    private java.lang.String userName_;
    /**
     * <pre>
     * 用户名 String
     * </pre>
     *
     * <code>string user_name = 2;</code>
     */
    private void setUserName(
        java.lang.String value) {
      value.getClass();
    
      userName_ = value;
    }
    /**
     * <pre>
     * 用户名 String
     * </pre>
     *
     * <code>string user_name = 2;</code>
     */
    private void clearUserName() {
      
      userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <pre>
     * 用户名 String
     * </pre>
     *
     * <code>string user_name = 2;</code>
     */
    private void setUserNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      userName_ = value.toStringUtf8();
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    private java.lang.String countryCode_;
    /**
     * <pre>
     * 国家 String
     * </pre>
     *
     * <code>string country_code = 4;</code>
     */
    private void setCountryCode(
        java.lang.String value) {
      value.getClass();
    
      countryCode_ = value;
    }
    /**
     * <pre>
     * 国家 String
     * </pre>
     *
     * <code>string country_code = 4;</code>
     */
    private void clearCountryCode() {
      
      countryCode_ = getDefaultInstance().getCountryCode();
    }
    /**
     * <pre>
     * 国家 String
     * </pre>
     *
     * <code>string country_code = 4;</code>
     */
    private void setCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      countryCode_ = value.toStringUtf8();
    }

    public static final int ROLE_FIELD_NUMBER = 5;
    private int role_;
    /**
     * <pre>
     * 角色 int
     * </pre>
     *
     * <code>int32 role = 5;</code>
     */
    private void setRole(int value) {
      
      role_ = value;
    }
    /**
     * <pre>
     * 角色 int
     * </pre>
     *
     * <code>int32 role = 5;</code>
     */
    private void clearRole() {
      
      role_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 6;
    private java.lang.String guildId_;
    /**
     * <pre>
     * guildId String
     * </pre>
     *
     * <code>string guild_id = 6;</code>
     */
    private void setGuildId(
        java.lang.String value) {
      value.getClass();
    
      guildId_ = value;
    }
    /**
     * <pre>
     * guildId String
     * </pre>
     *
     * <code>string guild_id = 6;</code>
     */
    private void clearGuildId() {
      
      guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <pre>
     * guildId String
     * </pre>
     *
     * <code>string guild_id = 6;</code>
     */
    private void setGuildIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
    }

    public static final int GUILD_TIME_FIELD_NUMBER = 7;
    private long guildTime_;
    /**
     * <code>int64 guild_time = 7;</code>
     */
    private void setGuildTime(long value) {
      
      guildTime_ = value;
    }
    /**
     * <code>int64 guild_time = 7;</code>
     */
    private void clearGuildTime() {
      
      guildTime_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 8;
    private int level_;
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int32 level = 8;</code>
     */
    private void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int32 level = 8;</code>
     */
    private void clearLevel() {
      
      level_ = 0;
    }

    public static final int HELP_FIELD_NUMBER = 9;
    private int help_;
    /**
     * <pre>
     * 帮助 int
     * </pre>
     *
     * <code>int32 help = 9;</code>
     */
    private void setHelp(int value) {
      
      help_ = value;
    }
    /**
     * <pre>
     * 帮助 int
     * </pre>
     *
     * <code>int32 help = 9;</code>
     */
    private void clearHelp() {
      
      help_ = 0;
    }

    public static final int LOGIN_TIME_FIELD_NUMBER = 10;
    private long loginTime_;
    /**
     * <pre>
     * loginTime long
     * </pre>
     *
     * <code>int64 login_time = 10;</code>
     */
    private void setLoginTime(long value) {
      
      loginTime_ = value;
    }
    /**
     * <pre>
     * loginTime long
     * </pre>
     *
     * <code>int64 login_time = 10;</code>
     */
    private void clearLoginTime() {
      
      loginTime_ = 0L;
    }

    public static final int EXTENDED_INFO_FIELD_NUMBER = 11;
    private java.lang.String extendedInfo_;
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extended_info = 11;</code>
     */
    private void setExtendedInfo(
        java.lang.String value) {
      value.getClass();
    
      extendedInfo_ = value;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extended_info = 11;</code>
     */
    private void clearExtendedInfo() {
      
      extendedInfo_ = getDefaultInstance().getExtendedInfo();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extended_info = 11;</code>
     */
    private void setExtendedInfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      extendedInfo_ = value.toStringUtf8();
    }

    public static final int SCORE_FIELD_NUMBER = 12;
    private long score_;
    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int64 score = 12;</code>
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int64 score = 12;</code>
     */
    private void clearScore() {
      
      score_ = 0L;
    }

    public static final int HELPSMADE_FIELD_NUMBER = 13;
    private int helpsMade_;
    /**
     * <pre>
     *int 已帮助请求次数（对别人）
     * </pre>
     *
     * <code>int32 helpsMade = 13;</code>
     */
    private void setHelpsMade(int value) {
      
      helpsMade_ = value;
    }
    /**
     * <pre>
     *int 已帮助请求次数（对别人）
     * </pre>
     *
     * <code>int32 helpsMade = 13;</code>
     */
    private void clearHelpsMade() {
      
      helpsMade_ = 0;
    }

    public static final int HELPSRECEIVED_FIELD_NUMBER = 14;
    private int helpsReceived_;
    /**
     * <pre>
     *int 求助请求次数（向其他人）
     * </pre>
     *
     * <code>int32 helpsReceived = 14;</code>
     */
    private void setHelpsReceived(int value) {
      
      helpsReceived_ = value;
    }
    /**
     * <pre>
     *int 求助请求次数（向其他人）
     * </pre>
     *
     * <code>int32 helpsReceived = 14;</code>
     */
    private void clearHelpsReceived() {
      
      helpsReceived_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 15;
    private long id_;
    /**
     * <code>int64 id = 15;</code>
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>int64 id = 15;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int GUILD_NAME_FIELD_NUMBER = 16;
    private java.lang.String guildName_;
    /**
     * <pre>
     * 工会名
     * </pre>
     *
     * <code>string guild_name = 16;</code>
     */
    private void setGuildName(
        java.lang.String value) {
      value.getClass();
    
      guildName_ = value;
    }
    /**
     * <pre>
     * 工会名
     * </pre>
     *
     * <code>string guild_name = 16;</code>
     */
    private void clearGuildName() {
      
      guildName_ = getDefaultInstance().getGuildName();
    }
    /**
     * <pre>
     * 工会名
     * </pre>
     *
     * <code>string guild_name = 16;</code>
     */
    private void setGuildNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      guildName_ = value.toStringUtf8();
    }

    public static final int GUILD_BADGE_FIELD_NUMBER = 17;
    private java.lang.String guildBadge_;
    /**
     * <pre>
     * 工会徽章
     * </pre>
     *
     * <code>string guild_badge = 17;</code>
     */
    private void setGuildBadge(
        java.lang.String value) {
      value.getClass();
    
      guildBadge_ = value;
    }
    /**
     * <pre>
     * 工会徽章
     * </pre>
     *
     * <code>string guild_badge = 17;</code>
     */
    private void clearGuildBadge() {
      
      guildBadge_ = getDefaultInstance().getGuildBadge();
    }
    /**
     * <pre>
     * 工会徽章
     * </pre>
     *
     * <code>string guild_badge = 17;</code>
     */
    private void setGuildBadgeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      guildBadge_ = value.toStringUtf8();
    }

    public static final int ACTIVE_INDEX_FIELD_NUMBER = 18;
    private int activeIndex_;
    /**
     * <pre>
     * 活跃值
     * </pre>
     *
     * <code>int32 active_index = 18;</code>
     */
    private void setActiveIndex(int value) {
      
      activeIndex_ = value;
    }
    /**
     * <pre>
     * 活跃值
     * </pre>
     *
     * <code>int32 active_index = 18;</code>
     */
    private void clearActiveIndex() {
      
      activeIndex_ = 0;
    }

    public static final int LIKES_FIELD_NUMBER = 19;
    private int likes_;
    /**
     * <code>int32 likes = 19;</code>
     */
    private void setLikes(int value) {
      
      likes_ = value;
    }
    /**
     * <code>int32 likes = 19;</code>
     */
    private void clearLikes() {
      
      likes_ = 0;
    }

    public static GPlayer parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GPlayer parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GPlayer parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GPlayer parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GPlayer parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GPlayer parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GPlayer parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GPlayer parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GPlayer parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GPlayer parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GPlayer parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GPlayer parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GPlayer prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final GPlayer DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GPlayer();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GPlayer.class, DEFAULT_INSTANCE);
    }

    public static GPlayer getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GPlayer> PARSER;

    public static com.google.protobuf.Parser<GPlayer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GPlayerOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string user_id = 1;</code>
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <pre>
     * 用户图标 String
     * </pre>
     *
     * <code>string user_icon = 3;</code>
     */
    java.lang.String getUserIcon();
    /**
     * <pre>
     * 用户图标 String
     * </pre>
     *
     * <code>string user_icon = 3;</code>
     */
    com.google.protobuf.ByteString
        getUserIconBytes();

    /**
     * <pre>
     * 用户名 String
     * </pre>
     *
     * <code>string user_name = 2;</code>
     */
    java.lang.String getUserName();
    /**
     * <pre>
     * 用户名 String
     * </pre>
     *
     * <code>string user_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getUserNameBytes();

    /**
     * <pre>
     * 国家 String
     * </pre>
     *
     * <code>string country_code = 4;</code>
     */
    java.lang.String getCountryCode();
    /**
     * <pre>
     * 国家 String
     * </pre>
     *
     * <code>string country_code = 4;</code>
     */
    com.google.protobuf.ByteString
        getCountryCodeBytes();

    /**
     * <pre>
     * 角色 int
     * </pre>
     *
     * <code>int32 role = 5;</code>
     */
    int getRole();

    /**
     * <pre>
     * guildId String
     * </pre>
     *
     * <code>string guild_id = 6;</code>
     */
    java.lang.String getGuildId();
    /**
     * <pre>
     * guildId String
     * </pre>
     *
     * <code>string guild_id = 6;</code>
     */
    com.google.protobuf.ByteString
        getGuildIdBytes();

    /**
     * <code>int64 guild_time = 7;</code>
     */
    long getGuildTime();

    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int32 level = 8;</code>
     */
    int getLevel();

    /**
     * <pre>
     * 帮助 int
     * </pre>
     *
     * <code>int32 help = 9;</code>
     */
    int getHelp();

    /**
     * <pre>
     * loginTime long
     * </pre>
     *
     * <code>int64 login_time = 10;</code>
     */
    long getLoginTime();

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extended_info = 11;</code>
     */
    java.lang.String getExtendedInfo();
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extended_info = 11;</code>
     */
    com.google.protobuf.ByteString
        getExtendedInfoBytes();

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int64 score = 12;</code>
     */
    long getScore();

    /**
     * <pre>
     *int 已帮助请求次数（对别人）
     * </pre>
     *
     * <code>int32 helpsMade = 13;</code>
     */
    int getHelpsMade();

    /**
     * <pre>
     *int 求助请求次数（向其他人）
     * </pre>
     *
     * <code>int32 helpsReceived = 14;</code>
     */
    int getHelpsReceived();

    /**
     * <code>int64 id = 15;</code>
     */
    long getId();

    /**
     * <pre>
     * 工会名
     * </pre>
     *
     * <code>string guild_name = 16;</code>
     */
    java.lang.String getGuildName();
    /**
     * <pre>
     * 工会名
     * </pre>
     *
     * <code>string guild_name = 16;</code>
     */
    com.google.protobuf.ByteString
        getGuildNameBytes();

    /**
     * <pre>
     * 工会徽章
     * </pre>
     *
     * <code>string guild_badge = 17;</code>
     */
    java.lang.String getGuildBadge();
    /**
     * <pre>
     * 工会徽章
     * </pre>
     *
     * <code>string guild_badge = 17;</code>
     */
    com.google.protobuf.ByteString
        getGuildBadgeBytes();

    /**
     * <pre>
     * 活跃值
     * </pre>
     *
     * <code>int32 active_index = 18;</code>
     */
    int getActiveIndex();

    /**
     * <code>int32 likes = 19;</code>
     */
    int getLikes();
  }
}
