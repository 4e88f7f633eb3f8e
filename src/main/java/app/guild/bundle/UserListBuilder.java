/*
 * Builder for UserList with no setters of its own; UserList's NEW_BUILDER case creates it around
 * DEFAULT_INSTANCE.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public UserListBuilder(GeneratedMessageLite defaultInstanceForType) {
    super(defaultInstanceForType);
  }
}
