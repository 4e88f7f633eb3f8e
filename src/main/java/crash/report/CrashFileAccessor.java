/*
 * Adapts a single target object to two interfaces: the session-file getters read fields of a
 * CrashSessionFiles, while putBitmap writes into a BitmapCacheStore. Which methods may be called
 * depends on the target's type; calling the other group fails the cast with ClassCastException.
 */
package crash.report;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;

import app.log.CrashPayload;
import app.log.StoredCrashPayload;

import cache.BitmapCacheStore;
import cache.BitmapMemoryCache;
import cache.MemoryCacheKey;
import cache.MemoryCacheValue;

import nativecrash.SessionFileProvider;

public final class CrashFileAccessor implements SessionFileProvider, BitmapMemoryCache {
    // holds either a CrashSessionFiles or a BitmapCacheStore, depending on the interface in use
    public final Object target;

    public CrashFileAccessor(Object key) {
        this.target = key;
    }

    /**
     * Lookups always return null and trimMemory does nothing, so only putBitmap reaches the store.
     */
    @Override
    public MemoryCacheValue getCacheItem(MemoryCacheKey key) {
        return null;
    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public File getEventFile() {
        return ((CrashSessionFiles) target).eventFile;
    }

    /**
     * Needs a BitmapCacheStore target; the bitmap, the extras and a computed size are passed to
     * putEntry.
     */
    @Override
    public void putBitmap(MemoryCacheKey key, Bitmap bitmap, Map extras) {
        int size = com.facebook.appevents.h.l(bitmap);
        ((BitmapCacheStore) target).putEntry(key, bitmap, extras, size);
    }

    @Override
    public CrashPayload getPayload() {
        StoredCrashPayload p = ((CrashSessionFiles) target).entry != null ? (StoredCrashPayload) ((CrashSessionFiles) target).entry.payload : null;
        return p;
    }

    /**
     * Requires entry to be non-null, unlike getPayload, which returns null when entry is missing.
     */
    @Override
    public File getCrashFile() {
        return (File) ((CrashSessionFiles) target).entry.file;
    }

    @Override
    public File getSessionFile() {
        return ((CrashSessionFiles) target).sessionFile;
    }

    @Override
    public File getUserFile() {
        return ((CrashSessionFiles) target).userFile;
    }

    @Override
    public File getAppFile() {
        return ((CrashSessionFiles) target).appFile;
    }

    @Override
    public File getLogFile() {
        return ((CrashSessionFiles) target).logFile;
    }
}
