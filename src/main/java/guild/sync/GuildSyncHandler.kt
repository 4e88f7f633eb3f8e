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

/**
 * One class serves many unrelated roles; `kind` picks the role and decides what `target` and
 * `payload` hold. Every method casts them to the types its role expects, so calling a method on an
 * instance built for another kind throws ClassCastException.
 */
class GuildSyncHandler : ResultListener {
    companion object {
        @JvmField
        var instance: GuildSyncHandler? = null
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
        }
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
                            // The reward token is stored only after every item has been read.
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
        }
    }
}
