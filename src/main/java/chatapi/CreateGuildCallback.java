/*
 * Handles the server reply to a guild-creation request. On success the byte body is passed through
 * TargetRules.xorWithKey with the client's package name and parsed as a GuildStamp. Its guild id
 * and ctime are merged with the fields captured at construction into a GuildInfo, which is handed
 * to the UserTransferCallback. Transport errors pass through unchanged, an empty guild id becomes
 * error 104, and any exception while handling the reply becomes error 204.
 */
package chatapi;

import app.core.GuildRequestHandler;

import app.util.ClientContext;

import app.log.SdkUtils;

import app.targeting.TargetRules;

import app.core.ShareEncoder;

import app.sync.actions.UserTransferCallback;

import app.message.LogStrings;

import android.text.TextUtils;

import http.HttpResponse;
import http.ResultListener;

import app.guild.proto.GuildStamp;

import app.guild.bundle.GuildInfo;
import app.guild.bundle.GuildInfoBuilder;

public final class CreateGuildCallback implements ResultListener {
    public final GuildRequestHandler client;
    public final String badge;
    public final String name;
    public final String description;
    public final UserTransferCallback listener;
    public final int teamType;
    public final String ownerId;
    public final int minLevel;

    /**
     * Parameter order differs from field order: the callback comes second and name comes before
     * badge, so callers must follow this signature rather than the field list.
     */
    public CreateGuildCallback(GuildRequestHandler client, UserTransferCallback userTransferCallback, String name, String badge, String description, int teamType, String ownerId, int minLevel) {
        this.client = client;
        this.listener = userTransferCallback;
        this.name = name;
        this.badge = badge;
        this.description = description;
        this.teamType = teamType;
        this.ownerId = ownerId;
        this.minLevel = minLevel;
    }

    @Override
    public final void onSuccess2(HttpResponse response) {
        UserTransferCallback callback = listener;
        try {
            // A body that is not a byte[] throws ClassCastException here, which the catch below
            // reports as error 204.
            byte[] content = (byte[]) response.body;
            // Runs before both the debug log and the parse, and its return value is not kept, so
            // both read content as this call leaves it.
            TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
            if (SdkUtils.appDebug) {
                try {
                    ShareEncoder.logInfo("[createGuild] responseContent => " + new String(content, "utf-8"));
                } catch (Exception unused) {
                }
            }
            GuildStamp parseFrom = GuildStamp.parseFrom(content);
            String guildId = parseFrom.getGuildId();
            long ctime = parseFrom.getCtime();
            // fall back to the local clock when the server time is missing
            if (ctime < 1000) {
                // For example, a ctime of 0 or 999 is replaced with the current millis, while 1000
                // is kept as sent.
                ctime = System.currentTimeMillis();
            }
            // A null or empty id yields onError(104, "Server error"), and no GuildInfo is built.
            if (!TextUtils.isEmpty(guildId)) {
                GuildInfoBuilder builder = GuildInfo.builder();
                builder.setId(guildId);
                builder.setName(name);
                builder.setBadge(badge);
                builder.setDescription(description);
                // The numeric teamType is turned into the builder's join mode through
                // LogStrings.toJoinMode.
                builder.setType(LogStrings.toJoinMode(teamType));
                builder.setOwnerId(ownerId);
                // Count and help are fixed at 1 and 0 here rather than read from the response.
                builder.setCount(1);
                builder.setCtime(ctime);
                builder.setLevel(minLevel);
                builder.setHelp(0);
                callback.onSuccess((GuildInfo) builder.build());
            } else {
                callback.onError(104, "Server error");
            }
        } catch (Exception e) {
            ShareEncoder.logException(e);
            // The message passed on may be null, because Throwable messages are optional.
            callback.onError(204, e.getLocalizedMessage());
        }
    }

    @Override
    public final void onError2(HttpResponse response, int errorCode, String errorMsg) {
        if (SdkUtils.appDebug) {
            // a_2.s is reached only when SdkUtils.appDebug is set; the listener is told either
            // way.
            androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[createGuild] onFailure errorCode => ", "; errorMsg: ", errorMsg);
        }
        listener.onError(errorCode, errorMsg);
    }
}
