/*
 * Builds GuildMemberInfo messages field by field. Every mutator calls copyOnWrite before passing
 * its argument to the matching static method on GuildMemberInfo, so a message already returned by
 * build() keeps its values when the builder is reused. Setters return void, so calls are made as
 * separate statements rather than chained.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildMemberInfoBuilder extends GeneratedMessageLite.Builder<GuildMemberInfo, GuildMemberInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * Like setAppKey, setGuildId and setGeo, a null argument throws NullPointerException from
     * GuildMemberInfo before the field changes.
     */
    public final void setUserId(String str) {
        copyOnWrite();
        GuildMemberInfo.setUserId((GuildMemberInfo) this.instance, str);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        GuildMemberInfo.setAppKey((GuildMemberInfo) this.instance, str);
    }

    public final void setPlatform(int xVar) {
        copyOnWrite();
        GuildMemberInfo.setPlatform((GuildMemberInfo) this.instance, xVar);
    }

    public final void setGuildId(String str) {
        copyOnWrite();
        GuildMemberInfo.setGuildId((GuildMemberInfo) this.instance, str);
    }

    public final void setName(String str) {
        copyOnWrite();
        GuildMemberInfo.setName((GuildMemberInfo) this.instance, str);
    }

    public final void setBadge(String str) {
        copyOnWrite();
        GuildMemberInfo.setBadge((GuildMemberInfo) this.instance, str);
    }

    public final void setDescription(String str) {
        copyOnWrite();
        GuildMemberInfo.setDescription((GuildMemberInfo) this.instance, str);
    }

    public final void setType(int xVar) {
        copyOnWrite();
        GuildMemberInfo.setType((GuildMemberInfo) this.instance, xVar);
    }

    public final void setLevel(int xVar) {
        copyOnWrite();
        GuildMemberInfo.setLevel((GuildMemberInfo) this.instance, xVar);
    }

    public final void setGeo(String str) {
        copyOnWrite();
        GuildMemberInfo.setGeo((GuildMemberInfo) this.instance, str);
    }

    /**
     * Restores extendedInfo_ to its initial empty string, the only write this builder offers for
     * that field.
     */
    public final void clearExtendedInfo() {
        copyOnWrite();
        GuildMemberInfo.clearExtendedInfo((GuildMemberInfo) this.instance);
    }

    /**
     * Sets recommendIndex_ back to 0, its initial value.
     */
    public final void clearRecommendIndex() {
        copyOnWrite();
        GuildMemberInfo.clearRecommendIndex((GuildMemberInfo) this.instance);
    }

    /**
     * The cast means only a GuildMemberInfo may be passed; NEW_BUILDER passes the default
     * instance.
     */
    public GuildMemberInfoBuilder(GeneratedMessageLite generatedmessagelite) {
        super((GuildMemberInfo) generatedmessagelite);
    }
}
