/*
 * Base class for a kotlinx.serialization encoder that rejects every primitive it overrides unless
 * a subclass supports it, plus a companion object of shared static settings and helpers. Each
 * `*Element` method first calls beginElement with the field position and then the matching
 * primitive encoder, so subclasses override beginElement and only the primitives they accept.
 * Nested structures and inline values reuse this same encoder instance. The companion holds
 * mutable global state (region flags, auth base, log prefix, application references) read by URL
 * building and logging, and also offers MD5 hashing, AES/GCM encryption wrapped in Base64,
 * social-login calls and argument checks.
 */
package app.core

import app.auth.ApiSupport
import app.config.ApiUtils
import app.component.ComponentRegistry
import app.guild.GuildSdkHelper
import app.callbacks2.CompletionCallback
import app.callbacks2.ResultCallback
import account.LoginType
import app.store.AppSettings
import Z0.LogStrings
import android.app.Application
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor as SerialDescriptorProxy
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import app.log.SdkUtils

abstract class ShareEncoder : Encoder, CompositeEncoder {
    /**
     * Like every primitive override here, this reports the value through encodeUnsupported, which
     * throws unless a subclass replaces it.
     */
    override fun encodeLong(value: Long) = encodeUnsupported(value)

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        // beginElement runs before the value is written, so a subclass can record the field name
        // or separator for descriptor and index.
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeChar(value: Char) = encodeUnsupported(value)

