/*
 * Forwards the replies of HTTP requests and of offline-message list queries to a caller-supplied
 * callback, using kind to pick both the branch and the type that target is cast to. The HTTP
 * replies arrive through onSuccess2 and onError2, and the list replies through onSuccess and
 * onError. Kinds 4 and 16 decode the body for logging and parsing, while kind 14 passes the reply
 * on untouched. The kind 24 list path reads shared state: the default guild session, the sync
 * handler's MessageStore and the per-user, per-guild last time kept through SdkHelper. It writes
 * the messages and the new last time back before it answers.
 */
package app.yifans.sdk;

import app.guild.bundle.GuildList;
import app.log.SdkUtils;
import callback.DestroyCallback;
import app.chat.listener.MessagesCallback;
import app.guild.MessageStore;
import app.guild.bundle.GuildInfo;
import app.guild.bundle.PostMessage;
import app.message.HelpMessage;
import app.message.InviteInfo;
import app.message.Message2;
import app.sync.DownloadPaths;
import app.utils.SdkHelper;
import callbacks2.ChannelListCallback;
import callbacks2.EmptyCallback;
import callbacks2.MemberListCallback;
import callbacks2.GuildListCallback;
import http.HttpResponse;
import http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reply listener of one HTTP request, in the role kind selects; target is what the reply goes
 * to: 4 = cloud-archive delete (a callback.DestroyCallback), 14 = signed JSON post (the
 * GuildSyncHandler listener, which gets the reply as is), 16 = legacy guild search by id (a
 * GuildListCallback), 19 = legacy dismiss (an EmptyCallback). Kind 10 is the shared instance the
 * settings store keeps in defaultInstance. As the listener of an offline-message list: 23 = 2.0
 * invitations (a MemberListCallback), 24 = 2.0 guild history (a MessagesCallback).
 */
public final class CallbackAdapter implements ResultListener, ChannelListCallback {
    /** Directory (with trailing separator) of the downloaded-file cache. */
    public static String cachePath;
    public static CallbackAdapter defaultInstance;

    /**
     * Fixed at construction and read by every callback method; target must have the type the
     * matching branch casts to, or that branch throws ClassCastException.
     */
    public final int kind;
    public Object target;

