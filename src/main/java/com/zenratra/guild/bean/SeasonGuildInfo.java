/*
 * Plain holder for a guild's season contribute total and its guild_extents string, reachable as
 * public fields or through getters and setters.
 */
package com.zenratra.guild.bean;

public class SeasonGuildInfo {
    public long contribute;
    public String guild_extents;

    public long getContribute() {
        return contribute;
    }

    public String getGuild_extents() {
        return guild_extents;
    }

    public void setContribute(long contribute) {
        this.contribute = contribute;
    }

    public void setGuild_extents(String guild_extents) {
        this.guild_extents = guild_extents;
    }

    @Override
    public String toString() {
        // Wraps guild_extents in single quotes, so a null prints as 'null'.
        return "SeasonGuildInfo{" +
                "contribute=" + contribute +
                ", guild_extents='" + guild_extents + '\'' +
                '}';
    }
}
