/*
 * Builder for GuildMembership messages; each setter calls copyOnWrite so a message already built
 * from it is not changed, then hands its instance to the matching static GuildMembership setter.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildMembershipBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuildMembershipBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * A null value throws NullPointerException from the value.getClass() check in
     * GuildMembership.setUserId.
     */
    public final void setUserId(String value) {
        copyOnWrite();
        GuildMembership.setUserId((GuildMembership) this.instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        GuildMembership.setBundleId((GuildMembership) this.instance, value);
    }

    public final void setPlatform() {
        copyOnWrite();
        GuildMembership.setPlatform((GuildMembership) this.instance);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        GuildMembership.setGuildId((GuildMembership) this.instance, value);
    }
}
