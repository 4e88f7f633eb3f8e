// Library code merged into app.targeting.TargetRules (R8), unreached: a ktor/coroutines request
// runner, an ad-SDK targeting rule engine (evaluateRuleSet and its matchers, over the SDK's
// Platform/DeviceProfile/AppInfo/ListenerEntry internals), Facebook AccessToken helpers and Coil's
// Compose AsyncImage. Moved here unchanged from TargetRules.kt; stays out of the build.
package app.targeting

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalInspectionMode
import app.profile.DeviceProfile
import app.stats.ListenerEntry
import app.store.Platform
import app.support.AppInfo
import com.facebook.AccessToken
import com.facebook.internal.W_2
import P6.H_2
import P6.l0_2
import P6.m0_2
import P6.o0_2
import P6.z0_2
import o.l
import app.layout2.b_2
import app.layout2.c_2
import app.layout2.p_2
import app.layout2.s_2
import app.layout2.t_2
import y.h
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// (members of TargetRules' companion object)
        /**
         * Runs the request in its own job, a child of the request's execution job,
         * and cancels that job when the calling coroutine's job is cancelled.
         */
        @JvmStatic
        suspend fun runSuspendRequest(
            owner: R5.d_2,
            request: W5.d_2
        ): Any? {
            val parentJob = request.e
            val callJob: z0_2 = o0_2(parentJob)
            // The new job is added to the owner's context, so work started in this context is tied
            // to callJob.
            val callContext = owner.coroutineContext.plus(callJob).plus(Q5.j.a)
            // The caller's job is read from the current coroutine context. When there is none, no
            // link is made, and only the parent job taken from the request can end the call.
            val userJob = coroutineContext[l0_2.a] as m0_2?
            if (userJob != null) {
                // The handler registered on the caller's job is passed on to callJob's completion,
                // so the two registrations are tied together in both directions.
                val cleanupHandler = userJob.invokeOnCompletion(true, true, Q5.m_2(callJob, 1))
                callJob.invokeOnCompletion(Q5.m_2(cleanupHandler, 0))
            }
            val call = H_2.h(owner, callContext.plus(Q5.l(callContext)), Q5.c_2(owner, request, null), 2)
            // Suspends the caller until the call resumes it, or returns at once when the call
            // already has a result.
            return suspendCoroutineUninterceptedOrReturn { continuation -> call.m(continuation) }
        }

        /**
         * 评估规则集
         *
         * @param rules 规则内容
         * @return 是否命中
         */
        @JvmStatic
        fun evaluateRuleSet(rules: String?): Boolean {
            // Null or empty text gives false, so an absent rule set never matches.
            if (TextUtils.isEmpty(rules)) return false
            val rulearr = ArrayList<String>()
            // '||' separates alternative rules, and empty pieces (for example from '||||') are
            // dropped. The set matches when any one rule matches. For example,
            // 'geo_in:US||oscode_in:30-34' matches a US geo or SDK levels 30 to 34.
            for (temp in rules!!.split("||")) {
                if (!TextUtils.isEmpty(temp)) rulearr.add(temp)
            }
            // Rules are tried in order, and the first match ends the loop. Later rules are not
            // evaluated, so their side effects, such as writing last_version_time, do not happen.
            for (onerule in rulearr) {
                if (ruleMatches(onerule)) return true
            }
            return false
        }

        /**
         * 判断单个规则是否命中
         *
         * @param onerule 规则内容
         * @return true or false
         */
        private fun ruleMatches(onerule: String): Boolean {
            // A rule is a '$$'-joined list of key:value pairs, for example
            // 'geo_in:US,CA$$oscode_out:21-23'. Each key is a field name plus _in or _out.
            val rulemap = HashMap<String, String>()
            for (rl in onerule.split("\$\$")) {
                if (TextUtils.isEmpty(rl)) continue
                // Only the first colon splits, so a value may contain further colons. A pair with
                // no colon, or with the colon first or last, is ignored. A repeated key keeps its
                // last value.
                val idx = rl.indexOf(":")
                if (idx > 0 && idx < rl.length - 1) {
                    rulemap[rl.substring(0, idx)] = rl.substring(idx + 1)
                }
            }
            //页面字段特殊处理一下
            if (onerule.contains("page_in") && onerule.contains("page_out")) {
                // When both page_in and page_out occur, only the one written first in the rule
                // text is kept.
                if (onerule.indexOf("page_in") < onerule.indexOf("page_out")) {
                    rulemap.remove("page_out")
                } else {
                    rulemap.remove("page_in")
                }
            }
            // Each field check below runs only when the rule names that field. Any failing check
            // rejects the whole rule at once, so the fields are ANDed in this order.
            if ((rulemap.containsKey("adtype_in") || rulemap.containsKey("adtype_out")) && !matchesRule("adtype", "", rulemap)) {
                return false
            }
            if ((rulemap.containsKey("page_in") || rulemap.containsKey("page_out")) && !matchesRule("page", "", rulemap)) {
                return false
            }
            if ((rulemap.containsKey("entry_in") || rulemap.containsKey("entry_out")) && !matchesRule("entry", "", rulemap)) {
                return false
            }
            // vcode compares the app's version code. A list such as 'vcode_in:100-120,130' passes
            // 100 through 120 and 130.
            if ((rulemap.containsKey("vcode_in") || rulemap.containsKey("vcode_out")) && !matchesIntRule("vcode", AppInfo.getVersionCode(Platform.context), rulemap)) {
                return false
            }
            if ((rulemap.containsKey("oscode_in") || rulemap.containsKey("oscode_out")) && !matchesIntRule("oscode", Build.VERSION.SDK_INT, rulemap)) {
                return false
            }
            if ((rulemap.containsKey("language_in") || rulemap.containsKey("language_out")) && !matchesRule("language", DeviceProfile.language, rulemap)) {
                return false
            }
            // Today's local date is formatted as yyyyMMdd and parsed as an integer. Plain numeric
            // ranges of that form therefore compare in calendar order.
            if ((rulemap.containsKey("date_in") || rulemap.containsKey("date_out")) && !matchesIntRule("date", SimpleDateFormat("yyyyMMdd").format(Date()).toInt(), rulemap)) {
                return false
            }
            // The hour is 1-based: 00:xx gives 1 and 23:xx gives 24. So 'time_in:9-18' covers
            // 08:00 through 17:59.
            if ((rulemap.containsKey("time_in") || rulemap.containsKey("time_out")) && !matchesIntRule("time", Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 1, rulemap)) {
                return false
            }
            if ((rulemap.containsKey("sdkcode_in") || rulemap.containsKey("sdkcode_out")) && !matchesIntRule("sdkcode", 9999, rulemap)) {
                return false
            }
            if ((rulemap.containsKey("geo_in") || rulemap.containsKey("geo_out")) && !matchesRule("geo", DeviceProfile.geo, rulemap)) {
                return false
            }
            // The area code is read from the stored string item geo_areacode and must equal a
            // listed entry exactly.
            if (
                (rulemap.containsKey("areacode_in") || rulemap.containsKey("areacode_out"))
                && !matchesRule("areacode", Platform.store.getstringitem("geo_areacode"), rulemap)
            ) {
                return false
            }

            // memory_in passes when DeviceProfile.memory is at most the limit, and memory_out when
            // it is above it. memory_in wins when both are present. For example, memory_in:2048
            // passes a device with 2048. A non-numeric limit is logged and counts as a pass.
            val memoryMatches = try {
                if (rulemap.containsKey("memory_in")) {
                    DeviceProfile.memory <= rulemap["memory_in"]!!.toInt()
                } else if (rulemap.containsKey("memory_out")) {
                    DeviceProfile.memory > rulemap["memory_out"]!!.toInt()
                } else {
                    true
                }
            } catch (e: NumberFormatException) {
                Slog.e(e.message)
                true
            }
            if (!memoryMatches) {
                return false
            }
            // networkTypeName gives an empty string without permission or without a connection.
            // With that empty value, net_in fails and net_out passes.
            if ((rulemap.containsKey("net_in") || rulemap.containsKey("net_out")) && !matchesRule("net", networkTypeName(Platform.context), rulemap)) {
                return false
            }
            if (rulemap.containsKey("devicetype_in") || rulemap.containsKey("devicetype_out")) {
                // Screens in the large size class or above count as 2, and all others as 1.
                // Listing 0 in devicetype_in passes every device. Listing 0 in devicetype_out
                // rejects every device. devicetype_in is used whenever present, and devicetype_out
                // is then ignored.
                val devicetype = if (((Platform.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)) 2 else 1
                if (rulemap.containsKey("devicetype_in")) {
                    if (!matchesIntRanges("devicetype_in", devicetype, rulemap) && !matchesIntRanges("devicetype_in", 0, rulemap)) {
                        return false
                    }
                } else if (rulemap.containsKey("devicetype_out")) {
                    if (matchesIntRanges(
                            "devicetype_out",
                            0,
                            rulemap
                        ) || matchesIntRanges("devicetype_out", devicetype, rulemap)
                    ) {
                        return false
                    }
                }
            }
            if (rulemap.containsKey("market_in") || rulemap.containsKey("market_out")) {
                // A one-element flag array. The first entry accepted by Slog.matchesMarket sets it
                // and ends the loop. market_in needs a hit to pass, and market_out rejects on a
                // hit.
                val matchescondition = BooleanArray(1)
                if (rulemap.containsKey("market_in")) {
                    val rul = rulemap["market_in"]
                    for (p in rul!!.split(",").dropLastWhile { it.isEmpty() }) {
                        if (Slog.matchesMarket(p)) {
                            if (!matchescondition[0]) {
                                matchescondition[0] = true
                                break
                            }
                        }
                    }
                    if (!matchescondition[0]) {
                        Slog.i("_market market_in of $rul return false.")
                        return false
                    }
                } else if (rulemap.containsKey("market_out")) {
                    val rul = rulemap["market_out"]
                    for (p in rul!!.split(",").dropLastWhile { it.isEmpty() }) {
                        if (Slog.matchesMarket(p)) {
                            if (!matchescondition[0]) {
                                matchescondition[0] = true
                                Slog.i("_market" + "market_out of $rul return false.")
                                break
                            }
                        }
                    }
                    if (matchescondition[0]) return false
                }
            }
            // Each entry is WIDTHxHEIGHT in pixels. The screen matches when both sides differ by
            // less than 100. For example, 1080x1920 matches screens from 981x1821 to 1179x2019.
            // Entries that are not two parts are skipped. A non-numeric part throws
            // NumberFormatException out of this method.
            if (rulemap.containsKey("resolution_in") || rulemap.containsKey("resolution_out")) {
                var matchrul: Boolean
                // resolution_out is only looked at when resolution_in did not decide
                var checkedin = false
                val deltapixel = 100
                val screenWidth = Platform.context.resources.displayMetrics.widthPixels
                val screenHeight = Platform.context.resources.displayMetrics.heightPixels
                if (rulemap.containsKey("resolution_in")) {
                    val rul = rulemap["resolution_in"]
                    val reslist = rul!!.split(",").dropLastWhile { it.isEmpty() }
                    if (reslist.isNotEmpty()) {
                        matchrul = false
                        for (res in reslist) {
                            //[w,h]
                            val resarr = res.split("x").dropLastWhile { it.isEmpty() }
                            if (resarr.size == 2) {
                                val resw = resarr[0].toInt()
                                val resh = resarr[1].toInt()
                                if (screenWidth + deltapixel > resw && screenWidth - deltapixel < resw
                                    && screenHeight + deltapixel > resh && screenHeight - deltapixel < resh
                                ) {
                                    matchrul = true
                                    break
                                }
                            }
                        }
                        if (!matchrul) {
                            Slog.i("_dpi resolution_in of $rul return false.")
                            return false
                        }
                        // Set only after a non-empty resolution_in list has passed. A
                        // resolution_in made only of commas splits to an empty list and leaves
                        // this false, so resolution_out is then still checked.
                        checkedin = true
                    }
                }
                if (!checkedin && rulemap.containsKey("resolution_out")) {
                    val rul = rulemap["resolution_out"]
                    val reslist = rul!!.split(",").dropLastWhile { it.isEmpty() }
                    if (reslist.isNotEmpty()) {
                        for (res in reslist) {
                            //[w,h]
                            val resarr = res.split("x").dropLastWhile { it.isEmpty() }
                            if (resarr.size == 2) {
                                val resw = resarr[0].toInt()
                                val resh = resarr[1].toInt()
                                if (screenWidth + deltapixel > resw && screenWidth - deltapixel < resw
                                    && screenHeight + deltapixel > resh && screenHeight - deltapixel < resh
                                ) {
                                    Slog.i("_dpi resolution_out of $rul return false.")
                                    return false
                                }
                            }
                        }
                    }
                }
            }
            if ((rulemap.containsKey("level_in") || rulemap.containsKey("level_out")) && !matchesIntRule(
                    "level",
                    0,
                    rulemap
                )
            ) {
                return false
            }
            // Age comes from DeviceProfile.age and uses the same single-number-or-range entries as
            // the other integer fields.
            if ((rulemap.containsKey("age_in") || rulemap.containsKey("age_out")) && !matchesIntRule("age", DeviceProfile.age, rulemap)) {
                return false
            }
            if ((rulemap.containsKey("from_in") || rulemap.containsKey("from_out")) && !matchesRule(
                    "from",
                    null,
                    rulemap
                )
            ) {
                return false
            }

            if ((rulemap.containsKey("vtime_in") || rulemap.containsKey("vtime_out"))) {
                // The stored item has the form versionCode&&epochSeconds. It is written the first
                // time any vtime rule is checked, and again whenever the version code changes.
                // seconds therefore counts time since the current version was first seen here.
                var lastversiontime = Platform.store.getstringitem("last_version_time")
                val versioncode = AppInfo.getVersionCode(Platform.context)
                var currenttime = System.currentTimeMillis() / 1000
                if (TextUtils.isEmpty(lastversiontime)) {
                    lastversiontime = "$versioncode&&$currenttime"
                    Platform.setstringitem("last_version_time", lastversiontime)
                } else {
                    val lastversionarr = lastversiontime!!.split("&&").dropLastWhile { it.isEmpty() }
                    // A stored value that does not split into exactly two parts leaves currenttime
                    // at now, so seconds is 0. A non-numeric version part throws
                    // NumberFormatException.
                    if (lastversionarr.size == 2) {
                        if (versioncode != lastversionarr[0].toInt()) {
                            lastversiontime = "$versioncode&&$currenttime"
                            Platform.setstringitem("last_version_time", lastversiontime)
                        } else {
                            currenttime = lastversionarr[1].toLong()
                        }
                    }
                }
                // Seconds since the recorded time. In matchesIntUpperBound a bare number N passes
                // when seconds < N. So 'vtime_in:86400' holds during the first 86400 seconds, and
                // 'vtime_out:86400' holds only after that.
                val seconds: Int = ((System.currentTimeMillis() / 1000 - currenttime)).toInt()
                if (rulemap.containsKey("vtime_in")) {
                    if (!matchesIntUpperBound("vtime_in", seconds, rulemap)) {
                        return false
                    }
                } else if (rulemap.containsKey("vtime_out")) {
                    if (matchesIntUpperBound("vtime_out", seconds, rulemap)) {
                        return false
                    }
                }
            }
            // Loose substring match after lowercasing, so 'devicemodel_in:pixel' accepts a model
            // such as 'Pixel 7'.
            if ((rulemap.containsKey("devicemodel_in") || rulemap.containsKey("devicemodel_out")) && !matchesLooseRule(
                    "devicemodel",
                    Build.MODEL,
                    rulemap
                )
            ) {
                return false
            }
            // The IP is read from the stored string item ip. An empty stored IP passes ip_in,
            // because matchesLooseRule makes that one exception for the key 'ip'.
            if ((rulemap.containsKey("ip_in") || rulemap.containsKey("ip_out")) && !matchesLooseRule("ip", Platform.store.getstringitem("ip"), rulemap)) {
                return false
            }

            if ((rulemap.containsKey("ipfeature_in") || rulemap.containsKey("ipfeature_out")) && !matchesLooseRule(
                    "ipfeature",
                    Platform.store.getstringitem("ipfeature"),
                    rulemap
                )
            ) {
                return false
            }

            if ((rulemap.containsKey("pkgname_in") || rulemap.containsKey("pkgname_out"))) {
                // pkgname_in passes when some comma entry has all of its '&'-joined packages
                // installed, and pkgname_out rejects in that case. For example, 'a&b,c' is met
                // when both a and b are installed, or when c is. pkgname_in wins when both are
                // present.
                if (rulemap.containsKey("pkgname_in")) {
                    if (!TextUtils.isEmpty(rulemap["pkgname_in"]) && !matchesPackageName("pkgname_in", rulemap)) {
                        return false
                    }
                } else if (rulemap.containsKey("pkgname_out")) {
                    if (!TextUtils.isEmpty(rulemap["pkgname_out"]) && matchesPackageName("pkgname_out", rulemap)) {
                        return false
                    }
                }
            }

            //sex
            if ((rulemap.containsKey("sex_in") || rulemap.containsKey("sex_out"))) {
                val sex: String? = null
                if (!TextUtils.isEmpty(sex) && !matchesRule("sex", sex, rulemap)) {
                    return false
                }
            }

            //tag
            if ((rulemap.containsKey("tag_in") || rulemap.containsKey("tag_out"))) {
                val tag: String? = null
                if (!TextUtils.isEmpty(tag) && !matchesLooseRule("tag", tag, rulemap)) {
                    return false
                }
            }
            return true
        }

        /**
         * 精确匹配判断
         * @param key 字段名
         * @param value 字段值
         * @param rules 规则集
         * @return 规则是否命中
         */
        @JvmStatic
        fun matchesRule(key: String, value: String?, rules: HashMap<String, String>): Boolean {
            // Exact, case-sensitive match against the comma list, so 'language_in:en,fr' passes
            // 'fr' but not 'FR'. The _in key takes precedence, and _out is read only when _in is
            // absent. A null or empty value matches no list, so it fails _in and passes _out. With
            // neither key, the result is true.
            var result = true
            val incluekey = "${key}_in"
            val excluekey = "${key}_out"
            if (rules.containsKey(incluekey)) {
                result = false

                //判断数据命中逻辑
                if (!TextUtils.isEmpty(value) && listContainsValue(value, incluekey, rules)) {
                    result = true
                }
            } else if (rules.containsKey(excluekey)) {
                result = true

                //判断数据命中逻辑
                if (!TextUtils.isEmpty(value) && listContainsValue(value, excluekey, rules)) {
                    result = false
                }
            }
            return result
        }

        /**
         * int规则命中判断
         */
        @JvmStatic
        fun matchesIntRule(key: String, value: Int, rules: HashMap<String, String>): Boolean {
            // The _in key wins over _out. With neither key present, the result is true, so callers
            // only reach this after checking that one key exists.
            var result = true
            val incluekey = "${key}_in"
            val excluekey = "${key}_out"
            if (rules.containsKey(incluekey)) {
                result = matchesIntRanges(incluekey, value, rules)
            } else if (rules.containsKey(excluekey)) {
                result = !matchesIntRanges(excluekey, value, rules)
            }
            return result
        }

        /**
         * 是否包含规则对应的命中词
         */
        @JvmStatic
        fun listContainsValue(value: String?, key: String, rules: HashMap<String, String>): Boolean {
            val cotainslist = false
            // The key must be present, or the !! throws. Callers only pass keys they have just
            // checked. Trailing empty entries are dropped, but an inner one from 'a,,b' stays and
            // matches no non-empty value.
            val valuelst = rules[key]!!.split(",").dropLastWhile { it.isEmpty() }

            for (keyword in valuelst) {
                // Plain string equality: no trimming or case folding, so 'en ' does not match
                // 'en'.
                if (value == keyword) {
                    return true
                }
            }
            return cotainslist
        }

        @JvmStatic
        fun matchesIntRanges(key: String, value: Int, rules: HashMap<String, String>): Boolean {
            val matchrul = false
            // Entries are 'low-high' inclusive ranges or single numbers. For example, '10-25,30'
            // matches 10 through 25 and 30. The first matching entry returns true.
            val valuelst = rules[key]!!.split(",").dropLastWhile { it.isEmpty() }

            //[10,20]或["10-25","30-40",50]
            for (keyword in valuelst) {
                // Any entry containing '-' takes the range path. A negative number such as '-5'
                // splits to an empty low part, so its parse fails.
                if (keyword.contains("-")) {
                    val range = keyword.split("-").dropLastWhile { it.isEmpty() }
                    try {
                        val low = range[0].toInt()
                        val high = range[1].toInt()
                        if (value >= low && value <= high) {
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        // An entry that fails to parse, such as '5-' (one part after the split) or
                        // 'abc', makes the whole call return true right away.
                        return true
                    }
                } else {
                    try {
                        if (value == keyword.toInt()) {
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        return true
                    }
                }
            }
            return matchrul
        }

        /**
         * 区间或上限匹配: "a-b" 为闭区间, 单个数字表示 value 小于该值即命中
         */
        @JvmStatic
        fun matchesIntUpperBound(key: String, value: Int, rules: HashMap<String, String>): Boolean {
            // Same entry forms as matchesIntRanges, except that a bare number N is an exclusive
            // upper bound. Value 5 passes '10', but value 10 does not. Parse failures also return
            // true.
            val valuelst = rules[key]!!.split(",").dropLastWhile { it.isEmpty() }
            for (keyword in valuelst) {
                if (keyword.contains("-")) {
                    val range = keyword.split("-").dropLastWhile { it.isEmpty() }
                    try {
                        val low = range[0].toInt()
                        val high = range[1].toInt()
                        if (low <= value && high >= value) {
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        return true
                    }
                } else {
                    try {
                        if (value < keyword.toInt()) {
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 非精确匹配
         */
        @JvmStatic
        fun matchesLooseRule(key: String, value: String?, rules: HashMap<String, String>): Boolean {
            var result = true
            val incluekey = "${key}_in"
            val excluekey = "${key}_out"
            if (rules.containsKey(incluekey)) {
                // Under _in, an empty value fails for every key except 'ip', where it passes.
                if (TextUtils.isEmpty(value)) {
                    return "ip" == key
                }
                if (TextUtils.isEmpty(rules[incluekey])) {
                    return true
                }

                //判断数据命中逻辑
                if (matchesTokens(value, incluekey, rules)) {
                    result = true
                } else {
                    result = false
                }
            } else if (rules.containsKey(excluekey)) {
                // Under _out, an empty value passes without looking at the list, and a substring
                // hit rejects.
                if (!TextUtils.isEmpty(value)) {
                    if (TextUtils.isEmpty(rules[excluekey])) {
                        return true
                    }
                    if (matchesTokens(value, excluekey, rules)) {
                        result = false
                    }
                }
            }
            return result
        }

        /**
         * token分词的命中
         *
         * @param sourceval 字段值
         * @param matchkey 匹配字段
         * @param rules 规则集
         * @return 是否命中
         */
        @JvmStatic
        fun matchesTokens(sourceval: String?, matchkey: String, rules: HashMap<String, String>): Boolean {
            val matchrul = false
            // Both sides are lowercased with the default locale and split on commas. The value
            // must be non-null, or the !! throws; matchesLooseRule only calls this after an
            // emptiness check. An empty inner rule token, as in 'a,,b', is a substring of every
            // non-empty value token.
            val matchstr = rules[matchkey]!!.lowercase(Locale.getDefault()).split(",").dropLastWhile { it.isEmpty() }
            val sourcestr = sourceval!!.lowercase(Locale.getDefault()).split(",").dropLastWhile { it.isEmpty() }

            //泛匹配
            for (matchval in matchstr) {
                for (sourceitem in sourcestr) {
                    if (!TextUtils.isEmpty(sourceitem) && sourceitem.contains(matchval)) return true
                }
            }
            return matchrul
        }

        /**
         * 获取网络状态
         * @return "wifi", "2g", "3g", "4g", "5g" 或空字符串
         */
        @SuppressLint("MissingPermission")
        private fun networkTypeName(context: Context?): String {
            // With a null context, or without ACCESS_NETWORK_STATE granted, this returns an empty
            // string before ConnectivityManager is used.
            var hasPermission = false
            if (context != null) {
                hasPermission =
                    (context.packageManager.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.packageName) == PackageManager.PERMISSION_GRANTED)
                Slog.i("_hasPermission " + Manifest.permission.ACCESS_NETWORK_STATE + " - permission: " + hasPermission)
            }
            if (!hasPermission) {
                return ""
            }
            val connectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    ?: return ""
            val info = connectivityManager.activeNetworkInfo
            // No active network, or one that is not available, gives an empty string.
            if (info == null || !info.isAvailable) {
                return ""
            }
            // A Wi-Fi network that is connected or connecting wins, even when the active network
            // is mobile.
            val wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state
            if (wifiState != null) {
                if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                    return "wifi"
                }
            }
            val netState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                ?: return ""
            val mobileState = netState.state
            val networkName = netState.subtypeName
            if (mobileState != null) {
                // Beyond this point the mobile network must be connected or connecting. Any other
                // state, or no state, gives an empty string.
                if (mobileState != NetworkInfo.State.CONNECTED && mobileState != NetworkInfo.State.CONNECTING) {
                    return ""
                }
            } else {
                return ""
            }
            // The generation comes from the active network's subtype. The name fallback reads the
            // mobile network's subtypeName. Subtypes not listed here, and not named TD-SCDMA,
            // WCDMA or CDMA2000 (case-insensitive), are reported as '5g'.
            return when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
                TelephonyManager.NETWORK_TYPE_LTE -> "4g"
                else -> if ("TD-SCDMA".equals(
                        networkName,
                        ignoreCase = true
                    ) || "WCDMA".equals(
                        networkName,
                        ignoreCase = true
                    ) || "CDMA2000".equals(networkName, ignoreCase = true)
                ) {
                    "3g"
                } else {
                    "5g"
                }
            }
        }

        /**
         * 获取包名是否匹配
         * 规则以 "," 分隔, 每项中以 "&" 连接的包名需全部已安装
         *
         * @param key 匹配字段
         * @param rules 规则集
         * @return 是否命中
         */
        @JvmStatic
        fun matchesPackageName(key: String, rules: HashMap<String, String>): Boolean {
            val rule = rules[key]!!.lowercase(Locale.getDefault())
            val rls = rule.split(",").dropLastWhile { it.isEmpty() }
            for (rl in rls) {
                val mathchs = rl.split("&").dropLastWhile { it.isEmpty() }
                // Stays false for an entry with no names, such as the empty piece in 'a,,b'. It
                // ends true only when every name in the entry is found among
                // DeviceProfile.installedPackages.
                var eezt = false
                for (name in mathchs) {
                    if (!DeviceProfile.installedPackages.contains(name)) {
                        eezt = false
                        break
                    } else {
                        eezt = true
                    }
                }
                if (eezt) return true
            }
            return false
        }

        /**
         * 读取 JSON 中每项的 k/v 并加入监听列表
         */
        @JvmStatic
        fun loadJsonEntries(resultJson: JSONObject) {
            // Every top-level value must be an object with a 'k' comma list and a 'v' string.
            // Non-object values and objects with an empty or missing 'k' are skipped. For example,
            // {"x":{"k":"a,b","v":"1"}} appends ListenerEntry("x", ["a","b"], "1").
            val keys: Iterator<String> = resultJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val `object` = resultJson.optJSONObject(key) ?: continue
                val k = `object`.optString("k")
                val v = `object`.optString("v")
                if (k.isEmpty()) continue
                // Entries are appended to the list from ListenerEntry.getListeners(), and nothing
                // is removed first.
                ListenerEntry.getListeners().add(
                    ListenerEntry(
                        key,
                        k.split(","),
                        v
                    )
                )
            }
        }

        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            val version = jsonObject.getInt("version")
            // Only format versions up to 1 are read. A higher version throws before any other
            // field is looked at.
            if (version > 1) {
                throw com.facebook.t_2("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            // expires_at and last_refresh are epoch milliseconds, passed straight to Date.
            val expires = Date(jsonObject.getLong("expires_at"))
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // expired_permissions is optional and becomes an empty list. The other arrays and
            // plain fields are read with get methods, so a missing one throws JSONException.
            val expiredPermissionsArray =
                jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = Date(jsonObject.getLong("last_refresh"))
            // source must be the exact name of a constant of com.facebook.g, or valueOf throws
            // IllegalArgumentException.
            val source = com.facebook.g.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            // A missing data_access_expiration_time gives Date(0).
            val dataAccessExpirationTime =
                jsonObject.optLong(
                    "data_access_expiration_time",
                    0
                )
            val dataAccessExpirationDate = Date(dataAccessExpirationTime)
            // With a null fallback, a missing graph_domain stays null in the token.
            val graphDomain = jsonObject.optString("graph_domain", null)
            val permissions =
                W_2.C(permissionsArray)
            val declinedPermissions =
                W_2.C(declinedPermissionsArray)
            val expiredPermissions = if (expiredPermissionsArray == null) {
                ArrayList<String>()
            } else {
                W_2.C(expiredPermissionsArray)
            }
            return AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                declinedPermissions,
                expiredPermissions,
                source,
                expires,
                lastRefresh,
                dataAccessExpirationDate,
                graphDomain
            )
        }

        @JvmStatic
        fun isAccessTokenValid(): Boolean
        {
            val accessToken =
                com.facebook.f_2.f.r().c
            // A null current token gives false without calling b().
            return accessToken != null && !accessToken.b()
        }

        @JvmStatic
        fun currentAccessToken(): AccessToken?
        {
            return com.facebook.f_2.f.r().c
        }

        /**
         * Displays the image of [request] loaded by [imageLoader].
         *
         * @param request the image request; its data must not be a builder, bitmap, vector or painter.
         * @param imageLoader loader used to load the image.
         * @param modifier for the composable.
         * @param contentScale to scale the image to fit inside the bounds of a composable.
         */
        @Composable
        @JvmStatic
        fun AsyncImage(
            request: h,
            imageLoader: l,
            modifier: Modifier,
            contentScale: ContentScale
        ) {
            val transform = b_2.g
            // Without an explicit size resolver, size the request from the layout constraints
            val sizedRequest = if (request.t.a == null) {
                val sizeResolver: z.g = if (contentScale == ContentScale.Companion.d) {
                    z.d_2()
                } else {
                    remember { s_2() }
                }
                val builder = h.a(request)
                builder.l = sizeResolver
                builder.m = null
                builder.n = null
                builder.q = 0
                builder.a()
            } else {
                request
            }
            // Checked after the request may have been rebuilt, so these checks apply to the
            // request that is actually loaded.
            val data = sizedRequest.b
            if (data is y.g) {
                throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
            }
            if (data is ImageBitmap) {
                // For each of the three image types, J.h.m is called with the type's name and a
                // NullPointerException follows.
                J.h.m("ImageBitmap")
                throw NullPointerException()
            }
            if (data is ImageVector) {
                J.h.m("ImageVector")
                throw NullPointerException()
            }
            if (data is Painter) {
                J.h.m("Painter")
                throw NullPointerException()
            }
            // A request that already has a target set is refused with IllegalArgumentException.
            if (sizedRequest.c != null) {
                throw IllegalArgumentException("request.target must be null.")
            }
            // The painter is created once for this place in the composition. It then gets the
            // current transform, scale, loader and request on every recomposition, so changed
            // arguments reach it without recreating it.
            val painter = remember { p_2(sizedRequest, imageLoader) }
            painter.n_2 = transform
            painter.o = contentScale
            painter.p_3 = 1
            painter.q = LocalInspectionMode.current
            painter.t.value = imageLoader
            painter.s.value = sizedRequest
            painter.a()
            // When the remembered s_2 resolver was chosen, it is also used as a Modifier and
            // chained onto the caller's modifier. Other resolvers leave the modifier unchanged.
            val sizeResolver = sizedRequest.r
            ImageContent(
                if (sizeResolver is s_2) modifier.then(sizeResolver as Modifier) else modifier,
                painter,
                contentScale
            )
        }

        /**
         * Lays out [painter], clipped to the bounds of the composable.
         */
        @Composable
        @JvmStatic
        fun ImageContent(
            modifier: Modifier,
            painter: p_2,
            scale: ContentScale
        ) {
            // Clipping is applied before t_2 in the chain, so whatever the painter draws is cut to
            // the layout bounds.
            Layout(modifier.clipToBounds().then(t_2(painter, scale)), c_2.a)
        }
