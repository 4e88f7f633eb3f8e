/*
 * Packs many unrelated no-argument calls into one NullaryCallback: the constructor stores a
 * receiver and a type code, and invoke() picks the call by that code, casts the receiver to the
 * type the call expects and returns the call's result. Code 0 hands back the receiver itself,
 * codes 22 and 24 pass fixed serial names and kinds to h.g, 23 hashes a descriptor, and 25 makes a
 * random UUID string. A receiver that does not match its code fails with ClassCastException at the
 * cast, so whoever builds an instance must pair each code with the right receiver type.
 */
package app.support

import app.adapters.LambdaAdapter
import androidx.compose.runtime.MutableState
import callbacks.NullaryCallback
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.H_2
import com.moloco.sdk.internal.publisher.J_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.F_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.G_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2
import descriptors.BuiltDescriptor
import descriptors.ContextDescriptor
import descriptors.PolymorphicKinds
import descriptors.StructureKinds
import ids.IdGenerator
import serialization.DescriptorHashing
import serialization.SingletonSerializer
import serializers.PolymorphicClassSerializer
import java.util.UUID
import kotlinx.serialization.descriptors.SerialDescriptor

// Runs one of several no-argument calls on the receiver, chosen by type
class DispatchingFunction0(@JvmField val receiver: Any?, @JvmField val type: Int) : NullaryCallback {
    /**
     * The code is matched on every call rather than at construction, so one instance repeats its
     * call each time it is invoked; with code 25 every call yields a different id.
     */
    override fun invoke(): Any? {
        return when (this.type) {
            // Lets a fixed value be passed wherever a NullaryCallback is expected.
            0 -> this.receiver
            // Codes 1 to 21 each forward the cast receiver to one call and return whatever that
            // call returns.
            1 -> com.moloco.sdk.acm.services.g.a(this.receiver as com.moloco.sdk.acm.services.g)
            2 -> MolocoLogger.b_2.a(this.receiver as MolocoLogger.b_2)
            3 -> com.moloco.sdk.internal.b_2.a(this.receiver as com.moloco.sdk.internal.b_2)
            4 -> com.moloco.sdk.internal.ilrd.a_2.a(this.receiver as com.moloco.sdk.internal.ilrd.a_2)
            5 -> H_2.a(this.receiver as J_2)
            6 -> com.moloco.sdk.internal.publisher.nativead.d_2.a(this.receiver as com.moloco.sdk.internal.ortb.model.e_2)
            7 -> com.moloco.sdk.internal.publisher.nativead.d_2.a(this.receiver as com.moloco.sdk.internal.publisher.nativead.d_2)
            8 -> com.moloco.sdk.internal.publisher.nativead.model.d_2.a(this.receiver as com.moloco.sdk.internal.publisher.nativead.model.d_2)
            9 -> com.moloco.sdk.internal.services.i_2.a(this.receiver as com.moloco.sdk.internal.services.i_2)
            10 -> F_2.d(this.receiver as F_2)
            11 -> G_2.g(this.receiver as G_2)
            12 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J_2.e(
                this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J_2
            )
            13 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g.b.b(this.receiver as kotlin.jvm.internal.G_2)
            14 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2.a.a(
                this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
            )
            15 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2.b(
                this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
            )
            16 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e_2.a(
                this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e_2
            )
            17 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2.a.a(
                this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2
            )
            // Codes 18 and 19 accept a general receiver type, another NullaryCallback or a Compose
            // MutableState, rather than one specific class.
            18 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2.a.a(this.receiver as NullaryCallback)
            19 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2.c.a.a.a(this.receiver as MutableState<*>)
            20 -> z_2.c(this.receiver as z_2)
            21 -> com.moloco.sdk.xenoss.sdkdevkit.android.core.c_2.a(this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.core.c_2)
            22 -> {
                val serializer = this.receiver as PolymorphicClassSerializer
                // Passes the serial name, the OPEN polymorphic kind, an empty type-parameter array
                // and a LambdaAdapter of type 28 over the serializer to h.g, then pairs the result
                // with the serializer's base class in a ContextDescriptor.
                val descriptor = com.facebook.appevents.h.g(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOf<SerialDescriptor>(),
                    LambdaAdapter(serializer, 28),
                )
                val baseClass = serializer.baseClass
                ContextDescriptor(descriptor, baseClass)
            }
            23 -> {
                val descriptor = this.receiver as BuiltDescriptor
                // The hash covers the descriptor together with its own type parameters.
                DescriptorHashing.hashOf(descriptor, descriptor.typeParameters)
            }
            // Same call shape as code 22, but for kotlin.Unit with the OBJECT kind and
            // LambdaAdapter type 29 over a SingletonSerializer; the result is returned without a
            // ContextDescriptor wrapper.
            24 -> com.facebook.appevents.h.g(
                "kotlin.Unit",
                StructureKinds.OBJECT,
                arrayOf<SerialDescriptor>(),
                LambdaAdapter(this.receiver as SingletonSerializer, 29),
            )
            25 -> {
                // The receiver is only checked, a fresh random id is returned
                this.receiver as IdGenerator
                val string: String = UUID.randomUUID().toString()
                string
            }
            else -> kotlin.jvm.internal.l.a(this.receiver as Array<Any?>)
        }
    }
}
