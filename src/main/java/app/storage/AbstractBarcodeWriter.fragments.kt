// Library code merged into app.storage.AbstractBarcodeWriter (R8), unreached: ZXing's
// OneDimensionalCodeWriter (encode, toModules, getDefaultMargin; the class was declared
// `abstract class AbstractBarcodeWriter : BarcodeWriter`), a kotlinx.serialization Json{} builder,
// Facebook app-events parameter helpers, kotlin Duration saturating math, a coroutine awaitClose,
// ktor StringValues.forEach, Apache HttpClient's protocol-version getter and kotlin Result failure
// helpers. Moved here unchanged from AbstractBarcodeWriter.kt; stays out of the build.
package app.storage

import android.os.Bundle
import app.barcode.BarcodeWriter
import app.barcode.EncodeHint
import callbacks.BinaryCallback
import callbacks.NullaryCallback
import callbacks.UnaryCallback
import app.channels.CloseableChannel
import app.channels.ProducerContext
import app.checks.Preconditions2
import app.coroutines.JobKey
import app.json.DiscriminatorMode
import app.json.JsonFormat
import app.json.JsonFormatBuilder
import app.json.JsonFormatConfiguration
import app.json.JsonFormatImpl
import app.matrix.BitGrid
import app.modules.EmptyModules
import app.params.HttpParameters
import app.result.Failure
import app.time.TimeSpan
import app.time.TimeSpanUnit
import app.values.HeaderValues
import com.facebook.appevents.s_2
import com.facebook.appevents.t_2
import com.facebook.appevents.u_2
import com.google.android.exoplayer2.mediacodec.q_2
import http2.HttpVersion
import http2.ProtocolVersion
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.EnumMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

