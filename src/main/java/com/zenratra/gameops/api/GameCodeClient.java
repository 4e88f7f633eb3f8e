package com.zenratra.gameops.api;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiUtils;
import app.log.DataHolder;
import app.log.SdkUtils;
import app.support.AppHelpers;
import app.util.HttpUtils;

import com.zenratra.gameops.GCActivateListener;
import com.zenratra.gameops.GCClaimNotifyListener;
import com.zenratra.gameops.GCNotifyRewardListener;
import com.zenratra.gameops.GCQueryListener;
import com.zenratra.gameops.GCQueryRewardListener;
import com.zenratra.gameops.GCReissueRewardListener;
import com.zenratra.gameops.NotifyReward;

import guild.sync.GuildSyncHandler;

import java.io.IOException;
import java.util.ArrayList;

import modules.ModuleInfo;
import modules.ModuleRegistry;

import network.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game-code client: settings (app key, platform, channel, region) and the two tokens that one
 * request hands on to the next: the code query's token is sent by the code's use (activateToken),
 * the reward query's token by the reissue (reissueToken). Each request is JSON, encrypted into the
 * "data" field of a signed POST (AppHelpers.postJsonRequest) to host + ApiUtils.getApiPath(n);
 * replies ({code, message, data}, 200 = success) come back through GuildSyncHandler kinds 6-9, the
 * notify ones through AppHelpers.postJsonRequestCallback. Its only caller beyond the settings and
 * tokens is YFGameCode, which stays out with the invite half (README).
 */
public class GameCodeClient {
    /** Server base without trailing slash (e.g. http://127.0.0.1:PORT); null = the region's host. */
    public static String host;

    private static GameCodeClient instance;

    public String appKey;
    public String platform;
    public String channel;
    public boolean isRu;
    public boolean inLand;
    /** Set from the code query's reply, sent with the code's use. */
    public String activateToken;
    /** Set from the reward query's reply, sent with the reissue. */
    public String reissueToken;

    public static synchronized GameCodeClient getInstance() {
        if (instance == null) {
            instance = new GameCodeClient();
        }
        return instance;
    }

    /** URL of ApiUtils.getApiPath(n) on the setting's host, else the ru, inland or global host. */
    public static String getUrl(int n) {
        GameCodeClient client = getInstance();
        String base = host != null ? host
                : client.isRu ? "https://service-ru.example" : client.inLand ? "https://service-cn.example" : "https://service.example";
        return base + ApiUtils.INSTANCE.getApiPath(n);
    }

    /**
     * App key from the meta-data GameCode_AppKey (else the package name), platform and channel
     * "all", and the module's version registered. Nothing in the tree reads bid or token.
     */
    public void init(Context context, String bid, String token) {
        appKey = AppHelpers.getMetaDataString(context, "GameCode_AppKey");
        if (TextUtils.isEmpty(appKey)) {
            appKey = context.getPackageName();
        }
        platform = "all";
        channel = "all";
        ModuleInfo moduleInfo = new ModuleInfo();
        moduleInfo.id = 9;
        moduleInfo.version = "2.0.5";
        ArrayList<ModuleInfo> modules = new ArrayList<>();
        modules.add(moduleInfo);
        ModuleRegistry.register(context, appKey, modules);
    }

    public void setRu(boolean ru) {
        SdkUtils.logInfo("[YiFans_GameCodeUtil] setIsRu => " + ru);
        isRu = ru;
    }

    public boolean isRu() {
        return isRu;
    }

    public void setInLand(boolean land) {
        SdkUtils.logInfo("[YiFans_GameCodeUtil] setInLand => " + land);
        inLand = land;
    }

    public boolean isInLand() {
        return inLand;
    }

    /** The query sends no mode: nothing in the tree gives it a field. */
    public void query(String code, int mode, GCQueryListener listener) {
        HttpUtils.queryGameCode(code, listener);
    }

    private static String orAll(String value) {
        return TextUtils.isEmpty(value) ? "all" : value;
    }

    /** Encrypts the request into {"data": ...}. */
    private static String body(JSONObject request) throws Exception {
        JSONObject body = new JSONObject();
        body.put("data", com.facebook.appevents.f_2.e(request.toString()));
        return body.toString();
    }

