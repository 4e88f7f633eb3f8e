/*
 * Sends guild and activity operations to a server as signed HTTP POST requests and reports the
 * outcome through a CommonCallBack. Each public method builds a protobuf message stamped with the
 * configured bundle id and serializes it. The bytes are gzip-compressed when GzipUtils says so,
 * then transformed with the bundle id as key and signed together with a fresh nonce. Headers are
 * built from those values and the body is posted asynchronously. Every method follows this same
 * pipeline and reads the shared config field, so config must be set before any call.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.guildga.p.OfflineMessageGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * Client for guild-related HTTP API calls.
 */
public class GuildApiClient implements GuildApi {

    public static GuildApiClient instance;
    /**
     * Supplies the bundle id that every method uses four ways: as the message's app key, as the
     * key for transforming the body, as the key for transforming the response, and as a header
     * value. Each API method dereferences it immediately, so it has to be assigned before the
     * first call.
     */
    public YFGuildConfig config;

    /**
     * Static accessor used by the anonymous XCallback classes to reach the enclosing client's
     * config. It reads the field when the response arrives, so the response is transformed with
     * whatever config the client holds at that moment, not necessarily the one used to send the
     * request.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }


    /**
     * Builds a CommitGuildActivityReq from the activity id, user id, score and room id and posts
     * it to the GUILD_COMMIT path. Unlike most methods here, it sets no platform code and builds
     * its address with buildUrl rather than buildFullUrl. A non-null callback receives onSuccess
     * once the response transforms without an exception, and onError otherwise.
     */
    @Override
    public void leaveTeam(String activityId, String userId, long score, String roomId, final CommonCallBack callback) {
        final String TAG = "[CommitGuildActivity] ";

        // 构建protobuf对象
        ActivityGuild.CommitGuildActivityReq req = ActivityGuild.CommitGuildActivityReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setActivityId(activityId)
                .setUserId(userId)
                .setScore(score)
                .setRoomId(roomId)
                .build();
        // These serialized protobuf bytes are the single input to everything below: the gzip
        // decision, compression, the transform and the signature.
        byte[] data = req.toByteArray();

        // The debug output decodes binary protobuf as UTF-8, so it may not be readable text. The
        // surrounding try swallows any exception so that logging can never stop the request.
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "activity_id：" + activityId + " user_id:" + userId + " score:" + score + "room_id:" + roomId);
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }
        // This is the only method that uses buildUrl; every other method builds its address with
        // buildFullUrl.
        String url = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_COMMIT);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        // A new nonce for each call. It goes into both the signature and the headers, so the
        // receiver can recompute the sign from the body and the nonce.
        String nonce = CryptoUtils.randomUuid();
        // The flag returned here also goes into the headers, which tells the receiver whether it
        // must decompress the body after undoing the transform.
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                // The compressed bytes replace the serialized data as the body. From here on, the
                // transform and the signature work on the compressed form.
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // The transform runs after compression. A receiver therefore has to reverse the steps in
        // the opposite order: undo the transform with the bundle id, then decompress if the gzip
        // header says so.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        // The signature covers the transformed bytes, which are exactly the bytes posted. Any
        // change to bodyBytes after this line would make the signature no longer match the body.
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);
        // The bundle id, nonce, signature and gzip flag all travel in the headers, while the body
        // carries only the transformed bytes.
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        // The post is asynchronous. This method returns right away, and the result reaches the
        // caller only through the XCallback below.
        HttpUtils.post(url,
                GuildUrls.getApiVersion(),
                null,
                true,
                headers,
                bodyBytes,
                new XCallback() {
                    @Override
                    public void onFailure(Response response, int errorCode, String errorMsg) {
                        if (GuildLog.isDebugEnabled()) {
                            GuildLog.logError(TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                        }
                        // A transport failure is passed through with its own code and message. The
                        // callback is optional, and every callback path checks it for null.
                        if (callback != null) {
                            callback.onError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onResponse(Response response) {
                        // The try covers both the response transform and the logging. An exception
                        // in either one becomes an error for the caller instead of a success.
                        try {
                            byte[] content = response.responseContent;
                            // The same bundle-id transform applied to the request body is applied
                            // to the response content here, before it is logged.
                            content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                            if (GuildLog.isDebugEnabled()) {
                                try {
                                    GuildLog.logDebug(TAG + "responseContent => " + (new String(content, "utf-8")));
                                } catch (Exception e) {
                                }
                            }
                            // onSuccess carries no data. The response content is never parsed, so
                            // success means only that the transform and the logging did not throw.
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } catch (Exception e) {
                            // Any exception is logged and reported as onError with code 204 and
                            // the exception's localized message.
                            GuildLog.logError(e);
                            if (callback != null) {
                                callback.onError(204, e.getLocalizedMessage());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Builds a GuildJoinRequest from the platform code, guild id and user id, and posts it to the
     * JOIN_GUILD path through the shared sign-and-post pipeline. A non-null callback receives
     * onSuccess whenever the transport succeeds, whatever the response contains.
     */
    @Override
    public void dismissGuild(String guildId, String userId, final CommonCallBack callback) {

        final String TAG = "[joinGuild] ";


        // 构建protobuf对象
        GuildGa.GuildJoinRequest cReq = GuildGa.GuildJoinRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId)
                .setUserId(userId)
                .build();
        byte[] data = cReq.toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }
        // From this method on, each address comes from buildFullUrl with the ApiPath constant for
        // the message being sent.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.JOIN_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        // A fresh nonce per request, used in both the signature and the headers, as in every other
        // method.
        String nonce = CryptoUtils.randomUuid();
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // The body is transformed after the optional compression, and signed on the next line over
        // the exact bytes that will be sent.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        // The arguments mirror every other method: API version, then null and true, then the
        // headers and the signed body, and finally the callback adapter.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bodyBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError(TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {

                // The response is decoded only for debug logging, and any exception there is
                // swallowed. So unlike leaveTeam, this success path never reports onError, and a
                // response that cannot be decoded still yields onSuccess.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] content = response.responseContent;
                        content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug(TAG + "responseContent => " + (new String(content, "utf-8")));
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
     * Builds an OfflineMessageGa.Message carrying a from id, a to id, a guild id, a type code and
     * the content text, and posts it to the SEND_SYSTEM_MSG path. Its message id is a new random
     * UUID on each call, so sending the same content twice produces two distinct ids.
     */
    @Override
    public void handleOutlineMsg(String fromId, String toId, String guildId, int operateType, String msg, final CommonCallBack callback) {

        final String TAG = "[sendOfflineSystemMsg] ";

        // 构建protobuf对象
        OfflineMessageGa.Message offlineMsg = OfflineMessageGa.Message.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setMid(UUID.randomUUID().toString())
                .setFid(fromId)
                .setTid(toId)
                .setGuildId(guildId)
                .setType(operateType)
                .setContent(msg)
                .build();
        // As in the other methods, the serialized message is the only input to the gzip check, the
        // transform and the signature.
        byte[] data = offlineMsg.toByteArray();
        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }
        // The SEND_SYSTEM_MSG path selects the server endpoint. The signature covers only the body
        // and the nonce, not the address.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SEND_SYSTEM_MSG);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // The transform runs after the optional compression, and the signature on the next line
        // covers the transformed bytes.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "发送离线系统消息 bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bodyBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError(TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {

                // Response decoding here is purely diagnostic: it runs only when debug logging is
                // on, and its failures are ignored before onSuccess fires.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] content = response.responseContent;
                        content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug(TAG + "responseContent => " + (new String(content, "utf-8")));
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
     * Builds a GuildKickoutRequest naming the guild, the acting from id and the target to id, and
     * posts it to the KICKOUT_GUILD path. The result reaches the callback the same way as in
     * dismissGuild: onError only on transport failure, otherwise onSuccess.
     */
    @Override
    public void kickPlayer(String guildId, String fromId, String toId, final CommonCallBack callback) {
        final String TAG = "[kickoffUser] ";

        // 构建protobuf对象
        GuildGa.GuildKickoutRequest cReq = GuildGa.GuildKickoutRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId)
                .setFromId(fromId)
                .setToId(toId)
                .build();
        // The serialized kickout request feeds the shared compress, transform and sign steps
        // below.
        byte[] data = cReq.toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }

        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.KICKOUT_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        // The nonce is generated per call and never reused, so two identical kick requests still
        // carry different signatures.
        String nonce = CryptoUtils.randomUuid();
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // The transform must come after compression and before signing, which keeps the signature
        // matched to the posted bytes.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bodyBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError(TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {

                // The response content is read only for the debug log. The callback outcome does
                // not depend on what the server returned.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] content = response.responseContent;
                        content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug(TAG + "responseContent => " + (new String(content, "utf-8")));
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
     * Takes userId before guildId, the reverse of the neighbouring methods, so callers must pass
     * the arguments in this order. It builds a GuildDismissRequest with the platform code and
     * posts it to the DISMISS_GUILD path.
     */
    @Override
    public void disbandGuild(String userId, String guildId, final CommonCallBack callback) {
        final String TAG = "[quitGuild] ";

        // 构建protobuf对象
        GuildGa.GuildDismissRequest cReq = GuildGa.GuildDismissRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId)
                .setUserId(userId)
                .build();
        // This serialized request is the payload that the shared pipeline compresses when needed,
        // transforms and signs.
        byte[] data = cReq.toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }
        // The DISMISS_GUILD path selects the endpoint. The body layout comes from
        // GuildDismissRequest.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.DISMISS_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // The order is the same as elsewhere: compress if flagged, transform with the bundle id,
        // then sign the transformed bytes with the nonce.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);

        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bodyBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError(TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {

                // Transport success is reported as onSuccess even when the debug decode throws,
                // because that exception is swallowed here.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] content = response.responseContent;
                        content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug(TAG + "responseContent => " + (new String(content, "utf-8")));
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
     * Builds a GuildQuitRequest with the platform code, guild id and user id, and posts it to the
     * QUIT_GUILD path. It shares its log tag with disbandGuild, so debug output from the two
     * methods reads the same prefix.
     */
    @Override
    public void syncUserInfo(String guildId, String userId, final CommonCallBack callback) {
        final String TAG = "[quitGuild] ";

        // 构建protobuf对象
        GuildGa.GuildQuitRequest cReq = GuildGa.GuildQuitRequest.newBuilder()
                .setAppKey(config.getBundleId())
                .setPlatform(GuildUrls.getConfiguredCode())
                .setGuildId(guildId)
                .setUserId(userId)
                .build();
        // The quit request's bytes go through the same gzip, transform and signature sequence as
        // every other method.
        byte[] data = cReq.toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.QUIT_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        // A new nonce per call, shared between the signature and the headers.
        String nonce = CryptoUtils.randomUuid();
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // Signing must follow this transform, because the receiver checks the signature against
        // the bytes it actually receives.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);

        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, bodyBytes, new XCallback() {
            @Override
            public void onFailure(Response response, int errorCode, String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError(TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onResponse(Response response) {

                // The decoded response is only logged. No field of it is checked before onSuccess
                // is reported.
                if (GuildLog.isDebugEnabled()) {
                    try {
                        byte[] content = response.responseContent;
                        content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                        GuildLog.logDebug(TAG + "responseContent => " + (new String(content, "utf-8")));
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
     * Builds a GuildMigrateReq holding the target guild id and the user id, with no platform code,
     * and posts it to the MIGRATE_GUILD path. Like leaveTeam, it turns an exception during
     * response handling into onError(204, message) instead of onSuccess.
     */
    @Override
    public void transferUserInfo(String targetGuildId, String userId, final CommonCallBack callback) {
        final String TAG = "[migrateGuild] ";
        // Prefix used only by the two callback methods, so request-side logs and response-side
        // logs of this call appear under different tags.
        final String RESPONSE_TAG = "[getRankingSorce] ";

        // 构建protobuf对象
        ActivityGuild.GuildMigrateReq migrateReq = ActivityGuild.GuildMigrateReq.newBuilder()
                .setAppKey(config.getBundleId())
                .setTargetGid(targetGuildId)
                .setUid(userId)
                .build();
        // The serialized migrate request is the source for the gzip decision, the transform and
        // the signature.
        byte[] data = migrateReq.toByteArray();

        if (GuildLog.isDebugEnabled()) {
            try {
                GuildLog.logDebug(TAG + "TargetGid：" + targetGuildId + " userId:" + userId);
                GuildLog.logDebug(TAG + "requestContet => " + (new String(data, "utf-8")));
            } catch (Exception e) {
            }
        }
        // The address comes from buildFullUrl with the MIGRATE_GUILD path, as in the other guild
        // methods.
        String url = GuildUrls.buildFullUrl(GuildUrls.ApiPath.MIGRATE_GUILD);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug(TAG + "url=> " + url);
        }

        String nonce = CryptoUtils.randomUuid();
        boolean shouldGzip = GzipUtils.shouldCompress(data);
        byte[] bodyBytes = null;
        if (shouldGzip) {
            try {
                bodyBytes = GzipUtils.compress(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (DLog.isDebug()) DLog.d(TAG + "hasGzip ");
        } else {
            if (DLog.isDebug()) DLog.d(TAG + "not hasGzip ");
            bodyBytes = data;
        }
        // The transform keyed by the bundle id runs after compression, so the receiver undoes it
        // before decompressing.
        bodyBytes = CryptoUtils.xorBytes(bodyBytes, config.getBundleId());
        // The signature covers the transformed body plus the nonce. Both values also appear in the
        // headers built below.
        String sign = CryptoUtils.md5Sign(bodyBytes, nonce);
        if (DLog.isDebug()) DLog.d(TAG + "转到其他公会 bid:" + config.getBundleId() + " nid:" + nonce
                + " xor:" + bodyBytes + " sign:" + sign + " 是否压缩:" + shouldGzip);
        Map<String, String> headers = buildHeaders(config.getBundleId(), nonce, sign, shouldGzip);

        HttpUtils.post(url,
                GuildUrls.getApiVersion(),
                null,
                true,
                headers,
                bodyBytes,
                new XCallback() {
                    @Override
                    public void onFailure(Response response, int errorCode, String errorMsg) {
                        if (GuildLog.isDebugEnabled()) {
                            GuildLog.logError(RESPONSE_TAG + "onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                        }
                        if (callback != null) {
                            callback.onError(errorCode, errorMsg);                        }
                    }

                    @Override
                    public void onResponse(Response response) {
                        // The response transform sits inside the try, so any exception from it or
                        // from the logging reaches the catch below rather than the caller's
                        // onSuccess.
                        try {
                            byte[] content = response.responseContent;
                            content = CryptoUtils.xorBytes(content, GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                            if (GuildLog.isDebugEnabled()) {
                                try {
                                    GuildLog.logDebug(RESPONSE_TAG + "responseContent => " + (new String(content, "utf-8")));
                                } catch (Exception e) {
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } catch (Exception e) {
                            GuildLog.logError(e);
                            if (callback != null) {
                                // Code 204 together with the exception's localized message is the
                                // error this client reports for a failed response transform, the
                                // same as in leaveTeam.
                                callback.onError(204, e.getLocalizedMessage());
                            }
                        }

                    }
                }
        );
    }
}
