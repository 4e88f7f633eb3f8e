/*
 * Fills in a GuildApp message one field at a time, each setter passing the builder's current
 * instance to GuildApp's static setter of the same name.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildAppBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildAppBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setGuildId(String str) {
        // Runs before every write so the shared default instance the builder started from stays
        // unaltered.
        copyOnWrite();
        GuildApp.setGuildId((GuildApp) this.instance, str);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        GuildApp.setAppKey((GuildApp) this.instance, str);
    }

    public final void setPlatform(int i) {
        copyOnWrite();
        GuildApp.setPlatform((GuildApp) this.instance, i);
    }
}