    override fun encodeCharElement(descriptor: SerialDescriptorProxy, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    /**
     * Returning this means nested classes are written into the same output as their parent, with
     * no separate encoder per level.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    /**
     * Nothing is closed here because beginStructure opened nothing.
     */
    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Hook for subclasses; the default ignores the position, so element methods then behave like
     * plain primitive writes.
     */
    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

    /**
     * The message names the runtime class of the value and of this encoder, for example an Int
     * value and the concrete subclass.
     */
    open fun encodeUnsupported(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    override fun encodeByte(value: Byte) = encodeUnsupported(value)

    override fun encodeDoubleElement(descriptor: SerialDescriptorProxy, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    /**
     * Only the ordinal index is passed, so an unsupported enum is reported as an Int rather than
     * by its enum type.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeUnsupported(index)

    /**
     * Inline value classes are written as their underlying value by this same encoder.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeShortElement(descriptor: SerialDescriptorProxy, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeShort(value: Short) = encodeUnsupported(value)
    override fun encodeBoolean(value: Boolean) = encodeUnsupported(value)
    override fun encodeFloat(value: Float) = encodeUnsupported(value)

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptorProxy, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeInt(value: Int) = encodeUnsupported(value)

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeString(value: String) = encodeUnsupported(value)
    override fun encodeDouble(value: Double) = encodeUnsupported(value)

    /**
     * The element's own descriptor is passed on, so the inline value is encoded with its wrapped
     * type's descriptor.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptorProxy, index: Int): Encoder {
        beginElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    companion object {
        @JvmField
        var sdkInstance: AppSettings? = null

        @JvmField
        var token: String = ""

        @JvmField
        var secret: String = ""

        @JvmField
        var appContext: Application? = null

        @JvmField
        var isDomestic = false

        @JvmField
        var isRussia = false

        @JvmField
        var logTagPrefix = "DemoSdk_Guild_"

        @JvmStatic
        fun getSdkInstance(): AppSettings? = sdkInstance

        @JvmStatic
        fun getStateUserId(): String? {
            // In debug builds every call is logged, even when it returns normally.
            if (SdkUtils.appDebug) SdkUtils.logError("使用了 getStateUserid")
            // With no signed-in user the result is an empty string, not null.
            val currentUser = ApiSupport.sCurrentUser ?: return ""
            return currentUser.userId
        }

        @JvmStatic
        fun logDebug(message: String) {
            if (!SdkUtils.appDebug) return
            // Once the V2 flag is seen, the shared prefix is overwritten and stays changed for
            // every later log call, including from the other log methods.
            if (GuildSdkHelper.useV2Api) logTagPrefix = "DemoSdk_Guild2.0_"
            SdkUtils.logError("$logTagPrefix$message")
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (!SdkUtils.appDebug) return
            if (GuildSdkHelper.useV2Api) logTagPrefix = "DemoSdk_Guild2.0_"
            SdkUtils.logInfo("$logTagPrefix$message")
        }

        @JvmStatic
        fun logException(ex: java.lang.Exception) {
            if (!SdkUtils.appDebug) return

            if (GuildSdkHelper.useV2Api) logTagPrefix = "DemoSdk_Guild2.0_"

            // The full stack trace is captured into a string; if that fails, only the exception
            // message is logged.
            SdkUtils.logError(
                "$logTagPrefix${
                    try {
                        val stream = ByteArrayOutputStream()
                        ex.printStackTrace(PrintStream(stream))
                        stream.toString()
                    } catch (e: java.lang.Exception) {
                        ex.message
                    }
                }"
            )
        }

        @JvmStatic
        @Synchronized
        fun incrementCount(key: String): Int {
            // Synchronized on the companion so that concurrent increments of the same key do not
            // read the same old value.
            var num = 0
            // Without sdkInstance nothing is stored and 0 is returned, so callers can tell this
            // case apart from a real count, which starts at 1.
            if (sdkInstance != null) {
                num = AppSettings.prefs.getIntOrDefault(key, 0) + 1
                AppSettings.putInt(key, num)
            }

            return num
        }

        /** Setting: base URL (ending in "/") of the account server; null keeps the given hosts. */
        @JvmField
        var authBase: String? = null

        @JvmStatic
        fun buildActionUrl(action: Int): String {
            // A configured authBase overrides all region hosts; the action name is appended
            // directly, so authBase must end with a slash.
            authBase?.let { return it + ApiUtils.getActionName(action) }
            // isRussia is tested first, so it wins even when isDomestic is also true; with both
            // false the global host is used.
            return if (isRussia) {
                if (SdkUtils.appDebug) {
                    ApiUtils.logBuilder(StringBuilder("getUrlAction 当前是俄罗斯地址："), isRussia)
                }
                "https://api-ru.example/v2/${ApiUtils.getActionName(action)}"
            } else if (!isDomestic) {
                if (SdkUtils.appDebug) {
                    ApiUtils.logBuilder(StringBuilder("getUrlAction 当前是国外地址："), isDomestic)
                }
                "https://api-global.example/v2/${ApiUtils.getActionName(action)}"
            } else {
                if (SdkUtils.appDebug) {
                    ApiUtils.logBuilder(StringBuilder("getUrlAction 当前是国内地址："), isDomestic)
                }
                "https://api-cn.example/v2/${ApiUtils.getActionName(action)}"
            }
        }

        @JvmStatic
        fun md5Hex(data: String): String {
            try {
                // Kotlin's toByteArray encodes the string as UTF-8 before hashing.
                with(MessageDigest.getInstance("MD5")) {
                    update(data.toByteArray())
                    val sb = StringBuilder()
                    for (b in digest()) {
                        var value = b.toInt()
                        // Bytes are signed, so -1 becomes 255; values under 16 get a leading zero,
                        // giving 32 lowercase hex digits in total, for example 10 as "0a".
                        if (value < 0) value += 256
                        if (value < 16) sb.append("0")
                        sb.append(Integer.toHexString(value))
                    }
                    return sb.toString()
                }
            } catch (e: NoSuchAlgorithmException) {
                // An unavailable algorithm yields an empty string instead of an exception.
                e.printStackTrace()
                return ""
            }
        }

        @JvmStatic
        fun socialRegister(
            sType: LoginType,
            sRid: String,
            sDeviceID: String,
            userId: String,
            iArchiveID: Int,
            oldSAccount: String,
            newSAccount: String,
            callback: ResultCallback
        ) {
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[DemoSdk_Auth] socialRegist 开始进行社交注册 sType:${sType.key}reg_type:1 userid:$userId archive_id:$iArchiveID old_sAccount:$oldSAccount new_sAccount:$newSAccount device_id:$sDeviceID")
            }
            // The original callback is wrapped together with the account, login type, device id
            // and sRid, which the wrapper receives but the register call does not.
            val callback2 = ComponentRegistry(newSAccount, sType, sDeviceID, sRid, callback)
            try {
                ApiSupport.socialRegister(
                    sDeviceID,
                    userId,
                    iArchiveID,
                    oldSAccount,
                    newSAccount,
                    callback2
                )
            } catch (ex: java.lang.Exception) {
                SdkUtils.logException(ex)
                // Only exceptions thrown synchronously by the register call reach here; they are
                // reported as code 401 with the exception's message.
                callback.onFailed(401, ex.getLocalizedMessage())
            }
        }

        @JvmStatic
        fun loginWithSocial(sRid: String, sDeviceID: String?, callback: CompletionCallback) {
            try {
                val currentUser = ApiSupport.sCurrentUser
                // The current user's device id is sent, or an empty string when no user is stored.
                ApiSupport.userLogin(
                    if (currentUser == null) "" else currentUser.deviceId,
                    sRid,
                    sDeviceID,
                    callback
                )
            } catch (ex: java.lang.Exception) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[DemoSdk_Auth] loginWithSocial onFailed code:401 msg:${ex.getLocalizedMessage()}")
                }
                callback.onFailed(401, ex.getLocalizedMessage())
            }
        }

