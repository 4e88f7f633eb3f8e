package app.yifans.sdk;

import app.guild.bundle.GuildList;
import app.log.SdkUtils;
import callback.DestroyCallback;
import callbacks2.EmptyCallback;
import callbacks2.GuildListCallback;
import http.HttpResponse;
import http.ResultListener;

/**
 * Reply listener of one HTTP request, in the role kind selects; target is what the reply goes
 * to: 4 = cloud-archive delete (a callback.DestroyCallback), 14 = signed JSON post (the
 * GuildSyncHandler listener, which gets the reply as is), 16 = legacy guild search by id (a
 * GuildListCallback), 19 = legacy dismiss (an EmptyCallback). Kind 10 is the shared instance the
 * settings store keeps in defaultInstance.
 */
public final class CallbackAdapter implements ResultListener {
    /** Directory (with trailing separator) of the downloaded-file cache. */
    public static String cachePath;
    public static CallbackAdapter defaultInstance;

    public final int kind;
    public Object target;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess2(HttpResponse response) {
        switch (kind) {
            case 4: {
                if (SdkUtils.appDebug) {
                    try {
                        SdkUtils.logInfo("[YiFans_Storage] destory response=> " + new String((byte[]) response.body, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }
                // Only status 200 counts as deleted; any other status delivered here reports nothing.
                if (response.statusCode == 200) {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[YiFans_Storage] destory responseCode==200 destroy success ");
                    }
                    DestroyCallback callback = (DestroyCallback) target;
                    if (callback != null) {
                        callback.onDestroySuccess();
                    }
                }
                return;
            }
            case 14:
                ((ResultListener) target).onSuccess2(response);
                return;
            case 16: {
                GuildListCallback callback = (GuildListCallback) target;
                if (SdkUtils.appDebug) {
                    try {
                        SdkUtils.logInfo("[searchGuildsOfGuildId] responseContent => " + new String((byte[]) response.body, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }
                // A body that does not parse is reported as error 204.
                try {
                    callback.onSuccess(GuildList.fromBytes((byte[]) response.body).getGuilds());
                } catch (Exception e) {
                    SdkUtils.logException(e);
                    callback.onError(204, e.getLocalizedMessage());
                }
                return;
            }
            default: {
                if (SdkUtils.appDebug) {
                    try {
                        SdkUtils.logInfo("[dismissGuild] responseContent => " + new String((byte[]) response.body, "utf-8"));
                    } catch (Exception ignored) {
                    }
                }
                ((EmptyCallback) target).onSuccess();
            }
        }
    }

    @Override
    public void onError2(HttpResponse response, int code, String message) {
        switch (kind) {
            case 4: {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[YiFans_Storage] destory onFailure errorCode=> " + code + "; errorMsg: " + message);
                }
                DestroyCallback callback = (DestroyCallback) target;
                if (callback != null) {
                    callback.onDestroyFailed(code, "errorCode: " + code + "; errorMsg: " + message);
                }
                return;
            }
            case 14:
                ((ResultListener) target).onError2(response, code, message);
                return;
            case 16:
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[searchGuildsOfGuildId] onFailure errorCode => " + code + "; errorMsg: " + message);
                }
                ((GuildListCallback) target).onError(code, message);
                return;
            default:
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[dismissGuild] onFailure errorCode => " + code + "; errorMsg: " + message);
                }
                ((EmptyCallback) target).onError(code, message);
        }
    }
}
