/*
 * Fills a GuildSearchRequest field by field; each setter calls copyOnWrite first, then the
 * message's static setter, so the instance returned by getDefaultInstance stays unchanged.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildSearchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public GuildSearchRequestBuilder(GeneratedMessageLite defaultInstanceForType) {
    super(defaultInstanceForType);
  }

  public final void setBundleId(String value) {
    this.copyOnWrite();
    GuildSearchRequest.setBundleId((GuildSearchRequest)this.instance, value);
  }

  /**
   * Writes guildId_, which the message encodes as field 5, while userId_ is field 1.
   */
  public final void setGuildId(String value) {
    this.copyOnWrite();
    GuildSearchRequest.setGuildId((GuildSearchRequest)this.instance, value);
  }

  public final void setKeyword(String value) {
    this.copyOnWrite();
    GuildSearchRequest.setKeyword((GuildSearchRequest)this.instance, value);
  }

  public final void setPlatformDefault() {
    this.copyOnWrite();
    GuildSearchRequest.setPlatformDefault((GuildSearchRequest)this.instance);
  }

  /**
   * A null value throws NullPointerException in the static setter.
   */
  public final void setUserId(String value) {
    this.copyOnWrite();
    GuildSearchRequest.setUserId((GuildSearchRequest)this.instance, value);
  }
}
