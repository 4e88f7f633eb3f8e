/*
 * Sends guild-service queries for activities, treasure rules, one guild, one player, a guild's
 * members and a keyword guild search, all through the same pipeline. Each request method
 * serializes a protobuf request carrying the bundle id from config and gzips it when
 * GzipUtils.shouldCompress says so. It then runs the bytes through CryptoUtils.xorBytes keyed by
 * the bundle id, signs those bytes with a fresh random nid, and posts them with headers from
 * buildHeaders. The asynchronous reply goes back through xorBytes with the same key, is parsed
 * into the matching response message and is handed to the caller's callback. The shared config
 * field must be set before any method runs, and transport failures and decode failures both end in
 * the callback's onError.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.callback.FetchGuildActivityCallBack;
import com.zenratra.guild.callback.GetTreasureRuleCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.convert.ProtoConverter;
import com.zenratra.guild.model.GuildRole;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guild.p.Guild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Request methods that build, encode, sign and send activity, treasure,
// guild and player queries to the guild service.
public class GuildApiClient implements GuildApi {

    /**
     * Shared by every request method and by every response handler, which read getBundleId() for
     * the app key, the byte transform key and the headers; it must be assigned before the first
     * call, since each method dereferences it right away.
     */
    public YFGuildConfig config;

    /**
     * Requests the activity list for a room and delivers the parsed list to callBack; returns as
     * soon as the post is queued, so results arrive only through the callback.
     */
    @Override
    public void fetchActivityList(String roomId, final FetchGuildActivityCallBack callBack) {
        // The activity request carries only the app key and room id, with no platform field,
        // unlike the requests built later in this class.
        byte[] rBody = ActivityGuild.FetchGuildActivityReq
                .newBuilder()
                .setAppKey(config.getBundleId())
                .setRoomId(roomId)
                .build().toByteArray();
        // Debug-only dump of the raw protobuf bytes; the try is needed because String(byte[],
        // String) declares UnsupportedEncodingException, and any failure here only skips logging.
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[FetchGuildActivity] room_id：" + roomId);
                GuildLog.logDebug("[FetchGuildActivity] requestContet => " + new String(rBody, "utf-8"));
            } catch (Exception e) {
            }
        }

        // The activity and treasure calls use buildUrl, while the guild, player and search calls
        // use buildFullUrl with their own ApiPath values.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[FetchGuildActivity] url=> " + url);
        }

        // A new random nid is made per request and goes both into the signature and into the
        // headers, so two identical bodies still get different signatures.
        String nid = CryptoUtils.randomUuid();
        // The compression decision is made on the uncompressed encoded bytes, and the same flag is
        // later passed to buildHeaders so the header matches what was actually done to the body.
        boolean needGzip = GzipUtils.shouldCompress(rBody);

        // When compression is chosen, rBody is replaced by the gzipped bytes, so every later step
        // works on the compressed form.
        if (needGzip) {
            try {
                rBody = GzipUtils.compress(rBody);
            } catch (IOException e) {
                e.printStackTrace();
                rBody = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[FetchGuildActivity] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[FetchGuildActivity] not hasGzip ");
            }
        }

        // Order matters: compress, then transform with the bundle id, then sign; the sign is
        // computed over exactly the array passed to post, so any step placed after this line would
        // make the sign describe bytes other than those sent.
        byte[] xor = CryptoUtils.xorBytes(rBody, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);

        if (DLog.isDebug()) {
            DLog.d("[FetchGuildActivity] bid:" + config.getBundleId() +
                    " nid:" + nid +
                    " xor:" + xor +
                    " sign:" + sign +
                    " 是否压缩:" + needGzip);
        }

        // Headers carry the bundle id, the nid, the sign and the gzip flag, the four values the
        // body was prepared with.
        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sign, needGzip);

        // The body posted is the transformed array xor, not rBody; the API version comes from
        // GuildUrls, and replies come back on the XCallback below.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            // Transport-level failure: the error code and message from HttpUtils are forwarded
            // unchanged; with a null callBack the result is dropped after logging.
            @Override
            public void onFailure(Response response, int errorCode, String errorMessage) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[FetchGuildActivity] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMessage);
                }
                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The reply is run through the same xorBytes call and key as the request
                    // before parsing; this handler has no gunzip step, so it parses whatever that
                    // transform yields.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    ActivityGuild.FetchGuildActivityResp resp = ActivityGuild.FetchGuildActivityResp.parseFrom(responseContent);

                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[FetchGuildActivity] responseContent => " + new String(responseContent, "utf-8"));
                            GuildLog.logDebug("[FetchGuildActivity] list:" + resp.getListList());
                        } catch (Exception e) {
                        }
                    }
                    if (callBack != null) {
                        // Delivers the repeated list field as parsed; a reply with no entries
                        // gives an empty list rather than an error.
                        callBack.onSuccess(resp.getListList());
                    }
                } catch (Exception e) {
                    // Reached on a parse failure and also when callBack.onSuccess itself throws,
                    // since that call sits inside the try; both are reported as code 204 with the
                    // exception's localized message.
                    GuildLog.logError(e);
                    if (callBack != null) {
                        callBack.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Same pipeline as fetchActivityList, but the request carries an activity id, targets
     * A_TREASURE_RULE, and delivers the rule list from GetTreasureRuleResp.
     */
    @Override
    public void fetchTreasureRule(String activityId, final GetTreasureRuleCallBack callBack) {
        // Only app key and activity id are set; no platform, matching the activity request.
        byte[] rBody = ActivityGuild.GetTreasureRuleReq
                .newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[SAGetCurrentTreasureRule] activity_id：" + activityId);
                GuildLog.logDebug("[SAGetCurrentTreasureRule] requestContet => " + new String(rBody, "utf-8"));
            } catch (Exception e) {
            }
        }

        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_TREASURE_RULE);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAGetCurrentTreasureRule] url=> " + url);
        }
        String nid = CryptoUtils.randomUuid();
        boolean needGzip = GzipUtils.shouldCompress(rBody);

        if (needGzip) {
            try {
                rBody = GzipUtils.compress(rBody);
            } catch (IOException e) {
                e.printStackTrace();
                rBody = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SAGetCurrentTreasureRule] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SAGetCurrentTreasureRule] not hasGzip ");
            }
        }

        // Same compress, transform, sign order as above; the sign covers the transformed bytes
        // that are posted.
        byte[] xor = CryptoUtils.xorBytes(rBody, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);

        if (DLog.isDebug()) {
            DLog.d("[SAGetCurrentTreasureRule] bid:" + config.getBundleId() +
                    " nid:" + nid +
                    " xor:" + xor +
                    " sign:" + sign +
                    " 是否压缩:" + needGzip);
        }

        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sign, needGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMessage) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SAGetCurrentTreasureRule] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMessage);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }

            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Decoded with the bundle id key, then parsed as GetTreasureRuleResp; a
                    // mismatched or truncated body surfaces as a parse exception caught below.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    ActivityGuild.GetTreasureRuleResp resp = ActivityGuild.GetTreasureRuleResp.parseFrom(responseContent);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SAGetCurrentTreasureRule] responseContent => " + new String(responseContent, "utf-8"));
                            GuildLog.logDebug("[SAGetCurrentTreasureRule] RuleList:" + resp.getListList());
                        } catch (Exception e) {
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess(resp.getListList());
                    }
                } catch (Exception e) {
                    // Parse failures and exceptions from onSuccess end here as code 204, the same
                    // code used by every response handler in this class.
                    GuildLog.logError(e);
                    if (callBack != null) {
                        callBack.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches one guild by id; the reply body is parsed directly as Guild.GuildInfo and passed to
     * callBack.
     */
    @Override
    public void fetchGuild(String guildId, final GuildCallBack callBack) {
        // Guild-side requests add the platform from GuildUrls; reqBody stays final and untouched,
        // while rBody below holds whatever is actually transformed.
        final byte[] reqBody = GuildGa.GuildGetInfoRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getPlatform())
                .setGuildId(guildId)
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getGuildInfo] requestContet => " + new String(reqBody, "utf-8"));
            } catch (Exception e) {
            }
        }
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.GET_GUILD_INFO);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getGuildInfo] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean needGzip = GzipUtils.shouldCompress(reqBody);
        // rBody starts as the same array as reqBody, so when no compression is chosen the
        // uncompressed bytes go straight to the transform.
        byte[] rBody = reqBody;
        if (needGzip) {
            try {
                rBody = GzipUtils.compress(reqBody);
            } catch (IOException e) {
                e.printStackTrace();
                rBody = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getGuildInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getGuildInfo] not hasGzip ");
            }
        }
        // For example, when shouldCompress is false, xor is derived from reqBody itself; when
        // true, from the gzipped copy, and needGzip tells buildHeaders which case applied.
        byte[] xor = CryptoUtils.xorBytes(rBody, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);

        if (DLog.isDebug()) {
            DLog.d("[getGuildInfo] 获取公会信息 bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + needGzip);
        }

        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sign, needGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMessage) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMessage);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {

                    // The decoded bytes are logged before parsing, so a body that fails to parse
                    // is still visible in debug output.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getGuildInfo] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // The whole reply is one GuildInfo message with no wrapper, unlike the member
                    // and search replies.
                    Guild.GuildInfo guildInfo = Guild.GuildInfo
                            .parseFrom(responseContent);

                    if (callBack != null) {
                        callBack.onSuccess(guildInfo);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callBack != null) {
                        callBack.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches one player by user id; the decoded reply is parsed directly as Guild.Player and
     * passed to callBack.
     */
    @Override
    public void fetchPlayerInfo(String userId,
                                        final PlayerInfoCallBack callBack) {

        // Carries app key, platform and user id; the same bytes feed the compression check and,
        // when uncompressed, the transform.
        final byte[] reqBody = GuildGa.GuildGetUserInfoRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getPlatform())
                .setUserId(userId)
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getUserInfo] requestContet => " + new String(reqBody, "utf-8"));
            } catch (Exception e) {
            }
        }
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.GET_USER_INFO);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getUserInfo] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean needGzip = GzipUtils.shouldCompress(reqBody);
        byte[] rBody = reqBody;
        if (needGzip) {
            try {
                rBody = GzipUtils.compress(reqBody);
            } catch (IOException e) {
                e.printStackTrace();
                rBody = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getUserInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getUserInfo] not hasGzip ");
            }
        }

        // Transform and sign follow compression so the sign matches the posted bytes.
        byte[] xor = CryptoUtils.xorBytes(rBody, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);

        if (DLog.isDebug()) {
            DLog.d("[getUserInfo] 获取玩家信息 bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + needGzip);
        }

        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sign, needGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMessage) {

                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getUserInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMessage);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getUserInfo] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // Unlike fetchPlayers, no role filtering or conversion happens here; the reply
                    // is already a Guild.Player.
                    Guild.Player player = Guild.Player
                            .parseFrom(responseContent);

                    if (callBack != null) {
                        callBack.onSuccess(player);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callBack != null) {
                        callBack.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches a guild's members, drops those whose role is the no-guild value, converts the rest
     * to Guild.Player and passes that list to callBack.
     */
    @Override
    public void fetchPlayers(String guildId,
                                     final PlayerListCallBack callBack) {

        // Request carries app key, platform and guild id, and is sent to GET_GUILD_USERS.
        final byte[] reqBody = GuildGa.GuildGetMembersRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getPlatform())
                .setGuildId(guildId)
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getGuildMembers] requestContet => " + new String(reqBody, "utf-8"));
            } catch (Exception e) {
            }
        }
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.GET_GUILD_USERS);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getGuildMembers] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean needGzip = GzipUtils.shouldCompress(reqBody);
        byte[] rBody = reqBody;
        if (needGzip) {
            try {
                rBody = GzipUtils.compress(reqBody);
            } catch (IOException e) {
                e.printStackTrace();
                rBody = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getGuildMembers] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getGuildMembers] not hasGzip ");
            }
        }

        // Same order as the other methods: the transform runs after optional compression and
        // before signing.
        byte[] xor = CryptoUtils.xorBytes(rBody, config.getBundleId());

        String sign = CryptoUtils.md5Sign(xor, nid);

        if (DLog.isDebug()) {
            DLog.d("[getGuildMembers]  bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + needGzip);
        }

        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sign, needGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMessage) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getGuildMembers] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMessage);
                }
                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onResponse(final Response response) {
                try {
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getGuildMembers] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // The reply is wrapped in GuildGetMembersResponse, whose member list holds
                    // GuildGa.Player entries rather than Guild.Player.
                    GuildGa.GuildGetMembersResponse getGuildMembersResponse =
                            GuildGa.GuildGetMembersResponse
                                    .parseFrom(responseContent);
                    List<GuildGa.Player> members = getGuildMembersResponse.getMemberList();
                    // A new list is built instead of passing the parsed one, because the element
                    // type differs and some members are filtered out.
                    List<Guild.Player> list = new ArrayList<Guild.Player>();
                    // If members is null the list stays empty and onSuccess still receives it, so
                    // callers see an empty list rather than an error.
                    if (members != null) {
                        Guild.Player gamePlayer;
                        // For a reply with three members where one has the role equal to
                        // GuildRole.NO_GUILD.getRole(), the loop adds two converted players, kept
                        // in reply order.
                        for (GuildGa.Player member : members) {
                            // Members without a guild role are left out
                            if (member.getRole() != GuildRole.NO_GUILD.getRole()) {
                                // ProtoConverter.toPlayer maps the service-side player into
                                // Guild.Player, the same type fetchPlayerInfo delivers.
                                gamePlayer = ProtoConverter.toPlayer(member);
                                list.add(gamePlayer);
                            }
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess(list);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callBack != null) {
                        // Uses getMessage rather than getLocalizedMessage, but the same code 204
                        // as the other handlers.
                        callBack.onError(204, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Searches guilds by keyword for a user, with index and size forwarded as the request's index
     * and number fields; no range checks are made here, so values are sent as given.
     */
    @Override
    public void searchGuilds(String userId, String keyword, int index, int size, final GuildListCallBack callBack) {
        // The request message is kept as req and serialized once below into reqBody.
        GuildGa.GuildSearchGuildRequest req = GuildGa.GuildSearchGuildRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getPlatform())
                .setUserId(userId)
                .setKeyword(keyword)
                .setIndex(index)
                .setNumber(size)
                .build();
        GuildLog.logDebug("[2.0通过关键字搜索] keyword => " + keyword);


        final byte[] reqBody = req.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[searchGuilds] requestContet => " + new String(reqBody, "utf-8"));
            } catch (Exception e) {
            }
        }
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SEARCH_GUILDS);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[searchGuilds] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        boolean needGzip = GzipUtils.shouldCompress(reqBody);
        byte[] rBody = reqBody;
        if (needGzip) {
            try {
                rBody = GzipUtils.compress(reqBody);
            } catch (IOException e) {
                e.printStackTrace();
                rBody = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[searchGuilds] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[searchGuilds] not hasGzip ");
            }
        }
        // Transform and sign follow the same order as every other method in this class.
        byte[] xor = CryptoUtils.xorBytes(rBody, config.getBundleId());
        String sign = CryptoUtils.md5Sign(xor, nid);

        if (DLog.isDebug()) {
            DLog.d("[searchGuilds] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + needGzip);
        }

        Map<String, String> header = buildHeaders(config.getBundleId(), nid, sign, needGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMessage) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[searchGuilds] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMessage);
                }
                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }

            }

            @Override
            public void onResponse(Response response) {
                // Assigned once after conversion finishes, so callBack sees the list only when
                // every entry converted without throwing.
                final List<Guild.GuildInfo> guildList;
                try {
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, config.getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[searchGuilds] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // The reply is wrapped in GuildSearchGuildResponse, whose guild entries are
                    // service-side GuildInfo messages.
                    GuildGa.GuildSearchGuildResponse resp = GuildGa.GuildSearchGuildResponse.parseFrom(responseContent);
                    List<Guild.GuildInfo> list = new ArrayList<>();
                    Guild.GuildInfo guildInfo;
                    // Each entry is converted with ProtoConverter.toGuildInfo in reply order with
                    // no filtering; zero matches gives an empty list passed to onSuccess.
                    for (GuildGa.GuildInfo g : resp.getGuildList()) {
                        guildInfo = ProtoConverter.toGuildInfo(g);
                        list.add(guildInfo);
                    }
                    guildList = list;
                    if (callBack != null) {
                        callBack.onSuccess(guildList);
                    }
                } catch (Exception e) {
                    // A parse or conversion failure, or an exception from onSuccess, is reported
                    // as code 204 with the localized message.
                    GuildLog.logError(e);
                    if (callBack != null) {
                        callBack.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

}
