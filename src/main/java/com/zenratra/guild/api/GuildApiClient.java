/*
 * Sends guild, player and ranking queries and contribution records to a remote guild service and
 * hands the results back through callbacks. Every request method runs the same pipeline: build a
 * protobuf message from the configured bundle id and the caller's arguments, optionally gzip it,
 * pass it through CryptoUtils.xorBytes keyed by the bundle id, sign it with a fresh nonce, and
 * POST it with those values in custom headers. Replies go through the same xorBytes call before
 * protobuf parsing. All of this reads the shared config field, so init must run before any request
 * method.
 */
package com.zenratra.guild.api;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.FetchGuildrankInfoCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.callback.RankingSorceCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.convert.ProtoConverter;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.RankingGuild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.StringUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide client reached through getInstance; the config stored by init is what every later
 * request reads.
 */
public class GuildApiClient implements GuildApi {

    /**
     * Set by init from the app's "APP_KEY" meta-data, or from the package name when that value is
     * empty; it stays "" if the lookup throws.
     */
    public String appKey = "";
    /**
     * Null until init succeeds; any request method called earlier fails with a
     * NullPointerException at config.getBundleId() before anything is sent.
     */
    public YFGuildConfig config;
    public static GuildApiClient instance = null;

    /**
     * Lazily creates the single instance on first call and returns the same object afterwards;
     * because the field is public and static, code that assigns it directly changes what this
     * returns.
     */
    public static GuildApiClient getInstance() {
        if (instance == null) {
            instance = new GuildApiClient();
        }
        return instance;
    }

    /**
     * Packs the bundle id, nonce and signature into the three x-guild headers; content-encoding is
     * added only when isGzip is true, so an uncompressed body carries no encoding header at all.
     */
    public static Map<String, String> buildHeaders(String bid, String nid, String sn, boolean isGzip) {
        Map<String, String> header = new HashMap<>();
        header.put("x-guild-bid", bid);
        header.put("x-guild-nid", nid);
        header.put("x-guild-sn", sn);
        if (isGzip) {
            header.put("content-encoding", "gzip");
        }
        return header;
    }

    @Override
    public void init(YFGuildConfig config) {
        // Rejects a missing config or context up front with a RuntimeException, so a
        // half-configured client is never stored.
        if (config == null || config.getContext() == null) {
            throw new RuntimeException("Context is null!");
        } else {
            this.config = config;
            try {
                // A failure here is only logged, so init still goes on to store the config and
                // report versions even when the key lookup throws.
                appKey = AppUtils.getMetaDataInApp(config.getContext(), "APP_KEY");
                if (TextUtils.isEmpty(appKey)) {
                    appKey = this.config.getContext().getPackageName();
                }
            } catch (Exception e) {
                GuildLog.logError(e.getLocalizedMessage());
            }

            // The version report is skipped for an empty bundle id; it sends a single
            // ModuleVersion entry built from YFGuildConfig.getVersion().
            if (!StringUtils.isEmpty(this.config.getBundleId())) {
                ModuleVersion moduleVersion = new ModuleVersion(8, YFGuildConfig.getVersion());
                ArrayList<ModuleVersion> moduleVersions = new ArrayList<>();
                moduleVersions.add(moduleVersion);
                VersionReporter.reportVersion(config.getContext(), this.config.getBundleId(), moduleVersions);
            }
        }
    }

