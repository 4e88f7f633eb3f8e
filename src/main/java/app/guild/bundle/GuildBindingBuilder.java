/*
 * Builder for GuildBinding messages: each setter first calls copyOnWrite, then passes the
 * builder's own instance to the matching static GuildBinding setter, which writes the field.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildBindingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildBindingBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        GuildBinding.setGuildId((GuildBinding) this.instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        GuildBinding.setBundleId((GuildBinding) this.instance, value);
    }

    /**
     * Takes no value, because GuildBinding.setPlatform always stores 1.
     */
    public final void setPlatform() {
        copyOnWrite();
        GuildBinding.setPlatform((GuildBinding) this.instance);
    }
}
