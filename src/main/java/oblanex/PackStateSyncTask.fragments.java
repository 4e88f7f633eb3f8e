// Code merged into PackStateSyncTask by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from PackStateSyncTask.java; stays out of the build.
package oblanex;

// ---- imports used only by the moved code ----
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import java.util.HashMap;
import app.yifans.sdk.CallbackAdapter;
import connection.ConnectionFactory;
import internal.ObjectFactory;
import internal.SingletonFactory;
import recaptcha.RecaptchaState;

// ---- from PackStateSyncTask.java, line 38 ----
public final class PackStateSyncTask implements ObjectFactory, ChannelListCallback {

// ---- from PackStateSyncTask.java, line 45 ----

    /**
     * The taskCache HashMap is guarded by lock, and packageName stays null with this constructor.
     */
    public PackStateSyncTask(ConnectionFactory callback, FirebaseAuth firebaseAuth) {
        RecaptchaState recaptchaState = new RecaptchaState();
        this.lock = new Object();
        this.taskCache = new HashMap();
        this.callback = callback;
        this.auth = firebaseAuth;
        this.updater = recaptchaState;
    }

    @Override // ObjectFactory
    public final Object create() {
        // Storage, sessions, metadata and notifier are resolved now, while module and packageName
        // are wrapped in new SingletonFactory instances and passed on unresolved.
        Object storage = ((SingletonFactory) this.lock).get();
        CallbackAdapter moduleAdapter = new CallbackAdapter((PackModule) this.updater, 9);
        SingletonFactory moduleFactory = new SingletonFactory(moduleAdapter);
        Object sessions = ((SingletonFactory) this.taskCache).get();
        CallbackAdapter packageAdapter = new CallbackAdapter((SingletonFactory) this.packageName, 9);
        SingletonFactory packageFactory = new SingletonFactory(packageAdapter);
        return new PackStateUpdater((PackStorage) storage, moduleFactory, (PackSessionManager) sessions, packageFactory, (PackMetadata) ((SingletonFactory) this.callback).get(), (PackNotifier) ((SingletonFactory) this.auth).get());
    }


// ---- from PackStateSyncTask.java, line 172 ----

    public Task getRecaptchaTask(String str, final Boolean bool, final RecaptchaAction recaptchaAction) {
        // When zzac.zzc(str) holds, the wildcard key "*" is used instead.
        if (zzac.zzc(str)) {
            str = "*";
        }
        Task cachedTask = getCachedTask(str);
        // A true bool bypasses the cache and always requests a new task.
        if (!bool.booleanValue() && cachedTask != null) {
            return cachedTask.continueWithTask(new CallbackAdapter(this, recaptchaAction));
        }
        String key = "*";
        if (!zzac.zzc(str)) {
            key = str;
        }
        if (!bool.booleanValue() && (cachedTask = getCachedTask(key)) != null) {
            return cachedTask.continueWithTask(new CallbackAdapter(this, recaptchaAction));
        }
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth;
        // A fresh task is chained through GuildSyncHandler with the resolved key, then through the
        // same CallbackAdapter used for cached hits.
        return firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new GuildSyncHandler(this, key)).continueWithTask(new CallbackAdapter(this, recaptchaAction));
    }

    public Task getCachedTask(String str) {
        // Lookups hold lock, and the result is null when no task is stored under str.
        synchronized (this.lock) {
            return (Task) ((HashMap) this.taskCache).get(str);
        }
    }

    /**
     * Every argument is stored as given, and nothing is resolved until create() runs.
     */
    public PackStateSyncTask(SingletonFactory storageFactory, PackModule module, SingletonFactory sessionFactory, SingletonFactory packageFactory, SingletonFactory metadataFactory, SingletonFactory notifierFactory) {
        this.lock = storageFactory;
        this.updater = module;
        this.taskCache = sessionFactory;
        this.packageName = packageFactory;
        this.callback = metadataFactory;
        this.auth = notifierFactory;
    }

