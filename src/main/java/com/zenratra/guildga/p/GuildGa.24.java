package com.zenratra.guildga.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GuildGa {
  public interface GuildInfoOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString
        getIdBytes();

    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    java.lang.String getBadge();
    com.google.protobuf.ByteString
        getBadgeBytes();

    java.lang.String getOwnerId();
    com.google.protobuf.ByteString
        getOwnerIdBytes();

    java.lang.String getDescription();
    com.google.protobuf.ByteString
        getDescriptionBytes();

    long getCtime();

    long getScore();

    int getCount();

    int getLevel();

    int getHelp();

    long getActivityTime();

    int getGuildLevel();

    java.lang.String getGeo();
    com.google.protobuf.ByteString
        getGeoBytes();

    int getMaxCount();

    int getApply();

    int getRecommendIndex();

    java.lang.String getExtendedInfo();
    com.google.protobuf.ByteString
        getExtendedInfoBytes();

    int getType();

    int getActivityType();
  }

  public static final class Player extends
      GeneratedMessageLite<Player, Player.Builder> implements PlayerOrBuilder {
    private static volatile Parser<Player> PARSER;
    private static final Player DEFAULT_INSTANCE = new Player();
    private int activeIndex_;
    private long guildTime_;
    private int help_;
    private int helpsMade_;
    private int helpsReceived_;
    private long id_;
    private int level_;
    private int likes_;
    private long loginTime_;
    private int role_;
    private long score_;
    private java.lang.String userId_ = "";
    private java.lang.String userName_ = "";
    private java.lang.String userIcon_ = "";
    private java.lang.String countryCode_ = "";
    private java.lang.String guildId_ = "";
    private java.lang.String extendedInfo_ = "";
    private java.lang.String guildName_ = "";
    private java.lang.String guildBadge_ = "";

    public static Player parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Player parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Player parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Player parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Player parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Player parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Player parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Player parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Player parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Player parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Player parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Player parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Player> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActiveIndex(int value) {
      this.activeIndex_ = value;
    }

    private void setCountryCode(java.lang.String value) {
      value.getClass();
      this.countryCode_ = value;
    }

    private void setCountryCodeBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      countryCode_ = value.toStringUtf8();
    }

    private void setExtendedInfo(java.lang.String value) {
      value.getClass();
      this.extendedInfo_ = value;
    }

    private void setExtendedInfoBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      extendedInfo_ = value.toStringUtf8();
    }

    private void setGuildBadge(java.lang.String value) {
      value.getClass();
      this.guildBadge_ = value;
    }

    private void setGuildBadgeBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      guildBadge_ = value.toStringUtf8();
    }

    private void setGuildId(java.lang.String value) {
      value.getClass();
      this.guildId_ = value;
    }

    private void setGuildIdBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      guildId_ = value.toStringUtf8();
    }

    private void setGuildName(java.lang.String value) {
      value.getClass();
      this.guildName_ = value;
    }

    private void setGuildNameBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      guildName_ = value.toStringUtf8();
    }

    private void setGuildTime(long value) {
      this.guildTime_ = value;
    }

    private void setHelp(int value) {
      this.help_ = value;
    }

    private void setHelpsMade(int value) {
      this.helpsMade_ = value;
    }

    private void setHelpsReceived(int value) {
      this.helpsReceived_ = value;
    }

    private void setId(long value) {
      this.id_ = value;
    }

    private void setLevel(int value) {
      this.level_ = value;
    }

    private void setLikes(int value) {
      this.likes_ = value;
    }

    private void setLoginTime(long value) {
      this.loginTime_ = value;
    }

    private void setRole(int value) {
      this.role_ = value;
    }

    private void setScore(long value) {
      this.score_ = value;
    }

    private void setUserIcon(java.lang.String value) {
      value.getClass();
      this.userIcon_ = value;
    }

    private void setUserIconBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      userIcon_ = value.toStringUtf8();
    }

    private void setUserId(java.lang.String value) {
      value.getClass();
      this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    private void setUserName(java.lang.String value) {
      value.getClass();
      this.userName_ = value;
    }

    private void setUserNameBytes(ByteString value) {
      value.getClass();
      GeneratedMessageLite.checkByteStringIsUtf8(value);
      userName_ = value.toStringUtf8();
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Player();
        case NEW_BUILDER:
          return new Player.Builder();
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = {"userId_", "userName_", "userIcon_", "countryCode_", "role_", "guildId_",
              "guildTime_", "level_", "help_", "loginTime_", "extendedInfo_", "score_", "helpsMade_",
              "helpsReceived_", "id_", "guildName_", "guildBadge_", "activeIndex_", "likes_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0013\0\0\u0001\u0013\u0013\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u0208\u0007\u0003\b\u000b\t\u000b\n\u0003\u000b\u0208\f\u0003\r\u000b\u000e\u000b\u000f\u0002\u0010\u0208\u0011\u0208\u0012\u000b\u0013\u000b",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<Player> parser = PARSER;
          if (parser == null) {
            // Lazily create the shared parser under a lock
            synchronized (Player.class) {
              Parser<Player> lockedParser = PARSER;
              if (lockedParser == null) {
                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Player>(DEFAULT_INSTANCE);
                PARSER = lockedParser;
              }
              return lockedParser;
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @java.lang.Override
    public int getActiveIndex() {
      return activeIndex_;
    }

    @java.lang.Override
    public java.lang.String getCountryCode() {
      return countryCode_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getCountryCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }

    @java.lang.Override
    public java.lang.String getExtendedInfo() {
      return extendedInfo_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getExtendedInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extendedInfo_);
    }

    @java.lang.Override
    public java.lang.String getGuildBadge() {
      return guildBadge_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getGuildBadgeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildBadge_);
    }

    @java.lang.Override
    public java.lang.String getGuildId() {
      return guildId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getGuildIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }

    @java.lang.Override
    public java.lang.String getGuildName() {
      return guildName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getGuildNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guildName_);
    }

    @java.lang.Override
    public long getGuildTime() {
      return guildTime_;
    }

    @java.lang.Override
    public int getHelp() {
      return help_;
    }

    @java.lang.Override
    public int getHelpsMade() {
      return helpsMade_;
    }

    @java.lang.Override
    public int getHelpsReceived() {
      return helpsReceived_;
    }

    @java.lang.Override
    public long getId() {
      return id_;
    }

    @java.lang.Override
    public int getLevel() {
      return level_;
    }

    @java.lang.Override
    public int getLikes() {
      return likes_;
    }

    @java.lang.Override
    public long getLoginTime() {
      return loginTime_;
    }

    @java.lang.Override
    public int getRole() {
      return role_;
    }

    @java.lang.Override
    public long getScore() {
      return score_;
    }

    @java.lang.Override
    public java.lang.String getUserIcon() {
      return userIcon_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getUserIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userIcon_);
    }

    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    @java.lang.Override
    public java.lang.String getUserName() {
      return userName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getUserNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Player, Player.Builder> implements PlayerOrBuilder {
      private Builder() {
        super(Player.DEFAULT_INSTANCE);
      }

      public Player.Builder clearActiveIndex() {
        copyOnWrite();
        instance.clearActiveIndex();
        return this;
      }

      public Player.Builder clearCountryCode() {
        copyOnWrite();
        instance.clearCountryCode();
        return this;
      }

      public Player.Builder clearExtendedInfo() {
        copyOnWrite();
        instance.clearExtendedInfo();
        return this;
      }

      public Player.Builder clearGuildBadge() {
        copyOnWrite();
        instance.clearGuildBadge();
        return this;
      }

      public Player.Builder clearGuildId() {
        copyOnWrite();
        instance.clearGuildId();
        return this;
      }

      public Player.Builder clearGuildName() {
        copyOnWrite();
        instance.clearGuildName();
        return this;
      }

      public Player.Builder clearGuildTime() {
        copyOnWrite();
        instance.clearGuildTime();
        return this;
      }

      public Player.Builder clearHelp() {
        copyOnWrite();
        instance.clearHelp();
        return this;
      }

      public Player.Builder clearHelpsMade() {
        copyOnWrite();
        instance.clearHelpsMade();
        return this;
      }

      public Player.Builder clearHelpsReceived() {
        copyOnWrite();
        instance.clearHelpsReceived();
        return this;
      }

      public Player.Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      public Player.Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      public Player.Builder clearLikes() {
        copyOnWrite();
        instance.clearLikes();
        return this;
      }

      public Player.Builder clearLoginTime() {
        copyOnWrite();
        instance.clearLoginTime();
        return this;
      }

      public Player.Builder clearRole() {
        copyOnWrite();
        instance.clearRole();
        return this;
      }

      public Player.Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      public Player.Builder clearUserIcon() {
        copyOnWrite();
        instance.clearUserIcon();
        return this;
      }

      public Player.Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      public Player.Builder clearUserName() {
        copyOnWrite();
        instance.clearUserName();
        return this;
      }

      @java.lang.Override
      public int getActiveIndex() {
        return instance.getActiveIndex();
      }

      @java.lang.Override
      public java.lang.String getCountryCode() {
        return instance.getCountryCode();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }

      @java.lang.Override
      public java.lang.String getExtendedInfo() {
        return instance.getExtendedInfo();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getExtendedInfoBytes() {
        return instance.getExtendedInfoBytes();
      }

      @java.lang.Override
      public java.lang.String getGuildBadge() {
        return instance.getGuildBadge();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getGuildBadgeBytes() {
        return instance.getGuildBadgeBytes();
      }

      @java.lang.Override
      public java.lang.String getGuildId() {
        return instance.getGuildId();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getGuildIdBytes() {
        return instance.getGuildIdBytes();
      }

      @java.lang.Override
      public java.lang.String getGuildName() {
        return instance.getGuildName();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getGuildNameBytes() {
        return instance.getGuildNameBytes();
      }

      @java.lang.Override
      public long getGuildTime() {
        return instance.getGuildTime();
      }

      @java.lang.Override
      public int getHelp() {
        return instance.getHelp();
      }

      @java.lang.Override
      public int getHelpsMade() {
        return instance.getHelpsMade();
      }

      @java.lang.Override
      public int getHelpsReceived() {
        return instance.getHelpsReceived();
      }

      @java.lang.Override
      public long getId() {
        return instance.getId();
      }

      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }

      @java.lang.Override
      public int getLikes() {
        return instance.getLikes();
      }

      @java.lang.Override
      public long getLoginTime() {
        return instance.getLoginTime();
      }

      @java.lang.Override
      public int getRole() {
        return instance.getRole();
      }

      @java.lang.Override
      public long getScore() {
        return instance.getScore();
      }

      @java.lang.Override
      public java.lang.String getUserIcon() {
        return instance.getUserIcon();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getUserIconBytes() {
        return instance.getUserIconBytes();
      }

      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getUserIdBytes() {
        return instance.getUserIdBytes();
      }

      @java.lang.Override
      public java.lang.String getUserName() {
        return instance.getUserName();
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getUserNameBytes() {
        return instance.getUserNameBytes();
      }

      public Player.Builder setActiveIndex(int value) {
        copyOnWrite();
        instance.setActiveIndex(value);
        return this;
      }

      public Player.Builder setCountryCode(java.lang.String value) {
        copyOnWrite();
        instance.setCountryCode(value);
        return this;
      }

      public Player.Builder setCountryCodeBytes(ByteString value) {
        copyOnWrite();
        instance.setCountryCodeBytes(value);
        return this;
      }

      public Player.Builder setExtendedInfo(java.lang.String value) {
        copyOnWrite();
        instance.setExtendedInfo(value);
        return this;
      }

      public Player.Builder setExtendedInfoBytes(ByteString value) {
        copyOnWrite();
        instance.setExtendedInfoBytes(value);
        return this;
      }

      public Player.Builder setGuildBadge(java.lang.String value) {
        copyOnWrite();
        instance.setGuildBadge(value);
        return this;
      }

      public Player.Builder setGuildBadgeBytes(ByteString value) {
        copyOnWrite();
        instance.setGuildBadgeBytes(value);
        return this;
      }

      public Player.Builder setGuildId(java.lang.String value) {
        copyOnWrite();
        instance.setGuildId(value);
        return this;
      }

      public Player.Builder setGuildIdBytes(ByteString value) {
        copyOnWrite();
        instance.setGuildIdBytes(value);
        return this;
      }

      public Player.Builder setGuildName(java.lang.String value) {
        copyOnWrite();
        instance.setGuildName(value);
        return this;
      }

      public Player.Builder setGuildNameBytes(ByteString value) {
        copyOnWrite();
        instance.setGuildNameBytes(value);
        return this;
      }

      public Player.Builder setGuildTime(long value) {
        copyOnWrite();
        instance.setGuildTime(value);
        return this;
      }

      public Player.Builder setHelp(int value) {
        copyOnWrite();
        instance.setHelp(value);
        return this;
      }

      public Player.Builder setHelpsMade(int value) {
        copyOnWrite();
        instance.setHelpsMade(value);
        return this;
      }

      public Player.Builder setHelpsReceived(int value) {
        copyOnWrite();
        instance.setHelpsReceived(value);
        return this;
      }

      public Player.Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      public Player.Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }

      public Player.Builder setLikes(int value) {
        copyOnWrite();
        instance.setLikes(value);
        return this;
      }

      public Player.Builder setLoginTime(long value) {
        copyOnWrite();
        instance.setLoginTime(value);
        return this;
      }

      public Player.Builder setRole(int value) {
        copyOnWrite();
        instance.setRole(value);
        return this;
      }

      public Player.Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }

      public Player.Builder setUserIcon(java.lang.String value) {
        copyOnWrite();
        instance.setUserIcon(value);
        return this;
      }

      public Player.Builder setUserIconBytes(ByteString value) {
        copyOnWrite();
        instance.setUserIconBytes(value);
        return this;
      }

      public Player.Builder setUserId(java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      public Player.Builder setUserIdBytes(ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      public Player.Builder setUserName(java.lang.String value) {
        copyOnWrite();
        instance.setUserName(value);
        return this;
      }

      public Player.Builder setUserNameBytes(ByteString value) {
        copyOnWrite();
        instance.setUserNameBytes(value);
        return this;
      }
    }
  }

  public interface PlayerOrBuilder extends MessageLiteOrBuilder {
    int getActiveIndex();

    java.lang.String getCountryCode();

    com.google.protobuf.ByteString getCountryCodeBytes();

    java.lang.String getExtendedInfo();

    com.google.protobuf.ByteString getExtendedInfoBytes();

    java.lang.String getGuildBadge();

    com.google.protobuf.ByteString getGuildBadgeBytes();

    java.lang.String getGuildId();

    com.google.protobuf.ByteString getGuildIdBytes();

    java.lang.String getGuildName();

    com.google.protobuf.ByteString getGuildNameBytes();

    long getGuildTime();

    int getHelp();

    int getHelpsMade();

    int getHelpsReceived();

    long getId();

    int getLevel();

    int getLikes();

    long getLoginTime();

    int getRole();

    long getScore();

    java.lang.String getUserIcon();

    com.google.protobuf.ByteString getUserIconBytes();

    java.lang.String getUserId();

    com.google.protobuf.ByteString getUserIdBytes();

    java.lang.String getUserName();

    com.google.protobuf.ByteString getUserNameBytes();
  }

  public static final class GuildInfo extends
      com.google.protobuf.GeneratedMessageLite<
          GuildInfo, GuildInfo.Builder> implements
      GuildInfoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int BADGE_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 4;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    public static final int CTIME_FIELD_NUMBER = 6;
    public static final int COUNT_FIELD_NUMBER = 8;
    public static final int LEVEL_FIELD_NUMBER = 9;
    public static final int HELP_FIELD_NUMBER = 10;
    public static final int ACTIVITY_TIME_FIELD_NUMBER = 11;
    public static final int GUILD_LEVEL_FIELD_NUMBER = 12;
    public static final int GEO_FIELD_NUMBER = 13;
    public static final int MAX_COUNT_FIELD_NUMBER = 14;
    public static final int APPLY_FIELD_NUMBER = 15;
    public static final int EXTENDED_INFO_FIELD_NUMBER = 17;
    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 19;
  }
}