// (members of abstract class AbstractBarcodeWriter)
    override fun encode(contents: String, format: Int, map: EnumMap<*, *>): BitGrid {
        // Empty contents are rejected before any margin or module work, so toModules never
        // receives an empty string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else {
            val defaultMargin = getDefaultMargin()
            // A MARGIN hint overrides getDefaultMargin. Its value is read through toString and
            // Integer.parseInt, so a hint that is not a decimal integer throws
            // NumberFormatException here.
            val sidesMargin = if (map.containsKey(EncodeHint.MARGIN)) Integer.parseInt(map[EncodeHint.MARGIN]!!.toString()) else defaultMargin
            val fixedModules = toModules(contents)
            // fullWidth counts the margin once, plus one column per module.
            val fullWidth = sidesMargin + fixedModules.size

            // The output is at least 200 columns wide and widens to fullWidth when the code needs
            // more. For example, margin 10 with 95 modules gives fullWidth 105, so outputWidth
            // stays 200.
            val outputWidth = Math.max(200, fullWidth)
            val max = Math.max(1, 200)
            // Integer division gives each module a whole number of columns. In that example 200 /
            // 105 = 1, and any fullWidth above 200 also gives 1.
            val width = outputWidth / fullWidth

            // Center the modules inside the output width
            var left = (outputWidth - (fixedModules.size * width)) / 2

            // The grid is outputWidth columns by 200 rows, and each set module fills its full
            // height.
            val matrix = BitGrid(outputWidth, max)

            // left advances by width for every module, set or not, so a clear module leaves a gap
            // of the same width. With width 1 and left starting at (200 − 95) / 2 = 52, the
            // modules cover columns 52 to 146.
            for (j in 0 until fixedModules.size) {
                if (fixedModules[j]) {
                    matrix.setRegion(left, 0, width, max)
                }
                left += width
            }
            return matrix
        }
    }

    /**
     * In encode, each true entry becomes a filled block of columns and each false entry stays
     * clear. The array length fixes fullWidth.
     */
    abstract fun toModules(contents: String): BooleanArray

    /**
     * encode uses this only when the hints carry no MARGIN entry.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

// (members of its companion object)
        fun buildJsonFormat(builderAction: UnaryCallback<JsonFormatBuilder>): JsonFormatImpl {
            // Every setting starts from JsonFormat.DEFAULT, so the builder action only has to
            // change what differs.
            val from: JsonFormat = JsonFormat.DEFAULT
            val builder = JsonFormatBuilder()
            val configuration: JsonFormatConfiguration = from.configuration
            builder.encodeDefaults = configuration.encodeDefaults
            builder.explicitNulls = configuration.explicitNulls
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            val defaultIndent: String = configuration.prettyPrintIndent
            builder.prettyPrintIndent = defaultIndent
            builder.classDiscriminator = configuration.classDiscriminator
            builder.classDiscriminatorMode = configuration.classDiscriminatorMode
            builder.useAlternativeNames = configuration.useAlternativeNames
            builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
            // The serializers module is copied from the default format as well, so an action that
            // does not set it keeps that module.
            builder.serializersModule = from.serializersModule
            // The action runs after all defaults are copied, so its assignments override them.
            builderAction.invoke(builder)
            // The check reads prettyPrintIndent after builderAction runs, so an indent set by the
            // action is checked here.
            if (builder.prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            // The arguments are positional and their order differs from the assignment order
            // above. They must follow the parameter order of the JsonFormatConfiguration
            // constructor exactly.
            val newConfiguration = JsonFormatConfiguration(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.explicitNulls,
                builder.prettyPrintIndent,
                builder.classDiscriminator,
                builder.useAlternativeNames,
                builder.classDiscriminatorMode
            )
            // The module is read back from the builder, so a module set by the action is the one
            // the new format gets.
            val module: q_2 = builder.serializersModule
            val json = JsonFormatImpl(newConfiguration, module)
            if (module.equals(EmptyModules.EMPTY)) {
                return json
            }
            val mode: DiscriminatorMode = DiscriminatorMode.NONE
            return json
        }

        fun putParameter(
            key: String,
            value: String,
            bundle: Bundle,
            parameters: s_2
        ) {

            val iAPParameters: t_2 = t_2.IAPParameters
            // The branch is chosen by u_2's ordinal, which follows the declaration order of its
            // constants, so reordering those constants changes where a key is stored. Any ordinal
            // other than 0, 1 or 2 stores nothing.
            when (classifyParameter(key).ordinal) {
                0 -> bundle.putCharSequence(key, value)
                1 -> parameters.a(iAPParameters, key, value)
                // The third class writes the key to both the parameters object and the bundle.
                2 -> {
                    parameters.a(iAPParameters, key, value)
                    bundle.putCharSequence(key, value)

                }
                else -> return
            }
        }

        fun putParameterPair(
            key: String,
            value: String,
            bundle: Bundle?,
            parameters: s_2?
        ): Pair<Bundle?, s_2?> {
            // The parameters are copied into vars so that a missing container can be created only
            // for the class the key falls in.
            var bundle = bundle
            var parameters = parameters
            val iAPParameters: t_2 = t_2.IAPParameters
            when (classifyParameter(key).ordinal) {
                0 -> {
                    // A Bundle is created only when the key needs one. Otherwise a null bundle
                    // stays null in the returned pair.
                    bundle = if (bundle == null) Bundle() else bundle
                    bundle!!.putCharSequence(key, value)
                }
                1 -> {
                    parameters = if (parameters == null) s_2() else parameters
                    parameters.a(iAPParameters, key, value)
                }
                2 -> {
                    parameters = if (parameters == null) s_2() else parameters
                    bundle = if (bundle == null) Bundle() else bundle
                    parameters.a(iAPParameters, key, value)
                    bundle!!.putCharSequence(key, value)
                }
            }

            // The caller must take both containers from the pair, because either may be a newly
            // created object. For an unmatched ordinal both come back exactly as given.
            return Pair(bundle, parameters)
        }

        fun classifyParameter(parameter: String): u_2 {
            val iAPParameters: t_2 = t_2.IAPParameters
            // The entry under IAPParameters is read as a pair of key sets. A missing entry leaves
            // both sets null, and then every key is classed CustomData.
            val pair: Pair<*, *>? = s_2.d[iAPParameters] as Pair<*, *>?
            val set: Set<*>? = pair?.first as Set<*>?
            val pair2: Pair<*, *>? = s_2.d[iAPParameters] as Pair<*, *>?
            val set2: Set<*>? = pair2?.second as Set<*>?
            return when {
                // The first set is checked first, so a key in both sets is OperationalData.
                set?.contains(parameter) == true -> u_2.OperationalData
                set2?.contains(parameter) == true -> u_2.CustomAndOperationalData
                else -> u_2.CustomData
            }
        }

        fun minusSaturated(value: Long, origin: Long, unit: TimeSpanUnit): Long {
            // The sign test below reports overflow only when value and origin differ in sign and
            // diff's sign differs from value's. For example, Long.MAX_VALUE − (−1) wraps to
            // Long.MIN_VALUE and fails the test.
            val diff: Long = value - origin
            // The subtraction did not overflow
            if (((diff xor value) and (diff xor origin).inv()) >= 0) {
                return DurationFactory.toDuration(diff, unit)
            }
            val millis: TimeSpanUnit = TimeSpanUnit.MILLISECONDS
            // Units finer than milliseconds split the difference into whole milliseconds plus a
            // leftover in the given unit, so neither part has to hold the full overflowing Long.
            return if (unit.compareTo(millis) < 0) {
                // unitsPerMilli is how many of the given unit make one millisecond.
                val unitsPerMilli: Long = UnitConversions.convert(1L, millis, unit)
                val wholeMillis: Long =
                    (value / unitsPerMilli) - (origin / unitsPerMilli)
                // The remainders are subtracted separately and then added back through
                // TimeSpan.add with the whole milliseconds. The total equals value − origin
                // without ever forming the overflowing difference.
                val remainder: Long = (value % unitsPerMilli) - (origin % unitsPerMilli)
                TimeSpan.add(DurationFactory.toDuration(wholeMillis, millis), DurationFactory.toDuration(remainder, unit))
            } else {
                // For milliseconds and coarser units the result saturates. An overflowed diff has
                // the opposite sign of the true difference, which is why the infinity picked by
                // infinityFor(diff) is passed through TimeSpan.negate.
                TimeSpan.negate(infinityFor(diff))
            }
        }

        fun getParameter(
            key: String,
            bundle: Bundle?,
            parameters: s_2?
        ): Any? {
            val iAPParameters: t_2 = t_2.IAPParameters
            var sequence: CharSequence? = null
            var value: Any? = null
            // The value held in the parameters takes precedence. The bundle's CharSequence is
            // returned only when that value is null.
            if (parameters != null) {
                val typeMap = parameters.a
                if (typeMap.containsKey(iAPParameters)) {
                    // A missing IAPParameters map leaves value null, so the lookup falls through
                    // to the bundle.
                    val map = typeMap[iAPParameters] as Map<*, *>?
                    if (map != null) {
                        value = map[key]
                    }
                }
            }
            if (bundle != null) {
                sequence = bundle.getCharSequence(key)
            }
            // Returns null when neither container holds the key, or when both containers are null.
            return if (value == null) sequence else value
        }

        suspend fun awaitClose2(scope: ProducerContext, block: NullaryCallback) {
            // This compares by identity: the current coroutine's job must be the producer scope
            // itself. A call from any other coroutine throws before it suspends.
            if (coroutineContext[JobKey] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // The coroutine suspends until the channel's close handler resumes the
                // continuation. Cancelling the waiting coroutine also ends the wait, with a
                // CancellationException.
                suspendCancellableCoroutine<Unit> { continuation ->
                    (scope as CloseableChannel).invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Because of finally, block runs both after a normal close and on cancellation.
                block.invoke()
            }
        }

        fun forEachEntry(
            headerValues: HeaderValues,
            callback: BinaryCallback<Any?, Any?>
        ) {
            for (entry in headerValues.entries()) {
                // Keys must be Strings and values Lists. Otherwise a cast throws
                // ClassCastException partway through, after earlier entries have already reached
                // the callback.
                val key = entry.key as String
                val value = entry.value
                callback.invoke(key, value as List<*>)
            }
        }

        fun getHttpProtocolVersion(params: HttpParameters): ProtocolVersion? {
            Preconditions2.notNull(params, "HTTP parameters")
            val version: Any? = params.getParameter("http.protocol.version")
            // An absent parameter defaults to HTTP_1_1. A stored value that is not a
            // ProtocolVersion throws ClassCastException.
            return if (version == null) HttpVersion.HTTP_1_1 else version as ProtocolVersion
        }

        fun failure(exception: Throwable): Failure {
            return Failure(exception)
        }

        fun infinityFor(value: Long): Long {
            // Zero counts as non-negative and maps to INFINITE.
            return if (value < 0) TimeSpan.NEG_INFINITE else TimeSpan.INFINITE
        }

        fun throwIfFailed(o: Any?) {
            // Only a Failure is rethrown, as its stored exception. Any other value, null included,
            // returns normally.
            if (o is Failure) {
                throw o.exception
            }
        }

