/*
 * Callback that receives a list of GuildInfo on success, or an error code and message.
 */
package callbacks2;

import java.util.List;

import app.guild.bundle.GuildInfo;

public interface GuildListCallback {
    void onError(int code, String message);

    void onSuccess(List<GuildInfo> guilds);
}
