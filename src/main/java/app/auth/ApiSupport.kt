package app.auth

import android.content.Context
import android.os.Bundle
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
import app.checks.Preconditions2
import app.collections.CollectionUtils
import app.collections.EmptyList
import app.component.ComponentRegistry
import app.compress.GzipUtil
import app.continuation.Continuation2
import app.core.GuildRequestHandler
import app.core.ShareEncoder
import app.coroutine.CoroutineException
import app.crash.DiskCache
import app.crypto.CacheConfig
import app.descriptors.SerialClassUtils
import app.descriptors.SerialDescriptorProxy
import app.guild.GuildSdkHelper
import app.guild.MessageStore
import app.lambdas.TypeArgumentsFunction
import app.log.SdkUtils
import app.result.ResultFailure
import app.serialization.InterfaceSerializer
import app.serialization.SerializationException
import app.serialization.SerializerCaches
import app.share.CallArguments
import app.share.ShareContent
import app.share.ShareLinkContent
import app.share.SharePhotoContent
import app.storage.AbstractBarcodeWriter
import app.storage.TaggedCallback
import app.store.AppSettings
import app.targeting.TargetRules
import app.text.StringUtils
import app.uri.UriBuilder
import app.util.HttpUtils
import account.UserInfo
import bufferpool.Analytics
import com.facebook.internal.Utility
import com.google.android.exoplayer2.mediacodec.q_2
import com.google.protobuf.AbstractMessageLite
import decode.PrimitiveDecoder
import http2.HttpHost
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Stack
import java.util.UUID
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Base decoder whose typed getters throw until a subclass overrides them; it reads nested
 * structures with the same instance. The companion holds process-wide auth state and the request
 * helpers.
 */
abstract class ApiSupport : Decoder, PrimitiveDecoder {

