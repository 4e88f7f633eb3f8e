/*
 * Combines a GuildCallback and an HTTP ResultListener. onSuccess(GuildInfo) makes the returned
 * guild current, takes its creation time as the guild timestamp and sets role 4, on the AppSession
 * session for variant 0 or GuildDefaults.DEFAULT otherwise, then notifies the wrapped callback.
 * onSuccess2 and onError2 log in debug mode under a transferUser label for variant 1 or a
 * sendOfflineMsg label otherwise and forward the outcome.
 */
package app.sync.actions;

import app.core.ShareEncoder;
import app.guild.bundle.GuildInfo;
import app.log.SdkUtils;

import callbacks2.EmptyCallback;
import callbacks2.GuildCallback;

import guild2.GuildDefaults;
import guild2.GuildManager;

import http.HttpResponse;
import http.ResultListener;

public final class UserTransferCallback implements GuildCallback, ResultListener {
    // 0 updates AppSession, other values the guild2 defaults; 1 reports as transferUser
    public final int variant;
    public final EmptyCallback callback;

    public UserTransferCallback(EmptyCallback callback, int variant) {
        // Variant 3 reads GuildDefaults.DEFAULT and every other variant AppSession.session, which
        // initializes that class if needed; the three-argument constructor reads neither.
        this.variant = variant;
        switch (variant) {
            case 3: {
                GuildManager state = GuildDefaults.DEFAULT;
                this.callback = callback;
                return;
            }
            default: {
                LogLevel session = AppSession.session;
                this.callback = callback;
                return;
            }
        }
    }

    public UserTransferCallback(EmptyCallback callback, int variant, boolean unused) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onSuccess(GuildInfo info) {
        switch (variant) {
            case 0: {
                LogLevel session = AppSession.session;
                session.myGuild = info;
                // The timestamp is the guild's creation time, not the current time; a null info
                // sets myGuild to null and then throws here.
                session.guildTime = info.getCtime();
                session.role = 4;
                this.callback.onSuccess();
                return;
            }
            default: {
                GuildManager state = GuildDefaults.DEFAULT;
                state.myGuild = info;
                state.lastUpdateTime = info.getCtime();
                state.role = 4;
                this.callback.onSuccess();
                return;
            }
        }
    }

    @Override
    public void onSuccess2(HttpResponse httpResponse) {
        switch (variant) {
            case 1: {
                EmptyCallback callback = this.callback;

                if (SdkUtils.appDebug) {
                    try {
                        // Body decoding errors are ignored so the callback still runs.
                        ShareEncoder.logInfo("[transferUser] responseContent => " + new String((byte[]) httpResponse.body, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }

                // In variant 1 an exception from the wrapped onSuccess is logged and reported
                // through onError with code 204 and its localized message; the default branch lets
                // such an exception propagate.
                try {
                    callback.onSuccess();
                } catch (Exception ex) {
                    ShareEncoder.logException(ex);
                    callback.onError(204, ex.getLocalizedMessage());
                }
                return;
            }
            default:
                if (SdkUtils.appDebug) {
                    try {
                        ShareEncoder.logInfo("[sendOfflineMsg] responseContent => " + new String((byte[]) httpResponse.body, "utf-8"));
                    } catch (Exception ignored) {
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
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[transferUser] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                // Error code and message are passed on unchanged, with no null check on callback.
                this.callback.onError(errorCode, errorMsg);
                return;
            default:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[sendOfflineMsg] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                this.callback.onError(errorCode, errorMsg);
                return;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }
}
