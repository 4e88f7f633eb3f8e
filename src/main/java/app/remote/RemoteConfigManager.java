/*
 * Bundles several unrelated callback behaviours in one class, using the kind field and three
 * untyped slots whose meaning depends on which callback is in use. The archive-version callbacks
 * read the callback, the bid and the user id from primary, secondary and tertiary. The
 * remote-config callbacks read two URLs and the RemoteConfig from the same slots. The static cache
 * helpers reach a shared map and executor through the static instance. Each callback casts its
 * slots directly, so an instance must be built with the objects that callback expects or it fails
 * with a ClassCastException.
 */
package app.remote;

import app.core.BackgroundTask;
import app.login.LoginCallback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import facebooklogin.FacebookLoginHandler;

import org.json.JSONObject;

import app.utils.SdkHelper;

import app.log.SdkUtils;

import com.zenratra.t.SignTools;

import proto.ArchiveTime;

import app.archive.StorageHelper;

import callback.ArchiveVersionCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import http.ResultListener;

import app.core.HttpResponse;
import app.core.ResponseListener;
import app.storage.RemoteLog;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;
import app.net.BodyDecoder;

public final class RemoteConfigManager implements ResultListener, ResponseListener,
        GraphRequest.GraphJSONObjectCallback {

    /**
     * Shared instance used by getCachedString and saveToCache; while it is null, reads return an
     * empty string and writes are dropped.
     */
    public static RemoteConfigManager instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 11 starts with only a new Timer in primary.
     */
    public RemoteConfigManager() {
        this.kind = 11;
        this.primary = new Timer();
    }

    public RemoteConfigManager(int kind) {
        this.kind = kind;
    }

    public RemoteConfigManager(Object o1, Object o2, Object o4, int i1) {
        this.kind = i1;
        this.primary = o1;
        this.secondary = o2;
        this.tertiary = o4;
    }

    /**
     * Uses the same slots as the four-argument form but rotated: the first object goes to
     * tertiary, the second to primary and the third to secondary.
     */
    public RemoteConfigManager(Object o1, Object o2, Object o4, boolean z1, int i1) {
        this.kind = i1;
        this.tertiary = o1;
        this.primary = o2;
        this.secondary = o4;
    }

    /**
     * Appends params as key=value pairs joined by "&", URL-encoding each value as UTF-8 and
     * writing nothing for a null value; keys are not encoded. For example, {q: "a b"} gives q=a+b.
     * An empty map returns baseUrl unchanged.
     */
    public static String buildUrl(String baseUrl, HashMap params) throws UnsupportedEncodingException {
        String value;
        StringBuilder builder = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return baseUrl;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        if (entry.getValue() != null) {
            value = URLEncoder.encode((String) entry.getValue(), "UTF-8");
        } else {
            value = "";
        }
        builder.append(value);
        while (iterator.hasNext()) {
            Map.Entry entry1 = (Map.Entry) iterator.next();
            builder.append("&");
            builder.append((String) entry1.getKey());
            builder.append("=");
            String encoded = entry1.getValue() != null
                    ? URLEncoder.encode((String) entry1.getValue(), "UTF-8") : "";
            builder.append(encoded);
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        // If baseUrl already contains "?", "&" is prefixed to the query unless baseUrl ends with
        // one; otherwise "?" is passed along as the separator.
        if (baseUrl.contains("?")) {
            return androidx.compose.animation.core.a_2.m(baseUrl,
                    !baseUrl.endsWith("&") ? "&".concat(query) : query);
        }
        return androidx.compose.animation.core.a_2.C(baseUrl, "?", query);
    }

    public static String getCachedString(String key) {
        RemoteConfigManager manager = instance;
        if (manager != null) {
            // Returns null for a key absent from the map, and ConcurrentHashMap rejects a null key
            // with a NullPointerException.
            String cached = (String) ((ConcurrentHashMap) manager.primary).get(key);
            return cached;
        }
        return "";
    }

    public static void saveToCache(String key, String value) {
        RemoteConfigManager manager = instance;
        if (manager != null) {
            try {
                // The write runs on the executor, so it may finish after this method returns; a
                // failure to cast or submit is only logged.
                ExecutorService executor = (ExecutorService) manager.tertiary;
                BackgroundTask operation = new BackgroundTask(manager, key, value, 0);
                executor.execute(operation);
            } catch (Exception e2) {
                try {
                    SdkHelper.logDebug("DBCachUtil 初始化获 error " + e2.getLocalizedMessage());
                } catch (Exception e3) {
                    SdkHelper.logDebug(e3.getMessage());
                }
            }
        }
    }

    @Override
    public void onError2(http.HttpResponse response, int errorCode, String errorMsg) {
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[Nimbus_Storage] http query onFailure errorCode=> "
                    + errorCode + "; errorMsg: " + errorMsg);
        }
        // Reports the HTTP failure with its original code, together with a message built from the
        // code and the text.
        ArchiveVersionCallback callback =
                (ArchiveVersionCallback) this.primary;
        callback.onQueryVerFailed(errorCode, androidx.compose.animation.core.a_2.h(errorCode,
                "errorCode: ", "; errorMsg: ", errorMsg));
    }

    /**
     * Only valid on instances whose tertiary holds a HashMap of headers.
     */
    public void putHeader(String headerName, String headerValue) {
        ((HashMap) this.tertiary).put(headerName, headerValue);
    }

    /**
     * Kind 3 answers the Facebook me-request made after a login without a current profile
     * (tertiary = the FacebookLoginHandler, primary = the access token, secondary = the
     * LoginCallback): the name is kept when the request returned one, and the login is reported
     * as a success either way.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        FacebookLoginHandler handler = (FacebookLoginHandler) this.tertiary;
        if (object != null) {
            // optString yields an empty string when the object has no "name".
            handler.userId = object.optString("name");
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("Nimbus_[FBLogin] graphRequest object: " + object);
            }
        }
        ((LoginCallback) this.secondary).onSuccess(
                FacebookLoginHandler.buildLoginResult(handler, (com.facebook.a_2) this.primary));
    }

    @Override
    public void onSuccess2(http.HttpResponse response) {
        // Slot roles here: tertiary is the user id, secondary the bid applied to the body, and
        // primary the callback.
        String userId = (String) this.tertiary;
        String bid = (String) this.secondary;
        ArchiveVersionCallback callback =
                (ArchiveVersionCallback) this.primary;
        if (SdkUtils.appDebug) {
            try {
                String responseStr = new String((byte[]) response.body, "utf-8");
                SdkUtils.logInfo("[Nimbus_Storage] http query response=> " + responseStr);
            } catch (Exception e1) {
            }
        }
        try {
            byte[] bodyBytes = (byte[]) response.body;
            // The result is not kept, so the parse below reads whatever simple_xor leaves in the
            // same array.
            SignTools.simple_xor(bodyBytes, bid);
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("response.bid：" + bid);
                SdkUtils.logInfo("response.responseContent：" + new String(bodyBytes, java.nio.charset.StandardCharsets.UTF_8));
            }
            ArchiveTime archiveTime = ArchiveTime.fromBytes(bodyBytes);
            long remoteStorageTime = archiveTime.getArchiveTime();
            SdkUtils.logInfo("response.responseContent remoteStorageTime：" + remoteStorageTime +
                    " userid:" + userId);
            // Only a positive time is stored for the user, but zero still reaches
            // onQueryVerFinished.
            if (remoteStorageTime > 0L) {
                StorageHelper.saveStorageTime(userId, remoteStorageTime);
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logError("查询存档版本成功:" + remoteStorageTime);
            }
            callback.onQueryVerFinished(remoteStorageTime);
        } catch (Exception e2) {
            SdkUtils.logException(e2);
            callback.onQueryVerFailed(8804, e2.getLocalizedMessage());
        }
    }

    @Override
    public void onErrorResponse(HttpResponse response) {
        // A transport-level failure retries with the same two URLs, passing 60 where the non-200
        // path passes 20.
        RemoteLog.log("NBRemoteConfig[imprint] fail:" + response.message +
                " code:" + response.code + " " + response.body);
        String b = (String) this.primary;
        RemoteConfig.retryRequest((RemoteConfig) this.tertiary,
                b,
                (String) this.secondary, 60);
    }


    @Override
    public void onResponse(HttpResponse response) {
        RemoteLog.log("NBRemoteConfig request config onSuccess code：" + response.code);
        // Only exactly 200 is applied; any other code, such as 204, goes to a retry.
        if (response.code != 200) {
            String url = (String) this.primary;
            String cdnUrl = (String) this.secondary;
            RemoteConfig.retryRequest((RemoteConfig) this.tertiary,
                    url,
                    cdnUrl,
                    20);
        } else {
            String body = response.body;
            // The body is decoded before it is logged and handed to the config store, so both see
            // the decoded text.
            String decodedBody = BodyDecoder.decode(body);
            RemoteLog.log("NBRemoteConfig request config onSuccess respse：" + decodedBody);
            RemoteConfigStore.INSTANCE.applyConfig(decodedBody);
        }
    }
}
