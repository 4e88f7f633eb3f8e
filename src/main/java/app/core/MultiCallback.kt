/*
 * Fans several listener interfaces into one object: the int kind picks which branch each callback
 * takes, and target holds the downstream receiver that the result is handed to after a cast to the
 * interface that branch expects. A fid HTTP reply is parsed from JSON, cached in AppConfig and
 * AppSettings, and passed to a StringCallback while TargetRules.fidRequesting is reset. Protobuf
 * byte replies become user or guild lists, and PostMessage lists become de-duplicated ApplyInfo or
 * GiftMessage lists. A UserProfile2 writes role, level and guild state into the shared
 * AppSession.session, and heartbeat drives timeouts on a ChatConnection. Target must already hold
 * the type the kind expects before any callback arrives, or the casts throw.
 */
package app.core

import analytics.core.AppConfig
import app.chat.ChatConnection
import app.chat.ChatEventListener
import app.core.ShareEncoder
import app.guild.proto.TypedData
import app.guild.proto.TypedDataBuilder
import app.message.Message2
import guild2.GuildDefaults
import callback.SaveCallback
import app.store.AppSettings
import app.targeting.TargetRules
import app.utils.SdkHelper
import org.json.JSONObject
import android.text.TextUtils
import app.guild.bundle.GuildInfoList
import app.guild.bundle.PostMessage
import app.guild.bundle.UserInfoList
import app.guild.bundle.UserProfile2
import app.log.SdkUtils
import app.message.ApplyInfo
import app.message.GiftMessage
import app.sync.actions.AppSession
import callbacks2.ChannelListCallback
import callbacks2.EmptyCallback
import callbacks2.GiftListCallback
import callbacks2.GuildListCallback
import callbacks2.InitCallback
import callbacks2.ListCallback
import callbacks2.MemberCallback
import callbacks2.RoleListCallback
import http.ResultListener

