/*
 * Holds one player's guild session: identity, guild, role code, level and two request clients.
 * isHighLevel checks the role code. getOfflineMessages reads httpsRequest, builds a BrowseHistory
 * query from the target and types, and sends its bytes through HttpUtils.sendSignedRequest. The
 * result is reported to the given callback.
 */
package app.sync.actions;

import android.text.TextUtils;

import app.auth.ApiSupport;
import app.guild.bundle.BrowseHistory;
import app.guild.bundle.BrowseHistoryBuilder;
import app.guild.bundle.GuildInfo;
import app.util.ClientContext;
import app.util.HttpUtils;
import callbacks2.ChannelListCallback;
import chatapi.CallbackResponseHandler;
import guild.sync.GuildSyncHandler;

/**
 * The legacy (guild_version 1) guild session: the player, the player's guild and role (1 none,
 * 2 member, 3 manager, 4 president), and the request client.
 */
public final class LogLevel {
    public String userId;
    public String userName;
    public GuildInfo myGuild;
    /**
     * Starts at 1, so a new session is not high-level until the role is set to 3 or 4.
     */
    public int role = 1;
    public int myLevel;
    public long guildTime;
    public GuildSyncHandler httpsRequest;
    public GuildSyncHandler syncHandler;

    public final boolean isHighLevel() {
        return role == 4 || role == 3;
    }

    /**
     * Lists the offline messages of the given types sent to targetId since lastTime
     * (/guild/message/list).
     */
    public final void getOfflineMessages(String targetId, int[] types, long lastTime, ChannelListCallback callback) {
        // Read once into a local, so the null check and both casts below use the same client.
        GuildSyncHandler https = this.httpsRequest;
        if (https == null) {
            // Failures are reported through the callback with a code and the method returns;
            // nothing is thrown.
            callback.onError(9991, "getOfflineMsgList iHttpsRequest is null");
            return;
        }
        if (TextUtils.isEmpty(targetId)) {
            callback.onError(204, "targetId is null!");
            return;
        }
        BrowseHistoryBuilder builder = BrowseHistory.newBuilder();
        // Casts target to ClientContext here and payload to String when the headers are built. A
        // client whose fields hold other types fails with ClassCastException.
        builder.setBundleId(((ClientContext) https.target).packageName);
        builder.setPlatform();
        builder.setTid(targetId);
        builder.setCtime(lastTime);
        // Types are added in array order. An empty array adds none, and a null array throws
        // NullPointerException.
        for (int type : types) {
            builder.addType(type);
        }
        byte[] bytes = ((BrowseHistory) builder.build()).toByteArray();
        // The reply goes to the caller's callback through CallbackResponseHandler.
        HttpUtils.sendSignedRequest(ApiSupport.guildApiUrl(18), "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload),
                bytes, new CallbackResponseHandler(2, null, callback));
    }
}
