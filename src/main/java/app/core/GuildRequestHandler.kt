/*
 * Acts as one shared listener and request sender for guild, login, region and archive traffic,
 * with the `kind` field choosing how a reply is handled and `target` holding the object each
 * branch works on. HTTP replies reach `onSuccess2`/`onError2`, `onResponse`/`onErrorResponse`,
 * `onSuccess`/`onError` or the save callbacks, and each casts `target` to the type that branch
 * expects before forwarding. The request methods need a `ClientContext` as `target` and all follow
 * one order: build a protobuf message, serialise it, maybe compress it, pass it through
 * `xorWithKey`, sign it, then send it with `buildHeaders`. The region branches share the
 * `RegionRequest.callbacks` list and its `requesting` flag, and the guild branch writes
 * `AppSession.session`.
 */
package app.core

import app.archive.ArchiveStorage

import app.callbacks2.CompletionCallback

import app.log.SdkUtils

import http.Callback
import http.HttpResponse
import http.ResultListener

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

import app.utils.SdkHelper
import app.store.AppSettings
import com.zenratra.sdk.dataacqu.listener.RegionCallback
import region.RegionRequest

import callback.SaveCallback

import app.config.ApiUtils
import app.guild.GuildSdkHelper
import app.guild.bundle.PostMessage
import app.guild.proto.GuildApp
import app.guild.proto.GuildRoleRequest
import app.guild.proto.MessageAction
import app.guild.proto.ThreadPost
import app.guild.proto.UserKeyRequest
import app.message.InviteInfo
import app.targeting.TargetRules
import app.util.ClientContext
import app.util.HttpUtils
import callbacks2.ChannelListCallback
import callbacks2.EmptyCallback
import callbacks2.GuildCallback
import callbacks2.InitCallback
import callbacks2.MemberCallback
import callbacks2.MemberListCallback
import chatapi.CallbackResponseHandler
import chatapi.UserActionCallback
import app.guild.bundle.GuildInfo
import app.sync.actions.AppSession
import app.typepath.ImageTypeChecks
import java.util.UUID

class GuildRequestHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ResultListener,
    SaveCallback, Callback, ResponseListener, ChannelListCallback, GuildCallback
{

    // With a null target only the nullable casts in `onError`, `onSuccess(list)` and
    // `onSuccess(guildInfo)` succeed, and those calls do nothing. Every non-null cast throws.
    constructor(kind: Int) : this(null, kind)

    constructor(callback: InitCallback?) : this(callback, 17) {
        // Reading the SDK state makes sure its holder class is initialised.
        val state = AppSession.session
    }



    // Kind 1 treats target as a CompletionCallback and every other kind as an EmptyCallback. The
    // debug body dump sits in its own try so that a failure while decoding the bytes cannot stop
    // the callback from being reached.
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
                // For kind 1 only status 200 reaches `onSuccess`. Any other status is logged in
                // debug mode and the method returns without calling target.
                if (response.statusCode == 200) {
                    val completionCallback = target as CompletionCallback
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin 登录成功")
                    }
                    completionCallback.onSuccess()
                }
            }
            else -> {
                // Unlike kind 1, this branch calls `onSuccess` without looking at `statusCode`, so
                // a reply with status 500 still counts as success here.
                if (SdkUtils.appDebug) {
                    try {
                        ShareEncoder.logInfo("[modifyGuildInfo] responseContent => " + String(
                            response.body as ByteArray, Charset.forName("utf-8")
                        )
                        )
                    } catch (e14: Exception) {
                    }
                }
                (target as EmptyCallback).onSuccess()
            }
        }
    }

    override fun onError2(
        response: HttpResponse,
        code: Int,
        message: String?,
    ) {
        // The error path uses the same split as `onSuccess2`: kind 1 goes to
        // `CompletionCallback.onFailed`, and every other kind goes to `EmptyCallback.onError` with
        // the code and message unchanged.
        if (kind != 1) {
            if (SdkUtils.appDebug) {
                androidx.datastore.preferences.protobuf.a_2.s(
                    code, "[modifyGuildInfo] onFailure errorCode => ", "; errorMsg: ", message
                )
            }
            (target as EmptyCallback).onError(code, message)
            return
        }
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[Nimbus_NBAuth] http userLogin onFailure errorCode=> " + code + "; errorMsg: " + message)
        }
        (target as CompletionCallback).onFailed(code, message)
    }

    // Success and failure both clear `archiveSaving` on the ArchiveStorage target, so the flag is
    // never left set after a save attempt, whatever its outcome.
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

    // The child file is named by the decimal hash code of the key, inside the directory held by
    // target. For example, key "a" has hash code 97 and maps to "97". Negative hashes give names
    // such as "-5", and a null key becomes "0" through Kotlin's nullable `hashCode`. Two keys with
    // equal hash codes resolve to the same file.
    fun getCacheFile(key: String?): File {
        val s = "" + key.hashCode()
        val file = target as File
        return File(file, s)
    }

    companion object Static {
        @JvmField
        var sharedInstance: GuildRequestHandler? = null

        /**
         * Callers pass the same bid, nid, sign and compression flag they used to prepare the body,
         * so the `x-guild-sn` header matches the bytes that are actually sent.
         */
        @JvmStatic
        fun buildHeaders(
            bid: String?,
            nid: String?,
            sign: String?,
            z: Boolean
        ): HashMap<String, String?> {
            val hashMap = androidx.datastore.preferences.protobuf.a_2.p(
                "x-guild-bid", bid, "x-guild-nid", nid
            ) as HashMap<String, String?>
            hashMap.put("x-guild-sn", sign)
            // The content-encoding header is added only when the body was compressed. The request
            // methods pass `hasGzip` here, which keeps the header and the payload in step.
            if (z) {
                hashMap.put("content-encoding", "gzip")
            }
            return hashMap
        }

        /**
         * Sets the file's modification time to the current clock. The result of `setLastModified`
         * is not checked, and the handler argument is not read.
         */
        @JvmStatic
        fun touchFile(handler: GuildRequestHandler, file: File) {
            file.setLastModified(System.currentTimeMillis())
        }
    }


    // An IOException on this request is only logged, and no callback on target is told.
    override fun onFailure2(e: IOException) {
        SdkHelper.logError(" 检查更新数据head请求失败: " + e.message)
    }

    // kind 0: the geo (region) reply of YFDataAgent.getRegion; target is its RegionCallback.
    // Queued waiters are notified before target, and requesting is cleared last. The failure text
    // is the message with the code appended directly. For example, "timeout" and 500 give
    // "timeout500".
    override fun onErrorResponse(result: app.core.HttpResponse) {
        val callbacks = RegionRequest.callbacks
        if (callbacks != null && callbacks.size > 0) {
            SdkHelper.logDebug("regionCallbackList size > 0 onError")
            // The size is read once before the loop, so waiters added to the list while it is
            // being notified are not reached in this pass.
            val size = callbacks.size
            var index = 0
            while (index < size) {
                val callback = callbacks[index]
                index++
                (callback as RegionCallback).onRegFailed(result.message + result.code)
            }
        }
        SdkHelper.logDebug("reg http request  error: " + result.message)
        val failure = result.message + result.code
        (target as RegionCallback).onRegFailed(failure)
        RegionRequest.requesting = false
    }

    // A non-200 result fails as onErrorResponse does: the queued waiters first, then target.
    override fun onResponse(result: app.core.HttpResponse) {
        val code = result.code
        // Target is cast before the status is checked, so a non-RegionCallback target throws even
        // on a non-200 reply.
        val registerCallback = target as RegionCallback
        if (code != 200) {
            onErrorResponse(result)
            return
        }
        SdkHelper.logDebug("reg http request onSuccess：" + result.body)
        // The queued waiters are told before the body is written to AppSettings, so unlike target
        // they cannot yet read it from storage. This method does not empty the list.
        val callbacks = RegionRequest.callbacks
        if (callbacks != null && callbacks.size > 0) {
            SdkHelper.logDebug("regionCallbackList size > 0 onRegSuccess")
            val size = callbacks.size
            var index = 0
            while (index < size) {
                val callback = callbacks[index]
                index++
                (callback as RegionCallback).onRegSuccess(result.body)
            }
        }
        // On success the body is stored in local storage before target is told, so target can
        // already read it from there.
        val regionResult = result.body
        AppSettings.putString("__reg_reo_count", regionResult)
        registerCallback.onRegSuccess(result.body)
        RegionRequest.requesting = false
    }

    override fun onError(code: Int, message: String?) {
        // Kind 16 forwards to a MemberListCallback, and other kinds to an InitCallback. A null
        // target is ignored.
        if (kind == 16) {
            val listCallback: MemberListCallback? = target as MemberListCallback?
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

    // Converts each PostMessage into an InviteInfo, removes duplicates, and hands the result to a
    // MemberListCallback target. A null or empty input gives a null list rather than an empty one.
    override fun onSuccess(list: List<*>?) {
        var arrayList: ArrayList<InviteInfo>? = null
        if (list != null && list.size > 0) {
            arrayList = ArrayList(list.size)
            // The cast is unchecked, so an element that is not a PostMessage only fails when
            // `next()` returns it.
            val it: Iterator<PostMessage> = (list as List<PostMessage>).iterator()

            while (it.hasNext()) {
                val messageInfo = it.next()
                val item = InviteInfo()
                item.messageId = messageInfo.getMid()
                item.fid = messageInfo.getFid()
                item.content = messageInfo.getContent()
                item.time = messageInfo.getCtime()
                // indexOf relies on InviteInfo equality, so duplicates are detected by whatever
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
                // Worked example, writing Xn for an item X with time n: [X5, Y3, X9] gives [Y3,
                // X9], because X9 replaces X5 and moves to the end. [X5, X5] gives [X5], with the
                // first one kept.
                arrayList.add(item)
            }
        }
        val listCallback: MemberListCallback? = target as MemberListCallback?
        if (listCallback != null) {
            listCallback.onSuccess(arrayList)
        }
    }

    // Sends a message action, using the action code, message id and user id, to the endpoint that
    // `buildUrl(54)` returns. This method sets the pattern that the other request methods repeat:
    // serialise the message, compress it if `shouldCompress` says so, run `xorWithKey` with the
    // package name, sign it, then send it. The order matters because the signature and the headers
    // must describe the final bytes.
    fun handleOfflineMessage(
        action: Int,
        callback: EmptyCallback,
        messageId: String?,
        targetId: String?,
    ) {
        val builder = MessageAction.newBuilder()
        builder.setAppKey((target as ClientContext).packageName)
        builder.setPlatform(GuildSdkHelper.getCode())
        builder.setMessageId(messageId)
        builder.setUserId(targetId)
        builder.setAction(action)
        // The debug dump decodes protobuf bytes as UTF-8 only for logging. Any failure is
        // swallowed so that logging cannot stop the request.
        var requestContet: ByteArray? = (builder.build() as MessageAction).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[handleOfflineMsg] requestContet => " + String(
                            requestContet!!, Charset.forName("utf-8")
                        )
                )
            } catch (e: Exception) {
            }
        }
        val url = GuildSdkHelper.buildUrl(54)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[handleOfflineMsg] url=> ", url)
        }
        // A fresh nid is drawn for each request. It feeds both the signature and the `x-guild-nid`
        // header, so the two must use this same value.
        val nid = TargetRules.randomUuid()
        // The decision is made on the uncompressed bytes and kept in `hasGzip`, which later sets
        // the content-encoding header.
        val hasGzip = GuildSdkHelper.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = GuildSdkHelper.compress(requestContet)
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
        // The return value is discarded and the same array is signed and sent afterwards, so any
        // change `xorWithKey` makes must happen in place on `requestContet`.
        TargetRules.xorWithKey((target as ClientContext).packageName, requestContet!!)
        // The signature is computed after compression and `xorWithKey`, so it covers exactly the
        // bytes passed to `sendSignedRequest`.
        val sn = TargetRules.md5WithSalt(nid, requestContet!!)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[handleOfflineMsg] bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as ClientContext).packageName,
                " nid:",
                nid,
                " xor:"
            )
            ApiUtils.appendAll(sb2, requestContet!!, " sign:", sn, " 是否压缩:")
            ApiUtils.logBuilder(sb2, hasGzip)
        }
        HttpUtils.sendSignedRequest(
            url,
            "2.0",
            true,
            buildHeaders((target as ClientContext).packageName, nid, sn, hasGzip),
            requestContet,
            // a callback that is an HTTP listener itself (CollectHelp's SyncCallback, which as an
            // EmptyCallback would clear the guild) hears the answer as one
            callback as? ResultListener ?: UserActionCallback(this, callback, 3)
        )
    }

    // Fetches a guild by id from the endpoint that `buildUrl(30)` returns, following the same
    // pipeline as `handleOfflineMessage`. The reply goes through a CallbackResponseHandler with
    // first argument 1, which is how this call differs from `getUserInfo`, where the handler gets
    // 0.
    fun getGuildInfo(
        guildId: String?,
        callback: GuildCallback,
    ) {
        val builder = GuildApp.newBuilder()
        builder.setAppKey((target as ClientContext).packageName)
        builder.setPlatform(GuildSdkHelper.getCode())
        builder.setGuildId(guildId)
        var requestContet: ByteArray? = (builder.build() as GuildApp).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[getGuildInfo] requestContet => " + String(
                            requestContet!!, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {

            }
        }
        val url = GuildSdkHelper.buildUrl(30)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getGuildInfo] url=> ", url)
        }
        val nid = TargetRules.randomUuid()
        val hasGzip = GuildSdkHelper.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = GuildSdkHelper.compress(requestContet)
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
        TargetRules.xorWithKey((target as ClientContext).packageName, requestContet!!)
        val sn = TargetRules.md5WithSalt(nid, requestContet!!)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[getGuildInfo] 获取公会信息 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as ClientContext).packageName,
                " nid:",
                nid,
                " xor:"
            )
            ApiUtils.appendAll(sb2, requestContet!!, " sign:", sn, " 是否压缩:")
            ApiUtils.logBuilder(sb2, hasGzip)
        }
        HttpUtils.sendSignedRequest(
            url,
            "2.0",
            true,
            buildHeaders((target as ClientContext).packageName, nid, sn, hasGzip),
            requestContet,
            CallbackResponseHandler(1, this, callback)
        )
    }

    // Fetches a user by id from the endpoint that `buildUrl(40)` returns, using the shared build,
    // compress, key, sign and send pipeline. The reply goes to the MemberCallback through a
    // CallbackResponseHandler with first argument 0.
    fun getUserInfo(
        userId: String?,
        callback: MemberCallback,
    ) {
        val builder = UserKeyRequest.newBuilder()
        builder.setAppKey((target as ClientContext).packageName)
        builder.setPlatform(GuildSdkHelper.getCode())
        builder.setUserId(userId)
        var requestContet: ByteArray? = (builder.build() as UserKeyRequest).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[getUserInfo] requestContet => " + String(
                            requestContet!!, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {
            }
        }
        val url = GuildSdkHelper.buildUrl(40)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getUserInfo] url=> ", url)
        }
        val nid = TargetRules.randomUuid()
        val hasGzip = GuildSdkHelper.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = GuildSdkHelper.compress(requestContet)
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
        TargetRules.xorWithKey((target as ClientContext).packageName, requestContet!!)
        val sn = TargetRules.md5WithSalt(nid, requestContet!!)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[getUserInfo] 获取玩家信息 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as ClientContext).packageName,
                " nid:",
                nid,
                " xor:"
            )
            ApiUtils.appendAll(sb2, requestContet!!, " sign:", sn, " 是否压缩:")
            ApiUtils.logBuilder(sb2, hasGzip)
        }
        HttpUtils.sendSignedRequest(
            url,
            "2.0",
            true,
            buildHeaders((target as ClientContext).packageName, nid, sn, hasGzip),
            requestContet,
            CallbackResponseHandler(0, this, callback)
        )
    }

    // Changes a member's role in a guild through the endpoint that `buildUrl(39)` returns, sending
    // the operator id as from and the target user id as to. The EmptyCallback is wrapped in a
    // UserActionCallback with code 4.
    fun modifyUserRole(
        guildId: String?,
        operatorId: String?,
        targetUserId: String?,
        role: Int,
        callback: EmptyCallback,
    ) {
        val builder = GuildRoleRequest.newBuilder()
        builder.setAppKey((target as ClientContext).packageName)
        builder.setPlatform(GuildSdkHelper.getCode())
        builder.setGuildId(guildId)
        builder.setFromId(operatorId)
        builder.setToId(targetUserId)
        // The caller's role value is not sent as given. It is first passed through
        // `ApiUtils.mapCode`, and the message carries the mapped result.
        builder.setRole(ApiUtils.mapCode(role))
        var requestContet: ByteArray? = (builder.build() as GuildRoleRequest).toByteArray()

        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[modifyUserRole] requestContet => " + String(
                            requestContet!!, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {
            }
        }
        val url = GuildSdkHelper.buildUrl(39)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[modifyUserRole] url=> ", url)
        }
        val nid = TargetRules.randomUuid()
        val hasGzip = GuildSdkHelper.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = GuildSdkHelper.compress(requestContet)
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
        TargetRules.xorWithKey((target as ClientContext).packageName, requestContet!!)
        val sn = TargetRules.md5WithSalt(nid, requestContet!!)
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[modifyUserRole] 设置管理员/管理员变回普通成员 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb2,
                (target as ClientContext).packageName,
                " nid:",
                nid,
                " xor:"
            )
            ApiUtils.appendAll(sb2, requestContet!!, " sign:", sn, " 是否压缩:")
            ApiUtils.logBuilder(sb2, hasGzip)
        }
        HttpUtils.sendSignedRequest(
            url,
            "2.0",
            true,
            buildHeaders((target as ClientContext).packageName, nid, sn, hasGzip),
            requestContet,
            UserActionCallback(this, callback, 4)
        )
    }

    // Posts a message from fid to tid in a guild through the endpoint that `buildUrl(47)` returns.
    // It builds a ThreadPost rather than a MessageAction and then follows the same compress, key,
    // sign and send steps. The EmptyCallback is wrapped in a UserActionCallback with code 2.
    fun sendOfflineMessage(
        fid: String?,
        tid: String?,
        guildId: String?,
        setType: Int,
        content: String?,
        callback: EmptyCallback,
    ) {
        val builder = ThreadPost.newBuilder()
        builder.setFirstText((target as ClientContext).packageName)
        builder.setSixthNumber(GuildSdkHelper.getCode())
        // A new random UUID is set on each call, so two sends with identical arguments still
        // produce different payloads and different signatures.
        builder.setFifthText(UUID.randomUUID().toString())
        builder.setThirdText(fid)
        builder.setSeventhText(tid)
        builder.setFourthText(guildId)
        builder.setEighthNumber(setType)
        builder.setSecondText(content)
        val post: ThreadPost = builder.build() as ThreadPost
        if (SdkUtils.appDebug) {
            val sb2 = StringBuilder("[sendOfflineMsg] Message AppKey：")
            sb2.append((target as ClientContext).packageName)
            sb2.append(" messageid:")
            sb2.append(post.getMid())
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
            ShareEncoder.logInfo(sb2.append(setType).toString())
        }
        // The post is serialised only after the debug summary is logged, so the summary describes
        // the same built message whose bytes are sent.
        var requestContet: ByteArray? = post.toByteArray()

        if (SdkUtils.appDebug) {
            try {
                ShareEncoder.logInfo("[sendOfflineMsg] requestContet => " + String(
                            requestContet!!, Charset.forName("utf-8")
                        )
                )
            } catch (e2: Exception) {
            }
        }
        val url = GuildSdkHelper.buildUrl(47)
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[sendOfflineMsg] url=> ", url)
        }
        val nid = TargetRules.randomUuid()
        val hasGzip = GuildSdkHelper.shouldCompress(requestContet)
        if (hasGzip) {
            try {
                requestContet = GuildSdkHelper.compress(requestContet)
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
        TargetRules.xorWithKey((target as ClientContext).packageName, requestContet!!)
        val sn = TargetRules.md5WithSalt(nid, requestContet!!)
        if (SdkUtils.appDebug) {
            val sb3 = StringBuilder("[sendOfflineMsg] 发送离线消息 bid:")
            androidx.datastore.preferences.protobuf.a_2.A(
                sb3,
                (target as ClientContext).packageName,
                " nid:",
                nid,
                " xor:"
            )
            ApiUtils.appendAll(sb3, requestContet!!, " sign:", sn, " 是否压缩:")
            ApiUtils.logBuilder(sb3, hasGzip)
        }
        // Although this method builds a ThreadPost, the headers still use the package name as bid
        // together with the nid and sign computed above, just as the other request methods do.
        HttpUtils.sendSignedRequest(
            url,
            "2.0",
            true,
            buildHeaders((target as ClientContext).packageName, nid, sn, hasGzip),
            requestContet,
            UserActionCallback(this, callback, 2)
        )
    }

    override fun onSuccess(guildInfo: GuildInfo) {
        // The guild info is stored and the chat history synced before initSuccess, so the callback can
        // already read the new state.
        AppSession.session.myGuild = guildInfo
        ImageTypeChecks.syncHandler.syncGuildMessages(null)
        // When target is null, the guild info is still stored and the sync is still started, but
        // no callback is made.
        val initCallback: InitCallback? = target as InitCallback?
        if (initCallback != null) {
            initCallback.initSuccess()
        }
    }

}
