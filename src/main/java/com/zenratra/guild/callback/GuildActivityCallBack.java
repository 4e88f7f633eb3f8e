/*
 * Reports success with a next cursor, or an error code.
 */
package com.zenratra.guild.callback;

public interface GuildActivityCallBack {

    void onSuccess(String nextCursor);

    void onError(int error, String msg);
}