import com.google.firebase.auth.FirebaseAuth;
// the legacy guild history role (GuildSyncHandler.syncGuildMessages): brought back by the guild issue (GameGuild legacy path)
// ---- from PackStateSyncTask.java, line 27 ----
public final class PackStateSyncTask implements ChannelListCallback {
    public final Object lock;
    public final Object updater;
    public final Object taskCache;
    public final Object callback;
    public final Object auth;
    public Object packageName;
    @Override // ChannelListCallback
    public final void onSuccess(List list) {
        MessageSyncListener listener = (MessageSyncListener) this.callback;
        // lastTime starts from the stored value and only moves forward, so an older batch never
        // rewinds it.
        if (list != null && list.size() > 0) {
            long lastTime = SdkHelper.getLastTime(AppSession.instance.userId, ((GuildInfo) this.lock).getId());
            List arrayList = new ArrayList();
            for (Object item : list) {
                PostMessage postMessage = (PostMessage) item;
                // Type 110 entries are held back and applied after every other entry is saved, so
                // a count update can find a message that arrived in the same batch.
                if (postMessage.getType() == 110) {
                    arrayList.add(postMessage);
                } else {
                    Message2 message = new Message2(postMessage.getContent());
                    message.mid = postMessage.getMid();
                    message.fid = postMessage.getFid();
                    message.tid = postMessage.getTid();
                    // Type 2 maps to kind 2, and every other type maps to kind 1.
                    message.kind = postMessage.getType() != 2 ? 1 : 2;
                    message.status = 3;
                    message.ctime = postMessage.getCtime();
                    lastTime = saveMessage(lastTime, message);
                }
            }
            if (arrayList.size() > 0) {
                lastTime = processSpecialMessages(lastTime, arrayList);
            }
            // This write happens even when no entry advanced the time, storing the unchanged
            // value.
            SdkHelper.updateTime(lastTime, (String) this.taskCache, (String) this.packageName);
            if (listener != null) {
                listener.onSuccess(((GuildSyncHandler) this.updater).queryLocalMessages());
            }
            return;
        }
        // For an empty or null result, an empty list is reported only when pending is null or
        // empty; otherwise the listener is not called here.
        List pending = (ArrayList) this.auth;
        if ((pending == null || pending.size() <= 0) && listener != null) {
            listener.onSuccess(new ArrayList<>());
        }
    }

    // Stores the message and returns the newest creation time seen so far.
    private long saveMessage(long lastTime, Message2 message) {
        if (message.ctime > lastTime) {
            lastTime = message.ctime;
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
                // A missing "messageId" yields "" and a missing "count" yields 0, and malformed
                // JSON is logged while the loop moves on to the next entry.
                JSONObject jSONObject = new JSONObject(content);
                String optString = jSONObject.optString("messageId");
                int optInt = jSONObject.optInt("count");
                HelpMessage messageByMid = (HelpMessage) ((MessageStore) ((GuildSyncHandler) this.updater).payload).getMessageByMid(optString, (String) this.taskCache);
                // Entries whose message is not stored or has empty content are skipped and do not
                // advance the time.
                if (messageByMid != null && !TextUtils.isEmpty(messageByMid.content)) {
                    int newCount = optInt + messageByMid.count;
                    int maxCount = messageByMid.maxCount;
                    // Only the upper bound is clamped, so a count of 8 plus 5 with maxCount 10
                    // stores 10.
                    if (newCount > maxCount) {
                        messageByMid.count = maxCount;
                    } else {
                        messageByMid.count = newCount;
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
        MessageSyncListener listener = (MessageSyncListener) this.callback;
        // With a null listener the error is dropped silently.
        if (listener != null) {
            listener.onFailed(code, message);
        }
    }

    /**
     * onSuccess and onError read these fields, and both listener and pending may be null.
     */
    public PackStateSyncTask(GuildSyncHandler handler, GuildInfo guildInfo, String guildKey, String channelKey, MessageSyncListener listener, ArrayList pending) {
        this.updater = handler;
        this.lock = guildInfo;
        this.taskCache = guildKey;
        this.packageName = channelKey;
        this.callback = listener;
        this.auth = pending;
    }

// ---- imports used only by the moved code ----
import android.text.TextUtils;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;
import callbacks2.ChannelListCallback;
import app.core.ShareEncoder;
import listeners.MessageSyncListener;
import message.HelpMessage;
import message.Message2;
import app.guild.bundle.GuildInfo;
import app.guild.bundle.PostMessage;
import app.sync.actions.AppSession;
import app.guild.MessageStore;
import guild.sync.GuildSyncHandler;
import app.utils.SdkHelper;

