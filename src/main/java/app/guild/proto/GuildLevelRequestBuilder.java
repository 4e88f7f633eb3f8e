/*
 * Mutable builder for GuildLevelRequest: each setter first calls copyOnWrite, then writes one
 * field through the message's static setter on the builder's working instance. Setters return
 * void, so calls cannot be chained.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildLevelRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * A null appKey throws NullPointerException inside the message's setter, after copyOnWrite has
     * already run.
     */
    public final void setAppKey(String appKey) {
        copyOnWrite();
        GuildLevelRequest.setAppKey((GuildLevelRequest) this.instance, appKey);

    }

    public final void setGuildId(String guildId) {
        copyOnWrite();
        GuildLevelRequest.setGuildId((GuildLevelRequest) this.instance, guildId);

    }

    /**
     * Sets index to the fixed value 1; it takes no value from the caller.
     */
    public final void setDefaultIndex() {
        copyOnWrite();
        GuildLevelRequest.setDefaultIndex((GuildLevelRequest) this.instance);

    }

    public final void setLevel(int level) {
        copyOnWrite();
        GuildLevelRequest.setLevel((GuildLevelRequest) this.instance, level);

    }

    /**
     * Sets number to the fixed value 50.
     */
    public final void setDefaultNumber() {
        copyOnWrite();
        GuildLevelRequest.setDefaultNumber((GuildLevelRequest) this.instance);

    }

    public final void setPlatform(int platform) {
        copyOnWrite();
        GuildLevelRequest.setPlatform((GuildLevelRequest) this.instance, platform);

    }

    public GuildLevelRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
