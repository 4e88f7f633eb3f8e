/*
 * Implements several single-method interfaces in one class, with the kind passed to the
 * constructor choosing where a call is routed. apply turns a database cursor into a list of
 * events, or maps a list of work info records. Other apply calls forward their input, cast to
 * v4_2, to one of many static helpers. d picks a factory for a container. The cache key, Long and
 * text methods ignore kind.
 */
package functions

import android.database.Cursor
import android.util.Base64
import androidx.arch.core.util.Function
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.work.impl.model.WorkSpec
import com.applovin.impl.a3_2
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.q2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import q6.r_2

class DispatchFunction(@JvmField val kind: Int) : CacheKeyFactory, h3.c_2, N1.f_2, X1.f_2, VisualTransformation,
    Function<Any?, Any?>, h3_2.a_2 {

    /**
     * The argument must be a Long, or the cast fails.
     */
    override fun a(value: Any?): Any? {
        return j3_2.b(value as Long)
    }

    override fun apply(input: Any?): Any? {
        var list: ArrayList<Any?>? = null
        // Kind 15 and every unlisted kind fall to the last branch, which still casts input to
        // v4_2.
        when (kind) {
            5 -> {
                val cursor = input as Cursor
                val events = ArrayList<Any?>()
                // Reads from the cursor's current position to its end, with column 1 the backend
                // name, 2 an integer priority and 3 optional Base64 text.
                while (cursor.moveToNext()) {
                    val backendName = cursor.getString(1)
                    // A null backend name aborts the read and discards events already collected.
                    if (backendName == null) {
                        throw NullPointerException("Null backendName")
                    }
                    val priority = a2.a_2.b(cursor.getInt(2))
                    val encoded = cursor.getString(3)
                    // A null column gives null bytes, not an empty array.
                    val bytes = if (encoded == null) null else Base64.decode(encoded, 0)
                    events.add(Q1.i_2(backendName, bytes, priority))
                }
                return events
            }
            13 -> {
                val pojos = input as List<*>?
                val tag = WorkSpec.x
                // A null list returns null rather than an empty list.
                if (pojos != null) {
                    list = ArrayList(r_2.E(pojos, 10))
                    for (pojo in pojos as Iterable<WorkSpec.WorkInfoPojo>) {
                        list.add(pojo.a())
                    }
                }
                return list
            }
            14 -> return a3_2.h(input as v4_2)
            16 -> return q2.u(input as v4_2)
            17 -> return q2.y(input as v4_2)
            18 -> return q2.x(input as v4_2)
            19 -> return q2.v(input as v4_2)
            20 -> return q2.w(input as v4_2)
            21 -> return b_2.H(input as v4_2)
            22 -> return b_2.I(input as v4_2)
            23 -> return b_2.u(input as v4_2)
            24 -> return b_2.y(input as v4_2)
            25 -> return b_2.G(input as v4_2)
            26 -> return b_2.D(input as v4_2)
            27 -> return b_2.J(input as v4_2)
            else -> return AppLovinNativeAdImpl.u(input as v4_2)
        }
    }

    // Failures are ignored.
    override fun b(e: Exception) {}

    override fun buildCacheKey(spec: DataSpec): String {
        return CacheKeyFactory.c(spec)
    }

    override fun d(container: t3.c_2): Any? {
        // Kinds 1 to 3 pick three TransportRegistrar factories, kind 10
        // FirebaseInstallationsRegistrar, and any other kind AbtRegistrar.
        return when (kind) {
            1 -> TransportRegistrar.c(container)
            2 -> TransportRegistrar.b(container)
            3 -> TransportRegistrar.a(container)
            10 -> FirebaseInstallationsRegistrar.a(container)
            else -> AbtRegistrar.a(container)
        }
    }

    /**
     * Wraps the text in a TransformedText without altering it.
     */
    override fun a(text: AnnotatedString): TransformedText {
        return TransformedText(text)
    }
}
