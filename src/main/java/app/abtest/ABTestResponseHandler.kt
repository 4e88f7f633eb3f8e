package app.abtest

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.callback.CallbackPair
import app.core.HttpResponse
import app.core2.MultiTaskHandler
import app.net.BodyDecoder
import app.net.RequestCallback
import app.support.AppHelpers
import app.util.DiskStore
import app.util.LogUtils
import org.cocos2dx.cpp.MessageUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * Each constructor stores a different object in delegate, and every method casts it to the one
 * type it needs, so calling a method meant for another constructor throws ClassCastException.
 */
class ABTestResponseHandler : RequestCallback, p4.d_2 {

    // Image loader, barcode writer or callback holder, depending on the constructor used.
    @JvmField
    val delegate: Any

    constructor(loader: o.l, service: D5.e_2) {
        delegate = loader
    }

    constructor() {
        delegate = w4.f_2(0)
    }

    constructor(handler: CallbackPair) {
        delegate = handler
    }

    companion object {
        @JvmStatic
        fun createResult(chain: t.j?, request: y.h, key: w.b_2, value: w.c_2): y.n {
            val bitmap = value.a
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // The placeholder flag is true only when a chain exists and its g is set. A missing
            // sampled extra counts as not sampled.
            val isPlaceholderCached = chain != null && chain.g
            return y.n(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }

    /**
     * 实验信息返回
     *
     * @param response 网络返回服务端信息
     */
    override fun onSuccess(response: HttpResponse) {
        val httpBody: String? = BodyDecoder.decode(response.body)
        LogUtils.v("YFRemoteConfig request ablog onSuccess respse：$httpBody")
        // This cast runs before the try, so a delegate without a MultiTaskHandler callback throws
        // out of onSuccess instead of reaching the catch below.
        val callback = (delegate as CallbackPair).callback as MultiTaskHandler
        try {
            val info = JSONObject(httpBody)
            val err = if (info.has("code")) info.getInt("code") else 0
            val timeStamp = if (info.has("updateTime")) info.getLong("updateTime") else 0L
            val isDebug = info.has("debug")
            // A response without "debug" defaults to 1, so it takes the test-device path.
            val debug = if (isDebug) info.getInt("debug") else 1
             var isUseTest=if(debug==1){
                 AppHelpers.getSharedPool().setDebugDevice(true)
                 true
             }else{
                 AppHelpers.getSharedPool().setDebugDevice(false)
                 false
             }
            if(isUseTest){
                // 是测试设备，测试逻辑直接取服务返回的结果，通过返回的实验数组创建新的结构，直接替换
                LogUtils.v("SAB.SensorsABTestApiRequestHelper当前ab测试是测试设备，走测试逻辑,参数以服务端为准，不进行参数合并")
                val testExperiments: JSONArray? = info.optJSONArray("data")
                val abtest_params = if(testExperiments != null) JSONObject().apply { put("experiments", testExperiments) } else null
                // The test path replaces the cache outright rather than merging. With no "data"
                // array it passes an empty string, and it reports code 2001 through onRetryFailure
                // instead of calling onConfigUpdated.
                ExperimentCacheHolder.store.initCache(abtest_params?.toString()?:"")
                LogUtils.v("YFABTestCacheManager更新试验数据成功:\n${abtest_params?:""}")
                AppHelpers.getSharedPool().setExperimentData(abtest_params?.toString()?:"")
                callback.onRetryFailure(2001, httpBody)
                return
            }

            //是否处理实验参数
            var shouldProcess = false
            // 处理时间戳
            if (timeStamp != 0L) {
                // When "updateTime" is missing or zero, shouldProcess stays false and the method
                // returns without calling either callback.
                val cacheTime =AppHelpers.getSharedPool().getUpdateTime()
                // 如果当前本地最后一次请求的时间戳不为空同时和线上版本一致，那么不进行处理
                if (cacheTime == 0L || timeStamp != cacheTime) {
                    // Only this settings type keeps the update time in the store.
                    when(AppHelpers.getSharedPool().type){
                        // For any other type the stored time is not written here, so every
                        // response with a non-zero time counts as an update.
                        19->{
                            DiskStore.get().prefs.edit().putLong("key_with_updateTime",timeStamp).apply()
                        }
                        else->{}
                    }
                    // 与前次请求数据不同，证明有更新，攒进行实验的处理，不然不处理
                    shouldProcess = true
                    // 时间先保存
                    LogUtils.v("SAB.SensorsABTestApiRequestHelper将线上版本的时间撮进行保存$timeStamp")
                } else {
                    LogUtils.v("SAB.SensorsABTestApiRequestHelper当前本地最后一次请求的时间撮不为空同时和线上版本一致，不进行处理")
                    LogUtils.v("SAB.SensorsABTestApiRequestHelper[imprint] newTimeStamp.equals(oldTimeStamp)")
                }
            }

            if (!shouldProcess) {
                LogUtils.v("SAB.SensorsABTestApiRequestHelper当前ab测试配置无更新不处理")
                return
            }
            LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "试验返回：response：$httpBody")
            var experimentsCache: ConcurrentHashMap<Any,Any>? = null

            // A missing "code" reads as 0, so it takes the failure branch. On that branch
            // onRetryFailure runs first and then onConfigUpdated(null).
            if (err == 200) {
                LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "获取试验成功：results：" + LogUtils.formatJson(info.toString()))
                val experiments: JSONArray? = info.optJSONArray("data")
                val abtest_params = if(experiments != null) JSONObject().apply { put("experiments", experiments) } else null
                experimentsCache = ExperimentCacheHolder.store.mergeExperiments(abtest_params?.toString()?:"")
            } else {
                LogUtils.v("SAB.SensorsABTestApiRequestHelper获取实验失败")
                callback.onRetryFailure(err, httpBody)
            }
            callback.onConfigUpdated(experimentsCache)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "试验数据解析失败，response ：" + androidx.compose.animation.core.a_2.k(e, StringBuilder().append(httpBody).append(" \n")) + "！")
            // Malformed JSON or a wrong field type lands here and reports a null cache.
            callback.onConfigUpdated(null)
        }
    }

    override fun onFailure(response: HttpResponse) {
        val handler = delegate as CallbackPair
        val err = response.code
        val message = response.message
        LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "onFailure error_code: " + err + "," + "message: " + message)
        (handler.callback as MultiTaskHandler).onRetryFailure(err, message)
    }

    fun computeCacheKey(
        request: y.h,
        data: Any,
        options: y.l,
        eventListener: o.c_2
    ): w.b_2? {

        // Find the keyer that can return the data as a string.
        val keyer = (delegate as o.l).g.c.firstNotNullOfOrNull {
            val entry = it as p6.j
            val mapper = entry.a as u.a_2
            // The first entry whose class accepts the data wins. Later matches are never
            // consulted.
            if ((entry.b as Class<*>).isAssignableFrom(data.javaClass)) {
                when (mapper.a) {
                    0 -> {
                        // Adding the modified time makes the key change when the file is
                        // rewritten, e.g. "/x/a.png:12345".
                        val file = data as File
                        "${file.path}:${file.lastModified()}"
                    }
                    else -> {
                        val uri = data as Uri
                        // Resource URIs get the night-mode bits appended, so light and dark
                        // variants cache apart: "-32" for night, "-16" for not night.
                        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                            "$uri-${options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
                        } else {
                            uri.toString()
                        }
                    }
                }
            } else {
                null
            }
        }
        if (keyer == null) return null

        // Build the key extras from the request parameters.
        val parameters = request.s.a
        val extras: Map<*, *> = if (parameters.isEmpty()) {
            q6.y_2.a
        } else {
            val map = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // A parameter entry can't be turned into a key extra.
                iterator.next().value!!
                throw ClassCastException()
            }
            map
        }
        return if (extras.isEmpty()) w.b_2(keyer, q6.y_2.a) else w.b_2(keyer, q6.E_2.I(extras))
    }

    fun getCachedResult(
        request: y.h,
        key: w.b_2,
        size: z.f_2,
        scaleMode: Int,
    ): w.c_2? {
        val isReadable = MessageUtils.isReadEnabled(request.w)
        if (!isReadable) return null
        // Check if there is a value that could be used for this request in the memory cache.
        val memoryCache = (delegate as o.l).f.value as w.d_2?
        val cacheValue = if (memoryCache != null) memoryCache.a.a(key) ?: memoryCache.b.a(key) else null
        if (cacheValue == null) return null
        // Return null if the value is unsafe for hardware bitmap allocation.
        val safeConfig = cacheValue.a.config
        // A bitmap reporting a null config is checked as if it were ARGB_8888.
        if (!D5.e_2.n(request, safeConfig ?: Bitmap.Config.ARGB_8888)) {
            return null
        }
        // Return null if the cache value was sampled and the request does not allow sampling.
        val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false
        // For this size constant only an unsampled value is reused, whatever its dimensions.
        if (size == z.f_2.c) return if (!isSampled) cacheValue else null
        // Get the target dimensions to compare against the cached bitmap.
        val resultDimension = key.b["coil#transformation_size"] as String?
        if (resultDimension != null) {
            // The key carries the transformation size, so compare it with the requested size.
            return if (resultDimension == size.toString()) cacheValue else null
        }

        // Compute the scale function from the input size to the destination size.
        val srcWidth = cacheValue.a.width
        val srcHeight = cacheValue.a.height
        val width = size.a
        // A dimension that is not z.a_2 counts as unbounded (Int.MAX_VALUE), which always passes
        // the exact check below.
        val dstWidth = if (width is z.a_2) width.a else Int.MAX_VALUE
        val height = size.b
        val dstHeight = if (height is z.a_2) height.a else Int.MAX_VALUE
        val scale = Z.d_2.f(srcWidth, srcHeight, dstWidth, dstHeight, scaleMode)
        val allowInexact = C.c_2.a(request)
        // Return the value if the scale is no-op and the source and destination dimensions are within
        // 1 px of each other. This check handles the case when the source dimensions are slightly
        // smaller than the destination dimensions but the dimensions still effectively represent
        // the same image.
        if (allowInexact) {
            val safeScale = if (scale > 1.0) 1.0 else scale // Prevent up-scaling.
            // One side within 1 px is enough. With safeScale 0.5, a 400 px source gives 200, which
            // matches a 199 px target.
            if (abs(dstWidth - srcWidth * safeScale) <= 1.0 ||
                abs(dstHeight - srcHeight * safeScale) <= 1.0) {
                return cacheValue
            }
        } else if (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE ||
            abs(dstWidth - srcWidth) <= 1) {
            if (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE ||
                abs(dstHeight - srcHeight) <= 1) {
                return cacheValue
            }
        }

        // Return null if the scale is not 1:1.
        if (scale != 1.0 && !allowInexact) return null
        // Return null if the request allows up-scaling but the source is sampled.
        return if (scale > 1.0 && isSampled) null else cacheValue
    }

    override fun d(contents: String?, format: Int, writer: EnumMap<*, *>?): s4.b_2 {
        // 15 is the UPC-A format index.
        require(format == 15) {
            "Can only encode UPC-A, but got " + MessageUtils.formatName(format)
        }
        // Transform a UPC-A code into the identical EAN-13 code, and encode as EAN-13
        val upcaContents = "0$contents"
        return (delegate as w4.f_2).d(upcaContents,8,writer)
    }

}
