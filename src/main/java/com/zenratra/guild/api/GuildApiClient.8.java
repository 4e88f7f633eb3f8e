/*
 * Sends five kinds of guild requests over HTTP: offline messages filtered by valid type, offline
 * messages by type and a creation time, players by id, an activity's details, and a guild search.
 * Each method builds a protobuf request stamped with the configured bundle id and serializes it.
 * It gzips the bytes when GzipUtils.shouldCompress says so, runs them through CryptoUtils.xorBytes
 * keyed by the bundle id, signs the result with a fresh random nid, and posts it with headers from
 * buildHeaders. Replies arrive on an XCallback, go through xorBytes with the same key, are parsed
 * and are handed to the caller's callback. The public config field is the only shared state and
 * must be set before any call.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.callback.GPlayerListCallBack;
import com.zenratra.guild.callback.GuildActivityCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.OfflineMsgCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.convert.ProtoConverter;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.guildga.p.OfflineMessageGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Guild 公会 HTTP 网络层 — 基于 protobuf，请求体按需压缩、异或并签名后发送，
 * 结果通过回调返回。
 */
public class GuildApiClient implements com.zenratra.guild.api.GuildApi {

    // 公会配置
    public YFGuildConfig config;

    /**
     * Static accessor that the anonymous XCallback classes use to reach the enclosing instance's
     * config. It is read when the reply arrives, so a config replaced after sending changes the
     * key used on that reply.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }

    /**
     * Asks for offline messages for uid, limited to the given valid types and to limitCount
     * entries. It delivers them through the callback after converting them to
     * OfflineMessage.Message.
     */
    @Override
    public void fetchOfflineMsgs(String uid, int[] msgTypes, int limitCount,
                                 OfflineMsgCallBack callback) {

        // The app key and platform code identify the caller. uid goes into the gid field and
        // limitCount into count unchanged, so zero or negative values reach the server as given.
        final OfflineMessageGa.MessageGetValidRequest.Builder builder = OfflineMessageGa.MessageGetValidRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGid(uid)
                .setCount(limitCount);


        LogUtils.i("[getOfflineValidMsgs] Count => " + limitCount);
        // msgTypes is read through its length, so a null array throws NullPointerException here,
        // before anything is sent. An empty array adds no valid types.
        for (int i = 0; i < msgTypes.length; i++) {
            builder.addValidType(msgTypes[i]);
        }

        // Serialized before compression and xor, so the debug dump below shows the plain protobuf
        // bytes.
        byte[] requestContent = builder.build().toByteArray();

        // proto二进制
        if (GuildLog.isDebugEnabled()) {
            // The charset-name overload of the String constructor declares
            // UnsupportedEncodingException, hence the try. Protobuf bytes are not text, so the
            // logged string is only a rough view, and any failure is dropped.
            try {
                GuildLog.logDebug("[getOfflineValidMsgs] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {

            }
        }

        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.GET_VALID_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getOfflineValidMsgs] url=> " + url);
        }

