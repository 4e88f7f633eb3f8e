/*
 * Implements the guild API as an HTTP client. Each call becomes a binary request message, is
 * posted to a guild endpoint, and reports back through a caller-supplied callback. Every request
 * method follows the same path: build a message with the bundle id from the stored config and the
 * protocol version from GuildUrls, optionally log it, resolve the endpoint URL, and post it with
 * the X-AppKey header. On a reply, the method then either parses the body into result objects or
 * just signals success. The shared state is the singleton instance, the config and the app key.
 * init sets these up and must run before any request method, because every request reads config.
 * Transport failures pass their code and message through unchanged, while replies that cannot be
 * parsed are reported with code 204.
 */
package com.zenratra.guild.api2;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.OfflineMsgCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.model.GuildRole;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one lazily created instance reachable through getInstance. Its config and appKey fields
 * are filled by init and read by every request method below.
 */
public class GuildHttpClient implements GuildApi {
    /**
     * Created on the first getInstance call. Because it is public and non-final, other code can
     * also replace or clear it directly.
     */
    public static GuildHttpClient instance = null;
    /**
     * Stored only when init receives a config with a non-null context. Every request body takes
     * its bundle id from here, so it stays null until init succeeds, and a request made before
     * then fails when it builds its message.
     */
    public YFGuildConfig config;
    /**
     * Sent as the X-AppKey header on every post. It starts as the empty string, and init replaces
     * it with the manifest value or the package name.
     */
    public String appKey = "";

    public static GuildHttpClient getInstance() {
        // The null check creates the instance only once, so later calls return the same object
        // together with whatever init stored in it.
        if (null == instance) {
            instance = new GuildHttpClient();
        }
        return instance;
    }

