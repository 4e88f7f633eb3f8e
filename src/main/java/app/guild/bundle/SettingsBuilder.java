/*
 * Sets BadgeInfo fields through the builder's working instance. Each method calls copyOnWrite,
 * which leaves an already built message unchanged, and then passes this.instance, cast to
 * BadgeInfo, to the BadgeInfo static setter of the same name.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds a BadgeInfo.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setBadge(String value) {
        copyOnWrite();
        BadgeInfo.setBadge((BadgeInfo) this.instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        BadgeInfo.setBundleId((BadgeInfo) this.instance, value);
    }

    public final void setDescription(String value) {
        copyOnWrite();
        BadgeInfo.setDescription((BadgeInfo) this.instance, value);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        BadgeInfo.setLevel((BadgeInfo) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        BadgeInfo.setName((BadgeInfo) this.instance, value);
    }

    /**
     * Takes no value; whatever platform BadgeInfo.setPlatform stores is decided inside that
     * method.
     */
    public final void setPlatform() {
        copyOnWrite();
        BadgeInfo.setPlatform((BadgeInfo) this.instance);
    }

    public final void setType(int value) {
        copyOnWrite();
        BadgeInfo.setType((BadgeInfo) this.instance, value);
    }

    public final void setUserId(String value) {
        copyOnWrite();
        BadgeInfo.setUserId((BadgeInfo) this.instance, value);
    }

    /**
     * The argument must be a BadgeInfo, or the cast throws ClassCastException before the builder
     * exists.
     */
    public SettingsBuilder(GeneratedMessageLite generatedMessageLite) {
        super((BadgeInfo) generatedMessageLite);
    }
}
