/*
 * Sends five guild operations to a server and hands the results back through callbacks: fetching
 * player activity, fetching guild ranking members, fetching a guild's ranking, creating a guild
 * and modifying a guild. Every method runs the same pipeline: build a Protobuf request whose app
 * key is the bundle id, serialize it, gzip it when GzipUtils.shouldCompress agrees, XOR it with
 * the bundle id, MD5-sign the result with a fresh nonce, pass bundle id, nonce, sign and gzip flag
 * to buildHeaders, and post through HttpUtils. Responses are XORed back with the same bundle id
 * and parsed into the matching Protobuf response type. The config field is the only shared state:
 * it is read when the request is built and again inside the asynchronous callbacks, so it must be
 * set before the first call.
 */
package com.zenratra.guild.api;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.FetchPlayerActivityCallBack;
import com.zenratra.guild.callback.GetGuildRankMember;
import com.zenratra.guild.callback.GetGuildRankingCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.RankingGuild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.Map;

/**
 * HTTP-based implementation of {@link GuildApi}.
 *
 * <p>Requests are serialized with Protobuf, optionally gzip-compressed, XOR-encoded with the
 * bundle id, signed and posted; responses are XOR-decoded and parsed.
 */
public class GuildApiClient implements GuildApi {

    /**
     * Supplies the bundle id that serves as app key, XOR key and header value; each method
     * dereferences it without a null check, so calling any method before it is assigned throws a
     * NullPointerException on the caller's thread, before any request is sent.
     */
    public YFGuildConfig config;