    companion object {

        var sDispatcher: DiskCache? = null

        var sContext: Context? = null

        var sBid: String = ""

        var sCurrentUser: UserInfo? = null

        var sUserListeners: ArrayList<AuthStateListener>? = null

        /**
         * Builds the guild service URL for the given API type.
         */
        fun guildApiUrl(type: Int): String {
            // Types 1 to 19 are the only accepted values. Any other type throws
            // NullPointerException instead of building a URL.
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
            return "https://guild.example" + path
        }

        fun resolveUri(uri: URI, reference: URI): URI {
            val referenceString = reference.toString()
            if (referenceString.startsWith("?")) {
                val baseUri = uri.toString()
                val queryStart = baseUri.indexOf('?')
                val baseUriWithoutQuery = if (queryStart > -1)
                    baseUri.substring(0, baseUri.indexOf('?')) else baseUri
                return URI.create(baseUriWithoutQuery + reference)
            }

            // Normal cases:
            val empty = referenceString.isEmpty()
            var resolvedUri =
                uri.resolve(if (empty) URI.create("#") else reference)
            if (empty) {
                val resolvedWithoutFragment = resolvedUri.toString()
                resolvedUri = URI.create(
                    resolvedWithoutFragment.substring(0, resolvedWithoutFragment.indexOf('#'))
                )
            }
            // Only hierarchical URIs with an authority get dot-segment and case normalisation.
            // Relative and opaque results are returned exactly as resolved.
            if (!resolvedUri.isOpaque && resolvedUri.authority != null) {
                Preconditions2.check("Base URI must be absolute", resolvedUri.isAbsolute)
                val path: String = if (resolvedUri.path == null) "" else resolvedUri.path
                val segments = path.split("/")
                val stack = Stack<String>()
                for (segment in segments) {
                    // Empty segments and "." are dropped, so "//" collapses. ".." pops one
                    // segment, and at the root it is ignored. "/a/./b/../c" becomes "/a/c".
                    if (segment.isNotEmpty() && "." != segment) {
                        if (".." == segment) {
                            if (!stack.isEmpty()) {
                                stack.pop()
                            }
                        } else {
                            stack.push(segment)
                        }
                    }
                }
                val builder = StringBuilder()
                for (segment in stack) {
                    builder.append('/')
                    builder.append(segment)
                }
                // A trailing '/' on the input path is kept. An empty path also gets one, since -1
                // equals length - 1, so it becomes "/".
                if (path.lastIndexOf('/') == path.length - 1) {
                    builder.append('/')
                }
                try {
                    // Locale.ROOT keeps case mapping independent of the device locale. The whole
                    // authority is lowercased, including any user info and port text.
                    val scheme = resolvedUri.scheme.lowercase(Locale.ROOT)
                    val authority = resolvedUri.authority.lowercase(Locale.ROOT)
                    val normalized = URI(scheme, authority, builder.toString(), null, null)
                    if (resolvedUri.query == null && resolvedUri.fragment == null) {
                        return normalized
                    }
                    // The raw query and fragment are appended as text so their existing
                    // percent-encoding is not applied a second time.
                    val withQuery = StringBuilder(normalized.toASCIIString())
                    if (resolvedUri.query != null) {
                        withQuery.append('?')
                        withQuery.append(resolvedUri.rawQuery)
                    }
                    if (resolvedUri.fragment != null) {
                        withQuery.append('#')
                        withQuery.append(resolvedUri.rawFragment)
                    }
                    return URI.create(withQuery.toString())
                } catch (e: URISyntaxException) {
                    // URISyntaxException is rethrown unchecked, so callers of resolveUri do not
                    // declare it.
                    throw IllegalArgumentException(e)
                }
            }
            return resolvedUri
        }

        @Throws(URISyntaxException::class)
        fun normalizeUri(uri: URI): URI {
            Preconditions2.checkNotNull(uri, "URI")
            // Opaque URIs such as "mailto:x" have no path or host to normalise and are returned
            // unchanged.
            if (uri.isOpaque) {
                return uri
            }
            // Each decoded field change below is paired with clearing its encoded counterparts.
            // Keep those pairs together when adding steps.
            val buillder = UriBuilder(uri)
            if (buillder.userInfo != null) {
                buillder.userInfo = null
                buillder.encodedSchemeSpecificPart = null
                buillder.encodedAuthority = null
                buillder.encodedUserInfo = null
            }
            if (StringUtils.isBlank(buillder.path)) {
                buillder.path = "/"
                buillder.encodedSchemeSpecificPart = null
                buillder.encodedPath = null
            }
            val host = buillder.host
            if (host != null) {
                buillder.host = host.lowercase(Locale.ROOT)
                buillder.encodedSchemeSpecificPart = null
                buillder.encodedAuthority = null
            }
            // The fragment is always removed, so two URIs that differ only after '#' normalise
            // equal.
            buillder.fragment = null
            buillder.encodedFragment = null
            return buillder.build()
        }

        @Throws(URISyntaxException::class)
        fun withProxyHost(uri: URI, target: HttpHost?, enableNone: Boolean): URI {
            Preconditions2.checkNotNull(uri, "URI")
            if (uri.isOpaque) {
                return uri
            }
            val builder = UriBuilder(uri)
            // A non-null target replaces scheme, host and port. The path, query and, unless
            // enableNone is set, the fragment are kept.
            if (target != null) {
                builder.scheme = target.schemeName
                builder.host = target.hostname
                builder.encodedSchemeSpecificPart = null
                builder.encodedAuthority = null
                // A negative target port is stored as -1, meaning no explicit port in the built
                // URI.
                builder.port = if (target.port >= 0) target.port else -1
                builder.encodedSchemeSpecificPart = null
                builder.encodedAuthority = null
            } else {
                // With no target, scheme, host and port are all removed, leaving a relative URI
                // that starts at the path.
                builder.scheme = null
                builder.host = null
                builder.port = -1
                builder.encodedSchemeSpecificPart = null
                builder.encodedAuthority = null
            }
            if (enableNone) {
                builder.fragment = null
                builder.encodedFragment = null
            }
            if (StringUtils.isBlank(builder.path)) {
                builder.path = "/"
                builder.encodedSchemeSpecificPart = null
                builder.encodedPath = null
            }
            return builder.build()
        }

        fun setBlacklist(userId: String, archiveId: Int, actionType: Int, callback: StatsCallback) {
            // The network check runs before any validation. With no connection the callback gets
            // 404 even if userId is empty.
            if (!TargetRules.isNetworkConnected(sContext)) {
                callback.onFailed(404, "Network has disconnected!")
                return
            }
            val bid = ShareEncoder.bid
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "[Demo_DemoAuth] 设置黑名单接口 user_id：$userId" + " archive_id:" + archiveId + "action_type:" + actionType + " abnormal_reason:0"
                )
            }
            // An empty userId fails with 102. userLogin uses 101 for the same case, so codes are
            // per method.
            if (TextUtils.isEmpty(userId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_DemoAuth] 设置黑名单接口 userid is null")
                }
                callback.onFailed(102, "Failed, userid is null!")
                return
            }
            val builder: ActionLogBuilder = ActionLog.newBuilder()
            builder.bundleId = bid
            builder.archiveId = archiveId
            builder.actionType = actionType
            builder.userId = userId
            // The abnormal reason is explicitly cleared; the debug log above reports it as 0.
            builder.clearAbnormalReason()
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
                val nid = CacheConfig.currentNid()
                var content = bs
                // The body pipeline is serialise, optionally gzip, XOR with bid, then sign with
                // nid. The steps must stay in this order because the server reads them in reverse.
                val hasGzip = GzipUtil.shouldGzip(content)
                if (hasGzip) {
                    content = GzipUtil.gzipCompress(content)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                // The return value of applyXor is not used. The array passed in here is the one
                // that is signed and posted next.
                CacheConfig.applyXor(bid, content)
                // The signature is taken over the compressed and XORed bytes, i.e. exactly what is
                // sent. Moving this call earlier would sign different bytes.
                val sign = CacheConfig.sign(nid, content)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] 设置黑名单接口 bid:$bid nid:$nid xor:$content sign:$sign 是否压缩:$hasGzip"
                    )
                }
                // The header flag must match hasGzip. The content-encoding header is how the
                // receiver learns the body under the XOR is gzip data.
                val headers = buildHeaders(bid, nid, sign, hasGzip)
                HttpUtils.post(
                    url, "2.0", false,
                    headers, content, TaggedCallback(callback, false, bid, 6)
                )
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
        }

        // 添加header 填充相关
        fun buildHeaders(
            bid: String, nid: String, sign: String, hasGzip: Boolean
        ): HashMap<String, String> {
            // These three headers are sent on every signed request. Content-encoding is added only
            // for compressed bodies.
            val headers: HashMap<String, String> = HashMap()
            headers["x-ass-bid"] = bid
            headers["x-ass-nid"] = nid
            headers["x-ass-sn"] = sign
            if (hasGzip) {
                headers["content-encoding"] = "gzip"
            }
            return headers
        }

        fun setCurrentUser(user: UserInfo?) {
            val oldUser = sCurrentUser
            // The in-memory user is replaced before persisting. A failed save is only logged, and
            // listeners are still notified with the new value.
            sCurrentUser = user
            try {
                AppSettings.putEncodedObject("YiFans_Current_User_NEW", user)
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
            // Listeners get the previous and the new user, and either may be null, for example on
            // logout.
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

        fun notifyUserChanged(oldUser: UserInfo?, newUser: UserInfo?) {
            if (newUser != null) {
                SdkUtils.logInfo("保存用户信息，并通知到存档当前登录信息 类型:" + newUser.toString())
            }
            SdkUtils.logInfo("保存用户信息，修改")
            try {
                val listeners = sUserListeners
                // With no listeners registered, nothing is dispatched; only a log line is written.
                if (listeners == null || listeners.size <= 0) {
                    SdkUtils.logInfo("保存用户信息，回调为空   ")
                    return
                }
                SdkUtils.logInfo("当前使用了回调" + sUserListeners.hashCode())

                val current = sUserListeners!!
                // The size is read once before dispatch, so listeners added during the loop are
                // not called in this round.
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
         * Returns true for any letter and also for any character at or above code 128, letter or
         * not. "123" gives false, and "12€" gives true.
         */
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
        fun deviceRegister(deviceId: String, messageStore: MessageStore) {
            // 检测 如果 请求失败 上报 网络异常
            if (!TargetRules.isNetworkConnected(sContext)) {
                // A missing network is reported as 404 before deviceId is checked.
                messageStore.notifyFailed(404, "Network has disconnected!")
                return
            }
            val bid: String = ShareEncoder.bid
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] deviceReg 设备注册接口 bid:$bid device_id:$deviceId")
            }
            // An empty deviceId fails with 101 and no request is built.
            if (TextUtils.isEmpty(deviceId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_Auth] http deviceReg device_id is null")
                }
                messageStore.notifyFailed(101, "Failed, device_id is null!")
                return
            }

            // 构建请求数据[两配]
            val builder: DeviceInfoBuilder = DeviceInfo.newBuilder()
            builder.bundleId = bid
            builder.deviceId = deviceId
            // The request carries only bundle id and device id. The body then goes through the
            // same gzip, XOR and sign steps as the other requests.
            val request: AbstractMessageLite = builder.build()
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
                val nid = CacheConfig.currentNid()
                // The gzip decision is made on the uncompressed protobuf bytes.
                val hasGzip = GzipUtil.shouldGzip(requestContent)
                var data: ByteArray = requestContent
                if (hasGzip) {
                    data = GzipUtil.gzipCompress(data)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                CacheConfig.applyXor(bid, data)
                val sign = CacheConfig.sign(nid, data)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "Ddvice_TEST-- deviceReg bid:" + bid + " nid:" + nid + " xor:" + data + " sign:" + sign + " 是否压缩:" + hasGzip
                    )
                }
                val headers = buildHeaders(bid, nid, sign, hasGzip)
                HttpUtils.post(
                    url, "2.0", false,
                    headers, data, TaggedCallback(messageStore, false, bid, 4)
                )
            } catch (e: Exception) {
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
        fun socialRegister(
            deviceId: String, userId: String, archiveId: Int,
            socialId: String?, sAccount: String, registry: ComponentRegistry
        ) {
            // This method does not check connectivity before building the request.
            val bid: String = ShareEncoder.bid
            val reg: AbstractMessageLite
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "[Demo_DemoAuth] socialReg 社交注册接口 userid：" + userId + " sAccount:" + sAccount + " archive_id:" + archiveId + " old_sAccount:" + socialId + "\nbid:" + bid + " device_id:" + deviceId + " reg_type:1"
                )
            }
            // The failure goes to registry.callback, which must be a ResultCallback or the cast
            // throws.
            if (TextUtils.isEmpty(deviceId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Demo_Auth] http socialReg device_id is null")
                }
                (registry.callback as ResultCallback).onFailed(101, "Failed, device_id is null!")
                return
            } // 构建请求数据[两配]
            // The new account is always sent through encryptField and is never sent as plain text.
            val sAccountLast: String = CacheConfig.encryptField(sAccount)
            // A null socialId means there is no previous account, so only newSocialId is set.
            // Otherwise the old id is encrypted into socialId.
            if (socialId == null) {
                // An archiveId of -1 leaves the archive field unset. Any other value, including 0,
                // is sent.
                if (archiveId == -1) {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.bundleId = bid
                    builder.userId = userId
                    builder.deviceId = deviceId
                    builder.newSocialId = sAccountLast
                    builder.clearRegType()
                    reg = builder.build()
                } else {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.bundleId = bid
                    builder.userId = userId
                    builder.deviceId = deviceId
                    builder.archiveId = archiveId
                    builder.newSocialId = sAccountLast
                    builder.clearRegType()
                    reg = builder.build()
                }
            } else {
                // The old social id gets the same encryptField treatment as the new one.
                val socialIdLast: String = CacheConfig.encryptField(socialId)
                if (archiveId == -1) {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.bundleId = bid
                    builder.userId = userId
                    builder.deviceId = deviceId
                    builder.socialId = socialIdLast
                    builder.newSocialId = sAccountLast
                    builder.clearRegType()
                    reg = builder.build()
                } else {
                    val builder: RegistrationBuilder = Registration.newBuilder()
                    builder.bundleId = bid
                    builder.userId = userId
                    builder.deviceId = deviceId
                    builder.socialId = socialIdLast
                    builder.archiveId = archiveId
                    builder.newSocialId = sAccountLast
                    builder.clearRegType()
                    reg = builder.build()
                }
            }
            // All four branches build the same message and differ only in which optional fields
            // are present.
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
            val url = ShareEncoder.buildActionUrl(7)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] http socialReg url=> $url")
            }
            try {
                val nid = CacheConfig.currentNid()
                val hasGzip = GzipUtil.shouldGzip(requestContent)
                var content = requestContent
                if (hasGzip) {
                    content = GzipUtil.gzipCompress(content)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                CacheConfig.applyXor(bid, content)
                val sign = CacheConfig.sign(nid, content)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "bid:" + bid + " nid:" + nid + " xor:" + content + " sign:" + sign + " 是否压缩:" + hasGzip
                    )
                }
                HttpUtils.post(
                    url, "2.0", false,
                    buildHeaders(bid, nid, sign, hasGzip), content, TaggedCallback(
                        registry, false, bid, 5
                    )
                )
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
        }

        /**
         * 请求 或 上报登陆的的账号
         * @param deviceId
         * @param userId
         * @param socialId
         * @param callback
         */
        fun userLogin(
            deviceId: String,
            userId: String,
            socialId: String?,
            callback: CompletionCallback
        ) {
            val bid: String = ShareEncoder.bid
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(
                    "[Demo_DemoAuth] userLogin 登录接口 userid：" + userId + " sAccount:" + socialId + "\nbid:" + bid + " device_id:" + deviceId
                )
            }

            // 检测 如果 请求失败 上报 网络异常
            if (!TargetRules.isNetworkConnected(sContext)) {
                callback.onFailed(404, "Network has disconnected!")
                return
            }
            // Connectivity is checked first, then userId (101), then deviceId (102).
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
            val request: AbstractMessageLite
            // socialId is optional. When null the login request carries no social field at all,
            // not an empty one.
            if (socialId != null) {
                val socialIdLast: String = CacheConfig.encryptField(socialId)
                val builder: UserLoginBuilder = UserLoginRequest.newBuilder()
                builder.bundleId = bid
                builder.userId = userId
                builder.deviceId = deviceId
                builder.socialId = socialIdLast
                request = builder.build()
            } else {
                val builder: UserLoginBuilder = UserLoginRequest.newBuilder()
                builder.bundleId = bid
                builder.userId = userId
                builder.deviceId = deviceId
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
            val url = ShareEncoder.buildActionUrl(8)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Demo_DemoAuth] http userLogin url=> $url")
            }
            try {
                val nid = CacheConfig.currentNid()
                val hasGzip = GzipUtil.shouldGzip(requestContent)
                if (hasGzip) {
                    requestContent = GzipUtil.gzipCompress(requestContent)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Demo_Auth] not hasGzip ")
                    }
                }
                CacheConfig.applyXor(bid, requestContent)
                val sign = CacheConfig.sign(nid, requestContent)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "[Demo_DemoAuth] userLogin bid:" + bid + " nid:" + nid + " xor:" + requestContent + " sign:" + sign + " 是否压缩:" + hasGzip
                    )
                }
                val headers = buildHeaders(bid, nid, sign, hasGzip)
                // Login responses go to GuildRequestHandler rather than TaggedCallback, unlike the
                // other requests in this class.
                HttpUtils.post(
                    url,
                    "2.0",
                    false,
                    headers,
                    requestContent,
                    GuildRequestHandler(callback, 1)
                )
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
        }

        fun createPlatformBundle(
            callId: UUID,
            content: ShareContent<*, *>
        ): Bundle? {
            // Link content gets only the common fields. Photo content also gets the PHOTOS list,
            // and any other content type yields null.
            if (content is ShareLinkContent) {
                return buildShareBundle(content)
            }
            if (content is SharePhotoContent) {
                val photoContent = content
                var attachmentUrls: Any? =
                    GuildSdkHelper.buildPhotoAttachments(photoContent, callId)
                // Missing attachment URLs become an empty list, so PHOTOS is always present for
                // photo content.
                if (attachmentUrls == null) {
                    attachmentUrls = EmptyList.instance
                }
                val bundle: Bundle = buildShareBundle(photoContent)
                bundle.putStringArrayList(
                    "com.facebook.platform.extra.PHOTOS",
                    ArrayList(attachmentUrls as Collection<String>)
                )
                return bundle
            }
            return if (content is CallArguments) {
                null
            } else null
        }

        /**
         * build a Bundle with the standard fields that all ShareContent objects contain
         */
        fun buildShareBundle(content: ShareContent<*, *>): Bundle {
            val bundle: Bundle = Bundle()
            val contentUrl = content.contentUrl
            if (contentUrl != null) {
                Utility.putNonEmptyString(
                    bundle,
                    "com.facebook.platform.extra.LINK",
                    contentUrl.toString()
                )
            }
            Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.PLACE", content.placeId)
            Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.REF", content.ref)
            // DATA_FAILURES_FATAL is always written as false, whatever the content.
            bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", false)
            val peopleIds = content.peopleIds
            // FRIENDS is written only for a non-empty list. It is copied into an ArrayList because
            // putStringArrayList requires one.
            if (peopleIds != null && !peopleIds.isEmpty()) {
                bundle.putStringArrayList(
                    "com.facebook.platform.extra.FRIENDS",
                    ArrayList<String>(peopleIds)
                )
            }
            return bundle
        }

        fun toPixels(context: Context, dp: Int): Int {
            // Adding 0.5 before truncation rounds to the nearest pixel for non-negative values.
            // For 3 dp at density 1.5 this gives 4.5 + 0.5 = 5. Negative results truncate toward
            // zero.
            return (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun resumeWithException(continuation: Continuation2, exception: Throwable) {
            // A CoroutineException is unwrapped, so both the continuation and the caller see the
            // inner exception.
            val cause: Throwable =
                if (exception is CoroutineException) exception.exception else exception
            continuation.resumeWith(AbstractBarcodeWriter.failure(cause))
            throw cause
        }

        fun equalsSafe(first: Any?, second: Any?): Boolean {
            // The identity check comes first, so two nulls are equal. A null first with a non-null
            // second is not equal.
            return first === second || first != null && first.equals(second)
        }

        fun toHttpHost(uri: URI?): HttpHost? {
            if (uri == null) {
                return null
            } else if (uri.isAbsolute) {
                var port: Int = uri.port
                var host: String? = uri.host
                // java.net.URI leaves host null when it cannot parse a server authority, for
                // example "my_host". The host and port are then taken from the raw authority.
                if (host == null) {
                    host = uri.authority
                    if (host != null) {
                        // Text up to the first '@' is user info and is dropped. "user@h:81"
                        // becomes "h:81", and "user@" leaves no host.
                        var at: Int = host.indexOf('@')
                        if (at >= 0) {
                            at++
                            host = if (host.length > at) {
                                host.substring(at)
                            } else {
                                null
                            }
                        }
                        if (host != null) {
                            // Only the digit run after ':' is parsed. "h:8080x" gives port 8080,
                            // and a digit run too long for Int keeps the port from the URI.
                            val colon: Int = host.indexOf(':')
                            if (colon >= 0) {
                                val pos: Int = colon + ":".length
                                var len: Int = 0
                                var i: Int = pos
                                while (i < host.length) {
                                    if (!Character.isDigit(host[i])) {
                                        break
                                    }
                                    len++
                                    i++
                                }
                                if (len > 0) {
                                    try {
                                        port = host.substring(pos, pos + len).toInt()
                                    } catch (ignore: NumberFormatException) {
                                    }
                                }
                                // Everything from ':' onward is removed from the host, even when
                                // no port digits were found.
                                host = host.substring(0, colon)
                            }
                        }
                    }
                }
                val scheme: String = uri.scheme
                // A null or empty host gives null. So does a host that HttpHost rejects with
                // IllegalArgumentException.
                if (!StringUtils.isNullOrEmpty(host)) {
                    try {
                        return HttpHost(host, port, scheme)
                    } catch (ignore: IllegalArgumentException) {
                    }
                }
            }
            return null
        }

        /**
         * Looks up a serializer for the given type, or returns null when none is found.
         */
        fun serializerByTypeOrNull(module: q_2, type: KType, failOnMissing: Boolean): KSerializer<*>? {
            // Nullability is handled separately. Lookup runs on the non-null class, and the result
            // is wrapped nullable at the end.
            val kClass = SerialClassUtils.kClassOf(type)
            val markedNullable = type.isMarkedNullable
            val arguments: Iterable<KTypeProjection> = type.arguments
            // The list capacity is sized from the argument count, with 10 used when the count is
            // unknown.
            val typeArguments = ArrayList<KType>(CollectionUtils.collectionSizeOrDefault(arguments, 10))
            for (projection in arguments) {
                val argumentType = projection.type
                // Star projections have no type and are rejected, because a serializer needs every
                // argument type.
                if (argumentType == null) {
                    val message = "Star projections in type arguments are not allowed, but had " + projection.type
                    throw IllegalArgumentException(message.toString())
                }
                typeArguments.add(argumentType)
            }
            val serializer: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                serializer = if (!markedNullable) {
                    SerializerCaches.serializerCache.get(kClass)
                } else {
                    SerializerCaches.nullableSerializerCache.get(kClass)
                }
            } else {
                val cached: Any? = if (!markedNullable) {
                    SerializerCaches.parametrizedCache.get(kClass, typeArguments)
                } else {
                    SerializerCaches.nullableParametrizedCache.get(kClass, typeArguments)
                }
                // A cached ResultFailure is treated as a miss, and the lookup continues with the
                // fallbacks below.
                serializer = (if (cached is ResultFailure) null else cached) as KSerializer<*>?
            }
            if (serializer != null) {
                return serializer
            }
            var fallback: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                // For classes without an own serializer, interfaces fall back to
                // InterfaceSerializer. Other classes yield null.
                fallback = Analytics.serializerOrNull(kClass)
                if (fallback == null) {
                    fallback = if (SerialClassUtils.isInterface(kClass)) {
                        InterfaceSerializer(kClass)
                    } else {
                        null
                    }
                }
            } else {
                // If any type argument has no serializer, the whole lookup returns null.
                // failOnMissing is passed through to that resolution.
                val serializers = Analytics.serializersForParameters(module, typeArguments, failOnMissing)
                    ?: return null
                fallback = Analytics.parametrizedSerializerOrNull(
                    kClass, serializers, TypeArgumentsFunction(1, typeArguments)
                )
                if (fallback == null) {
                    fallback = if (SerialClassUtils.isInterface(kClass)) {
                        InterfaceSerializer(kClass)
                    } else {
                        null
                    }
                }
            }
            if (fallback != null) {
                // The nullable wrapper is applied only to fallbacks. Cached results above come
                // from the cache that matches nullability.
                if (markedNullable) {
                    return GzipUtil.asNullable(fallback)
                }
                return fallback
            }
            return null
        }
    }

    /**
     * Saying "not null" by default makes nullable elements decode as values. Subclasses that can
     * hold nulls override this.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeByteElement(
        descriptor: SerialDescriptorProxy,
        index: Int
    ): Byte {
        return decodeByte()
    }

    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: KSerializer<*>, previousValue: Any?
    ): Any? {
        // With the default decodeNotNullMark this never returns null and always decodes the value.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    override fun decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: KSerializer<*>, previousValue: Any?
    ): Any? {
        return decodeSerializableValue(deserializer)
    }

    /**
     * Every getter that is not overridden ends here. The message names the concrete subclass that
     * lacks it.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Nested structures are read by this same decoder, so no per-structure state exists, and
     * endStructure has nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): PrimitiveDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) = Unit

    abstract fun setValue(key: Any?, value: Any?)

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

    override fun decodeDouble(): Double = throwUntypedError()

    override fun decodeChar(): Char = throwUntypedError()

    override fun decodeString(): String = throwUntypedError()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedError()

    override fun decodeDoubleElement(descriptor: SerialDescriptorProxy, index: Int): Double =
        decodeDouble()

    /**
     * Inline values are read by this decoder directly, not through a separate one.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeFloat(): Float = throwUntypedError()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeBoolean(): Boolean = throwUntypedError()

    /**
     * The element's own descriptor is passed on, not the descriptor of the enclosing class.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptorProxy, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

}
