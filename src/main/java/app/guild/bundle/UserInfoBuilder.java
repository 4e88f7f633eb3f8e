/*
 * Builder for UserProfile2 in which many setters forward to a differently named UserProfile2
 * setter, so the field written is decided by the call target, not the builder method's name. Each
 * setter runs copyOnWrite before delegating, keeping the shared default instance unchanged.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Unlike the other builders in this package it is typed with UserProfile2 and itself, yet the
 * setters still cast this.instance.
 */
public final class UserInfoBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserInfoBuilder> implements MessageLiteOrBuilder {
  public UserInfoBuilder(UserProfile2 defaultInstanceForType) {
    super(defaultInstanceForType);
  }

  /**
   * Stores the int through setActiveIndex.
   */
  public final void setStatus(int value) {
    this.copyOnWrite();
    UserProfile2.setActiveIndex((UserProfile2)this.instance, value);
  }

  /**
   * The string goes to setCountryCode.
   */
  public final void setAvatar(String value) {
    this.copyOnWrite();
    UserProfile2.setCountryCode((UserProfile2)this.instance, value);
  }

  public final void setNickname(String value) {
    this.copyOnWrite();
    UserProfile2.setExtendedInfo((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setGuildBadge.
   */
  public final void setEmail(String value) {
    this.copyOnWrite();
    UserProfile2.setGuildBadge((UserProfile2)this.instance, value);
  }

  public final void setGuildId(String value) {
    this.copyOnWrite();
    UserProfile2.setGuildId((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setGuildName.
   */
  public final void setRegion(String value) {
    this.copyOnWrite();
    UserProfile2.setGuildName((UserProfile2)this.instance, value);
  }

  /**
   * The long is written via setGuildTime.
   */
  public final void setCreatedAt(long value) {
    this.copyOnWrite();
    UserProfile2.setGuildTime((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setHelp.
   */
  public final void setGender(int value) {
    this.copyOnWrite();
    UserProfile2.setHelp((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setHelpsMade.
   */
  public final void setAge(int value) {
    this.copyOnWrite();
    UserProfile2.setHelpsMade((UserProfile2)this.instance, value);
  }

  public final void setRank(int value) {
    this.copyOnWrite();
    UserProfile2.setHelpsReceived((UserProfile2)this.instance, value);
  }

  /**
   * Stores the long through setId.
   */
  public final void setLastLogin(long value) {
    this.copyOnWrite();
    UserProfile2.setId((UserProfile2)this.instance, value);
  }

  public final void setLevel(int value) {
    this.copyOnWrite();
    UserProfile2.setLevel((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setLikes; setExpireAt below is the method that calls UserProfile2.setScore.
   */
  public final void setScore(int value) {
    this.copyOnWrite();
    UserProfile2.setLikes((UserProfile2)this.instance, value);
  }

  public final void setUpdatedAt(long value) {
    this.copyOnWrite();
    UserProfile2.setLoginTime((UserProfile2)this.instance, value);
  }

  public final void setRole(int value) {
    this.copyOnWrite();
    UserProfile2.setRole((UserProfile2)this.instance, value);
  }

  public final void setExpireAt(long value) {
    this.copyOnWrite();
    UserProfile2.setScore((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setUserIcon.
   */
  public final void setLanguage(String value) {
    this.copyOnWrite();
    UserProfile2.setUserIcon((UserProfile2)this.instance, value);
  }

  public final void setUserId(String value) {
    this.copyOnWrite();
    UserProfile2.setUserId((UserProfile2)this.instance, value);
  }

  /**
   * Forwards to setUserName.
   */
  public final void setTitle(String value) {
    this.copyOnWrite();
    UserProfile2.setUserName((UserProfile2)this.instance, value);
  }
}
