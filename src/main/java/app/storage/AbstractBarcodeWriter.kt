package app.storage

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.datastore.preferences.protobuf.a_2
import app.barcode.BarcodeWriter
import app.barcode.EncodeHint
import callbacks.BinaryCallback
import callbacks.NullaryCallback
import callbacks.UnaryCallback
import app.channels.CloseableChannel
import app.channels.ProducerContext
import app.checks.Preconditions2
import app.coroutines.JobKey
import app.core.ArchiveVersionCallback
import app.core.ShareEncoder
import proto.ArchiveInfo
import app.json.DiscriminatorMode
import app.json.JsonFormat
import app.json.JsonFormatBuilder
import app.json.JsonFormatConfiguration
import app.json.JsonFormatImpl
import app.log.SdkUtils
import app.matrix.BitGrid
import app.modules.EmptyModules
import app.params.HttpParameters
import app.remote.RemoteConfigManager
import app.result.Failure
import app.security.CacheConfig
import app.targeting.GuildTargeting
import app.time.TimeSpan
import app.time.TimeSpanUnit
import app.util.HttpUtils
import app.values.HeaderValues
import app.zip.GzipUtil
import com.facebook.appevents.s_2
import com.facebook.appevents.t_2
import com.facebook.appevents.u_2
import com.google.android.exoplayer2.mediacodec.q_2
import http2.HttpVersion
import http2.ProtocolVersion
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.EnumMap
import java.util.HashMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

abstract class AbstractBarcodeWriter : BarcodeWriter {

    override fun encode(contents: String, format: Int, map: EnumMap<*, *>): BitGrid {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else {
            val defaultMargin = getDefaultMargin()
            // The hint's string form is parsed as an int and replaces the default margin; a
            // non-numeric hint throws NumberFormatException.
            val sidesMargin = if (map.containsKey(EncodeHint.MARGIN)) Integer.parseInt(map[EncodeHint.MARGIN]!!.toString()) else defaultMargin
            val fixedModules = toModules(contents)
            // The margin is counted once in total, not once per side.
            val fullWidth = sidesMargin + fixedModules.size

            // Output is at least 200 pixels wide, and the height is always 200.
            val outputWidth = Math.max(200, fullWidth)
            val max = Math.max(1, 200)
            // Integer division gives whole pixels per module. Example: 95 modules plus margin 10
            // gives fullWidth 105, output 200 and width 1, so left starts at (200 - 95) / 2 = 52.
            val width = outputWidth / fullWidth

            // Center the modules inside the output width
            var left = (outputWidth - (fixedModules.size * width)) / 2

            val matrix = BitGrid(outputWidth, max)

            // Each true module paints a full-height bar width pixels wide, and each false one
            // leaves a gap of the same width.
            for (j in 0 until fixedModules.size) {
                if (fixedModules[j]) {
                    matrix.setRegion(left, 0, width, max)
                }
                left += width
            }
            return matrix
        }
    }

    abstract fun toModules(contents: String): BooleanArray

    open fun getDefaultMargin(): Int {
        return 10
    }