    /**
     * Builds a new single-entry map on every call, so each request gets its own header map holding
     * the given key under X-AppKey. An empty key is still sent as an empty header value.
     */
    public final Map<String, String> buildHeaders(String key) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-AppKey", key);
        return headers;
    }

    @Override
    public void init(YFGuildConfig config) {
        // Both the config and its context are required, because the app key lookup and the
        // package-name fallback both read the context.
        if (config != null && config.getContext() != null) {
            this.config = config;

            try {
                // Reads the APP_KEY meta-data entry of the app. If the entry is missing or empty,
                // the package name stands in: an app with no such entry sends its own package name
                // as the key.
                this.appKey = AppUtils.getMetaDataInApp(config.getContext(), "APP_KEY");
                if (TextUtils.isEmpty(appKey)) {
                    this.appKey = this.config.getContext().getPackageName();
                }

            } catch (Exception e) {
                // If the lookup throws, the only result is this log line. appKey keeps its earlier
                // value, which is the empty string on a first init, and the config stays stored.
                GuildLog.logError(e.getLocalizedMessage());
            }

        } else {
            // A null config or context stores nothing, so any config and appKey from an earlier
            // successful init remain in use.
            throw new RuntimeException("Context is null!");
        }
    }

    @Override
    public void listGuilds(String userId, int playerLevel, GuildListCallBack callBack) {
        // Asks the recommended-guilds endpoint for guilds suited to this user at playerLevel. The
        // platform field carries the protocol version from GuildUrls rather than a device value.
        byte[] requestContet = Guild.GuildGetRecommondedGuildsRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).setLevel(playerLevel).build().toByteArray();

        // The encoded body is decoded as UTF-8 text only for the debug log. The try is needed
        // because this String constructor declares a checked encoding exception, and any failure
        // only drops the log line.
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getRecommondedGuilds] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // The endpoint URL comes from GuildUrls, so every method here depends on how that class
        // builds URLs; this class only chooses which endpoint to use.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.RECOMMONDED_GUILDS);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[getRecommondedGuilds] url=> " + url);

        // The final local copy lets the anonymous XCallback below capture the caller's callback.
        final GuildListCallBack callback = callBack;
        // Posts the body with the version from GuildUrls, the fixed null and true arguments and
        // the header map built from appKey. Every request in this class calls post in this same
        // shape, and only the URL, body and reply handling differ.
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                // A transport failure forwards the error code and message unchanged. With a null
                // callback the call still goes out, but nobody hears the result.
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[getRecommondedGuilds] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[getRecommondedGuilds] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                try {
                    // Parses the body as the recommended-guilds response and hands its guild list
                    // to the caller. A body that fails to parse is logged and turned into onError
                    // with code 204 and the exception message.
                    Guild.GuildGetRecommondedGuildsResponse response1 = Guild.GuildGetRecommondedGuildsResponse.parseFrom(response.responseContent);
                    List<Guild.GuildInfo> guildInfos = response1.getGuildInfoList();
                    // Because onSuccess runs inside the try, an exception thrown by the caller's
                    // own onSuccess is also caught, so that callback then receives onError with
                    // code 204 as well.
                    if (null != callback)
                        callback.onSuccess(guildInfos);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }
            }
        });

    }


    @Override
    public void listPlayers(String guildId, int playerLevel, PlayerListCallBack callBack) {
        // Asks the recommended-players endpoint for candidate players for one guild at
        // playerLevel. The request has the same shape as listGuilds, but it is keyed by guild id
        // instead of user id.
        byte[] requestContet = Guild.GuildGetRecommondedUsersRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(guildId).setLevel(playerLevel).build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getRecommondedUsers] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Uses the recommended-players endpoint; the URL is only logged when debug logging is on.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.RECOMMONDED_PLAYERS);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[getRecommondedUsers] url=> " + url);

        final PlayerListCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[getRecommondedUsers] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[getRecommondedUsers] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                try {
                    // Parses the body as the recommended-users response and passes its user list
                    // on without filtering, unlike getGuildMembers.
                    Guild.GuildGetRecommondedUsersResponse response1 = Guild.GuildGetRecommondedUsersResponse.parseFrom(response.responseContent);
                    List<Guild.Player> playerInfos = response1.getUserInfoList();
                    if (null != callback)
                        callback.onSuccess(playerInfos);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }
            }
        });

    }

    /**
     * 同步用户信息
     */

    @Override
    public void createGuild(String userId, int level, String name, String payload, String geo, CommonCallBack callBack) {
        // Builds a sync-user-info message: userId, level, name and geo fill their matching fields,
        // and payload fills the icon field.
        byte[] requestContet = Guild.GuildSyncUserInfoRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).setLevel(level).setName(name).setIcon(payload).setGeo(geo).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[syncUser] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Posted to the sync-user-info endpoint. No data comes back to the caller.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.SYNC_USER_INFO);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[syncUser] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[syncUser] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[syncUser] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                // Any reply counts as success. The body is logged in debug mode but never parsed,
                // so the caller gets a bare onSuccess whatever the server returned.
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


    @Override
    public void getGuildInfo(String guildId, GuildCallBack callBack) {
        // Requests a single guild by its id. Only the bundle id, protocol version and guild id are
        // sent.
        byte[] requestContet = Guild.GuildGetInfoRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(guildId).build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getGuildInfo] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.GET_GUILD_INFO);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[getGuildInfo] url=> " + url);

        final GuildCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[getGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[getGuildInfo] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                try {
                    // Unlike the list calls, this parses the body directly as one guild info
                    // message rather than as a wrapper response with a list inside.
                    Guild.GuildInfo guildInfo = Guild.GuildInfo.parseFrom(response.responseContent);
                    if (null != callback)
                        callback.onSuccess(guildInfo);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void getPlayerInfo(String userId, PlayerInfoCallBack callBack) {
        // Requests a single player by user id, with the same fixed bundle id and protocol fields
        // as every other call.
        byte[] requestContet = Guild.GuildGetUserInfoRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getUserInfo] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.GET_USER_INFO);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[getUserInfo] url=> " + url);

        final PlayerInfoCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[getUserInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[getUserInfo] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                try {
                    // The body is read directly as one player message and handed to the caller
                    // unchanged.
                    Guild.Player playerInfo = Guild.Player.parseFrom(response.responseContent);
                    if (null != callback)
                        callback.onSuccess(playerInfo);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }

            }
        });

    }


    @Override
    public void getGuildMembers(String guildId, PlayerListCallBack callBack) {
        // Requests the member list of one guild by its id.
        byte[] requestContet = Guild.GuildGetMembersRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(guildId).build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getGuildMembers] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.GET_GUILD_USERS);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[getGuildMembers] url=> " + url);

        final PlayerListCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[getGuildMembers] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[getGuildMembers] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                try {
                    Guild.GuildGetMembersResponse response1 = Guild.GuildGetMembersResponse.parseFrom(response.responseContent);
                    List<Guild.Player> playerInfos = response1.getMemberList();
                    // Builds a new list rather than passing the parsed one on, so that only
                    // players whose role differs from NO_GUILD reach the caller. For example,
                    // three returned players, one of them with the NO_GUILD role, give the caller
                    // a list of two.
                    List<Guild.Player> members = new ArrayList<>();
                    // Players without a guild are not reported as members
                    if (playerInfos != null) {
                        for (Guild.Player player : playerInfos) {
                            // Compares numeric role codes, so the check depends only on
                            // GuildRole.NO_GUILD's getRole value matching what the server sends.
                            if (player.getRole() != GuildRole.NO_GUILD.getRole())
                                members.add(player);
                        }
                    }
                    if (null != callback)
                        callback.onSuccess(members);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    // This catch passes the plain exception message, whereas the other parsing
                    // methods pass the localized one.
                    if (null != callback)
                        callback.onError(204, e.getMessage());
                }
            }
        });
    }


    @Override
    public void updateMember(String messageId, String userId, int type, CommonCallBack callBack) {
        // Builds a message-handle request in which messageId names the offline message and type is
        // sent as the action taken by userId.
        byte[] requestContet = OfflineMessage.MessageHandleRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).setMessageId(messageId).setAction(type).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[handleOfflineMsg] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Posted to the handle-offline-message endpoint; only success or failure comes back.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.HANDLE_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[handleOfflineMsg] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[handleOfflineMsg] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[handleOfflineMsg] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


    @Override
    public void updatePlayerInfo(String guildId, String userId, GuildRole role, int help, CommonCallBack callBack) {
        // The role defaults to 0 when none is given; otherwise it is the numeric code from
        // GuildRole.
        int intRole = 0;
        if (role != null)
            intRole = role.getRole();

        // A null guild id is replaced by the empty string, so the builder always receives a value
        // for that field.
        if (guildId == null)
            guildId = "";

        // Builds a modify-user message from the bundle id, protocol version, user id, guild id,
        // role code and the help value. It is posted to the modify-user endpoint.
        byte[] requestContet = Guild.GuildModifyUserRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).setGuildId(guildId).setRole(intRole).setLevel(help).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[updatePlayerInfo] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.MODIFY_USER);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[updatePlayerInfo] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[updatePlayerInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[updatePlayerInfo] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                // The reply body is not parsed, so any answer that reaches onResponse counts as
                // success.
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }


    @Override
    public void transferUserInfo(String fromUserId, String curUserId, CommonCallBack callBack) {
        // Sends a user-transfer message: fromUserId becomes the old user id and curUserId the new
        // one.
        byte[] requestContet = Guild.UserTransferRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setOldUserId(fromUserId).setNewUserId(curUserId).build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[transferUser] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Posted to the transfer-user-info endpoint; the reply carries no data for the caller.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.TRANSFER_USER_INFO);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[transferUser] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[transferUser] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[transferUser] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                // The try only guards the caller's onSuccess. If that throws, the exception is
                // logged and the same callback then receives onError with code 204.
                try {
                    if (null != callback)
                        callback.onSuccess();
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }

            }
        });
    }


    @Override
    public void searchGuilds(String userId, String name, GuildListCallBack callBack) {
        // Searches guilds by keyword. The user id is included in the request alongside the
        // keyword.
        byte[] requestContet = Guild.GuildSearchGuildRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).setKeyword(name).build().toByteArray();
        // This keyword line is logged without the isDebugEnabled guard that the other debug lines
        // in this class use.
        GuildLog.logDebug("[1.0通过公会关键字搜索] keyword => " + name);


        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[searchGuilds] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.SEARCH_GUILDS);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[searchGuilds] url=> " + url);

        final GuildListCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[searchGuilds] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[searchGuilds] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                try {
                    // Parses the search response and passes its guild list to the caller
                    // unchanged.
                    Guild.GuildSearchGuildResponse response1 = Guild.GuildSearchGuildResponse.parseFrom(response.responseContent);
                    List<Guild.GuildInfo> guilds = response1.getGuildList();
                    if (null != callback)
                        callback.onSuccess(guilds);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }

            }
        });
    }


    @Override
    public void searchPlayers(String guildId, String name, PlayerListCallBack callBack) {
        // Searches the players of one guild by keyword.
        byte[] requestContet = Guild.GuildSearchUserRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(guildId).setKeyword(name).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[searchUsers] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.SEARCH_PLAYERS);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[searchUsers] url=> " + url);

        final PlayerListCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[searchUsers] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[searchUsers] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                try {
                    // Parses the body as a user-search response and passes its user list on
                    // unchanged.
                    Guild.GuildSearchUserResponse responsev1 = Guild.GuildSearchUserResponse.parseFrom(response.responseContent);
                    List<Guild.Player> players = responsev1.getUserList();
                    if (null != callback)
                        callback.onSuccess(players);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }
            }
        });
    }


    @Override
    public void modifyGuildInfo(String fid, String tid, String guildId, int type, String text, CommonCallBack callBack) {
        // Builds an offline message from fid to tid within guildId, with type as its kind and text
        // as its content. A fresh random UUID string becomes the message id, so two identical
        // calls produce two distinct messages.
        byte[] requestContet = OfflineMessage.Message.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setMid(UUID.randomUUID().toString()).setFid(fid).setTid(tid).setGuildId(guildId).setType(type).setContent(text).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[sendOfflineMsg] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Posted to the send-offline-message endpoint; success carries no data.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.SEND_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[sendOfflineMsg] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[sendOfflineMsg] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[sendOfflineMsg] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


    @Override
    public void dismissGuild(String guildId, String old, String cur, CommonCallBack callBack) {
        // Builds a guild-transfer message that moves guildId from old to cur.
        byte[] requestContet = Guild.GuildTransferRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(guildId).setFrom(old).setTo(cur).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[transferGuild] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Posted to the transfer-guild endpoint. The reply body is only logged, never parsed.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.TRANSFER_GUILD);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[transferGuild] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[transferGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[transferGuild] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }

    @Override
    public void joinGuild(String userId, String name, String pic, String desp, int policy, GuildJoinModle autoMoidfy, GuildCallBack callBack) {
        // Builds a guild-create message with userId as the creator, pic as the badge, desp as the
        // description, policy as the level and the type taken from autoMoidfy. autoMoidfy must be
        // non-null, because getType is called on it before anything is sent.
        byte[] requestContet
                = Guild.GuildCreateRequest.newBuilder()
                .setBundleId(config.getBundleId())
                .setPlatform(GuildUrls.getProtocolVersion())
                .setUserId(userId)
                .setBadge(pic)
                .setName(name)
                .setDescription(desp)
                .setLevel(policy)
                .setType(autoMoidfy.getType())
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[createGuild] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Posted to the create-guild endpoint, whose reply carries the new guild id and creation
        // time.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.CREATE_GUILD);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[createGuild] url=> " + url);

        final GuildCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[createGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[createGuild] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }

                try {
                    // Only the guild id and creation time are read from the server. Every other
                    // field of the GuildInfo handed to the caller is rebuilt from this call's own
                    // arguments.
                    Guild.GuildCreateResponse respv2 = Guild.GuildCreateResponse.parseFrom(response.responseContent);
                    String guildId = respv2.getGuildId();
                    // For example, a reply with ctime 0 falls below the threshold and gets the
                    // device clock's current milliseconds, while a value of 1000 or more is kept
                    // as sent.
                    long ctime = respv2.getCtime();
                    // Fall back to the local time when the server sends no usable creation time
                    if (ctime < 1000)
                        ctime = System.currentTimeMillis();
                    // An empty guild id means the creation cannot be confirmed, so the caller gets
                    // onError with code 104 and the text Server error instead of a guild.
                    if (!TextUtils.isEmpty(guildId)) {
                        // The locally assembled guild starts with a member count of 1, help set to
                        // 0 and the calling user as owner, which matches the state of a guild just
                        // created by that user.
                        Guild.GuildInfo guildInfo
                                = Guild.GuildInfo.newBuilder()
                                .setId(guildId)
                                .setName(name)
                                .setBadge(pic)
                                .setDescription(desp)
                                .setType(autoMoidfy.getType())
                                .setOwnerId(userId)
                                .setCount(1)
                                .setCtime(ctime)
                                .setLevel(policy)
                                .setHelp(0)
                                .build();
                        if (null != callback)
                            callback.onSuccess(guildInfo);
                    } else {
                        if (null != callback)
                            callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void applyToGuild(String userId, String guildId, String name, String pic, String desp, int policy, GuildJoinModle autoMoidfy, CommonCallBack callBack) {
        // Builds a guild-modify message carrying guildId and the new badge, name, description,
        // level and type. As in joinGuild, autoMoidfy must be non-null, because its type is read
        // before sending.
        byte[] requestContet
                = Guild.GuildModifyRequest.newBuilder()
                .setBundleId(config.getBundleId())
                .setPlatform(GuildUrls.getProtocolVersion())
                .setUserId(userId)
                .setGuildId(guildId)
                .setBadge(pic)
                .setName(name)
                .setDescription(desp)
                .setLevel(policy)
                .setType(autoMoidfy.getType())
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[modifyGuildInfo] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Posted to the modify-guild endpoint. Success carries no data, and the caller keeps its
        // own copy of the changed values.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.MODIFY_GUILD);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[modifyGuildInfo] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[modifyGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[modifyGuildInfo] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


    @Override
    public void getOutlineMessages(String userId, int[] filters, long ctime, OfflineMsgCallBack callBack) {
        // Asks for offline messages addressed to userId, which is sent as the tid field, and also
        // sets ctime on the request.
        OfflineMessage.MessageGetRequest.Builder builder = OfflineMessage.MessageGetRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setTid(userId).setCtime(ctime);
        // Adds each filter value as one type entry, in array order. An empty array adds none, and
        // a null array throws here before any request is sent.
        for (int i = 0; i < filters.length; i++) {
            builder.addType(filters[i]);
        }
        byte[] requestContet = builder.build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getOfflineMsgs] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.GET_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[getOfflineMsgs] url=> " + url);

        final OfflineMsgCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[getOfflineMsgs] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[getOfflineMsgs] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                try {
                    // Parses the reply as a message list response and passes its messages to the
                    // caller as parsed.
                    OfflineMessage.MessageListResponse offlineMsgs = OfflineMessage.MessageListResponse.parseFrom(response.responseContent);
                    List<OfflineMessage.Message> offlineMessages = offlineMsgs.getListList();
                    if (null != callback)
                        callback.onSuccess(offlineMessages);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }

            }
        });
    }


    @Override
    public void handleOutlineMessage(String guildId, String userId, CommonCallBack callBack) {
        // Builds a guild-join message for userId and guildId and posts it to the join-guild
        // endpoint. Only success or failure is reported.
        byte[] requestContet = Guild.GuildJoinRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(guildId).setUserId(userId).build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[joinGuild] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.JOIN_GUILD);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[joinGuild] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[joinGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[joinGuild] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


    @Override
    public void recommendGuilds(String userId, String guildId, GuildListCallBack callBack) {
        // Reuses the guild-search message but fills the guild id instead of a keyword. It posts to
        // the same search endpoint as searchGuilds, so the reply is parsed the same way.
        byte[] requestContet = Guild.GuildSearchGuildRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setUserId(userId).setGuildId(guildId).build().toByteArray();
        // Like the keyword line in searchGuilds, this guild id line is logged without the debug
        // guard.
        GuildLog.logDebug("[1.0通过公会id搜索] guildId => " + guildId);
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[searchGuildsOfGuildId] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.SEARCH_GUILDS);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[searchGuildsOfGuildId] url=> " + url);

        final GuildListCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[searchGuildsOfGuildId] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[searchGuildsOfGuildId] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                try {
                    Guild.GuildSearchGuildResponse overViewsResponse = Guild.GuildSearchGuildResponse.parseFrom(response.responseContent);
                    List<Guild.GuildInfo> guilds = overViewsResponse.getGuildList();
                    if (null != callback)
                        callback.onSuccess(guilds);
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (null != callback)
                        callback.onError(204, e.getLocalizedMessage());
                }

            }
        });
    }


    @Override
    public void syncUserInfo(String fromPlayerId, String toPlayerId, CommonCallBack callBack) {
        // Posts a guild-dismiss message built from the two ids, together with the usual bundle id
        // and protocol version.
        byte[] requestContet = Guild.GuildDismissRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(toPlayerId).setUserId(fromPlayerId).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[quitGuild] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Its debug lines carry the quitGuild tag, the same tag used by the quit method below, so
        // log lines from these two calls share one prefix.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.DISMISS_GUILD);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[quitGuild] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[quitGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[quitGuild] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                // The reply body is not parsed, so any answer that reaches onResponse is reported
                // as success.
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


    @Override
    public void quitGuild(String playerId, String guildId, CommonCallBack callBack) {
        // Posts a guild-quit message built from the player and guild ids to the quit-guild
        // endpoint.
        byte[] requestContet = Guild.GuildQuitRequest.newBuilder().setBundleId(config.getBundleId()).setPlatform(GuildUrls.getProtocolVersion()).setGuildId(playerId).setUserId(guildId).build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[quitGuild] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        final String url = GuildUrls.buildUrl(GuildUrls.ApiEndpoint.QUIT_GUILD);
        if (GuildLog.isDebugEnabled())
            GuildLog.logDebug("[quitGuild] url=> " + url);

        final CommonCallBack callback = callBack;
        HttpUtils.post(url, GuildUrls.getVersion(), null, true, buildHeaders(appKey), requestContet, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled())
                    GuildLog.logError("[quitGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                if (null != callback)
                    callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onResponse(Response response) {
                if (GuildLog.isDebugEnabled()) {
                    try {
                        GuildLog.logDebug("[quitGuild] responseContent => " + new String(response.responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                // Success carries no data. The body is only written to the debug log, and a
                // transport failure reaches the caller through onError above.
                if (null != callback)
                    callback.onSuccess();
            }
        });
    }


}
