package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.task.TaskDatabaseHelper;

import model.ConfigInfo;

/**
 * The remote config's database: table __cc (TaskDatabaseHelper variant 3) with one row per
 * config, __ts its update time, __c its items (JSON), __a its state: "0" fetched and waiting to be
 * activated, "1" the active config (the one a start reads before the network answers).
 */
public final class PurchaseStore {
    public static PurchaseStore instance;

    public final TaskDatabaseHelper helper;
    public SQLiteDatabase database;
    private int openCount;

    private PurchaseStore(Context context) {
        helper = new TaskDatabaseHelper(context, "yf_cconfig.db", null, 1, 3);
    }

    public static synchronized PurchaseStore getInstance(Context context) {
        if (instance == null) {
            instance = new PurchaseStore(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (openCount++ == 0) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        if (openCount > 0 && --openCount == 0) {
            database.close();
            database = null;
        }
    }

    /** Makes the newest fetched config the active one; the fetched row stays until delete(). */
    public synchronized void activateLatestConfig() {
        SQLiteDatabase db = openDatabase();
        try {
            ConfigInfo latest = read(db, "0");
            if (latest.key != null) {
                db.beginTransaction();
                try {
                    db.delete("__cc", "__a = ?", new String[]{"1"});
                    ContentValues values = new ContentValues();
                    values.put("__ts", latest.timestamp);
                    values.put("__c", latest.content);
                    values.put("__a", "1");
                    db.insert("__cc", null, values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        } finally {
            closeDatabase();
        }
    }

    /** The active config (empty when none was ever activated). */
    public synchronized ConfigInfo getActiveConfig() {
        try {
            return read(openDatabase(), "1");
        } finally {
            closeDatabase();
        }
    }

    /** The newest fetched config that waits for activation (empty when none waits). */
    public synchronized ConfigInfo load() {
        try {
            return read(openDatabase(), "0");
        } finally {
            closeDatabase();
        }
    }

    public synchronized boolean exists(String timestamp) {
        try (Cursor cursor = openDatabase().query("__cc", new String[]{"id"}, "__ts = ? AND __a = ?",
                new String[]{timestamp, "0"}, null, null, null)) {
            return cursor.moveToFirst();
        } finally {
            closeDatabase();
        }
    }

    /** Removes the fetched (waiting) rows of that update time. */
    public synchronized void delete(String timestamp) {
        try {
            openDatabase().delete("__cc", "__ts = ? AND __a = ?", new String[]{timestamp, "0"});
        } finally {
            closeDatabase();
        }
    }

    private static ConfigInfo read(SQLiteDatabase db, String state) {
        ConfigInfo info = new ConfigInfo();
        try (Cursor cursor = db.query("__cc", new String[]{"__ts", "__c", "__a"}, "__a = ?",
                new String[]{state}, null, null, "id DESC", "1")) {
            if (cursor.moveToFirst()) {
                info.timestamp = info.key = cursor.getString(0);
                info.content = info.channel = cursor.getString(1);
                info.status = info.appKey = cursor.getString(2);
            }
        }
        return info;
    }
}
