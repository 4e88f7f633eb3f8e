/*
 * Serves two roles. As an EmptyCallback, success clears the current guild, sets role 1 and zeroes
 * the guild timestamp before notifying the wrapped callback, on the AppSession session for variant
 * 0 and on GuildDefaults.DEFAULT otherwise. As an HTTP ResultListener, success and failure are
 * logged in debug mode under a syncUser label for variant 1 and a handleOfflineMsg label
 * otherwise, then forwarded to the wrapped callback.
 */
package app.sync.actions;

import callbacks2.EmptyCallback;

import guild2.GuildDefaults;
import guild2.GuildManager;

import http.HttpResponse;
import http.ResultListener;

import app.core.ShareEncoder;
import app.log.SdkUtils;

public final class SyncCallback implements EmptyCallback, ResultListener {
    // 0 clears AppSession, other values the guild2 defaults; 1 reports as syncUser
    public final int variant;
    public final EmptyCallback callback;

    public SyncCallback(EmptyCallback callback, int variant) {
        this.variant = variant;
        switch (variant) {
            case 3: {
                GuildManager state = GuildDefaults.DEFAULT;
                this.callback = callback;
                return;
            }
            default: {
                // Reading AppSession.session or GuildDefaults.DEFAULT initializes that class if it
                // is not yet initialized; the value itself is not kept.
                LogLevel session = AppSession.session;
                this.callback = callback;
                return;
            }
        }
    }

    /**
     * Stores the same two fields without reading either static holder.
     */
    public SyncCallback(EmptyCallback callback, int variant, boolean unused) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        switch (variant) {
            case 0: {
                LogLevel s = AppSession.session;
                s.role = 1;
                s.myGuild = null;
                // The timestamp goes to 0 rather than the current time, together with the cleared
                // guild and role.
                s.guildTime = 0L;
                this.callback.onSuccess();
                return;
            }
            default: {
                GuildManager state = GuildDefaults.DEFAULT;
                state.role = 1;
                state.myGuild = null;
                state.lastUpdateTime = 0L;
                this.callback.onSuccess();
                return;
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onError(i, s);
        }
    }

    @Override
    public void onSuccess2(HttpResponse httpResponse) {
        switch (variant) {
            case 1:
                // Debug logging ignores every decoding exception, so forwarding happens even with
                // an unreadable body.
                if (SdkUtils.appDebug) {
                    try {
                        String body = new String((byte[]) httpResponse.body, "utf-8");
                        ShareEncoder.logInfo("[syncUser] responseContent => " + body);
                    } catch (Exception ex) {
                    }
                }
                this.callback.onSuccess();
                return;
            default:
                if (SdkUtils.appDebug) {
                    try {
                        String body = new String((byte[]) httpResponse.body, "utf-8");
                        ShareEncoder.logInfo("[handleOfflineMsg] responseContent => " + body);
                    } catch (Exception ex) {
                    }
                }
                this.callback.onSuccess();
                return;
        }
    }

    @Override
    public void onError2(HttpResponse httpResponse, int errorCode, String errorMsg) {
        switch (variant) {
            case 1:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[syncUser] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                // Error code and message are passed on unchanged; unlike onError there is no null
                // check on callback.
                this.callback.onError(errorCode, errorMsg);
                return;
            default:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[handleOfflineMsg] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                this.callback.onError(errorCode, errorMsg);
                return;
        }
    }
}
