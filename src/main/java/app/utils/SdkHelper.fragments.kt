// Library code merged into app.utils.SdkHelper by R8 and unreached by the build: ktor body readers
// (readByteChannel, readText, getClient), a UTF-8 decoder (decodeUtf8), the Firebase component-graph
// sort (resolveComponents), a share-platform check (isPlatformAppInstalled) and a value wrapper (wrap).
// Moved here unchanged from SdkHelper.kt; this file stays out of the build.

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.cache.CacheConfig
import app.graph.ComponentNode
import app.graph.ComponentRegistration
import app.graph.DependencyCycleException
import app.graph.DependencyGroupKey
import app.http.call.HttpClientCall
import app.http.response.HttpResponseBase
import app.http.response.HttpResponseHolder
import app.io.ByteSource
import app.io.TextReader
import app.reflect.TypeInfo
import app.share.PlatformInfo
import app.share.PlatformRegistry
import app.strings.StringFactory
import app.values.MutableWrapper
import app.values.SerializableWrapper
import app.values.Value
import java.io.Serializable
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.utils.io.ByteReadChannel

    // members of object SdkHelper:

    suspend fun readByteChannel(response: HttpResponseBase): ByteReadChannel {
        // Asks the response's call to produce the body as a ByteReadChannel. If typeOf fails at
        // runtime, the TypeInfo carries just the class and a null KType.
        val call: HttpClientCall = response.getInfo()
        val kType: KType? = try {
            typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            null
        }
        // The cast throws ClassCastException if execute yields any other type.
        return call.execute(TypeInfo(ByteReadChannel::class, kType)) as ByteReadChannel
    }

    suspend fun readText(
        response: HttpResponseBase,
        charset: Charset
    ): String {
        // A charset that CacheConfig.getCharsetOf finds for the response wins; the charset
        // argument is used only when that lookup returns null.
        val fallbackEncoding: Charset? = CacheConfig.getCharsetOf(response)
        val decoder: CharsetDecoder = (fallbackEncoding ?: charset).newDecoder()
        val call: HttpClientCall = response.getInfo()
        val kType: KType? = try {
            typeOf<ByteSource>()
        } catch (e: Throwable) {
            null
        }
        // The body is requested as a ByteSource and handed with the decoder to TextReader, whose
        // result is returned as is.
        val source = call.execute(TypeInfo(ByteSource::class, kType)) as ByteSource
        return TextReader.read(
            decoder,
            source
        )
    }


  /**
   * Decodes bytes[beginIndex until endIndex] as UTF-8. Every malformed, truncated, overlong,
   * surrogate or out-of-range sequence is written as U+FFFD, and the string is built from the
   * filled prefix of chars.
   */
  fun decodeUtf8(
        bytes: ByteArray,
        beginIndex: Int,
        endIndex: Int
    ): String {
        var i = beginIndex
        // Negative begin, an end past the array, or begin after end all throw with the three
        // numbers in the message; begin equal to end gives an empty string.
        if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
            val message = java.lang.StringBuilder("size=")
                .append(bytes.size)
                .append(" beginIndex=")
                .append(beginIndex)
                .append(" endIndex=")
                .append(endIndex)
                .toString()
            throw IndexOutOfBoundsException(message)
        }
        // One char per byte always suffices: each sequence yields at most as many chars as it has
        // bytes, and a 4-byte sequence yields 2.
        val chars = CharArray(endIndex - i)
        var i2 = 0
        while (i < endIndex) {
            val codePoint1 = bytes[i].toInt()
            // Bytes are signed, so a non-negative value is 0x00–0x7F; runs of ASCII are copied in
            // the inner loop without per-sequence work.
            if (codePoint1 >= 0) {
                chars[i2++] = codePoint1.toChar()
                i++
                // Copy the following ASCII bytes directly
                while (i < endIndex) {
                    val codePoint = bytes[i].toInt()
                    if (codePoint < 0) {
                        break
                    }
                    i++
                    chars[i2++] = codePoint.toChar()
                }
            } else {
                val bytesConsumed: Int
                // The lead byte is tested on its signed value: 110xxxxx shifted right by 5 is -2,
                // and likewise 1110xxxx by 4 and 11110xxx by 3, which select the 2-, 3- and 4-byte
                // forms.
                if (codePoint1 shr 5 == -2) {
                    if (endIndex <= i + 1) {
                        chars[i2++] = Char(0xfffd)
                        bytesConsumed = 1
                    } else {
                        val byte1 = bytes[i + 1].toInt()
                        // A continuation byte must look like 10xxxxxx; when it fails, only the
                        // lead byte is consumed, so the bad byte is decoded afresh on the next
                        // step.
                        if (byte1 and 192 != 128) {
                            chars[i2++] = Char(0xfffd)
                            bytesConsumed = 1
                        } else {
                            // The xor with 0xf80 cancels the sign-extended lead bits and the
                            // continuation marker: for C3 A9, codePoint1 is -61 and byte1 is -87,
                            // giving 0xE9.
                            val codePoint = (codePoint1 shl 6) xor (byte1 xor 0xf80)
                            // A result below 128 is an overlong ASCII encoding: C0 80 yields 0 and
                            // becomes U+FFFD.
                            if (codePoint < 128) {
                                chars[i2++] = Char(0xfffd)
                            } else {
                                chars[i2++] = codePoint.toChar()
                            }
                            bytesConsumed = 2
                        }
                    }
                } else if (codePoint1 shr 4 == -2) {
                    // For a 3-byte lead cut off by endIndex, one U+FFFD is written, consuming the
                    // lead plus a valid continuation byte if one is present.
                    if (endIndex <= i + 2) {
                        chars[i2++] = Char(0xfffd)
                        if (endIndex <= i + 1 || bytes[i + 1].toInt() and 192 != 128) {
                            bytesConsumed = 1
                        } else {
                            bytesConsumed = 2
                        }
                    } else {
                        val byte1 = bytes[i + 1].toInt()
                        if (byte1 and 192 != 128) {
                            chars[i2++] = Char(0xfffd)
                            bytesConsumed = 1
                        } else {
                            val byte2 = bytes[i + 2].toInt()
                            if (byte2 and 192 != 128) {
                                chars[i2++] = Char(0xfffd)
                                // When the second continuation fails, two bytes are consumed, and
                                // the failing byte is examined again as a new lead.
                                bytesConsumed = 2
                            } else {
                                val codePoint =
                                    (codePoint1 shl 12) xor (byte2 xor 0xfffe1f80.toInt() xor (byte1 shl 6))
                                // Values below 0x800 are overlong, and 0xD800–0xDFFF are surrogate
                                // code points, which UTF-8 may not encode; both become U+FFFD.
                                if (codePoint < 2048) {
                                    chars[i2++] = Char(0xfffd)
                                } else if (codePoint in 55296..57343) {
                                    chars[i2++] = Char(0xfffd)
                                } else {
                                    chars[i2++] = codePoint.toChar()
                                }
                                bytesConsumed = 3
                            }
                        }
                    }
                } else if (codePoint1 shr 3 == -2) {
                    // For a 4-byte lead cut off by endIndex, one U+FFFD covers the lead and as
                    // many valid continuation bytes as follow it, at most three.
                    if (endIndex <= i + 3) {
                        chars[i2++] = Char(0xfffd)
                        if (endIndex <= i + 1 || bytes[i + 1].toInt() and 192 != 128) {
                            bytesConsumed = 1
                        } else if (endIndex <= i + 2 || bytes[i + 2].toInt() and 192 != 128) {
                            bytesConsumed = 2
                        } else {
                            bytesConsumed = 3
                        }
                    } else {
                        val byte1 = bytes[i + 1].toInt()
                        if (byte1 and 192 != 128) {
                            chars[i2++] = Char(0xfffd)
                            bytesConsumed = 1
                        } else {
                            val byte2 = bytes[i + 2].toInt()
                            if (byte2 and 192 != 128) {
                                chars[i2++] = Char(0xfffd)
                                bytesConsumed = 2
                            } else {
                                val byte3 = bytes[i + 3].toInt()
                                if (byte3 and 192 != 128) {
                                    chars[i2++] = Char(0xfffd)
                                    bytesConsumed = 3
                                } else {
                                    // This uses the same sign-cancelling xor as the shorter forms:
                                    // F0 9F 98 80 gives 0x1F600, which is stored below as the pair
                                    // 0xD83D, 0xDE00 (0x7D + 0xD7C0, then 0x200 + 0xDC00).
                                    val codePoint =
                                        (codePoint1 shl 18) xor (byte3 xor 3678080 xor (byte2 shl 6) xor (byte1 shl 12))
                                    // Values above 0x10FFFF, in the surrogate range, or below
                                    // 0x10000 (overlong) are rejected in that order.
                                    if (codePoint > 1114111) {
                                        chars[i2++] = Char(0xfffd)
                                    } else if (codePoint in 55296..57343) {
                                        chars[i2++] = Char(0xfffd)
                                    } else if (codePoint < 65536) {
                                        chars[i2++] = Char(0xfffd)
                                    } else if (codePoint == 65533) {
                                        chars[i2++] = 0xFFFD.toChar()
                                    } else {
                                        // Split into a surrogate pair
                                        chars[i2++] = ((codePoint ushr 10) + 55232).toChar()
                                        chars[i2++] = ((codePoint and 1023) + 56320).toChar()
                                    }
                                    bytesConsumed = 4
                                }
                            }
                        }
                    }
                } else {
                    // Stray continuation bytes 0x80–0xBF and bytes 0xF8–0xFF match no lead
                    // pattern; each becomes one U+FFFD and consumes one byte.
                    chars[i2++] = Char(0xfffd)
                    bytesConsumed = 1
                }
                i += bytesConsumed
            }
        }
        // Only the first i2 chars are filled, so that count, not the array size, sets the string's
        // length.
        return StringFactory.createString(chars, 0, i2)
    }

    /**
     * Builds a provider graph from the registrations and checks it for cycles. It returns nothing,
     * so its only outcomes are a normal return or a thrown exception.
     */
    fun resolveComponents(registrations: java.util.ArrayList<ComponentRegistration>) {
        // Build node graph
        val dependencyCount = registrations.size
        // Nodes are grouped by the key they provide, and the boolean separates single providers
        // (kind 0) from the others. One key can therefore have both a single group and a set
        // group.
        val targetDependencyMap = java.util.HashMap<DependencyGroupKey, HashSet<ComponentNode>>(
            dependencyCount
        )
        for (registration in registrations) {
            val node = ComponentNode(registration)
            for (key in registration.provides) {
                val isSingle = registration.kind == 0
                val groupKey = DependencyGroupKey(key, !isSingle)
                if (!targetDependencyMap.containsKey(groupKey)) {
                    targetDependencyMap[groupKey] = HashSet()
                }
                val components: HashSet<ComponentNode> = targetDependencyMap[groupKey]!!
                // A single-kind key allows one provider: a second registration giving it throws
                // IllegalArgumentException, while the other group accepts any number.
                require(components.isEmpty() || !isSingle) { "Multiple components provide $key." }
                components.add(node)
            }
        }
        for (thisGroup in targetDependencyMap.values) {
            for (node in thisGroup) {
                for (dep in node.registration.dependencies) {
                    // Only mode-0 dependencies become edges. dep.type 2 looks up the set group and
                    // any other type the single group, and a key nobody provides is skipped rather
                    // than reported.
                    if (dep.mode == 0) {
                        val groupKey =
                            DependencyGroupKey(dep.key, dep.type == 2)
                        val targetGroup = targetDependencyMap[groupKey] ?: continue
                        for (targetNode in targetGroup) {
                            // Edges are stored both ways: dependencies for walking forward, and
                            // dependents for counting what still points at a node.
                            node.dependencies.add(targetNode)
                            targetNode.dependents.add(node)
                        }
                    }
                }
            }
        }

        // Create a full set of nodes
        val nodes: HashSet<ComponentNode> = HashSet<ComponentNode>()
        for (thisGroup in targetDependencyMap.values) {
            nodes.addAll(thisGroup)
        }

        // Collect the nodes that no other node depends on.
        val leaves: HashSet<ComponentNode> = HashSet<ComponentNode>()
        // The removal starts from nodes that nothing depends on.
        for (node in nodes) {
            if (node.dependents.isEmpty()) {
                leaves.add(node)
            }
        }

        // Do a topological sort to make sure there are no cycles
        var visitedNodeCount = 0
        // Removing a leaf takes it out of each dependency's dependents, and a dependency left with
        // none becomes a leaf. Nodes on a cycle, and nodes the cycle depends on, never reach zero
        // and are never counted.
        while (!leaves.isEmpty()) {
            val node: ComponentNode = leaves.iterator().next()
            leaves.remove(node)
            visitedNodeCount++
            for (other in node.dependencies) {
                other.dependents.remove(node)
                if (other.dependents.isEmpty()) {
                    leaves.add(other)
                }
            }
        }
        // When the number of removed nodes equals the number of registrations, the check passes.
        if (visitedNodeCount == registrations.size) {
            return
        }
        val problematic: java.util.ArrayList<ComponentRegistration> =
            java.util.ArrayList<ComponentRegistration>()
        for (node in nodes) {
            // Nodes still holding both dependents and dependencies are reported: if A depends on B
            // and B on A, neither becomes a leaf and both are listed.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                problematic.add(node.registration)
            }
        }
        throw DependencyCycleException(
            "Dependency cycle detected: " + problematic.toTypedArray().contentToString()
        )
    }


      /**
       * Returns whatever getBody() yields on the response's call; nothing is read here.
       */
      fun getClient(response: HttpResponseBase): HttpResponseHolder {
        val call: HttpClientCall = response.getInfo()
        return call.getBody()
    }

    /**
     * Returns true only when key names a registered platform with a non-empty package name that
     * the package manager resolves. An unknown key, an empty name or NameNotFoundException all
     * give false.
     */
    fun isPlatformAppInstalled(key: String): Boolean {
        val platform = PlatformRegistry.platforms.get(key) as PlatformInfo?
        var installed = false
        if (platform != null) {
            val context: Context = AppSettings.context
            val packageName = platform.packageName
            if (!TextUtils.isEmpty(packageName)) {
                var info: PackageInfo? = null
                try {
                    // Flags 0 asks for no extra package details; only whether the lookup succeeds
                    // matters here.
                    info = context.packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    // Not installed
                }
                if (info != null) {
                    installed = true
                }
            }
        }
        return installed
    }

    /**
     * Returns MutableWrapper and SerializableWrapper values unchanged, wraps other Serializable
     * values in a SerializableWrapper, and puts anything else in a new MutableWrapper as its
     * delegate. The SerializableWrapper check runs before the Serializable one, so an existing
     * wrapper returns as is rather than gaining a second layer.
     */
    fun wrap(value: Value): Value {
        if (value !is MutableWrapper) {
            if (value is SerializableWrapper) {
                return value
            }
            if (value is Serializable) {
                return SerializableWrapper(value)
            }
            val wrapper = MutableWrapper()
            wrapper.delegate = value
            return wrapper
        }
        return value
    }
