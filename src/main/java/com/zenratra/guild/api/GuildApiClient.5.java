/*
 * Sends guild ranking and team-activity requests to a remote service and hands the results to
 * caller callbacks. Every public method follows the same pipeline: it builds a protobuf request
 * with the configured bundle id, serializes it, optionally gzips it, passes it through
 * CryptoUtils.xorBytes keyed by the bundle id, signs it with a fresh random nid, and posts it with
 * headers from buildHeaders. Responses arrive asynchronously on an XCallback, go back through
 * xorBytes with the same key, and are parsed or just logged before the callback fires. The only
 * shared state is the config field, which must be set before any call.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.FetchGuildrankHistoryCallBack;
import com.zenratra.guild.callback.FetchPlayerListCallBack;
import com.zenratra.guild.callback.NotInTeamListCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guild.p.RankingGuild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.Map;

public class GuildApiClient implements GuildApi {
    /**
     * Read for the bundle id on every request and again on every response. Because it is public
     * and mutable, it must be assigned before the first call; otherwise config.getBundleId()
     * throws NullPointerException.
     */
    public YFGuildConfig config;

    /**
     * Lets the anonymous XCallback classes read the enclosing client's config when a response
     * arrives, not when the request was sent. If config is reassigned while a request is in
     * flight, that response is decoded with the new bundle id.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }

    /**
     * Requests ranking history for one ranking id and geo up to an end time, limited to rankSize
     * entries, and delivers the parsed entry list to callback.onSuccess. Transport failures and
     * parse failures both end in callback.onError.
     */
    @Override
    public void fetchRankHistory(String universeId,
                                 String regionCode,
                                 long timestamp,
                                 long rankSize,
                                 FetchGuildrankHistoryCallBack callback) {
        // universeId becomes the ranking id, regionCode the geo, timestamp the end time and
        // rankSize the limit; the bundle id is sent as the app key.
        RankingGuild.GuildRankHistoryReq.Builder reqBuilder = RankingGuild.GuildRankHistoryReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setRankingId(universeId)
                .setGeo(regionCode)
                .setEndTime(timestamp)
                .setLimit(rankSize);
        // Standard protobuf binary encoding. This is the body before any compression or xor step.
        byte[] requestContet = reqBuilder.build().toByteArray();

        // new String with a charset name declares the checked UnsupportedEncodingException, so the
        // debug logging is wrapped in try with an empty catch. The text is raw protobuf bytes
        // shown as UTF-8, not readable JSON.
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[FetchGuildRankHistory] ranking_id：" + universeId + "geo:" + regionCode);
                GuildLog.logDebug("[FetchGuildRankHistory] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Only the ApiPath constant differs between the methods that use buildUrl; transferUser
        // uses buildFullUrl instead.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_R_HISTORY);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[FetchGuildRankHistory] url=> " + url);
        }

        // A new nid is drawn per request and used twice: as input to the signature and in the
        // headers. The receiver can therefore pair the sign with this one body.
        String nid = CryptoUtils.randomUuid();
        // The compression decision comes from the serialized size or content as judged by
        // GzipUtils. The resulting flag is passed to buildHeaders so the body's form is announced
        // alongside it.
        boolean isCompress = GzipUtils.shouldCompress(requestContet);
        if (isCompress) {
            try {
                // Compression must precede the xor and signing steps, so that the signature covers
                // the exact bytes that are posted.
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[FetchGuildRankHistory] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[FetchGuildRankHistory] not hasGzip ");
            }
        }
        // The xor output is both the posted body and the signing input. Any change to the body
        // after this point would no longer match sign.
        byte[] xor = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        // Signs the transformed body together with nid, so the same body sent with a different nid
        // yields a different sign.
        String sign = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[FetchGuildRankHistory] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isCompress);
        }
        // Bundle id, nid, sign and the compression flag all travel in headers; the body carries
        // only the transformed protobuf bytes.
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, isCompress);

        // Returns immediately. The outcome is reported only through the XCallback methods below.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String message) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[FetchGuildRankHistory] onFailure errorCode => " + errorCode + "; errorMsg: " + message);
                }
                // A null callback is allowed; the request is still sent and the result is dropped.
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Applies xorBytes with the same bundle id as the request, so the response key
                    // must match the one used to send. Expected order: xor first, then protobuf
                    // parse; there is no gunzip step here.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    // parseFrom throws on bytes that are not a valid GuildRankHistoryResp. That
                    // lands in the catch below as error 204.
                    RankingGuild.GuildRankHistoryResp resp = RankingGuild.GuildRankHistoryResp.parseFrom(responseContent);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[FetchGuildRankHistory] responseContent => " + new String(responseContent, "utf-8"));
                            GuildLog.logDebug("[FetchGuildRankHistory]  list:" + resp.getListList());
                        } catch (Exception e) {
                        }
                    }
                    if (callback != null) {
                        // The callback runs inside the try. If onSuccess itself throws, the same
                        // callback then also receives onError(204, ...).
                        callback.onSuccess(resp.getListList());
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // Parse and decode failures are reported with the fixed code 204 and the
                        // exception's localized message, which may be null.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }


        });
    }

    /**
     * Asks which players of a guild have not joined a team for an activity, up to endTime. The
     * request pipeline matches fetchRankHistory, and the parsed player list goes to
     * callback.onSuccess.
     */
    @Override
    public void fetchNotInTeamList(String bGuildId, String activityId, long endTime,
                                   NotInTeamListCallBack callback) {
        // bGuildId is sent as gid and activityId as the activity id; endTime bounds the query.
        ActivityGuild.NotInTeamPlayerListReq.Builder reqBuilder = ActivityGuild.NotInTeamPlayerListReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .setGid(bGuildId)
                .setEndTime(endTime);

        byte[] requestContet = reqBuilder.build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[NotInTeamPlayerListReq] activity_id：" + activityId + "guildId:" + bGuildId + "end_time:" + endTime);
                GuildLog.logDebug("[NotInTeamPlayerListReq] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Uses the A_T_NOTJION path through buildUrl, like the other activity calls.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_T_NOTJION);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[NotInTeamPlayerListReq] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean isCompress = GzipUtils.shouldCompress(requestContet);
        if (isCompress) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[NotInTeamPlayerListReq] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[NotInTeamPlayerListReq] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[NotInTeamPlayerListReq] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isCompress);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, isCompress);

        // Same post arguments as every other method; only the url, headers and body differ.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String message) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[NotInTeamPlayerListReq] onFailure errorCode => " + errorCode + "; errorMsg: " + message);
                }
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Decoded with the bundle id read from config now. The bytes are then parsed
                    // as NotInTeamPlayerListResp, and a failure here becomes onError(204, ...).
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.NotInTeamPlayerListResp resp = ActivityGuild.NotInTeamPlayerListResp.parseFrom(responseContent);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[NotInTeamPlayerListReq] responseContent => " + new String(responseContent, "utf-8"));
                            GuildLog.logDebug("[NotInTeamPlayerListReq] list:" + resp.getListList());
                        } catch (Exception e) {
                        }
                    }
                    if (callback != null) {
                        // Passes only the list field of the response; no other response field
                        // reaches the caller.
                        callback.onSuccess(resp.getListList());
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
     * Commits a user's score to a team for an activity. The response body is decoded only for
     * logging and never parsed, so any body that decodes without throwing counts as success.
     */
    @Override
    public void joinTeam(String bActivityId, String bUserId, long score, String tGuildId,
                         CommonCallBack callback) {
        // tGuildId is sent as the team id, bActivityId as the activity id and bUserId as the user
        // id.
        ActivityGuild.CommitTeamActivityReq.Builder reqBuilder = ActivityGuild.CommitTeamActivityReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(bActivityId)
                .setUserId(bUserId)
                .setScore(score)
                .setTeamId(tGuildId);
        byte[] requestContet = reqBuilder.build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[CommitTeamActivity] activity_id：" + bActivityId + " user_id:" + bUserId + " score:" + score + " team_id:" + tGuildId);
                GuildLog.logDebug("[CommitTeamActivity] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Posts to the A_T_COMIT path.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_T_COMIT);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[CommitTeamActivity] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean isCompress = GzipUtils.shouldCompress(requestContet);
        if (isCompress) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[CommitTeamActivity] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[CommitTeamActivity] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[CommitTeamActivity] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isCompress);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, isCompress);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String message) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[CommitTeamActivity] onFailure errorCode => " + errorCode + "; errorMsg: " + message);
                }
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The xor runs even when debug logging is off. A failure here still turns into
                    // onError(204, ...) rather than onSuccess.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[CommitTeamActivity] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    if (callback != null) {
                        // Success carries no payload; CommonCallBack.onSuccess takes no arguments
                        // here.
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

    /**
     * Submits a user's score to a ranking identified by universeId, with regionCode as the geo and
     * brand as the extend field. Like joinTeam, it treats any decodable response as success
     * without parsing it.
     */
    @Override
    public void commitTeam(String universeId,
                            String bUserId, long score, String regionCode, String brand,
                            CommonCallBack callback) {
        // brand maps to setExtend and regionCode to setGeo, so the argument order differs from the
        // builder order.
        RankingGuild.GuildRankingCommitReq.Builder reqBuilder = RankingGuild.GuildRankingCommitReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setRankingId(universeId)
                .setUserId(bUserId)
                .setScore(score)
                .setExtend(brand)
                .setGeo(regionCode);
        byte[] requestContet = reqBuilder.build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[CommitGuildRanking] ranking_id：" + universeId + "geo:" + regionCode + " user_id:" + bUserId + " score:" + score + " extend:" + brand);
                GuildLog.logDebug("[CommitGuildRanking] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Posts to the GUILD_R_COMMIT path, the ranking counterpart of the history path used by
        // fetchRankHistory.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_R_COMMIT);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[CommitGuildRanking] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean isCompress = GzipUtils.shouldCompress(requestContet);
        if (isCompress) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[CommitGuildRanking] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[CommitGuildRanking] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[CommitGuildRanking] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isCompress);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, isCompress);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String message) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[CommitGuildRanking] onFailure errorCode => " + errorCode + "; errorMsg: " + message);
                }
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Decoded only so the debug log can show it. With logging off, the result is
                    // discarded once the xor succeeds.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[CommitGuildRanking] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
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

    /**
     * Moves data from oldUserId to newUserId on the server side. Unlike the other methods, it
     * signs with the same bundle id but uses different request field names and a full URL.
     */
    @Override
    public void transferUser(String oldUserId, String newUserId, CommonCallBack callback) {
        // send a UserTransferRequest POST to
        // GuildUrls.ApiPath.TRANSFER_USER_INFO
        GuildGa.UserTransferRequest.Builder reqBuilder = GuildGa.UserTransferRequest.newBuilder()
                .setBundleId(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setOldUserId(oldUserId)
                .setNewUserId(newUserId);
        byte[] requestContet = reqBuilder.build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[transferUser] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // buildFullUrl is used here, whereas every other method in this class uses buildUrl.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.TRANSFER_USER_INFO);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[transferUser] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean isCompress = GzipUtils.shouldCompress(requestContet);
        if (isCompress) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[transferUser] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[transferUser] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[transferUser] 用户转移 bid:" + config.getBundleId() + " nid:" + nid + " xor:"
                    + xor + " sign:" + sign + " 是否压缩:" + isCompress);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, isCompress);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String message) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[transferUser] onFailure errorCode => " + errorCode + "; errorMsg: " + message);
                }
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onResponse(Response response) {
                // The response is xored only inside the debug branch, and any exception there is
                // swallowed. A response therefore always leads to onSuccess, and onError comes
                // only from onFailure.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[transferUser] responseContent => " + new String(responseContent, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Fetches the players of one team in an activity and returns them with the team's room id. Its
     * log lines use the tag SAFetchSeasonGuildInfo, which is the string to search for when tracing
     * this call.
     */
    @Override
    public void fetchTeamPlayers(String teamId,
                                  String activityId,
                                  FetchPlayerListCallBack callback) {
        // Only the app key, activity id and team id are sent; there is no time bound, unlike
        // fetchNotInTeamList.
        ActivityGuild.FetchTeamPlayerListReq.Builder reqBuilder = ActivityGuild.FetchTeamPlayerListReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .setTeamId(teamId);

        byte[] requestContet = reqBuilder.build().toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[SAFetchSeasonGuildInfo] activity_id：" + activityId + "teamId:" + teamId);
                GuildLog.logDebug("[SAFetchSeasonGuildInfo] requestContet => " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Posts to the A_T_FTPLIST path.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_T_FTPLIST);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAFetchSeasonGuildInfo] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean isCompress = GzipUtils.shouldCompress(requestContet);
        if (isCompress) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SAFetchSeasonGuildInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SAFetchSeasonGuildInfo] not hasGzip ");
            }
        }
        byte[] xor = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[SAFetchSeasonGuildInfo] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isCompress);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, isCompress);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String message) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SAFetchSeasonGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + message);
                }
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    // Parsed as FetchTeamPlayerListResp. Malformed bytes throw into the catch and
                    // are reported as error 204.
                    ActivityGuild.FetchTeamPlayerListResp resp = ActivityGuild.FetchTeamPlayerListResp.parseFrom(responseContent);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SAFetchSeasonGuildInfo] responseContent => " + new String(responseContent, "utf-8"));
                            GuildLog.logDebug("[SAFetchSeasonGuildInfo] RoomId:"+resp.getRoomId()+" list:" + resp.getListList());
                        } catch (Exception e) {
                        }
                    }
                    if (callback != null) {
                        // The callback gets both the player list and the room id from the same
                        // response, in that argument order.
                        callback.onSuccess(resp.getListList(), resp.getRoomId());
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
