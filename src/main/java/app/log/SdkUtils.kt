/*
 * Static helpers exposed to Java through @JvmStatic. They cover ASCII-only case conversion and
 * comparison, reflective lookups of advertising ids, logging under one tag, and forwarding ad
 * revenue and deep-link data to the native bridge. The only shared state is appDebug, which
 * setAppDebug writes and which gates the four log helpers; the deep-link logs ignore it.
 */
package app.log

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.utils.JsonBundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.dalnezo.playcity.bridge.AndroidCommon
import com.dalnezo.playcity.bridge.androidnative.AndroidNativeSchemeBridge
import com.dalnezo.playcity.bridge.utils.JSONUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class SdkUtils {
  companion object {
    /**
     * Plain mutable static with no synchronization; when it is false, logInfo, logError,
     * logErrorWithThread and logException print nothing.
     */
    @JvmField
    var appDebug: Boolean = false


    // 将指定字符串中的 "a-z" 转成 "A-Z"
    @JvmStatic
    fun toUpperAscii(str: String): String {
      // 先找到第1个"a-z"字符
      val length = str.length
      // Nothing is copied until the first lowercase letter is found, so a string with none comes
      // back as the same instance.
      for (index in 0 until length) {
        val firstChar = str[index]
        if (firstChar >= 'a' && firstChar <= 'z') {
          val charArray = str.toCharArray()
          var position = index
          while (position < length) {
            val char = charArray[position]
            if (char >= 'a' && char <= 'z') {
              // XOR with 0x20 flips bit 5, so 'a' (0x61) becomes 'A' (0x41); only a-z is touched,
              // and characters such as 'é' pass through unchanged.
              charArray[position] = (char.code xor ' '.code).toChar()
            }
            position++
          }
          return String(charArray)
        }
      }
      // 字符串中无"a-z"字符
      return str
    }

    // 将指定字符串中的 "A-Z" 转成 "a-z"
    @JvmStatic
    fun toLowerAscii(str: String): String {
      // 先找到第1个"A-Z"字符
      val length = str.length
      for (index in 0 until length) {
        val firstChar = str[index]
        if (firstChar >= 'A' && firstChar <= 'Z') {
          val charArray = str.toCharArray()
          var position = index
          while (position < length) {
            val char = charArray[position]
            if (char >= 'A' && char <= 'Z') {
              // The same bit flip works the other way: 'A' (0x41) becomes 'a' (0x61).
              charArray[position] = (char.code xor ' '.code).toChar()
            }
            position++
          }
          return String(charArray)
        }
      }
      // 字符串中无"A-Z"字符
      return str
    }

    @JvmStatic
    fun getAdvertisingId(): String? {
      try {
        val cls = Adjust::class.java
        // Invoked reflectively with a null receiver. A null result is returned as null, while any
        // exception is read, discarded and turned into an empty string.
        val method = cls.getMethod("getAdid")
        return method?.invoke(null) as String?
      } catch (ex: Exception) {
        ex.localizedMessage.toString()
      }
      return ""
    }

    @JvmStatic
    fun isClassAvailable(name: String): Boolean {
      try {
        // Class.forName also initializes the class, and only ClassNotFoundException maps to false;
        // errors raised during initialization still propagate.
        Class.forName(name)
        return true
      } catch (ex: ClassNotFoundException) {
      }
      return false
    }

    @JvmStatic
    fun getGoogleAdvertisingId(context: Context): String? {
      // Checked before any lookup, so a main-thread caller gets an exception instead of null.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        throw IllegalStateException("Google Play Services info can't be accessed from the main thread")
      }
      try {
        val advertisingIdInfoClass = AdvertisingIdClient::class.java
        val method = advertisingIdInfoClass.getMethod("getAdvertisingIdInfo", Context::class.java)
        val adInfo = method.invoke(null, context)
        val getIdMethod = adInfo.javaClass.getMethod("getId")
        return getIdMethod.invoke(adInfo) as? String
      } catch (_: Throwable) {
        // Ignore
      }
      return null
    }

    @JvmStatic
    fun setAppDebug(isEnabled: Boolean) {
      Log.d("SDK_9999", "set appDebug = $isEnabled")
      appDebug = isEnabled
    }

    @JvmStatic
    fun logInfo(message: String?) {
      if (appDebug && !TextUtils.isEmpty(message)) {
        try {
          Log.i("SDK_9999", message.toString())
        } catch (e: Exception) {
        }
      }
    }

    @JvmStatic
    fun logError(message: String?) {
      if (appDebug) {
        try {
          // A null message makes the !! throw, and the catch below swallows it, so nothing is
          // printed.
          Log.e("SDK_9999", message!!)
        } catch (e: Exception) {
        }
      }
    }

    @JvmStatic
    fun logErrorWithThread(message: String?, ex: Exception) {
      if (appDebug) {
        try {
          if (!TextUtils.isEmpty(message)) {
            // The thread-name prefix is added only when a message is present; otherwise the fixed
            // "error:" text is used.
            Log.e("SDK_9999", "{Thread:" + Thread.currentThread().name + "} " + message, ex)
          } else {
            Log.e("SDK_9999", "error:", ex)
          }
        } catch (e: Exception) { }
      }
    }

    @JvmStatic
    fun logException(ex: Exception) {
      if (appDebug) {
        try {
          Log.e("SDK_9999", "error:", ex)
        } catch (e: Exception) {
        }
      }
    }

    @JvmStatic
    fun equalsIgnoreCase(left: String, right: String): Boolean {
      val length = left.length
      // 同一个对象，判为相等
      if (left === right) return true

      // 长度不等，不能判为相等
      if (length != right.length) return false

      // 逐个字符比较（忽略大小写）
      for (index in 0 until length) {
        val lhs = left[index]
        val rhs = right[index]

        // 完全匹配
        if (lhs == rhs) continue

        // 忽略大小写后匹配
        val lhsUpper = (lhs.code or 0x20) - 97
        val rhsUpper = (rhs.code or 0x20) - 97
        if (lhsUpper.toChar() >= '\u001a' || lhsUpper != rhsUpper) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    fun dispatchAdRevenue(
      type: String?,
      adPlatform: String?,
      adType: String,
      adId: String?,
      currencyCode: String,
      revenue: Double,
      errorCode: Int,
      errorMessage: String?,
      mediatedNetworkMessage: String?
    ) {
      val message = JsonBundle()
      var adId = adId
      var errorMessage = errorMessage
      var mediatedNetworkMessage = mediatedNetworkMessage
      // Null optional fields become empty strings, so these keys are always present in the
      // payload.
      if (adId == null) {
        adId = ""
      }
      if (errorMessage == null) {
        errorMessage = ""
      }
      if (mediatedNetworkMessage == null) {
        mediatedNetworkMessage = ""
      }
      var validRevenue = revenue
      // Negative revenue is clamped to 0.0; NaN is not below zero, so it passes through unchanged.
      if (revenue < 0) {
        validRevenue = 0.0
      }
      message.put("adPlatform", adPlatform ?: "")
      message.put("adType", adType)
      message.put("adId", adId)
      message.put("currencyCode", currencyCode)
      // Sent as text through Double.toString, so 1.5 becomes "1.5" and 0.0001 becomes "1.0E-4".
      message.put("revenue", "$validRevenue")
      message.put("errorCode", errorCode)
      message.put("errorMessage", errorMessage)
      message.put("mediatedNetworkMessage", mediatedNetworkMessage)
      AndroidCommon.dispatchEvent(type, JSONUtils.toObjectJSONString(message))
    }

    @JvmStatic
    fun handleDeepLink(intent: Intent?) {
      if (intent == null) {
        return
      }
      val uri = intent.data
      if (uri == null) {
        return
      }
      AndroidNativeSchemeBridge.clean()

      Log.i("ADAnalyticsHelper", "Adjust DeepLink url = $uri")
      Log.i("ADAnalyticsHelper", "Adjust DeepLink scheme = ${uri.scheme}")
      Log.i("ADAnalyticsHelper", "Adjust DeepLink host = ${uri.host}")
      Log.i("ADAnalyticsHelper", "Adjust DeepLink path = ${uri.path}")

      // 解析参数
      val queryParameters = HashMap<String, String?>()
      for (parameterName in uri.queryParameterNames) {
        // getQueryParameter returns the decoded first value, so a repeated name keeps only its
        // first value.
        val value = uri.getQueryParameter(parameterName)
        queryParameters[parameterName] = value
      }
      AndroidNativeSchemeBridge.setParams(queryParameters)

      // 解析前缀
      val domainPaths = ArrayList<String>()
      uri.host?.let { domainPaths.add(it) }
      uri.path?.let {
        val split = it.split("/")
        split.forEach {
          if (it.isNotEmpty()) {
            domainPaths.add(it)
          }
        }
      }
      AndroidNativeSchemeBridge.setPathes(domainPaths)

      // Adjust is told only when an activity is set; the bridge has already been updated either
      // way.
      AndroidCommon.appActivity?.let {
        Adjust.processDeeplink(AdjustDeeplink(uri), it.applicationContext)
      }
    }

    @JvmStatic
    fun mergeContext(contextA: CoroutineContext, contextB: CoroutineContext): CoroutineContext {
      // 合并两个上下文，优先级：contextB > contextA
      if (contextB == EmptyCoroutineContext) {
        return contextA
      }
      return contextB.fold(contextA) { combined, element ->
        combined + element
      }
    }
  }
}
