package app.typepath;

import android.text.TextUtils;

import app.archive.ArchiveStorage;
import app.archive.GlobalState;
import app.archive.StorageHelper;
import app.core.ShareEncoder;
import app.log.SdkUtils;
import app.storage.AbstractBarcodeWriter;
import app.store.AppSettings;
import callback.SaveCallback;
import storage.SessionStorage;
import guild.sync.GuildSyncHandler;

/**
 * Static holder shared by several parts (merged by R8): the geo request's once-only flag, the
 * settings object told when the geo reply arrived, and the Facebook session's current
 * authentication token (cleared on logout); the cloud archive's record setter and storage
 * chooser; and the legacy guild chat (target = its ChatConnection, payload = its MessageStore).
 */
public final class ImageTypeChecks {
    public static boolean geoRequested;
    public static AppSettings geoCallback;
    public static GuildSyncHandler syncHandler;

    private ImageTypeChecks() {
    }

    public static void setCurrent(Object token) {
        J.h.k(token);
    }

    /**
     * Only two-character keys, a letter then a digit ("a1", "Z9"), and the keys "xsx" and "xkx"
     * are accepted.
     */
    private static final String KEY_PATTERN = "[a-zA-Z][0-9]";

    public static boolean putValue(int value, String key) {
        return putValue(String.valueOf(value), key);
    }

    public static boolean putValue(float value, String key) {
        return putValue(String.valueOf(value), key);
    }

    public static boolean putValue(boolean value, String key) {
        return putValue(String.valueOf(value), key);
    }

    /**
     * Puts the value into the local archives, marked changed, and queues a write of the whole
     * archive to the local cache. While an earlier write is queued the value stays in memory only
     * (false); the next write stores it.
     */
    public static boolean putValue(String value, String key) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("YiFans_Storage_[setArchive] Failed, key or value is null");
            }
            return false;
        }
        if (!key.matches(KEY_PATTERN) && !key.equals("xsx") && !key.equals("xkx")) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("YiFans_Storage_[setArchive] Failed, the key must be two words, the first is a letter, the second is a number ");
            }
            return false;
        }
        final ArchiveStorage state = GlobalState.sessionState;
        if (state.localArchives == null) {
            state.localArchives = new SessionStorage();
        }
        state.localArchives.values.put(SessionStorage.prefixKey(key), value);
        state.localArchives.putState(key, "1");
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("YiFans_Storage_[set] key: " + key + " - value: " + value);
        }
        if (state.archivesDirty) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("YiFans_Storage_[saveAllCachedStorages] Failed. Processing, please saveAllCachedStorages again later");
            }
            return false;
        }
        state.archivesDirty = true;
        state.saveArchivesLocally(state.localArchives, new SaveCallback() {
            @Override
            public void onSavedSuccess() {
                state.archivesDirty = false;
            }

            @Override
            public void onSavedFailed(int code, String msg) {
                state.archivesDirty = false;
            }
        });
        return true;
    }

    /**
     * Turns the cloud archive on and settles the chosen storage: another storage than the local
     * one (the cloud copy, or an empty one) replaces it and is written locally; the local one
     * itself is marked all changed and uploaded to the current user's archive.
     */
    public static void saveSessionStorage(SessionStorage storage, final SaveCallback callback) {
        AbstractBarcodeWriter.openCloudArchive = true;
        try {
            AppSettings.putBoolean("OpenCloudArchive", true);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
        ArchiveStorage state = GlobalState.sessionState;
        if (storage != null && storage != state.localArchives) {
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("YiFans_Storage_[setStorage] the user choose cloud storage");
            }
            state.localArchives = storage;
            state.saveArchivesLocally(storage, new SaveCallback() {
                @Override
                public void onSavedSuccess() {
                    if (callback != null) {
                        callback.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int code, String msg) {
                    if (callback != null) {
                        callback.onSavedFailed(code, "saveAllCachedStorages failed" + msg);
                    }
                }
            });
        } else {
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("YiFans_Storage_[setStorage] the user choose cached storage");
            }
            state.resetSyncState();
            StorageHelper.saveStorageTime(ShareEncoder.getStateUserId(), 0);
            state.saveArchiveToCloud(null, -1, callback);
        }
    }
}
