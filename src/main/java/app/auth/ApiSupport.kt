/*
 * Sends signed, protobuf-encoded account requests and keeps the current user and its change
 * listeners, all through static state in the companion object. The request methods cover device
 * registration, social registration, login and a blacklist action. Each one checks its inputs and
 * builds a message with the bundle id from ShareEncoder.secret. It then serializes the message,
 * gzips it when GZIP.hasGzip says so, applies SignTools.simple_xor keyed by that bundle id, signs
 * the result with a fresh UUID nonce, and posts it with headers from buildHeaders. The response
 * goes to a wrapper around the caller's callback. sContext must be set before any method that
 * checks connectivity. The instance side is an abstract kotlinx.serialization decoder that acts as
 * its own composite decoder and leaves the integer reads to subclasses.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import app.abnormal.ActionLog
import app.abnormal.ActionLogBuilder
import app.abnormal.DeviceInfo
import app.abnormal.DeviceInfoBuilder
import app.abnormal.Registration
import app.abnormal.RegistrationBuilder
import app.abnormal.UserLoginBuilder
import app.abnormal.UserLoginRequest
import app.archive.AuthStateListener
import app.callbacks2.CompletionCallback
import app.callbacks2.ResultCallback
import app.callbacks2.StatsCallback
import app.component.ComponentRegistry
import com.zenratra.t.GZIP
import app.core.GuildRequestHandler
import app.core.ShareEncoder
import kotlinx.serialization.descriptors.SerialDescriptor as SerialDescriptorProxy
import app.guild.MessageStore
import app.log.SdkUtils
import kotlinx.serialization.SerializationException
import app.storage.TaggedCallback
import app.store.AppSettings
import app.targeting.TargetRules
import com.zenratra.t.SignTools
import app.util.HttpUtils
import account.UserInfo
import com.google.protobuf.AbstractMessageLite
import kotlinx.serialization.encoding.CompositeDecoder
import java.util.ArrayList
import java.util.HashMap
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Serves as both Decoder and CompositeDecoder, so one instance reads top-level values and also the
 * elements of any structure it opens. Subclasses supply the four integer reads and setValue, and
 * every other typed read either delegates to those or throws.
 */
abstract class ApiSupport : Decoder, CompositeDecoder {

