/*
 * Builder whose setters copy the wrapped message on first write, cast it to GroupUserRequest and
 * call that class's static setter.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public SettingsBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

/**
 * Setter names differ from the target fields: setKey sets the app key, setName the group id,
 * setSize the platform, setValue the user id.
 */
public final void setKey(String value) {
    copyOnWrite();
    GroupUserRequest.setAppKey((GroupUserRequest) instance, value);
  }

public final void setName(String value) {
    copyOnWrite();
    GroupUserRequest.setGroupId((GroupUserRequest) instance, value);
  }

public final void setSize(int value) {
    copyOnWrite();
    GroupUserRequest.setPlatform((GroupUserRequest) instance, value);
  }

public final void setValue(String value) {
    copyOnWrite();
    GroupUserRequest.setUserId((GroupUserRequest) instance, value);
  }

}
