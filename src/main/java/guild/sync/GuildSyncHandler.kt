package guild.sync

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Message
import android.util.Log
import app.auth.ApiSupport
import app.chat.ChatHelper
import app.log.DataHolder
import app.log.DebugLog
import app.log.RequestHolder
import app.misc.MiscUtils
import app.net.GuildSession
import app.util.HttpUtils
import app.log.SdkUtils
import oblanex.PackStateSyncTask
import codec.ResponseCodec
import gamecode.CodeCallback
import gamecode.GameCode
import gamecode.GameCodeCallback
import gamecode.RewardInfo
import gamecode.RewardQueryCallback
import gamecode.RewardReissueCallback
import gamecode.api.GameCodeApi
import guild.api.GuildApi
import guild.api.JoinGuildCallback
import guild.api.OfflineMsgHandler
import guild.api.PlayerInfoHandler
import guild.api.QuitGuildCallback
import guild.api.SendMessageHandler
import guild.callback.GuildInfoCallback
import guild.callback.MessageListener
import guild.callback.ResultCallback
import guild.callback.UserInfoCallback
import guild.db.MessageDao
import guild.listener.MessageListCallback
import guild.model.ChatMessage
import guild.model.MessageTypes
import guild.modify.ModifyGuildCallback
import guild.proto.GetGuildInfoRequest
import guild.proto.GetUserInfoRequest
import guild.proto.HandleOfflineMsgRequest
import guild.proto.OfflineMessage
import guild.proto.QuitGuildRequest
import guild.proto.UpdatePlayerInfoRequest
import guild.state.GuildState
import handlers.GuildInfoHandler
import http.HttpResponse
import http.ResultListener
import network.ResponseCallback
import registry.Handlers
import wrappers.UserInfoHandler
import java.io.IOException
import java.io.Serializable
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONObject

/**
 * One class serves many unrelated roles; `kind` picks the role and decides what `target` and
 * `payload` hold. Every method casts them to the types its role expects, so calling a method on an
 * instance built for another kind throws ClassCastException.
 */
class GuildSyncHandler : ResultListener, MessageListener {
    companion object {
        @JvmField
        var instance: GuildSyncHandler? = null

        @JvmStatic
        fun appKeyHeader(appKey: String?): HashMap<*, *> =
            MiscUtils.headerMap("X-AppKey", appKey)
    }

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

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
     * Unlike the other constructors, the first object becomes `payload` and the second becomes
     * `target`.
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
     * Kind 0 starts with an empty map in `target` and no payload.
     */
    constructor() {
        kind = 0
        target = HashMap<Any?, Any?>()
        payload = null
    }

    constructor(
        context: Context?,
    ) {
        kind = 4
        this.payload = null
        this.target = context
    }

