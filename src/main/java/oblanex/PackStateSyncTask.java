/*
 * Handles the reply to a channel message fetch: it stores each post and hands the result to a
 * MessagesCallback. Ordinary posts become Message2 records and are saved through the MessageStore
 * held by the GuildSyncHandler. Type-110 posts are held back and applied afterwards as count
 * increments to messages already stored. The newest creation time is written back through
 * SdkHelper.updateTime, and then the stored messages are read again and passed to the listener.
 */
package oblanex;

import android.text.TextUtils;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;
import callbacks2.ChannelListCallback;
import app.core.ShareEncoder;
import app.chat.listener.MessagesCallback;
import app.message.HelpMessage;
import app.message.Message2;
import app.guild.bundle.GuildInfo;
import app.guild.bundle.PostMessage;
import app.sync.actions.AppSession;
import app.guild.MessageStore;
import guild.sync.GuildSyncHandler;
import app.utils.SdkHelper;

public final class PackStateSyncTask implements ChannelListCallback {
    /**
     * Holds the GuildInfo whose id keys the stored last-sync time.
     */
    public final Object lock;
    /**
     * Holds the GuildSyncHandler whose payload is the MessageStore used for every read and write.
     */
    public final Object updater;
    /**
     * The userId string from the constructor. It is a key on every MessageStore call and on
     * SdkHelper.updateTime.
     */
    public final Object taskCache;
    public final Object callback;
    /**
     * The pending list from the constructor. It is read only when the fetch returns nothing, to
     * decide whether to report an empty result.
     */
    public final Object auth;
    public Object packageName;
    /**
     * The time starts from the stored last time for the session user and this guild, and rises
     * with each post saved. Count updates run only after all ordinary posts are saved, so a
     * message they refer to in the same batch already exists.
     */
    @Override // ChannelListCallback
    public final void onSuccess(List list) {
        MessagesCallback listener = (MessagesCallback) this.callback;
        if (list != null && list.size() > 0) {
            long lastTime = SdkHelper.getLastTime(AppSession.session.userId, ((GuildInfo) this.lock).getId());
            List arrayList = new ArrayList();
            for (Object item : list) {
                PostMessage postMessage = (PostMessage) item;
                if (postMessage.getType() == 110) {
                    arrayList.add(postMessage);
                } else {
                    Message2 message = new Message2(postMessage.getContent());
                    message.messageId = postMessage.getMid();
                    message.fromId = postMessage.getFid();
                    message.toId = postMessage.getTid();
                    // Post type 2 stays type 2. Every other post type becomes 1.
                    message.msgType = postMessage.getType() != 2 ? 1 : 2;
                    message.state = 3;
                    message.time = postMessage.getCtime();
                    lastTime = saveMessage(lastTime, message);
                }
            }
            if (arrayList.size() > 0) {
                lastTime = processSpecialMessages(lastTime, arrayList);
            }
            SdkHelper.updateTime(lastTime, (String) this.taskCache, (String) this.packageName);
            if (listener != null) {
                listener.onSuccess(((MessageStore) ((GuildSyncHandler) this.updater).payload).queryMessages((String) this.taskCache, (String) this.packageName));
            }
            return;
        }
        List pending = (ArrayList) this.auth;
        // On an empty or null fetch, an empty list is reported only when nothing is pending. If
        // entries are pending, the listener is not called here.
        if ((pending == null || pending.size() <= 0) && listener != null) {
            listener.onSuccess(new ArrayList<>());
        }
    }

    // Stores the message and returns the newest creation time seen so far.
    private long saveMessage(long lastTime, Message2 message) {
        if (message.time > lastTime) {
            lastTime = message.time;
        }
        MessageStore messageStore = (MessageStore) ((GuildSyncHandler) this.updater).payload;
        messageStore.saveMessage(message, (String) this.taskCache, (String) this.packageName);
        return lastTime;
    }

    // Applies count updates (type 110) to stored messages; returns the newest creation time seen so far.
    private long processSpecialMessages(long lastTime, List list) {
        int size = list.size();
        long latest = lastTime;
        for (int i = 0; i < size; i++) {
            PostMessage postMessage = (PostMessage) list.get(i);
            String content = postMessage.getContent();
            try {
                // If a post's content is not valid JSON, this line throws. The exception is logged
                // and only that post is skipped.
                JSONObject jSONObject = new JSONObject(content);
                String optString = jSONObject.optString("messageId");
                int optInt = jSONObject.optInt("count");
                HelpMessage messageByMid = (HelpMessage) ((MessageStore) ((GuildSyncHandler) this.updater).payload).getMessageByMid(optString, (String) this.taskCache);
                // Updates aimed at unknown messages, or at messages with empty content, are
                // dropped and do not advance the latest time.
                if (messageByMid != null && !TextUtils.isEmpty(messageByMid.content)) {
                    int newCount = optInt + messageByMid.receivedCount;
                    int maxCount = messageByMid.targetCount;
                    // The received count is capped at the target. For example, 3 received plus 4
                    // new against a target of 5 stores 5.
                    if (newCount > maxCount) {
                        messageByMid.receivedCount = maxCount;
                    } else {
                        messageByMid.receivedCount = newCount;
                    }
                    if (postMessage.getCtime() > latest) {
                        latest = postMessage.getCtime();
                    }
                    ((MessageStore) ((GuildSyncHandler) this.updater).payload).updateMessage(messageByMid, (String) this.taskCache);
                }
            } catch (Exception e) {
                ShareEncoder.logException(e);
            }
        }
        return latest;
    }

    @Override // ChannelListCallback
    public final void onError(int code, String message) {
        MessagesCallback listener = (MessagesCallback) this.callback;
        if (listener != null) {
            listener.onFailed(code, message);
        }
    }

    public PackStateSyncTask(GuildSyncHandler handler, GuildInfo guildInfo, String userId, String guildId, MessagesCallback listener, ArrayList pending) {
        this.updater = handler;
        this.lock = guildInfo;
        this.taskCache = userId;
        this.packageName = guildId;
        this.callback = listener;
        this.auth = pending;
    }
}
