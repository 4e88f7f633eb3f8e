package app.guild;

import account.LoginType;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import account.UserInfo;
import app.archive.ArchiveStorage;
import app.archive.GlobalState;
import app.archive.RemoteConfigCallback;
import app.auth.ApiSupport;
import app.callbacks2.ResultCallback;
import app.core.ShareEncoder;
import app.log.SdkUtils;
import app.message.AttachmentMessage;
import app.message.HelpMessage;
import app.message.Message2;
import java.util.ArrayList;
import java.util.List;
import callback.LabelSaveCallback;
import storage.SessionStorage;

/**
 * One object per request, in the role its constructor sets: kind 0 wraps the cloud save of one
 * archive label (primary = label, secondary = value, tertiary = the caller's LabelSaveCallback);
 * kind 1 wraps a device registration (primary = country code, secondary = device id, tertiary =
 * the caller's ResultCallback); kind 2 is the guild chat's local message store (primary = its database,
 * with the Message table: rows keyed by message id and user id, each under a guild id).
 */
public final class MessageStore implements LabelSaveCallback {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MessageStore(String label, String value, LabelSaveCallback callback) {
        this.kind = 0;
        this.primary = label;
        this.secondary = value;
        this.tertiary = callback;
    }

    public MessageStore(String countryCode, String deviceId, ResultCallback callback, int kind) {
        this.kind = kind;
        this.primary = countryCode;
        this.secondary = deviceId;
        this.tertiary = callback;
    }

    public MessageStore(Context context) {
        this.kind = 2;
        SQLiteDatabase db = context.openOrCreateDatabase("ZenraTra.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS Message(id INTEGER PRIMARY KEY AUTOINCREMENT, mid text, fid text, tid text, userid text, guildid text, content text, msgtype interger, msgstate interger, ctime interger)");
        this.primary = db;
        this.secondary = null;
        this.tertiary = null;
    }

    private static final String[] COLUMNS = {"id", "mid", "fid", "tid", "content", "msgtype", "msgstate", "ctime"};

    /** The row's message: a help request, an emote or system message, or a plain one by msgtype. */
    private static Message2 fromCursor(Cursor cursor) {
        int type = cursor.getInt(cursor.getColumnIndexOrThrow("msgtype"));
        String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        Message2 message;
        if (type == 2) {
            HelpMessage help = new HelpMessage();
            help.parseContent(content);
            message = help;
        } else if (type == 4) {
            message = new AttachmentMessage(content);
        } else if (type == 6) {
            AttachmentMessage system = new AttachmentMessage();
            system.parseContent(content);
            message = system;
        } else {
            message = new Message2(content);
            message.msgType = type;
        }
        message.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        message.messageId = cursor.getString(cursor.getColumnIndexOrThrow("mid"));
        message.fromId = cursor.getString(cursor.getColumnIndexOrThrow("fid"));
        message.toId = cursor.getString(cursor.getColumnIndexOrThrow("tid"));
        message.state = cursor.getInt(cursor.getColumnIndexOrThrow("msgstate"));
        message.time = cursor.getLong(cursor.getColumnIndexOrThrow("ctime"));
        return message;
    }

