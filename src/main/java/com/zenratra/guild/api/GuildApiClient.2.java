/*
 * Sends guild and season-activity requests to a remote service and hands the decoded replies to
 * caller-supplied callbacks. Every public method follows one pipeline: fill a generated protobuf
 * request with the bundle id from config plus the call's arguments, serialize it, gzip it when
 * GzipUtils.shouldCompress asks for it, pass it through CryptoUtils.xorBytes keyed by the bundle
 * id, sign the result with a fresh random nid, and post it with headers built from those values.
 * Replies come back on an XCallback, go through xorBytes again with the same bundle id and are
 * parsed into the matching response type before the callback is told. The only shared state is the
 * config field, which must be set before any method is called.
 */
package com.zenratra.guild.api;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.SeasonGuildInfo;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.CreateTeamCallBack;
import com.zenratra.guild.callback.FetchSeasonGuildInfoCallBack;
import com.zenratra.guild.callback.FetchSeasonMemberCallBack;
import com.zenratra.guild.callback.GetTreasureCallBack;
import com.zenratra.guild.callback.GuildActivityCallBack;
import com.zenratra.guild.codec.CryptoUtils;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.GzipUtils;
import com.zenratra.guild.p.ActivityGuild;
import com.zenratra.guildga.p.GuildGa;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.util.Map;

/**
 * Methods return no value; outcomes reach the caller only through the callback that HttpUtils'
 * XCallback drives. A null callback is allowed, because every path checks it before use, so the
 * request is still sent but no one hears the result.
 */
public class GuildApiClient implements GuildApi{
    /**
     * Read on every request for the bundle id, which becomes the app key in the body, keys
     * xorBytes and goes to buildHeaders. It is read again when each reply arrives. If it is left
     * null, the first config.getBundleId() call throws NullPointerException before anything is
     * sent.
     */
    public YFGuildConfig config;

    /**
     * Gives the anonymous XCallback classes the enclosing instance's config. Because it runs when
     * the reply arrives, a config replaced between sending and receiving decodes the reply with
     * the new bundle id, not the one used for the request.
     */
    private static YFGuildConfig getConfig(GuildApiClient client) {
        return client.config;
    }


