/*
 * Handles the replies to five user actions that return no data, selected by requestType, and
 * reports them to an EmptyCallback. Each successful reply leads to callback.onSuccess(). The byte
 * body is read only when SdkUtils.appDebug is set, and then solely to pass it through
 * TargetRules.xorWithKey with the client's package name and log it. Failed replies forward their
 * code and message unchanged to callback.onError. In each method the five branches differ only in
 * the tag used for logging.
 */
package chatapi;

import app.core.GuildRequestHandler;

import app.util.ClientContext;

import app.log.SdkUtils;

import app.targeting.TargetRules;

import app.core.ShareEncoder;

import callbacks2.EmptyCallback;

import http.HttpResponse;
import http.ResultListener;

public final class UserActionCallback implements ResultListener {
    // Selects the request served: 0 transferUser, 1 syncUser, 2 sendOfflineMsg, 3 handleOfflineMsg, otherwise modifyUserRole.
    public final int requestType;
    public final GuildRequestHandler client;
    /**
     * Notified once for each reply handled here, with no payload on success.
     */
    public final EmptyCallback callback;

    /**
     * requestType is not range-checked: 0 to 3 pick a named action, and every other value, such as
     * 4 or -1, falls through to modifyUserRole.
     */
    public UserActionCallback(GuildRequestHandler client, EmptyCallback emptyCallback, int requestType) {
        this.requestType = requestType;
        this.client = client;
        this.callback = emptyCallback;
    }

    @Override
    public final void onSuccess2(HttpResponse response) {
        // No response parsing happens, so an empty or malformed body still counts as success.
        switch (requestType) {
            case 0:
                if (SdkUtils.appDebug) {
                    // Any exception in this block, including a ClassCastException from a body that
                    // is not a byte[], is swallowed, and success is still reported.
                    try {
                        // Reading and transforming the body sits inside the debug check, so
                        // outside debug mode the body is never touched.
                        byte[] content = (byte[]) response.body;
                        // Its return value is ignored; the log line reads content as this call
                        // leaves it, and the array is not used afterwards.
                        TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                        ShareEncoder.logInfo("[transferUser] responseContent => " + new String(content, "utf-8"));
                    } catch (Exception unused) {
                    }
                }
                // This is reached whether or not the debug block failed.
                callback.onSuccess();
                return;
            case 1:
                if (SdkUtils.appDebug) {
                    try {
                        byte[] content = (byte[]) response.body;
                        TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                        ShareEncoder.logInfo("[syncUser] responseContent => " + new String(content, "utf-8"));
                    } catch (Exception unused) {
                    }
                }
                // This branch is the same as type 0 apart from its log tag.
                callback.onSuccess();
                return;
            case 2:
                if (SdkUtils.appDebug) {
                    try {
                        byte[] content = (byte[]) response.body;
                        TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                        ShareEncoder.logInfo("[sendOfflineMsg] responseContent => " + new String(content, "utf-8"));
                    } catch (Exception unused) {
                    }
                }
                callback.onSuccess();
                return;
            case 3:
                if (SdkUtils.appDebug) {
                    try {
                        byte[] content = (byte[]) response.body;
                        TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                        ShareEncoder.logInfo("[handleOfflineMsg] responseContent => " + new String(content, "utf-8"));
                    } catch (Exception unused) {
                    }
                }
                callback.onSuccess();
                return;
            default:
                if (SdkUtils.appDebug) {
                    try {
                        byte[] content = (byte[]) response.body;
                        TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                        // The handling here is the same debug-only logging as in the other four
                        // branches, using the modifyUserRole tag.
                        ShareEncoder.logInfo("[modifyUserRole] responseContent => " + new String(content, "utf-8"));
                    } catch (Exception unused) {
                    }
                }
                callback.onSuccess();
                return;
        }
    }

    @Override
    public final void onError2(HttpResponse response, int errorCode, String errorMsg) {
        // All branches forward errorCode and errorMsg unchanged; a_2.s is called only in debug
        // mode, with the tag of the action.
        switch (requestType) {
            case 0:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[transferUser] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                callback.onError(errorCode, errorMsg);
                return;
            case 1:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[syncUser] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                callback.onError(errorCode, errorMsg);
                return;
            case 2:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[sendOfflineMsg] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                callback.onError(errorCode, errorMsg);
                return;
            case 3:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[handleOfflineMsg] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                callback.onError(errorCode, errorMsg);
                return;
            default:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[modifyUserRole] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                callback.onError(errorCode, errorMsg);
                return;
        }
    }
}
