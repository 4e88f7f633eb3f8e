/*
 * Collects helpers that callers reach statically: a blocking advertising-id lookup through a bound
 * service, two JSON POST wrappers over HttpUtils.sendSignedRequest, readers for the app's manifest
 * meta-data, signing certificates and version code, and a lazily created shared instance. The
 * package-manager readers catch lookup failures and return a fallback value (empty string, null,
 * false or -1) instead of throwing. getAdvertisingIdInfo is the one that throws, on the main
 * thread, on a missing package and on a failed bind. The shared instance uses double-checked
 * locking over the volatile field.
 */
package app.support

import adid.AdIdConnection
import adid.AdIdProvider
import adid.AdIdService
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Base64
import app.config.ApiUtils
import app.utils.SdkHelper
import app.util.HttpUtils
import network.ResponseCallback
import app.yifans.sdk.CallbackAdapter
import guild.sync.GuildSyncHandler
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppHelpers {
    /**
     * Volatile so that a thread whose unlocked read in getSharedPool sees a non-null value also
     * sees the fully constructed object.
     */
    @Volatile
    @JvmField
    var sharedPool: com.google.android.exoplayer2.mediacodec.q_2? = null

    @Throws(IOException::class)
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): AdIdProvider {
        // check throws IllegalStateException with this message when called on the main looper's
        // thread, so callers must run this on a background thread.
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Google Play Services info can't be accessed from the main thread"
        }
        // The result is unused; getPackageInfo throws PackageManager.NameNotFoundException when
        // that package is not installed, which ends the call before any binding.
        context.packageManager.getPackageInfo("com.android.vending", 0)
        val connection = AdIdConnection()
        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")
        // A false result is turned into an IOException before the try block, so the unbind in
        // finally runs only after a successful bind.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw IOException("Google Play connection failed")
        }
        try {
            // The binder taken from the connection feeds AdIdService, which reads the id and then
            // the limit-tracking flag, and only the id is copied into the returned AdIdProvider.
            val binder = connection.take()
            val service = AdIdService()
            service.binder = binder
            val idString = service.readId()
            service.readLimitTracking()
            return AdIdProvider().apply { this.advertisingId = idString }
        } catch (exception: Exception) {
            throw exception
        } finally {
            // Runs on success and on failure alike, so the binding does not outlive this call.
            context.unbindService(connection)
        }
    }

    @JvmStatic
    fun postJsonRequest(urlString: String, jsonBody: String, callback: GuildSyncHandler) {
        // The body is sent as UTF-8 bytes with a JSON content type; here the handler is wrapped in
        // CallbackAdapter type 14, while postJsonRequestCallback wraps a ResponseCallback in
        // GuildSyncHandler type 20 together with the URL.
        HttpUtils.sendSignedRequest(
            urlString,
            "2.0",
            true,
            ApiUtils.singletonMap("Content-Type", "application/json"),
            jsonBody.toByteArray(),
            CallbackAdapter(callback, 14),
        )
    }

    @JvmStatic
    fun postJsonRequestCallback(urlString: String, jsonBody: String, callback: ResponseCallback) {
        HttpUtils.sendSignedRequest(
            urlString,
            "2.0",
            true,
            ApiUtils.singletonMap("Content-Type", "application/json"),
            jsonBody.toByteArray(),
            GuildSyncHandler(20, callback, urlString),
        )
    }

    /**
     * Returns one Base64 SHA-1 digest per signing certificate, joined by colons, or an empty
     * string when the package or the algorithm lookup fails.
     */
    fun getSigningCertHashes(ctx: Context): String {
        return try {
            val packageInfo =
                ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)

            val signatures = packageInfo.signatures!!
            val builder = StringBuilder()
            val digest = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                digest.update(signature.toByteArray())
                // digest() also resets the MessageDigest, so each certificate is hashed on its own
                // instead of being accumulated with the previous ones.
                builder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                builder.append(":")
            }

            // Drops the trailing colon, so two signatures give hashA:hashB; the check keeps an
            // empty signature array from producing a negative length.
            if (builder.isNotEmpty()) {
                builder.setLength(builder.length - 1)
            }

            builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    @JvmStatic
    fun getMetaDataString(context: Context, key: String?): String? {
        // Null and empty keys return null without querying the package manager.
        if (key.isNullOrEmpty()) return null

        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // Null when the manifest has no meta-data bundle or the key is absent;
            // Bundle.getString also returns null when the stored value is not a string.
            appInfo?.metaData?.getString(key)
        } catch (e: Exception) {
            SdkHelper.logError(e.message)
            null
        }
    }

    @JvmStatic
    fun getMetaDataBoolean(application: Application, key: String?): Boolean {
        if (key.isNullOrEmpty()) {
            return false
        }

        return try {
            val appInfo = application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA,
            )
            // getBoolean gives false for an absent key, and == true turns the null from a missing
            // bundle into false.
            appInfo?.metaData?.getBoolean(key) == true
        } catch (e: Exception) {
            SdkHelper.logError(e.message)
            false
        }
    }

    // Returns the shared instance, creating and storing it when none is set yet
    @JvmStatic
    fun getSharedPool(): com.google.android.exoplayer2.mediacodec.q_2 {
        // Fast path without locking; the second read inside synchronized stops two threads that
        // both saw null from each creating an instance.
        val existing = sharedPool
        return if (existing != null) {
            existing
        } else {
            synchronized(AppHelpers::class.java) {
                sharedPool ?: com.google.android.exoplayer2.mediacodec.q_2(20).also { sharedPool = it }
            }
        }
    }

    fun getVersionCode(application: ContextWrapper): Int {
        return try {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            // The error is logged first, then -1 marks the failed lookup.
            SdkHelper.logError(e.message)
            -1
        }
    }

}
