/*
 * Runs one of two jobs as a Callable, chosen by the constructor. One job runs another Callable and
 * turns any Throwable into a logged error and a null result. The other draws a view into a
 * compressed JPEG and returns it as Base64 text.
 */
package capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.ILogger
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

// Kind 0 runs a wrapped task and logs its failure, kind 1 returns a Base64 JPEG of a view.
class CaptureTask : Callable<Any?> {

    @JvmField
    val kind: Int
    @JvmField
    val `object`: Any?

    constructor(task: Callable<*>?) {
        this.kind = 0
        this.`object` = task
    }

    constructor(view: View?) {
        this.kind = 1
        // Held weakly so a queued task does not keep the view alive.
        this.`object` = WeakReference(view)
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                var result: Any?
                try {
                    result = (`object` as Callable<*>).call()
                } catch (th: Throwable) {
                    // The message and canonical class name fill the two %s slots of the log
                    // format.
                    val objArr = arrayOfNulls<Any>(2)
                    val logger: ILogger = AdjustFactory.getLogger()
                    objArr[0] = th.message
                    objArr[1] = th.javaClass.canonicalName
                    logger.error("Callable error [%s] of type [%s]", *objArr)
                    result = null
                }
                return result
            }
            else -> {
                val view = (`object` as WeakReference<*>).get() as View?
                val str: String
                // A cleared reference, or a view with zero width or height, yields an empty
                // string.
                if (view != null && view.width != 0 && view.height != 0) {
                    // RGB_565 has no alpha and takes two bytes per pixel, so a 100 by 50 view
                    // needs 10,000 bytes.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Quality 10 of 100 favours size over detail; NO_WRAP keeps the output on one
                    // line.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
                    str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
                } else {
                    str = ""
                }
                return str
            }
        }
    }
}
