/*
 * Mutable builder for GuildKeywordRequest: each setter first calls copyOnWrite so the shared
 * default instance is copied before any write, then hands the value to the message's static
 * setter.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildKeywordRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildKeywordRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * A null value throws NullPointerException from the static setter, after the copy is made.
     */
    public final void setBundleId(String value) {
        copyOnWrite();
        GuildKeywordRequest.setBundleId((GuildKeywordRequest) this.instance, value);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        GuildKeywordRequest.setGuildId((GuildKeywordRequest) this.instance, value);
    }

    public final void setKeyword(String value) {
        copyOnWrite();
        GuildKeywordRequest.setKeyword((GuildKeywordRequest) this.instance, value);
    }

    /**
     * Takes no argument; platform_ is always set to 1.
     */
    public final void setPlatformDefault() {
        copyOnWrite();
        GuildKeywordRequest.setPlatformDefault((GuildKeywordRequest) this.instance);
    }
}
