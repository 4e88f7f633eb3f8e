package app.core

import A0.ApiSupport
import A4.ApiUtils
import B0.ComponentRegistry
import C.ClientDefaults
import C5.GuildSdkHelper
import C5.MessageStore
import E6.BinaryCallback
import E6.UnaryCallback
import G6.CoroutineCalls
import J0.CompletionCallback
import J0.ResultCallback
import K0.LoginType
import L.LazyFactory
import P6.BuildersKt
import P6.CoroutineException
import P6.Failure
import P6.ScopeCancellation
import U6.SuspendFrame
import W3.AppSettings
import Z0.LogStrings
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import c5.Base64Tables
import com.facebook.FacebookException
import com.facebook.internal.L_2
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.internal.Utility
import d7.SerializationException
import decode.CompositeEncoder
import h7.SerialDescriptorProxy
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import o.DefaultInitializer
import o.ShareClient
import o.ShareClientConfig
import o.StoreInitializer
import org.json.JSONException
import app.log.SdkUtils
import v0.CameraEffectArgumentsParser
import v6.CoroutineSingletons
import w0.ShareCameraEffectContent
import w0.ShareContent
import w0.ShareImage
import w0.ShareLinkContent
import w0.ShareMediaContent
import w0.SharePhotoContent
import w0.ShareStoryContent
import w0.ShareVideo
import w0.ShareVideoContent
import y.ClientComponent

abstract class ShareEncoder : Encoder, CompositeEncoder {
    override fun encodeLong(value: Long) = encodeUnsupported(value)
    override fun C(): Unit = throw SerializationException("'null' is not supported by default")

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeChar(value: Char) = encodeUnsupported(value)