    /**
     * Leaves target null; of the branches here only kind 4 checks for a null target, the others
     * call it directly.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess2(HttpResponse response) {
        // Any kind other than 4, 14 and 16 falls to the default branch, which treats target as an
        // EmptyCallback.
        switch (kind) {
            case 4: {
                if (SdkUtils.appDebug) {
                    try {
                        // The body is cast to byte[] for this log line only; any failure while
                        // decoding it is swallowed, so logging cannot stop delivery.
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
                    // The callback's own onSuccess runs inside the try, so an exception it throws
                    // is also reported back to it as error 204.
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
        // Uses the same kind split as onSuccess2, so each target gets its failure in the form its
        // own interface expects.
        switch (kind) {
            case 4: {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[YiFans_Storage] destory onFailure errorCode=> " + code + "; errorMsg: " + message);
                }
                DestroyCallback callback = (DestroyCallback) target;
                if (callback != null) {
                    // The text passed on repeats the code, so the callback sees both the code and
                    // the message.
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

    @Override
    public void onError(int code, String message) {
        // Every kind other than 23 is treated as the guild-history listener.
        if (kind == 23) {
            ((MemberListCallback) target).onError(code, message);
        } else {
            ((MessagesCallback) target).onFailed(code, message);
        }
    }

    /**
     * Kind 23: one invitation per message id, the latest kept; an empty list passes null. Kind 24:
     * the messages with their local types (110 help response 3, 2 help request, 100 system 6,
     * 3 emote 4, else text 1), state 3 (sent), go into the chat's MessageStore (a help response
     * adds its count to the stored request, capped at its target, once the others are stored), the
     * newest time becomes the stored last time, and the caller gets every message stored for the
     * guild.
     */
    @Override
    public void onSuccess(List<?> list) {
        if (kind == 23) {
            // Stays null when the list is null or empty, so the callback then receives null rather
            // than an empty list.
            ArrayList<InviteInfo> invites = null;
            if (list != null && list.size() > 0) {
                invites = new ArrayList<>(list.size());
                for (Object item : list) {
                    PostMessage post = (PostMessage) item;
                    InviteInfo invite = new InviteInfo();
                    invite.messageId = post.getMid();
                    invite.fid = post.getFid();
                    invite.content = post.getContent();
                    invite.time = post.getCtime();
                    // indexOf finds a duplicate through InviteInfo's equals. With times 5 then 3
                    // the later item is skipped; with 5 then 8 the old entry is removed and the
                    // new one is appended at the end.
                    int index = invites.indexOf(invite);
                    if (index > -1) {
                        if (invite.time <= invites.get(index).time) {
                            continue;
                        }
                        invites.remove(index);
                    }
                    invites.add(invite);
                }
            }
            ((MemberListCallback) target).onSuccess(invites);
            return;
        }
        // Reached for every kind other than 23. It relies on the shared default session, which
        // must already hold the player's guild.
        guild2.GuildManager session = guild2.GuildDefaults.DEFAULT;
        GuildInfo guild = session.myGuild;
        if (guild == null) {
            ((MessagesCallback) target).onFailed(104, "current player has not a guild yet!");
            return;
        }
        MessageStore store = (MessageStore) DownloadPaths.syncHandler.payload;
        String userId = session.cacheKey;
        String guildId = guild.getId();
        // Starting from the stored value and taking the max means the saved last time never moves
        // backward.
        long lastTime = SdkHelper.getLastTime(userId, guildId);
        List<PostMessage> responses = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                PostMessage post = (PostMessage) item;
                Message2 message;
                int type = post.getType();
                // Help responses are held back until the whole list has been stored, so a response
                // can find a request that came in the same batch.
                if (type == 110) {
                    responses.add(post);
                    continue;
                }
                if (type == 2) {
                    HelpMessage help = new HelpMessage();
                    help.parseContent(post.getContent());
                    message = help;
                } else {
                    message = new Message2(post.getContent());
                    // For example type 100 gives 6 and type 3 gives 4; every other type, including
                    // unknown ones, gives 1.
                    message.msgType = type == 100 ? 6 : type == 3 ? 4 : 1;
                }
                message.messageId = post.getMid();
                message.fromId = post.getFid();
                message.toId = post.getTid();
                message.time = post.getCtime();
                message.updateTime = post.getCtime();
                message.state = 3;
                lastTime = Math.max(lastTime, message.time);
                store.saveMessage(message, userId, guildId);
            }
        }
        for (PostMessage post : responses) {
            try {
                JSONObject obj = new JSONObject(post.getContent());
                // optString and optInt return an empty string and 0 when a field is missing, so a
                // response without a count adds nothing.
                Message2 stored = store.getMessageByMid(obj.optString("messageId"), userId);
                if (stored instanceof HelpMessage) {
                    HelpMessage help = (HelpMessage) stored;
                    // For example, with target 5, received 4 and count 3, the result is min(5, 7)
                    // = 5.
                    help.receivedCount = Math.min(help.targetCount, help.receivedCount + obj.optInt("count"));
                    store.updateMessage(help, userId);
                    // Only responses that matched a stored help message move lastTime forward.
                    lastTime = Math.max(lastTime, post.getCtime());
                }
            } catch (Exception e) {
                // A response that fails to parse is logged and skipped, and the loop goes on with
                // the rest.
                SdkUtils.logException(e);
            }
        }
        // Runs even for a null list, writing back the previous last time.
        SdkHelper.updateTime(lastTime, userId, guildId);
        ((MessagesCallback) target).onSuccess(store.queryMessages(userId, guildId));
    }
}
