package app.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.cache.CacheConfig
import app.callbacks.ActivityCallback
import app.core.ShareEncoder
import app.debug.Logger2
import app.graph.ComponentNode
import app.graph.ComponentRegistration
import app.graph.DependencyCycleException
import app.graph.DependencyGroupKey
import app.http.call.HttpClientCall
import app.http.response.HttpResponseBase
import app.http.response.HttpResponseHolder
import app.io.ByteSource
import app.io.TextReader
import app.log.SdkUtils
import app.reflect.TypeInfo
import app.share.PlatformInfo
import app.share.PlatformRegistry
import app.store.AppSettings
import app.strings.StringFactory
import app.values.MutableWrapper
import app.values.SerializableWrapper
import app.values.Value
import account.LoginType
import facebooklogin.FacebookLoginHandler
import facebooklogin.FacebookLoginHolder
import login.GoogleLoginProvider
import login.LoginProviders
import login.qq.QqLoginAdapter
import login.qq.QqLoginProvider
import login.wechat.WeChatLoginAdapter
import login.wechat.WeChatLoginProvider
import org.cocos2dx.cpp.MessageUtils
import org.json.JSONObject
import java.io.Serializable
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.utils.io.ByteReadChannel

object SdkHelper {
    var ready: Boolean = false

    fun getLastTime(userId: String?, guildId: String?): Long {
        // The key is userId and guildId joined as text, and a null part becomes "null". updateTime
        // builds the same key, so the two must stay in step.
        val key = userId + guildId
        val time = storage.store.getLong(-1, key)
        ShareEncoder.logInfo(
            " - get - userid: " + userId + ", guildid: " + guildId + ", last: " + time
        )
        return time
    }

    fun getLoginInstance(loginType: LoginType): ActivityCallback? {
        val loginProvider: ActivityCallback?
        when (loginType) {
            LoginType.GOOGLE -> {
                // A cached provider is kept while it matches the requested type and replaced
                // otherwise.
                if (currentLoginProvider == null || currentLoginProvider !is GoogleLoginProvider) {
                    currentLoginProvider = LoginProviders.instance
                }
                if (SdkUtils.isAppDebug) {
                    SdkUtils.logInfo("YiFans_[SocialLogin] getLoginInstance GOOGLE " + currentLoginProvider.hashCode())
                }
            }
            LoginType.FACEBOOK -> {
                if (currentLoginProvider == null || currentLoginProvider !is FacebookLoginHandler) {
                    try {
                        // Touching the SDK class fails when 'facebook-login' is not bundled
                        com.facebook.login.C_2.c
                    } catch (e: ClassNotFoundException) {
                        SdkUtils.logError("YiFans_[SocialLogin] App has not integrated 'facebook-login' SDK")
                        currentLoginProvider = null
                        return null
                    }
                    currentLoginProvider = FacebookLoginHolder.instance
                }
                if (SdkUtils.isAppDebug) {
                    SdkUtils.logInfo(
                        "YiFans_[SocialLogin] getLoginInstance FACEBOOK " + currentLoginProvider.hashCode()
                    )
                }
            }
            LoginType.QQ -> {
                if (currentLoginProvider == null || currentLoginProvider !is QqLoginAdapter) {
                    try {
                        // Class.forName throws ClassNotFoundException when this SDK is absent; the
                        // cached provider is then cleared and null is returned.
                        Class.forName("com.tencent.tauth.Tencent")
                    } catch (e: ClassNotFoundException) {
                        SdkUtils.logError("YiFans_[SocialLogin] App has not integrated QQ 'open_sdk_xxx_lite.jar' SDK")
                        currentLoginProvider = null
                        return null
                    }
                    currentLoginProvider = QqLoginProvider.instance
                }
                if (SdkUtils.isAppDebug) {
                    SdkUtils.logInfo("YiFans_[SocialLogin] getLoginInstance QQ " + currentLoginProvider.hashCode())
                }
            }
            LoginType.WECHAT -> {
                if (currentLoginProvider == null || currentLoginProvider !is WeChatLoginAdapter) {
                    try {
                        Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI")
                    } catch (e: ClassNotFoundException) {
                        SdkUtils.logError("YiFans_[SocialLogin] App has not integrated WeChat 'wechat-sdk-android-with-mta' SDK")
                        currentLoginProvider = null
                        return null
                    }
                    currentLoginProvider = WeChatLoginProvider.instance
                }
                if (SdkUtils.isAppDebug) {
                    SdkUtils.logInfo("YiFans_[SocialLogin] getLoginInstance WECHAT " + currentLoginProvider.hashCode())
                }
            }
            else -> currentLoginProvider = null
        }
        // Every provider returned is recorded once in loginInstances. The list is created on first
        // use and also keeps providers of earlier types.
        loginProvider = currentLoginProvider
        if (loginProvider != null) {
            var providers: java.util.ArrayList<ActivityCallback>? = loginInstances
            if (providers == null) {
                providers = java.util.ArrayList()
                loginInstances = providers
            }
            if (!providers.contains(loginProvider)) {
                providers.add(loginProvider)
            }
        }
        return currentLoginProvider
    }

    fun updateTime(time: Long, userId: String?, guildId: String?) {
        ShareEncoder.logInfo(
            " - update - userid: " + userId + ", guildid: " + guildId + ", time: " + time
        )
        val key = userId + guildId
        storage.putLong(key, time)
    }

    suspend fun readByteChannel(response: HttpResponseBase): ByteReadChannel {
        val call: HttpClientCall = response.getInfo()
        // A failure to build the KType is tolerated, and the request then carries the class alone.
        val kType: KType? = try {
            typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            null
        }
        return call.execute(TypeInfo(ByteReadChannel::class, kType)) as ByteReadChannel
    }

    suspend fun readText(
        response: HttpResponseBase,
        charset: Charset
    ): String {
        val fallbackEncoding: Charset? = CacheConfig.getCharsetOf(response)
        // A charset found for the response takes precedence; the charset argument is used only
        // when none is found.
        val decoder: CharsetDecoder = (fallbackEncoding ?: charset).newDecoder()
        val call: HttpClientCall = response.getInfo()
        val kType: KType? = try {
            typeOf<ByteSource>()
        } catch (e: Throwable) {
            null
        }
        val source = call.execute(TypeInfo(ByteSource::class, kType)) as ByteSource
        return TextReader.read(
            decoder,
            source
        )
    }


