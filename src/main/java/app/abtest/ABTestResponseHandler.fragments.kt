// Code merged into ABTestResponseHandler by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from ABTestResponseHandler.kt; stays out of the build.
package app.abtest

// ---- from ABTestResponseHandler.kt, line 28 ----
class ABTestResponseHandler : RequestCallback, p4.d_2 {

// ---- from ABTestResponseHandler.kt, line 34 ----
    constructor(loader: o.l, service: D5.e_2) {
        delegate = loader
    }

    constructor() {
        delegate = w4.f_2(0)
    }


// ---- from ABTestResponseHandler.kt, line 46 ----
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


// ---- from ABTestResponseHandler.kt, line 165 ----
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


// ---- from ABTestResponseHandler.kt, line 220 ----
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


// ---- from ABTestResponseHandler.kt, line 286 ----
    override fun d(contents: String?, format: Int, writer: EnumMap<*, *>?): s4.b_2 {
        // 15 is the UPC-A format index.
        require(format == 15) {
            "Can only encode UPC-A, but got " + MessageUtils.formatName(format)
        }
        // Transform a UPC-A code into the identical EAN-13 code, and encode as EAN-13
        val upcaContents = "0$contents"
        return (delegate as w4.f_2).d(upcaContents,8,writer)
    }

// ---- imports used only by the moved code ----
import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import org.cocos2dx.cpp.MessageUtils
import java.io.File
import java.util.EnumMap
import kotlin.math.abs