    /**
     * Posts a HandleOfflineMsgRequest to guild endpoint 19. `target` must be the GuildSession that
     * supplies the client id, and `payload` must be the app key sent as the X-AppKey header.
     */
    fun fetchPlayerId(contentType: Int, callback: ResultCallback?, createrId: String?, guildId: String?) {
        val builder = HandleOfflineMsgRequest.newBuilder()
        builder.setClientId((target as GuildSession).clientId as String)
        builder.applyDefaults()
        builder.setGuildid(guildId)
        builder.setCreaterId(createrId)
        builder.setGuildcontentType(contentType)
        val byteArray: ByteArray = (builder.build() as HandleOfflineMsgRequest).toByteArray()
        // Dumping the serialized bytes as UTF-8 is only for debug logs, and any error there is
        // ignored.
        if (SdkUtils.appDebug) {
            try {
                DebugLog.print("[handleOfflineMsg] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val offlineUrl: String = ApiSupport.guildApiUrl(19)
        if (SdkUtils.appDebug) {
            MiscUtils.logValue("[handleOfflineMsg] url=> ", offlineUrl)
        }

        HttpUtils.post(
            offlineUrl,
            "2.0",
            true,
            appKeyHeader(payload as String),
            byteArray,
            OfflineMsgHandler(callback, 2, false)
        )
    }

    // Shows locally stored messages first, then fetches newer ones from the server.
    fun syncGuildMessages(callback: MessageListCallback?) {
        val session = GuildApi.session
        val guild = session.guild
        if (guild == null) {
            callback?.onFailed(104, "current player has not a guild yet!")
            return
        }
        val localMessages = queryLocalMessages()
        if (localMessages != null && localMessages.size > 0 && callback != null) {
            callback.onSuccess(localMessages)
        }
        // The fetch starts at the later of the stored last-message time and the session's last
        // sync time. For example, stored 1700 and session 1500 gives 1700.
        val savedTime = ChatHelper.getLastMessageTime(session.userId, guild.getId())
        var since = session.lastSyncTime
        if (savedTime >= since) {
            since = savedTime
        }
        DebugLog.print("lastTime: " + since)
        // Only content types 1, 2 and 110 are requested from the server.
        val types = intArrayOf(1, 2, 110)
        val userId = session.userId
        val guildId = guild.getId()
        val handler = PackStateSyncTask(this, guild, userId, guildId, callback, localMessages)
        session.fetchMessages(guildId, types, since, handler)
    }

    /**
     * Kinds 20, 27 and 28 have their own branches. Every other kind is treated as a modify-guild
     * call, and its `target` must be a ModifyGuildCallback.
     */
    override fun onError2(
        response: HttpResponse,
        code: Int,
        message: String?
    ) {
        when (kind) {
            20 -> {
                Log.i(
                    "HttpsHelper",
                    "onFailure: " + response.message + " " + (response.body as ByteArray?) + " " + response.resultCode
                )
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

                // The HTTP failure reaches the caller as an IOException whose text holds both the
                // error code and the message.
                callback.onFailure(
                    IOException(androidx.compose.animation.core.a_2.h(code, "ErrorCode: ", "\nErrorMessage: ", message))
                )
            }

            27 -> {
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(
                        code,
                        "[joinGuild] onFailure errorCode => ",
                        "; errorMsg: ",
                        message
                    )
                }

                (this.target as JoinGuildCallback).onError(code, message)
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

                (this.target as QuitGuildCallback).onError(code, message)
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

                (this.target as ModifyGuildCallback).onError(code, message)
            }
        }
    }

    /**
     * Posts a GetGuildInfoRequest to guild endpoint 3. It needs the same `target` and `payload` as
     * the other guild requests.
     */
    fun requestBatchInfo(guildId: String?, callback: GuildInfoCallback?) {
        val builder = GetGuildInfoRequest.newBuilder()
        builder.setClientId((target as GuildSession).clientId as String)
        builder.applyDefaults()
        builder.setGuildId(guildId)
        val byteArray: ByteArray = (builder.build() as GetGuildInfoRequest).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                DebugLog.print("[getGuildInfo] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val guildInfoUrl: String = ApiSupport.guildApiUrl(3)
        if (SdkUtils.appDebug) {
            MiscUtils.logValue("[getGuildInfo] url=> ", guildInfoUrl)
        }

        HttpUtils.post(
            guildInfoUrl,
            "2.0",
            true,
            appKeyHeader(payload as String),
            byteArray,
            GuildInfoHandler(callback, 17)
        )
    }

    /**
     * Posts a GetUserInfoRequest to guild endpoint 11.
     */
    fun getUserInfo(userId: String?, callback: UserInfoCallback?) {
        val builder = GetUserInfoRequest.newBuilder()
        builder.setClientId((target as GuildSession).clientId as String)
        builder.applyDefaults()
        builder.setUserId(userId)
        val byteArray: ByteArray = (builder.build() as GetUserInfoRequest).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                DebugLog.print("[getUserInfo] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val userInfoUrl: String = ApiSupport.guildApiUrl(11)
        if (SdkUtils.appDebug) {
            MiscUtils.logValue("[getUserInfo] url=> ", userInfoUrl)
        }

        HttpUtils.post(
            userInfoUrl,
            "2.0",
            true,
            appKeyHeader(payload as String),
            byteArray,
            UserInfoHandler(callback, 17)
        )
    }

    fun updatePlayerInfo(
        guildIcon: String?,
        guildName: String?,
        protocol: Int,
        introduction: Int,
        callback: ResultCallback?
    ) {
        // A protocol of 0 is sent as 0; any other value goes through MiscUtils.mapCode first.
        val protocolCode: Int = if (protocol != 0) MiscUtils.mapCode(protocol) else 0
        // A null icon is sent as an empty string, while a null name is passed to the builder as it
        // is.
        val icon: String = guildIcon ?: ""
        val builder = UpdatePlayerInfoRequest.newBuilder()
        builder.setClientId((target as GuildSession).clientId as String)
        builder.applyDefaults()
        builder.setGuildName(guildName)
        builder.setGuildIcon(icon)
        builder.setGuildProtocol(protocolCode)
        builder.setGuildIntroduction(introduction)
        val byteArray: ByteArray = (builder.build() as UpdatePlayerInfoRequest).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                DebugLog.print("[updatePlayerInfo] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        // Player info is updated through guild endpoint 10.
        val guildInfoUrl: String = ApiSupport.guildApiUrl(10)
        if (SdkUtils.appDebug) {
            MiscUtils.logValue("[updatePlayerInfo] url=> ", guildInfoUrl)
        }

        HttpUtils.post(
            guildInfoUrl,
            "2.0",
            true,
            appKeyHeader(payload as String),
            byteArray,
            PlayerInfoHandler(callback, 2)
        )
    }

    /**
     * Each call gets a fresh random UUID as its fid, and the content type is always 1.
     */
    fun sendOfflineMessage(
        content: String?,
        friendNickName: String?,
        extra: String?,
        messageType: Int,
        outgoingMessage: String?,
        callback: ResultCallback?
    ) {
        val builder = OfflineMessage.newBuilder()
        builder.setClientId((target as GuildSession).clientId as String)
        builder.setContentType(1)
        builder.setFid(UUID.randomUUID().toString())
        builder.setContent(content)
        builder.setFriendNickName(friendNickName)
        builder.setExtra(extra)
        builder.setMessageType(messageType)
        builder.setOutgoingMessage(outgoingMessage)
        val byteArray: ByteArray = (builder.build() as OfflineMessage).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                DebugLog.print("[sendOfflineMsg] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        // Offline messages are sent through guild endpoint 17.
        val offlineUrl: String = ApiSupport.guildApiUrl(17)
        if (SdkUtils.appDebug) {
            MiscUtils.logValue("[sendOfflineMsg] url=> ", offlineUrl)
        }

        HttpUtils.post(
            offlineUrl,
            "2.0",
            true,
            appKeyHeader(payload as String),
            byteArray,
            SendMessageHandler(callback, 2, false)
        )
    }

    // Saves fetched history messages, updates the last message time and returns the stored list.
    fun saveHistoryMessages(messages: List<*>?, callback: MessageListCallback?) {
        var state = GuildState.current
        val guild = state.guild
        if (guild == null) {
            callback!!.onFailed(104, "current player has not a guild yet!")
            return
        }
        val userId = state.userId
        val guildId = guild.getId()
        val dao: MessageDao
        // With a null or empty list, nothing is saved and the stored last time stays the same, but
        // the stored list is still returned.
        if (messages != null && messages.size > 0) {
            val toSave = ArrayList<Any?>()
            // latestTime only moves forward. For example, stored 500 and messages at 400 and 700
            // saves 700.
            var latestTime = ChatHelper.getLastMessageTime(state.userId, guildId)
            // Every element must be an OfflineMessage, otherwise the cast fails while iterating.
            for (message in messages as List<OfflineMessage>) {
                ChatHelper.debug("\u5f53\u524d\u7684\u6d88\u606f\u7c7b\u578b:" + message.getContentType() + message.getContent())
                val type: Int
                // Content type mapping to local type: 110 becomes 3, 2 stays 2, 100 becomes 6, 3
                // becomes 4, and anything else becomes 1.
                if (message.getContentType() == 110) {
                    type = 3
                } else {
                    val contentType = message.getContentType()
                    type = if (contentType == 2) {
                        2
                    } else if (message.getContentType() == 100) {
                        6
                    } else if (message.getContentType() == 3) {
                        4
                    } else {
                        1
                    }
                }
                val chatMessage = ChatMessage(message.getContent())
                chatMessage.senderId = message.getSenderId()
                chatMessage.fid = message.getFid()
                chatMessage.senderName = message.getSenderName()
                ChatHelper.debug("\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u516c\u4f1aid:" + message.getGuildId())
                chatMessage.type = type
                ChatHelper.debug(
                    "\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u6d88\u606f\u7c7b\u578b:" +
                        MessageTypes.typeName(type)
                )
                // Every saved message gets status 3.
                chatMessage.status = 3
                val createTime = message.getCreateTime()
                chatMessage.createTime = createTime
                if (createTime > latestTime) {
                    latestTime = createTime
                }
                ChatHelper.debug("saveMessage:" + MessageTypes.typeName(chatMessage.type) + " guildid:" + guildId)
                toSave.add(chatMessage)
            }
            if (toSave.size > 0) {
                (payload as MessageDao).saveMessages(userId, guildId, toSave)
            }
            ChatHelper.info(
                "\u804a\u5929\u5ba4\u83b7\u53d6\u5386\u53f2\u6d88\u606fupdateLastMessageTime\u66f4\u65b0\u6700\u540e\u4e00\u6761\u6d88\u606f\u7684\u65f6\u95f4\uff1a" +
                    latestTime
            )
            ChatHelper.saveLastMessageTime(latestTime, userId, guildId)
            dao = payload as MessageDao
            // The state is read again so the final query uses the current user id.
            state = GuildState.current
        } else {
            dao = payload as MessageDao
        }
        callback!!.onSuccess(dao.queryMessages(state.userId, guild.getId()))
    }

    // Reads the messages stored for the current player's guild, oldest first.
    fun queryLocalMessages(): ArrayList<Any?>? {
        val session = GuildApi.session
        val guild = session.guild
        if (guild == null) {
            if (SdkUtils.appDebug) {
                DebugLog.print("current player has not a guild yet!")
            }
            return null
        }
        val dao = payload as MessageDao
        val userId = session.userId
        val guildId = guild.getId()
        var cursor: Cursor? = null
        try {
            cursor = (dao.database as SQLiteDatabase).query(
                "Message",
                dao.columns as Array<String>?,
                "userid=? and guildid=?",
                arrayOf(userId, guildId),
                null,
                null,
                "id asc"
            )
            // Rows come back in ascending id order, which is insertion order for the table's id
            // column.
            if (cursor.count <= 0) {
                return null
            }
            val messages = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                try {
                    // A row that fails to convert is logged and skipped, so the list can be
                    // shorter than the cursor count.
                    messages.add(MessageDao.fromCursor(cursor))
                } catch (e: Exception) {
                    SdkUtils.logError(e)
                }
            }
            return messages
        } catch (e: Exception) {
            DebugLog.printError(e)
            return null
        } finally {
            // The cursor is closed on every path, including the early return when there are no
            // rows.
            cursor?.close()
        }
    }

    /**
     * Posts a QuitGuildRequest to guild endpoint 7.
     */
    fun quitGuild(guildId: String?, guildName: String?, callback: ResultCallback?) {
        val builder = QuitGuildRequest.newBuilder()
        builder.setClientId((target as GuildSession).clientId as String)
        builder.applyDefaults()
        builder.setGuildId(guildId)
        builder.setGuildName(guildName)
        val byteArray: ByteArray = (builder.build() as QuitGuildRequest).toByteArray()
        if (SdkUtils.appDebug) {
            try {
                DebugLog.print("[quitGuild] requestContet => " + String(byteArray, charset("utf-8")))
            } catch (ignored: Exception) {
            }
        }

        val quitGuildUrl: String = ApiSupport.guildApiUrl(7)
        if (SdkUtils.appDebug) {
            MiscUtils.logValue("[quitGuild] url=> ", quitGuildUrl)
        }

        HttpUtils.post(
            quitGuildUrl,
            "2.0",
            true,
            appKeyHeader(payload as String),
            byteArray,
            QuitGuildCallback(callback, 1, false)
        )
    }

    /**
     * When the fetch fails, listeners are still notified with the stored messages. `target` is the
     * user id and `payload` is the guild id.
     */
    override fun onError(code: Int, message: String?) {
        val handler = Handlers.messageHandler
        val dao = handler.payload as MessageDao
        val guildId = payload as String
        val userId = target as String
        val messages = dao.loadMessages(userId, guildId)
        (handler.payload as MessageDao).notifyMessages(userId, messages)
    }

    override fun onSuccess(messages: List<*>?) {
        // A null list fails here at `!!` before anything is saved.
        ChatHelper.debug("\u83b7\u53d6\u5230\u7684\u79bb\u7ebf\u6d88\u606f\u6d88\u606f\u6570\u91cf:" + messages!!.size)
        val size = messages.size
        val handler = Handlers.messageHandler
        val guildId = payload as String
        val userId = target as String
        if (size > 0) {
            val toSave = ArrayList<Any?>()
            // Uses the same type mapping and forward-only latestTime rule as saveHistoryMessages.
            var latestTime = ChatHelper.getLastMessageTime(GuildState.current.userId, guildId)
            for (message in messages as List<OfflineMessage>) {
                ChatHelper.debug("\u5f53\u524d\u7684\u6d88\u606f\u7c7b\u578b:" + message.getContentType() + message.getContent())
                val type: Int
                if (message.getContentType() == 110) {
                    type = 3
                } else {
                    val contentType = message.getContentType()
                    type = if (contentType == 2) {
                        2
                    } else if (message.getContentType() == 100) {
                        6
                    } else if (message.getContentType() == 3) {
                        4
                    } else {
                        1
                    }
                }
                val chatMessage = ChatMessage(message.getContent())
                chatMessage.senderId = message.getSenderId()
                chatMessage.fid = message.getFid()
                chatMessage.senderName = message.getSenderName()
                ChatHelper.debug("\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u516c\u4f1aid:" + message.getGuildId())
                chatMessage.type = type
                ChatHelper.debug(
                    "\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u6d88\u606f\u7c7b\u578b:" +
                        MessageTypes.typeName(type)
                )
                chatMessage.status = 3
                val createTime = message.getCreateTime()
                chatMessage.createTime = createTime
                if (createTime > latestTime) {
                    latestTime = createTime
                }
                ChatHelper.debug("saveMessage:" + MessageTypes.typeName(chatMessage.type) + " guildid:" + guildId)
                toSave.add(chatMessage)
            }
            if (toSave.size > 0) {
                (handler.payload as MessageDao).saveMessages(userId, guildId, toSave)
            }
            ChatHelper.info(
                "\u804a\u5929\u5ba4\u83b7\u53d6\u5386\u53f2\u6d88\u606fupdateLastMessageTime\u66f4\u65b0\u6700\u540e\u4e00\u6761\u6d88\u606f\u7684\u65f6\u95f4\uff1a" +
                    latestTime
            )
            // Listeners are notified with the full stored list on both paths, not only with the
            // new messages.
            ChatHelper.saveLastMessageTime(latestTime, userId, guildId)
            val stored = (handler.payload as MessageDao).loadMessages(userId, guildId)
            (handler.payload as MessageDao).notifyMessages(userId, stored)
            return
        }
        val stored = (handler.payload as MessageDao).loadMessages(userId, guildId)
        (handler.payload as MessageDao).notifyMessages(userId, stored)
    }

    override fun onSuccess2(response: HttpResponse) {
        when (kind) {
            6 -> {
                // For kinds 6 to 9 the body is parsed as UTF-8 JSON and a "code" of 200 means
                // success. A body that cannot be parsed becomes error 203, "response data error".
                val callback = target as GameCodeCallback?
                try {
                    val text = String(response.body as ByteArray, charset("utf-8"))
                    val json = JSONObject(text)
                    val code = json.optInt("code")
                    if (code == 200) {
                        // The "data" field goes through f_2.b before it is parsed as JSON.
                        val decoded = com.facebook.appevents.f_2.b(json.optString("data"))
                        val data = JSONObject(decoded)
                        val gameCode = GameCode()
                        gameCode.gameCode = data.optString("gameCode")
                        gameCode.content = data.optString("content")
                        (payload as GameCodeApi).codeToken = data.optString("token")
                        if (callback != null) {
                            callback.onCompleted(gameCode)
                        }
                    } else if (callback != null) {
                        callback.onFailed(code, json.optString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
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
                        try {
                            val decoded = com.facebook.appevents.f_2.b(json.optString("data"))
                            SdkUtils.logInfo("[YiFans_GameCodeUtil] query data => " + decoded)
                            val data = JSONObject(decoded)
                            // A missing "list" makes the array null and fails inside the inner
                            // try. Any failure while reading the data yields an empty reward list
                            // instead of an error.
                            val array = data.optJSONArray("list")
                            val rewards = ArrayList<Any?>()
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
                            // The reward token is stored only after every item has been read.
                            api.rewardToken = data.optString("token")
                            callback.onCompleted(rewards)
                        } catch (e: Exception) {
                            callback.onCompleted(ArrayList<Any?>())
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
                val rewardIds = payload as IntArray?
                val callback = target as RewardReissueCallback
                try {
                    val text = String(response.body as ByteArray, charset("utf-8"))
                    SdkUtils.logInfo("[YiFans_GameCodeUtil] reissueReward respContent => " + text)
                    val json = JSONObject(text)
                    val code = json.optInt("code")
                    val message = json.optString("message")
                    if (code == 200) {
                        // The requested ids are passed back unchanged on both success and error.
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
                // The raw body is handed on unparsed inside a DataHolder.
                val holder = DataHolder(22, false)
                holder.data = response.body as ByteArray?
                callback.onResponse(holder)
            }

            27 -> {
                if (SdkUtils.appDebug) {
                    try {
                        val body = response.body as ByteArray
                        // The response is decoded with the session's client id only for debug
                        // logging. The success callback runs whatever the body holds.
                        ResponseCodec.decode(((payload as RequestHolder).session as GuildSession).clientId as String, body)
                        DebugLog.print("[joinGuild] responseContent => " + String(body, charset("utf-8")))
                    } catch (ignored: Exception) {
                    }
                }

                (target as JoinGuildCallback).onSuccess()
            }

            28 -> {
                if (SdkUtils.appDebug) {
                    try {
                        val body = response.body as ByteArray
                        ResponseCodec.decode(((payload as RequestHolder).session as GuildSession).clientId as String, body)
                        DebugLog.print("[quitGuild] responseContent => " + String(body, charset("utf-8")))
                    } catch (ignored: Exception) {
                    }
                }

                (target as QuitGuildCallback).onSuccess()
            }

            else -> {
                if (SdkUtils.appDebug) {
                    try {
                        val body = response.body as ByteArray
                        ResponseCodec.decode(((payload as RequestHolder).session as GuildSession).clientId as String, body)
                        DebugLog.print("[modifyGuildInfo] responseContent => " + String(body, charset("utf-8")))
                    } catch (ignored: Exception) {
                    }
                }

                (target as ModifyGuildCallback).onSuccess()
            }
        }
    }
}