        @JvmStatic
        fun encryptToBase64(plainText: String): String {
            val key_reg_instance = "AES_KEY_16_BYTES" //16 bytes * 8 bits/byte = 128 bits
            val byte04 = key_reg_instance.toByteArray(charset("UTF-8"))
            // Mode 1 is Cipher.ENCRYPT_MODE; GCM appends a 16-byte authentication tag, so a 1-byte
            // plaintext gives 17 bytes.
            val encryptedBytes = aesGcmCipher(plainText.toByteArray(charset("UTF-8")), byte04, 1)
            // Each started group of three bytes becomes four characters: 17 bytes give (17+2)/3*4
            // = 24 characters.
            val out = CharArray((encryptedBytes.size + 2) / 3 * 4)
            var j = 0
            var i = 0
            while (i < encryptedBytes.size) {
                // Up to three bytes are packed into a 24-bit number, high byte first; missing
                // bytes stay zero.
                var n = (encryptedBytes[i].toInt() and 0xff).shl(8)
                val hasAlpha = i + 1 < encryptedBytes.size
                n = if (hasAlpha) n or (encryptedBytes[i + 1].toInt() and 0xff) else n

                n = n.shl(8)
                val hasPad = i + 2 < encryptedBytes.size
                n = if (hasPad) n or (encryptedBytes[i + 2].toInt() and 0xff) else n
                // Index 64 of the alphabet is written where an input byte is missing; with one
                // trailing byte both of the last two slots get it.
                out[j + 3] = Base64Tables.alphabet[if (hasPad) n and 0x3f else 64]
                out[j + 2] = Base64Tables.alphabet[if (hasAlpha) (n shr 6) and 0x3f else 64]
                out[j + 1] = Base64Tables.alphabet[(n shr 12) and 0x3f]
                out[j + 0] = Base64Tables.alphabet[(n shr 18) and 0x3f]
                i += 3
                j += 4
            }
            return String(out)
        }

        @JvmStatic
        fun decryptBase64(cipher63: String): String {
            val chars = cipher63.toCharArray()
            val decodeTable = Base64Tables.decodeTable
            // Characters outside the alphabet are skipped
            var length = chars.size
            for (ch in chars) {
                if (ch > '\u00ff' || decodeTable[ch.code] < 0) {
                    length--
                }
            }
            // Four characters give three bytes; leftovers of 3 or 2 give two or one extra byte,
            // for example 6 valid characters give 3 + 1 = 4 bytes.
            var outLength = length / 4 * 3
            val remainder = length % 4
            if (remainder == 3) {
                outLength += 2
            }
            if (remainder == 2) {
                outLength++
            }
            val encryptedBytes = ByteArray(outLength)
            var outIndex = 0
            var accumulator = 0
            var bits = 0
            for (ch in chars) {
                val value = if (ch > '\u00ff') -1 else decodeTable[ch.code].toInt()
                if (value >= 0) {
                    // Six bits are added per character; once 8 or more are pending, one byte is
                    // taken and the pending count drops by 2 (6, then 4, 2, 0), so four characters
                    // produce three bytes.
                    val nextBits = bits + 6
                    accumulator = accumulator shl 6 or value
                    if (nextBits >= 8) {
                        bits -= 2
                        // Only the low bits are kept by the mask, so higher bits shifted out of
                        // the accumulator do not matter.
                        encryptedBytes[outIndex] = (accumulator shr bits and 0xff).toByte()
                        outIndex++
                    } else {
                        bits = nextBits
                    }
                }
            }
            // The count from the first pass must match the bytes actually written; a mismatch is
            // raised as an Error, not an exception.
            if (outIndex != outLength) {
                throw Error(LogStrings.concat("Miscalculated data length (wrote ", outIndex, " instead of ", outLength, ")"))
            }
            val key_reg_instance = "AES_KEY_16_BYTES" // 16 bytes * 8 bits/byte = 128 bits
            // Decryption checks the GCM tag, so altered or truncated input makes doFinal throw
            // instead of returning text.
            return String(
                aesGcmCipher(
                    encryptedBytes, key_reg_instance.toByteArray(charset("UTF-8")),
                    Cipher.DECRYPT_MODE
                ), charset("UTF-8")
            )
        }

        @JvmStatic
        fun aesGcmCipher(encryptedBytes: ByteArray, keyByte: ByteArray, operationMode: Int): ByteArray {
            // The same fixed key and IV are used for both directions, which is what lets
            // decryptBase64 reverse encryptToBase64.
            val keySpec = SecretKeySpec(keyByte, "AES")
            val iv_reg_instance = "GCM_IV_16_BYTES!" //16 bytes * 8 bits/byte = 128 bits
            val iv = IvParameterSpec(iv_reg_instance.toByteArray(charset("UTF-8")))
            // NoPadding is used because GCM works as a stream mode; the output is the input length
            // plus the tag when encrypting, or minus it when decrypting.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(operationMode, keySpec, iv)
            return cipher.doFinal(encryptedBytes)
        }

        @JvmStatic
        fun checkArgument(b: Boolean) {
            // Thrown without a message, so callers get no detail about which check failed.
            if (!b) {
                throw java.lang.IllegalArgumentException()
            }

        }

        @JvmStatic
        fun checkNotNull(value: Any?, exceptionMessage: String) {
            // The given message becomes the NullPointerException text.
            if (value == null) {
                throw NullPointerException(exceptionMessage)
            }
        }

        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw java.lang.IllegalStateException(errorMessage)
            }
        }
    }
}
