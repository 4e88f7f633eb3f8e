/*
 * Edits a GuildBundleLevel: each setter calls copyOnWrite so the shared default instance stays
 * unmodified, then passes the builder's instance to the matching static setter on
 * GuildBundleLevel.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildBundleLevelBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    /**
     * Every setter casts instance to GuildBundleLevel, so lite must be one, as
     * GuildBundleLevel.newBuilder supplies.
     */
    public GuildBundleLevelBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setGuildId(
            String value) {
        copyOnWrite();
        GuildBundleLevel.setGuildId((GuildBundleLevel) instance, value);
    }

    public final void setBundleId(
            String value) {
        copyOnWrite();
        GuildBundleLevel.setBundleId((GuildBundleLevel) instance, value);
    }

    public final void clearPlatform() {
        copyOnWrite();
        GuildBundleLevel.clearPlatform((GuildBundleLevel) instance);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        GuildBundleLevel.setLevel((GuildBundleLevel) instance, value);
    }


}
