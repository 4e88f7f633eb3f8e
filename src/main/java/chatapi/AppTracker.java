package chatapi;

import app.analytics.DataSender;
import app.analytics.EventDbHelper;
import app.core.HttpResponse;
import app.core.ResponseListener;
import app.store.AppSettings;
import app.utils.SdkHelper;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The analytics record store (tables "user" and "event" of an EventDbHelper database, whose data
 * row keeps the string cache; or of the earlier version's "easpro_data"), and in kind 26 the reply
 * listener of one V5 send.
 */
public final class AppTracker implements ResponseListener {
    public static AppTracker instance;

    public final int kind;
    public final Object lock = new Object();
    public SQLiteOpenHelper helper;
    public Object first;
    public Object second;
    /** Highest row id handed out by queryRecords, per table; those rows go once a send succeeds. */
    public final HashMap<String, Long> queriedUpTo = new HashMap<String, Long>();

    public AppTracker(int kind) {
        this.kind = kind;
    }

    public AppTracker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static AppTracker create(Application application) {
        AppTracker store = new AppTracker(25);
        store.helper = new EventDbHelper(application);
        return store;
    }

    /** The store of the agent's database, whose data row (id 1) also keeps the string cache. */
    public static AppTracker getInstance(Application application) {
        return DataSender.v5Store != null ? DataSender.v5Store : create(application);
    }

    /** The string cache kept in the data row, or null. */
    public final String readCache() {
        synchronized (lock) {
            Cursor cursor = helper.getReadableDatabase().query("data", new String[] {"json"}, "id = ?", new String[] {"1"}, null, null, null);
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
    }

    public final void saveCache(String json) {
        synchronized (lock) {
            ContentValues values = new ContentValues();
            values.put("json", json);
            helper.getWritableDatabase().update("data", values, "id = ?", new String[] {"1"});
        }
    }

    public final void insertRecord(String table, long createTime, JSONObject data) {
        synchronized (lock) {
            ContentValues values = new ContentValues();
            values.put("creattime", createTime);
            values.put("__data", data.toString());
            helper.getWritableDatabase().insert(table, null, values);
        }
    }

    public final long countRecords(String table) {
        synchronized (lock) {
            Cursor cursor = helper.getReadableDatabase().query(table, new String[] {"count(*)"}, null, null, null, null, null);
            try {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
            }
        }
    }

    /** The stored records of table, oldest first; limit -1 means all. */
    public final JSONArray queryRecords(int limit, String table) {
        JSONArray records = new JSONArray();
        synchronized (lock) {
            Cursor cursor = helper.getReadableDatabase().query(table, new String[] {"__id", "__data"}, null, null, null, null,
                    "__id ASC", limit < 0 ? null : String.valueOf(limit));
            try {
                long lastId = 0L;
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0);
                    try {
                        records.put(new JSONObject(cursor.getString(1)));
                    } catch (JSONException e) {
                        SdkHelper.logError("bad record " + lastId + ": " + e.getMessage());
                    }
                }
                queriedUpTo.put(table, lastId);
            } finally {
                cursor.close();
            }
        }
        return records;
    }

    /** Deletes the rows that the last queryRecords calls handed out. */
    public final void deleteQueried() {
        synchronized (lock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (String table : queriedUpTo.keySet()) {
                db.delete(table, "__id <= ?", new String[] {String.valueOf(queriedUpTo.get(table))});
            }
            queriedUpTo.clear();
        }
    }

    /** Deletes the records of both tables stored before cutoffMillis (their creattime). */
    public final void deleteBefore(long cutoffMillis) {
        synchronized (lock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (String table : new String[] {"user", "event"}) {
                db.delete(table, "creattime < ?", new String[] {String.valueOf(cutoffMillis)});
            }
        }
    }

    public static boolean isNumericValue(String value) {
        return value != null && value.trim().matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");
    }

    /** The plain decimal form of a number, so that BigDecimal adds it without losing digits. */
    public static String normalizeNumber(String value) {
        return new BigDecimal(value.trim()).toPlainString();
    }

    @Override
    public void onResponse(HttpResponse response) {
        // kind 26: the batch cached under "data_cache_yf" reached the server
        String cache = AppSettings.prefs.readStringFile("data_cache_yf");
        SdkHelper.logDebug("send v5 data success: " + response.body);
        if (cache != null) {
            AppSettings.putString("__sucessMd_yf", cache.split("#")[0]);
        }
        DataSender.v5Store.deleteQueried();
        AppSettings.deleteCacheFile("data_cache_yf");
        AppSettings.putInt("__requestsum_yf", 0);
        DataSender.v5Sent = true;
    }

    @Override
    public void onErrorResponse(HttpResponse error) {
        SdkHelper.logError("send v5 data failed: " + error.code + " " + error.message);
        DataSender.incrementRetryCount();
        DataSender.v5Sent = true;
    }
}
