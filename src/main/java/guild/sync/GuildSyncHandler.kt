/*
 * Runs a guild and game-code client in which a single handler type stands for many operations,
 * chosen by the integer `kind`, with two untyped slots, `target` and `payload`, whose meaning
 * depends on that kind. As a ResultListener it turns HTTP results into calls on game-code, reward,
 * raw-response or guild callbacks. The guild request methods build protobuf messages, log them in
 * debug builds and post them to numbered guild endpoints; these need `target` to be a
 * ClientContext and `payload` to be the app key. As a ChannelListCallback it stores fetched
 * offline guild messages in the message store held by DownloadPaths.syncHandler, moves the saved
 * last-message time forward, and clears pending help-request messages on both success and failure.
 * syncGuildMessages starts that flow.
 */
package guild.sync

import android.content.Context
import android.util.Log
import app.log.SdkUtils
import com.zenratra.gameops.GCActivateListener as CodeCallback
import com.zenratra.gameops.GameCode
import com.zenratra.gameops.GCQueryListener as GameCodeCallback
import com.zenratra.gameops.RewardInfo
import com.zenratra.gameops.GCQueryRewardListener as RewardQueryCallback
import com.zenratra.gameops.GCReissueRewardListener as RewardReissueCallback
import com.zenratra.gameops.api.GameCodeClient as GameCodeApi
import java.io.Serializable
import org.json.JSONObject
import app.log.DataHolder
import http.HttpResponse
import http.ResultListener
import network.ResponseCallback
import java.io.IOException
import java.net.URLEncoder
import java.util.UUID
import app.auth.ApiSupport
import app.config.ApiUtils
import app.core.GuildRequestHandler
import app.core.ShareEncoder
import app.guild.bundle.AppUser
import app.guild.bundle.GuildBinding
import app.guild.bundle.GuildMember
import app.guild.bundle.PostMessage
import app.guild.bundle.ReportEvent
import app.guild.proto.GuildRankEntry
import app.sync.actions.PlayerInfoCallback
import app.sync.actions.SyncCallback
import app.sync.actions.UserTransferCallback
import app.targeting.TargetRules
import app.util.ClientContext
import app.util.HttpUtils
import app.chat.listener.MessagesCallback
import app.guild.MessageStore
import app.message.Message2
import app.sync.DownloadPaths
import app.sync.actions.AppSession
import app.utils.SdkHelper
import guild2.GuildDefaults
import oblanex.PackStateSyncTask
import callbacks2.ChannelListCallback
import callbacks2.EmptyCallback
import callbacks2.GuildCallback
import callbacks2.MemberCallback
import chatapi.CallbackResponseHandler

/**
 * Each instance reads `target` and `payload` with casts chosen by `kind` or by the method called,
 * so an instance built with the wrong pair of objects fails with ClassCastException only when the
 * matching branch or method runs.
 */
class GuildSyncHandler : ResultListener, ChannelListCallback {
    /**
     * `instance` is a shared static slot. The handler of the message store is reached through
     * DownloadPaths.syncHandler instead.
     */
    companion object {
        @JvmField
        var instance: GuildSyncHandler? = null

        /**
         * Gives a one-entry header map with the X-AppKey header. Every guild request passes
         * `payload as String` here, so a null app key throws before any request is sent.
         */
        @JvmStatic
        fun buildHeaders(appKey: String?): HashMap<String, String?> =
            ApiUtils.singletonMap("X-AppKey", appKey!!)
    }

    /**
     * Chooses the branch in onSuccess2 and onError2. 6 to 9 are game-code and reward calls, 20 is
     * a raw response, 27 is join, 28 is quit, and any other value is handled as modify-guild info.
     */
    @JvmField
    val kind: Int

    /**
     * Usually the callback to notify. For the guild request methods it is the ClientContext, and
     * for the offline-message callbacks it is the user id.
     */
    @JvmField
    var target: Any? = null

    /**
     * Extra data for the current kind: a code string, reward ids, a GameCodeApi, a URL, a
     * GuildRequestHandler, the app key, the message store, or a guild id.
     */
    @JvmField
    var payload: Any? = null

