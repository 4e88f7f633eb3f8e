package app.archive

import account.AccountCallback
import app.core.GuildRequestHandler
import app.log.SdkUtils
import guild.GuildHolder
import guild2.GuildInfoCallback
import guild.GuildManager
import kotlinx.serialization.descriptors.SerialDescriptor
import login.LoginResult
import model.UserInfo
import model.UserInfoBuilder
import storage.GameStorage
import sync.ArchiveVersionCallback
import sync.SyncCallback

// Kind 0 compares cloud and local archives, kind 1 handles a login result, kind 2 tracks a serialization path.
class SyncCompareCallback : ArchiveVersionCallback, AccountCallback {

    @JvmField
    val kind: Int
    @JvmField
    var lastIndex: Int = 0
    /**
     * Holds the guid for kind 0, the LoginResult for kind 1, or the descriptor array for kind 2.
     * object2 holds the callback, or the IntArray of indices for kind 2.
     */
    @JvmField
    var `object`: Any? = null
    @JvmField
    var object2: Any? = null

    /**
     * Leaves object and object2 null. getPath casts both, so they must be set before toString is
     * called.
     */
    constructor() {
        this.kind = 2
    }

    constructor(lastIndex: Int, result: LoginResult?, callback: AccountCallback?) {
        this.kind = 1
        val manager: GuildManager = GuildHolder.instance
        this.lastIndex = lastIndex
        this.`object` = result
        this.object2 = callback
    }

    constructor(guid: String?, lastIndex: Int, callback: SyncCallback?) {
        this.kind = 0
        val storage: SessionStorage = SessionStorageHolder.instance
        this.`object` = guid
        this.lastIndex = lastIndex
        this.object2 = callback
    }

    // Builds a path such as $.field[0] from the descriptors and indices up to lastIndex.
    fun getPath(): String {
        val builder = StringBuilder("\$")
        // Positions 0 through lastIndex inclusive are read. With lastIndex 2, both arrays need at
        // least 3 entries.
        val count = lastIndex + 1
        for (position in 0 until count) {
            val element = (`object` as Array<*>)[position]
            if (element is SerialDescriptor) {
                if (element.kind == f7.j.c) {
                    // An index of -1 appends nothing for this position.
                    if ((object2 as IntArray)[position] != -1) {
                        builder.append("[")
                        builder.append((object2 as IntArray)[position])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (object2 as IntArray)[position]
                    // A negative element index appends nothing for this position.
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(element.f(elementIndex))
                    }
                }
            } else if (element !== j7.m_2.a) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    override fun onError(code: Int, message: String?) {
        val callback = this.object2 as AccountCallback?
        if (callback != null) {
            callback.onError(code, message)
        }
    }

    override fun onQueryVerFailed(code: Int, message: String?) {
        val callback = this.object2 as SyncCallback?
        if (callback != null) {
            callback.onSyncFailed(code, message)
        }
    }

    override fun onQueryVerFinished(archiveTime: Long) {
        val storage: SessionStorage = SessionStorageHolder.instance
        val gameStorage: GameStorage? = storage.gameStorage
        var code = 1
        val records = gameStorage?.records
        // A null record list and an empty one both count as no local storage.
        val noLocalStorage = records == null || records.size == 0
        val callback = this.object2 as SyncCallback?
        if (archiveTime == 0L) {
            if (noLocalStorage) {
                if (SdkUtils.debug) {
                    SdkUtils.logInfo("当前用户即无云存档，又无本地存档，不处理")
                }
                if (SdkUtils.debug) {
                    SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=0; no cacheStorage and no remoteStorage")
                }
                // Code 0 is reported when there is neither a cloud archive nor a local one.
                code = 0
            } else {
                if (SdkUtils.debug) {
                    SdkUtils.logInfo("当前用户无云存档，但是有本地存档")
                }
                if (SdkUtils.debug) {
                    SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=3; has cacheStorage but no remoteStorage, switch to cacheStorage")
                }
                storage.resetSyncState()
                // Code 3 is reported for local data only, after the sync state is reset.
                code = 3
            }
        } else {
            val index = this.lastIndex
            val guid = this.`object` as String?
            if (noLocalStorage) {
                if (SdkUtils.debug) {
                    SdkUtils.logInfo("当前用户存在云存档，又无本地存档")
                }
                // Returns without calling onSyncSuccess. The callback is handed on to the remote
                // query instead.
                SessionStorage.queryRemoteArchive(guid, index, callback)
                return
            }
            if (SdkUtils.debug) {
                SdkUtils.logInfo(
                    "当前用户存在云存档，有本地存档，开始比较时间撮mGameStorage_time:" +
                        storage.gameStorage!!.getTime() + " archive_time:" + archiveTime
                )
            }
            // Strictly older local data loads the cloud archive. Equal times keep the local data,
            // with code 1.
            if (storage.gameStorage!!.getTime() < archiveTime) {
                if (SdkUtils.debug) {
                    SdkUtils.logInfo("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新")
                }
                SessionStorage.queryRemoteArchive(guid, index, callback)
                return
            }
            if (SdkUtils.debug) {
                SdkUtils.logInfo("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新")
            }
            if (SdkUtils.debug) {
                SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=1; cacheStorage is new, switch to cacheStorage")
            }
        }
        if (callback != null) {
            // Callback exceptions are logged and not propagated.
            try {
                callback.onSyncSuccess(code, storage.gameStorage, null)
            } catch (e: Exception) {
                SdkUtils.logError(e)
            }
        }
    }

    override fun onSuccess() {
        // Only lastIndex 2 updates the guild state and requests user info. The wrapped callback is
        // notified in every case.
        if (lastIndex == 2) {
            val manager: GuildManager = GuildHolder.instance
            manager.state = 2
            val builder: UserInfoBuilder = UserInfo.newBuilder()
            val result = this.`object` as LoginResult
            builder.setId(result.id)
            builder.setName(result.name)
            manager.userInfo = builder.build() as UserInfo
            val cacheKey = manager.cacheKey
            val requestHandler: GuildRequestHandler? = manager.requestHandler
            if (requestHandler != null) {
                requestHandler.getUserInfo(cacheKey, GuildInfoCallback(manager, null, 0))
            }
        }
        (this.object2 as AccountCallback).onSuccess()
    }

    override fun toString(): String {
        return when (kind) {
            2 -> getPath()
            else -> super.toString()
        }
    }
}
