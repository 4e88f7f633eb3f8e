/*
 * Decides whether a player's cloud archive or local archive should be used once a cloud version
 * query reports back. The constructor stores the guid, index and callback in generic fields.
 * onQueryVerFinished reads those fields back and compares the cloud timestamp with the local
 * archives in the shared session state. It then either answers the callback with a result code or
 * passes the same guid, index and callback on to a remote archive query.
 */
package app.archive

import app.log.SdkUtils
import callback.ArchiveVersionCallback
import callback.QueryCallback as SyncCallback
import storage.SessionStorage as GameStorage

// Kind 0 compares cloud and local archives (kinds 1 and 2 are in SyncCompareCallback.fragments.kt).
class SyncCompareCallback : ArchiveVersionCallback {

    @JvmField
    val kind: Int
    @JvmField
    var lastIndex: Int = 0
    @JvmField
    var `object`: Any? = null
    @JvmField
    var object2: Any? = null

    constructor(guid: String?, lastIndex: Int, callback: SyncCallback?) {
        this.kind = 0
        val storage: ArchiveStorage = GlobalState.sessionState
        this.`object` = guid
        this.lastIndex = lastIndex
        this.object2 = callback
    }

    override fun onQueryVerFailed(code: Int, message: String?) {
        val callback = this.object2 as SyncCallback?
        if (callback != null) {
            callback.onSyncFailed(code, message)
        }
    }

    /**
     * An archiveTime of 0 means there is no cloud archive. Neither archive gives code 0, and a
     * local archive only gives code 3 after resetSyncState. A cloud archive only, or an older
     * local one, delegates to queryRemoteArchive without calling back here; otherwise code 1 is
     * reported.
     */
    override fun onQueryVerFinished(archiveTime: Long) {
        val storage: ArchiveStorage = GlobalState.sessionState
        val gameStorage: GameStorage? = storage.localArchives
        var code = 1
        val records = gameStorage?.values
        // A null storage and a storage with no values both count as no local archive.
        val noLocalStorage = records == null || records.size == 0
        val callback = this.object2 as SyncCallback?
        if (archiveTime == 0L) {
            if (noLocalStorage) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("当前用户即无云存档，又无本地存档，不处理")
                }
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=0; no cacheStorage and no remoteStorage")
                }
                code = 0
            } else {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("当前用户无云存档，但是有本地存档")
                }
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=3; has cacheStorage but no remoteStorage, switch to cacheStorage")
                }
                storage.resetSyncState()
                code = 3
            }
        } else {
            val index = this.lastIndex
            val guid = this.`object` as String?
            if (noLocalStorage) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("当前用户存在云存档，又无本地存档")
                }
                ArchiveStorage.queryRemoteArchive(guid, index, callback)
                return
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "当前用户存在云存档，有本地存档，开始比较时间撮mGameStorage_time:" +
                        storage.localArchives!!.getTime() + " archive_time:" + archiveTime
                )
            }
            // Local 100 against cloud 200 fetches the cloud copy, while equal times of 200 keep
            // the local one. The !! holds because this branch runs only when local archives were
            // found.
            if (storage.localArchives!!.getTime() < archiveTime) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新")
                }
                ArchiveStorage.queryRemoteArchive(guid, index, callback)
                return
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新")
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=1; cacheStorage is new, switch to cacheStorage")
            }
        }
        if (callback != null) {
            // Exceptions thrown by the callback are logged, not rethrown.
            try {
                callback.onSyncSuccess(code, storage.localArchives, null)
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
        }
    }

}
