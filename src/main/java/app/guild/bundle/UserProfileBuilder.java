/*
 * Assembles a UserProfile one field at a time: each setter calls copyOnWrite, then the matching
 * static setter on UserProfile, so the shared default instance is copied before the first write
 * and never modified.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public UserProfileBuilder(GeneratedMessageLite defaultInstanceForType) {
    super(defaultInstanceForType);
  }

  public final void setBundleId(String value) {
    this.copyOnWrite();
    UserProfile.setBundleId((UserProfile)this.instance, value);
  }

  public final void setGeo(String value) {
    this.copyOnWrite();
    UserProfile.setGeo((UserProfile)this.instance, value);
  }

  public final void setIcon(String value) {
    this.copyOnWrite();
    UserProfile.setIcon((UserProfile)this.instance, value);
  }

  /**
   * Any int, including negatives, is stored without a check.
   */
  public final void setLevel(int value) {
    this.copyOnWrite();
    UserProfile.setLevel((UserProfile)this.instance, value);
  }

  public final void setName(String value) {
    this.copyOnWrite();
    UserProfile.setName((UserProfile)this.instance, value);
  }

  /**
   * Always writes 1 to platform_; no other platform can be chosen here.
   */
  public final void setPlatformDefault() {
    this.copyOnWrite();
    UserProfile.setPlatformDefault((UserProfile)this.instance);
  }

  public final void setUserId(String value) {
    this.copyOnWrite();
    UserProfile.setUserId((UserProfile)this.instance, value);
  }
}
