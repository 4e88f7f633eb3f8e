// Library code merged into app.auth.ApiSupport (R8), unreached: an ASimpleCache disk-cache holder,
// Apache HttpClient URIUtils (resolve, normalize, rewrite, extract host), Facebook platform share
// bundles, a coroutine resumeWithException helper, kotlinx.serialization serializerByTypeOrNull and
// the two Decoder element members in R8's shapes. Moved here unchanged from ApiSupport.kt; stays
// out of the build.
package app.auth

import android.os.Bundle
import app.checks.Preconditions2
import app.collections.CollectionUtils
import app.collections.EmptyList
import app.continuation.Continuation2
import app.coroutine.CoroutineException
import app.crash.DiskCache
import app.descriptors.SerialClassUtils
import app.guild.GuildSdkHelper
import app.lambdas.TypeArgumentsFunction
import app.result.ResultFailure
import app.serialization.InterfaceSerializer
import app.serialization.SerializerCaches
import app.share.CallArguments
import app.share.ShareContent
import app.share.ShareLinkContent
import app.share.SharePhotoContent
import app.storage.AbstractBarcodeWriter
import app.text.StringUtils
import app.uri.UriBuilder
import bufferpool.Analytics
import com.facebook.internal.Utility
import com.google.android.exoplayer2.mediacodec.q_2
import http2.HttpHost
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import java.util.Stack
import java.util.UUID
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer

