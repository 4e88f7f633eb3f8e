/*
 * Keeps verified orders in a local SQLite table. db opens the helper lazily, contains looks an
 * order up by id, and the two-argument save inserts a new row or updates an existing one through
 * update.
 */
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.storage.AbstractBarcodeWriter;
import app.task.TaskDatabaseHelper;
import billing.verify.PurchaseOrder;

/**
 * The record of verified orders: one row per order id in the verorder_table that
 * TaskDatabaseHelper's variant 2 keeps (creation time = purchase time, __ver_status = the server's
 * status, __state = the consumption state, __purchaseState = the purchase state it gave).
 */
public final class PurchaseStore {
    public static final PurchaseStore instance = new PurchaseStore();

    private TaskDatabaseHelper helper;

    private PurchaseStore() {
    }

    /**
     * synchronized so that only one helper is ever made; AbstractBarcodeWriter.context must be set
     * before the first call.
     */
    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new TaskDatabaseHelper(AbstractBarcodeWriter.context, "verorder.db", null, 1, 2);
        }
        return helper.getWritableDatabase();
    }

    public boolean contains(String orderId) {
        Cursor cursor = db().query("verorder_table", new String[]{"__id"}, "__orderid = ?", new String[]{orderId}, null, null, null);
        try {
            // True when at least one row matches; the cursor is closed even if moveToFirst throws.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Inserts without looking for an existing row, and stores the given time as the creation time.
     */
    public void save(String orderId, long purchaseTime, PurchaseOrder order) {
        ContentValues values = values(order);
        values.put("__orderid", orderId);
        values.put("__purchasetoken", order.purchaseToken);
        values.put("__creattime", purchaseTime);
        values.put("__skutype", order.productType);
        values.put("__purchase", order.productId);
        db().insert("verorder_table", null, values);
    }

    public void save(String orderId, PurchaseOrder order) {
        if (contains(orderId)) {
            update(orderId, order);
        } else {
            save(orderId, order.purchaseTime, order);
        }
    }

    public void update(String orderId, PurchaseOrder order) {
        // Only the three status columns change; token, time, type and product keep their first
        // saved values, and an unknown id updates no row.
        db().update("verorder_table", values(order), "__orderid = ?", new String[]{orderId});
    }

    private static ContentValues values(PurchaseOrder order) {
        ContentValues values = new ContentValues();
        values.put("__ver_status", order.status);
        values.put("__state", order.consumptionState);
        values.put("__purchaseState", order.resultCode);
        return values;
    }
}
