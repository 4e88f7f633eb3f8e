/*
 * Sets app key, platform and guild id on a GuildAppInfo instance; each setter calls copyOnWrite,
 * then passes the instance to GuildAppInfo's static setter.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlatformBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlatformBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        GuildAppInfo.setAppKey((GuildAppInfo) this.instance, str);
    }

    public final void setPlatform(int i) {
        copyOnWrite();
        // The cast assumes the constructor was given a GuildAppInfo; any other message type fails
        // here with ClassCastException.
        GuildAppInfo.setPlatform((GuildAppInfo) this.instance, i);
    }

    public final void setGuildId(String str) {
        copyOnWrite();
        GuildAppInfo.setGuildId((GuildAppInfo) this.instance, str);
    }
}