    constructor(i: Int) {
        kind = i
    }

    constructor(
        i: Int,
        obj: Any?,
        obj2: Any?
    ) {
        kind = i
        target = obj
        this.payload = obj2
    }

    /**
     * The order is swapped against the three-argument constructor: the first object goes to
     * `payload` and the second to `target`. Callers must pass them in that order.
     */
    constructor(
        obj: Any?,
        flag: Boolean,
        obj2: Any?,
        i: Int
    ) {
        kind = i
        payload = obj
        target = obj2
    }

    /**
     * Keeps `obj` as the callback and the Serializable as the extra data. The GameCodeApi argument
     * itself is not stored.
     */
    constructor(
        api: GameCodeApi?,
        obj: Any?,
        serializable: Serializable?,
        i: Int
    ) {
        kind = i
        target = obj
        payload = serializable
    }

    /**
     * Kind 0 falls to the modify-guild branch of both result methods. Those branches cast `target`
     * to EmptyCallback, so this HashMap target suits other uses only.
     */
    constructor() {
        kind = 0
        target = HashMap<Any?, Any?>()
        payload = null
    }

    /**
     * The context goes into `target`, the slot that the guild request methods cast to
     * ClientContext for the package name.
     */
    constructor(
        context: Context?,
    ) {
        kind = 4
        this.payload = null
        this.target = context
    }

    /**
     * Kinds 6 to 9, 20, 27 and 28 have their own branches. Every other kind is treated as a
     * modify-guild call, and its `target` must be a ModifyGuildCallback.
     */
    override fun onError2(
        response: HttpResponse,
        code: Int,
        message: String?
    ) {
        // The error reaches the caller only through the typed callback in `target`. Kinds 7 and 9
        // also return their `payload` so the caller can tell which code or which reward ids
        // failed.
        when (kind) {
            // Only this branch accepts a null callback, through the safe call. The others cast
            // with a non-null type and throw on a null target.
            6 -> (target as GameCodeCallback?)?.onFailed(code, message)
            7 -> (target as CodeCallback).onError(payload as String?, code, message)
            8 -> (target as RewardQueryCallback).onFailed(code, message)
            9 -> (target as RewardReissueCallback).onError(payload as IntArray?, code, message)
            20 -> {
                Log.i(
                    "HttpsHelper",
                    "onFailure: " + response.message + " " + (response.body as ByteArray?) + " " + response.resultCode
                )
                // For the raw-response kind, `target` is a ResponseCallback and `payload` is the
                // requested URL.
                val callback = target as ResponseCallback
                var url = payload as String
                if (url.contains(" ")) {
                    try {
                        url = url.substring(0, url.lastIndexOf("/") + 1) +
                            URLEncoder.encode(url.substring(url.lastIndexOf("/") + 1), "UTF-8")
                        url.replace(Regex("\\+"), "%20")
                    } catch (e: Exception) {
                        Log.e("url error", "url=" + url, e)
                    }
                }

                // The failure is passed on as an IOException whose message is built from the
                // numeric code and the server message.
                callback.onFailure(
                    IOException(androidx.compose.animation.core.a_2.h(code, "ErrorCode: ", "\nErrorMessage: ", message))
                )
            }

            27 -> {
                // The failure details are logged only in debug builds. The callback is notified in
                // every build.
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(
                        code,
                        "[joinGuild] onFailure errorCode => ",
                        "; errorMsg: ",
                        message
                    )
                }

                (this.target as EmptyCallback).onError(code, message)
            }

            28 -> {
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(
                        code,
                        "[quitGuild] onFailure errorCode => ",
                        "; errorMsg: ",
                        message
                    )
                }

                (this.target as EmptyCallback).onError(code, message)
            }

            else -> {
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(
                        code,
                        "[modifyGuildInfo] onFailure errorCode => ",
                        "; errorMsg: ",
                        message
                    )
                }

