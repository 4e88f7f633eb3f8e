/*
 * Serves the replies to three guild-list requests, chosen by requestType, and reports them to one
 * callbacks2.GuildListCallback. Each success branch passes the byte body through
 * TargetRules.xorWithKey keyed by the client's package name and logs it in debug mode. It then
 * decodes proto GuildInfo entries, converts each with CacheConfig.convertGuildInfo and delivers
 * the resulting list. Only type 0 decodes a GuildInfoList, while type 1 and all other values
 * decode a GuildList. Exceptions on the success path are reported as error 204, while transport
 * failures keep their own code and message.
 */
package chatapi;

import app.core.GuildRequestHandler;

import app.util.ClientContext;

import mapper.CacheConfig;

import app.log.SdkUtils;

import app.targeting.TargetRules;

import app.core.ShareEncoder;


import java.util.ArrayList;
import java.util.List;

import http.HttpResponse;
import http.ResultListener;

import app.guild.proto.GuildInfo;
import app.guild.proto.GuildInfoList;
import app.guild.proto.GuildList;

public final class GuildListCallback implements ResultListener {
    // Selects the request served: 0 recommended guilds, 1 search by guild id, otherwise guild search.
    public final int requestType;
    public final GuildRequestHandler client;
    public final callbacks2.GuildListCallback listener;

    /**
     * requestType is not range-checked, so any value other than 0 or 1, for example 7 or -1, takes
     * the guild-search branch.
     */
    public GuildListCallback(GuildRequestHandler client, callbacks2.GuildListCallback guildsCallback, int requestType) {
        this.requestType = requestType;
        this.client = client;
        this.listener = guildsCallback;
    }

    @Override
    public final void onError2(HttpResponse response, int errorCode, String errorMsg) {
        // Every branch forwards the code and message unchanged. The branches differ only in the
        // tag passed to a_2.s, which is called only when SdkUtils.appDebug is set.
        switch (requestType) {
            case 0:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[getRecommondedGuilds] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                listener.onError(errorCode, errorMsg);
                return;
            case 1:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[searchGuildsOfGuildId] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                listener.onError(errorCode, errorMsg);
                return;
            default:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[searchGuilds] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                listener.onError(errorCode, errorMsg);
                return;
        }
    }

    @Override
    public final void onSuccess2(HttpResponse response) {
        switch (requestType) {
            case 0: {
                callbacks2.GuildListCallback callback = listener;
                try {
                    // The body must be a byte[]; any other type throws ClassCastException, which
                    // the catch below reports as error 204.
                    byte[] content = (byte[]) response.body;
                    // Applied before the debug log and the parse, and its return value is not
                    // used, so both read content as it is after this call.
                    TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                    if (SdkUtils.appDebug) {
                        // A failure while building the log string is swallowed, so logging cannot
                        // turn a good reply into an error.
                        try {
                            ShareEncoder.logInfo("[getRecommondedGuilds] responseContent => " + new String(content, "utf-8"));
                        } catch (Exception unused) {
                        }
                    }
                    // Recommended guilds arrive as a GuildInfoList; a null list would throw in the
                    // loop and end as error 204.
                    List<GuildInfo> guildInfoList = GuildInfoList.fromBytes(content).getGuildInfoList();
                    // This raw ArrayList holds the converted entries in the server's order; an
                    // empty reply yields an empty list, not an error.
                    ArrayList arrayList = new ArrayList();
                    for (GuildInfo guildInfo : guildInfoList) {
                        arrayList.add(CacheConfig.convertGuildInfo(guildInfo));
                    }
                    // If onSuccess itself throws, the catch below also calls onError on the same
                    // callback.
                    callback.onSuccess(arrayList);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    callback.onError(204, e.getLocalizedMessage());
                }
                return;
            }
            case 1: {
                callbacks2.GuildListCallback callback = listener;
                try {
                    byte[] content = (byte[]) response.body;
                    TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                    if (SdkUtils.appDebug) {
                        try {
                            ShareEncoder.logInfo("[searchGuildsOfGuildId] responseContent => " + new String(content, "utf-8"));
                        } catch (Exception unused) {
                        }
                    }
                    // The guild-id search decodes a GuildList rather than the GuildInfoList used
                    // by type 0.
                    List<GuildInfo> guildInfoList = GuildList.fromBytes(content).getGuildList();
                    ArrayList arrayList = new ArrayList();
                    for (GuildInfo guildInfo : guildInfoList) {
                        arrayList.add(CacheConfig.convertGuildInfo(guildInfo));
                    }
                    callback.onSuccess(arrayList);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    callback.onError(204, e.getLocalizedMessage());
                }
                return;
            }
            default: {
                callbacks2.GuildListCallback callback = listener;
                try {
                    byte[] content = (byte[]) response.body;
                    TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                    if (SdkUtils.appDebug) {
                        try {
                            ShareEncoder.logInfo("[searchGuilds] responseContent => " + new String(content, "utf-8"));
                        } catch (Exception unused) {
                        }
                    }
                    // Decoding is the same as in type 1; the two branches differ only in their log
                    // tag.
                    List<GuildInfo> guildInfoList = GuildList.fromBytes(content).getGuildList();
                    ArrayList arrayList = new ArrayList();
                    for (GuildInfo guildInfo : guildInfoList) {
                        arrayList.add(CacheConfig.convertGuildInfo(guildInfo));
                    }
                    callback.onSuccess(arrayList);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    // getLocalizedMessage can return null, and that null is passed to the callback
                    // as it is.
                    callback.onError(204, e.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
