/*
 * Mutates a GuildMember under construction: each setter runs copyOnWrite so a shared or built
 * instance is not altered, then calls GuildMember's static setter, where null strings throw
 * NullPointerException.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildMemberBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setUserId(String value) {
        copyOnWrite();
        GuildMember.setUserId((GuildMember) this.instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        GuildMember.setBundleId((GuildMember) this.instance, value);
    }

    /**
     * Takes no argument, because the platform field is set to 1.
     */
    public final void setPlatform() {
        copyOnWrite();
        GuildMember.setPlatform((GuildMember) this.instance);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        GuildMember.setGuildId((GuildMember) this.instance, value);
    }

    public GuildMemberBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
