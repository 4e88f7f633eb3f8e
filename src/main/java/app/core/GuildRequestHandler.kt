package app.core

import app.archive.ArchiveStorage

import app.callbacks2.CompletionCallback

import callback.GuildActionCallback
import callback.GuildQueryCallback

import crypto.Signer

import app.log.SdkUtils

import guild.GuildSdk
import guild.ModifyCallback

import callbacks2.GuildCallback
import callbacks2.InitCallback
import guildapi.MessageListCallback
import guildapi.ResultCallback
import guildapi.UserInfoCallback

import helpers.GuildHelpers

import http.Callback
import http.HttpResponse
import http.ResultListener

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID

import message.MessageItem

import app.guild.bundle.GuildInfo
import app.guild.bundle.PostMessage

import net.GuildConfig
import app.util.HttpUtils

import proto.GuildInfoRequest
import app.guild.proto.GuildRoleRequest
import app.guild.proto.MessageAction
import app.guild.proto.ThreadPost
import app.guild.proto.UserKeyRequest

import request.RequestUtils

import runtime.SdkRuntime

import app.utils.SdkHelper

import app.store.AppSettings

import callback.SaveCallback

/**
 * One handler serves many callback interfaces. kind selects the branch in the shared methods, and
 * target must hold the type each method casts it to. A mismatch fails with ClassCastException.
 */
class GuildRequestHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : HttpCallback, ResultListener,
    SaveCallback, Callback, GuildCallback
{

    constructor(kind: Int) : this(null, kind)

    // Kind 17 handles init. The InitCallback may be null, and the methods below then skip it.
    constructor(callback: InitCallback) : this(callback, 17) {
        // Reading the SDK state makes sure its holder class is initialised.
        val state = GuildSdk.state
    }


    override fun onSuccess2(response: HttpResponse) {
        when (kind) {
            1 -> {
                if (SdkUtils.appDebug) {
                    try {
                        SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin response=> " + String(
                            response.body as ByteArray, Charset.forName("utf-8")
                        )
                        )
                    } catch (e12: Exception) {
                    }
                }
                // Only status 200 reaches onSuccess. Any other status delivered here produces no
                // callback at all.
                if (response.statusCode == 200) {
                    val completionCallback = target as CompletionCallback
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin 登录成功")
                    }
                    completionCallback.onSuccess()
                }
            }
            // Kind 10 compares the server's Date header with the one stored under "DATE". If they
            // are equal, i_2.e() runs only while updater.a is set, and the flag is then cleared.
            // Otherwise the new date is stored, h() runs, and the flag is cleared.
            10 -> {
                val newDate: String?
                val equals: Boolean
                try {
                    val headers = response.headers as Map<*, *>
                    // Only the first Date value is used. A missing header or list throws inside
                    // the try and the method returns without touching updater.
                    newDate = (headers["Date"] as List<*>)[0] as String?
                    SdkHelper.logDebug(" onResponse newDate: " + newDate)
                    if (newDate == null) {
                        SdkHelper.logDebug("newDate: " + newDate + " -> retuen")
                        return
                    }

                    val oldDate: String? = AppSettings.prefs.readStringFile("DATE")
                    SdkHelper.logDebug("onResponseold Date: " + oldDate)
                    equals = newDate == oldDate
                } catch (e11: Exception) {
                    e11.printStackTrace()
                    SdkHelper.logError(e11.message)
                    return
                }
                val updater = target as com.loopj.android.http.i_2
                try {
                    if (equals) {
                        SdkHelper.logDebug(" 检查是否要更新数据，onResponse 新旧数据相等,不需要更新本地数据.")
                        if (updater.a) {
                            SdkHelper.logDebug(" 加载本地缓存配置")
                            com.loopj.android.http.i_2.e()
                            updater.a = false
                        }
                        return
                    }
                    // The date is stored before h() runs. If h() throws, the new date stays
                    // stored, updater.a is not cleared, and the next equal-date response takes the
                    // cached path instead.
                    AppSettings.putString("DATE", newDate)
                    updater.h()
                    updater.a = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    SdkHelper.logError(e.message)
                }
            }
            else -> {
                if (SdkUtils.appDebug) {
                    try {
                        GuildLogger.logContent("[modifyGuildInfo] responseContent => " + String(
                            response.body as ByteArray, Charset.forName("utf-8")
                        )
                        )
                    } catch (e14: Exception) {
                    }
                }
                (target as ModifyCallback).onSuccess()
            }
        }
    }

    override fun onError2(
        response: HttpResponse,
        code: Int,
        message: String?,
    ) {
        // Kind 1 reports to a CompletionCallback. Every other kind reports to a ModifyCallback.
        if (kind != 1) {
            if (SdkUtils.appDebug) {
                androidx.datastore.preferences.protobuf.a_2.s(
                    code, "[modifyGuildInfo] onFailure errorCode => ", "; errorMsg: ", message
                )
            }
            (target as ModifyCallback).onError(code, message)
            return
        }
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin onFailure errorCode=> " + code + "; errorMsg: " + message)
        }
        (target as CompletionCallback).onFailed(code, message)
    }

    override fun onError(code: Int, message: String?) {
        // Kind 16 forwards to a MessageListCallback, and other kinds to an InitCallback. A null
        // target is ignored.
        if (kind == 16) {
            val listCallback: MessageListCallback? = target as MessageListCallback?
            if (listCallback != null) {
                listCallback.onError(code, message)
            }
            return
        }
        val initCallback: InitCallback? = target as InitCallback?
        if (initCallback != null) {
            initCallback.initError(code, message)
        }
    }

    // Both save outcomes clear saving so that a later save can start.
    override fun onSavedFailed(code: Int, message: String?) {
        if (SdkUtils.appDebug) {
            SdkUtils.logError("Nimbus_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedFailed")
        }
        (target as ArchiveStorage).archiveSaving = false
    }

    override fun onSavedSuccess() {
        if (SdkUtils.appDebug) {
            SdkUtils.logError("Nimbus_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedSuccess")
        }
        (target as ArchiveStorage).archiveSaving = false
    }

    override fun onSuccess(list: MutableList<PostMessage>?) {
        var arrayList: ArrayList<MessageItem>? = null
        // A null or empty list passes null to the callback, not an empty list.
        if (list != null && list.size > 0) {
            arrayList = ArrayList(list.size)
            val it: Iterator<PostMessage> = list.iterator()

            while (it.hasNext()) {
                val messageInfo = it.next()
                val item = MessageItem()
                item.messageId = messageInfo.getMessageId()
                item.fid = messageInfo.getFid()
                item.content = messageInfo.getContent()
                item.time = messageInfo.getTime()
                // indexOf relies on MessageItem equality, so duplicates are detected by whatever
                // equals compares, not by position. Among duplicates the item with the later time
                // wins. On equal times the one already in the list is kept. A replaced item moves
                // to the end of the list.
                val indexOf = arrayList.indexOf(item)
                if (indexOf > -1) {
                    if (item.time <= arrayList[indexOf].time) {
                        continue
                    }
                    arrayList.removeAt(indexOf)
                }
                arrayList.add(item)
            }
        }
        val listCallback: MessageListCallback? = target as MessageListCallback?
        if (listCallback != null) {
            listCallback.onSuccess(arrayList)
        }
    }

    fun handleOfflineMessage(
        action: Int,
        callback: ResultCallback,
        targetId: String?,
        messageId: String?,
    ) {
        val builder = MessageAction.newBuilder()
        builder.setBid((target as GuildConfig).appKey as String?)
        builder.setTimestamp(RequestUtils.timestamp())
        builder.setMessageId(messageId)
        builder.setTargetId(targetId)
        builder.setAction(action)
        var requestContet: ByteArray? = (builder.build() as MessageAction).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                GuildLogger.logContent("[handleOfflineMsg] requestContet => " + String(
                            requestContet, Charset.forName("utf-8")
                        )
                )
            } catch (e: Exception) {
            }
        }
        val url = RequestUtils.buildUrl(54)
        if (SdkUtils.appDebug) {
            GuildHelpers.logUrl("[handleOfflineMsg] url=> ", url)
        }
        val nid = Signer.newNonce()
        val hasGzip = RequestUtils.shouldCompress(requestContet)
        // Steps run in a fixed order: serialize, compress when shouldCompress says so, xorEncode
        // with the app key, then sign. The signature is taken over the bytes after both steps,
        // which are the bytes posted. The gzip header below is sent only when hasGzip is true.
        if (hasGzip) {
            try {
                requestContet = RequestUtils.compress(requestContet)
            } catch (e3: IOException) {
                e3.printStackTrace()
                requestContet = null
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[handleOfflineMsg] hasGzip ")
            }
        } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[handleOfflineMsg] not hasGzip ")
        }
        Signer.xorEncode((target as GuildConfig).appKey as String?, requestContet)
        val sn = Signer.sign(nid, requestContet)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[handleOfflineMsg] bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as GuildConfig).appKey as String?,
                " nid:",
                nid,
                " xor:"
            )
            GuildHelpers.appendSign(sb2, requestContet, " sign:", sn, " 是否压缩:")
            GuildHelpers.appendCompressFlag(sb2, hasGzip)
        }
        HttpUtils.post(
            url,
            "2.0",
            true,
            buildHeaders((target as GuildConfig).appKey as String?, nid, sn, hasGzip),
            requestContet,
            GuildActionCallback(this, callback, 3)
        )
    }

    fun getGuildInfo(
        guildId: String?,
        callback: GuildCallback,
    ) {
        val builder = GuildInfoRequest.newBuilder()
        builder.setBid((target as GuildConfig).appKey as String?)
        builder.setTimestamp(RequestUtils.timestamp())
        builder.setGuildId(guildId)
        var requestContet: ByteArray? = (builder.build() as GuildInfoRequest).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                GuildLogger.logContent("[getGuildInfo] requestContet => " + String(
                            requestContet, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {

            }
        }
        val url = RequestUtils.buildUrl(30)
        if (SdkUtils.appDebug) {
            GuildHelpers.logUrl("[getGuildInfo] url=> ", url)
        }
        val nid = Signer.newNonce()
        val hasGzip = RequestUtils.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = RequestUtils.compress(requestContet)
            } catch (e3: IOException) {
                e3.printStackTrace()
                requestContet = null
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[getGuildInfo] hasGzip ")
            }
        } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[getGuildInfo] not hasGzip ")
        }
        Signer.xorEncode((target as GuildConfig).appKey as String?, requestContet)
        val sn = Signer.sign(nid, requestContet)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[getGuildInfo] 获取公会信息 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as GuildConfig).appKey as String?,
                " nid:",
                nid,
                " xor:"
            )
            GuildHelpers.appendSign(sb2, requestContet, " sign:", sn, " 是否压缩:")
            GuildHelpers.appendCompressFlag(sb2, hasGzip)
        }
        HttpUtils.post(
            url,
            "2.0",
            true,
            buildHeaders((target as GuildConfig).appKey as String?, nid, sn, hasGzip),
            requestContet,
            GuildQueryCallback(1, this, callback)
        )
    }

    fun getUserInfo(
        userId: String?,
        callback: UserInfoCallback,
    ) {
        val builder = UserKeyRequest.newBuilder()
        builder.setBid((target as GuildConfig).appKey as String?)
        builder.setTimestamp(RequestUtils.timestamp())
        builder.setUserId(userId)
        var requestContet: ByteArray? = (builder.build() as UserKeyRequest).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                GuildLogger.logContent("[getUserInfo] requestContet => " + String(
                            requestContet, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {
            }
        }
        val url = RequestUtils.buildUrl(40)
        if (SdkUtils.appDebug) {
            GuildHelpers.logUrl("[getUserInfo] url=> ", url)
        }
        val nid = Signer.newNonce()
        val hasGzip = RequestUtils.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = RequestUtils.compress(requestContet)
            } catch (e3: IOException) {
                e3.printStackTrace()
                requestContet = null
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[getUserInfo] hasGzip ")
            }
        } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[getUserInfo] not hasGzip ")
        }
        Signer.xorEncode((target as GuildConfig).appKey as String?, requestContet)
        val sn = Signer.sign(nid, requestContet)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[getUserInfo] 获取玩家信息 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as GuildConfig).appKey as String?,
                " nid:",
                nid,
                " xor:"
            )
            GuildHelpers.appendSign(sb2, requestContet, " sign:", sn, " 是否压缩:")
            GuildHelpers.appendCompressFlag(sb2, hasGzip)
        }
        HttpUtils.post(
            url,
            "2.0",
            true,
            buildHeaders((target as GuildConfig).appKey as String?, nid, sn, hasGzip),
            requestContet,
            GuildQueryCallback(0, this, callback)
        )
    }

    fun modifyUserRole(
        guildId: String?,
        operatorId: String?,
        targetUserId: String?,
        role: Int,
        callback: ResultCallback,
    ) {
        val builder = GuildRoleRequest.newBuilder()
        builder.setBid((target as GuildConfig).appKey as String?)
        builder.setTimestamp(RequestUtils.timestamp())
        builder.setGuildId(guildId)
        builder.setOperatorId(operatorId)
        builder.setUserId(targetUserId)
        builder.setRole(GuildHelpers.roleOf(role))
        var requestContet: ByteArray? = (builder.build() as GuildRoleRequest).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                GuildLogger.logContent("[modifyUserRole] requestContet => " + String(
                            requestContet, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {
            }
        }
        val url = RequestUtils.buildUrl(39)
        if (SdkUtils.appDebug) {
            GuildHelpers.logUrl("[modifyUserRole] url=> ", url)
        }
        val nid = Signer.newNonce()
        val hasGzip = RequestUtils.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = RequestUtils.compress(requestContet)
            } catch (e3: IOException) {
                e3.printStackTrace()
                requestContet = null
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[modifyUserRole] hasGzip ")
            }
        } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[modifyUserRole] not hasGzip ")
        }
        Signer.xorEncode((target as GuildConfig).appKey as String?, requestContet)
        val sn = Signer.sign(nid, requestContet)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[modifyUserRole] 设置管理员/管理员变回普通成员 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as GuildConfig).appKey as String?,
                " nid:",
                nid,
                " xor:"
            )
            GuildHelpers.appendSign(sb2, requestContet, " sign:", sn, " 是否压缩:")
            GuildHelpers.appendCompressFlag(sb2, hasGzip)
        }
        HttpUtils.post(
            url,
            "2.0",
            true,
            buildHeaders((target as GuildConfig).appKey as String?, nid, sn, hasGzip),
            requestContet,
            GuildActionCallback(this, callback, 4)
        )
    }

    fun sendOfflineMessage(
        fid: String?,
        tid: String?,
        guildId: String?,
        setType: Int,
        content: String?,
        callback: ResultCallback,
    ) {
        val builder = ThreadPost.newBuilder()
        builder.setBid((target as GuildConfig).appKey as String?)
        builder.setTimestamp(RequestUtils.timestamp())
        // Each call creates a new random message id, so sending the same content twice produces
        // two distinct messages.
        builder.setMessageId(UUID.randomUUID().toString())
        builder.setFid(fid)
        builder.setTid(tid)
        builder.setGuildId(guildId)
        builder.setType(setType)
        builder.setContent(content)
        val post: ThreadPost = builder.build() as ThreadPost
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[sendOfflineMsg] Message AppKey：")
            sb2.append((target as GuildConfig).appKey as String?)
            sb2.append(" messageid:")
            sb2.append(post.getMessageId())
            sb2.append(" content:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                content,
                " fid:",
                fid,
                " tid:"
            )
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                tid,
                " GuildId：",
                guildId,
                " setType:"
            )
            GuildLogger.logMessage(sb2.append(setType).toString())
        }
        var requestContet: ByteArray? = post.toByteArray()

        if (SdkUtils.appDebug) {
            try {
                GuildLogger.logContent("[sendOfflineMsg] requestContet => " + String(
                            requestContet, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {
            }
        }
        val url = RequestUtils.buildUrl(47)
        if (SdkUtils.appDebug) {
            GuildHelpers.logUrl("[sendOfflineMsg] url=> ", url)
        }
        val nid = Signer.newNonce()
        val hasGzip = RequestUtils.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = RequestUtils.compress(requestContet)
            } catch (e3: IOException) {
                e3.printStackTrace()
                requestContet = null
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[sendOfflineMsg] hasGzip ")
            }
        } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[sendOfflineMsg] not hasGzip ")
        }
        Signer.xorEncode((target as GuildConfig).appKey as String?, requestContet)
        val sn = Signer.sign(nid, requestContet)
        if (SdkUtils.appDebug) {
            val sb3 = StringBuilder("[sendOfflineMsg] 发送离线消息 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb3,
                (target as GuildConfig).appKey as String?,
                " nid:",
                nid,
                " xor:"
            )
            GuildHelpers.appendSign(sb3, requestContet, " sign:", sn, " 是否压缩:")
            GuildHelpers.appendCompressFlag(sb3, hasGzip)
        }
        HttpUtils.post(
            url,
            "2.0",
            true,
            buildHeaders((target as GuildConfig).appKey as String?, nid, sn, hasGzip),
            requestContet,
            GuildActionCallback(this, callback, 2)
        )
    }

    fun getCacheFile(key: String?): File {
        // The file name is the decimal hashCode of the key. For example, "a" becomes "97".
        // Negative hashes keep a leading minus sign, and different keys with equal hashes share
        // one file.
        val s = "" + key.hashCode()
        val file = target as File
        return File(file, s)
    }

    override fun onSuccess(guildInfo: GuildInfo) {
        // The guild info is stored and the runtime updated before initSuccess, so the callback can
        // already read the new state.
        GuildSdk.state.guildInfo = guildInfo
        SdkRuntime.instance.update(null)
        val initCallback: InitCallback? = target as InitCallback?
        if (initCallback != null) {
            initCallback.initSuccess()
        }
    }

    // Backoff for token refresh after a ServiceException. Delays of 30, 60, 120, 240 and 480
    // seconds double, 960 stays at 960 as the ceiling, and any other value restarts at 30. For
    // example, 480 becomes 960, then 960 repeats. Other exception types are ignored and schedule
    // nothing.
    companion object Static {
        @JvmField
        var sharedInstance: GuildRequestHandler? = null

        @JvmStatic
        fun buildHeaders(
            bid: String?,
            nid: String?,
            sign: String?,
            z: Boolean
        ): HashMap<String, String?> {
            // Always sets bid, nid and sign. content-encoding gzip is added only when z is true,
            // matching the compressed body.
            val hashMap = androidx.datastore.preferences.protobuf.a_2.p(
                "x-guild-bid", bid, "x-guild-nid", nid
            ) as HashMap<String, String?>
            hashMap.put("x-guild-sn", sign)
            if (z) {
                hashMap.put("content-encoding", "gzip")
            }
            return hashMap
        }

        @JvmStatic
        fun touchFile(handler: GuildRequestHandler, file: File) {
            // Sets the file's modification time to now. The handler argument is not read.
            file.setLastModified(System.currentTimeMillis())
        }
    }


    // The failure is only logged. No retry is scheduled and updater.a keeps its value.
    override fun onFailure2(e: IOException) {
        SdkHelper.logError(" 检查更新数据head请求失败: " + e.message)
    }


}
