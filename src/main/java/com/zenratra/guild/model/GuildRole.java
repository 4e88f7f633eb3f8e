/*
 * Guild roles each carry an int code that does not follow declaration order (member 4, president
 * 2), so compare roles by getRole, not by ordinal.
 */
package com.zenratra.guild.model;

public enum GuildRole {

    NO_GUILD (1) ,
    GUILD_MEMBER  (4),
    GUILD_MANAGER  (3),
    GUILD_PRESIDENT  (2);


    private final int role;

    GuildRole(int userRole){
        role=userRole;
    }

    public int getRole() {
        return role;
    }
}
