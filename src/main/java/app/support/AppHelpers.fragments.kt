// Library code merged into app.support.AppHelpers by R8 and unreached by the build: a Coil drawable-to-bitmap
// helper (toBitmap), a ktor channel copy (copyChannelTo), an APK expansion-file lookup (getExpansionFiles),
// a coroutine state builder (createState) and Firebase Auth multi-factor info mappers (toAuthInfo,
// toAuthInfoList). Moved here unchanged from AppHelpers.kt; this file stays out of the build.

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import auth.AuthInfo
import auth.PhoneAuthInfo
import auth.TotpAuthInfo
import callbacks.BinaryCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahy
import dimension.DimensionUtils
import expansion.ExpansionZipFile
import io.ktor.utils.io.t_2
import segment.SegmentChecks
import sizing.TargetSize
import app.targeting.TargetRules
import util.GzipUtil
import java.io.File
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap

    // members of object AppHelpers:
    fun toBitmap(
        drawable: Drawable,
        preferredConfig: Bitmap.Config?,
        maxSize: TargetSize,
        Threshold: Int,
        reuseOriginal: Boolean,
    ): Bitmap {
        // A BitmapDrawable whose bitmap already has the wanted config is handed back unchanged
        // when reuseOriginal is set, or when computeScale reports exactly 1.0. Every other case
        // falls through and draws into a new bitmap.
        if (drawable is BitmapDrawable) {
            var config = Bitmap.Config.ARGB_8888
            // HARDWARE is accepted only below API 26. From API 26 on, a HARDWARE request is
            // replaced by ARGB_8888, and a null request also means ARGB_8888.
            if (preferredConfig != null && (Build.VERSION.SDK_INT < 26 || preferredConfig != Bitmap.Config.HARDWARE)) {
                config = preferredConfig
            }
            val bmp = drawable.bitmap
            val configMatches = bmp.config == config
            if (configMatches) {
                if (reuseOriginal) {
                    return bmp
                }
                val nativeWidth = bmp.width
                val nativeHeight = bmp.height
                val isOriginal = maxSize == TargetSize.ORIGINAL
                // For any target other than TargetSize.ORIGINAL, each side of maxSize is turned
                // into pixels with Threshold before it is compared with the bitmap's own size.
                val goalWidth = if (isOriginal) bmp.width else DimensionUtils.toPx(maxSize.width, Threshold)
                val goalHeight = if (isOriginal) bmp.height else DimensionUtils.toPx(maxSize.height, Threshold)
                val scale = GzipUtil.computeScale(
                    nativeWidth,
                    nativeHeight,
                    goalWidth,
                    goalHeight,
                    Threshold,
                )
                // Only an exact factor of 1.0 returns the existing bitmap. Any other factor, up or
                // down, makes a fresh copy below.
                if (scale == 1.0) {
                    return bmp
                }
            }
        }
        val mutated = drawable.mutate()
        val d =
            if (mutated is BitmapDrawable) mutated else null
        val existingBmp = d?.bitmap
        val nativeW = if (d != null && existingBmp != null) existingBmp.width else mutated.intrinsicWidth
        // Each side comes from the backing bitmap when there is one, else from the intrinsic size.
        // A zero or negative size, such as the -1 a ColorDrawable reports, falls back to 512
        // pixels.
        val originalW = if (nativeW <= 0) 512 else nativeW
        val d1 =
            if (mutated is BitmapDrawable) mutated else null
        val bmp1 = d1?.bitmap
        val nativeH = if (d1 != null && bmp1 != null) bmp1.height else mutated.intrinsicHeight
        // Height follows the same rule: an intrinsic height of -1 becomes 512, while 300 stays
        // 300.
        val originalH = if (nativeH > 0) nativeH else 512
        val isAtOriginalSize = maxSize == TargetSize.ORIGINAL

        val targetW = if (isAtOriginalSize) originalW else DimensionUtils.toPx(maxSize.width, Threshold)
        val targetH = if (isAtOriginalSize) originalH else DimensionUtils.toPx(maxSize.height, Threshold)

        // One factor scales both sides, so a 512 by 512 source with a factor of 0.5 gives a 256 by
        // 256 bitmap; roundToIntClamped turns each product into an Int.
        val scaleFactor = GzipUtil.computeScale(originalW, originalH, targetW, targetH, Threshold)
        val scaledWidth = TargetRules.roundToIntClamped(originalW * scaleFactor)
        val scaledHeight = TargetRules.roundToIntClamped(scaleFactor * originalH)
        val fallbackConfig = Bitmap.Config.ARGB_8888
        val keepHardware = Build.VERSION.SDK_INT >= 26
        // Same config choice as the early return above: a null request, or HARDWARE on API 26 and
        // later, gives ARGB_8888.
        val bmpConfig =
            if (preferredConfig != null && (!keepHardware || preferredConfig != Bitmap.Config.HARDWARE)) {
                preferredConfig
            } else {
                fallbackConfig
            }
        val resultBmp = Bitmap.createBitmap(scaledWidth, scaledHeight, bmpConfig)
        // The drawable's bounds are saved before it is stretched over the new bitmap and restored
        // after drawing, so anyone else holding it keeps the bounds they set.
        val originalBounds = mutated.bounds
        val originalLeft = originalBounds.left
        val originalTop = originalBounds.top
        val originalRight = originalBounds.right
        val originalBottom = originalBounds.bottom
        mutated.setBounds(0, 0, scaledWidth, scaledHeight)
        val canvas = Canvas(resultBmp)
        mutated.draw(canvas)
        mutated.setBounds(originalLeft, originalTop, originalRight, originalBottom)
        return resultBmp
    }

    @Throws(IOException::class)
    suspend fun copyChannelTo(input: t_2, output: OutputStream, limit: Long): Long {
        // A negative limit fails with IllegalArgumentException before anything is read.
        require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
        var totalRead = 0L

        // Each pass continues until input.h() is true. It counts what is buffered, then writes all
        // of it to output.
        while (!input.h()) {
            // Ensure buffer has some data
            if (input.g().exhausted()) {
                input.e(1)
            }

            // The count is added before writing, so the returned total is the sum of every
            // buffered size seen; for example, passes holding 8192 and then 100 bytes return 8292.
            totalRead += input.g().size

            // Writes out everything currently buffered; the limit is only validated above
            val buffer = input.g()
            var remaining = buffer.size
            SegmentChecks.checkOffsetAndCount(buffer.size, remaining)

            // The buffer is drained one head segment at a time. That segment's bytes from pos to
            // limit go straight to output and are then skipped, which removes them from the
            // buffer.
            while (remaining > 0L) {
                require(!buffer.exhausted()) { "Buffer is empty" }

                val dataChunk = buffer.head!!
                val startPos = dataChunk.pos
                val bytesAvailable = (dataChunk.limit - startPos).toLong()

                // A chunk is the smaller of what is left and what this segment holds; with 100
                // bytes remaining in a segment of 8192, 100 bytes are written.
                val chunkSize = minOf(remaining, bytesAvailable).toInt()
                output.write(dataChunk.data, startPos, chunkSize)

                remaining -= chunkSize

                if (chunkSize != 0) {
                    check(chunkSize >= 0) { "Returned negative read bytes count" }
                    check(chunkSize <= dataChunk.size()) { "Returned too many bytes" }

                    buffer.skip(chunkSize.toLong())
                }
            }
        }
        return totalRead
    }

    @Throws(IOException::class)
    fun getExpansionFiles(context: Context, mainVersion: Int): ExpansionZipFile? {
        val targetFiles = ArrayList<String>()
        val packageName = context.packageName

        // Without mounted external storage the root stays empty, no file is looked up and the
        // method returns null.
        val externalRoot = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            "${Environment.getExternalStorageDirectory()}/Android/obb/$packageName"
        } else {
            ""
        }

        // Only the main file is checked: main.<mainVersion>.<packageName>.obb in the package's obb
        // folder, and only when mainVersion is positive. For version 3 of package pkg this is
        // main.3.pkg.obb.
        if (externalRoot.isNotEmpty() && File(externalRoot).exists() && mainVersion > 0) {
            val mainFilePath = "${File(externalRoot)}${File.separator}main.$mainVersion.$packageName.obb"
            if (File(mainFilePath).isFile) {
                targetFiles.add(mainFilePath)
            }
        }

        var bundleMap: ExpansionZipFile? = null
        // The first path creates the ExpansionZipFile with an empty entries map, and every path is
        // added to it. With no paths, null is returned.
        for (path in targetFiles) {
            if (bundleMap == null) {
                bundleMap = ExpansionZipFile()
                bundleMap.entries = HashMap()

                val registry = HashMap<Any, Any>()
                val bufferSize = ByteBuffer.allocate(4)
                bundleMap.addFile(path)
            } else {
                bundleMap.addFile(path)
            }
        }
        return bundleMap
    }

    /**
     * A fresh Condition2 is passed to createCoroutine as both of its last two arguments, and the
     * block that comes back is stored in its nextStep before the state is returned.
     */
    fun createState(originalBlock: BinaryCallback): Condition2 {
        val continuation = Condition2()
        val transformedBlock = TargetRules.createCoroutine(originalBlock, continuation, continuation)
        continuation.nextStep = transformedBlock
        return continuation
    }

    /**
     * Null input gives null. A non-empty zze() is checked first and yields a PhoneAuthInfo, so an
     * entry with both a zze() and a zzb() becomes a phone entry. Otherwise a non-null zzb() yields
     * a TotpAuthInfo, and an entry with neither gives null.
     */
    fun toAuthInfo(zzahy: zzahy?): AuthInfo? {
        if (zzahy == null) {
            return null
        }
        if (!TextUtils.isEmpty(zzahy.zze())) {
            return PhoneAuthInfo(
                zzahy.zzd(),
                zzahy.zzc(),
                zzahy.zza(),
                Preconditions.checkNotEmpty(zzahy.zze()),
            )
        } else if (zzahy.zzb() != null) {
            return TotpAuthInfo(
                zzahy.zzd(),
                zzahy.zzc(),
                zzahy.zza(),
                Preconditions.checkNotNull(
                    zzahy.zzb(),
                    "totpInfo cannot be null.",
                ),
            )
        }
        return null
    }

    /**
     * Null and empty lists both give a new empty list. Entries that toAuthInfo maps to null are
     * dropped, so three entries with one unmatched give a list of two.
     */
    fun toAuthInfoList(list: List<zzahy>?): ArrayList<AuthInfo> {
        if (list == null || list.isEmpty()) {
            return ArrayList()
        }
        val arrayList = ArrayList<AuthInfo>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val authInfo = toAuthInfo(iterator.next())
            if (authInfo != null) {
                arrayList.add(authInfo)
            }
        }
        return arrayList
    }