    companion object {
        var debugMode = false
        var context: Context? = null
        var bid: String? = null
        var nid: String? = null
        var language: String? = null
        var appKey: String? = null
        var signKey: String? = null
        var channel: String? = null
        var sdkVersion: String? = null
        var secret: String? = null

        fun buildJsonFormat(builderAction: UnaryCallback<JsonFormatBuilder>): JsonFormatImpl {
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
            builder.serializersModule = from.serializersModule
            // The builder starts as a copy of the default settings, and the action may override
            // any of them.
            builderAction.invoke(builder)
            // defaultIndent is read from the default configuration before builderAction runs, so
            // changes the action makes to prettyPrintIndent do not affect this check.
            if (defaultIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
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
            val module: q_2 = builder.serializersModule
            val json = JsonFormatImpl(newConfiguration, module)
            if (module.equals(EmptyModules.EMPTY)) {
                return json
            }
            val mode: DiscriminatorMode = DiscriminatorMode.NONE
            return json
        }

        fun dumpMap(localSessionSaver: SessionStorage): String {

            val sb = StringBuffer()
            val values = localSessionSaver.values
            if (values != null) {
                for (entry in values.entries) {
                    val key = entry.key as String?
                    if (!TextUtils.isEmpty(key) && !key!!.endsWith("_modtime")) {
                        val value = entry.value as String?
                        sb.append("[K] -> $key ")
                        sb.append("[V] -> $value\n")
                    }
                }
            }
            return sb.toString()
        }

        fun buildHeaders(
            bid: String?,
            nid: String?,
            sign: String?,
            gzip: Boolean
        ): HashMap<String, String?> {
            val hashMap: HashMap<String, String?> = a_2.p("x-ass-bid", bid, "x-ass-nid", nid)
            hashMap["x-ass-sn"] = sign
            if (gzip) {
                // The gzip header is added only when the body was compressed.
                hashMap["content-encoding"] = "gzip"
            }
            return hashMap
        }

        fun queryArchiveVersion(
            userId: String?,
            archiveId: Int,
            callback: ArchiveVersionCallback
        ) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("开始查询存档版本")
            }
            // Each precondition failure reports through the callback and returns before any
            // request is built.
            if (!GuildTargeting.isNetworkConnected(context)) {
                callback.onQueryVerFailed(4000, "Network is unable!")
                return
            }
            if (TextUtils.isEmpty(userId)) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Orbit_Storage] http query currentUser is null")
                }
                callback.onQueryVerFailed(8820, "Failed, currentUser is null!")
                return
            }
            val bundleId: String? = ShareEncoder.secret
            if (SdkUtils.appDebug) {
                SdkUtils.logError(
                    a_2.m(archiveId, "[Orbit_Storage] http query userid:", userId, " archiveId:", " bid:")
                        .append(bundleId).toString()
                )
            }
            val newBuilder = ArchiveInfo.newBuilder()
            newBuilder.setUserId(userId)
            newBuilder.setArchiveId(archiveId)
            newBuilder.setBundleId(bundleId)
            val build: ArchiveInfo = newBuilder.build() as ArchiveInfo
            var byteArray: ByteArray = build.toByteArray()
            if (SdkUtils.appDebug) {
                try {
                    SdkUtils.logInfo(
                        ((byteArray.size.toString() + "[Orbit_Storage] http query requestContet=> ") + String(
                            byteArray, charset("utf-8")
                        ))
                    )
                } catch (e: Exception) {
                }
            }
            val buildApiUrl: String = HttpUtils.buildApiUrl(7)
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[Orbit_Storage] http auth url=> $buildApiUrl")
            }
            // Failures from here on are only logged, and the callback is not told about them.
            try {
                val nid: String = CacheConfig.createNid()
                val compressed: Boolean = GzipUtil.shouldCompress(byteArray)
                if (compressed) {
                    byteArray = GzipUtil.compress(byteArray)
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Orbit_Storage] hasGzip ")
                    }
                } else {
                    if (SdkUtils.appDebug) {
                        SdkUtils.logInfo("[Orbit_Storage] not hasGzip ")
                    }
                }
                // The XOR runs after compression and before signing, so the signature covers the
                // same array that is sent.
                CacheConfig.xorInPlace(bundleId, byteArray)
                val sign: String = CacheConfig.sign(nid, byteArray)
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("bid:" + bundleId + " nid:" + nid + " xor:" + byteArray + " sign:" + sign + " 是否压缩:" + compressed)
                }
                HttpUtils.sendSignedRequest(
                    buildApiUrl,
                    "2.0",
                    false,
                    buildHeaders(bundleId, nid, sign, compressed),
                    byteArray,
                    RemoteConfigManager(callback, bundleId, userId, 2)
                )
            } catch (e2: Exception) {
                SdkUtils.logException(e2)
            }
        }

        fun putParameter(
            key: String,
            value: String,
            bundle: Bundle,
            parameters: s_2
        ) {

            val iAPParameters: t_2 = t_2.IAPParameters
            // Routing depends on the declaration order of u_2: 0 goes to the bundle only, 1 to
            // parameters only and 2 to both. Reordering that enum changes where keys go.
            when (classifyParameter(key).ordinal) {
                0 -> bundle.putCharSequence(key, value)
                1 -> parameters.a(iAPParameters, key, value)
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
            // Containers are created only when a key needs them. Callers must use the returned
            // pair, because new instances are not visible otherwise.
            var bundle = bundle
            var parameters = parameters
            val iAPParameters: t_2 = t_2.IAPParameters
            when (classifyParameter(key).ordinal) {
                0 -> {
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

            return Pair(bundle, parameters)
        }

        fun classifyParameter(parameter: String): u_2 {
            val iAPParameters: t_2 = t_2.IAPParameters
            val pair: Pair<*, *>? = s_2.d[iAPParameters] as Pair<*, *>?
            val set: Set<*>? = pair?.first as Set<*>?
            val pair2: Pair<*, *>? = s_2.d[iAPParameters] as Pair<*, *>?
            val set2: Set<*>? = pair2?.second as Set<*>?
            return when {
                // The first set is checked first, so a key in both sets is OperationalData. With
                // no entry, or a key in neither set, the result is CustomData.
                set?.contains(parameter) == true -> u_2.OperationalData
                set2?.contains(parameter) == true -> u_2.CustomAndOperationalData
                else -> u_2.CustomData
            }
        }

        fun minusSaturated(value: Long, origin: Long, unit: TimeSpanUnit): Long {
            val diff: Long = value - origin
            // The subtraction did not overflow
            if (((diff xor value) and (diff xor origin).inv()) >= 0) {
                return DurationFactory.toDuration(diff, unit)
            }
            val millis: TimeSpanUnit = TimeSpanUnit.MILLISECONDS
            // For units finer than milliseconds, whole milliseconds and remainders are subtracted
            // separately, so neither difference can overflow.
            return if (unit.compareTo(millis) < 0) {
                val unitsPerMilli: Long = UnitConversions.convert(1L, millis, unit)
                val wholeMillis: Long =
                    (value / unitsPerMilli) - (origin / unitsPerMilli)
                val remainder: Long = (value % unitsPerMilli) - (origin % unitsPerMilli)
                TimeSpan.add(DurationFactory.toDuration(wholeMillis, millis), DurationFactory.toDuration(remainder, unit))
            } else {
                // The wrapped diff has the opposite sign of the true difference, so the infinity
                // it picks is negated.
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
            if (parameters != null) {
                val typeMap = parameters.a
                if (typeMap.containsKey(iAPParameters)) {
                    val map = typeMap[iAPParameters] as Map<*, *>?
                    if (map != null) {
                        value = map[key]
                    }
                }
            }
            if (bundle != null) {
                sequence = bundle.getCharSequence(key)
            }
            // A non-null value in parameters wins over the bundle. The bundle is used only when
            // parameters lacks the key or maps it to null.
            return if (value == null) sequence else value
        }

        suspend fun awaitClose2(scope: ProducerContext, block: NullaryCallback) {
            // The Job in the current context must be the producer itself; otherwise this throws
            // before suspending.
            if (coroutineContext[JobKey] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    (scope as CloseableChannel).invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // The finally block runs block both when the channel closes and when the wait is
                // cancelled.
                block.invoke()
            }
        }

        fun forEachEntry(
            headerValues: HeaderValues,
            callback: BinaryCallback<Any?, Any?>
        ) {
            for (entry in headerValues.entries()) {
                val key = entry.key as String
                val value = entry.value
                // Keys must be Strings and values Lists, or a ClassCastException is thrown.
                callback.invoke(key, value as List<*>)
            }
        }

        fun getHttpProtocolVersion(params: HttpParameters): ProtocolVersion? {
            Preconditions2.notNull(params, "HTTP parameters")
            val version: Any? = params.getParameter("http.protocol.version")
            // A missing parameter defaults to HTTP/1.1, and a value of any other type throws
            // ClassCastException.
            return if (version == null) HttpVersion.HTTP_1_1 else version as ProtocolVersion
        }

        fun failure(exception: Throwable): Failure {
            return Failure(exception)
        }

        fun infinityFor(value: Long): Long {
            return if (value < 0) TimeSpan.NEG_INFINITE else TimeSpan.INFINITE
        }

        fun isBlank(s: String?): Boolean {
            if (s != null) {
                val length = s.length
                if (length != 0) {
                    for (i in 0 until length) {
                        if (!Character.isWhitespace(s[i])) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        fun isNullOrEmpty(input: String?): Boolean {
            return input == null || input.length == 0
        }

        fun isNotBlank(input: String?): Boolean {
            return !isBlank(input)
        }

        /**
         * Only a Failure rethrows its wrapped exception; any other value returns normally.
         */
        fun throwIfFailed(o: Any?) {
            if (o is Failure) {
                throw o.exception
            }
        }

        /**
         * Runs alternate colour, starting with startColor. Example: runs [2, 1, 3] with true from
         * index 0 write T T F T T T and return 6. target must hold start plus the sum of runs, or
         * it throws ArrayIndexOutOfBoundsException.
         */
        fun fillRuns(target: BooleanArray, start: Int, runs: IntArray, startColor: Boolean): Int {
            var color = startColor
            var index = start
            var total = 0

            for (j in runs.indices) {
                repeat(runs[j]) {
                    target[index++] = color
                }
                total += runs[j]
                color = !color
            }
            return total
        }


    }
}