    /**
     * Requests one player's activity list for an activity, room and guild; on success the callback
     * gets the response's list, on transport failure the HTTP layer's code and message, and on any
     * decoding or parsing exception code 204.
     */
    @Override
    public void fetchPlayerActivity(String activityId, String roomId, String guildId, FetchPlayerActivityCallBack callback) {
        // The three ids go in unchanged next to the bundle id; Protobuf builders reject null
        // values, so a null argument throws here rather than reaching the server.
        ActivityGuild.FetchPlayerActivityReq request = ActivityGuild.FetchPlayerActivityReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .setRoomId(roomId)
                .setGid(guildId)
                .build();

        // These serialized bytes are what gets compressed, XORed and signed, so the sign covers
        // the bytes actually sent, not this plain form.
        byte[] data = request.toByteArray();
        // Decoding binary Protobuf as UTF-8 only gives a rough view for debugging; any exception
        // from it is swallowed so logging can never stop the request.
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[FetchPlayerActivity] activity_id：" + activityId + "room_id:" + roomId + "guildId:" + guildId);
                GuildLog.logDebug("[FetchPlayerActivity] requestContet => " + new String(data,"utf-8"));
            } catch (Exception ignored) {
            }
        }

        // The member-fetch path goes through buildUrl, while createGuild and modifyGuild use
        // buildFullUrl.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.MEMBER_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[FetchPlayerActivity] url=> " + url);
        }

        // A new random nonce per request feeds the MD5 sign and the headers, so two identical
        // bodies still carry different signatures.
        String nonce = CryptoUtils.randomUuid();
        // The decision is made on the uncompressed bytes, and the same flag goes into the headers
        // so the server knows whether to gunzip after undoing the XOR.
        boolean hasGzip = GzipUtils.shouldCompress(data);
        if (hasGzip) {
            try {
                data = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[FetchPlayerActivity] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[FetchPlayerActivity] not hasGzip ");
            }
        }
        // XOR runs after compression, so the server must reverse the order: XOR with the bundle id
        // first, then gunzip if the header flag is set.
        byte[] dataEncrypt = CryptoUtils.xorBytes(data, config.getBundleId());
        // The sign is computed over the XORed bytes, exactly as they go on the wire, together with
        // the nonce.
        String sign = CryptoUtils.md5Sign(dataEncrypt, nonce);
        if (DLog.isDebug()) {
            DLog.d("[FetchPlayerActivity] bid:" + config.getBundleId() + " nid:" + nonce + " xor:" + dataEncrypt + " sign:" + sign + " 是否压缩:" + hasGzip);
        }
        // buildHeaders receives bundle id, nonce, sign and gzip flag; changing any of them without
        // changing the body makes the sign stop matching.
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, hasGzip);
        String apiVersion = GuildUrls.getApiVersion();
        // The XCallback is asynchronous, so the callback object and the config captured here are
        // used later, when the response arrives.
        HttpUtils.post(url, apiVersion, null, true, headers, dataEncrypt, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[FetchPlayerActivity] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                // Callbacks are optional; a null callback turns the call into fire-and-forget
                // while the request still goes out.
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }

            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The response body is decoded with the same bundle-id XOR but never
                    // gunzipped, so a compressed reply would reach parseFrom still compressed and
                    // end up in the 204 branch.
                    byte[] dataDecrypt = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    // Any exception from XOR or parseFrom, including a null responseContent, falls
                    // through to the catch block below.
                    ActivityGuild.FetchPlayerActivityResp resultInfo = ActivityGuild.FetchPlayerActivityResp.parseFrom(dataDecrypt);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[FetchPlayerActivity] responseContent => " + new String(dataDecrypt,"utf-8"));
                             GuildLog.logDebug("[FetchPlayerActivity] list:" + resultInfo.getListList());
                        } catch (Exception ignored) {
                        }
                    }

                    if (callback != null) {
                        callback.onSuccess(resultInfo.getListList());
                    }

                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // Code 204 marks a client-side decoding failure, apart from the HTTP
                        // layer's own error codes passed through onFailure.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches the member list of one guild within a ranking, keyed by ranking id, guild id and
     * geo; apart from the request type, URL path and log tag it follows the same pipeline and
     * error codes as fetchPlayerActivity.
     */
    @Override
    public void fetchGuildRankMembers(String rankingId, String guildId, String geo, GetGuildRankMember callback) {
        RankingGuild.GuildRankMemberReq request = RankingGuild.GuildRankMemberReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setRankingId(rankingId)
                .setGeo(geo)
                .setGuildId(guildId)
                .build();

        byte[] data = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[GetGuildRankMember] ranking_id：" + rankingId + "geo:" + geo + " guildId:" + guildId);
                GuildLog.logDebug("[GetGuildRankMember] requestContet => " + new String(data,"utf-8"));
            } catch (Exception ignored) {
            }
        }

        // Members are fetched from a different path than the player-activity fetch, but with the
        // same buildUrl helper.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_MEMBER_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[GetGuildRankMember] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean hasGzip = GzipUtils.shouldCompress(data);
        if (hasGzip) {
            try {
                data = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[GetGuildRankMember] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[GetGuildRankMember] not hasGzip ");
            }
        }
        byte[] dataEncrypt = CryptoUtils.xorBytes(data, config.getBundleId());
        String sign = CryptoUtils.md5Sign(dataEncrypt, nonce);
        if (DLog.isDebug()) {
            DLog.d("[GetGuildRankMember] bid:" + config.getBundleId() + " nid:" + nonce + " xor:" + dataEncrypt + " sign:" + sign + " 是否压缩:" + hasGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, hasGzip);
        String apiVersion = GuildUrls.getApiVersion();
        HttpUtils.post(url, apiVersion, null, true, headers, dataEncrypt, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    // The errorCode comes from the callback parameter, but the message is read
                    // from the response object, so the logged text can differ from the errorMsg
                    // passed to the callback.
                    GuildLog.logError("[GetGuildRankMember] onFailure errorCode => " + errorCode + "; errorMsg: " + response.errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] dataDecrypt = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    RankingGuild.GuildRankMemberResp resultInfo = RankingGuild.GuildRankMemberResp.parseFrom(dataDecrypt);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[GetGuildRankMember] responseContent => " + new String(dataDecrypt,"utf-8"));
                        } catch (Exception ignored) {
                        }
                    }

                    if (callback != null) {

                        // Only the list from the response is passed on; other fields of
                        // GuildRankMemberResp are dropped.
                        callback.onSuccess(resultInfo.getListList());
                    }

                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches a guild's own position in a ranking; success delivers two values, the rank number
     * and the info object, both taken from one GuildRankResp.
     */
    @Override
    public void fetchGuildRanking(String rankingId, String guildId, String geo, GetGuildRankingCallBack callback) {
        RankingGuild.GuildRankReq request = RankingGuild.GuildRankReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setRankingId(rankingId)
                .setGeo(geo)
                .setGuildId(guildId)
                .build();

        byte[] data = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[GetGuildRankInfo] ranking_id：" + rankingId + "geo:" + geo + " guildId:" + guildId);
                GuildLog.logDebug("[GetGuildRankInfo] requestContet => " + new String(data,"utf-8"));
            } catch (Exception ignored) {
            }
        }

        // The ranking request uses its own path but the same buildUrl and header scheme as the two
        // fetches above.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_R_RANK);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[GetGuildRankInfo] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean hasGzip = GzipUtils.shouldCompress(data);
        if (hasGzip) {
            try {
                data = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[GetGuildRankInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[GetGuildRankInfo] not hasGzip ");
            }
        }
        byte[] dataEncrypt = CryptoUtils.xorBytes(data, config.getBundleId());
        String sign = CryptoUtils.md5Sign(dataEncrypt, nonce);
        if (DLog.isDebug()) {
            DLog.d("[GetGuildRankInfo] bid:" + config.getBundleId() + " nid:" + nonce + " xor:" + dataEncrypt + " sign:" + sign + " 是否压缩:" + hasGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, hasGzip);
        String apiVersion = GuildUrls.getApiVersion();
        HttpUtils.post(url, apiVersion, null, true, headers, dataEncrypt, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[GetGuildRankInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + response.errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }

            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] dataDecrypt = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    RankingGuild.GuildRankResp resultInfo = RankingGuild.GuildRankResp.parseFrom(dataDecrypt);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[GetGuildRankInfo] responseContent => " + new String(dataDecrypt,"utf-8"));
                            GuildLog.logDebug("[GetGuildRankInfo]  排名:" + resultInfo.getRank());
                        } catch (Exception ignored) {
                        }
                    }

                    if (callback != null) {
                        // getRank and getInfo are read from the same parsed message, so the rank
                        // and info always come from one server reply.
                        callback.onSuccess(resultInfo.getRank(), resultInfo.getInfo());
                    }

                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Creates a guild and, on success, builds its GuildInfo on the client from the arguments plus
     * the server's guild id and creation time; only the type is read from joinguilds, and a null
     * joinguilds throws before any request is sent.
     */
    @Override
    public void createGuild(String userId, String name, String badge, String description, int level, String geo, GuildJoinModle joinguilds, String extendedInfo, GuildCallBack callback) {

        // Unlike the fetch requests, create and modify also carry a platform code from
        // GuildUrls.getConfiguredCode(), and extendedInfo is sent but not copied into the returned
        // GuildInfo.
        GuildGa.GuildCreateRequest request = GuildGa.GuildCreateRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setUserId(userId)
                .setBadge(badge)
                .setName(name)
                .setDescription(description)
                .setLevel(level)
                .setGeo(geo)
                .setType(joinguilds.getType())
                .setExtendedInfo(extendedInfo)
                .build();

        byte[] data = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[createGuild] requestContet => " + new String(data,"utf-8"));
            } catch (Exception ignored) {
            }
        }

        // buildFullUrl, not buildUrl, gives the URL for the create and modify endpoints.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.CREATE_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[createGuild] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean hasGzip = GzipUtils.shouldCompress(data);
        if (hasGzip) {
            try {
                data = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[createGuild] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[createGuild] not hasGzip ");
            }
        }
        byte[] dataEncrypt = CryptoUtils.xorBytes(data, config.getBundleId());
        String sign = CryptoUtils.md5Sign(dataEncrypt, nonce);

        if (DLog.isDebug()) {
            DLog.d("[createGuild] 创建公会 bid:" + config.getBundleId() + " nid:" + nonce + " xor:" + dataEncrypt + " sign:" + sign + " 是否压缩:" + hasGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, hasGzip);
        String apiVersion = GuildUrls.getApiVersion();
        HttpUtils.post(url, apiVersion, null, true, headers, dataEncrypt, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[createGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] dataDecrypt = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[createGuild] responseContent => " + new String(dataDecrypt,"utf-8"));
                        } catch (Exception ignored) {
                        }
                    }
                    // Parsing comes after the debug log, so the raw decoded bytes are logged even
                    // when parsing then fails with 204.
                    GuildGa.GuildCreateResponse parseFrom = GuildGa.GuildCreateResponse.parseFrom(dataDecrypt);
                    String guildId = parseFrom.getGuildId();
                    long ctime = parseFrom.getCtime();
                    // A ctime under 1000 (for example 0, Protobuf's default when the server omits
                    // the field) is treated as missing and replaced by the device clock in
                    // milliseconds, so a reply with ctime 0 yields a GuildInfo stamped with the
                    // current local time.
                    if (ctime < 1000){
                        ctime = System.currentTimeMillis();
                    }

                    // A parsed reply with an empty guild id counts as a server-side failure and
                    // goes to the else branch with code 104, never to onSuccess.
                    if (!TextUtils.isEmpty(guildId)) {
                        // The guild is built locally: name, badge, description, type and level
                        // echo the request, the creator becomes owner, the member count starts at
                        // 1 and help at 0; geo is sent to the server but not set here.
                        Guild.GuildInfo guildInfo = Guild.GuildInfo.newBuilder()
                                .setId(guildId)
                                .setName(name)
                                .setBadge(badge)
                                .setDescription(description)
                                .setType(joinguilds.getType())
                                .setOwnerId(userId)
                                .setCount(1) // 当前成员数量为1
                                .setCtime(ctime)
                                .setLevel(level)
                                .setHelp(0)
                                .build();

                        if (callback != null) {
                            callback.onSuccess(guildInfo);
                        }
                    } else {
                        if (callback != null) {
                            // Code 104 tells a reply that parsed but lacked a guild id apart from
                            // a reply that could not be decoded (204) or a transport failure.
                            callback.onError(104, "Server error");
                        }
                    }

                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // Parsing errors here are caught inside the callback, so the caller gets
                        // onError(204) instead of an exception on the HTTP thread.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends a full replacement of a guild's editable fields, including recommendIndex and the join
     * type from joinModle; the caller learns only success or failure, with no data back.
     */
    @Override
    public void modifyGuild(String userId, String guildId, String name, String badge, String description, int level, String geo, String extendedInfo, int recommendIndex, GuildJoinModle joinModle, CommonCallBack callback) {
        // Every field is set on each call, so any value the caller wants kept must be passed
        // again; Protobuf builders reject null strings, so no field can be left out by passing
        // null.
        GuildGa.GuildModifyRequest request = GuildGa.GuildModifyRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setUserId(userId)
                .setGuildId(guildId)
                .setBadge(badge)
                .setName(name)
                .setDescription(description)
                .setLevel(level)
                .setGeo(geo)
                .setExtendedInfo(extendedInfo)
                .setRecommendIndex(recommendIndex)
                .setType(joinModle.getType())
                .build();

        byte[] data = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[modifyGuildInfo] requestContet => " + new String(data,"utf-8"));
            } catch (Exception ignored) {
            }
        }

        // Same buildFullUrl helper as createGuild, with the modify path.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.MODIFY_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[modifyGuildInfo] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean hasGzip = GzipUtils.shouldCompress(data);
        if (hasGzip) {
            try {
                data = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[modifyGuildInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[modifyGuildInfo] not hasGzip ");
            }
        }
        byte[] dataEncrypt = CryptoUtils.xorBytes(data, config.getBundleId());
        String sign = CryptoUtils.md5Sign(dataEncrypt, nonce);

        if (DLog.isDebug()) {
            DLog.d("[modifyGuildInfo] 更新公会信息 bid:" + config.getBundleId() + " nid:" + nonce + " xor:" + dataEncrypt + " sign:" + sign + " 是否压缩:" + hasGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, hasGzip);
        String apiVersion = GuildUrls.getApiVersion();
        HttpUtils.post(url, apiVersion, null, true, headers, dataEncrypt, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[modifyGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            // Any response that reaches onResponse counts as success; the body is not parsed, so a
            // reply carrying a server-side error code still reports success.
            @Override
            public void onResponse(Response response) {
                // The body is decoded only to log it, and only when debug logging is on; decoding
                // errors are swallowed and have no effect on the callback.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] dataDecrypt = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[modifyGuildInfo] responseContent => " + new String(dataDecrypt,"utf-8"));
                    } catch (Exception ignored) {
                    }
                }

                // No data goes to the caller; a caller that needs the stored state must fetch it
                // separately.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });

    }

    /**
     * Reads config for the anonymous callbacks; because config is a mutable public field, a
     * callback sees whatever value it holds when the response arrives, not necessarily the one
     * used to build the request.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }
}
