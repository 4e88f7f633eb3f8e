// Library code merged into app.core.ShareEncoder (R8), unreached: the kotlinx.serialization Encoder
// members whose shapes are R8's (C = encodeNull, encodeIntElement with its arguments reordered, the
// element encoders calling y/p), a coroutine suspend-block runner, the Facebook share-content
// bundles and share client, a kotlin.text appendElement helper and Guava Preconditions checks that
// need Strings.lenientFormat. Moved here unchanged from ShareEncoder.kt; stays out of the build.
package app.core

import C.ClientDefaults
import C5.MessageStore
import E6.BinaryCallback
import E6.UnaryCallback
import G6.CoroutineCalls
import L.LazyFactory
import P6.BuildersKt
import P6.CoroutineException
import P6.Failure
import P6.ScopeCancellation
import U6.SuspendFrame
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.L_2
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.internal.Utility
import java.util.UUID
import kotlinx.serialization.KSerializer
import o.DefaultInitializer
import o.ShareClient
import o.ShareClientConfig
import o.StoreInitializer
import org.json.JSONException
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

// (members of abstract class ShareEncoder)
    override fun C(): Unit = throw SerializationException("'null' is not supported by default")
    /**
     * The element is begun with its descriptor and index before its value is written, so the int
     * is written as that element and not as a free-standing value.
     */
    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    /**
     * Same order as encodeIntElement: the element is begun first, and then the serializer and
     * value are handed on to y.
     */
    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?
    ) {
        beginElement(descriptor, index)
        y(serializer, value)
    }

    /**
     * Matches encodeSerializableElement step for step, except that the serializer and value go to
     * p instead of y.
     */
    override fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?
    ) {
        beginElement(descriptor, index)
        p(serializer, value)
    }