    override fun encodeCharElement(descriptor: SerialDescriptorProxy, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

    open fun encodeUnsupported(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?
    ) {
        beginElement(descriptor, index)
        y(serializer, value)
    }

    override fun encodeByte(value: Byte) = encodeUnsupported(value)

    override fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?
    ) {
        beginElement(descriptor, index)
        p(serializer, value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptorProxy, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeUnsupported(index)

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
            if (SdkUtils.isAppDebug) SdkUtils.loge("使用了 getStateUserid")
            val currentUser = ApiSupport.sCurrentUser ?: return ""
            return currentUser.userId
        }

        @JvmStatic
        fun logDebug(message: String) {
            if (!SdkUtils.isAppDebug) return
            if (GuildSdkHelper.useV2Api) logTagPrefix = "DemoSdk_Guild2.0_"
            SdkUtils.loge("$logTagPrefix$message")
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (!SdkUtils.isAppDebug) return
            if (GuildSdkHelper.useV2Api) logTagPrefix = "DemoSdk_Guild2.0_"
            SdkUtils.logi("$logTagPrefix$message")
        }

        @JvmStatic
        fun logException(ex: java.lang.Exception) {
            if (!SdkUtils.isAppDebug) return

            if (GuildSdkHelper.useV2Api) logTagPrefix = "DemoSdk_Guild2.0_"

            SdkUtils.loge(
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
        fun runSuspendBlock(
            frame: SuspendFrame,
            alwaysThrow: Boolean,
            receiver: SuspendFrame,
            block: BinaryCallback?
        ): Any? {
            var result: Any?
            try {
                result = if (block == null) {
                    CoroutineCalls.invokeSuspending(block, receiver, frame)
                } else {
                    block.invoke(receiver, frame)
                }
            } catch (ex: CoroutineException) {
                val cause = ex.exception
                frame.resumeWithException(Failure(cause, false))
                throw cause
            } catch (ex: Throwable) {
                result = Failure(ex, false)
            }
            if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                val state = frame.resumeWithResult(result)
                if (state !== BuildersKt.SUSPENDED_MARKER) {
                    frame.completeScope()
                    if (state is Failure) {
                        if (!alwaysThrow) {
                            val cause = state.cause
                            // A cancellation raised by this very frame yields the block's own result
                            if (cause is ScopeCancellation && cause.scope === frame) {
                                if (result is Failure) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        throw state.cause
                    }
                    return BuildersKt.unboxState(state)
                }
            }
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }

        @JvmStatic
        @Synchronized
        fun incrementCount(key: String): Int {
            var num = 0
            if (sdkInstance != null) {
                num = AppSettings.prefs.getInt(key, 0) + 1
                AppSettings.setInt(key, num)
            }

            return num
        }

        @JvmStatic
        fun buildActionUrl(action: Int): String {
            return if (isRussia) {
                if (SdkUtils.isAppDebug) {
                    ApiUtils.logWithFlag(StringBuilder("getUrlAction 当前是俄罗斯地址："), isRussia)
                }
                "https://api-ru.example/v2/${ApiUtils.getActionName(action)}"
            } else if (!isDomestic) {
                if (SdkUtils.isAppDebug) {
                    ApiUtils.logWithFlag(StringBuilder("getUrlAction 当前是国外地址："), isDomestic)
                }
                "https://api-global.example/v2/${ApiUtils.getActionName(action)}"
            } else {
                if (SdkUtils.isAppDebug) {
                    ApiUtils.logWithFlag(StringBuilder("getUrlAction 当前是国内地址："), isDomestic)
                }
                "https://api-cn.example/v2/${ApiUtils.getActionName(action)}"
            }
        }

        @JvmStatic
        fun createShareClient(context: Context): ShareClient {
            val store = MessageStore(context)
            val storeLazy = LazyFactory.create(StoreInitializer(store, 0))
            val secondStoreLazy = LazyFactory.create(StoreInitializer(store, 1))
            val defaultLazy = LazyFactory.create(DefaultInitializer.instance)
            val empty = emptyList<Nothing>()
            val config = ShareClientConfig(empty, empty, empty, empty, empty)
            val defaults = store.defaults as ClientDefaults
            val storeContext = store.context as Context
            val component = store.component as ClientComponent
            return ShareClient(storeContext, component, storeLazy, secondStoreLazy, defaultLazy, config, defaults)
        }

        @JvmStatic
        fun buildCommonBundle(d: ShareContent<*, *>): Bundle {
            val e = Bundle()
            d.contentUrl?.let { Utility.putNonEmptyString(e, "LINK", it.toString()) }
            Utility.putNonEmptyString(e, "PLACE", d.placeId)
            Utility.putNonEmptyString(e, "PAGE", d.pageId)
            val ref = d.ref
            Utility.putNonEmptyString(e, "REF", ref)
            Utility.putNonEmptyString(e, "REF", ref)
            e.putBoolean("DATA_FAILURES_FATAL", false)
            val peopleIds = d.peopleIds
            if (peopleIds != null && !peopleIds.isEmpty()) {
                e.putStringArrayList("FRIENDS", ArrayList(peopleIds))
            }
            Utility.putNonEmptyString(e, "HASHTAG", d.shareHashtag?.hashtag)
            return e
        }

        @JvmStatic
        fun appendValue(
            builder: java.lang.StringBuilder,
            element: Any?,
            transform: UnaryCallback?
        ) {
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun buildShareBundle(
            callId: UUID,
            content: ShareContent<*, *>?
        ): Bundle? {
            if (content is ShareLinkContent) {
                val bundle = buildCommonBundle(content)
                Utility.putNonEmptyString(bundle, "QUOTE", content.quote)
                val contentUrl: Uri? = content.contentUrl
                if (contentUrl != null) {
                    Utility.putNonEmptyString(bundle, "MESSENGER_LINK", contentUrl.toString())
                }
                if (contentUrl != null) {
                    Utility.putNonEmptyString(bundle, "TARGET_DISPLAY", contentUrl.toString())
                }
                return bundle
            }
            if (content is SharePhotoContent) {
                val photoUrls: Collection<*> =
                    GuildSdkHelper.buildPhotoAttachments(content, callId) ?: emptyList<String>()
                val bundle = buildCommonBundle(content)
                @Suppress("UNCHECKED_CAST")
                bundle.putStringArrayList("PHOTOS", ArrayList(photoUrls) as ArrayList<String>)
                return bundle
            }
            if (content is ShareVideoContent) {
                var videoUrl: String? = null
                val localUrl = content.video?.localUrl
                if (localUrl != null) {
                    val attachment = NativeAppCallAttachmentStore.createAttachment(callId, localUrl)
                    NativeAppCallAttachmentStore.addAttachments(listOf(attachment))
                    videoUrl = attachment.d
                }
                val bundle = buildCommonBundle(content)
                Utility.putNonEmptyString(bundle, "TITLE", content.title)
                Utility.putNonEmptyString(bundle, "DESCRIPTION", content.description)
                Utility.putNonEmptyString(bundle, "VIDEO", videoUrl)
                return bundle
            }
            if (content is ShareMediaContent) {
                var mediaBundles: List<Bundle>? = null
                val media = content.media
                if (media != null) {
                    val attachments = ArrayList<L_2>()
                    val bundles = ArrayList<Bundle>()
                    for (shareMedia in media) {
                        val bitmap: Bitmap?
                        val uri: Uri?
                        if (shareMedia is ShareImage) {
                            bitmap = shareMedia.bitmap
                            uri = shareMedia.imageUrl
                        } else if (shareMedia is ShareVideo) {
                            uri = shareMedia.localUrl
                            bitmap = null
                        } else {
                            uri = null
                            bitmap = null
                        }
                        val attachment = if (bitmap != null) {
                            NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                        } else if (uri != null) {
                            NativeAppCallAttachmentStore.createAttachment(callId, uri)
                        } else {
                            null
                        }
                        var mediaBundle: Bundle? = null
                        if (attachment != null) {
                            attachments.add(attachment)
                            mediaBundle = Bundle()
                            mediaBundle.putString("type", shareMedia.mediaType.name)
                            mediaBundle.putString("uri", attachment.d)
                        }
                        if (mediaBundle != null) {
                            bundles.add(mediaBundle)
                        }
                    }
                    NativeAppCallAttachmentStore.addAttachments(attachments)
                    mediaBundles = bundles
                }
                val bundle = buildCommonBundle(content)
                bundle.putParcelableArrayList("MEDIA", ArrayList(mediaBundles ?: emptyList()))
                return bundle
            }
            if (content is ShareCameraEffectContent) {
                val textures = content.textures
                var texturesBundle: Bundle? = null
                if (textures != null) {
                    texturesBundle = Bundle()
                    val attachments = ArrayList<L_2>()
                    val texturesData = textures.bundle
                    val keys: Set<String> = texturesData?.keySet() ?: emptySet()
                    for (key in keys) {
                        val uri = texturesData?.get(key) as? Uri
                        val bitmap = texturesData?.get(key) as? Bitmap
                        val attachment = if (bitmap != null) {
                            NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                        } else if (uri != null) {
                            NativeAppCallAttachmentStore.createAttachment(callId, uri)
                        } else {
                            null
                        }
                        if (attachment != null) {
                            attachments.add(attachment)
                            texturesBundle.putString(key, attachment.d)
                        }
                    }
                    NativeAppCallAttachmentStore.addAttachments(attachments)
                }
                val bundle = buildCommonBundle(content)
                Utility.putNonEmptyString(bundle, "effect_id", content.effectId)
                if (texturesBundle != null) {
                    bundle.putBundle("effect_textures", texturesBundle)
                }
                try {
                    val arguments = CameraEffectArgumentsParser.toJson(content.arguments)
                    if (arguments != null) {
                        Utility.putNonEmptyString(bundle, "effect_arguments", arguments.toString())
                    }
                    return bundle
                } catch (e: JSONException) {
                    throw FacebookException("Unable to create a JSON Object from the provided CameraEffectArguments: ${e.message}")
                }
            }
            if (content is ShareStoryContent) {
                var backgroundBundle: Bundle? = null
                val backgroundAsset = content.backgroundAsset
                if (backgroundAsset != null) {
                    val bitmap: Bitmap?
                    val contentUrl: Uri?
                    if (backgroundAsset is ShareImage) {
                        bitmap = backgroundAsset.bitmap
                        contentUrl = backgroundAsset.imageUrl
                    } else if (backgroundAsset is ShareVideo) {
                        contentUrl = backgroundAsset.localUrl
                        bitmap = null
                    } else {
                        contentUrl = null
                        bitmap = null
                    }
                    val backgroundAttachment = when {
                        bitmap != null -> NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                        contentUrl != null -> NativeAppCallAttachmentStore.createAttachment(callId, contentUrl)
                        else -> null
                    }
                    if (backgroundAttachment != null) {
                        backgroundBundle = Bundle()
                        backgroundBundle.putString("type", backgroundAsset.mediaType.name)
                        backgroundBundle.putString("uri", backgroundAttachment.d)
                        val extension = GuildSdkHelper.getUriExtension(backgroundAttachment.c)
                        if (extension != null) {
                            Utility.putNonEmptyString(backgroundBundle, "extension", extension)
                        }
                        NativeAppCallAttachmentStore.addAttachments(listOf(backgroundAttachment))
                    }
                }

                var stickerBundle: Bundle? = null
                val stickerAsset = content.stickerImage
                if (stickerAsset != null) {
                    listOf(stickerAsset)
                    val bitmap = stickerAsset.bitmap
                    val stickerAttachment = if (bitmap != null) {
                        NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                    } else {
                        val imageUrl = stickerAsset.imageUrl
                        if (imageUrl != null) {
                            NativeAppCallAttachmentStore.createAttachment(callId, imageUrl)
                        } else {
                            null
                        }
                    }
                    if (stickerAttachment != null) {
                        stickerBundle = Bundle()
                        stickerBundle.putString("uri", stickerAttachment.d)
                        val extension = GuildSdkHelper.getUriExtension(stickerAttachment.c)
                        if (extension != null) {
                            Utility.putNonEmptyString(stickerBundle, "extension", extension)
                        }
                        NativeAppCallAttachmentStore.addAttachments(listOf(stickerAttachment))
                    }
                }

                val bundle = buildCommonBundle(content)
                if (backgroundBundle != null) {
                    bundle.putParcelable("bg_asset", backgroundBundle)
                }
                if (stickerBundle != null) {
                    bundle.putParcelable("interactive_asset_uri", stickerBundle)
                }
                val backgroundColorList = content.backgroundColorList?.toList()
                if (backgroundColorList != null && !backgroundColorList.isEmpty()) {
                    bundle.putStringArrayList("top_background_color_list", ArrayList(backgroundColorList))
                }
                Utility.putNonEmptyString(bundle, "content_url", content.contentLink)
                return bundle
            }
            return null
        }

        @JvmStatic
        fun md5Hex(data: String): String {
            try {
                with(MessageDigest.getInstance("MD5")) {
                    update(data.toByteArray())
                    val sb = StringBuilder()
                    for (b in digest()) {
                        var value = b.toInt()
                        if (value < 0) value += 256
                        if (value < 16) sb.append("0")
                        sb.append(Integer.toHexString(value))
                    }
                    return sb.toString()
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }

        @JvmStatic
        fun socialRegister(
            sType: LoginType,
            sRid: String,
            sDeviceID: String,
            sAccount: String,
            iArchiveID: Int,
            oldPassword: String,
            newPassword: String,
            callback: ResultCallback
        ) {
            if (SdkUtils.isAppDebug) {
                SdkUtils.logi("[DemoSdk_Auth] socialRegist 开始进行社交注册 sType:${sType.key}reg_type:1 userid:$sAccount archive_id:$iArchiveID old_sAccount:$oldPassword new_sAccount:$newPassword device_id:$sDeviceID")
            }
            val callback2 = ComponentRegistry(newPassword, sType, sDeviceID, sRid, callback)
            try {
                ApiSupport.socialRegister(
                    sDeviceID,
                    sAccount,
                    iArchiveID,
                    oldPassword,
                    newPassword,
                    callback2
                )
            } catch (ex: java.lang.Exception) {
                SdkUtils.logException(ex)
                callback.onFailed(401, ex.getLocalizedMessage())
            }
        }

        @JvmStatic
        fun loginWithSocial(sRid: String, sDeviceID: String, callback: CompletionCallback) {
            try {
                val currentUser = ApiSupport.sCurrentUser
                ApiSupport.userLogin(
                    if (currentUser == null) "" else currentUser.deviceId,
                    sRid,
                    sDeviceID,
                    callback
                )
            } catch (ex: java.lang.Exception) {
                if (SdkUtils.isAppDebug) {
                    SdkUtils.logi("[DemoSdk_Auth] loginWithSocial onFailed code:401 msg:${ex.getLocalizedMessage()}")
                }
            }
        }

        @JvmStatic
        fun encryptToBase64(plainText: String): String {
            val key_reg_instance = "AES_KEY_16_BYTES" //16 bytes * 8 bits/byte = 128 bits
            val byte04 = key_reg_instance.toByteArray(charset("UTF-8"))
            val encryptedBytes = aesGcmCipher(plainText.toByteArray(charset("UTF-8")), byte04, 1)
            val out = CharArray((encryptedBytes.size + 2) / 3 * 4)
            var j = 0
            var i = 0
            while (i < encryptedBytes.size) {
                var n = (encryptedBytes[i].toInt() and 0xff).shl(8)
                val hasAlpha = i + 1 < encryptedBytes.size
                n = if (hasAlpha) n or (encryptedBytes[i + 1].toInt() and 0xff) else n

                n = n.shl(8)
                val hasPad = i + 2 < encryptedBytes.size
                n = if (hasPad) n or (encryptedBytes[i + 2].toInt() and 0xff) else n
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
                    val nextBits = bits + 6
                    accumulator = accumulator shl 6 or value
                    if (nextBits >= 8) {
                        bits -= 2
                        encryptedBytes[outIndex] = (accumulator shr bits and 0xff).toByte()
                        outIndex++
                    } else {
                        bits = nextBits
                    }
                }
            }
            if (outIndex != outLength) {
                throw Error(LogStrings.concat("Miscalculated data length (wrote ", outIndex, " instead of ", outLength, ")"))
            }
            val key_reg_instance = "AES_KEY_16_BYTES" // 16 bytes * 8 bits/byte = 128 bits
            return String(
                aesGcmCipher(
                    encryptedBytes, key_reg_instance.toByteArray(charset("UTF-8")),
                    Cipher.DECRYPT_MODE
                ), charset("UTF-8")
            )
        }

        @JvmStatic
        fun aesGcmCipher(encryptedBytes: ByteArray, keyByte: ByteArray, operationMode: Int): ByteArray {
            val keySpec = SecretKeySpec(keyByte, "AES")
            val iv_reg_instance = "GCM_IV_16_BYTES!" //16 bytes * 8 bits/byte = 128 bits
            val iv = IvParameterSpec(iv_reg_instance.toByteArray(charset("UTF-8")))
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(operationMode, keySpec, iv)
            return cipher.doFinal(encryptedBytes)
        }

        @JvmStatic
        fun checkArgumentLong(b: Boolean, errorMessageTemplate: String, p1: Long) {
            if (!b) {
                throw java.lang.IllegalArgumentException(GuildSdkHelper.lenientFormat(errorMessageTemplate, p1))
            }

        }

        @JvmStatic
        fun checkArgument(b: Boolean) {
            if (!b) {
                throw java.lang.IllegalArgumentException()
            }

        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index !in 0 until size) {
                val desc =
                    if (index < 0) {
                        GuildSdkHelper.lenientFormat("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        throw IllegalArgumentException(LogStrings.withPrefix(size, "negative size: "))
                    } else { // index >= size
                        GuildSdkHelper.lenientFormat(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )
                    }
                throw IndexOutOfBoundsException(desc)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, exceptionMessage: String) {
            if (value == null) {
                throw NullPointerException(exceptionMessage)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index !in 0..size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start !in 0..end || end !in start..size) {
                throw IndexOutOfBoundsException(
                    when {
                        start !in 0..size -> badPositionIndex(start, size, "start index")
                        end !in 0..size -> badPositionIndex(end, size, "end index")
                        else -> GuildSdkHelper.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return when {
                index < 0 -> GuildSdkHelper.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException(LogStrings.withPrefix(size, "negative size: "))
                else ->  // index > size
                    GuildSdkHelper.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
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
