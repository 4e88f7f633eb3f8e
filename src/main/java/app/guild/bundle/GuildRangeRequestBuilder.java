/*
 * Builds GuildRangeRequest messages obtained from GuildRangeRequest.newBuilder; every setter runs
 * copyOnWrite before delegating to the message's static setter, so edits never touch
 * DEFAULT_INSTANCE.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildRangeRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildRangeRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        GuildRangeRequest.setBundleId((GuildRangeRequest) this.instance, value);
    }

    /**
     * from_ and to_ are stored as given; no ordering or format check relates them.
     */
    public final void setFrom(String value) {
        copyOnWrite();
        GuildRangeRequest.setFrom((GuildRangeRequest) this.instance, value);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        GuildRangeRequest.setGuildId((GuildRangeRequest) this.instance, value);
    }

    /**
     * Always sets platform_ to 1.
     */
    public final void setPlatformDefault() {
        copyOnWrite();
        GuildRangeRequest.setPlatformDefault((GuildRangeRequest) this.instance);
    }

    public final void setTo(String value) {
        copyOnWrite();
        GuildRangeRequest.setTo((GuildRangeRequest) this.instance, value);
    }
}
