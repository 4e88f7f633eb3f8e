package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds a BadgeInfo. Setter names here differ from the BadgeInfo setters they call, for example
 * setCount goes to setLevel and setCaption to setUserId.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder<BadgeInfo, SettingsBuilder> implements MessageLiteOrBuilder {
    public final void setPrimary(String value) {
        copyOnWrite();
        BadgeInfo.setBadge((BadgeInfo) this.instance, value);
    }

    public final void setSecondary(String value) {
        copyOnWrite();
        BadgeInfo.setBundleId((BadgeInfo) this.instance, value);
    }

    public final void setTertiary(String value) {
        copyOnWrite();
        BadgeInfo.setDescription((BadgeInfo) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        BadgeInfo.setLevel((BadgeInfo) this.instance, value);
    }

    public final void setSubtitle(String value) {
        copyOnWrite();
        BadgeInfo.setName((BadgeInfo) this.instance, value);
    }

    public final void clearAll() {
        copyOnWrite();
        BadgeInfo.setPlatform((BadgeInfo) this.instance);
    }

    public final void setKind(int value) {
        copyOnWrite();
        BadgeInfo.setType((BadgeInfo) this.instance, value);
    }

    public final void setCaption(String value) {
        copyOnWrite();
        BadgeInfo.setUserId((BadgeInfo) this.instance, value);
    }

    /**
     * Starts from the shared default; copyOnWrite in each setter leaves that default unchanged.
     */
    public SettingsBuilder(GeneratedMessageLite generatedMessageLite) {
        super((BadgeInfo) generatedMessageLite);
    }
}
