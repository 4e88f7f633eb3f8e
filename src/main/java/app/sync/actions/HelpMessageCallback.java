/*
 * Completes a help action: on success it adds count to a help message's received count, capped at
 * its target, saves the message through the MessageStore in a GuildSyncHandler's payload, sends a
 * type-3 chat message with a JSON body of messageId, count and fname through the handler's
 * ChatConnection target, then calls the wrapped callback. Variant 0 works from the message passed
 * in and the AppSession user; other variants reload the stored copy by id, update both copies and
 * append the message id to a per-user, per-guild list in AppSettings.
 */
package app.sync.actions;

import app.chat.ChatConnection;
import app.core.ShareEncoder;
import app.guild.MessageStore;
import app.guild.bundle.GuildInfo;
import guild.sync.GuildSyncHandler;
import app.typepath.ImageTypeChecks;

import android.text.TextUtils;

import callbacks2.EmptyCallback;

import app.sync.DownloadPaths;

import guild2.GuildDefaults;
import guild2.GuildManager;

import java.util.ArrayList;

import app.message.HelpMessage;
import app.message.Message2;

import org.json.JSONObject;

import app.store.AppSettings;

public final class HelpMessageCallback implements EmptyCallback {
    // 0 updates AppSession, any other value the guild2 defaults
    public final int variant;
    public final HelpMessage messageHolder;
    public final int count;
    public final EmptyCallback callback;

    public HelpMessageCallback(HelpMessage helpMessage, int i, EmptyCallback callback, int variant) {
        this.variant = variant;
        this.messageHolder = helpMessage;
        this.count = i;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        switch (variant) {
            case 0: {
                GuildSyncHandler gsh = ImageTypeChecks.syncHandler;
                HelpMessage msg = messageHolder;

                // Caps at targetCount: received 3, count 4, target 5 gives 7 >= 5, so received
                // becomes 5; with count 1 it becomes 4.
                if (msg.receivedCount + count >= msg.targetCount) {
                    msg.receivedCount = msg.targetCount;
                } else {
                    msg.receivedCount = msg.receivedCount + count;
                }

                // This MessageStore cast sits outside the try, so a wrong payload type throws out
                // of onSuccess, while the ChatConnection cast on target below is inside it and is
                // only logged.
                MessageStore store = (MessageStore) gsh.payload;
                LogLevel session = AppSession.session;
                store.updateMessage(msg, session.userId);
                try {
                    JSONObject json = new JSONObject();
                    json.put("messageId", msg.messageId);
                    // The full count is sent even when the cap reduced the applied amount.
                    json.put("count", count);
                    json.put("fname", session.userName);
                    Message2 msgObj = new Message2(json.toString());
                    msgObj.msgType = 3;
                    msgObj.fromId = session.userId;
                    msgObj.toId = msg.toId;
                    msgObj.time = System.currentTimeMillis();
                    msgObj.updateTime = msgObj.time;
                    ((ChatConnection) gsh.target).sendMessage(msgObj);
                } catch (Exception ex) {
                    ShareEncoder.logException(ex);
                }
                // Reached even when sending failed, so the caller is told of success after the
                // store update alone.
                this.callback.onSuccess();
                return;
            }
            default: {
                GuildSyncHandler gsh = DownloadPaths.syncHandler;
                HelpMessage msg = messageHolder;
                ShareEncoder.logInfo("\u5e2e\u52a9\u4ed6\u4eba\u6210\u529f,\u5f53\u524d\u9009\u4e2d\u7684\u6d88\u606fId\uff1a"
                        + msg.messageId);
                MessageStore store = (MessageStore) gsh.payload;
                String messageId = msg.messageId;
                GuildManager state = GuildDefaults.DEFAULT;
                // The stored copy is looked up by message id and the defaults' cacheKey, which
                // also becomes the sender id of the chat message.
                HelpMessage stored = (HelpMessage) store.getMessageByMid(messageId, state.cacheKey);
                // With no stored copy or an empty fromId nothing is saved or sent, only a log line
                // is written; the help-id list and callback below still run.
                if (stored != null && !TextUtils.isEmpty(stored.fromId)) {
                    int current = stored.receivedCount;
                    int added = count;
                    int total = added + current;
                    int max = stored.targetCount;
                    // Example: current 3, count 4, max 5 gives total 7 > 5, so added becomes 2 and
                    // both copies are set to 5; with count 1, total 4 is stored and added stays 1.
                    if (total > max) {
                        added = max - current;
                        stored.receivedCount = max;
                        msg.receivedCount = max;
                    } else {
                        stored.receivedCount = total;
                        msg.receivedCount = total;
                    }
                    ((MessageStore) gsh.payload).updateMessage(stored, state.cacheKey);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("messageId", stored.messageId);
                        // Sends added, the amount actually applied, rather than the requested
                        // count.
                        json.put("count", added);
                        json.put("fname", state.title);
                        Message2 msgObj = new Message2(json.toString());
                        msgObj.msgType = 3;
                        msgObj.fromId = state.cacheKey;
                        msgObj.toId = stored.toId;
                        msgObj.time = System.currentTimeMillis();
                        msgObj.updateTime = msgObj.time;
                        ((ChatConnection) gsh.target).sendMessage(msgObj);
                    } catch (Exception ex) {
                        ShareEncoder.logException(ex);
                    }
                } else {
                    ShareEncoder.logInfo("\u5f53\u524d\u6570\u636e\u5e93\u4e0d\u5b58\u5728\u6b64\u6761\u5e2e\u52a9\u6d88\u606f\u6216\u8005 fid\u4e3anull \u4e0d\u80fd\u8fdb\u884c\u5e2e\u52a9\u6d88\u606f\u5728\u7ebf\u6d88\u606f\u53d1\u9001");
                }
                ShareEncoder.logInfo("\u4fdd\u5b58\u5df2\u5e2e\u52a9\u7684\u5e2e\u52a9\u6d88\u606f\u5230\u5f53\u524d\u6570\u636e\u5e93"
                        + msg.messageId);
                GuildManager defaults = GuildDefaults.DEFAULT;
                GuildInfo guild = defaults.myGuild;
                // The help-id list is updated only when a current guild is set; the callback runs
                // either way.
                if (guild != null) {
                    String userId = defaults.cacheKey;
                    String guildId = guild.getId();
                    String mid = msg.messageId;
                    ShareEncoder.logInfo(androidx.datastore.preferences.protobuf.a_2.o(" - updateHelpMid - userid: ", userId,
                            ", guildid: ", guildId, ", mid: ").append(mid).toString());
                    // remembers the helped message ids per user and guild
                    ArrayList list = new ArrayList<>();
                    // userId and guildId are joined with no separator to form the key.
                    String key = "HelpArray" + userId + guildId;
                    // An existing list gets the id appended, otherwise a one-element list is made;
                    // either way it is written back, and an id already present is added again.
                    ArrayList saved = (ArrayList) AppSettings.getObject(key);
                    if (saved != null) {
                        saved.add(mid);
                        list = saved;
                    } else {
                        list.add(mid);
                    }
                    AppSettings.putEncodedObject(key, list);
                }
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
}