    /**
     * Asks for one guild's season data within an activity; flag and gid are copied into the
     * request unchanged. On success the callback receives a new SeasonGuildInfo filled only from
     * the contribute and guild extents fields of the reply.
     */
    @Override
    public void fetchSeasonGuildInfo(String activity_id,int flag,String gid,final FetchSeasonGuildInfoCallBack callback) {
        ActivityGuild.FetchSeasonGuildInfoReq.Builder reqBuilder = ActivityGuild.FetchSeasonGuildInfoReq.newBuilder();
        // The app key is the configured bundle id, the same value that later keys xorBytes and is
        // passed to buildHeaders, so all three always agree within one request.
        reqBuilder.setAppKey(config.getBundleId());
        reqBuilder.setActivityId(activity_id);
        reqBuilder.setFlag(flag);
        reqBuilder.setGid(gid);
        ActivityGuild.FetchSeasonGuildInfoReq reqBean = reqBuilder.build();
        byte[] requestContet = reqBean.toByteArray();
        // new String(bytes, "utf-8") declares the checked UnsupportedEncodingException, which is
        // why the debug dump sits in a try that discards any exception; a logging problem cannot
        // stop the request from being built and sent.
        try {
                   if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAFetchSeasonGuildInfo] activity_id："+activity_id +"flag:"+ flag+"gid:"+gid);
            GuildLog.logDebug("[SAFetchSeasonGuildInfo] requestContet => " + new String(requestContet, "utf-8"));
        }}catch(Exception e){}
        String tmp = GuildUrls.buildUrl(GuildUrls.ApiPath.A_S_GUILD_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAFetchSeasonGuildInfo] url=> " + tmp);
        }
        final String url = tmp;
        // A new nid is made for each call and passed to both md5Sign and buildHeaders, so the
        // signature and the headers of one request always come from the same nid.
        String nid = CryptoUtils.randomUuid();
        // The compression decision is made once on the serialized bytes, and the same boolean
        // later goes to buildHeaders and the debug line, keeping both in step with what was done
        // to the body.
        boolean hasGzip = GzipUtils.shouldCompress(requestContet);
        if (hasGzip) {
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

        // Order matters here: compression first, then xorBytes, then md5Sign over the final bytes.
        // That way the signature covers exactly the body that is posted; signing any earlier would
        // describe bytes that never go on the wire.
        requestContet = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(requestContet, nid);

        if (DLog.isDebug()) {
            DLog.d("[SAFetchSeasonGuildInfo] bid:" + config.getBundleId() + " nid:" + nid
                    + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
        }


        // The headers are built only from the bundle id, nid, sign and gzip flag; every method in
        // this class calls buildHeaders the same way.
        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        // The API version from GuildUrls is sent with the request, and the outcome arrives only
        // through the XCallback below, never as a return value or a thrown exception.
        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SAFetchSeasonGuildInfo] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if(callback != null){
                    callback.onError(errorCode,errorMsg);
                }
            }
            @Override
            public void onResponse(final Response response) {
                // Any exception thrown while decoding or parsing lands in the catch below. For
                // example, a truncated reply makes parseFrom throw InvalidProtocolBufferException,
                // and the caller then sees onError(204, that exception's message).
                try {
                    // The reply goes through xorBytes with the bundle id before it is parsed, and
                    // no gunzip step is applied. The server's answer therefore has to be in the
                    // form that this call turns back into plain protobuf bytes.
                    final byte[] content = CryptoUtils.xorBytes(response.responseContent,GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.FetchSeasonGuildInfoResp respBean = ActivityGuild.FetchSeasonGuildInfoResp.parseFrom(content);
                    SeasonGuildInfo seasonGuildInfo  = new SeasonGuildInfo();
                    seasonGuildInfo.setContribute(respBean.getContribute());
                    seasonGuildInfo.setGuild_extents(respBean.getGuildExtents());
                    if (GuildLog.isDebugEnabled()) {
                        try {
                        GuildLog.logDebug("[SAFetchSeasonGuildInfo] responseContent => " + new String(content, "utf-8"));
                        GuildLog.logDebug("[SAFetchSeasonGuildInfo] seasonGuildInfo:"+seasonGuildInfo.toString());
                    }catch(Exception e){}}
                    // onSuccess runs inside the try. If the caller's own onSuccess throws, that
                    // exception is also caught and followed by onError(204, ...), so in that case
                    // the callback receives both outcomes.
                    if(callback!=null)
                    callback.onSuccess(seasonGuildInfo);
                } catch (Exception e) {
                    // GuildLog.logError(e) records parse and decode exceptions whether or not
                    // debug logging is on, unlike the onFailure log above, which is gated by
                    // isDebugEnabled.
                    GuildLog.logError(e);
                    if(callback!=null)
                    callback.onError(204,e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Uses the same request pipeline as fetchSeasonGuildInfo, sending a FetchSeasonMemberReq to
     * A_S_MEBER_FETCH. The callback gets the reply's repeated list exactly as getListList returns
     * it: protobuf supplies it as an unmodifiable list, empty when the reply has no entries.
     */
    @Override
    public void fetchSeasonMembers(String activity_id,int flag,String gid,final FetchSeasonMemberCallBack callback) {
        ActivityGuild.FetchSeasonMemberReq.Builder reqBuilder = ActivityGuild.FetchSeasonMemberReq.newBuilder();
        reqBuilder.setAppKey(config.getBundleId());
        reqBuilder.setActivityId(activity_id);
        reqBuilder.setFlag(flag);
        reqBuilder.setGid(gid);
        ActivityGuild.FetchSeasonMemberReq reqBean = reqBuilder.build();
        byte[] requestContet = reqBean.toByteArray();
        try {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAFetchSeasonMember] activity_id："+activity_id +"flag:"+flag+"gid:"+gid);
            GuildLog.logDebug("[SAFetchSeasonMember] requestContet => " + new String(requestContet, "utf-8"));
        }}catch(Exception e){}
        String tmp = GuildUrls.buildUrl(GuildUrls.ApiPath.A_S_MEBER_FETCH);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAFetchSeasonMember] url=> " + tmp);
        }
        final String url = tmp;
        String nid = CryptoUtils.randomUuid();
        boolean hasGzip = GzipUtils.shouldCompress(requestContet);
        if (hasGzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SAFetchSeasonMember] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SAFetchSeasonMember] not hasGzip ");
            }
        }

        requestContet = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(requestContet, nid);

        if (DLog.isDebug()) {
            DLog.d("[SAFetchSeasonMember] bid:" + config.getBundleId() + " nid:" + nid
                    + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
        }


        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SAFetchSeasonMember] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if(callback != null){
                    callback.onError(errorCode,errorMsg);
                }
            }
            @Override
            public void onResponse(final Response response) {
                try {
                    final byte[] content = CryptoUtils.xorBytes(response.responseContent,GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.FetchSeasonMemberResp respBean = ActivityGuild.FetchSeasonMemberResp.parseFrom(content);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                        GuildLog.logDebug("[SASeasonClaimRecord] responseContent => " + new String(content, "utf-8"));
                        GuildLog.logDebug("[SASeasonClaimRecord] list:"+respBean.getListList());
                    }catch(Exception e){}}
                    // The list is handed over as is, with no conversion into app-side beans,
                    // unlike the SeasonGuildInfo built in fetchSeasonGuildInfo. Any exception in
                    // this branch is reported as error 204, as in the other parsing callbacks.
                    if(callback!=null)
                    callback.onSuccess(respBean.getListList());
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if(callback!=null)
                    callback.onError(204,e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Syncs the player's profile (user id, level, name, icon, geo and extended info) through a
     * GuildGa request instead of an ActivityGuild one, and adds a platform code from
     * GuildUrls.getConfiguredCode(). Generated protobuf setters throw NullPointerException for
     * null strings, so every String argument must be non-null or the call fails before any request
     * is made.
     */
    @Override
    public void postGuildInfo(String userId,int level,String name,String icon,String geo,String extendedInfo , final CommonCallBack callback) {
        GuildGa.GuildSyncUserInfoRequest.Builder reqBuilder = GuildGa.GuildSyncUserInfoRequest.newBuilder();
        reqBuilder.setAppKey(config.getBundleId()).setPlatform(GuildUrls.getConfiguredCode())
        .setUserId(userId).setLevel(level).setName(name)
        .setIcon(icon).setGeo(geo).setExtendedInfo(extendedInfo);
        GuildGa.GuildSyncUserInfoRequest guildSyncUserInfoRequest = reqBuilder.build();
        byte[] requestContet = guildSyncUserInfoRequest.toByteArray();
        try {
            if (GuildLog.isDebugEnabled()) {
                GuildLog.logDebug("[syncUser] requestContet => " + new String(requestContet, "utf-8"));
            }}catch(Exception e){}
        // Unlike the other methods, which resolve their paths with GuildUrls.buildUrl, this
        // endpoint's URL comes from GuildUrls.buildFullUrl.
        String tmp = GuildUrls.buildFullUrl(GuildUrls.ApiPath.SYNC_USER_INFO);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[syncUser] url=> " + tmp);
        }
        final String url = tmp;
        String nid = CryptoUtils.randomUuid();
        boolean hasGzip = GzipUtils.shouldCompress(requestContet);
        if (hasGzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[syncUser] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[syncUser] not hasGzip ");
            }
        }

        requestContet = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(requestContet, nid);

        if (DLog.isDebug()) {
            DLog.d("[syncUser] 同步用户信息" + " bid:" + config.getBundleId() + " nid:" + nid
                    + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
        }


        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[syncUser] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if(callback != null){
                    callback.onError(errorCode,errorMsg);
                }
            }
            @Override
            public void onResponse(final Response response) {
                // A reply counts as success as soon as it arrives. The body is decoded only for
                // the debug log and never parsed, so onSuccess fires for any response HttpUtils
                // delivers to onResponse, and this call has no error-204 path.
                if (GuildLog.isDebugEnabled()) {
                    try {
                final byte[] content = CryptoUtils.xorBytes(response.responseContent,GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                GuildLog.logDebug("[syncUser] responseContent => " + new String(content, "utf-8"));
                    }catch(Exception e){}
                }
                if(callback!=null)
                callback.onSuccess();
            }
        });
    }

    /**
     * Requests a team for an activity on behalf of userId. end_time is copied into the request as
     * a long with no unit conversion or range check. On success the caller receives the room id
     * and team id from CreateTeamResp.
     */
    @Override
    public void createTeam(String activity_id,long end_time,String userId, final CreateTeamCallBack callback) {
        ActivityGuild.CreateTeamReq.Builder reqBuilder = ActivityGuild.CreateTeamReq.newBuilder();
        reqBuilder.setAppKey(config.getBundleId());
        reqBuilder.setActivityId(activity_id);
        reqBuilder.setEndTime(end_time);
        reqBuilder.setUserId(userId);
        ActivityGuild.CreateTeamReq reqBean = reqBuilder.build();
        byte[] requestContet = reqBean.toByteArray();
        try {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[CreateTeam] activity_id："+activity_id +"end_time:"+end_time+"userid:"+userId);
            GuildLog.logDebug("[CreateTeam] requestContet => " + new String(requestContet, "utf-8"));
        }}catch(Exception e){}
        String tmp = GuildUrls.buildUrl(GuildUrls.ApiPath.A_T_CREATE);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[CreateTeam] url=> " + tmp);
        }
        final String url = tmp;
        String nid = CryptoUtils.randomUuid();
        boolean hasGzip =GzipUtils.shouldCompress(requestContet);
        if (hasGzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[CreateTeam] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[CreateTeam] not hasGzip ");
            }
        }

        requestContet = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(requestContet, nid);

        if (DLog.isDebug()) {
            DLog.d("[CreateTeam] bid:" + config.getBundleId() + " nid:" + nid
                    + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
        }


        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[CreateTeam] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if(callback != null){
                    callback.onError(errorCode,errorMsg);
                }
            }

            @Override
            public void onResponse(final Response response) {
                try {

                    final byte[] content = CryptoUtils.xorBytes(response.responseContent,GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.CreateTeamResp respBean = ActivityGuild.CreateTeamResp.parseFrom(content);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                        GuildLog.logDebug("[CreateTeam] responseContent => " + new String(content, "utf-8"));
                        GuildLog.logDebug("[CreateTeam] RoomId:" + respBean.getRoomId());
                    }catch(Exception e){}}
                    // Both identifiers come from the same parsed reply. If the server leaves
                    // either one unset, protobuf supplies that field's default value, and the
                    // callback gets that default rather than an error.
                    if(callback != null){
                        callback.onSuccess(respBean.getRoomId(),respBean.getTeamId());
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if(callback!=null)
                    callback.onError(204,e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Gets the current treasure for guild gid within an activity. Unlike the season calls, this
     * request carries end_time instead of a flag, and the callback receives the reply's treasure
     * field unchanged.
     */
    @Override
    public void fetchTreasure(String activity_id,long end_time,String gid,final GetTreasureCallBack callback) {
        ActivityGuild.GetCurrentTreasureReq.Builder reqBuilder = ActivityGuild.GetCurrentTreasureReq.newBuilder();
        reqBuilder.setAppKey(config.getBundleId());
        reqBuilder.setActivityId(activity_id);
        reqBuilder.setEndTime(end_time);
        reqBuilder.setGid(gid);
        ActivityGuild.GetCurrentTreasureReq reqBean = reqBuilder.build();
        byte[] requestContet = reqBean.toByteArray();
        try {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAGetCurrentTreasure] activity_id："+activity_id +"end_time:"+end_time+"gid:"+gid);
            GuildLog.logDebug("[SAGetCurrentTreasure] requestContet => " + new String(requestContet, "utf-8"));
        }}catch(Exception e){}
        String tmp = GuildUrls.buildUrl(GuildUrls.ApiPath.A_TREASURE);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[SAGetCurrentTreasure] url=> " + tmp);
        }
        final String url = tmp;
        String nid = CryptoUtils.randomUuid();
        boolean hasGzip =GzipUtils.shouldCompress(requestContet);
        if (hasGzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[SAGetCurrentTreasure] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[SAGetCurrentTreasure] not hasGzip ");
            }
        }

        // As in every method here, xorBytes runs after any compression and before signing, so
        // whether compression happened changes both the posted bytes and the sign.
        requestContet = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(requestContet, nid);

        if (DLog.isDebug()) {
            DLog.d("[SAGetCurrentTreasure] bid:" + config.getBundleId() + " nid:" + nid
                    + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
        }


        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[SAGetCurrentTreasure] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if(callback != null){
                    callback.onError(errorCode,errorMsg);
                }
            }

            @Override
            public void onResponse(final Response response) {
                try {
                    final byte[] content = CryptoUtils.xorBytes(response.responseContent,GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.GetCurrentTreasureResp respBean = ActivityGuild.GetCurrentTreasureResp.parseFrom(content);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[SAGetCurrentTreasure] responseContent => " + new String(content, "utf-8"));
                            GuildLog.logDebug("[SAGetCurrentTreasure] Treasure:" + respBean.getTreasure());
                        }catch(Exception e){}}
                    if(callback != null){
                        // Only the treasure field is passed on. A reply that parses but has no
                        // treasure set still reaches onSuccess, carrying protobuf's default for
                        // that field.
                        callback.onSuccess(respBean.getTreasure());
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if(callback!=null)
                    callback.onError(204,e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Checks a user's guild-activity state for an activity using CheckGuildActivityReq at
     * GUILD_CHECK, with end_time and userId copied in unchanged. The reply's room id is the only
     * value passed to the callback.
     */
    @Override
    public void fetchGuildActivity(String activity_id,long end_time,String userId,final GuildActivityCallBack callback) {
        ActivityGuild.CheckGuildActivityReq.Builder reqBuilder = ActivityGuild.CheckGuildActivityReq.newBuilder();
        reqBuilder.setAppKey(config.getBundleId());
        reqBuilder.setActivityId(activity_id);
        reqBuilder.setEndTime(end_time);
        reqBuilder.setUserId(userId);
        ActivityGuild.CheckGuildActivityReq reqBean = reqBuilder.build();
        byte[] requestContet = reqBean.toByteArray();
        try {
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[CheckGuildActivity] activity_id："+activity_id +" end_time:"+end_time+" user_id:"+userId);
            GuildLog.logDebug("[CheckGuildActivity] requestContet => " + new String(requestContet, "utf-8"));
        }}catch(Exception e){}
        String tmp = GuildUrls.buildUrl(GuildUrls.ApiPath.GUILD_CHECK);
        if (GuildLog.isDebugEnabled()) {
            GuildLog.logDebug("[CheckGuildActivity] url=> " + tmp);
        }
        final String url = tmp;
        String nid = CryptoUtils.randomUuid();
        // Compression, xorBytes, signing and header building repeat the steps of
        // fetchSeasonGuildInfo unchanged. Each of the six methods carries its own copy, so any
        // change to this pipeline has to be made in all of them.
        boolean hasGzip =GzipUtils.shouldCompress(requestContet);
        if (hasGzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
            if (DLog.isDebug()) {
                DLog.d("[CheckGuildActivity] hasGzip ");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("[CheckGuildActivity] not hasGzip ");
            }
        }

        requestContet = CryptoUtils.xorBytes(requestContet, config.getBundleId());
        String sign = CryptoUtils.md5Sign(requestContet, nid);

        if (DLog.isDebug()) {
            DLog.d("[CheckGuildActivity] bid:" + config.getBundleId() + " nid:" + nid
                    + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
        }


        Map<String, String> headers = buildHeaders(config.getBundleId(), nid, sign, hasGzip);

        HttpUtils.post(url, GuildUrls.getApiVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
                if (GuildLog.isDebugEnabled()) {
                    GuildLog.logError("[CheckGuildActivity] onFailure errorCode => " + errorCode + "; errorMsg: " + errorMsg);
                }
                if(callback != null){
                    callback.onError(errorCode,errorMsg);
                }
            }

            @Override
            public void onResponse(final Response response) {
                // If config has been cleared to null between sending and the reply,
                // getConfig(...).getBundleId() throws NullPointerException. That exception is
                // caught below and reported as onError(204, ...) with its message, which may
                // itself be null.
                try {

                    final byte[] content = CryptoUtils.xorBytes(response.responseContent,GuildApiClient.getConfig(GuildApiClient.this).getBundleId());
                    ActivityGuild.CheckGuildActivityResp respBean = ActivityGuild.CheckGuildActivityResp.parseFrom(content);
                    if (GuildLog.isDebugEnabled()) {
                        try {
                            GuildLog.logDebug("[CheckGuildActivity] responseContent => " + new String(content, "utf-8"));
                            GuildLog.logDebug("[CheckGuildActivity] RoomId:" + respBean.getRoomId());
                        }catch(Exception e){}}
                    // The callback runs only after parsing has succeeded, so a room id that
                    // reaches it always comes from a well-formed CheckGuildActivityResp. An unset
                    // room id arrives as the field's protobuf default.
                    if(callback != null){
                        callback.onSuccess(respBean.getRoomId());
                    }
                } catch (Exception e) {
                    GuildLog.logError(e);
                    if(callback!=null)
                    callback.onError(204,e.getLocalizedMessage());
                }
            }
        });
    }

}
