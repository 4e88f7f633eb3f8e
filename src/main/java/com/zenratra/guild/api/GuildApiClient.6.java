/*
 * Sends guild and activity requests to a remote service, and every method runs the same pipeline.
 * It builds a protobuf message tagged with the bundle id from config, serializes it, gzips it when
 * GzipUtils says so, runs it through xorBytes keyed by the bundle id, signs the result with a
 * fresh nonce and POSTs it with headers from buildHeaders. Replies arrive on an anonymous
 * XCallback: the two fetch methods decode the body with the same xorBytes call and map it into
 * beans, while the four write methods decode only for debug logging and report bare success. The
 * config field must be set before any call, because every step reads the bundle id from it; a null
 * callback is allowed everywhere.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.SeasonFlagInfo;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.FetchTeamListActivityCallBack;
import com.zenratra.guild.callback.GetSeasonFlagCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.model.GuildRole;
import com.zenratra.guild.model.TeamInfo;
import com.zenratra.guild.p.ActivityGuild;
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
import java.util.UUID;

/**
 * 网络请求客户端。
 */
public class GuildApiClient implements GuildApi {

    public static GuildApiClient instance;

    /**
     * Read on every request and again on every reply through getConfig; if it is null, each public
     * method throws at its first getBundleId call, before anything is sent.
     */
    public YFGuildConfig config;

    /**
     * Static accessor the anonymous XCallback classes call with GuildApiClient.this; it reads
     * config when the reply arrives, not when the request was sent, so the reply is decoded with
     * whatever config is current then.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }

    /** 获取活动队伍列表 */
    @Override
    public void fetchTeamActivity(String activityId, String roomId, final FetchTeamListActivityCallBack callback) {
        // Request for the teams of one activity room; the app key is the bundle id, the same value
        // later used as the xorBytes key and passed to buildHeaders.
        ActivityGuild.FetchTeamListActivityReq fetchTeamListActReq = ActivityGuild.FetchTeamListActivityReq.newBuilder()
                .setAppKey(this.config.getBundleId())
                .setActivityId(activityId)
                .setRoomId(roomId)
                .build();

        // Serialized before compression and encoding, so the debug log below shows the plain
        // protobuf bytes rather than what goes on the wire.
        byte[] requestContent = fetchTeamListActReq.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[FetchTeamListActivity] activity_id：" + activityId + "room_id:" + roomId);
                GuildLog.logDebug("[FetchTeamListActivity] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception ignored) {
            }
        }