        // Each request gets a fresh nid. It is mixed into the signature and also passed to
        // buildHeaders, so the header and the sign come from the same value.
        String nid = CryptoUtils.randomUuid();
        String sign = null;
        // Compression is decided per body. The decision is kept in hasGzip and handed to
        // buildHeaders, so the header matches whether the body below was compressed.
        boolean hasGzip = GzipUtils.shouldCompress(requestContent);
        if (hasGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getOfflineValidMsgs] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getOfflineValidMsgs] not hasGzip ");
            }
        }

        // The order matters: xor runs on the already compressed bytes, and the signature in the
        // next step covers the xored bytes, which are exactly what is posted. Moving either step
        // would sign or send different bytes.
        requestContent = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        sign = CryptoUtils.md5Sign(requestContent, nid);

        if (DLog.isDebug()) {
            DLog.d("[getOfflineValidMsgs]  bid:" + config.getBundleId()
                    + " nid:" + nid + " xor:" + requestContent
                    + " sign:" + sign + " 是否压缩:" + hasGzip);
        }

        // The bundle id, nid, sign and compression flag all go to buildHeaders. The body carries
        // only the transformed protobuf.
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        // The call is asynchronous: the method returns right after posting, and the result arrives
        // on one of the two XCallback methods. The api version comes from GuildUrls, and the null
        // and true arguments pass through to HttpUtils.post as they are.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContent, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                // Transport failures forward the code and message from HttpUtils unchanged. The
                // callback may be null, so every use of it is guarded.
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getOfflineValidMsgs] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The reply goes through xorBytes with the bundle id before parsing, so it is
                    // expected in the same transformed form as requests. No gzip check is made on
                    // the reply here.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getOfflineValidMsgs] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {

                        }
                    }
                    // Any parse or conversion failure lands in the catch below and is reported as
                    // error 204, rather than going through onFailure.
                    OfflineMessageGa.MessageListResponse resp = OfflineMessageGa.MessageListResponse.parseFrom(responseContent);
                    List<OfflineMessageGa.Message> messages = resp.getListList();

                    final List<OfflineMessage.Message> retMessages = new ArrayList<>();

                    // Each server message is converted one-to-one, keeping the server's order. An
                    // empty list yields an empty result, which is still passed to onSuccess.
                    for (OfflineMessageGa.Message message : messages) {
                        retMessages.add(ProtoConverter.toOfflineMessage(message));
                    }

                    if (callback != null) {
                        callback.onSuccess(retMessages);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // 204 is the fixed code this class uses for any exception while decoding a
                        // reply, with the exception's localized message as the text.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }

            }
        });
    }

    /**
     * Follows the same pipeline as fetchOfflineMsgs, but builds a MessageGetRequest with targetId
     * in tid and localLastCTime in ctime, and posts it to the GET_OUTLINE_MSG path. The reply type
     * and the conversion are identical.
     */
    @Override
    public void fetchOfflineMsgsSince(String targetId, int[] types,
                                      long localLastCTime, OfflineMsgCallBack callback) {

        final OfflineMessageGa.MessageGetRequest.Builder builder = OfflineMessageGa.MessageGetRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setTid(targetId)
                .setCtime(localLastCTime);
        GuildLog.logDebug("[getOfflineMsgs] getOfflineMsgs targetId=> " + targetId + " localLastCTime:" + localLastCTime + " platform:" + GuildUrls.getConfiguredCode());
        // Each type is logged and added. As above, a null types array throws before the request is
        // built.
        for (int i = 0; i < types.length; i++) {
            GuildLog.logDebug("[getOfflineMsgs] getOfflineMsgs msgTypes=> " + types[i]);
            builder.addType(types[i]);
        }

        byte[] requestContent = builder.build().toByteArray();

        // proto二进制
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[getOfflineMsgs] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {

            }
        }

        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.GET_OUTLINE_MSG);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[getOfflineMsgs] url=> " + url);
        }

        // A new nid is made per call. It feeds md5Sign and the headers, so both must use this same
        // value.
        String nid = CryptoUtils.randomUuid();
        String sign = null;
        boolean hasGzip = GzipUtils.shouldCompress(requestContent);
        if (hasGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[getOfflineMsgs] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[getOfflineMsgs] not hasGzip ");
            }
        }

        // Uses the same xor-then-sign order as fetchOfflineMsgs, so the signature matches the
        // posted bytes.
        requestContent = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        sign = CryptoUtils.md5Sign(requestContent, nid);

        if (DLog.isDebug()) {
            DLog.d("[getOfflineMsgs]  bid:" + config.getBundleId()
                    + " nid:" + nid + " xor:" + requestContent
                    + " sign:" + sign + " 是否压缩:" + hasGzip);
        }

        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContent, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[getOfflineMsgs] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Decoded with the config that getConfig reads at reply time, not with the one
                    // captured when sending.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[getOfflineMsgs] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {

                        }
                    }
                    OfflineMessageGa.MessageListResponse resp = OfflineMessageGa.MessageListResponse.parseFrom(responseContent);
                    List<OfflineMessageGa.Message> messages = resp.getListList();

                    final List<OfflineMessage.Message> retMessages = new ArrayList<>();

                    for (OfflineMessageGa.Message message : messages) {
                        retMessages.add(ProtoConverter.toOfflineMessage(message));
                    }

                    if (callback != null) {
                        callback.onSuccess(retMessages);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // Decode failures map to 204, matching the other methods, so callers can
                        // treat them alike.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }

            }
        });
    }

    /**
     * Looks up players by numeric ids, string uids, or both in one request. It returns the
     * server's GPlayer list as it is, without converting it.
     */
    @Override
    public void fetchPlayersByIds(List<Long> tuids, List<String> uids,
                                 GPlayerListCallBack callback) {
        // Unlike the offline message requests, only the app key is set here, with no platform
        // code.
        GuildGa.ListUserByIdReq.Builder builder = GuildGa.ListUserByIdReq.newBuilder()
                .setAppKey(config.getBundleId());
        // Either list may be null and is then skipped. If both are null or empty, the request goes
        // out with no ids at all.
        if (tuids != null) {
			for (Long id : tuids) {
				builder.addIdList(id);
			}
		}
		if (uids != null) {
			for (String id : uids) {
				builder.addUidList(id);
			}
		}
        GuildGa.ListUserByIdReq req = builder.build();
        byte[] requestContent = req.toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[findUserByUid] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {

            }
        }

        // The endpoint constant here is SEARCH_FRIEND, built with buildFullUrl like the offline
        // message calls.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SEARCH_FRIEND);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[findUserByUid] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        String sign = null;
        boolean hasGzip = GzipUtils.shouldCompress(requestContent);
        if (hasGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[findUserByUid] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[findUserByUid] not hasGzip ");
            }
        }

        // Uses the same compress, xor and sign order as the other requests, so the signature
        // covers the bytes actually posted.
        requestContent = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        sign = CryptoUtils.md5Sign(requestContent, nid);

        if (DLog.isDebug()) {
            DLog.d("[findUserByUid] 搜索玩家 bid:" + config.getBundleId()
                    + " nid:" + nid + " xor:" + requestContent
                    + " sign:" + sign + " 是否压缩:" + hasGzip);
        }

        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContent, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[findUserByUid] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {

                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, getConfig(GuildApiClient.this).getBundleId());

                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[findUserByUid] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // Parsed straight into ListUserByIdResp. Unlike the other list calls there is
                    // no ProtoConverter step, so callers receive GuildGa types directly.
                    GuildGa.ListUserByIdResp resp = GuildGa.ListUserByIdResp.parseFrom(responseContent);
                    List<GuildGa.GPlayer> retList = resp.getListList();
                    if (callback != null) {
                        callback.onSuccess(retList);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // Decode failures are reported as 204, as in the other methods.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }

            }
        });
    }

    /**
     * Sends a JoinGuildActivityReq for activityId, endTime and userId, and reports only the room
     * id from the reply.
     */
    @Override
    public void fetchActivityDetail(String activityId, long endTime,
                                    String userId, GuildActivityCallBack callback) {
        // All four fields come straight from the arguments and the bundle id, with no platform
        // code and no null checks on the strings.
        ActivityGuild.JoinGuildActivityReq req = ActivityGuild.JoinGuildActivityReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .setEndTime(endTime)
                .setUserId(userId)
                .build();

        byte[] requestContent = req.toByteArray();

        // proto二进制
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[JoinGuildActivity] activity_id：" + activityId + " end_time:" + endTime + " user_id:" + userId);
                GuildLog.logDebug("[JoinGuildActivity] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {

            }
        }

        // This call alone uses GuildUrls.buildUrl rather than buildFullUrl, so its address is
        // formed by that other builder.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_JOIN);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[JoinGuildActivity] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        String sign = null;
        boolean hasGzip = GzipUtils.shouldCompress(requestContent);
        if (hasGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[JoinGuildActivity] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[JoinGuildActivity] not hasGzip ");
            }
        }

        // Uses the same xor-then-sign order, keyed by the bundle id, as the other requests.
        requestContent = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        sign = CryptoUtils.md5Sign(requestContent, nid);

        if (DLog.isDebug()) {
            DLog.d("[JoinGuildActivity] bid:" + config.getBundleId()
                    + " nid:" + nid + " xor:" + requestContent
                    + " sign:" + sign + " 是否压缩:" + hasGzip);
        }

        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContent, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[JoinGuildActivity] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {

                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, getConfig(GuildApiClient.this).getBundleId());
                    // Parsing happens before the debug dump here, so the log can include the room
                    // id. A parse failure skips the log and goes to the catch.
                    ActivityGuild.JoinGuildActivityResp resp = ActivityGuild.JoinGuildActivityResp.parseFrom(responseContent);

                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[JoinGuildActivity] responseContent => " + new String(responseContent, "utf-8"));
                            GuildLog.logDebug("[JoinGuildActivity] RoomId:" + resp.getRoomId());
                        } catch (Exception e) {

                        }
                    }
                    if (callback != null) {
                        // Only getRoomId is passed on, so any other fields of the response are
                        // dropped.
                        callback.onSuccess(resp.getRoomId());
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
     * Searches guilds for userId, sending guildId as the keyword and passing index and number
     * through. Results are returned converted to Guild.GuildInfo.
     */
    @Override
    public void recommendGuilds(String userId, String guildId, int index, int number, GuildListCallBack callback) {
        // index and number are sent unchanged, with no range check in this method.
        GuildGa.GuildSearchGuildRequest req = GuildGa.GuildSearchGuildRequest.newBuilder()
        .setAppKey(config.getBundleId())
        .setPlatform(GuildUrls.getConfiguredCode())
        .setUserId(userId)
        .setKeyword(guildId)
        .setIndex(index)
        .setNumber(number)
        .build();
        // This line is logged outside any isDebugEnabled check, unlike most of the logging in this
        // class.
        GuildLog.logDebug("[2.0通过公会id搜索] guildId => " + guildId);


        byte[] requestContent = req.toByteArray();

        // proto二进制
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug("[searchGuildsOfGuildId] requestContet => " + new String(requestContent, "utf-8"));
            } catch (Exception e) {

            }
        }

        // Posts to the SEARCH_GUILDS path, built with buildFullUrl.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SEARCH_GUILDS);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[searchGuildsOfGuildId] url=> " + url);
        }

        String nid = CryptoUtils.randomUuid();
        String sign = null;
        boolean hasGzip = GzipUtils.shouldCompress(requestContent);
        if (hasGzip) {
            try {
                requestContent = GzipUtils.compress(requestContent);
            } catch (IOException e) {
                e.printStackTrace();
                requestContent = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[searchGuildsOfGuildId] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[searchGuildsOfGuildId] not hasGzip ");
            }
        }

        // As in every method, xor comes after compression and signing comes after xor.
        requestContent = CryptoUtils.xorBytes(requestContent, config.getBundleId());
        sign = CryptoUtils.md5Sign(requestContent, nid);

        if (DLog.isDebug()) {
            DLog.d("[searchGuildsOfGuildId] bid:" + config.getBundleId()
                    + " nid:" + nid + " xor:" + requestContent
                    + " sign:" + sign + " 是否压缩:" + hasGzip);
        }

        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContent, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[searchGuildsOfGuildId] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The reply is passed through xorBytes with the bundle id that getConfig reads
                    // when the reply arrives.
                    byte[] responseContent = CryptoUtils.xorBytes(response.responseContent, getConfig(GuildApiClient.this).getBundleId());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[searchGuildsOfGuildId] responseContent => " + new String(responseContent, "utf-8"));
                        } catch (Exception e) {

                        }
                    }

                    GuildGa.GuildSearchGuildResponse resp = GuildGa.GuildSearchGuildResponse.parseFrom(responseContent);
                    List<GuildGa.GuildInfo> guildGaInfos = resp.getGuildList();
                    List<Guild.GuildInfo> retList = new ArrayList<>();

                    // Each GuildGa.GuildInfo is converted in the server's order. An empty guild
                    // list gives an empty result, which is still passed to onSuccess.
                    for (GuildGa.GuildInfo guildGaInfo : guildGaInfos) {
                        retList.add(ProtoConverter.toGuildInfo(guildGaInfo));
                    }

                    if (callback != null) {
                        callback.onSuccess(retList);
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if (callback != null) {
                        // Decode failures are reported as 204 with the exception's localized
                        // message, the same as the other four methods.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }

            }
        });
    }

}
