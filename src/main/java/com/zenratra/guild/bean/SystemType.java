/*
 * Enumerates guild system event kinds, each with a fixed integer code from 101 to 107, in
 * declaration order, returned by getType.
 */
package com.zenratra.guild.bean;

public enum SystemType {
    GUILD_NEW_MEMBERJIONG(101),        // 新成员加入
    GUILD_REMOVE_MEMBER(102),        // 被踢出公会
    GUILD_QUIT(103),        // 退出公会
    GUILD_DEL(104),        // 解散公会
    GUILD_TRANSFER(105),    // 转让
    GUILD_INFO_CHANGED(106), //公会信息改变
    GUILD_SET_MANAGER(107);//设置/取消副会长

    private final int type;

    SystemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