        // The two activity fetches build their address with buildUrl, while the four guild write
        // calls further down use buildFullUrl.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_T_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[FetchTeamListActivity] url=> " + url);
        }

        // One nonce per call, fed both to md5Sign and to buildHeaders, so the signature and the
        // header it travels with carry the same value.
        String nonce = CryptoUtils.randomUuid();

        // The decision is made on the serialized bytes, and the same flag is passed to
        // buildHeaders below, so the header says whether the body was compressed.
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[FetchTeamListActivity] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[FetchTeamListActivity] not hasGzip ");
            }
        }

        // 加密
        byte[] xorBytes = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // 签名
        String sign = CryptoUtils.md5Sign(xorBytes, nonce);

        if (DLog.isDebug()) {
            DLog.d("[FetchTeamListActivity] bid:" + this.config.getBundleId() + " nid:" + nonce + " xor:" + xorBytes + " sign:" + sign + " 是否压缩:" + isGzip);
        }

        // Built only after signing, because it needs the nonce, the signature and the gzip flag
        // together.
        Map<String, String> header = buildHeaders(this.config.getBundleId(), nonce, sign, isGzip);

        // The body posted is xorBytes, the exact array that md5Sign saw, so the signature covers
        // the bytes actually sent.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xorBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[FetchTeamListActivity] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                // Transport failures pass the error code and message through unchanged; onSuccess
                // is not called on this path.
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The reply is run through the same xorBytes call, with the bundle id as key,
                    // before protobuf parsing; parsing the raw body would fail or yield garbage.
                    byte[] respBuf = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.FetchTeamListActivityResp resp = ActivityGuild.FetchTeamListActivityResp.parseFrom(respBuf);
                    // Maps each Team to one TeamInfo that carries only its team player list,
                    // keeping server order; two teams give a list of two, and zero teams give an
                    // empty list, not null, to onSuccess.
                    List<ActivityGuild.FetchTeamListActivityResp.Team> list = resp.getListList();
                    List<TeamInfo> teamInfoList = new ArrayList<>();
                    for (ActivityGuild.FetchTeamListActivityResp.Team teamPlayerListList : list) {
                        TeamInfo teamInfo = new TeamInfo();
                        teamInfo.setActivities(teamPlayerListList.getTeamPlayerListList());
                        teamInfoList.add(teamInfo);

                        if (GuildLog.isDebugEnabled()) {
                            try {
                                GuildLog.logDebug("[foreach] teamInfo:" + teamInfo.toString());
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Logged after mapping, and only when debug logging is on, so the log costs
                    // nothing in normal runs.
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[FetchTeamListActivity] responseContent => " + new String(respBuf, "utf-8"));
                        } catch (Exception ignored) {
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(teamInfoList);
                    }
                } catch (Exception e) {
                    // Any exception while decoding, parsing or mapping is logged and reported as
                    // onError with code 204 and the exception's localized message.
                    GuildLog.logError(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /** 获取赛季信息 */
    @Override
    public void fetchSeasonFlag(String activityId, String userId, final GetSeasonFlagCallBack callback) {
        // Same pipeline as fetchTeamActivity, but it asks for one user's season flag within an
        // activity.
        ActivityGuild.GetSeasonFlagReq getSeasonGuildFlagReq = ActivityGuild.GetSeasonFlagReq.newBuilder()
                .setAppKey(this.config.getBundleId())
                .setActivityId(activityId)
                .setUserId(userId)
                .build();

        byte[] requestContent = getSeasonGuildFlagReq.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[SAGetSeasonFlag] activity_id：" + activityId + "user_id:" + userId);
                GuildLog.logDebug("[SAGetSeasonFlag] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception ignored) {
            }
        }

        // Uses buildUrl like the other activity fetch; the path constant alone selects the
        // endpoint.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.A_S_FLAG);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAGetSeasonFlag] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();

        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SAGetSeasonFlag] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SAGetSeasonFlag] not hasGzip ");
            }
        }

        // 加密
        byte[] xorBytes = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // 签名
        String sign = CryptoUtils.md5Sign(xorBytes, nonce);

        if (DLog.isDebug()) {
            DLog.d("[SAGetSeasonFlag] bid:" + this.config.getBundleId() + " nid:" + nonce + " xor:" + xorBytes + " sign:" + sign + " 是否压缩:" + isGzip);
        }

        Map<String, String> header = buildHeaders(this.config.getBundleId(), nonce, sign, isGzip);

        // Identical transport settings to the other five calls; only the url, headers and body
        // differ.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xorBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SAGetSeasonFlag] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Decoded with the bundle id exactly as in fetchTeamActivity, so the two fetch
                    // replies share one encoding.
                    byte[] respBuf = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.GetSeasonFlagResp resp = ActivityGuild.GetSeasonFlagResp.parseFrom(respBuf);
                    // Copies only the flag, end time and start time from the reply; the bean holds
                    // nothing else from it.
                    SeasonFlagInfo flagInfo = new SeasonFlagInfo();
                    flagInfo.setFlag(resp.getFlag());
                    flagInfo.setEnd_time(resp.getEndTime());
                    flagInfo.setStart_time(resp.getStartTime());

                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SAGetSeasonFlag] responseContent => " + new String(respBuf, "utf-8"));
                            GuildLog.logDebug("[SAGetSeasonFlag] seasonGuildInfo:" + flagInfo.toString());
                        } catch (Exception ignored) {
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(flagInfo);
                    }
                } catch (Exception e) {
                    // Parse or mapping failures take the same onError(204, message) route as in
                    // the team fetch.
                    GuildLog.logError(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * 无权限更新公会信息
     *
     * @param userId        操作人
     * @param guildId       公会 id
     * @param extendedInfo  扩展数据
     * @param recommendIndex 公会推荐等级
     */
    @Override
    public void sendOutlineMsg(String userId, String guildId, String extendedInfo, int recommendIndex, final CommonCallBack callback) {
        // Sends a guild update that needs no admin role; all four inputs are logged before the
        // request is built.
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[ordinaryUpdateGuildInfo] 无权限更新公会信息userId： " + userId + " guildId:" + guildId + " recommend_index:" + recommendIndex + "extendInfo:" + extendedInfo);
        }

        GuildGa.GuildOrdinaryModifyRequest.Builder builder;
        // Only a positive index is written; for example 3 sets the field to 3, while 0 or -1
        // leaves it unset in the message.
        if (recommendIndex > 0) { // 设置推荐等级
            builder = GuildGa.GuildOrdinaryModifyRequest.newBuilder()
                    .setAppKey(this.config.getBundleId())
                    .setPlatform(GuildUrls.getConfiguredCode())
                    .setUserId(userId)
                    .setGuildId(guildId)
                    .setExtendedInfo(extendedInfo)
                    .setRecommendIndex(recommendIndex);
        } else {
            // Same fields as the branch above except the recommend index, which stays unset.
            builder = GuildGa.GuildOrdinaryModifyRequest.newBuilder()
                    .setAppKey(this.config.getBundleId())
                    .setPlatform(GuildUrls.getConfiguredCode())
                    .setUserId(userId)
                    .setGuildId(guildId)
                    .setExtendedInfo(extendedInfo);
        }

        // Both branches end here, so the pipeline below is shared whichever fields were set.
        GuildGa.GuildOrdinaryModifyRequest guildModifyRequest = builder.build();

        byte[] requestContent = guildModifyRequest.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[ordinaryUpdateGuildInfo] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception ignored) {
            }
        }

        // Guild write calls use buildFullUrl rather than buildUrl.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.O_MODIFY_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[ordinaryUpdateGuildInfo] url=> " + url);
        }

        // Fresh per call, so two identical updates still carry different nonces and signatures.
        String nonce = CryptoUtils.randomUuid();

        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[ordinaryUpdateGuildInfo] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[ordinaryUpdateGuildInfo] not hasGzip ");
            }
        }

        // 加密
        byte[] xorBytes = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // 签名
        String sign = CryptoUtils.md5Sign(xorBytes, nonce);
        if (DLog.isDebug()) {
            DLog.d("[ordinaryUpdateGuildInfo] 无权限更新公会信息 bid:" + this.config.getBundleId() + " nid:" + nonce + " xor:" + xorBytes + " sign:" + sign + " 是否压缩:" + isGzip);
        }
        Map<String, String> header = buildHeaders(this.config.getBundleId(), nonce, sign, isGzip);
        // Same post as the fetch methods; here the reply body is not needed to decide success.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xorBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[modifyGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // The reply is decoded only inside this debug check, purely to log it; its
                // contents never change the outcome.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] respBuf = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[modifyGuildInfo] responseContent => " + new String(respBuf, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }

                // Any response delivered to onResponse counts as success, and onSuccess gets no
                // arguments.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 发送离线消息
     * from 发送人 ——> to 接收人
     */
    @Override
    public void sendSystemMsg(String fromId, String toId, String guildId, int type, String content, final CommonCallBack callback) {
        // Mid is a fresh java.util.UUID for each message, separate from the request nonce from
        // CryptoUtils.randomUuid, so the message id and the signing nonce never coincide by
        // construction.
        OfflineMessageGa.Message message = OfflineMessageGa.Message.newBuilder()
                .setAppKey(this.config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setMid(UUID.randomUUID().toString())
                .setFid(fromId)
                .setTid(toId)
                .setGuildId(guildId)
                .setType(type)
                .setContent(content)
                .build();

        if (GuildLog.isDebugEnabled()) {
            GuildLog.logError("[sendOfflineMsg] Message AppKey：" + this.config.getBundleId() + " messageid:" + message.getMid() + " content:" + content + " fid:" + fromId + " tid:" + toId
                    + " GuildId：" + guildId + " setType:" + type);
        }

        byte[] requestContent = message.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[sendOfflineMsg] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception ignored) {
            }
        }
        // Uses buildFullUrl like the other guild write calls.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SEND_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[sendOfflineMsg] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();

        // Same compression choice as every other call; the flag travels in the headers built
        // below.
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[sendOfflineMsg] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[sendOfflineMsg] not hasGzip ");
            }
        }

        // 加密
        byte[] xorBytes = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // 签名
        String sign = CryptoUtils.md5Sign(xorBytes, nonce);
        if (DLog.isDebug()) {
            DLog.d("[sendOfflineMsg] 发送离线消息 bid:" + this.config.getBundleId() + " nid:" + nonce + " xor:" + xorBytes + " sign:" + sign + " 是否压缩:" +
                    isGzip);
        }
        Map<String, String> header = buildHeaders(this.config.getBundleId(), nonce, sign, isGzip);
        // Posts the signed, encoded message; the callback only reports transport errors or bare
        // success.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xorBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[sendOfflineMsg] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // As in sendOutlineMsg, decoding here serves only the debug log.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] respBuf = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[sendOfflineMsg] responseContent => " + new String(respBuf, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }

                // Success is reported without reading any field of the reply.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** 设置管理员/管理员变回普通成员 */
    @Override
    public void updateGuildSettings(String guildId, String fromId, String toId, GuildRole role, final CommonCallBack callback) {
        // role.getRole() supplies the role value written into the request; a null role throws
        // here, before any network call.
        GuildGa.GuildModifyUserRoleRequest request = GuildGa.GuildModifyUserRoleRequest.newBuilder()
                .setAppKey(this.config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId) // 公会 id
                .setFromId(fromId)
                .setToId(toId)
                .setRole(role.getRole())
                .build();

        byte[] requestContent = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[modifyUserRole] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception ignored) {
            }
        }

        // Uses buildFullUrl with the role-change path.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.MODIFY_USER_ROLE);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[modifyUserRole] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();

        // Same compression step; whether the body is compressed depends only on the serialized
        // request.
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[modifyUserRole] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[modifyUserRole] not hasGzip ");
            }
        }

        // 加密
        byte[] xorBytes = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // 签名
        String sign = CryptoUtils.md5Sign(xorBytes, nonce);
        if (DLog.isDebug()) {
            DLog.d("[modifyUserRole] 设置管理员/管理员变回普通成员 bid:" + this.config.getBundleId() + " nid:" + nonce + " xor:" + xorBytes + " sign:" + sign + " 是否压缩:" +
                    isGzip);
        }
        Map<String, String> header = buildHeaders(this.config.getBundleId(), nonce, sign, isGzip);
        // Same post and callback pattern as the other write calls.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xorBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[modifyUserRole] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // Decoded only for the debug log, with the bundle id read at reply time.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] respBuf = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[modifyUserRole] responseContent => " + new String(respBuf, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }

                // No reply field is checked before success is reported.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** 用户转移接口 */
    @Override
    public void transferGuild(String guildId, String from, String to, final CommonCallBack callback) {
        // Transfer request naming the guild and the from and to user ids; the app key and platform
        // code match the other guild calls.
        GuildGa.GuildTransferRequest request = GuildGa.GuildTransferRequest.newBuilder()
                .setAppKey(this.config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId)
                .setFrom(from)
                .setTo(to)
                .build();

        byte[] requestContent = request.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[transferGuild] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception ignored) {
            }
        }

        // Uses buildFullUrl with the transfer path.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.TRANSFER_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[transferGuild] url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();

        // Same compression and encoding order as every other call: compress, then xorBytes, then
        // sign.
        boolean isGzip = GzipUtils.shouldCompress(requestContent);
        if (isGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[transferGuild] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[transferGuild] not hasGzip ");
            }
        }

        // 加密
        byte[] xorBytes = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        // 签名
        String sign = CryptoUtils.md5Sign(xorBytes, nonce);
        if (DLog.isDebug()) {
            DLog.d("[transferGuild] 用户转移接口 bid:" + this.config.getBundleId() + " nid:" + nonce + " xor:" + xorBytes + " sign:" + sign + " 是否压缩:" + isGzip);
        }
        Map<String, String> header = buildHeaders(this.config.getBundleId(), nonce, sign, isGzip);
        // Same post settings; errors reach onError with the transport's code and message
        // unchanged.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, header, xorBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[transferGuild] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                // Reply decoding happens only when debug logging is on and never affects success.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] respBuf = CryptoUtils.xorBytes(response.responseContent, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug("[transferGuild] responseContent => " + new String(respBuf, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }

                // Completes the transfer call with a bare onSuccess whenever any response arrives.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

}
