/*
 * Builder whose setters call copyOnWrite, cast the instance to GuildBundle and then call a static
 * GuildBundle method, so changes do not reach a message already built from it.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        GuildBundle.setBundleId((GuildBundle) this.instance, value);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        GuildBundle.setGuildId((GuildBundle) this.instance, value);
    }

    /**
     * Calls GuildBundle.clearPlatform and takes no value.
     */
    public final void setPlatform() {
        copyOnWrite();
        GuildBundle.clearPlatform((GuildBundle) this.instance);
    }
}