// (members of ShareEncoder's companion object)
        @JvmStatic
        fun runSuspendBlock(
            frame: SuspendFrame,
            alwaysThrow: Boolean,
            receiver: SuspendFrame,
            block: BinaryCallback?
        ): Any? {
            // Holds the block's outcome: a plain value, COROUTINE_SUSPENDED, or a Failure wrapping
            // whatever the block threw.
            var result: Any?
            try {
                result = if (block == null) {
                    CoroutineCalls.invokeSuspending(block, receiver, frame)
                } else {
                    // The block receives both the receiver and the frame, and it may return
                    // COROUTINE_SUSPENDED instead of a value.
                    block.invoke(receiver, frame)
                }
            } catch (ex: CoroutineException) {
                // A CoroutineException is unwrapped. The frame is resumed with its inner exception
                // as a Failure, and that inner cause is then rethrown, so the caller sees the
                // cause and not the wrapper.
                val cause = ex.exception
                frame.resumeWithException(Failure(cause, false))
                throw cause
            } catch (ex: Throwable) {
                // Any other throwable does not propagate here. It becomes a Failure result and
                // passes through the frame resume below like an ordinary value.
                result = Failure(ex, false)
            }
            // If the block suspended, the frame is not resumed at all, and control falls through
            // to the final return of COROUTINE_SUSPENDED.
            if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                val state = frame.resumeWithResult(result)
                // If resumeWithResult itself returns SUSPENDED_MARKER, the scope is not completed,
                // and the method also ends with COROUTINE_SUSPENDED.
                if (state !== BuildersKt.SUSPENDED_MARKER) {
                    // completeScope runs only once the frame has produced a state other than the
                    // marker, before that state is inspected.
                    frame.completeScope()
                    if (state is Failure) {
                        // With alwaysThrow set, the cancellation check is skipped and every
                        // Failure state rethrows its cause.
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
                    // A non-failure state is unboxed and returned. For example, a block returning
                    // 5 gives a state that is neither the marker nor a Failure, and the method
                    // returns unboxState of that state.
                    return BuildersKt.unboxState(state)
                }
            }
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun createShareClient(context: Context): ShareClient {
            // A single MessageStore backs both StoreInitializers, which differ only in their
            // second argument, 0 or 1.
            val store = MessageStore(context)
            val storeLazy = LazyFactory.create(StoreInitializer(store, 0))
            val secondStoreLazy = LazyFactory.create(StoreInitializer(store, 1))
            val defaultLazy = LazyFactory.create(DefaultInitializer.instance)
            // The same empty list fills all five slots of ShareClientConfig.
            val empty = emptyList<Nothing>()
            val config = ShareClientConfig(empty, empty, empty, empty, empty)
            // These casts throw ClassCastException if the store's fields hold other types.
            val defaults = store.defaults as ClientDefaults
            val storeContext = store.context as Context
            val component = store.component as ClientComponent
            return ShareClient(storeContext, component, storeLazy, secondStoreLazy, defaultLazy, config, defaults)
        }

        @JvmStatic
        fun buildCommonBundle(d: ShareContent<*, *>): Bundle {
            val e = Bundle()
            // LINK is written only when contentUrl is non-null. putNonEmptyString leaves out null
            // or empty strings, so every key written this way may be absent.
            d.contentUrl?.let { Utility.putNonEmptyString(e, "LINK", it.toString()) }
            Utility.putNonEmptyString(e, "PLACE", d.placeId)
            Utility.putNonEmptyString(e, "PAGE", d.pageId)
            val ref = d.ref
            Utility.putNonEmptyString(e, "REF", ref)
            Utility.putNonEmptyString(e, "REF", ref)
            // DATA_FAILURES_FATAL is always set to false, whatever the content.
            e.putBoolean("DATA_FAILURES_FATAL", false)
            val peopleIds = d.peopleIds
            // FRIENDS is set only for a non-empty list. It is copied into an ArrayList because
            // putStringArrayList takes only that type.
            if (peopleIds != null && !peopleIds.isEmpty()) {
                e.putStringArrayList("FRIENDS", ArrayList(peopleIds))
            }
            // HASHTAG is left out when there is no shareHashtag, since the safe call yields null.
            Utility.putNonEmptyString(e, "HASHTAG", d.shareHashtag?.hashtag)
            return e
        }

        @JvmStatic
        fun appendValue(
            builder: java.lang.StringBuilder,
            element: Any?,
            transform: UnaryCallback?
        ) {
            // A transform takes precedence over the element's own type. Its result is cast to
            // CharSequence, so a transform that returns any other type throws ClassCastException.
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                // A null element goes through append(CharSequence), which appends the text "null".
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                // A Char is appended as the character itself, not as its numeric code.
                builder.append(element)
            } else {
                // All other values use toString; for example, the Int 42 appends "42".
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun buildShareBundle(
            callId: UUID,
            content: ShareContent<*, *>?
        ): Bundle? {
            // The content is matched against each subtype in turn. Every matching branch starts
            // from buildCommonBundle, and null or any unmatched subtype returns null at the end.
            if (content is ShareLinkContent) {
                val bundle = buildCommonBundle(content)
                Utility.putNonEmptyString(bundle, "QUOTE", content.quote)
                val contentUrl: Uri? = content.contentUrl
                if (contentUrl != null) {
                    // MESSENGER_LINK and TARGET_DISPLAY both receive the same URL string that
                    // buildCommonBundle already stored under LINK.
                    Utility.putNonEmptyString(bundle, "MESSENGER_LINK", contentUrl.toString())
                }
                if (contentUrl != null) {
                    Utility.putNonEmptyString(bundle, "TARGET_DISPLAY", contentUrl.toString())
                }
                return bundle
            }
            if (content is SharePhotoContent) {
                // A null result from buildPhotoAttachments becomes an empty list, so PHOTOS is
                // always present, possibly empty.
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
                // The video is attached and registered only when it has a localUrl. Otherwise
                // videoUrl stays null and VIDEO is left out.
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
                    // For each item an image's bitmap is preferred over its imageUrl, and a video
                    // offers only its localUrl. Items with neither produce no attachment and no
                    // bundle, so MEDIA can be shorter than the media list.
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
                    // All media attachments are registered in one call after the loop, including
                    // an empty list when nothing was attached.
                    NativeAppCallAttachmentStore.addAttachments(attachments)
                    mediaBundles = bundles
                }
                val bundle = buildCommonBundle(content)
                // MEDIA is put even when media is null, as an empty list.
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
                    // A textures object without a bundle yields no keys. effect_textures is then
                    // still attached, as an empty bundle, because texturesBundle was created
                    // whenever textures is non-null.
                    val keys: Set<String> = texturesData?.keySet() ?: emptySet()
                    for (key in keys) {
                        // Each key's value is tried both as a Uri and as a Bitmap. The Bitmap
                        // wins, and values of any other type are skipped without a key.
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
                    // Only a non-null JSON result is stored. A JSONException becomes a
                    // FacebookException that carries the original message.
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
                // The background uses the same bitmap-over-URL choice as the media items, but
                // yields at most one bundle, which also gets an extension when getUriExtension
                // returns one.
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
                        // The background attachment is registered only when one was created; a
                        // background with neither bitmap nor URL adds no bg_asset.
                        NativeAppCallAttachmentStore.addAttachments(listOf(backgroundAttachment))
                    }
                }

                var stickerBundle: Bundle? = null
                val stickerAsset = content.stickerImage
                if (stickerAsset != null) {
                    listOf(stickerAsset)
                    // The sticker's bitmap is preferred; its imageUrl is used only when there is
                    // no bitmap.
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
                // bg_asset and interactive_asset_uri are each put only when their bundle was
                // built, so a story can carry either one, both or neither.
                if (backgroundBundle != null) {
                    bundle.putParcelable("bg_asset", backgroundBundle)
                }
                if (stickerBundle != null) {
                    bundle.putParcelable("interactive_asset_uri", stickerBundle)
                }
                // The colour list is copied and stored only when it is non-empty.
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
        fun checkArgumentLong(b: Boolean, errorMessageTemplate: String, p1: Long) {
            // The message is formatted only when the check fails, so passing calls never pay for
            // the formatting.
            if (!b) {
                throw java.lang.IllegalArgumentException(GuildSdkHelper.lenientFormat(errorMessageTemplate, p1))
            }

        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // The valid range is 0 to size minus 1. For example, index 3 with size 3 fails: it is
            // not negative and size is not negative, so the last branch reports index 3 against
            // size 3.
            if (index !in 0 until size) {
                val desc =
                    if (index < 0) {
                        GuildSdkHelper.lenientFormat("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        // A negative size is reached only with a non-negative index, and it throws
                        // IllegalArgumentException instead of IndexOutOfBoundsException.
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
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index may equal size. For example, index 3 with size 3
            // passes.
            if (index !in 0..size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // This passes only when 0 ≤ start ≤ end ≤ size. The message blames start first, then
            // end, then their order. For example, start 2, end 1, size 5 has both within size, so
            // it reports that end is less than start.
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
            // This assumes the index already failed a range check, as both callers here ensure.
            // That is why the last case assumes index > size without testing it.
            return when {
                index < 0 -> GuildSdkHelper.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException(LogStrings.withPrefix(size, "negative size: "))
                else ->  // index > size
                    GuildSdkHelper.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }
