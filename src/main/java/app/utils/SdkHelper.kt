/*
 * Collects static helpers: timestamps stored per user and guild in AppSettings, lazy selection and
 * caching of a social login provider, tagged logcat output, parsing of filtering rules from JSON,
 * a country code lookup, and a character-cost look-ahead that picks one of six modes for the text
 * that follows. The log methods share sourceFile and sourceLine. Each call first records its
 * caller from a fresh stack trace and then formats the message from those fields, so the two steps
 * must stay in that order. getLoginInstance keeps the chosen provider in currentLoginProvider and
 * adds each new one to loginInstances. computeLineBreakType uses computeCounts to round the six
 * costs and to flag which modes tie for cheapest.
 */
package app.utils

import android.text.TextUtils
import android.util.Log
import app.callbacks.ActivityCallback
import app.core.ShareEncoder
import app.debug.Logger2
import app.log.SdkUtils
import app.store.AppSettings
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
import java.util.Arrays
import java.util.Locale

object SdkHelper {
    @JvmField
    var ready: Boolean = false

    @JvmStatic
    fun getLastTime(userId: String?, guildId: String?): Long {
        // Joins the two ids as text, so a null id adds the word null. updateTime builds the same
        // key, which lets this read back what it wrote; for example, ids u1 and g2 give the key
        // u1g2.
        val key = userId + guildId
        val time = AppSettings.prefs.getLongOrDefault(-1, key)
        ShareEncoder.logInfo(
            " - get - userid: " + userId + ", guildid: " + guildId + ", last: " + time
        )
        return time
    }

    @JvmStatic
    fun getLoginInstance(loginType: LoginType): ActivityCallback? {
        val loginProvider: ActivityCallback?
        when (loginType) {
            LoginType.GOOGLE -> {
                // The cached provider is reused when it is already of the requested kind.
                // Otherwise it is replaced, so switching login type drops the previous instance
                // from currentLoginProvider, though it stays in loginInstances.
                if (currentLoginProvider == null || currentLoginProvider !is GoogleLoginProvider) {
                    currentLoginProvider = LoginProviders.googleLogin
                }
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("YiFans_[SocialLogin] getLoginInstance GOOGLE " + currentLoginProvider.hashCode())
                }
            }
            LoginType.FACEBOOK -> {
                if (currentLoginProvider == null || currentLoginProvider !is FacebookLoginHandler) {
                    // When this probe fails, the error is caught and the method returns null
                    // before anything is added to loginInstances.
                    try {
                        // Touching the SDK class fails when 'facebook-login' is not bundled
                        com.facebook.login.C_2.c
                    } catch (e: NoClassDefFoundError) {
                        SdkUtils.logError("YiFans_[SocialLogin] App has not integrated 'facebook-login' SDK")
                        currentLoginProvider = null
                        return null
                    }
                    currentLoginProvider = FacebookLoginHolder.instance
                }
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo(
                        "YiFans_[SocialLogin] getLoginInstance FACEBOOK " + currentLoginProvider.hashCode()
                    )
                }
            }
            LoginType.QQ -> {
                if (currentLoginProvider == null || currentLoginProvider !is QqLoginAdapter) {
                    try {
                        // Class.forName checks for the SDK class by name. When the class is
                        // absent, the cached provider is cleared and null is returned, leaving
                        // loginInstances untouched.
                        Class.forName("com.tencent.tauth.Tencent")
                    } catch (e: ClassNotFoundException) {
                        SdkUtils.logError("YiFans_[SocialLogin] App has not integrated QQ 'open_sdk_xxx_lite.jar' SDK")
                        currentLoginProvider = null
                        return null
                    }
                    currentLoginProvider = QqLoginProvider.instance
                }
                if (SdkUtils.appDebug) {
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
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("YiFans_[SocialLogin] getLoginInstance WECHAT " + currentLoginProvider.hashCode())
                }
            }
            else -> currentLoginProvider = null
        }
        // Any other login type leaves currentLoginProvider null, so nothing is registered below
        // and null is returned.
        loginProvider = currentLoginProvider
        if (loginProvider != null) {
            // loginInstances is created on first use and gains each distinct provider once.
            // contains compares with equals, so asking twice for the same provider adds no
            // duplicate.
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

    @JvmStatic
    fun updateTime(time: Long, userId: String?, guildId: String?) {
        ShareEncoder.logInfo(
            " - update - userid: " + userId + ", guildid: " + guildId + ", time: " + time
        )
        val key = userId + guildId
        AppSettings.putLong(key, time)
    }

    fun formatLogMessage(message: String?): String {
        return StringBuffer("(")
            .append(sourceFile)
            .append(":")
            .append(sourceLine)
            .append(")==>:")
            .append(message)
            .toString()
    }

    @JvmStatic
    fun logDebug(message: String?) {
        if (!isLogEnabled) {
            return
        }
        // Index 0 of a fresh stack trace is this method and index 1 is its caller, which
        // recordCaller stores before the message is formatted.
        recordCaller(Throwable().stackTrace)
        Log.d("SDK_DLog", formatLogMessage(message))
    }

    fun reportError(vararg params: Any?) {
        try {
            // The error text serves as a format string when arguments are given. A mismatch throws
            // inside the try and is only printed, not logged.
            val errorMessage: String =
                if (params.size > 0) String.format(MessageUtils.getErrorMessage(1), *params) else MessageUtils.getErrorMessage(1)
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
            // The dispatch text reaches logcat only when Logger2.enabled is set; otherwise the
            // built string is dropped.
            if (Logger2.enabled) {
                Logger2.recordCaller(Throwable().stackTrace)
                Log.i("YFRemoteABTest", Logger2.formatLogMessage(dispatchMessage))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logError(message: String?) {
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
        // Every flag is cleared first, so earlier calls leave no trace.
        Arrays.fill(matchFlags, 0.toByte())
        var l2 = Int.MAX_VALUE
        for (i in 0..5) {
            // Each cost is rounded up, so 2.1 becomes 3. Only the first six slots are read or
            // written, so all three arrays need at least six entries.
            counts[i] = Math.ceil(counters[i].toDouble()).toInt()
            // A new, lower minimum wipes the flags set for the old one, so at the end the flags
            // mark exactly the modes tied for the minimum. For example, counters 2.5, 3, 2.1, 4,
            // 3, 5 round to 3, 3, 3, 4, 3, 5, and the method returns 3 with flags 1, 1, 1, 0, 1,
            // 0.
            if (l2 > counts[i]) {
                Arrays.fill(matchFlags, 0.toByte())
                l2 = counts[i]
            }
            if (l2 == counts[i]) {
                matchFlags[i]++
            }
        }
        return l2
    }

    @JvmStatic
    fun parseFilteringRules(
        rules: String?
    ): HashMap<String, ArrayList<String>?> {
        return try {
            // Null or empty input yields an empty map without creating a JSONObject.
            if (rules == null || rules == "") {
                java.util.HashMap<String, java.util.ArrayList<String>?>(0)
            } else {
                val matched = java.util.HashMap<String, java.util.ArrayList<String>?>(3)
                val json = JSONObject(rules)
                val objectKeys = json.keys()
                while (objectKeys.hasNext()) {
                    val cK = objectKeys.next()
                    // Every value must be a JSON array. Any other value, or malformed JSON, throws
                    // to the catch, which discards the entries already parsed.
                    val cVA = json.getJSONArray(cK)
                    val eventNames = java.util.ArrayList<String>()
                    var i = 0
                    while (i < cVA.length()) {
                        eventNames.add(cVA.getString(i))
                        i++
                    }
                    // Keys whose array is empty are left out, so {a:[x], b:[]} yields only a
                    // mapped to [x].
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

    @JvmStatic
    fun getCountryCode(): String? {
        // The stored geo_cty value wins. Only when it is null or empty does the lowercased region
        // of the default locale take over, and that can itself be empty when the locale has no
        // country.
        var geoCountry: String? = AppSettings.prefs.readStringFile("geo_cty")
        if (TextUtils.isEmpty(geoCountry)) {
            geoCountry = Locale.getDefault().country.lowercase(Locale.getDefault())
        }
        return geoCountry
    }


     /**
      * Overwrites the shared sourceFile and sourceLine. The stack trace must hold at least two
      * frames.
      */
     fun recordCaller(stackTrace: Array<StackTraceElement>) {
        sourceFile = stackTrace[1].fileName
        stackTrace[1].methodName
        sourceLine = stackTrace[1].lineNumber
    }
    /**
     * Holds the caller details that formatLogMessage reads; each log call replaces them.
     */
    var sourceFile: String? = null
    var sourceLine: Int = 0
    /**
     * Gates logDebug, logError and logInfo. While it is false, they return before touching the
     * stack trace.
     */
    @JvmField
    var isLogEnabled: Boolean = false
    @JvmField
    var loginInstances: java.util.ArrayList<ActivityCallback>? = null
    /**
     * The provider most recently returned by getLoginInstance, or null after a failed or unknown
     * request.
     */
    @JvmField
    var currentLoginProvider: ActivityCallback? = null
    /** Set where the program starts (AppActivity.onCreate). */
    lateinit var storage: AppSettings


    @JvmStatic
      fun logInfo(message: String?) {
        if (!isLogEnabled) {
            return
        }
        recordCaller(Throwable().stackTrace)
        Log.i("SDK_DLog", formatLogMessage(message))
    }

    fun throwIllegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code)
        // Pads the hex code to four digits, so é (0xe9) becomes 00e9. A Char is 16 bits, so hex
        // never exceeds four digits and the substring bound never goes negative.
        val padded = "0000".substring(0, 4 - hex.length) + hex
        throw IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")")
    }

    fun Char.isLatin1(): Boolean {
        // Covers only the upper half of Latin-1, U+0080 to U+00FF; ASCII characters fall outside
        // it.
        return this >= '\u0080' && this <= '\u00FF'
    }

    fun Char.isSeparatorChar(): Boolean {
        // These are the characters that mode 3 in computeLineBreakType prices at two thirds.
        return this == '\r' || this == '*' || this == '>' || this == ' ' ||
                this in '0'..'9' ||
                this in 'A'..'Z'
    }

    /**
     * This accepts only ASCII 0 to 9, unlike the Unicode-aware standard library Char.isDigit.
     */
    inline fun Char.isDigit(): Boolean {
        return this in '0'..'9'
    }

    // Accumulates an estimated cost for each of the six modes and returns the mode that stays cheapest.
    fun computeLineBreakType(text: CharSequence, loc1: Int, prevType: Int): Int {
        // With no characters left, the current mode is kept.
        if (loc1 >= text.length) return prevType

        // Staying in the current mode starts at cost 0, while the other modes carry a switching
        // cost; from mode 2, for example, the start is 1, 2, 0, 2, 2, 2.25. Starting from mode 0
        // gives every other mode a lower entry cost.
        val counters: FloatArray = if (prevType == 0) {
            floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply { this[prevType] = 0f }
        }
        var k = 0
        while (true) {
            val position = loc1 + k
            // The end of the text settles the choice. Mode 0 wins whenever it ties for cheapest;
            // otherwise a single cheapest mode among 5, 4, 2 and 3 is returned, and any tie falls
            // back to 1. For example, the lone character a from mode 0 ends with counts 1, 3, 2,
            // 5, 5, 3, so 0 is returned.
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
            // k counts the characters consumed, so position is always the next unread one. Mode 0
            // charges half a unit per digit, so two digits share one unit. Any other character
            // first rounds the running cost up, then adds 2 for upper Latin-1 or 1 otherwise.
            k++
            if (ch.isDigit()) counters[0] += 0.5f
            else if (ch.isLatin1()) counters[0] = 2f + Math.ceil(counters[0].toDouble()).toFloat()
            else counters[0] = 1f + Math.ceil(counters[0].toDouble()).toFloat()

            // Modes 1 and 2 charge two thirds for a space, a digit, or an upper-case or lower-case
            // letter respectively. They charge eight thirds for upper Latin-1 and four thirds for
            // anything else.
            if (ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z') counters[1] += 0.6666667f
            else if (ch.isLatin1()) counters[1] += 2.6666667f
            else counters[1] += 1.3333334f

            if (ch == ' ' || ch in '0'..'9' || ch in 'a'..'z') counters[2] += 0.6666667f
            else if (ch.isLatin1()) counters[2] += 2.6666667f
            else counters[2] += 1.3333334f

            // Mode 3 favours only the separator set and charges thirteen thirds for upper Latin-1
            // and ten thirds for any other character.
            if (ch.isSeparatorChar()) counters[3] += 0.6666667f
            else if (ch.isLatin1()) counters[3] += 4.3333335f
            else counters[3] += 3.3333333f

            // Mode 4 charges three quarters for the ASCII range from space to ^, which excludes
            // lower-case letters.
            if (ch in ' '..'^') counters[4] += 0.75f
            else if (ch.isLatin1()) counters[4] += 4.25f
            else counters[4] += 3.25f

            // Mode 5 costs exactly one per character, whatever the character is.
            counters[5]++

            if (k < 4) continue

            // From the fourth character on, each step compares the rounded costs. For example,
            // 1234 from mode 0 rounds to 2, 4, 4, 4, 4, 6, so mode 0 is strictly cheapest and 0 is
            // returned at once.
            val counts = IntArray(6)
            val matchFlags = ByteArray(6)
            computeCounts(counters, counts, matchFlags)
            var l = 0
            for (i in 0..5) {
                l += matchFlags[i]
            }
            val firstCount = counts[0]
            val lastCount = counts[5]
            if (firstCount < lastCount && firstCount < counts[1] && firstCount < counts[2] &&
                firstCount < counts[3] && firstCount < counts[4]
            ) {
                return 0
            }
            // Once mode 5 becomes cheaper than mode 0, the loop ends and 5 is returned.
            if (lastCount < firstCount) {
                break
            }
            val flag1 = matchFlags[1]
            val flag2 = matchFlags[2]
            val flag3 = matchFlags[3]
            val flag4 = matchFlags[4]
            // With no flags among modes 1 to 4, the minimum is shared by modes 0 and 5, because 0
            // was not strictly cheapest and 5 did not undercut it; 5 is chosen.
            if (flag1 + flag2 + flag3 + flag4 == 0) return 5
            // A single cheapest mode among 4, 2 and 3 is taken as is; mode 1 gets the margin test
            // below.
            if (l == 1 && flag4 > 0) return 4
            if (l == 1 && flag2 > 0) return 2
            if (l == 1 && flag3 > 0) return 3
            val secondCount = counts[1]
            val secondPlusOne = secondCount + 1
            // Mode 1 must beat modes 0, 5, 4 and 2 by more than one whole unit. Against mode 3, it
            // wins outright when cheaper, and on a tie the text ahead decides. When no test fires,
            // the loop reads another character.
            if (secondPlusOne < firstCount && secondPlusOne < lastCount &&
                secondPlusOne < counts[4] && secondPlusOne < counts[2]
            ) {
                val fourthCount = counts[3]
                if (secondCount < fourthCount) return 1
                if (secondCount == fourthCount) {
                    // The scan starts at loc1 + k + 1. It returns 3 at the first carriage return,
                    // * or >, returns 1 at the first character outside the separator set, and
                    // returns 1 if the text runs out.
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
        // Reached only through the break, when mode 5 undercuts mode 0.
        return 5
    }
}
