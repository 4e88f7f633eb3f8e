/*
 * Turns the outcome of one guild HTTP request into a call on the caller's typed callback. The
 * constructor fixes kind, client and callback, and the HTTP layer then calls onError2 or
 * onSuccess2. Both paths pick the callback's type from kind. On success the body is XORed when
 * there is a client, logged in debug builds, then parsed for kinds 0 to 2. Any exception raised on
 * that path is sent to the callback as an error with code 204, so it does not escape to the HTTP
 * layer.
 */
package chatapi;

import app.core.GuildRequestHandler;
import app.core.ShareEncoder;
import app.guild.bundle.BadgeList;
import app.log.SdkUtils;
import app.targeting.TargetRules;
import app.util.ClientContext;

import callbacks2.ChannelListCallback;
import callbacks2.EmptyCallback;
import callbacks2.GuildCallback;
import callbacks2.MemberCallback;

import http.HttpResponse;
import http.ResultListener;

import java.util.ArrayList;


/**
 * Reads one guild answer for the caller's callback. kind selects the request served: 0 user info
 * (MemberCallback), 1 guild info (GuildCallback), 2 offline message list (ChannelListCallback,
 * the items are PostMessage), 3 player update, 5 quit, 6 kickout (EmptyCallback, body not read).
 * A 2.0 answer is XORed with the client's app key; without a client (legacy) it is read as is.
 */
public final class CallbackResponseHandler implements ResultListener {
    /**
     * The casts in fail and onSuccess2 depend on kind, so callback must be the type that kind
     * selects or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * May be null, and then the body is used without the XOR step; when present, its target must
     * be a ClientContext.
     */
    public final GuildRequestHandler client;
    public final Object callback;

    public CallbackResponseHandler(int kind, GuildRequestHandler client, Object callback) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    /**
     * Log prefix for debug output; kind 6 and any kind other than 0 to 3 or 5 get "[kickout]".
     */
    private String tag() {
        switch (kind) {
            case 0: return "[getUserInfo]";
            case 1: return "[getGuildInfo]";
            case 2: return "[getOfflineMsgs]";
            case 3: return "[modifyUserInfo]";
            case 5: return "[quitGuild]";
            default: return "[kickout]";
        }
    }

    /**
     * Same kind-to-type mapping as onSuccess2: kinds 0, 1 and 2 have their own callback types, and
     * every other kind is treated as an EmptyCallback.
     */
    private void fail(int code, String message) {
        switch (kind) {
            case 0: ((MemberCallback) callback).onError(code, message); return;
            case 1: ((GuildCallback) callback).onError(code, message); return;
            case 2: ((ChannelListCallback) callback).onError(code, message); return;
            default: ((EmptyCallback) callback).onError(code, message);
        }
    }

    @Override
    public final void onError2(HttpResponse response, int errorCode, String errorMsg) {
        if (SdkUtils.appDebug) {
            androidx.datastore.preferences.protobuf.a_2.s(errorCode, tag() + " onFailure errorCode => ", "; errorMsg: ", errorMsg);
        }
        fail(errorCode, errorMsg);
    }

    @Override
    public final void onSuccess2(HttpResponse response) {
        try {
            byte[] content = (byte[]) response.body;
            if (client != null && content != null) {
                // xorWithKey is given the body array itself, and the debug log and the parsers
                // below read that same array, so they see the bytes after this step.
                TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
            }
            if (SdkUtils.appDebug && content != null) {
                ShareEncoder.logInfo(tag() + " responseContent => " + new String(content, "utf-8"));
            }
            switch (kind) {
                case 0:
                    ((MemberCallback) callback).onSuccess(app.guild.bundle.UserProfile2.parseBytes(content));
                    return;
                case 1:
                    ((GuildCallback) callback).onSuccess(app.guild.bundle.GuildInfo.fromBytes(content));
                    return;
                case 2:
                    ((ChannelListCallback) callback).onSuccess(new ArrayList<Object>(BadgeList.fromBytes(content).getList()));
                    return;
                // Kinds 3, 5, 6 and any other value land here: the body is not parsed and success
                // carries no data.
                default:
                    ((EmptyCallback) callback).onSuccess();
            }
        } catch (Exception e) {
            ShareEncoder.logException(e);
            // 204 covers every failure while decoding, logging or parsing; the message is the
            // exception's localized message and can be null.
            fail(204, e.getLocalizedMessage());
        }
    }
}
