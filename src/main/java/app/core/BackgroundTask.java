/*
 * Runs one of two background jobs chosen by kind; any other kind makes run do nothing. Kind 0
 * stores a key/value pair in a RemoteConfigManager's concurrent map and, when that manager has an
 * AppTracker, saves a JSON snapshot of the whole map through saveCache. Kind 5 posts an
 * HttpRequest with a byte body through HttpUtil and routes the outcome to a ResultListener. The
 * two constructors take the same three objects in different orders, so the caller must pick the
 * one that puts each object into the field run expects.
 */
package app.core;

import app.remote.RemoteConfigManager;
import app.utils.SdkHelper;

import chatapi.AppTracker;

import http.HttpRequest;
import http.HttpResponse;
import http.HttpUtil;
import http.ResultListener;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    public final int kind;

    /**
     * Argument order is payload, handler, owner.
     */
    public BackgroundTask(Object obj, Cloneable cloneable, Object obj2, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.handler = cloneable;
        this.owner = obj2;
    }

    /**
     * Argument order is owner, payload, handler, the reverse rotation of the other constructor.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.payload = obj2;
        this.handler = obj3;
    }

    /**
     * The String key for kind 0, or the HttpRequest for kind 5.
     */
    public final Object payload;

    /**
     * The String value for kind 0, or the byte[] request body for kind 5.
     */
    public final Object handler;

    /**
     * The RemoteConfigManager for kind 0, or the ResultListener for kind 5.
     */
    public final Object owner;

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.owner;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) remoteConfigManager.primary;
                // With no map nothing is stored and nothing is saved.
                if (concurrentHashMap != null) {
                    concurrentHashMap.put((String) this.payload, (String) this.handler);
                    if (((AppTracker) remoteConfigManager.secondary) != null) {
                        JSONArray entryArray = new JSONArray();
                        // The whole map is walked, not only the new pair, so each save writes a
                        // full snapshot; iteration over a ConcurrentHashMap is weakly consistent,
                        // so concurrent puts may or may not appear.
                        Iterator it2 = ((ConcurrentHashMap) remoteConfigManager.primary).entrySet().iterator();
                        while (it2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it2.next();
                            JSONObject entryObject = new JSONObject();
                            try {
                                entryObject.putOpt("k", entry2.getKey());
                                entryObject.putOpt("v", entry2.getValue());
                            } catch (JSONException e3) {
                                SdkHelper.logDebug(e3.getMessage());
                            }
                            entryArray.put(entryObject);
                        }
                        JSONObject cacheObject = new JSONObject();
                        try {
                            // For the map {"a":"1"} the saved text is
                            // {"cachmap":[{"k":"a","v":"1"}]}.
                            cacheObject.putOpt("cachmap", entryArray);
                            ((AppTracker) remoteConfigManager.secondary).saveCache(cacheObject.toString());
                            SdkHelper.logDebug("当前保存所有缓存数据到数据库" + cacheObject);
                        } catch (JSONException e4) {
                            SdkHelper.logDebug(e4.getMessage());
                        } catch (Exception e5) {
                            SdkHelper.logDebug(e5.getMessage());
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                }
                return;
            }
            case 5: {
                ResultListener listener = (ResultListener) this.owner;
                HttpResponse httpResponse;
                try {
                    // Any exception from the post becomes a synthetic response with status 4000,
                    // reported through onError2.
                    httpResponse = HttpUtil.post((HttpRequest) this.payload, (byte[]) this.handler);
                } catch (Exception e2) {
                    HttpResponse httpResponse2 = new HttpResponse();
                    httpResponse2.statusCode = 4000;
                    httpResponse2.message = "Request exception Error!";
                    listener.onError2(httpResponse2, 4000, "Request exception Error!");
                    SdkHelper.logError("_post3 Exception: " + e2.getMessage());
                    return;
                }
                int code = httpResponse.statusCode;
                // Three outcomes follow. Status 200 with resultCode 3 calls onError2(resp, 3,
                // message). Status 200 with resultCode 0 or below calls onSuccess2. Status 500
                // calls onError2(resp, 500, "Server Side is Error!").
                if (code == 200) {
                    int errorCode = httpResponse.resultCode;
                    if (errorCode > 0) {
                        listener.onError2(httpResponse, errorCode, httpResponse.message);
                    } else {
                        listener.onSuccess2(httpResponse);
                    }
                } else {
                    listener.onError2(httpResponse, code, "Server Side is Error!");
                }
                return;
            }
        }

    }


}