                (this.target as EmptyCallback).onError(code, message)
            }

        }
    }

    override fun onSuccess2(response: HttpResponse) {
        // Kinds 6 to 9 share one pattern: the body is decoded as UTF-8 JSON, "code" 200 means
        // success, and any other code goes to the failure callback with the server's "message".
        // Any exception during parsing becomes code 203 with "response data error".
        when (kind) {
            6 -> {
                val callback = target as GameCodeCallback?
                try {
                    // The cast needs a non-null ByteArray body. A null body throws here and ends
                    // in the 203 path below.
                    val text = String(response.body as ByteArray, charset("utf-8"))
                    val json = JSONObject(text)
                    val code = json.optInt("code")
                    if (code == 200) {
                        // Here the "data" field holds a string that must be turned into JSON text
                        // before parsing. A failure at this step is also reported as 203.
                        val decoded = com.facebook.appevents.f_2.b(json.optString("data"))
                        val data = JSONObject(decoded)
                        val gameCode = GameCode()
                        gameCode.cdkey = data.optString("gameCode")
                        gameCode.content = data.optString("content")
                        (payload as GameCodeApi).activateToken = data.optString("token")
                        if (callback != null) {
                            callback.onCompleted(gameCode)
                        }
                    } else if (callback != null) {
                        callback.onFailed(code, json.optString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // optInt gives 0 when "code" is missing, so a body with no code counts as a
                    // server failure with code 0 and not as 203.
                    callback?.onFailed(203, "response data error")
                }
            }

            7 -> {
                val codeValue = payload as String?
                val callback = target as CodeCallback
                try {
                    val text = String(response.body as ByteArray, charset("utf-8"))
                    val json = JSONObject(text)
                    val code = json.optInt("code")
                    if (code == 200) {
                        // Success returns the same code string the request was made with, taken
                        // from `payload`, and not a value from the response.
                        callback.onCompleted(codeValue)
                    } else {
                        callback.onError(codeValue, code, json.optString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onError(codeValue, 203, "response data error")
                }
            }

            8 -> {
                val api = payload as GameCodeApi
                val callback = target as RewardQueryCallback
                try {
                    val text = String(response.body as ByteArray, charset("utf-8"))
                    SdkUtils.logInfo("[YiFans_GameCodeUtil] queryReward respContent => " + text)
                    val json = JSONObject(text)
                    val code = json.optInt("code")
                    if (code == 200) {
                        // This inner try means a 200 response whose data cannot be decoded or
                        // parsed is reported as success with an empty reward list, not as failure.
                        try {
                            val decoded = com.facebook.appevents.f_2.b(json.optString("data"))
                            SdkUtils.logInfo("[YiFans_GameCodeUtil] query data => " + decoded)
                            val data = JSONObject(decoded)
                            // optJSONArray returns null when "list" is missing. Then
                            // array.length() throws, the inner catch returns an empty list, and
                            // reissueToken is left unchanged.
                            val array = data.optJSONArray("list")
                            val rewards = ArrayList<RewardInfo>()
                            for (index in 0 until array.length()) {
                                val item = array.getJSONObject(index)
                                val reward = RewardInfo()
                                reward.reissueRewardId = item.optInt("reissueRewardId")
                                reward.diamond = item.optInt("diamond")
                                reward.contentDesc = item.optString("contentDesc")
                                reward.custom = item.optString("custom")
                                reward.endTime = item.optLong("endTime")
                                reward.startTime = item.optLong("startTime")
                                reward.title = item.optString("title")
                                reward.giftPack = item.optString("giftPack")
                                reward.gold = item.optString("gold")
                                reward.level = item.optString("level")
                                reward.prop = item.optString("prop")
                                reward.userId = item.optString("userId")
                                rewards.add(reward)
                            }
                            // The token is stored only after every item has been parsed, so a
                            // partly bad list leaves the earlier token in place.
                            api.reissueToken = data.optString("token")
                            callback.onCompleted(rewards)
                        } catch (e: Exception) {
                            callback.onCompleted(ArrayList<RewardInfo>())
                        }
                    } else {
                        callback.onFailed(code, json.optString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailed(203, "response data error")
                }
            }

            9 -> {
                // `payload` holds the reward ids sent in the reissue request. Both outcomes return
                // them to the callback.
                val rewardIds = payload as IntArray?
                val callback = target as RewardReissueCallback
                try {
                    val text = String(response.body as ByteArray, charset("utf-8"))
                    SdkUtils.logInfo("[YiFans_GameCodeUtil] reissueReward respContent => " + text)
                    val json = JSONObject(text)
                    val code = json.optInt("code")
                    val message = json.optString("message")
                    if (code == 200) {
                        callback.onCompleted(rewardIds)
                    } else {
                        callback.onError(rewardIds, code, message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onError(rewardIds, 203, "response data error")
                }
            }

            20 -> {
                val callback = target as ResponseCallback
                // The body is wrapped without checking any status code. Parsing it is up to the
                // ResponseCallback.
                val holder = DataHolder(22, false)
                holder.data = response.body as ByteArray?
                callback.onResponse(holder)
            }

            27 -> {
                if (SdkUtils.appDebug) {
                    // Only in debug builds, the body is run through TargetRules.xorWithKey with
                    // the package name from the GuildRequestHandler in `payload` and logged. Any
                    // error is ignored, so logging never stops the callback that follows.
                    try {
                        val body = response.body as ByteArray
                        TargetRules.xorWithKey((payload as GuildRequestHandler).target.let { (it as ClientContext).packageName }, body)
                        ShareEncoder.logInfo("[joinGuild] responseContent => " + String(body, charset("utf-8")))
                    } catch (ignored: Exception) {
                    }
                }

                (target as EmptyCallback).onSuccess()
            }

            28 -> {
                if (SdkUtils.appDebug) {
                    try {
                        val body = response.body as ByteArray
                        TargetRules.xorWithKey((payload as GuildRequestHandler).target.let { (it as ClientContext).packageName }, body)
                        ShareEncoder.logInfo("[quitGuild] responseContent => " + String(body, charset("utf-8")))
                    } catch (ignored: Exception) {
                    }
                }

                (target as EmptyCallback).onSuccess()
            }

            else -> {
                // Same debug-only logging as the join and quit branches. `payload` must be a
                // GuildRequestHandler whose `target` is a ClientContext, or the ignored catch
                // skips the log.
                if (SdkUtils.appDebug) {
                    try {
                        val body = response.body as ByteArray
                        TargetRules.xorWithKey((payload as GuildRequestHandler).target.let { (it as ClientContext).packageName }, body)
                        ShareEncoder.logInfo("[modifyGuildInfo] responseContent => " + String(body, charset("utf-8")))
                    } catch (ignored: Exception) {
                    }
                }

                (target as EmptyCallback).onSuccess()
            }

        }
    }

    /**
     * Posts a ReportEvent to guild endpoint 19. `target` must be the ClientContext that
     * supplies the client id, and `payload` must be the app key sent as the X-AppKey header.
     */
    fun handleOfflineMessage(contentType: Int, callback: EmptyCallback?, createrId: String?, guildId: String?) {
        // The steps match every guild request here: build the proto from the package name and
        // fields, log its bytes in debug builds, resolve the endpoint URL, and send a signed "2.0"
        // request with the X-AppKey header.
        val builder = ReportEvent.createBuilderInstance()
        builder.setBundleId((target as ClientContext).packageName)
        builder.setPlatform()
        // The guildId argument fills the userId field and createrId fills the messageId field.
        builder.setUserId(guildId)
        builder.setMessageId(createrId)
        builder.setAction(contentType)
        val byteArray: ByteArray = (builder.build() as ReportEvent).toByteArray()
        // The bytes are protobuf and not text, so this log is only a rough dump. Errors while
        // building the string are ignored.
        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[handleOfflineMsg] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val offlineUrl: String = ApiSupport.guildApiUrl(19)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[handleOfflineMsg] url=> ", offlineUrl)
        }

        // The response is handled by SyncCallback, with the caller's callback and the kind-like
        // value 2.
        HttpUtils.sendSignedRequest(
            offlineUrl,
            "2.0",
            true,
            buildHeaders(payload as String),
            byteArray,
            SyncCallback(callback, 2, false)
        )
    }



    /**
     * Posts a GuildBinding to guild endpoint 3. It needs the same `target` and `payload` as
     * the other guild requests.
     */
    fun getGuildInfo(guildId: String?, callback: GuildCallback?) {
        // A GuildBinding carries only the bundle id, the platform and the guild id.
        val builder = GuildBinding.createBuilderInstance()
        builder.setBundleId((target as ClientContext).packageName)
        builder.setPlatform()
        builder.setGuildId(guildId)
        val byteArray: ByteArray = (builder.build() as GuildBinding).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[getGuildInfo] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val guildInfoUrl: String = ApiSupport.guildApiUrl(3)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getGuildInfo] url=> ", guildInfoUrl)
        }

        // CallbackResponseHandler gets 1 here and 0 in getUserInfo. That number chooses how it
        // treats the response for the GuildCallback or MemberCallback.
        HttpUtils.sendSignedRequest(
            guildInfoUrl,
            "2.0",
            true,
            buildHeaders(payload as String),
            byteArray,
            CallbackResponseHandler(1, null, callback)
        )
    }

    /**
     * Posts an AppUser to guild endpoint 11.
     */
    fun getUserInfo(userId: String?, callback: MemberCallback?) {
        // An AppUser request carries only the bundle id, the platform and the user id.
        val builder = AppUser.builder()
        builder.setBundleId((target as ClientContext).packageName)
        builder.setPlatform()
        builder.setUserId(userId)
        val byteArray: ByteArray = (builder.build() as AppUser).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[getUserInfo] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val userInfoUrl: String = ApiSupport.guildApiUrl(11)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getUserInfo] url=> ", userInfoUrl)
        }

        // The MemberCallback is handed to CallbackResponseHandler with the kind value 0.
        HttpUtils.sendSignedRequest(
            userInfoUrl,
            "2.0",
            true,
            buildHeaders(payload as String),
            byteArray,
            CallbackResponseHandler(0, null, callback)
        )
    }

    /**
     * Posts a GuildRankEntry to guild endpoint 10. The app-key field of the entry holds the
     * package name, and the header still uses the app key from `payload`.
     */
    fun updatePlayerInfo(
        guildIcon: String?,
        guildName: String?,
        protocol: Int,
        introduction: Int,
        callback: EmptyCallback?
    ) {
        // A protocol of 0 is sent as 0; any other value goes through ApiUtils.mapCode first.
        val protocolCode: Int = if (protocol != 0) ApiUtils.mapCode(protocol) else 0
        // A null icon is sent as an empty string, so the proto field is always set.
        val icon: String = guildIcon ?: ""
        val builder = GuildRankEntry.newBuilder()
        builder.setAppKey((target as ClientContext).packageName)
        builder.setPlatform(1)
        // The guildName argument fills the userId field and the icon fills the guildId field. The
        // mapped protocol code fills role and introduction fills level.
        builder.setUserId(guildName)
        builder.setGuildId(icon)
        builder.setRole(protocolCode)
        builder.setLevel(introduction)
        val byteArray: ByteArray = (builder.build() as GuildRankEntry).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[updatePlayerInfo] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val guildInfoUrl: String = ApiSupport.guildApiUrl(10)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[updatePlayerInfo] url=> ", guildInfoUrl)
        }

        // PlayerInfoCallback gets 2 here, while quitGuild passes 1 to the same callback type.
        HttpUtils.sendSignedRequest(
            guildInfoUrl,
            "2.0",
            true,
            buildHeaders(payload as String),
            byteArray,
            PlayerInfoCallback(callback, 2)
        )
    }

    /**
     * Posts a PostMessage to guild endpoint 17. The arguments fill the fid, tid, guildId, type and
     * content fields in that order.
     */
    fun sendOfflineMessage(
        content: String?,
        friendNickName: String?,
        extra: String?,
        messageType: Int,
        outgoingMessage: String?,
        callback: EmptyCallback?
    ) {
        val builder = PostMessage.newBuilder()
        builder.setBundleId((target as ClientContext).packageName)
        builder.setPlatform(1)
        // A fresh random UUID is made on every call, so two sends of the same text still get
        // different message ids on the server.
        builder.setMid(UUID.randomUUID().toString())
        builder.setFid(content)
        builder.setTid(friendNickName)
        builder.setGuildId(extra)
        builder.setType(messageType)
        builder.setContent(outgoingMessage)
        val byteArray: ByteArray = (builder.build() as PostMessage).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[sendOfflineMsg] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val offlineUrl: String = ApiSupport.guildApiUrl(17)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[sendOfflineMsg] url=> ", offlineUrl)
        }

        // The result goes to UserTransferCallback with 2 and false, the same shape SyncCallback
        // gets in handleOfflineMessage.
        HttpUtils.sendSignedRequest(
            offlineUrl,
            "2.0",
            true,
            buildHeaders(payload as String),
            byteArray,
            UserTransferCallback(callback, 2, false)
        )
    }


    /**
     * Posts a GuildMember to guild endpoint 7.
     */
    fun quitGuild(guildId: String?, guildName: String?, callback: EmptyCallback?) {
        // A GuildMember request carries the bundle id, the platform, the guild id, and the
        // guildName argument as the user id.
        val builder = GuildMember.builder()
        builder.setBundleId((target as ClientContext).packageName)
        builder.setPlatform()
        builder.setGuildId(guildId)
        builder.setUserId(guildName)
        val byteArray: ByteArray = (builder.build() as GuildMember).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[quitGuild] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val quitGuildUrl: String = ApiSupport.guildApiUrl(7)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[quitGuild] url=> ", quitGuildUrl)
        }

        HttpUtils.sendSignedRequest(
            quitGuildUrl,
            "2.0",
            true,
            buildHeaders(payload as String),
            byteArray,
            PlayerInfoCallback(callback, 1)
        )
    }


    // Kind 21 keeps the guild's fetched offline history and syncGuildMessages reads the legacy
    // history: both work on the chat's message store (the chat holder's payload).
    // Shows locally stored messages first, then fetches newer ones from the server.
    fun syncGuildMessages(callback: MessagesCallback?) {
        // Everything here is read from the global AppSession, so the current user and guild come
        // from the session and not from arguments.
        val session = AppSession.session
        val guild = session.myGuild
        if (guild == null) {
            callback?.onFailed(104, "current player has not a guild yet!")
            return
        }
        // `payload` must be the MessageStore on this instance. A different holder fails with
        // ClassCastException before any fetch.
        val localMessages = (payload as MessageStore).queryMessages(session.userId, guild.getId())
        // Local messages reach the callback only when at least one exists. An empty store gives no
        // early callback, and the full result comes from PackStateSyncTask.
        if (localMessages != null && localMessages.size > 0 && callback != null) {
            callback.onSuccess(localMessages)
        }
        // The fetch starts at the later of the saved last-message time and the session's guild
        // time. With guildTime 1000, a saved 1200 gives 1200 and a saved 900 gives 1000.
        val savedTime = SdkHelper.getLastTime(session.userId, guild.getId())
        var since = session.guildTime
        if (savedTime >= since) {
            since = savedTime
        }
        ShareEncoder.logDebug("lastTime: " + since)
        // Only message types 1, 2 and 110 are requested from the server.
        val types = intArrayOf(1, 2, 110)
        val userId = session.userId
        val guildId = guild.getId()
        // The task gets the local list as well, so it can combine it with the fetched messages
        // when it reports back.
        val handler = PackStateSyncTask(this, guild, userId, guildId, callback, localMessages)
        session.getOfflineMessages(guildId, types, since, handler)
    }

    /**
     * Even when the fetch fails, help-request messages for this user and guild are read and
     * deleted from the shared store.
     */
    override fun onError(code: Int, message: String?) {
        // The store comes from the global sync handler's `payload`, while this instance gives the
        // guild id (`payload`) and user id (`target`). The `!!` throws if no sync handler is
        // registered.
        val handler = DownloadPaths.syncHandler!!
        val dao = handler.payload as MessageStore
        val guildId = payload as String
        val userId = target as String
        val messages = dao.getHelpMessageIds(userId, guildId)
        (handler.payload as MessageStore).deleteRequestMessages(messages, userId)
    }

    /**
     * A null list throws at the `!!`. An empty list skips saving and goes straight to the
     * help-message cleanup at the end.
     */
    override fun onSuccess(messages: List<*>?) {
        ShareEncoder.logDebug("\u83b7\u53d6\u5230\u7684\u79bb\u7ebf\u6d88\u606f\u6d88\u606f\u6570\u91cf:" + messages!!.size)
        val size = messages.size
        val handler = DownloadPaths.syncHandler!!
        val guildId = payload as String
        val userId = target as String
        if (size > 0) {
            val toSave = ArrayList<Message2>()
            // The latest time starts at the saved value and only grows. With saved 500 and
            // messages at 400 and 700, 700 is stored; if all are older, 500 is written back.
            var latestTime = SdkHelper.getLastTime(userId, guildId)
            for (message in messages as List<PostMessage>) {
                ShareEncoder.logDebug("\u5f53\u524d\u7684\u6d88\u606f\u7c7b\u578b:" + message.getType() + message.getContent())
                val type: Int
                // Server types map to local types: 110 to 3, 2 to 2, 100 to 6, 3 to 4, and every
                // other value to 1. A message of type 100 is stored with msgType 6.
                if (message.getType() == 110) {
                    type = 3
                } else {
                    val contentType = message.getType()
                    type = if (contentType == 2) {
                        2
                    } else if (message.getType() == 100) {
                        6
                    } else if (message.getType() == 3) {
                        4
                    } else {
                        1
                    }
                }
                val chatMessage = Message2(message.getContent())
                chatMessage.messageId = message.getMid()
                chatMessage.fromId = message.getFid()
                chatMessage.toId = message.getTid()
                ShareEncoder.logDebug("\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u516c\u4f1aid:" + message.getGuildId())
                chatMessage.msgType = type
                ShareEncoder.logDebug(
                    "\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u6d88\u606f\u7c7b\u578b:" +
                        type
                )
                // Every fetched message is saved with state 3, whatever its type.
                chatMessage.state = 3
                val createTime = message.getCtime()
                chatMessage.time = createTime
                if (createTime > latestTime) {
                    latestTime = createTime
                }
                ShareEncoder.logDebug("saveMessage:" + chatMessage.msgType + " guildid:" + guildId)
                toSave.add(chatMessage)
            }
            // Messages are saved one at a time after the loop, so an exception while mapping
            // leaves none of this batch stored.
            if (toSave.size > 0) {
                toSave.forEach { (handler.payload as MessageStore).saveMessage(it, userId, guildId) }
            }
            ShareEncoder.logInfo(
                "\u804a\u5929\u5ba4\u83b7\u53d6\u5386\u53f2\u6d88\u606fupdateLastMessageTime\u66f4\u65b0\u6700\u540e\u4e00\u6761\u6d88\u606f\u7684\u65f6\u95f4\uff1a" +
                    latestTime
            )
            // The new time is written only after saving, so the next syncGuildMessages call starts
            // from the newest ctime in this batch.
            SdkHelper.updateTime(latestTime, userId, guildId)
            // Both paths finish with the same help-message cleanup. The early return stops it from
            // running twice.
            val stored = (handler.payload as MessageStore).getHelpMessageIds(userId, guildId)
            (handler.payload as MessageStore).deleteRequestMessages(stored, userId)
            return
        }
        val stored = (handler.payload as MessageStore).getHelpMessageIds(userId, guildId)
        (handler.payload as MessageStore).deleteRequestMessages(stored, userId)
    }
}
