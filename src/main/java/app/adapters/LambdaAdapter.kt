/*
 * Dispatches a one-argument call by the kind code fixed at construction. Each branch casts target
 * and arg to the types that branch expects and acts on them, so a wrong pairing of kind and
 * objects fails with a cast exception only when invoke runs. Branches range from appending to a
 * list and ending jobs to a preferences clean-up, encoding a byte and building serial descriptors.
 * Most branches return Unit, kind 10 returns null, and several return whatever their delegate
 * returns.
 */
package app.adapters

import P6.G0_2
import P6.H0_2
import P6.H_2
import P6.U_2
import P6.o0_2
import P6.x_2
import T5.D_2
import T5.E_2
import T5.P_2
import a6.o_2
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigrationKt
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.ironsource.ih
import com.ironsource.sdk.controller.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.A_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.`c_2$a`
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.B_2
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/**
 * The kind is not checked on construction; any value without its own branch, such as 27, sets the
 * descriptor's b to an empty list.
 */
class LambdaAdapter(val target: Any?, val kind: Int) : E6.e_2<Any?, Any?> {

    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Collects the string argument into the target list; duplicates and insertion order
            // are kept.
            0 -> {
                val message = arg as String
                val errors = target as kotlin.collections.ArrayList<String>
                errors.add(message)
                Unit
            }
            // Looks up the config stored under plugin.key; the !! throws NullPointerException when
            // none was registered. The result of plugin.h on that config goes with the scope to
            // plugin.g and is then stored in attributes under the same key, so g runs before the
            // value can be found there.
            1 -> {
                val scope = arg as N5.e_2
                val attributes = scope.i.a(E_2.a, N5.g(0)) as e6.d_2
                val plugins = scope.k.b
                val plugin = target as D_2<Any, Any>
                val config = plugins[plugin.key]!!
                val installed = plugin.h(config as E6.e_2<Any, Unit>)
                plugin.g(installed, scope)
                attributes.e(plugin.key, installed)
                Unit
            }
            2 -> {
                (target as R5.d_2).close()
                Unit
            }
            // Builds a SharedPreferencesMigration for the given context and the name held in
            // target, passing the key set and the other value from SharedPreferencesMigrationKt;
            // the branch returns whatever f_2.o gives back.
            3 -> {
                val context = arg as Context
                val name = (target as O3.d_2).b
                val keys = SharedPreferencesMigrationKt.a
                com.facebook.appevents.f_2.o(
                    SharedPreferencesMigration(
                        context,
                        name,
                        SharedPreferencesMigrationKt.b(keys),
                        SharedPreferencesMigrationKt.a()
                    )
                )
            }
            4 -> {
                (target as com.moloco.sdk.internal.http.b_2).invoke(arg as T5.g)
                Unit
            }
            5 -> {
                (target as o0_2).Y()
                Unit
            }
            // Reacts to a completion cause and logs first on both paths. A non-null Throwable
            // hands the job, the message Engine failed and that cause to H_2.k, while null calls Y
            // on the job.
            6 -> {
                val cause = arg as Throwable?
                val logger = P_2.a
                val job: o0_2 = target as H0_2
                if (cause != null) {
                    logger.d("Cancelling request because engine Job failed with error: $cause")
                    H_2.k(job, "Engine failed", cause)
                } else {
                    logger.d("Cancelling request because engine Job completed")
                    job.Y()
                }
                Unit
            }
            7 -> {
                (target as U_2).dispose()
                Unit
            }
            // Does the same as case 6 without logging: a null cause calls Y on job e of target,
            // otherwise K receives x_2 wrapping the cause with false.
            8 -> {
                val cause = arg as Throwable?
                val job = (target as W5.c_2).e as H0_2
                if (cause == null) {
                    job.Y()
                } else {
                    job.K(x_2(cause, false))
                }
                Unit
            }
            9 -> {
                (target as G0_2).cancel(null)
                Unit
            }
            // Only Set-valued preferences are touched, and count tallies the sets that are kept.
            // Example: the sets {a, today} and {b} end as {today}, the second key is removed, and
            // count 1 is stored under W3.k.c; when no set is kept that key is removed instead.
            10 -> {
                val preferences = arg as MutablePreferences
                val storage = target as W3.k
                var count = 0L
                // Each date set keeps only today's entry; sets without it are removed
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as Preferences.Key<Set<String>>
                        val value = entry.value as Set<String>
                        val today = storage.b(System.currentTimeMillis())
                        if (value.contains(today)) {
                            val set = HashSet<String>(1)
                            Objects.requireNonNull(today)
                            if (!set.add(today)) {
                                throw IllegalArgumentException(
                                    androidx.datastore.preferences.protobuf.a_2.h(today, "duplicate element: ")
                                )
                            }
                            // The stored replacement is an unmodifiable set holding only today's
                            // value.
                            preferences.d(key, Collections.unmodifiableSet(set))
                            count += 1L
                            continue
                        }
                        preferences.c(key)
                    }
                }
                val countKey = W3.k.c
                if (count == 0L) preferences.c(countKey) else preferences.d(countKey, count)
                null
            }
            // The space check runs first, so byte 0x20 yields %20 even if a6.c_2.a or a6.c_2.d
            // contains it; a byte in either set is appended as the char of its code, so 0x41
            // appends A.
            11 -> {
                val i = arg as Byte
                val c = target as StringBuilder
                // Bytes outside the allowed sets are percent-encoded
                if (i.toInt() == 0x20) c.append("%20") else if (i in a6.c_2.a || i in a6.c_2.d) c.append(i.toInt().toChar()) else c.append(a6.c_2.g(i))
                Unit
            }
            // Kinds 12 through 26 only cast target and arg and pass both to a static helper,
            // returning its result unchanged; an arg of the wrong type throws before the helper
            // runs.
            12 -> {
                v_2.a(target as v_2, arg as ih)
            }
            13 -> {
                com.moloco.sdk.internal.publisher.nativead.ui.c_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h,
                    arg as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2
                )
            }
            // arg must be a boxed Long; an Int argument fails the cast.
            14 -> {
                val timeSeconds = arg as Long
                com.moloco.sdk.internal.publisher.v_2.a(target as com.moloco.sdk.internal.publisher.v_2, timeSeconds)
            }
            15 -> {
                com.moloco.sdk.internal.services.bidtoken.c_2.a(
                    target as com.moloco.sdk.internal.services.bidtoken.c_2,
                    arg as o_2
                )
            }
            16 -> {
                A_2.a(target as ImageBitmap, arg as DrawScope)
            }
            17 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A_2,
                    arg as String
                )
            }
            18 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2,
                    arg as T5.U_2
                )
            }
            19 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2,
                    arg as T5.U_2
                )
            }
            20 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.h.a(
                    target as E6.e_2<Any?, Unit>,
                    arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j
                )
            }
            21 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2,
                    arg as List<*>
                )
            }
            22 -> {
                `c_2$a`.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2,
                    arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
                )
            }
            23 -> {
                B_2.a(target as View, arg as Context)
            }
            24 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h,
                    arg as DisposableEffectScope
                )
            }
            // arg must be a non-null Boolean; a null argument makes the cast throw.
            25 -> {
                val flag = arg as Boolean
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k,
                    flag
                )
            }
            26 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2,
                    arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                )
            }
            // Empties the descriptor's b list and adds no elements.
            27 -> {
                val descriptor = arg as f7.a_2
                descriptor.b = emptyList()
                Unit
            }
            // Adds a type element described by h7.o0_2.b and a value element whose serial name
            // wraps the simple name of target.a; for a class named Shape that name is
            // kotlinx.serialization.Polymorphic<Shape>. b is reset only after both elements are
            // added.
            28 -> {
                val descriptor = arg as f7.a_2
                f7.a_2.a(descriptor, "type", h7.o0_2.b)
                f7.a_2.a(
                    descriptor,
                    "value",
                    com.facebook.appevents.h.h(
                        "kotlinx.serialization.Polymorphic<" + (target as d7.d_2).a.simpleName + ">",
                        f7.i_2.b,
                        arrayOf<SerialDescriptor>()
                    )
                )
                descriptor.b = emptyList()
                Unit
            }
            else -> {
                val descriptor = arg as f7.a_2
                descriptor.b = emptyList()
                Unit
            }
        }
    }
}
