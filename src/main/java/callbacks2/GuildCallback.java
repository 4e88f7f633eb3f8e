/*
 * Callback that receives one GuildInfo on success, or an error code and message.
 */
package callbacks2;

import app.guild.bundle.GuildInfo;

public interface GuildCallback {
    void onError(int code, String message);

    void onSuccess(GuildInfo guild);
}
