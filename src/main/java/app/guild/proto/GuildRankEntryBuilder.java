/*
 * Builds GuildRankEntry messages. Each method calls copyOnWrite, so a message already returned by
 * build() is untouched, then forwards to the static GuildRankEntry method of the same name. Unlike
 * the other setters, setScore and setActiveIndex take no argument and always write fixed values.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildRankEntryBuilder extends GeneratedMessageLite.Builder<GuildRankEntry, GuildRankEntryBuilder> implements MessageLiteOrBuilder {
    /**
     * A null key throws NullPointerException in GuildRankEntry.setAppKey, and setUserId behaves
     * the same.
     */
    public final void setAppKey(String str) {
        copyOnWrite();
        GuildRankEntry.setAppKey((GuildRankEntry) this.instance, str);
    }

    public final void clearExtendedInfo() {
        copyOnWrite();
        GuildRankEntry.clearExtendedInfo((GuildRankEntry) this.instance);
    }

    public final void setGuildId(String str) {
        copyOnWrite();
        GuildRankEntry.setGuildId((GuildRankEntry) this.instance, str);
    }

    public final void clearIcon() {
        copyOnWrite();
        GuildRankEntry.clearIcon((GuildRankEntry) this.instance);
    }

    public final void setLevel(int xVar) {
        copyOnWrite();
        GuildRankEntry.setLevel((GuildRankEntry) this.instance, xVar);
    }

    public final void setRole(int xVar) {
        copyOnWrite();
        GuildRankEntry.setRole((GuildRankEntry) this.instance, xVar);
    }

    /** An unchanged score: -1. */
    public final void setScore() {
        // Writes -1L into score_, a long field, replacing whatever score the entry held before.
        copyOnWrite();
        GuildRankEntry.setScore((GuildRankEntry) this.instance, -1L);
    }

    public final void setActiveIndex() {
        // Writes 0 into activeIndex_, the value a fresh entry starts with, so calling this on a
        // new builder changes nothing.
        copyOnWrite();
        GuildRankEntry.setActiveIndex((GuildRankEntry) this.instance, 0);
    }

    public final void clearName() {
        copyOnWrite();
        GuildRankEntry.clearName((GuildRankEntry) this.instance);
    }

    public final void setPlatform(int xVar) {
        copyOnWrite();
        GuildRankEntry.setPlatform((GuildRankEntry) this.instance, xVar);
    }

    public final void setUserId(String str) {
        copyOnWrite();
        GuildRankEntry.setUserId((GuildRankEntry) this.instance, str);
    }

    public GuildRankEntryBuilder(GeneratedMessageLite generatedmessagelite) {
        super((GuildRankEntry) generatedmessagelite);
    }
}
