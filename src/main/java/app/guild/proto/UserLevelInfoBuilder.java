/*
 * Builder from UserLevelInfo.newBuilder; each setter copies the message on first write, then calls
 * UserLevelInfo's matching static setter.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserLevelInfoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public UserLevelInfoBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

public final void setAppKey(String value) {
    copyOnWrite();
    UserLevelInfo.setAppKey((UserLevelInfo) instance, value);
  }

/**
 * Sets index to the fixed value 1; no setter here takes another index.
 */
public final void setIndexDefault() {
    copyOnWrite();
    UserLevelInfo.setIndexDefault((UserLevelInfo) instance);
  }

public final void setLevel(int value) {
    copyOnWrite();
    UserLevelInfo.setLevel((UserLevelInfo) instance, value);
  }

/**
 * Sets number to the fixed value 50.
 */
public final void setNumberDefault() {
    copyOnWrite();
    UserLevelInfo.setNumberDefault((UserLevelInfo) instance);
  }

public final void setPlatform(int value) {
    copyOnWrite();
    UserLevelInfo.setPlatform((UserLevelInfo) instance, value);
  }

/**
 * A null value throws NullPointerException in UserLevelInfo.setUserId, as it does in setAppKey.
 */
public final void setUserId(String value) {
    copyOnWrite();
    UserLevelInfo.setUserId((UserLevelInfo) instance, value);
  }

}
