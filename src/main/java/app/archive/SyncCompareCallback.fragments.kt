// Code merged into SyncCompareCallback by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from SyncCompareCallback.kt; stays out of the build.
package app.archive

// kind 1 (login result for the guild user): nothing in the build constructs it, and it lacks the other guild SDK's types (guild.GuildManager, guild.GuildHolder, model.UserInfo ...)
// ---- from SyncCompareCallback.kt, line 3 ----
import account.AccountCallback
import app.core.GuildRequestHandler

// kind 1 (login result for the guild user): nothing in the build constructs it, and it lacks the other guild SDK's types (guild.GuildManager, guild.GuildHolder, model.UserInfo ...)
// ---- from SyncCompareCallback.kt, line 6 ----
import guild.GuildHolder
import guild2.GuildInfoCallback
import guild.GuildManager
import kotlinx.serialization.descriptors.SerialDescriptor
import login.LoginResult
import model.UserInfo
import model.UserInfoBuilder

// ---- from SyncCompareCallback.kt, line 18 ----
class SyncCompareCallback : ArchiveVersionCallback, AccountCallback {

// ---- from SyncCompareCallback.kt, line 33 ----
    /**
     * Leaves object and object2 null. getPath casts both, so they must be set before toString is
     * called.
     */
    constructor() {
        this.kind = 2
    }


// kind 1 (login result for the guild user): nothing in the build constructs it, and it lacks the other guild SDK's types (guild.GuildManager, guild.GuildHolder, model.UserInfo ...)
// ---- from SyncCompareCallback.kt, line 41 ----
    constructor(lastIndex: Int, result: LoginResult?, callback: AccountCallback?) {
        this.kind = 1
        val manager: GuildManager = GuildHolder.instance
        this.lastIndex = lastIndex
        this.`object` = result
        this.object2 = callback
    }


// ---- from SyncCompareCallback.kt, line 57 ----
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


// kind 1 (login result for the guild user): nothing in the build constructs it, and it lacks the other guild SDK's types (guild.GuildManager, guild.GuildHolder, model.UserInfo ...)
// ---- from SyncCompareCallback.kt, line 90 ----
    override fun onError(code: Int, message: String?) {
        val callback = this.object2 as AccountCallback?
        if (callback != null) {
            callback.onError(code, message)
        }
    }


// kind 1 (login result for the guild user): nothing in the build constructs it, and it lacks the other guild SDK's types (guild.GuildManager, guild.GuildHolder, model.UserInfo ...)
// ---- from SyncCompareCallback.kt, line 177 ----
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


// ---- from SyncCompareCallback.kt, line 197 ----
    override fun toString(): String {
        return when (kind) {
            2 -> getPath()
            else -> super.toString()
        }
    }