class MultiCallback : ResponseListener, SaveCallback, ResultListener, ChannelListCallback, MemberCallback, ChatEventListener {
    // Selects which of the callback roles this instance plays.
    val kind: Int
    /**
     * Casts written as X? turn a null target into a silent no-op, while plain casts such as those
     * to StringCallback, RoleListCallback or ChatConnection throw on null or on a type mismatch.
     */
    var target: Any? = null

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun forInstance(instance: Any?): MultiCallback {
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            // Kind 29 matches no explicit branch, so every when below sends this instance down its
            // else branch.
            return MultiCallback(instance, 29)
        }
    }

    /**
     * The flag is never read and target stays null, so only the paths that use nullable casts are
     * usable on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        target = obj
    }

    /**
     * fidRequesting is reset on every outcome of the fid request: error, non-200 status, success
     * and parse failure.
     */
    override fun onErrorResponse(result: HttpResponse) {
        SdkHelper.logDebug("two fid http request onError: " + result.message)
        TargetRules.fidRequesting = false
        (target as StringCallback).onError("two fid http request onError: " + result.message)
    }

    override fun onResponse(result: HttpResponse) {
        // Any status other than 200 is reported as an error without reading the body.
        if (result.code != 200) {
            TargetRules.fidRequesting = false
            (target as StringCallback).onError("isNetworkAvailable error not 200")
            return
        }
        try {
            val jSONObject = JSONObject(result.body)
            // org.json's optString returns an empty string for a missing key instead of throwing,
            // so only malformed JSON reaches the catch block.
            val optString = jSONObject.optString("fid")
            val optString2 = jSONObject.optString("appid")
            AppConfig.getInstance(optString2).fid = optString
            // The fid is persisted under a key built from the appid; for appid "abc" the key is
            // "__fid_abc".
            AppSettings.putString("__fid_$optString2", optString)
            SdkHelper.logDebug("two fid http request onSuccess :$jSONObject")
            (target as StringCallback).onSuccess(optString)
            TargetRules.fidRequesting = false
        } catch (exception: Exception) {
            // A parse error clears the flag, logs, and reports the error to the callback.
            SdkHelper.logError(exception.message)
            TargetRules.fidRequesting = false
            (target as StringCallback).onError("two fid http request onError: " + exception.message)
        }
    }

    override fun onSavedFailed(code: Int, msg: String?) {
        // The failure message is appended straight after the fixed prefix, with no separator.
        val callback = target as SaveCallback?
        callback?.onSavedFailed(code, "saveAllCachedStorages failed$msg")
    }

    override fun onSavedSuccess() {
        val callback = target as SaveCallback?
        callback?.onSavedSuccess()
    }

    constructor(callback: InitCallback?) {
        // Kind 15 sends onError to InitCallback.initError, and onSuccess(profile) finishes or
        // continues initialisation.
        this.kind = 15
        val session = AppSession.session
        target = callback
    }


    override fun onSuccess2(response: http.HttpResponse) {
        var responseBody: StringBuilder
        // Kind 17 parses a UserInfoList for a RoleListCallback, kind 18 only confirms to an
        // EmptyCallback, and any other kind parses a GuildInfoList for a GuildListCallback.
        when (kind) {
            17 -> {
                val callback = target as RoleListCallback
                // The debug dump decodes the body as UTF-8, and its exceptions are swallowed so a
                // logging failure never stops delivery.
                if (SdkUtils.appDebug) {
                    try {
                        responseBody = StringBuilder()
                        responseBody.append("[getRecommondedUsers] responseContent => ")
                        responseBody.append(String(response.body as ByteArray, charset("utf-8")))
                        ShareEncoder.logInfo(responseBody.toString())
                    } catch (e: Exception) {
                    }
                }
                try {
                    callback.onSuccess(UserInfoList.fromBytes(response.body as ByteArray).getUserInfoList())
                } catch (exception: Exception) {
                    ShareEncoder.logException(exception)
                    // A body that fails to parse is reported with code 204 and the exception's
                    // localized message.
                    callback.onError(204, exception.localizedMessage)
                }
            }
            18 -> {
                if (SdkUtils.appDebug) {
                    try {
                        responseBody = StringBuilder()
                        responseBody.append("[transferGuild] responseContent => ")
                        responseBody.append(String(response.body as ByteArray, charset("utf-8")))
                        ShareEncoder.logInfo(responseBody.toString())
                    } catch (e2: Exception) {
                    }
                }
                (target as EmptyCallback).onSuccess()
            }
            else -> {
                val callback = target as GuildListCallback
                if (SdkUtils.appDebug) {
                    try {
                        responseBody = StringBuilder()
                        responseBody.append("[getRecommondedGuilds] responseContent => ")
                        responseBody.append(String(response.body as ByteArray, charset("utf-8")))
                        ShareEncoder.logInfo(responseBody.toString())
                    } catch (e3: Exception) {
                    }
                }
                try {
                    callback.onSuccess(GuildInfoList.parseFrom(response.body as ByteArray).getGuildInfoList())
                } catch (exception2: Exception) {
                    ShareEncoder.logException(exception2)
                    callback.onError(204, exception2.localizedMessage)
                }
            }
        }
    }

    override fun onError2(response: http.HttpResponse, errorCode: Int, errorMsg: String?) {
        // Branches mirror onSuccess2 by kind, and the server's errorCode and errorMsg are passed
        // through unchanged.
        when (kind) {
            17 -> {
                if (SdkUtils.appDebug) {
                    val sb = StringBuilder()
                    sb.append("[getRecommondedUsers] onFailure errorCode => ")
                    sb.append(errorCode)
                    sb.append("; errorMsg: ")
                    sb.append(errorMsg)
                    ShareEncoder.logInfo(sb.toString())
                }
                (target as RoleListCallback).onError(errorCode, errorMsg)
            }
            18 -> {
                if (SdkUtils.appDebug) {
                    val sb2 = StringBuilder()
                    sb2.append("[transferGuild] onFailure errorCode => ")
                    sb2.append(errorCode)
                    sb2.append("; errorMsg: ")
                    sb2.append(errorMsg)
                    ShareEncoder.logInfo(sb2.toString())
                }
                (target as EmptyCallback).onError(errorCode, errorMsg)
            }
            else -> {
                if (SdkUtils.appDebug) {
                    val sb3 = StringBuilder()
                    sb3.append("[getRecommondedGuilds] onFailure errorCode => ")
                    sb3.append(errorCode)
                    sb3.append("; errorMsg: ")
                    sb3.append(errorMsg)
                    ShareEncoder.logInfo(sb3.toString())
                }
                (target as GuildListCallback).onError(errorCode, errorMsg)
            }
        }
    }


    override fun onError(code: Int, msg: String?) {
        // All three branches cast with X?, so a null target drops the error.
        when (kind) {
            14 -> {
                val callback = target as ListCallback?
                callback?.onError(code, msg)
            }
            15 -> {
                val callback = target as InitCallback?
                callback?.initError(code, msg)
            }
            else -> {
                val callback = target as GiftListCallback?
                callback?.onError(code, msg)
            }
        }
    }


    // Keeps only the newest entry per item, judged by ctime.
    override fun onSuccess(list: List<*>?) {
        when (kind) {
            14 -> {
                val fidList: ArrayList<ApplyInfo>?
                if (list == null || list.size <= 0) {
                    fidList = null
                } else {
                    fidList = ArrayList(list.size)
                    for (obj in list) {
                        val fidItem = ApplyInfo()
                        fidItem.fid = (obj as PostMessage).getFid()
                        fidItem.ctime = obj.getCtime()
                        // Duplicate detection relies on ApplyInfo.equals through indexOf; a newer
                        // duplicate is removed and re-appended at the end, so order can change.
                        // For fid A with ctime 5 and then ctime 9, the result holds one A with
                        // ctime 9; if the second had ctime 3 it would be dropped.
                        val indexOf = fidList.indexOf(fidItem)
                        if (indexOf <= -1) {
                            fidList.add(fidItem)
                        } else if (fidItem.ctime > fidList.get(indexOf).ctime) {
                            fidList.removeAt(indexOf)
                            fidList.add(fidItem)
                        }
                    }
                }
                (target as ListCallback).onSuccess(fidList)
            }
            else -> {
                // Same de-duplication as kind 14, but the entries are GiftMessage, equality comes
                // from GiftMessage.equals and recency is compared on time.
                val postList: ArrayList<GiftMessage>?
                if (list == null || list.size <= 0) {
                    postList = null
                } else {
                    postList = ArrayList(list.size)
                    for (obj2 in list) {
                        val postItem = GiftMessage()
                        postItem.messageId = (obj2 as PostMessage).getMid()
                        postItem.fromId = obj2.getFid()
                        postItem.time = obj2.getCtime()
                        // Any nonzero status counts as collected.
                        postItem.collected = obj2.getStatus() != 0
                        postItem.setContent(obj2.getContent())
                        val indexOf2 = postList.indexOf(postItem)
                        if (indexOf2 <= -1) {
                            postList.add(postItem)
                        } else if (postItem.time > postList.get(indexOf2).time) {
                            postList.removeAt(indexOf2)
                            postList.add(postItem)
                        }
                    }
                }
                val callback = target as GiftListCallback?
                callback?.onSuccess(postList)
            }
        }
    }

    override fun onSuccess(profile: UserProfile2) {
        val roleValue = profile.getRole()
        val session = AppSession.session
        // Map the server's role code to the local role value.
        var role = 1
        // Server code 1 maps to 1, 2 to 4, 3 to 3 and 4 to 2; any other code keeps the default 1.
        if (roleValue == 1) {
            role = 1
        } else if (roleValue == 2) {
            role = 4
        } else if (roleValue == 3) {
            role = 3
        } else if (roleValue == 4) {
            role = 2
        }
        session.role = role
        session.myLevel = profile.getLevel()
        ShareEncoder.logInfo("myLevel: " + session.myLevel)
        val guildId = profile.getGuildId()
        val callback = target as InitCallback?
        if (TextUtils.isEmpty(guildId) || session.role == 1) {
            session.role = 1
            session.myGuild = null
            session.guildTime = 0
            callback?.initSuccess()
            return
        }
        // guildTime is only recorded when the profile has a guild.
        session.guildTime = profile.getGuildTime()
        val httpsRequest = session.httpsRequest
        if (httpsRequest != null) {
            // Initialisation continues through a guild info request, and the same InitCallback is
            // handed to GuildRequestHandler.
            httpsRequest.getGuildInfo(guildId, GuildRequestHandler(callback))
        } else {
            // Code 9991 reports that the session has no HTTP request object to fetch the guild.
            callback?.initError(9991, "initMyGuildInfo iHttpsRequest is null")
        }
    }

    // Fails messages pending for over 15s, disconnects after 3 minutes without data and pings after 1 minute idle.
    override fun heartbeat() {
        val channel: ChatConnection = target as ChatConnection
        // When disconnectIfNeeded returns true, the whole heartbeat pass is skipped.
        if (!channel.disconnectIfNeeded()) {
            val pendingMessages = channel.pendingMessages
            if (pendingMessages != null) {
                // The size is read once, and items are visited by index in order.
                val size = pendingMessages.size
                var index = 0
                while (index < size) {
                    val obj = pendingMessages.get(index)
                    index++
                    val msgInfo: Message2 = obj as Message2
                    val currentTimeMillis: Long = System.currentTimeMillis() - msgInfo.updateTime
                    // A message still in state 1 more than 15000 ms after its updateTime is
                    // switched to state 2, saved to the message store and reported to the listener
                    // with code 103.
                    if (msgInfo.state == 1 && currentTimeMillis > 15000) {
                        msgInfo.state = 2
                        val accountId: String = GuildDefaults.DEFAULT.cacheKey
                        channel.messageStore.updateMessage(msgInfo, accountId)
                        val sendListener = channel.listener
                        if (sendListener != null) {
                            sendListener.onSendFailed(msgInfo, 103, "send time out")
                        }
                    }
                }
            }
            val currentTimeMillis2: Long = System.currentTimeMillis() - channel.lastReceiveTime
            val currentTimeMillis3: Long = System.currentTimeMillis() - channel.lastActiveTime
            // After 180000 ms with nothing received, the channel disconnects, and
            // onDisconnected(0) fires only if a connect listener is set.
            if (currentTimeMillis2 > (3 * 60000).toLong()) {
                channel.disconnect()
                if (channel.connectListener != null) {
                    ShareEncoder.logDebug("[Heartbeat] disconnected")
                    channel.connectListener.onDisconnected(0)
                    return
                }
            } else if (currentTimeMillis3 > (1 * 60000).toLong()) {
                val packageOutBuffer: TypedDataBuilder = TypedData.newBuilder()
                packageOutBuffer.setType(3)
                val packageData = packageOutBuffer.build() as TypedData
                if (SdkUtils.appDebug) {
                    try {
                        ShareEncoder.logInfo("start socket heartbeat ")
                    } catch (ignored: Exception) {
                    }
                }
                // lastActiveTime is stamped before sending, so the next ping waits a full minute
                // from this point.
                channel.lastActiveTime = System.currentTimeMillis()
                channel.sendPackageV2(packageData)
            }
        }
    }
}
