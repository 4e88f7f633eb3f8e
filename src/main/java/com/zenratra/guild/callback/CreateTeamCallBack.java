/*
 * Reports team creation: an error code with message, or the new guild id and name.
 */
package com.zenratra.guild.callback;

public interface CreateTeamCallBack {
    void onError(int error, String msg);

    void onSuccess(String guildID, String guildName);
}
