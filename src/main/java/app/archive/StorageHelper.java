/*
 * Keeps the shared AppSettings handle and a compact date format, and saves a per-storage archive
 * time as a long under a key built from the storage name.
 */
package app.archive;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

import app.store.AppSettings;

public abstract class StorageHelper {
    public static final SimpleDateFormat dateFormat;
    public static AppSettings storage;

    static {
        dateFormat = new SimpleDateFormat("yyyMMdd");
    }

    public static void saveStorageTime(String storageName, long value) {
        if (TextUtils.isEmpty(storageName)) {
            return;
        }
        try {
            AppSettings storage = StorageHelper.storage;
            String key = "YiFans_Storages_Time_" + storageName + "_1";
            // If storage is unset this throws, so the exception is logged and nothing is saved; an
            // empty name has already returned without logging.
            storage.getClass();
            AppSettings.putLong(key, value);
        }
        catch (Exception e2) {
            app.log.SdkUtils.logException(e2);
        }
    }
}
