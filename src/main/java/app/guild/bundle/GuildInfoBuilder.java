/*
 * Accumulates field values for a GuildInfo message before it is built. Each setter calls
 * copyOnWrite, which gives the builder its own mutable GuildInfo if the current one is shared,
 * then hands this.instance to the matching static setter on GuildInfo. Setters return void, so
 * calls cannot be chained.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * A null value throws NullPointerException inside GuildInfo.setId after copyOnWrite has
     * already run; the same holds for every String setter here.
     */
    public final void setId(String value) {
        // Must come before the write; without it, a message already returned from build() could be
        // changed.
        copyOnWrite();
        GuildInfo.setId((GuildInfo) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        GuildInfo.setName((GuildInfo) this.instance, value);
    }

    public final void setBadge(String value) {
        copyOnWrite();
        GuildInfo.setBadge((GuildInfo) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        GuildInfo.setOwnerId((GuildInfo) this.instance, value);
    }

    public final void setDescription(String value) {
        copyOnWrite();
        GuildInfo.setDescription((GuildInfo) this.instance, value);
    }

    /**
     * Numeric setters accept any value with no range check; ctime, activityTime and score are
     * 64-bit longs, the rest are ints.
     */
    public final void setCtime(long value) {
        copyOnWrite();
        GuildInfo.setCtime((GuildInfo) this.instance, value);
    }

    public final void setType(int value) {
        copyOnWrite();
        GuildInfo.setType((GuildInfo) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        GuildInfo.setCount((GuildInfo) this.instance, value);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        GuildInfo.setLevel((GuildInfo) this.instance, value);
    }

    public final void setHelp(int value) {
        copyOnWrite();
        GuildInfo.setHelp((GuildInfo) this.instance, value);
    }

    public final void setActivityTime(long value) {
        copyOnWrite();
        GuildInfo.setActivityTime((GuildInfo) this.instance, value);
    }

    public final void setGuildLevel(int value) {
        copyOnWrite();
        GuildInfo.setGuildLevel((GuildInfo) this.instance, value);
    }

    public final void setGeo(String value) {
        copyOnWrite();
        GuildInfo.setGeo((GuildInfo) this.instance, value);
    }

    public final void setMaxCount(int value) {
        copyOnWrite();
        GuildInfo.setMaxCount((GuildInfo) this.instance, value);
    }

    public final void setApply(int value) {
        copyOnWrite();
        GuildInfo.setApply((GuildInfo) this.instance, value);
    }

    public final void setScore(long value) {
        copyOnWrite();
        GuildInfo.setScore((GuildInfo) this.instance, value);
    }

    public final void setExtendedInfo(String value) {
        copyOnWrite();
        GuildInfo.setExtendedInfo((GuildInfo) this.instance, value);
    }

    public final void setRecommendIndex(int value) {
        copyOnWrite();
        GuildInfo.setRecommendIndex((GuildInfo) this.instance, value);
    }

    /**
     * Like every setter here, it replaces the earlier value rather than merging with it.
     */
    public final void setActivityType(int value) {
        copyOnWrite();
        GuildInfo.setActivityType((GuildInfo) this.instance, value);
    }

    /**
     * When created through GuildInfo.builder(), this receives the default GuildInfo from the
     * NEW_BUILDER case of dynamicMethod.
     */
    public GuildInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
