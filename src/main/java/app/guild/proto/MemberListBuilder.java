/*
 * Builder MemberList returns for NEW_BUILDER, seeded with its default instance; it adds no
 * setters.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MemberListBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public MemberListBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