  fun decodeUtf8(
        bytes: ByteArray,
        beginIndex: Int,
        endIndex: Int
    ): String {
        var i = beginIndex
        // Bounds are checked before anything is allocated; an empty range returns an empty string.
        if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
            val message = java.lang.StringBuilder("size=")
                .append(bytes.size)
                .append(" beginIndex=")
                .append(beginIndex)
                .append(" endIndex=")
                .append(endIndex)
                .toString()
            throw IndexOutOfBoundsException(message)
        }
        // The output never needs more chars than the input has bytes. ASCII, two-byte and
        // three-byte sequences give one char each, and a four-byte sequence gives two, so endIndex
        // - beginIndex is enough.
        val chars = CharArray(endIndex - i)
        var i2 = 0
        while (i < endIndex) {
            val codePoint1 = bytes[i].toInt()
            if (codePoint1 >= 0) {
                chars[i2++] = codePoint1.toChar()
                i++
                // Copy the following ASCII bytes directly
                while (i < endIndex) {
                    val codePoint = bytes[i].toInt()
                    if (codePoint < 0) {
                        break
                    }
                    i++
                    chars[i2++] = codePoint.toChar()
                }
            } else {
                val bytesConsumed: Int
                // As signed values, lead bytes 0xC0 to 0xDF shift to -2 here, so this branch
                // handles two-byte sequences. The next two branches match 0xE0 to 0xEF and 0xF0 to
                // 0xF7 the same way.
                if (codePoint1 shr 5 == -2) {
                    if (endIndex <= i + 1) {
                        chars[i2++] = Char(0xfffd)
                        bytesConsumed = 1
                    } else {
                        val byte1 = bytes[i + 1].toInt()
                        if (byte1 and 192 != 128) {
                            chars[i2++] = Char(0xfffd)
                            bytesConsumed = 1
                        } else {
                            // Worked example: bytes 0xC3 0xA9 read as -61 and -87, and the
                            // expression yields 233, which is U+00E9.
                            val codePoint = (codePoint1 shl 6) xor (byte1 xor 0xf80)
                            // Values below 128 fit in one byte, so this overlong form is replaced,
                            // but both bytes are still consumed.
                            if (codePoint < 128) {
                                chars[i2++] = Char(0xfffd)
                            } else {
                                chars[i2++] = codePoint.toChar()
                            }
                            bytesConsumed = 2
                        }
                    }
                } else if (codePoint1 shr 4 == -2) {
                    // A truncated three-byte sequence yields one replacement char. That char also
                    // takes the second byte when it is a valid continuation byte.
                    if (endIndex <= i + 2) {
                        chars[i2++] = Char(0xfffd)
                        if (endIndex <= i + 1 || bytes[i + 1].toInt() and 192 != 128) {
                            bytesConsumed = 1
                        } else {
                            bytesConsumed = 2
                        }
                    } else {
                        val byte1 = bytes[i + 1].toInt()
                        if (byte1 and 192 != 128) {
                            chars[i2++] = Char(0xfffd)
                            bytesConsumed = 1
                        } else {
                            val byte2 = bytes[i + 2].toInt()
                            if (byte2 and 192 != 128) {
                                chars[i2++] = Char(0xfffd)
                                bytesConsumed = 2
                            } else {
                                val codePoint =
                                    (codePoint1 shl 12) xor (byte2 xor 0xfffe1f80.toInt() xor (byte1 shl 6))
                                // Values below 2048 are overlong, and the following range is the
                                // UTF-16 surrogate block, which may not be encoded directly. Both
                                // become U+FFFD.
                                if (codePoint < 2048) {
                                    chars[i2++] = Char(0xfffd)
                                } else if (codePoint in 55296..57343) {
                                    chars[i2++] = Char(0xfffd)
                                } else {
                                    chars[i2++] = codePoint.toChar()
                                }
                                bytesConsumed = 3
                            }
                        }
                    }
                } else if (codePoint1 shr 3 == -2) {
                    if (endIndex <= i + 3) {
                        chars[i2++] = Char(0xfffd)
                        if (endIndex <= i + 1 || bytes[i + 1].toInt() and 192 != 128) {
                            bytesConsumed = 1
                        } else if (endIndex <= i + 2 || bytes[i + 2].toInt() and 192 != 128) {
                            bytesConsumed = 2
                        } else {
                            bytesConsumed = 3
                        }
                    } else {
                        val byte1 = bytes[i + 1].toInt()
                        if (byte1 and 192 != 128) {
                            chars[i2++] = Char(0xfffd)
                            bytesConsumed = 1
                        } else {
                            val byte2 = bytes[i + 2].toInt()
                            if (byte2 and 192 != 128) {
                                chars[i2++] = Char(0xfffd)
                                bytesConsumed = 2
                            } else {
                                val byte3 = bytes[i + 3].toInt()
                                if (byte3 and 192 != 128) {
                                    chars[i2++] = Char(0xfffd)
                                    bytesConsumed = 3
                                } else {
                                    val codePoint =
                                        (codePoint1 shl 18) xor (byte3 xor 3678080 xor (byte2 shl 6) xor (byte1 shl 12))
                                    // Values above U+10FFFF, surrogates and overlong four-byte
                                    // forms below U+10000 are all replaced.
                                    if (codePoint > 1114111) {
                                        chars[i2++] = Char(0xfffd)
                                    } else if (codePoint in 55296..57343) {
                                        chars[i2++] = Char(0xfffd)
                                    } else if (codePoint < 65536) {
                                        chars[i2++] = Char(0xfffd)
                                    } else if (codePoint == 65533) {
                                        chars[i2++] = 0xFFFD.toChar()
                                    } else {
                                        // Split into a surrogate pair
                                        chars[i2++] = ((codePoint ushr 10) + 55232).toChar()
                                        chars[i2++] = ((codePoint and 1023) + 56320).toChar()
                                    }
                                    bytesConsumed = 4
                                }
                            }
                        }
                    }
                } else {
                    // Stray continuation bytes (0x80 to 0xBF) and lead bytes 0xF8 to 0xFF each
                    // become one replacement char and advance by one byte.
                    chars[i2++] = Char(0xfffd)
                    bytesConsumed = 1
                }
                i += bytesConsumed
            }
        }
        // Only the first i2 chars were written; the rest of the array is left unused.
        return StringFactory.createString(chars, 0, i2)
    }

    fun formatLogMessage(message: String): String {
        return StringBuffer("(")
            .append(sourceFile)
            .append(":")
            .append(sourceLine)
            .append(")==>:")
            .append(message)
            .toString()
    }

    fun logDebug(message: String) {
        // When logging is off, no stack trace is captured.
        if (!isLogEnabled) {
            return
        }
        // Recording must come before formatting, because formatLogMessage reads the file and line
        // stored by recordCaller.
        recordCaller(Throwable().stackTrace)
        Log.d("SDK_DLog", formatLogMessage(message))
    }

    fun resolveComponents(registrations: java.util.ArrayList<ComponentRegistration>) {
        // Build node graph
        val dependencyCount = registrations.size
        val targetDependencyMap = java.util.HashMap<DependencyGroupKey, HashSet<ComponentNode>>(
            dependencyCount
        )
        for (registration in registrations) {
            val node = ComponentNode(registration)
            for (key in registration.provides) {
                // kind 0 marks a single provider. The group key carries the multi flag, so single
                // and multi providers of the same key sit in separate groups.
                val isSingle = registration.kind == 0
                val groupKey = DependencyGroupKey(key, !isSingle)
                if (!targetDependencyMap.containsKey(groupKey)) {
                    targetDependencyMap[groupKey] = HashSet()
                }
                val components: HashSet<ComponentNode> = targetDependencyMap[groupKey]!!
                // A single group may hold only one node, so a second single provider of the same
                // key fails here. Multi groups accept any number.
                require(components.isEmpty() || !isSingle) { "Multiple components provide $key." }
                components.add(node)
            }
        }
        for (thisGroup in targetDependencyMap.values) {
            for (node in thisGroup) {
                for (dep in node.registration.dependencies) {
                    // Only dependencies with mode 0 become edges, and type 2 selects the multi
                    // group of the key.
                    if (dep.mode == 0) {
                        val groupKey =
                            DependencyGroupKey(dep.key, dep.type == 2)
                        // A dependency on a key that nobody provides adds no edge and raises no
                        // error.
                        val targetGroup = targetDependencyMap[groupKey] ?: continue
                        for (targetNode in targetGroup) {
                            node.dependencies.add(targetNode)
                            targetNode.dependents.add(node)
                        }
                    }
                }
            }
        }

        // Create a full set of nodes
        val nodes: HashSet<ComponentNode> = HashSet<ComponentNode>()
        // A registration that provides several keys sits in several groups as the same node; the
        // set keeps it once.
        for (thisGroup in targetDependencyMap.values) {
            nodes.addAll(thisGroup)
        }

        // Collect the nodes that no other node depends on.
        val leaves: HashSet<ComponentNode> = HashSet<ComponentNode>()
        for (node in nodes) {
            if (node.dependents.isEmpty()) {
                leaves.add(node)
            }
        }

        // Do a topological sort to make sure there are no cycles
        var visitedNodeCount = 0
        // Taking a node removes it from each dependency's dependents, and a dependency left with
        // no dependents becomes the next leaf. This empties the dependents sets, so the graph is
        // consumed by the sort.
        while (!leaves.isEmpty()) {
            val node: ComponentNode = leaves.iterator().next()
            leaves.remove(node)
            visitedNodeCount++
            for (other in node.dependencies) {
                other.dependents.remove(node)
                if (other.dependents.isEmpty()) {
                    leaves.add(other)
                }
            }
        }
        if (visitedNodeCount == registrations.size) {
            return
        }
        val problematic: java.util.ArrayList<ComponentRegistration> =
            java.util.ArrayList<ComponentRegistration>()
        for (node in nodes) {
            // Only nodes that still have both dependents and dependencies after the sort are
            // reported.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                problematic.add(node.registration)
            }
        }
        throw DependencyCycleException(
            "Dependency cycle detected: " + problematic.toTypedArray().contentToString()
        )
    }

    fun reportError(vararg params: Any?) {
        try {
            val errorMessage: String =
                if (params.size > 0) String.format(MessageUtils.getMessage(1), *params) else MessageUtils.getMessage(1)
            val builder = StringBuilder("error code: ")
            // The reported error code is always 1
            val code: String = when (1) {
                1 -> "0001"
                2 -> "0002"
                3 -> "0003"
                4 -> "0004"
                5 -> "1001"
                6 -> "1002"
                7 -> "1003"
                8 -> "1004"
                9 -> "1005"
                10 -> "1006"
                else -> throw NullPointerException()
            }
            val dispatchMessage =
                "YFABErrorDispatcher" + builder.append(code).append(" , message: ").append(errorMessage).toString()
            // Nothing is logged unless Logger2 is enabled. Any exception, such as a format
            // mismatch, is printed and swallowed.
            if (Logger2.enabled) {
                Logger2.recordCaller(Throwable().stackTrace)
                Log.i("YFRemoteABTest", Logger2.formatLogMessage(dispatchMessage))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logError(message: String) {
        if (!isLogEnabled) {
            return
        }
        recordCaller(Throwable().stackTrace)
        Log.e("SDK_DLog", formatLogMessage(message))
    }


    fun computeCounts(
        counters: FloatArray,
        counts: IntArray,
        matchFlags: ByteArray
    ): Int {
        // Each flag ends as 0 or 1 and marks a mode whose rounded count equals the minimum. All
        // three arrays need at least six entries. Example: counters 1.5, 2, 2.2, 3, 2, 1.9 give
        // counts 2, 2, 3, 3, 2, 2, a return of 2 and flags 1, 1, 0, 0, 1, 1.
        Arrays.fill(matchFlags, 0.toByte())
        var l2 = Int.MAX_VALUE
        for (i in 0..5) {
            counts[i] = Math.ceil(counters[i].toDouble()).toInt()
            if (l2 > counts[i]) {
                // A new minimum clears the flags set for the old one.
                Arrays.fill(matchFlags, 0.toByte())
                l2 = counts[i]
            }
            if (l2 == counts[i]) {
                matchFlags[i]++
            }
        }
        return l2
    }

    fun parseFilteringRules(
        rules: String?
    ): HashMap<String, ArrayList<String>?> {
        return try {
            if (rules == null || rules == "") {
                java.util.HashMap<String, java.util.ArrayList<String>?>(0)
            } else {
                val matched = java.util.HashMap<String, java.util.ArrayList<String>?>(3)
                val json = JSONObject(rules)
                val objectKeys = json.keys()
                while (objectKeys.hasNext()) {
                    val cK = objectKeys.next()
                    // Each value must be a JSON array. Anything else throws, and the whole result
                    // becomes empty rather than partial.
                    val cVA = json.getJSONArray(cK)
                    val eventNames = java.util.ArrayList<String>()
                    var i = 0
                    while (i < cVA.length()) {
                        eventNames.add(cVA.getString(i))
                        i++
                    }
                    // Keys with empty arrays are left out.
                    if (eventNames.size > 0) {
                        matched[cK] = eventNames
                    }
                }
                matched
            }
        } catch (e: Exception) {
            logDebug("getAppFilteringRules exception!" + e.message)
            java.util.HashMap<String, java.util.ArrayList<String>?>(0)
        }
    }

    fun getCountryCode(): String? {
        var geoCountry: String? = AppSettings.store.getString("geo_cty")
        if (TextUtils.isEmpty(geoCountry)) {
            // Without a stored value, the default locale's country is used, lowercased.
            geoCountry = Locale.getDefault().country.lowercase(Locale.getDefault())
        }
        return geoCountry
    }


     fun recordCaller(stackTrace: Array<StackTraceElement>) {
        // stackTrace[1] is the caller of the method that created the Throwable. The Throwable must
        // therefore be created directly inside the logging method, as logDebug, logInfo and
        // logError do.
        sourceFile = stackTrace[1].fileName
        stackTrace[1].methodName
        sourceLine = stackTrace[1].lineNumber
    }


      fun getClient(response: HttpResponseBase): HttpResponseHolder {
        val call: HttpClientCall = response.getInfo()
        return call.getBody()
    }
    var sourceFile: String? = null
    var sourceLine: Int = 0
    var isLogEnabled: Boolean = false
    var loginInstances: java.util.ArrayList<ActivityCallback>? = null
    var currentLoginProvider: ActivityCallback? = null
    /**
     * Reading or writing times before storage is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storage: AppSettings


      fun logInfo(message: String) {
        if (!isLogEnabled) {
            return
        }
        recordCaller(Throwable().stackTrace)
        Log.i("SDK_DLog", formatLogMessage(message))
    }

    fun throwIllegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code)
        // The hex is left-padded to four digits; a char code is at most 0xFFFF, so the substring
        // length never goes negative. Example: '\t' gives "0009".
        val padded = "0000".substring(0, 4 - hex.length) + hex
        throw IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")")
    }

    fun Char.isLatin1(): Boolean {
        // Covers 0x80 to 0xFF only; ASCII is not included.
        return this >= '\u0080' && this <= '\u00FF'
    }

    fun Char.isSeparatorChar(): Boolean {
        return this == '\r' || this == '*' || this == '>' || this == ' ' ||
                this in '0'..'9' ||
                this in 'A'..'Z'
    }

    inline fun Char.isDigit(): Boolean {
        return this in '0'..'9'
    }

    // Accumulates an estimated cost for each of the six modes and returns the mode that stays cheapest.
    fun computeLineBreakType(text: CharSequence, loc1: Int, prevType: Int): Int {
        // An index at or past the end leaves the previous mode unchanged.
        if (loc1 >= text.length) return prevType

        // prevType indexes the counters, so it must be 0 to 5. Staying in the previous mode costs
        // nothing, and every other mode starts one step higher. For example, prevType 3 gives 1,
        // 2, 2, 0, 2, 2.25.
        val counters: FloatArray = if (prevType == 0) {
            floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply { this[prevType] = 0f }
        }
        var k = 0
        while (true) {
            val position = loc1 + k
            // At the end of the text, ties favour mode 0, which wins whenever its rounded count
            // equals the minimum. Otherwise a mode that alone holds the minimum wins, checked in
            // the order 5, 4, 2, 3; anything else falls back to 1.
            if (position == text.length) {
                val matchFlags = ByteArray(6)
                val counts = IntArray(6)
                val l2 = computeCounts(counters, counts, matchFlags)
                var l = 0
                for (i in 0..5) {
                    l += matchFlags[i]
                }
                if (counts[0] != l2) {
                    if (l == 1 && matchFlags[5] > 0) return 5
                    if (l == 1 && matchFlags[4] > 0) return 4
                    if (l == 1 && matchFlags[2] > 0) return 2
                    if (l == 1 && matchFlags[3] > 0) return 3
                    return 1
                }
                return 0
            }
            val ch = text[position]
            // Mode 0 pays half a step per digit. Any other char first rounds its running cost up,
            // then adds 1, or 2 for the 0x80 to 0xFF range.
            k++
            if (ch.isDigit()) counters[0] += 0.5f
            else if (ch.isLatin1()) counters[0] = 2f + Math.ceil(counters[0].toDouble()).toFloat()
            else counters[0] = 1f + Math.ceil(counters[0].toDouble()).toFloat()

            // Modes 1 and 2 differ only in whether uppercase or lowercase letters are cheap. A
            // cheap char costs two thirds of a step, another char four thirds, and a char from
            // 0x80 to 0xFF two and two thirds.
            if (ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z') counters[1] += 0.6666667f
            else if (ch.isLatin1()) counters[1] += 2.6666667f
            else counters[1] += 1.3333334f

            if (ch == ' ' || ch in '0'..'9' || ch in 'a'..'z') counters[2] += 0.6666667f
            else if (ch.isLatin1()) counters[2] += 2.6666667f
            else counters[2] += 1.3333334f

            // Mode 3 is cheap only for the separator set, while mode 4 below is cheap for the
            // whole range from ' ' to '^'.
            if (ch.isSeparatorChar()) counters[3] += 0.6666667f
            else if (ch.isLatin1()) counters[3] += 4.3333335f
            else counters[3] += 3.3333333f

            if (ch in ' '..'^') counters[4] += 0.75f
            else if (ch.isLatin1()) counters[4] += 4.25f
            else counters[4] += 3.25f

            counters[5]++

            if (k < 4) continue

            // No early decision is made before four chars have been costed.
            val counts = IntArray(6)
            val matchFlags = ByteArray(6)
            computeCounts(counters, counts, matchFlags)
            var l = 0
            for (i in 0..5) {
                l += matchFlags[i]
            }
            val firstCount = counts[0]
            val lastCount = counts[5]
            // Mode 0 wins early only when it is strictly below all five other modes.
            if (firstCount < lastCount && firstCount < counts[1] && firstCount < counts[2] &&
                firstCount < counts[3] && firstCount < counts[4]
            ) {
                return 0
            }
            // Mode 5 strictly below mode 0 ends the loop, and 5 is returned after it.
            if (lastCount < firstCount) {
                break
            }
            val flag1 = matchFlags[1]
            val flag2 = matchFlags[2]
            val flag3 = matchFlags[3]
            val flag4 = matchFlags[4]
            // When none of modes 1 to 4 reaches the minimum, mode 5 is chosen.
            if (flag1 + flag2 + flag3 + flag4 == 0) return 5
            if (l == 1 && flag4 > 0) return 4
            if (l == 1 && flag2 > 0) return 2
            if (l == 1 && flag3 > 0) return 3
            val secondCount = counts[1]
            val secondPlusOne = secondCount + 1
            // Mode 1 needs a margin of a whole step over modes 0, 2, 4 and 5. Without that margin
            // the loop goes on to the next char.
            if (secondPlusOne < firstCount && secondPlusOne < lastCount &&
                secondPlusOne < counts[4] && secondPlusOne < counts[2]
            ) {
                val fourthCount = counts[3]
                if (secondCount < fourthCount) return 1
                // On a tie with mode 3, the rest of the text decides. CR, '*' or '>' before any
                // non-separator char chooses 3; otherwise the result is 1.
                if (secondCount == fourthCount) {
                    var charAt = loc1 + k + 1
                    while (charAt < text.length) {
                        val next = text[charAt]
                        if (next == '\r' || next == '*' || next == '>') return 3
                        if (!next.isSeparatorChar()) return 1
                        charAt++
                    }
                    return 1
                }
            }
        }
        return 5
    }

    fun isPlatformAppInstalled(key: String): Boolean {
        val platform = PlatformRegistry.platforms.get(key) as PlatformInfo?
        var installed = false
        if (platform != null) {
            val context: Context = AppSettings.context
            val packageName = platform.packageName
            if (!TextUtils.isEmpty(packageName)) {
                var info: PackageInfo? = null
                try {
                    // NameNotFoundException means the package is not installed. An unknown key or
                    // an empty package name also gives false.
                    info = context.packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    // Not installed
                }
                if (info != null) {
                    installed = true
                }
            }
        }
        return installed
    }

    fun wrap(value: Value): Value {
        // Already wrapped values come back unchanged, so wrapping twice adds no layer.
        // Serializable values get a SerializableWrapper and all others a MutableWrapper delegating
        // to them.
        if (value !is MutableWrapper) {
            if (value is SerializableWrapper) {
                return value
            }
            if (value is Serializable) {
                return SerializableWrapper(value)
            }
            val wrapper = MutableWrapper()
            wrapper.delegate = value
            return wrapper
        }
        return value
    }
}