// (members of ApiSupport's companion object)
        var sDispatcher: DiskCache? = null

        fun resolveUri(uri: URI, reference: URI): URI {
            val referenceString = reference.toString()
            if (referenceString.startsWith("?")) {
                val baseUri = uri.toString()
                val queryStart = baseUri.indexOf('?')
                val baseUriWithoutQuery = if (queryStart > -1)
                    baseUri.substring(0, baseUri.indexOf('?')) else baseUri
                return URI.create(baseUriWithoutQuery + reference)
            }

            // Normal cases:
            val empty = referenceString.isEmpty()
            var resolvedUri =
                uri.resolve(if (empty) URI.create("#") else reference)
            if (empty) {
                val resolvedWithoutFragment = resolvedUri.toString()
                resolvedUri = URI.create(
                    resolvedWithoutFragment.substring(0, resolvedWithoutFragment.indexOf('#'))
                )
            }
            // Opaque results such as "mailto:x", and results without an authority, skip
            // normalization and are returned as URI.resolve made them.
            if (!resolvedUri.isOpaque && resolvedUri.authority != null) {
                Preconditions2.check("Base URI must be absolute", resolvedUri.isAbsolute)
                val path: String = if (resolvedUri.path == null) "" else resolvedUri.path
                val segments = path.split("/")
                val stack = Stack<String>()
                for (segment in segments) {
                    // Empty and "." segments are dropped; ".." pops one kept segment and is
                    // ignored on an empty stack, so "/a/./b/../c/" keeps [a, c] and "/../x" keeps
                    // [x].
                    if (segment.isNotEmpty() && "." != segment) {
                        if (".." == segment) {
                            if (!stack.isEmpty()) {
                                stack.pop()
                            }
                        } else {
                            stack.push(segment)
                        }
                    }
                }
                val builder = StringBuilder()
                for (segment in stack) {
                    builder.append('/')
                    builder.append(segment)
                }
                // Restores a trailing slash: "/a/c/" rebuilds as "/a/c/". An empty path also
                // matches here, because lastIndexOf gives -1 and length - 1 is -1, so "" becomes
                // "/".
                if (path.lastIndexOf('/') == path.length - 1) {
                    builder.append('/')
                }
                try {
                    val scheme = resolvedUri.scheme.lowercase(Locale.ROOT)
                    // The whole authority is lowercased, including any user info and port, so
                    // "Example.COM:80" becomes "example.com:80".
                    val authority = resolvedUri.authority.lowercase(Locale.ROOT)
                    // The URI is rebuilt without query and fragment; these are appended afterwards
                    // from their raw forms so their original percent-encoding is kept unchanged.
                    val normalized = URI(scheme, authority, builder.toString(), null, null)
                    if (resolvedUri.query == null && resolvedUri.fragment == null) {
                        return normalized
                    }
                    val withQuery = StringBuilder(normalized.toASCIIString())
                    if (resolvedUri.query != null) {
                        withQuery.append('?')
                        withQuery.append(resolvedUri.rawQuery)
                    }
                    if (resolvedUri.fragment != null) {
                        withQuery.append('#')
                        withQuery.append(resolvedUri.rawFragment)
                    }
                    return URI.create(withQuery.toString())
                } catch (e: URISyntaxException) {
                    // A rebuild that fails surfaces as an unchecked IllegalArgumentException, so
                    // callers don't have to catch URISyntaxException.
                    throw IllegalArgumentException(e)
                }
            }
            return resolvedUri
        }

        @Throws(URISyntaxException::class)
        fun normalizeUri(uri: URI): URI {
            Preconditions2.checkNotNull(uri, "URI")
            if (uri.isOpaque) {
                return uri
            }
            val buillder = UriBuilder(uri)
            if (buillder.userInfo != null) {
                buillder.userInfo = null
                buillder.encodedSchemeSpecificPart = null
                buillder.encodedAuthority = null
                buillder.encodedUserInfo = null
            }
            if (StringUtils.isBlank(buillder.path)) {
                buillder.path = "/"
                buillder.encodedSchemeSpecificPart = null
                buillder.encodedPath = null
            }
            val host = buillder.host
            if (host != null) {
                buillder.host = host.lowercase(Locale.ROOT)
                buillder.encodedSchemeSpecificPart = null
                buillder.encodedAuthority = null
            }
            buillder.fragment = null
            buillder.encodedFragment = null
            return buillder.build()
        }

        @Throws(URISyntaxException::class)
        fun withProxyHost(uri: URI, target: HttpHost?, enableNone: Boolean): URI {
            Preconditions2.checkNotNull(uri, "URI")
            if (uri.isOpaque) {
                return uri
            }
            val builder = UriBuilder(uri)
            if (target != null) {
                builder.scheme = target.schemeName
                builder.host = target.hostname
                builder.encodedSchemeSpecificPart = null
                builder.encodedAuthority = null
                builder.port = if (target.port >= 0) target.port else -1
                builder.encodedSchemeSpecificPart = null
                builder.encodedAuthority = null
            } else {
                builder.scheme = null
                builder.host = null
                builder.port = -1
                builder.encodedSchemeSpecificPart = null
                builder.encodedAuthority = null
            }
            if (enableNone) {
                builder.fragment = null
                builder.encodedFragment = null
            }
            if (StringUtils.isBlank(builder.path)) {
                builder.path = "/"
                builder.encodedSchemeSpecificPart = null
                builder.encodedPath = null
            }
            return builder.build()
        }

        /**
         * Only link and photo content produce a bundle; every other content type, CallArguments
         * included, gives null.
         */
        fun createPlatformBundle(
            callId: UUID,
            content: ShareContent<*, *>
        ): Bundle? {
            if (content is ShareLinkContent) {
                return buildShareBundle(content)
            }
            if (content is SharePhotoContent) {
                val photoContent = content
                // A null attachment list falls back to an empty list, so photo bundles always
                // carry the PHOTOS key, possibly with no entries.
                var attachmentUrls: Any? =
                    GuildSdkHelper.buildPhotoAttachments(photoContent, callId)
                if (attachmentUrls == null) {
                    attachmentUrls = EmptyList.instance
                }
                val bundle: Bundle = buildShareBundle(photoContent)
                bundle.putStringArrayList(
                    "com.facebook.platform.extra.PHOTOS",
                    ArrayList(attachmentUrls as Collection<String>)
                )
                return bundle
            }
            return if (content is CallArguments) {
                null
            } else null
        }

        /**
         * build a Bundle with the standard fields that all ShareContent objects contain
         */
        fun buildShareBundle(content: ShareContent<*, *>): Bundle {
            // putNonEmptyString leaves the LINK, PLACE and REF keys out when their value is null
            // or empty, while DATA_FAILURES_FATAL is always written as false.
            val bundle: Bundle = Bundle()
            val contentUrl = content.contentUrl
            if (contentUrl != null) {
                Utility.putNonEmptyString(
                    bundle,
                    "com.facebook.platform.extra.LINK",
                    contentUrl.toString()
                )
            }
            Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.PLACE", content.placeId)
            Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.REF", content.ref)
            bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", false)
            val peopleIds = content.peopleIds
            // FRIENDS is written only for a non-empty people list; the list is copied into a new
            // ArrayList before it is stored.
            if (peopleIds != null && !peopleIds.isEmpty()) {
                bundle.putStringArrayList(
                    "com.facebook.platform.extra.FRIENDS",
                    ArrayList<String>(peopleIds)
                )
            }
            return bundle
        }

        /**
         * Unwraps a CoroutineException to its inner exception, resumes the continuation with that
         * cause as a failure, then throws the same cause, so the caller fails too.
         */
        fun resumeWithException(continuation: Continuation2, exception: Throwable) {
            val cause: Throwable =
                if (exception is CoroutineException) exception.exception else exception
            continuation.resumeWith(AbstractBarcodeWriter.failure(cause))
            throw cause
        }

        /**
         * Returns null for a null or relative URI, and for an absolute URI whose host can't be
         * found.
         */
        fun toHttpHost(uri: URI?): HttpHost? {
            if (uri == null) {
                return null
            } else if (uri.isAbsolute) {
                var port: Int = uri.port
                var host: String? = uri.host
                // When URI parsing gave no host, the host and port are taken from the raw
                // authority. For "user@host:8080x", the text after '@' is "host:8080x", the
                // leading digits "8080" become the port and the host is "host".
                if (host == null) {
                    host = uri.authority
                    if (host != null) {
                        var at: Int = host.indexOf('@')
                        if (at >= 0) {
                            at++
                            host = if (host.length > at) {
                                host.substring(at)
                            } else {
                                null
                            }
                        }
                        if (host != null) {
                            val colon: Int = host.indexOf(':')
                            if (colon >= 0) {
                                val pos: Int = colon + ":".length
                                var len: Int = 0
                                var i: Int = pos
                                while (i < host.length) {
                                    if (!Character.isDigit(host[i])) {
                                        break
                                    }
                                    len++
                                    i++
                                }
                                if (len > 0) {
                                    try {
                                        // If no digits follow the colon, port keeps uri.port,
                                        // which is -1 when the URI has none.
                                        port = host.substring(pos, pos + len).toInt()
                                    } catch (ignore: NumberFormatException) {
                                    }
                                }
                                host = host.substring(0, colon)
                            }
                        }
                    }
                }
                val scheme: String = uri.scheme
                if (!StringUtils.isNullOrEmpty(host)) {
                    try {
                        // An IllegalArgumentException from the HttpHost constructor is swallowed,
                        // and null is returned instead.
                        return HttpHost(host, port, scheme)
                    } catch (ignore: IllegalArgumentException) {
                    }
                }
            }
            return null
        }

        /**
         * Looks up a serializer for the given type, or returns null when none is found.
         */
        fun serializerByTypeOrNull(module: q_2, type: KType, failOnMissing: Boolean): KSerializer<*>? {
            // Looks the type up first in the caches, then by building a serializer. For
            // List<String?>, typeArguments holds [String?] and the parametrized cache matching the
            // list's own nullability is searched.
            val kClass = SerialClassUtils.kClassOf(type)
            val markedNullable = type.isMarkedNullable
            val arguments: Iterable<KTypeProjection> = type.arguments
            val typeArguments = ArrayList<KType>(CollectionUtils.collectionSizeOrDefault(arguments, 10))
            // A star projection has no type, so any star argument, as in List<*>, fails the whole
            // lookup.
            for (projection in arguments) {
                val argumentType = projection.type
                if (argumentType == null) {
                    val message = "Star projections in type arguments are not allowed, but had " + projection.type
                    throw IllegalArgumentException(message.toString())
                }
                typeArguments.add(argumentType)
            }
            val serializer: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                serializer = if (!markedNullable) {
                    SerializerCaches.serializerCache.get(kClass)
                } else {
                    SerializerCaches.nullableSerializerCache.get(kClass)
                }
            } else {
                val cached: Any? = if (!markedNullable) {
                    SerializerCaches.parametrizedCache.get(kClass, typeArguments)
                } else {
                    SerializerCaches.nullableParametrizedCache.get(kClass, typeArguments)
                }
                // A cached ResultFailure marks an earlier failed lookup and is treated here as no
                // serializer, so the build path below is tried.
                serializer = (if (cached is ResultFailure) null else cached) as KSerializer<*>?
            }
            if (serializer != null) {
                return serializer
            }
            var fallback: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                fallback = Analytics.serializerOrNull(kClass)
                if (fallback == null) {
                    fallback = if (SerialClassUtils.isInterface(kClass)) {
                        InterfaceSerializer(kClass)
                    } else {
                        null
                    }
                }
            } else {
                // If any type argument has no serializer, the lookup gives up and returns null.
                val serializers = Analytics.serializersForParameters(module, typeArguments, failOnMissing)
                    ?: return null
                fallback = Analytics.parametrizedSerializerOrNull(
                    kClass, serializers, TypeArgumentsFunction(1, typeArguments)
                )
                // Interfaces without a generated serializer fall back to an InterfaceSerializer
                // for kClass; other classes give null.
                if (fallback == null) {
                    fallback = if (SerialClassUtils.isInterface(kClass)) {
                        InterfaceSerializer(kClass)
                    } else {
                        null
                    }
                }
            }
            if (fallback != null) {
                // Serializers from the build path are wrapped for nullability here, since only the
                // cache lookups above had separate nullable variants.
                if (markedNullable) {
                    return GzipUtil.asNullable(fallback)
                }
                return fallback
            }
            return null
        }
// (members of abstract class ApiSupport)
    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: KSerializer<*>, previousValue: Any?
    ): Any? {
        // When the element's serializer can't decode null itself, the not-null mark is read first,
        // and a false mark gives null without calling the serializer.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    override fun decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: KSerializer<*>, previousValue: Any?
    ): Any? {
        // Decodes the element with deserializer alone; descriptor, index and previousValue play no
        // part in the result.
        return decodeSerializableValue(deserializer)
    }