    public void activate(String userId, String cdKey, GCActivateListener listener) {
        try {
            JSONObject request = new JSONObject();
            request.put("userId", userId);
            request.put("appKey", appKey);
            request.put("code", cdKey);
            request.put("token", activateToken);
            request.put("platform", orAll(platform));
            request.put("channel", orAll(channel));
            AppHelpers.postJsonRequest(getUrl(5), body(request), new GuildSyncHandler(this, listener, cdKey, 7));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(cdKey, 203, "request failed");
        }
    }

    public void queryReward(String userId, String bid, GCQueryRewardListener listener) {
        try {
            JSONObject request = new JSONObject();
            request.put("appKey", appKey);
            request.put("platform", platform);
            request.put("channel", channel);
            request.put("userid", userId);
            request.put("bid", bid);
            AppHelpers.postJsonRequest(getUrl(4), body(request), new GuildSyncHandler(this, false, listener, 8));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(203, "request failed");
        }
    }

    public void reissueReward(int[] ids, String userId, GCReissueRewardListener listener) {
        try {
            JSONObject request = new JSONObject();
            request.putOpt("reissueRewardIds", new JSONArray(ids));
            request.put("appKey", appKey);
            request.put("userId", userId);
            request.put("token", reissueToken);
            request.put("platform", orAll(platform));
            request.put("channel", orAll(channel));
            AppHelpers.postJsonRequest(getUrl(6), body(request), new GuildSyncHandler(this, listener, ids, 9));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(ids, 203, "request failed");
        }
    }

    /** Reply {code, message, data}: 200 gives the decrypted data (null when there is none) to ok, else the error to fail. */
    private interface Reply {
        void ok(JSONObject data, String message) throws Exception;

        void fail(int code, String message);
    }

    private static void post(int path, JSONObject request, Reply reply) {
        try {
            AppHelpers.postJsonRequestCallback(getUrl(path), body(request), new ResponseCallback() {
                @Override
                public void onFailure(IOException e) {
                    reply.fail(203, e.getMessage());
                }

                @Override
                public void onResponse(DataHolder response) {
                    try {
                        JSONObject json = new JSONObject(new String(response.data, "utf-8"));
                        int code = json.optInt("code");
                        if (code != 200) {
                            reply.fail(code, json.optString("message"));
                            return;
                        }
                        String data = json.optString("data");
                        reply.ok(TextUtils.isEmpty(data) ? null : new JSONObject(com.facebook.appevents.f_2.b(data)), json.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        reply.fail(203, "response data error");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reply.fail(203, "request failed");
        }
    }

    public void queryNotify(String bid, String userId, String time, GCNotifyRewardListener listener) {
        try {
            JSONObject request = new JSONObject();
            request.put("appKey", appKey);
            request.put("platform", orAll(platform));
            request.put("channel", orAll(channel));
            request.put("userId", userId);
            request.put("bid", bid);
            request.put("time", time);
            post(1, request, new Reply() {
                @Override
                public void ok(JSONObject data, String message) throws Exception {
                    ArrayList<NotifyReward> list = new ArrayList<>();
                    JSONArray array = data == null ? null : data.optJSONArray("list");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        NotifyReward reward = new NotifyReward();
                        reward.setId(item.optInt("id"));
                        reward.setNotifyTitle(item.optString("notifyTitle"));
                        reward.setNotifyContent(item.optString("notifyContent"));
                        reward.setNotifyReward(item.optString("notifyReward"));
                        reward.setNotifyCondition(item.optString("notifyCondition"));
                        reward.setType(item.optInt("type"));
                        list.add(reward);
                    }
                    listener.onCompleted(list, message);
                }

                @Override
                public void fail(int code, String message) {
                    listener.onError(code, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(203, "request failed");
        }
    }

    public void claimNotify(int[] readNotifyIds, int[] claimNotifyIds, String userId, String bid, GCClaimNotifyListener listener) {
        try {
            JSONObject request = new JSONObject();
            request.put("readNotifyIds", new JSONArray(readNotifyIds));
            request.put("claimNotifyIds", new JSONArray(claimNotifyIds));
            request.put("appKey", appKey);
            request.put("platform", orAll(platform));
            request.put("channel", orAll(channel));
            request.put("userId", userId);
            request.put("bid", bid);
            post(2, request, new Reply() {
                @Override
                public void ok(JSONObject data, String message) {
                    listener.onCompleted(readNotifyIds, claimNotifyIds);
                }

                @Override
                public void fail(int code, String message) {
                    listener.onError(readNotifyIds, claimNotifyIds, code, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(readNotifyIds, claimNotifyIds, 203, "request failed");
        }
    }
}