    companion object {

        /**
         * Connectivity checks in setBlacklist, deviceRegister and userLogin dereference this with
         * !!, so it must be assigned before those calls or they throw NullPointerException.
         */
        @JvmField
        var sContext: Context? = null

        @JvmField
        var sBid: String = ""

        /**
         * Holds the last user passed to setCurrentUser, which reads it back as the "old" user for
         * the next change notification.
         */
        @JvmField
        var sCurrentUser: UserInfo? = null

        /**
         * Listeners told of each change made through setCurrentUser; null and an empty list both
         * mean nobody is notified.
         */
        @JvmField
        var sUserListeners: ArrayList<AuthStateListener>? = null

        /** Setting: base URL (no trailing "/") of the legacy guild server; null keeps the given host. */
        @JvmField
        var guildBase: String? = null

        /**
         * Builds the guild service URL for the given API type.
         */
        @JvmStatic
        fun guildApiUrl(type: Int): String {
            // Maps API types 1 to 19 to a path; any other type throws NullPointerException instead
            // of returning a URL.
            val path: String = when (type) {
                1 -> "/guild/create"
                2 -> "/guild/update"
                3 -> "/guild/info"
                4 -> "/guild/transfer"
                5 -> "/guild/list"
                6 -> "/guild/search"
                7 -> "/guild/quit"
                8 -> "/guild/join"
                9 -> "/guild/dismiss"
                10 -> "/guild/user/update"
                11 -> "/guild/user/info"
                12 -> "/guild/user/sync"
                13 -> "/guild/user/transfer"
                14 -> "/guild/members"
                15 -> "/guild/user/search"
                16 -> "/guild/user/list"
                17 -> "/guild/message/send"
                18 -> "/guild/message/list"
                19 -> "/guild/message/handle"
                else -> throw NullPointerException()
            }
            // The path is appended to guildBase when that is set, so with base B, type 5 yields B
            // followed by "/guild/list". A trailing slash on guildBase would therefore produce a
            // double slash.
            return (guildBase ?: "https://guild.example") + path
        }

        /**
         * Sends an action record for the user and archive to action endpoint 12. Before sending,
         * it reports 404 when offline or 102 for an empty user id. An exception during
         * compression, signing or sending is only logged, and the callback is not called from
         * here.
         */
        @JvmStatic
        fun setBlacklist(userId: String, archiveId: Int, actionType: Int, callback: StatsCallback) {
            if (!TargetRules.isNetworkConnected(sContext!!)) {
                callback.onFailed(404, "Network has disconnected!")
                return
            }
            // The same bid goes into the message body, keys the XOR and fills the x-ass-bid
            // header, so all three agree within one request.
            val bid = ShareEncoder.secret
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "[Demo_DemoAuth] 设置黑名单接口 user_id：$userId" + " archive_id:" + archiveId + "action_type:" + actionType + " abnormal_reason:0"
                )
            }
            if (TextUtils.isEmpty(userId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_DemoAuth] 设置黑名单接口 userid is null")
                }
                callback.onFailed(102, "Failed, userid is null!")
                return
            }
            val builder: ActionLogBuilder = ActionLog.newBuilder()
            builder.setBundleId(bid)
            builder.setArchiveId(archiveId)
            builder.setActionType(actionType)
            builder.setUserId(userId)
            // The abnormal reason is cleared rather than set, so the request carries that field's
            // default.
            builder.clearAbnormalReason()
            // These serialized bytes are the payload. The debug log below decodes them as UTF-8
            // only for display, and a failure there is swallowed so logging cannot stop the
            // request.
            val bs: ByteArray = builder.build().toByteArray()
            if (SdkUtils.appDebug) {
                try {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] 设置黑名单接口 requestContet=> " + String(
                            bs, charset("utf-8")
                        )
                    )
                } catch (e: Exception) {
                    // catch
                }
            }
            val url = ShareEncoder.buildActionUrl(12)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] 设置黑名单接口 http url=> $url")
            }
            try {
                // A fresh UUID per request serves as the nonce: it is sent in x-ass-nid and also
                // fed into the signature.
                val nid = SignTools.getUUID()
                var content = bs
                // The same flag later decides whether buildHeaders adds content-encoding: gzip, so
                // the header matches whether the posted body was compressed.
                val hasGzip = GZIP.hasGzip(content)
                if (hasGzip) {
                    content = GZIP.compress(content)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                // The order is compress, then XOR with bid, then sign. The signature is computed
                // over the same buffer that is then posted, so changing content after the signing
                // line would leave the x-ass-sn header out of step with the body.
                SignTools.simple_xor(content, bid)
                val sign = SignTools.getMD5Byte(content, nid)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] 设置黑名单接口 bid:$bid nid:$nid xor:$content sign:$sign 是否压缩:$hasGzip"
                    )
                }
                val headers = buildHeaders(bid, nid, sign, hasGzip)
                HttpUtils.sendSignedRequest(
                    url, "2.0", false,
                    headers, content, TaggedCallback(callback, false, bid, 6)
                )
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
        }

        // 添加header 填充相关
        @JvmStatic
        fun buildHeaders(
            bid: String, nid: String, sign: String, hasGzip: Boolean
        ): HashMap<String, String?> {
            // Always sets bid, nid and signature; content-encoding is present only for compressed
            // bodies. The values are nullable in type, but the callers shown here pass non-null
            // strings.
            val headers: HashMap<String, String?> = HashMap()
            headers["x-ass-bid"] = bid
            headers["x-ass-nid"] = nid
            headers["x-ass-sn"] = sign
            if (hasGzip) {
                headers["content-encoding"] = "gzip"
            }
            return headers
        }

        /**
         * Replaces the in-memory user, stores the new value through AppSettings.putEncodedObject,
         * then notifies listeners with the previous and the new user. A null user clears the
         * current user and is passed to storage as well.
         */
        @JvmStatic
        fun setCurrentUser(user: UserInfo?) {
            val oldUser = sCurrentUser
            sCurrentUser = user
            // A storage failure is only logged, so the in-memory update and the listener
            // notification still happen.
            try {
                AppSettings.putEncodedObject("YiFans_Current_User_NEW", user)
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
            notifyUserChanged(oldUser, sCurrentUser)
            val newUser = sCurrentUser
            if (oldUser != null) {
                oldUser.getUserId()
                System.currentTimeMillis()
            }
            if (newUser != null) {
                newUser.getUserId()
                System.currentTimeMillis()
            }
        }

        /**
         * Calls each registered listener in list order with the old and new user; a null or empty
         * list returns after logging.
         */
        @JvmStatic
        fun notifyUserChanged(oldUser: UserInfo?, newUser: UserInfo?) {
            if (newUser != null) {
                SdkUtils.logInfo("保存用户信息，并通知到存档当前登录信息 类型:" + newUser.toString())
            }
            SdkUtils.logInfo("保存用户信息，修改")
            try {
                val listeners = sUserListeners
                if (listeners == null || listeners.size <= 0) {
                    SdkUtils.logInfo("保存用户信息，回调为空   ")
                    return
                }
                SdkUtils.logInfo("当前使用了回调" + sUserListeners.hashCode())

                val current = sUserListeners!!
                // The size is read once before the loop. A listener that throws ends the loop
                // through the catch below, so listeners after it are not called for this change.
                val size = current.size
                var i = 0
                while (i < size) {
                    val listener = current[i]
                    i++
                    listener.onAuthStateChanged(oldUser, newUser)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SdkUtils.logException(e)
            }
        }

        /**
         * Returns true at the first character whose code is 128 or above, or that Java counts as a
         * letter. For example, "123" gives false and "12a" gives true at index 2. A full-width
         * digit gives true because its code exceeds 127, even though it is not a letter. An empty
         * string gives false.
         */
        @JvmStatic
        fun containsLetter(s: String): Boolean {
            var l = 0
            var chat: Char
            while (l < s.length) {
                chat = s.get(l)
                if (chat.code >= 128) {
                    return true
                }
                if (Character.isLetter(chat)) {
                    return true
                }
                l++
            }
            return false
        }

        /**
         * 请求, 注册设备 类型
         * @param deviceId
         * @param messageStore
         */
        @JvmStatic
        fun deviceRegister(deviceId: String, messageStore: MessageStore) {
            // 检测 如果 请求失败 上报 网络异常
            if (!TargetRules.isNetworkConnected(sContext!!)) {
                // When offline, messageStore gets 404 and nothing is sent; an empty device id gets
                // 101.
                messageStore.notifyFailed(404, "Network has disconnected!")
                return
            }
            val bid: String = ShareEncoder.secret
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] deviceReg 设备注册接口 bid:$bid device_id:$deviceId")
            }
            if (TextUtils.isEmpty(deviceId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_Auth] http deviceReg device_id is null")
                }
                messageStore.notifyFailed(101, "Failed, device_id is null!")
                return
            }

            // 构建请求数据[两配]
            val builder: DeviceInfoBuilder = DeviceInfo.newBuilder()
            // The device message carries only the bundle id and the device id.
            builder.setBundleId(bid)
            builder.setDeviceId(deviceId)
            val request: AbstractMessageLite<*, *> = builder.build()
            val requestContent: ByteArray = request.toByteArray()
            try {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "Ddvice_TEST--[Demo_DemoAuth] deviceReg requestContet=> " + String(
                            requestContent, charset("utf-8")
                        )
                    )
                }
            } catch (e: Exception) {
            }

            // 获取 请求地址
            val url = ShareEncoder.buildActionUrl(6)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("Ddvice_TEST--[Demo_DemoAuth] http deviceReg url=> $url")
            }

            // 发送 正式请求
            try {
                val nid = SignTools.getUUID()
                // Uses the same compress, XOR and sign sequence as setBlacklist, here posting to
                // action endpoint 6 with TaggedCallback wrapping messageStore.
                val hasGzip = GZIP.hasGzip(requestContent)
                var data: ByteArray = requestContent
                if (hasGzip) {
                    data = GZIP.compress(data)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                SignTools.simple_xor(data, bid)
                val sign = SignTools.getMD5Byte(data, nid)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "Ddvice_TEST-- deviceReg bid:" + bid + " nid:" + nid + " xor:" + data + " sign:" + sign + " 是否压缩:" + hasGzip
                    )
                }
                val headers = buildHeaders(bid, nid, sign, hasGzip)
                HttpUtils.sendSignedRequest(
                    url, "2.0", false,
                    headers, data, TaggedCallback(messageStore, false, bid, 4)
                )
            } catch (e: Exception) {
                // Exceptions while preparing or sending are only logged; messageStore gets no
                // failure notice from this path.
                SdkUtils.logException(e)
            }

        }


        /**
         * 请求或者上报 登陆的的账号
         * @param deviceId
         * @param userId
         * @param archiveId
         * @param socialId
         * @param sAccount
         * @param registry
         */
        @JvmStatic
        fun socialRegister(
            deviceId: String, userId: String, archiveId: Int,
            socialId: String?, sAccount: String, registry: ComponentRegistry
        ) {
            // No connectivity check is made here. The empty-device-id failure and any send
            // exception are reported through registry.quinary, which must be a ResultCallback or
            // the cast throws ClassCastException.
            val bid: String = ShareEncoder.secret
            val reg: AbstractMessageLite<*, *>
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "[Demo_DemoAuth] socialReg 社交注册接口 userid：" + userId + " sAccount:" + sAccount + " archive_id:" + archiveId + " old_sAccount:" + socialId + "\nbid:" + bid + " device_id:" + deviceId + " reg_type:1"
                )
            }
            if (TextUtils.isEmpty(deviceId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_Auth] http socialReg device_id is null")
                }
                (registry.quinary as ResultCallback).onFailed(101, "Failed, device_id is null!")
                return
            } // 构建请求数据[两配]
            // The account is sent only as its MD5 hash, and so is the previous social id when one
            // is given.
            val sAccountLast: String = SignTools.getMD5(sAccount)
            // Four message shapes come from two choices. A null socialId leaves out the old social
            // id field, and an archiveId of -1 leaves out the archive id. For example, a null
            // socialId with archiveId 7 gives bundle, user, device, archive 7 and the new social
            // id. All four shapes set registration type one.
            if (socialId == null) {
                if (archiveId == -1) {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.setBundleId(bid)
                    builder.setUserId(userId)
                    builder.setDeviceId(deviceId)
                    builder.setNewSocialId(sAccountLast)
                    builder.setRegTypeOne()
                    reg = builder.build()
                } else {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.setBundleId(bid)
                    builder.setUserId(userId)
                    builder.setDeviceId(deviceId)
                    builder.setArchiveId(archiveId)
                    builder.setNewSocialId(sAccountLast)
                    builder.setRegTypeOne()
                    reg = builder.build()
                }
            } else {
                val socialIdLast: String = SignTools.getMD5(socialId)
                if (archiveId == -1) {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.setBundleId(bid)
                    builder.setUserId(userId)
                    builder.setDeviceId(deviceId)
                    builder.setSocialId(socialIdLast)
                    builder.setNewSocialId(sAccountLast)
                    builder.setRegTypeOne()
                    reg = builder.build()
                } else {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.setBundleId(bid)
                    builder.setUserId(userId)
                    builder.setDeviceId(deviceId)
                    builder.setSocialId(socialIdLast)
                    builder.setArchiveId(archiveId)
                    builder.setNewSocialId(sAccountLast)
                    builder.setRegTypeOne()
                    reg = builder.build()
                }
            }
            val requestContent: ByteArray = reg.toByteArray()
            if (SdkUtils.appDebug) {
                try {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] socialReg requestContet=> " + String(
                            requestContent, charset("utf-8")
                        )
                    )
                } catch (e: Exception) {
                    // catch
                }
            }
            // Posts to action endpoint 7, with the response going to TaggedCallback wrapping the
            // registry.
            val url = ShareEncoder.buildActionUrl(7)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] http socialReg url=> $url")
            }
            try {
                val nid = SignTools.getUUID()
                val hasGzip = GZIP.hasGzip(requestContent)
                var content = requestContent
                if (hasGzip) {
                    content = GZIP.compress(content)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                SignTools.simple_xor(content, bid)
                val sign = SignTools.getMD5Byte(content, nid)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "bid:" + bid + " nid:" + nid + " xor:" + content + " sign:" + sign + " 是否压缩:" + hasGzip
                    )
                }
                HttpUtils.sendSignedRequest(
                    url, "2.0", false,
                    buildHeaders(bid, nid, sign, hasGzip), content, TaggedCallback(
                        registry, false, bid, 5
                    )
                )
            } catch (e: Exception) {
                // Unlike deviceRegister, a send exception is reported back as 401 with the
                // exception's localized message.
                SdkUtils.logException(e)
                (registry.quinary as ResultCallback).onFailed(401, e.localizedMessage)
            }
        }

        /**
         * 请求 或 上报登陆的的账号
         * @param deviceId
         * @param userId
         * @param socialId
         * @param callback
         */
        @JvmStatic
        fun userLogin(
            deviceId: String,
            userId: String,
            socialId: String?,
            callback: CompletionCallback
        ) {
            // The checks run in order: network (404), empty userId (101), empty deviceId (102).
            // The first one that fails reports to the callback and returns.
            val bid: String = ShareEncoder.secret
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "[Demo_DemoAuth] userLogin 登录接口 userid：" + userId + " sAccount:" + socialId + "\nbid:" + bid + " device_id:" + deviceId
                )
            }

            // 检测 如果 请求失败 上报 网络异常
            if (!TargetRules.isNetworkConnected(sContext!!)) {
                callback.onFailed(404, "Network has disconnected!")
                return
            }
            if (TextUtils.isEmpty(userId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_Auth] http userLogin userid is null")
                }
                callback.onFailed(101, "Failed, userid is null!")
                return
            }
            if (TextUtils.isEmpty(deviceId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_Auth] http userLogin device_id is null")
                }
                callback.onFailed(102, "Failed, device_id is null!")
                return
            } // 构建请求数据[两配]
            val request: AbstractMessageLite<*, *>
            // With a socialId, its MD5 hash is added; without one, the login request carries only
            // the bundle, user and device ids.
            if (socialId != null) {
                val socialIdLast: String = SignTools.getMD5(socialId)
                val builder: UserLoginBuilder = UserLoginRequest.newBuilder()
                builder.setBundleId(bid)
                builder.setUserId(userId)
                builder.setDeviceId(deviceId)
                builder.setSocialId(socialIdLast)
                request = builder.build()
            } else {
                val builder: UserLoginBuilder = UserLoginRequest.newBuilder()
                builder.setBundleId(bid)
                builder.setUserId(userId)
                builder.setDeviceId(deviceId)
                request = builder.build()
            }
            var requestContent: ByteArray = request.toByteArray()
            if (SdkUtils.appDebug) {
                try {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] userLogin requestContet=> " + String(
                            requestContent, charset("utf-8")
                        )
                    )
                } catch (e: Exception) {
                    // catch
                }
            }
            // Login posts to action endpoint 8.
            val url = ShareEncoder.buildActionUrl(8)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] http userLogin url=> $url")
            }
            try {
                val nid = SignTools.getUUID()
                val hasGzip = GZIP.hasGzip(requestContent)
                if (hasGzip) {
                    requestContent = GZIP.compress(requestContent)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                SignTools.simple_xor(requestContent, bid)
                val sign = SignTools.getMD5Byte(requestContent, nid)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] userLogin bid:" + bid + " nid:" + nid + " xor:" + requestContent + " sign:" + sign + " 是否压缩:" + hasGzip
                    )
                }
                val headers = buildHeaders(bid, nid, sign, hasGzip)
                // The response is handled by a GuildRequestHandler built around the callback, not
                // by the TaggedCallback used in the other request methods.
                HttpUtils.sendSignedRequest(
                    url,
                    "2.0",
                    false,
                    headers,
                    requestContent,
                    GuildRequestHandler(callback, 1)
                )
            } catch (e: Exception) {
                SdkUtils.logException(e)
                // Exceptions raised after validation reach the callback as 401 with the localized
                // message, which may be null.
                callback.onFailed(401, e.localizedMessage)
            }
        }

        /**
         * Converts dp to pixels, rounding to the nearest pixel. For example, 10 dp at density 2.75
         * gives 27.5 + 0.5 = 28.0, which truncates to 28, and 3 dp at density 1.5 gives 5.
         */
        @JvmStatic
        fun toPixels(context: Context, dp: Int): Int {
            return (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Null-tolerant equality. Two nulls or the same reference are equal through ===, a null
         * first argument against anything else gives false, and otherwise first.equals(second)
         * decides.
         */
        @JvmStatic
        fun equalsSafe(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

    }

    /**
     * Always reports the value as present, so nullable fields are read through the normal typed
     * reads and never come back as null.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    /**
     * Ignores the descriptor and index and reads the next byte with decodeByte; the other element
     * reads below follow the same pattern for their own types.
     */
    override fun decodeByteElement(
        descriptor: SerialDescriptorProxy,
        index: Int
    ): Byte {
        return decodeByte()
    }

    /**
     * Shared failure for every type a subclass does not support; the message names the runtime
     * class, and subclasses may override it.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Returns this instance, so nested structures are read by the same decoder with no separate
     * state per level, and endStructure has nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) = Unit

    /**
     * Every subclass must implement this together with the four integer reads below.
     */
    abstract fun setValue(key: Any?, value: Any?)

    /**
     * These four are the only primitive reads a subclass must supply; their element variants
     * delegate straight to them.
     */
    abstract override fun decodeLong(): Long
    abstract override fun decodeShort(): Short
    abstract override fun decodeInt(): Int
    abstract override fun decodeByte(): Byte

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    override fun decodeShortElement(descriptor: SerialDescriptorProxy, index: Int): Short =
        decodeShort()

    override fun decodeCharElement(descriptor: SerialDescriptorProxy, index: Int): Char = decodeChar()

    /**
     * Double, char, string, enum, float and boolean reads all throw SerializationException unless
     * a subclass overrides them, so their element variants throw as well.
     */
    override fun decodeDouble(): Double = throwUntypedError()

    override fun decodeChar(): Char = throwUntypedError()

    override fun decodeString(): String = throwUntypedError()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedError()

    override fun decodeDoubleElement(descriptor: SerialDescriptorProxy, index: Int): Double =
        decodeDouble()

    /**
     * Inline values are read by this same decoder.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeFloat(): Float = throwUntypedError()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeBoolean(): Boolean = throwUntypedError()

    /**
     * Looks up the element's own descriptor at index before delegating, which only matters for a
     * subclass that overrides decodeInline; as written, it returns this either way.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptorProxy, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

}
