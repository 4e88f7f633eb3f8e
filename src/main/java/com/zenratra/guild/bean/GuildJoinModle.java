/*
 * Lists guild join modes, each tied to a fixed integer code returned by getType.
 */
package com.zenratra.guild.bean;

public enum GuildJoinModle {
    OPEN(1),        // 完全开放
    VERIFY(2),        // 验证模式
    INVITE(3),        // 仅邀请
    OPEN_VERIFY(4);

    private final int type;

    GuildJoinModle(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
