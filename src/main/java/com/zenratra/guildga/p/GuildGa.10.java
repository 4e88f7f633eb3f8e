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

    public static final class GuildSearchUserResponse extends
        GeneratedMessageLite<GuildSearchUserResponse, GuildSearchUserResponse.Builder> implements
        GuildSearchUserResponseOrBuilder {
      private GuildSearchUserResponse() {
      }
      public static final int USER_FIELD_NUMBER = 1;
      /**
       * 用户的简要信息
       * <code>repeated Player user = 1;</code>
       */
      private Internal.ProtobufList<Player> user_ = emptyProtobufList();
      @Override
      public List<Player> getUserList() {
        return user_;
      }
      public List<? extends PlayerOrBuilder> 
          getUserOrBuilderList() {
        return user_;
      }
      @Override
      public int getUserCount() {
        return user_.size();
      }
      @Override
      public Player getUser(int index) {
        return user_.get(index);
      }
      public PlayerOrBuilder getUserOrBuilder(
          int index) {
        return user_.get(index);
      }
      private void ensureUserIsMutable() {
        Internal.ProtobufList<Player> tmp = user_;
        if (!tmp.isModifiable()) {
          user_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      private void setUser(
          int index, Player value) {
          value.getClass();
  ensureUserIsMutable();
        user_.set(index, value);
      }
      private void setUser(
          int index, Player.Builder builderForValue) {
        ensureUserIsMutable();
        user_.set(index, builderForValue.build());
      }
      private void addUser(Player value) {
        value.getClass();
  ensureUserIsMutable();
        user_.add(value);
      }
      private void addUser(
          int index, Player value) {
          value.getClass();
  ensureUserIsMutable();
        user_.add(index, value);
      }
      private void addUser(
          Player.Builder builderForValue) {
        ensureUserIsMutable();
        user_.add(builderForValue.build());
      }
      private void addUser(
          int index, Player.Builder builderForValue) {
        ensureUserIsMutable();
        user_.add(index, builderForValue.build());
      }
      private void addAllUser(
          Iterable<? extends Player> values) {
  ensureUserIsMutable();
        AbstractMessageLite.addAll(
            values, user_);
      }
      private void clearUser() {
        user_ = emptyProtobufList();
      }
      private void removeUser(int index) {
        ensureUserIsMutable();
        user_.remove(index);
      }
      public static GuildSearchUserResponse parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GuildSearchUserResponse parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GuildSearchUserResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GuildSearchUserResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GuildSearchUserResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GuildSearchUserResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GuildSearchUserResponse parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static GuildSearchUserResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GuildSearchUserResponse parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static GuildSearchUserResponse parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GuildSearchUserResponse parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static GuildSearchUserResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(GuildSearchUserResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            GuildSearchUserResponse, Builder> implements
          GuildSearchUserResponseOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public List<Player> getUserList() {
          return Collections.unmodifiableList(
              instance.getUserList());
        }
        @Override
        public int getUserCount() {
          return instance.getUserCount();
        }
        @Override
        public Player getUser(int index) {
          return instance.getUser(index);
        }
        public Builder setUser(
            int index, Player value) {
          copyOnWrite();
          instance.setUser(index, value);
          return this;
        }
        public Builder setUser(
            int index, Player.Builder builderForValue) {
          copyOnWrite();
          instance.setUser(index,
              builderForValue);
          return this;
        }
        public Builder addUser(Player value) {
          copyOnWrite();
          instance.addUser(value);
          return this;
        }
        public Builder addUser(
            int index, Player value) {
          copyOnWrite();
          instance.addUser(index, value);
          return this;
        }
        public Builder addUser(
            Player.Builder builderForValue) {
          copyOnWrite();
          instance.addUser(builderForValue);
          return this;
        }
        public Builder addUser(
            int index, Player.Builder builderForValue) {
          copyOnWrite();
          instance.addUser(index, builderForValue);
          return this;
        }
        public Builder addAllUser(
            Iterable<? extends Player> values) {
          copyOnWrite();
          instance.addAllUser(values);
          return this;
        }
        public Builder clearUser() {
          copyOnWrite();
          instance.clearUser();
          return this;
        }
        public Builder removeUser(int index) {
          copyOnWrite();
          instance.removeUser(index);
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
            return new GuildSearchUserResponse();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "user_",
                Player.class,
              };
              String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<GuildSearchUserResponse> parser = PARSER;
            if (parser == null) {
              synchronized (GuildSearchUserResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<GuildSearchUserResponse>(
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


      private static final GuildSearchUserResponse DEFAULT_INSTANCE;
      static {
        GuildSearchUserResponse defaultInstance = new GuildSearchUserResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          GuildSearchUserResponse.class, defaultInstance);
      }

      public static GuildSearchUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<GuildSearchUserResponse> PARSER;

      public static Parser<GuildSearchUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static interface GuildSearchUserResponseOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * 用户的简要信息
       * <code>repeated Player user = 1;</code>
       */
      List<Player> 
          getUserList();
      /**
       * 用户的简要信息
       * <code>repeated Player user = 1;</code>
       */
      Player getUser(int index);
      /**
       * 用户的简要信息
       * <code>repeated Player user = 1;</code>
       */
      int getUserCount();
    }

    public static interface PlayerOrBuilder extends
        MessageLiteOrBuilder {

      //玩家记录id
      long getId();

      //玩家id 
      String getUserId();
      ByteString
          getUserIdBytes();

      //玩家名
      String getUserName();
      ByteString
          getUserNameBytes();

      //玩家等级
      int getLevel();

      //玩家头像
      String getUserIcon();
      ByteString
          getUserIconBytes();

      //公会id  
      String getGuildId();
      ByteString
          getGuildIdBytes();

      //公会名字
      String getGuildName();
      ByteString
          getGuildNameBytes();

      //公会徽章
      String getGuildBadge();
      ByteString
          getGuildBadgeBytes();

      //登录时间
      long getLoginTime();

      //玩家积分
      long getScore();

      //加入公会时间
      long getGuildTime();

      //激活的数组下标
      int getActiveIndex();

      //扩展信息
      String getExtendedInfo();
      ByteString
          getExtendedInfoBytes();

      //帮助次数
      int getHelp();

      //总共收到的帮助数
      int getHelpsReceived();

      //总共发出帮助数
      int getHelpsMade();

      //被点赞的次数
      int getLikes();

      //国家码
      String getCountryCode();
      ByteString
          getCountryCodeBytes();

      //公会角色
      int getRole();
    }

}