    /**
     * Requests recommended guilds for a user and converts each GuildGa.GuildInfo in the reply to a
     * Guild.GuildInfo via ProtoConverter before calling onSuccess. endIndex is sent as the
     * message's number field, not as an index.
     */
    @Override
    public void fetchGuildList(String uid, final int level, final int startIndex, final int endIndex, final GuildListCallBack callback) {
        // Protobuf string setters throw NullPointerException on null, so a null uid, or a null
        // bundle id in config, throws synchronously here rather than reaching callback.onError.
        GuildGa.GuildGetRecommondedGuildsRequest guildGetRecommondedGuilds = GuildGa.GuildGetRecommondedGuildsRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setUserId(uid)
                .setLevel(level)
                .setIndex(startIndex)
                .setNumber(endIndex)
                .build();
        byte[] requestContent = guildGetRecommondedGuilds.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getRecommondedGuilds] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {
            }
        }
        final String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.RECOMMONDED_GUILDS);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getRecommondedGuilds] url=> " + url);
        }
        // A new random nonce per call; it travels as x-guild-nid and is also an input to the
        // signature, so two sends of the same body get different signatures.
        String nid = CryptoUtils.randomUuid();
        // Compression is decided from the serialized size or content by GzipUtils.shouldCompress;
        // the resulting flag also drives the content-encoding header, so the two must stay in
        // step.
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getRecommondedGuilds] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getRecommondedGuilds] not hasGzip ");
            }
        }
        // The body is obfuscated with the bundle id and signed together with the nonce
        byte[] xor = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // The signature is taken over the bytes after compression and xorBytes, i.e. exactly what
        // is posted; reordering these steps would make x-guild-sn describe a different body from
        // the one sent.
        String sn = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[getRecommondedGuilds]" + " bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor +
                    " sign:" + sn + " 是否压缩:" + isGzip);
        }
        // The header is built only after both the nonce and the signature exist, since both go
        // into it alongside the bundle id.
        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sn, isGzip);
        // The callback runs asynchronously; fetchGuildList returns right after handing the request
        // to HttpUtils.post.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int code, String reason) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getRecommondedGuilds] onFailure errorCode => " + code + "; errorMsg: " + reason);
                }
                if (callback != null) {
                    callback.onError(code, reason);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The same xorBytes call with the bundle id is applied to the reply before
                    // parsing, so the server's body goes through the identical transform as the
                    // request.
                    byte[] response_xor = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getRecommondedGuilds] responseContent => " + new String(response_xor, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    GuildGa.GuildGetRecommondedGuildsResponse guildGetRecommondedGuildsResponse = GuildGa.GuildGetRecommondedGuildsResponse.parseFrom(response_xor);
                    List<GuildGa.GuildInfo> guildList = guildGetRecommondedGuildsResponse.getGuildInfoList();
                    List<Guild.GuildInfo> infos = new ArrayList<>();
                    // Conversion keeps the server's order; an empty guild list in the reply yields
                    // an empty, non-null list for onSuccess.
                    for (GuildGa.GuildInfo guildInfo : guildList) {
                        Guild.GuildInfo info = ProtoConverter.toGuildInfo(guildInfo);
                        infos.add(info);
                    }
                    if (callback != null) {
                        callback.onSuccess(infos);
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
     * Same pipeline as fetchGuildList but for recommended players of a guild; each GuildGa.Player
     * is converted with ProtoConverter.toPlayer. As there, endIndex is sent as the number field.
     */
    @Override
    public void fetchPlayerList(String guild_id, final int level, int startIndex, int endIndex, final PlayerListCallBack callback) {
        // A null guild_id throws NullPointerException here, synchronously, before any request is
        // made.
        GuildGa.GuildGetRecommondedUsersRequest guildGetRecommondedUsers = GuildGa.GuildGetRecommondedUsersRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guild_id)
                .setLevel(level)
                .setIndex(startIndex)
                .setNumber(endIndex)
                .build();
        byte[] requestContent = guildGetRecommondedUsers.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getRecommondedUsers] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {
            }
        }
        final String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.RECOMMONDED_PLAYERS);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getRecommondedUsers] url=> " + url);
        }
        String nid = CryptoUtils.randomUuid();
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getRecommondedUsers] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getRecommondedUsers] not hasGzip ");
            }
        }
        // Uses the same bundle-id key as the reply handling below; changing the key on only one
        // side would break parsing of replies.
        byte[] xor = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        String sn = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[getRecommondedUsers]" + " bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor +
                    " sign:" + sn + " 是否压缩:" + isGzip);
        }
        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sn, isGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int code, String reason) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getRecommondedUsers] onFailure errorCode => " + code + "; errorMsg: " + reason);
                }
                if (callback != null) {
                    callback.onError(code, reason);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] response_xor = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getRecommondedUsers] responseContent => " + new String(response_xor, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // A parse failure lands in the catch below and becomes onError(204, message)
                    // instead of onSuccess.
                    GuildGa.GuildGetRecommondedUsersResponse guildGetRecommondedUsersResponse = GuildGa.GuildGetRecommondedUsersResponse.parseFrom(response_xor);
                    List<GuildGa.Player> playerList = guildGetRecommondedUsersResponse.getUserInfoList();
                    List<Guild.Player> infos = new ArrayList<>();
                    // An empty user list produces an empty list passed to onSuccess, not an error.
                    for (GuildGa.Player player : playerList) {
                        Guild.Player info = ProtoConverter.toPlayer(player);
                        infos.add(info);
                    }
                    if (callback != null) {
                        callback.onSuccess(infos);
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
     * Fetches a guild ranking page for a ranking id and geo, passing the parsed RankingGuild list
     * to onSuccess without conversion, unlike fetchGuildList. Unlike the two fetch methods above,
     * end_index really is sent as an end index.
     */
    @Override
    public void fetchGuildRankInfo(String rankingId, int start_index, int end_index, String geo, final FetchGuildrankInfoCallBack callback) {
        // geo and rankingId go into protobuf string setters, so null for either throws before the
        // request is built.
        RankingGuild.GuildRankingFetchReq guildRankingFetchReq = RankingGuild.GuildRankingFetchReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setRankingId(rankingId)
                .setStartIndex(start_index)
                .setEndIndex(end_index)
                .setGeo(geo)
                .build();
        byte[] requestContent = guildRankingFetchReq.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[FetchGuildRanking] ranking_id：" + rankingId + "geo:" + geo + " start_index:" + start_index + " end_index:" + end_index);
                GuildLog.logDebug("[FetchGuildRanking] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {
            }
        }
        // This endpoint uses GuildUrls.buildUrl while the recommendation and ranking-score calls
        // use buildFullUrl; keep each path paired with the builder it is used with here.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_R_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[FetchGuildRanking] url=> " + url);
        }
        String nid = CryptoUtils.randomUuid();
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[FetchGuildRanking] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[FetchGuildRanking] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        String sn = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[FetchGuildRanking]" + " bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor +
                    " sign:" + sn + " 是否压缩:" + isGzip);
        }
        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sn, isGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int code, String reason) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[FetchGuildRanking] onFailure errorCode => " + code + "; errorMsg: " + reason);
                }
                if (callback != null) {
                    callback.onError(code, reason);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] response_xor = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    // The reply is parsed before the debug log, so a malformed body skips logging
                    // and goes straight to onError(204, ...).
                    RankingGuild.GuildRankingFetchResp guildRankingFetchResp = RankingGuild.GuildRankingFetchResp.parseFrom(response_xor);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[FetchGuildRanking] responseContent => " + new String(response_xor, "utf-8"));
                            GuildLog.logDebug("[FetchGuildRanking]  list:" + guildRankingFetchResp.getListList());
                        } catch (Exception e) {
                        }
                    }
                    if (callback != null) {
                        // The list handed over is the protobuf response's own list, typed by
                        // RankingGuild, with no ProtoConverter step.
                        callback.onSuccess(guildRankingFetchResp.getListList());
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
     * Fetches ranking scores through a GuildGa request type with the same fields as
     * fetchGuildRankInfo, but it posts to the GUILD_RANKING path built with buildFullUrl and
     * returns GuildGa.GuildInfo entries.
     */
    @Override
    public void fetchRankingScore(String rankingId, int start_index, int end_index, String geo, final RankingSorceCallBack callback) {
        GuildGa.GuildRankingReq guildRankingReq = GuildGa.GuildRankingReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setRankingId(rankingId)
                .setStartIndex(start_index)
                .setEndIndex(end_index)
                .setGeo(geo)
                .build();
        byte[] requestContent = guildRankingReq.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getRankingSorce] ranking_id：" + rankingId + " start_index:" + start_index + "end_index:" + end_index + "geo:" + geo);
                GuildLog.logDebug("[getRankingSorce] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Same signing, compression and header steps as the other calls; only the path and message
        // types differ.
        final String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.GUILD_RANKING);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getRankingSorce] url=> " + url);
        }
        String nid = CryptoUtils.randomUuid();
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getRankingSorce] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getRankingSorce] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        String sn = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[getRankingSorce] 获取公会排行榜" + " bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor +
                    " sign:" + sn + " 是否压缩:" + isGzip);
        }
        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sn, isGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int code, String reason) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getRankingSorce] onFailure errorCode => " + code + "; errorMsg: " + reason);
                }
                if (callback != null) {
                    callback.onError(code, reason);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] response_xor = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getRankingSorce] responseContent => " + new String(response_xor, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    GuildGa.GuildRankingResp guildRankingResp = GuildGa.GuildRankingResp.parseFrom(response_xor);
                    // These GuildGa.GuildInfo entries reach the callback unconverted, whereas
                    // fetchGuildList maps the same type to Guild.GuildInfo first.
                    List<GuildGa.GuildInfo> list = guildRankingResp.getListList();
                    if (callback != null) {
                        callback.onSuccess(list);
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
     * Submits one contribution record for an activity. The reply body is passed through xorBytes
     * but never parsed, so any response HttpUtils delivers to onResponse counts as success.
     */
    @Override
    public void submitGuildRecord(String activityId, int flag, long contribute, String uid, String gid, String userExtents, String guildExtents, final CommonCallBack callback) {
         // Every string argument, including userExtents and guildExtents, goes into a protobuf
         // setter, so a caller with no extents must pass a non-null value such as an empty string
         // to avoid a synchronous NullPointerException.
         ActivityGuild.CommitContributeReq request = ActivityGuild.CommitContributeReq.newBuilder()
                 .setAppKey(config.getBundleId())
                 .setActivityId(activityId)
                 .setFlag(flag)
                 .setContribute(contribute)
                 .setUid(uid)
                 .setGid(gid)
                 .setUserExtents(userExtents)
                 .setGuildExtents(guildExtents)
                 .build();
        byte[] requestContent = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[SACommitContribute] activity_id：" + activityId + " flag:" + flag + " contribute:" + contribute + "uid:" + uid + " gid:" + gid + " user_extents:" + userExtents + "guild_extents:" + guildExtents);
                GuildLog.logDebug("[SACommitContribute] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {
            }
        }
        // Uses buildUrl, like fetchGuildRankInfo, rather than buildFullUrl.
        final String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_S_COMMIT);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SACommitContribute] url=> " + url);
        }
        String nid = CryptoUtils.randomUuid();
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SACommitContribute] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SACommitContribute] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        String sn = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[SACommitContribute]" + " bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor +
                    " sign:" + sn + " 是否压缩:" + isGzip);
        }
        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sn, isGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int code, String reason) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SACommitContribute] onFailure errorCode => " + code + "; errorMsg: " + reason);
                }
                if (callback != null) {
                    callback.onError(code, reason);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The transformed reply is used only for the debug log; onError(204, ...) can
                    // still occur if this call or the logging throws.
                    byte[] response_xor = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SACommitContribute] responseContent => " + new String(response_xor, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // onSuccess carries no data; callers learn only that the server answered
                    // without a transport failure.
                    if (callback != null) {
                        callback.onSuccess();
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

}
