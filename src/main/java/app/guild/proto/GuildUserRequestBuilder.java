/*
 * Builder for GuildUserRequest whose four setters each call copyOnWrite before writing a field
 * through the message's static setter, so a message already built from this builder is not
 * altered.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildUserRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The three String setters throw NullPointerException on null; setPlatform accepts any int.
     */
    public final void setAppKey(String appKey) {
        copyOnWrite();
        GuildUserRequest.setAppKey((GuildUserRequest) this.instance, appKey);

    }

    public final void setGuildId(String guildId) {
        copyOnWrite();
        GuildUserRequest.setGuildId((GuildUserRequest) this.instance, guildId);

    }

    public final void setPlatform(int platform) {
        copyOnWrite();
        GuildUserRequest.setPlatform((GuildUserRequest) this.instance, platform);

    }

    public final void setUserId(String userId) {
        copyOnWrite();
        GuildUserRequest.setUserId((GuildUserRequest) this.instance, userId);

    }

    public GuildUserRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
