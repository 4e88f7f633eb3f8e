/*
 * Sends guild and season-activity requests over HTTP and hands the results to caller callbacks.
 * Each call builds a protobuf message and serializes it. It may gzip the bytes, then transforms
 * them with CryptoUtils.xorBytes keyed by the config bundle id and signs them with a fresh random
 * nonce. It posts them with headers built from the bundle id, nonce, signature and gzip flag.
 * Replies arrive on an anonymous XCallback, which undoes only the xorBytes step and then either
 * parses the body or reports success directly. The config field must be set before any call and is
 * read again as each response arrives.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.callback.SeasonClaimRecordCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.convert.ProtoConverter;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guild.p.Guild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.guildga.p.OfflineMessageGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公会服务 HTTP 客户端。
 *
 * <p>请求体按需 gzip 压缩，再与 bundleId 异或并签名后 POST，结果通过回调返回。
 */
public class GuildApiClient implements GuildApi {

    /**
     * Supplies the bundle id used as the app key in each request body, as the xorBytes key and for
     * the headers. It must be non-null before any request method runs, since each one reads it at
     * once. Response handlers read it again through getConfig, so replacing it while a request is
     * in flight changes the key used to decode that response.
     */
    public YFGuildConfig config;

    /**
     * 在公会内搜索玩家。
     *
     * @param guildId 所属公会id
     * @param keyword 搜索关键字
     * @param index 开始idx
     * @param number 数量
     * @param callBack 回调
     */
    @Override
    public void searchPlayers(String guildId, String keyword, int index, int number,
                              final PlayerListCallBack callBack) {
        // Platform comes from GuildUrls.getConfiguredCode. Index and number are passed through
        // unchecked, so any paging limits are left to the receiver.
        byte[] bytes = GuildGa.GuildSearchUserRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId)
                .setKeyword(keyword)
                .setIndex(index)
                .setNumber(number)
                .build().toByteArray();
        // Renders the raw protobuf bytes as UTF-8 only for logging. Binary fields will not read as
        // text, and any decoding exception is swallowed so logging cannot stop the request.
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[searchUsers] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception e) {
                // ignore
            }
        }
        // The guild endpoints here use buildFullUrl, while the season reward endpoints below use
        // buildUrl.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SEARCH_PLAYERS);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[searchUsers] url=> " + url);
        }
        // A fresh random nonce per request. It feeds both the signature and the headers, so two
        // identical bodies still carry different signatures.
        final String nid = CryptoUtils.randomUuid();
        // GzipUtils.shouldCompress decides from the serialized bytes. The same flag goes into the
        // headers so the receiver knows whether to decompress after undoing the XOR.
        boolean canGzip = GzipUtils.shouldCompress(bytes);
        if (canGzip) {
            try {
                bytes = GzipUtils.compress(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
            }
            // DLog.isDebug is a separate switch from GuildLog.isDebugEnabled, so these lines and
            // the request-detail log below can appear without the other debug output.
            if (DLog.isDebug()) {
                DLog.d("[searchUsers] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[searchUsers] not hasGzip ");
            }
        }
        // Runs after compression, so when canGzip is true the XOR covers the gzip stream rather
        // than the protobuf bytes.
        bytes = CryptoUtils.xorBytes(bytes, config.getBundleId());
        // The signature is computed together with the nonce over the bytes exactly as they will be
        // sent, after gzip and XOR.
        String sign = CryptoUtils.md5Sign(bytes, nid);
        if (DLog.isDebug()) {
            DLog.d("[searchUsers] 搜索玩家 bid:" + config.getBundleId() + " nid:" + nid + " xor:" + bytes + " sign:" + sign + " 是否压缩:" + canGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, canGzip);
        // The outcome reaches callBack only through this XCallback. Transport failures arrive in
        // onFailure and readable responses in onResponse.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                // Transport failures are logged only when debug is enabled, then forwarded with
                // the HTTP layer's own code and message.
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[searchUsers] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }

                // A null callBack is allowed in every handler, and the result is then dropped.
                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Only the XOR step is reversed on the response; nothing is decompressed
                    // before parsing. The key is read from config at this moment through
                    // getConfig.
                    byte[] bytes = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[searchUsers] responseContent => " + new String(bytes, "utf-8"));
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    // A parse failure, like any other exception in this block, is reported through
                    // onError with the fixed code 204 and the exception's localized message.
                    GuildGa.GuildSearchUserResponse response1 = GuildGa.GuildSearchUserResponse.parseFrom(bytes);
                    List<GuildGa.Player> userList = response1.getUserList();
                    List<Guild.Player> playerList = new ArrayList<>();
                    // Each wire player is mapped with ProtoConverter.toPlayer in the order
                    // received. An empty user list yields an empty list passed to onSuccess, not
                    // an error.
                    for (GuildGa.Player player : userList) {
                        playerList.add(ProtoConverter.toPlayer(player));
                    }
                    if (callBack != null) {
                        callBack.onSuccess(playerList);
                    }
                } catch (Exception e) {
                    // The exception is logged whether or not debug is enabled, unlike the failure
                    // log in onFailure.
                    GuildLog.logError(e);
                    if (callBack != null) {
                        callBack.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * 更新公会玩家信息。
     *
     * @param guildId      所属公会id，为 null 时按空串提交
     * @param userId       用户id
     * @param level        用户等级
     * @param score        分值，大于 0 时才提交
     * @param extendedInfo 扩展信息
     * @param name         用户名称
     * @param icon         用户头像
     * @param activeIndex  活跃信息索引，大于 0 时才提交
     * @param callBack     回调
     */
    @Override
    public void submitMemberRecord(String guildId, String userId, int level, long score, String extendedInfo, String name, String icon, int activeIndex, final CommonCallBack callBack) {
        // Protobuf setters throw NullPointerException on null, so a missing guild id is sent as an
        // empty string. userId, name, icon and extendedInfo get no such substitution and must be
        // non-null.
        if (guildId == null) {
            guildId = "";
        }
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[当前更新公会用户信息:] guildId: " + guildId + " userId" + userId + " level" + level + " score" + score + " extended_info" + extendedInfo + " name" + name + " icon" + icon + " activeIndex" + activeIndex);
        }
        GuildGa.GuildModifyUserRequest.Builder request = GuildGa.GuildModifyUserRequest.newBuilder();
        request.setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setUserId(userId)
                .setGuildId(guildId)
                .setLevel(level)
                .setName(name)
                .setIcon(icon)
                .setExtendedInfo(extendedInfo);
        // A score of 0 or below is never set, so zero cannot be written through this call. For
        // example, score = 0 leaves the field unset in the request, while score = 15 sends 15.
        // activeIndex follows the same rule below.
        if (score > 0) {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug("[当前更新公会用户分值信息] score: " + score);
            }
            request = request.setScore(score);
        }
        if (activeIndex > 0) {
            request = request.setActiveIndex(activeIndex);
        }
        byte[] bytes = request.build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[updatePlayerInfo] requestContet => " + new String(bytes, "utf-8") +  " level:" + level);
            } catch (Exception e) {
                // ignore
            }
        }
        // From here on the request follows the same nonce, optional gzip, XOR, sign, headers and
        // post sequence as searchPlayers.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.MODIFY_USER);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[updatePlayerInfo] url=> " + url);
        }
        final String nid = CryptoUtils.randomUuid();
        boolean canGzip = GzipUtils.shouldCompress(bytes);
        if (canGzip) {
            try {
                bytes = GzipUtils.compress(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[updatePlayerInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[updatePlayerInfo] not hasGzip ");
            }
        }
        bytes = CryptoUtils.xorBytes(bytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bytes, nid);
        if (DLog.isDebug()) {
            DLog.d("[updatePlayerInfo] 更新玩家信息 bid:" + config.getBundleId() + " nid:" + nid + " xor:" + bytes + " sign:" + sign + " 是否压缩:" + canGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, canGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[updatePlayerInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // The body is XOR-decoded here only for debug logging. Any response that reaches
                // onResponse is reported as success without the body being parsed.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] bytes = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[updatePlayerInfo] responseContent => " + new String(bytes, "utf-8"));
                    } catch (Exception e) {
                        // ignore
                    }
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        });


    }

    /**
     * 处理离线消息。
     *
     * @param messageId 消息id
     * @param userId    用户id
     * @param action    处理动作
     * @param callBack  回调
     */
    @Override
    public void updateMemberRole(String messageId, String userId, int action, final CommonCallBack callBack) {
        // Builds an offline-message handling request from the message id, user id and action code,
        // passing the action value through as given.
        byte[] bytes = OfflineMessageGa.MessageHandleRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setUserId(userId)
                .setMessageId(messageId)
                .setAction(action)
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[handleOfflineMsg] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception e) {
                // ignore
            }
        }
        // Posts to the HANDLE_OUTLINE_MSG path through the same gzip, XOR and sign sequence as the
        // guild calls.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.HANDLE_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[handleOfflineMsg] url=> " + url);
        }
        final String nid = CryptoUtils.randomUuid();
        boolean canGzip = GzipUtils.shouldCompress(bytes);
        if (canGzip) {
            try {
                bytes = GzipUtils.compress(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[handleOfflineMsg] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[handleOfflineMsg] not hasGzip ");
            }
        }
        bytes = CryptoUtils.xorBytes(bytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bytes, nid);
        if (DLog.isDebug()) {
            DLog.d("[handleOfflineMsg] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + bytes + " sign:" + sign + " 是否压缩:" + canGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, canGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[handleOfflineMsg] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // As in submitMemberRecord, the body is decoded only when debug logging is on, and
                // any response counts as success.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] bytes = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[handleOfflineMsg] responseContent => " + new String(bytes, "utf-8"));
                    } catch (Exception e) {
                        // ignore
                    }
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        });
    }

    /**
     * 拉取赛季已领取的奖励列表。
     *
     * @param activityId 赛季活动id
     * @param userId     领取奖励uid
     * @param seasonId   赛季标记
     * @param callBack   回调
     */
    @Override
    public void fetchClaimRecords(String activityId, String userId, int seasonId, final SeasonClaimRecordCallBack callBack) {
        // This request carries no platform field, unlike the guild requests, and seasonId is sent
        // as the season flag.
        byte[] bytes = ActivityGuild.SeasonClaimRecordReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .setUid(userId)
                .setSeasonFlag(seasonId)
                .build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[SASeasonClaimRecord] activity_id：" + activityId + "uid:" + userId + "season_flag:" + seasonId);
                GuildLog.logDebug("[SASeasonClaimRecord] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception e) {
                // ignore
            }
        }
        // The season reward endpoints use buildUrl rather than buildFullUrl.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_S_REWARD_LIST);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SASeasonClaimRecord] url=> " + url);
        }
        final String nid = CryptoUtils.randomUuid();
        boolean canGzip = GzipUtils.shouldCompress(bytes);
        if (canGzip) {
            try {
                bytes = GzipUtils.compress(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SASeasonClaimRecord] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SASeasonClaimRecord] not hasGzip ");
            }
        }
        bytes = CryptoUtils.xorBytes(bytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bytes, nid);
        if (DLog.isDebug()) {
            DLog.d("[SASeasonClaimRecord] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + bytes + " sign:" + sign + " 是否压缩:" + canGzip);
        }
        // Headers and body are produced exactly as in the guild calls, so the receiver handles
        // this request with the same bundle id key and signature.
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, canGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SASeasonClaimRecord] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] bytes = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    // Parsing happens before the debug dump, so a body that fails to parse is
                    // never logged in decoded form and goes straight to onError with code 204.
                    ActivityGuild.SeasonClaimRecordResp response1 = ActivityGuild.SeasonClaimRecordResp.parseFrom(bytes);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SASeasonClaimRecord] responseContent => " + new String(bytes, "utf-8"));
                            GuildLog.logDebug("[SASeasonClaimRecord] " + "list:" + response1.getRewardIdListList());
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    if (callBack != null) {
                        // Passes the reward id list from the response directly to the caller. An
                        // empty list still counts as success.
                        callBack.onSuccess(response1.getRewardIdListList());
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
     * 领取单个奖励。
     *
     * @param activityId 赛季活动id
     * @param userId     领取奖励uid
     * @param seasonId   赛季标记
     * @param rewardId   奖励id
     * @param callBack   回调
     */
    @Override
    public void updateMemberField(String activityId, String userId, int seasonId, String rewardId, CommonCallBack callBack) {
        // Single-id form: passes rewardId with a null list, so claimSeasonRewards fills only the
        // single reward id field.
        claimSeasonRewards(activityId, userId, seasonId, rewardId, null, callBack);
    }

    /**
     * Shared by the single and batch claim calls. Each non-null reward argument sets the common
     * fields (app key, activity, uid, season flag) plus its own reward field. If both are
     * non-null, both branches run: the common fields are set twice with the same values, and the
     * request carries both the single id and the list. If both are null, nothing is set and an
     * empty message is serialized.
     */
    public final void claimSeasonRewards(String activityId, String userId, int seasonId, final String rewardId, List<String> rewardIds, final CommonCallBack callBack) {
        ActivityGuild.SeasonClaimReq.Builder builder = ActivityGuild.SeasonClaimReq.newBuilder();
        if (rewardId != null) {
            builder = builder.setAppKey(config.getBundleId())
                    .setActivityId(activityId)
                    .setUid(userId)
                    .setSeasonFlag(seasonId)
                    .setRewardId(rewardId);
        }
        if (rewardIds != null) {
            builder = builder.setAppKey(config.getBundleId())
                    .setActivityId(activityId)
                    .setUid(userId)
                    .setSeasonFlag(seasonId)
                    .addAllRewardIdList(rewardIds);

        }
        byte[] bytes = builder.build().toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[SASeasonClaim] activity_id：" + activityId + " uid:" + userId + " season_flag:" + seasonId + "reward_id:" + rewardId + "rewardlist:" + rewardIds);
                GuildLog.logDebug("[SASeasonClaim] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception e) {
                // ignore
            }
        }
        // Claims go to A_S_REWARD_CLAIM through buildUrl, the same URL builder as the claim-record
        // fetch.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_S_REWARD_CLAIM);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SASeasonClaim] url=> " + url);
        }
        final String nid = CryptoUtils.randomUuid();
        boolean canGzip = GzipUtils.shouldCompress(bytes);
        if (canGzip) {
            try {
                bytes = GzipUtils.compress(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SASeasonClaim] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SASeasonClaim] not hasGzip ");
            }
        }
        bytes = CryptoUtils.xorBytes(bytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bytes, nid);
        if (DLog.isDebug()) {
            DLog.d("[SASeasonClaim] bid:" + config.getBundleId() + " nid:" + nid + " xor:" + bytes + " sign:" + sign + " 是否压缩:" + canGzip);
        }
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, canGzip);
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SASeasonClaim] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }

                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // Only the XOR decode and the debug dump run in this block. The body is not
                // parsed, so any response that reaches this handler is reported as success.
                try {
                    byte[] bytes = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SASeasonClaim] responseContent => " + new String(bytes, "utf-8"));
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess();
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
     * 批量领取奖励。
     *
     * @param activityId 赛季活动id
     * @param userId     领取奖励uid
     * @param seasonId   赛季标记
     * @param rewardIds  奖励id列表
     * @param callBack   回调
     */
    @Override
    public void kickMembers(String activityId, String userId, int seasonId, List<String> rewardIds, CommonCallBack callBack) {
        // Batch form: passes null for the single id, so only the reward id list is filled. A null
        // rewardIds would leave both reward fields empty, and the request would be serialized with
        // no fields set.
        claimSeasonRewards(activityId, userId, seasonId, null, rewardIds, callBack);
    }

    /**
     * Static accessor that the anonymous XCallback instances use to read config from this client
     * when the response arrives, not when the request was sent.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }

}