    /** The stored message with this id for this user, or null. */
    public Message2 getMessageByMid(String mid, String userId) {
        SQLiteDatabase db = (SQLiteDatabase) primary;
        try (Cursor cursor = db.query("Message", COLUMNS, "mid=? and userid=?", new String[]{mid, userId}, null, null, null)) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        } catch (Exception e) {
            ShareEncoder.logDebug(e.getMessage());
            return null;
        }
    }

    /** The messages stored for this user in this guild, oldest row first. */
    public ArrayList<Message2> queryMessages(String userId, String guildId) {
        ArrayList<Message2> list = new ArrayList<>();
        SQLiteDatabase db = (SQLiteDatabase) primary;
        try (Cursor cursor = db.query("Message", COLUMNS, "userid=? and guildid=?", new String[]{userId, guildId}, null, null, "id asc")) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            ShareEncoder.logDebug(e.getMessage());
        }
        return list;
    }

    /**
     * Writes time, state and content of the message (a help request's content again from its
     * counts), matched on message id and user id.
     */
    public boolean updateMessage(Message2 message, String userId) {
        ContentValues values = new ContentValues();
        values.put("ctime", message.time);
        values.put("msgstate", message.state);
        values.put("content", message instanceof HelpMessage ? ((HelpMessage) message).computeKey() : message.content);
        try {
            ((SQLiteDatabase) primary).update("Message", values, "mid=? and userid=?", new String[]{message.messageId, userId});
            return true;
        } catch (Exception e) {
            ShareEncoder.logDebug(e.getMessage());
            return false;
        }
    }

    /** Inserts the message, or updates it when a row with its id and a sender is already stored. */
    public boolean saveMessage(Message2 message, String userId, String guildId) {
        Message2 stored = getMessageByMid(message.messageId, userId);
        if (stored != null && !TextUtils.isEmpty(stored.fromId)) {
            return updateMessage(message, userId);
        }
        ContentValues values = new ContentValues();
        values.put("mid", message.messageId);
        values.put("fid", message.fromId);
        values.put("tid", message.toId);
        values.put("userid", userId);
        values.put("guildid", guildId);
        values.put("content", message.content);
        values.put("msgtype", message.msgType);
        values.put("msgstate", message.state);
        values.put("ctime", message.time);
        try {
            message.id = (int) ((SQLiteDatabase) primary).insertOrThrow("Message", null, values);
            return true;
        } catch (Exception e) {
            ShareEncoder.logDebug(e.getMessage());
            return false;
        }
    }

    /**
     * The help messages to keep for this user in this guild: each sender's latest help request
     * (type 2) that its stored responses (type 3, counts summed per request) have not filled, and
     * the responses to those requests.
     */
    public List<String> getHelpMessageIds(String userId, String guildId) {
        List<Message2> requests = new ArrayList<>();
        List<Message2> responses = new ArrayList<>();
        java.util.Map<String, Long> latest = new java.util.HashMap<>();
        for (Message2 message : queryMessages(userId, guildId)) {
            if (message instanceof HelpMessage) {
                requests.add(message);
                Long time = latest.get(message.fromId);
                latest.put(message.fromId, time == null ? message.time : Math.max(time, message.time));
            } else if (message.msgType == 3) {
                responses.add(message);
            }
        }
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        java.util.Map<String, String> answered = new java.util.HashMap<>();
        for (Message2 response : responses) {
            try {
                org.json.JSONObject obj = new org.json.JSONObject(response.content);
                String mid = obj.optString("messageId");
                counts.put(mid, (counts.containsKey(mid) ? counts.get(mid) : 0) + obj.optInt("count"));
                answered.put(response.messageId, mid);
            } catch (Exception e) {
                ShareEncoder.logDebug(e.getMessage());
            }
        }
        List<String> open = new ArrayList<>();
        for (Message2 message : requests) {
            HelpMessage help = (HelpMessage) message;
            int received = help.receivedCount + (counts.containsKey(help.messageId) ? counts.get(help.messageId) : 0);
            if (help.time == latest.get(help.fromId) && Math.min(received, help.targetCount) < help.targetCount && !open.contains(help.messageId)) {
                open.add(help.messageId);
            }
        }
        List<String> ids = new ArrayList<>();
        for (java.util.Map.Entry<String, String> entry : answered.entrySet()) {
            if (open.contains(entry.getValue())) {
                ids.add(entry.getKey());
            }
        }
        ids.addAll(open);
        return ids;
    }

    /** Deletes this user's help requests and responses (types 2 and 3) whose ids are not in ids. */
    public boolean deleteRequestMessages(List<String> ids, String userId) {
        StringBuilder where = new StringBuilder("userid=? and msgtype in (2,3)");
        List<String> args = new ArrayList<>();
        args.add(userId);
        if (!ids.isEmpty()) {
            where.append(" and mid not in (");
            for (int i = 0; i < ids.size(); i++) {
                where.append(i == 0 ? "?" : ",?");
            }
            where.append(")");
            args.addAll(ids);
        }
        try {
            ((SQLiteDatabase) primary).delete("Message", where.toString(), args.toArray(new String[0]));
            return true;
        } catch (Exception e) {
            ShareEncoder.logDebug(e.getMessage());
            return false;
        }
    }

    /**
     * A failed cloud save releases the label guard at once and tells the caller.
     */
    @Override
    public void onSavedFailed(int code, String msg) {
        GlobalState.sessionState.archivesChecked = false;
        LabelSaveCallback callback = (LabelSaveCallback) this.tertiary;
        if (callback != null) {
            callback.onSavedFailed(code, msg);
        }
    }

    /**
     * The label goes into the local archives, whose time becomes the one the cloud reported; the
     * guard is released, and the caller told, once they are written locally (RemoteConfigCallback).
     */
    @Override
    public void onSavedSuccess(long time) {
        ArchiveStorage storage = GlobalState.sessionState;
        if (storage.localArchives == null) {
            storage.localArchives = new SessionStorage();
        }
        String label = (String) this.primary;
        String value = (String) this.secondary;
        storage.localArchives.values.put(SessionStorage.prefixKey(label), value);
        storage.localArchives.updateTime(time);
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("YiFans_Storage_[putLableArchive] key: " + label + " - value: " + value);
        }
        storage.saveArchivesLocally(storage.localArchives, new RemoteConfigCallback(this, time));
    }

    public void notifyFailed(int code, String msg) {
        ResultCallback callback = (ResultCallback) this.tertiary;
        if (callback != null) {
            callback.onFailed(code, msg);
        }
    }

    /**
     * The device user becomes the current user (device login), keeping the social binding of the
     * user stored before it, and the caller is told; a failure while saving reports 401.
     */
    public void onDeviceRegistered(int archiveId, int token, String userId) {
        ResultCallback callback = (ResultCallback) this.tertiary;
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("Ddvice_TEST--deviceReg-onSuccess user_id:" + userId + " archive_id:" + archiveId + " userToken:" + token);
        }
        try {
            UserInfo previous = ApiSupport.sCurrentUser;
            UserInfo userInfo = new UserInfo();
            userInfo.userStats = 0;
            userInfo.dUserId = userId;
            userInfo.userId = userId;
            userInfo.archiveId = archiveId;
            userInfo.userIcon = previous != null ? previous.userIcon : "";
            userInfo.userName = previous != null ? previous.userName : "";
            userInfo.type = LoginType.OTHER_DID;
            userInfo.userToken = token;
            userInfo.sUserId = previous != null ? previous.sUserId : "";
            userInfo.sAccount = previous != null ? previous.sAccount : "";
            userInfo.isNew = previous != null && previous.isNew;
            userInfo.countryCode = (String) this.primary;
            userInfo.bundleId = ShareEncoder.token;
            userInfo.bid = ShareEncoder.secret;
            userInfo.deviceId = (String) this.secondary;
            ApiSupport.setCurrentUser(userInfo);
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
        } catch (Exception e) {
            SdkUtils.logException(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }
        }
    }
}
