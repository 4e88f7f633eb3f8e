// Library code merged into app.util.HttpUtils by R8 and unreached by the build: a ktor header copy
// (addAllEntries), Facebook access/authentication token builders (createAccessToken,
// createAccessTokenFromLogin, createAuthenticationToken), the ktor Content-Type parser
// (parseContentType) and a Play Billing runtime-flags read (getFlagOrDefault). Moved here unchanged
// from HttpUtils.kt; this file stays out of the build.

import android.os.Bundle
import android.util.Base64
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.google.android.gms.internal.play_billing.zzc
import java.io.UnsupportedEncodingException

    // members of object HttpUtils:

    /**
     * Appends every entry of [src] to [dest].
     */
    @JvmStatic
    fun addAllEntries(dest: e6.l, src: e6.l) {
        // Walks src.b() with an explicit iterator and makes one dest.g(key, value) call per entry,
        // in iteration order, so an empty src makes no call on dest at all.
        val iterator = src.b().iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            dest.g(entry.key, entry.value)
        }
    }

    /**
     * Builds an AccessToken from a bundle keyed by com.facebook.platform.extra.* names and returns
     * null when the token or the user id is missing or empty. Granted permissions come from the
     * bundle, declined and expired ones are passed as null, and Date() is passed as the refresh
     * instant.
     */
    @JvmStatic
    fun createAccessToken(bundle: Bundle, applicationId: String): AccessToken? {
        // Every token built here is tagged FACEBOOK_APPLICATION_SERVICE, whatever produced the
        // bundle.
        val source = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE
        // The Date(0L) base makes the stored seconds count from the epoch, unlike
        // createAccessTokenFromLogin, which counts expires_in from now.
        val expires: Date? = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
        val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
        val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
        val dataAccessExpirationTime: Date? = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
        // The token is checked before the user id, so a bundle lacking both returns null without
        // reading USER_ID.
        if (token == null || token.isEmpty()) {
            return null
        }
        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        // An empty user id is treated the same as a missing one: no token is built.
        return if (userId == null || userId.isEmpty()) {
            null
        } else {
            val graphDomain = bundle.getString("graph_domain")
            AccessToken(token, applicationId, userId, permissions, null, null, source, expires,
                Date(), dataAccessExpirationTime, graphDomain)
        }
    }

    /**
     * Builds an AccessToken from a login response bundle. A null or empty access_token returns
     * null. A missing signed_request, or one with no readable user_id, throws FacebookException.
     * Otherwise the user id comes from the signed request and the permissions from the three
     * *_scopes keys.
     */
    @JvmStatic
    fun createAccessTokenFromLogin(
        previousPermissions: Collection<String>?,
        bundle: Bundle,
        source: AccessTokenSource?,
        applicationId: String
    ): AccessToken? {
        // The base is Date(), so expires_in is relative to now: for example, expires_in 3600
        // yields an expiry one hour from the moment this runs.
        val currentAccessTokenExpires: Date? = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
        val token = bundle.getString("access_token")
        // A null token returns null at the bottom without the other keys being read.
        if (token != null) {
            val dataAccessExpirationTime: Date? =
                Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))
            val graphDomain = bundle.getString("graph_domain")
            val grantedPermissionStrings = bundle.getString("granted_scopes")
            // When granted_scopes is absent or empty, the previous permissions carry over
            // unchanged into the new token.
            var grantedPermissions: Collection<String>? = previousPermissions
            if (grantedPermissionStrings != null && grantedPermissionStrings.isNotEmpty()) {
                // The split is on bare commas with no trimming, so "email, public_profile" gives
                // "email" and " public_profile".
                grantedPermissions = grantedPermissionStrings.split(",")
                    .toMutableList()
            }
            val deniedPermissionStrings = bundle.getString("denied_scopes")
            // Denied and expired permissions stay null, not empty lists, when their key is missing
            // or empty.
            var deniedPermissions: MutableCollection<String>? = null
            if (deniedPermissionStrings != null && deniedPermissionStrings.isNotEmpty()) {
                deniedPermissions = deniedPermissionStrings.split(",")
                    .toMutableList()
            }
            val expiredPermissionStrings = bundle.getString("expired_scopes")
            var expiredPermissions: MutableCollection<String>? = null
            if (expiredPermissionStrings != null && expiredPermissionStrings.isNotEmpty()) {
                expiredPermissions = expiredPermissionStrings.split(",")
                    .toMutableList()
            }
            // This rejects an empty token, which passed the null check above, and returns null
            // rather than throwing.
            return if (!Utility.isNullOrEmpty(token)) {
                val signedRequest = bundle.getString("signed_request")
                if (signedRequest != null && !signedRequest.isEmpty()) {
                    val userId: String? = try {
                        // The value must split on '.' into exactly two parts; a value such as
                        // "a.b.c" gives three parts, a null user id, and so the exception below.
                        val signedRequestSplit = signedRequest.split(".").toTypedArray()
                        if (signedRequestSplit.size != 2) {
                            null
                        } else {
                            // Whatever its name, the second part is what gets Base64-decoded with
                            // default flags, read as UTF-8 JSON, and searched for the user_id
                            // string.
                            val signatureBase64 = signedRequestSplit[1]
                            val signatureBytes = Base64.decode(signatureBase64, 0)
                            val signedRequestJson = String(signatureBytes, Charsets.UTF_8)
                            JSONObject(signedRequestJson).getString("user_id")
                        }
                    } catch (e: UnsupportedEncodingException) {
                        null
                    } catch (e: JSONException) {
                        null
                    }
                    if (userId != null) {
                        AccessToken(
                            token, applicationId, userId, grantedPermissions, deniedPermissions,
                            expiredPermissions, source, currentAccessTokenExpires, Date(),
                            dataAccessExpirationTime, graphDomain
                        )
                    } else {
                        throw FacebookException("Failed to retrieve user_id from signed_request")
                    }
                } else {
                    // Unlike a missing token, which yields null, a missing or empty signed_request
                    // is an error.
                    throw FacebookException("Authorization response does not contain the signed_request")
                }
            } else {
                null
            }
        } else {
            return null
        }
    }

    /**
     * Returns null unless both id_token and expectedNonce are non-empty. Otherwise it builds the
     * AuthenticationToken from them and rethrows anything the constructor throws as a
     * FacebookException with the same message and cause.
     */
    @JvmStatic
    fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
        val rawTokenString = bundle.getString("id_token")
        return if (rawTokenString != null && !rawTokenString.isEmpty()) {
            if (expectedNonce != null && !expectedNonce.isEmpty()) {
                try {
                    AuthenticationToken(rawTokenString, expectedNonce)
                } catch (e: Exception) {
                    throw FacebookException(e.message, e)
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * 解析 Content-Type 头，取第一个值的类型、子类型和参数。
     */
    @JvmStatic
    fun parseContentType(contentType: String): a6.g {
        // A blank header returns a6.g.f without any scanning, which also guarantees below that at
        // least one item exists.
        if (contentType.isBlank()) {
            return a6.g.f
        }
        // Both lists are lazy, so nothing is allocated until the first add; isInitialized() is
        // checked before reading so that an untouched list reads as emptyList().
        val items = lazy(LazyThreadSafetyMode.NONE) {
            ArrayList<a6.j>()
        }

        // Parse
        var current = 0
        // Each pass reads one comma-separated item starting at current and leaves index just past
        // its comma, or at the end of the string.
        while (current <= contentType.lastIndex) {
            val parameters = lazy(LazyThreadSafetyMode.NONE) {
                ArrayList<Any?>()
            }
            // valueEnd holds the first ';' of the item, so the item's value span excludes its
            // parameters; while it is null, the value runs to the comma or the end.
            var valueEnd: Int? = null
            var index = current
            item@ while (true) {
                // At the end of the string, the item spans current to valueEnd (or to index when
                // there was no ';') and is stored with any parameters gathered for it.
                if (index > contentType.lastIndex) {
                    items.value.add(
                        a6.j(
                            Z.d_2.q(current, valueEnd ?: index, contentType),
                            if (parameters.isInitialized()) parameters.value else emptyList()
                        )
                    )
                    break
                }
                val ch = contentType[index]
                // A comma closes the item, and the index moves past it so the next pass starts on
                // the following character.
                if (ch == ',') {
                    items.value.add(
                        a6.j(
                            Z.d_2.q(current, valueEnd ?: index, contentType),
                            if (parameters.isInitialized()) parameters.value else emptyList()
                        )
                    )
                    index++
                    break
                }
                if (ch != ';') {
                    index++
                    continue
                }
                // Only the first ';' fixes valueEnd; later semicolons just begin further
                // parameters.
                if (valueEnd == null) {
                    valueEnd = index
                }
                // Parse Parameter
                index++
                var paramEnd = index
                while (true) {
                    if (paramEnd > contentType.lastIndex) {
                        // A name that reaches the end without '=' is recorded with an empty value:
                        // "text/plain;flag" passes the span of "flag" and "".
                        Z.d_2.k(parameters, contentType, index, paramEnd, "")
                        break
                    }
                    val paramChar = contentType[paramEnd]
                    if (paramChar == ',' || paramChar == ';') {
                        // The same empty value applies when ',' or ';' follows the name directly.
                        Z.d_2.k(parameters, contentType, index, paramEnd, "")
                        break
                    }
                    if (paramChar != '=') {
                        paramEnd++
                        continue
                    }
                    // valueStart is the character right after '='.
                    val valueStart = paramEnd + 1
                    val parsed: Pair<Int, String> = run value@{
                        // An '=' as the last character gives an empty value, and the returned
                        // position is the end of the string.
                        if (contentType.length == valueStart) {
                            return@value Pair(valueStart, "")
                        }
                        // An unquoted value runs to the next ',' or ';' and returns that
                        // delimiter's position, so the item loop sees it next: in
                        // "charset=utf-8;q=1", the scan stops at the ';' before q.
                        if (contentType[valueStart] != '"') {
                            var end = valueStart
                            while (end <= contentType.lastIndex) {
                                val c = contentType[end]
                                if (c == ',' || c == ';') {
                                    return@value Pair(end, Z.d_2.q(valueStart, end, contentType))
                                }
                                end++
                            }
                            return@value Pair(end, Z.d_2.q(valueStart, end, contentType))
                        }
                        // Quoted value
                        var position = paramEnd + 2
                        val builder = StringBuilder()
                        while (position <= contentType.lastIndex) {
                            val c = contentType[position]
                            // A closing quote counts only when followed, after any spaces, by the
                            // end, ';' or ','. Any other quote is kept as a literal character, so
                            // a="x"y" keeps the inner quote in the value.
                            if (c == '"') {
                                val afterQuote = position + 1
                                var next = afterQuote
                                while (next < contentType.length && contentType[next] == ' ') {
                                    next++
                                }
                                if (next == contentType.length || contentType[next] == ';' || contentType[next] == ',') {
                                    // We have either the end of the string, a semicolon or
                                    // a comma after the quotation mark except spaces,
                                    // which means that we are done.
                                    return@value Pair(afterQuote, builder.toString())
                                }
                            }
                            if (c == '\\' && position < contentType.lastIndex - 2) {
                                builder.append(contentType[position + 1])
                                position += 2
                                continue
                            }
                            builder.append(c)
                            position++
                        }
                        // With no closing quote, the scan reaches the end and the value keeps a
                        // leading quote: a="abc gives "abc.
                        Pair(position, "\"" + builder.toString())
                    }
                    // The name span index..paramEnd and the parsed value go to Z.d_2.k; the item
                    // loop then resumes at the returned position, skipping the value's characters.
                    Z.d_2.k(parameters, contentType, index, paramEnd, parsed.second)
                    index = parsed.first
                    continue@item
                }
                // For a name without '=', the item scan resumes at the ',' or ';' or end that
                // stopped the name, so that delimiter is handled by the item loop.
                index = paramEnd
            }
            // The next item starts exactly where this one stopped.
            current = index
        }

        // Get MediaType
        val media = (if (items.isInitialized()) items.value else emptyList<a6.j>()).first()
        val mediaValue = media.a
        val slashIndex = mediaValue.indexOf('/')
        // With no slash, only "*" (after trimming) is accepted and mapped to a6.g.f; "text" alone
        // throws.
        if (slashIndex == -1) {
            if (mediaValue.trim() != "*") {
                throw a6.a_2("Bad Content-Type format: $contentType", 0)
            }
            return a6.g.f
        }
        // The type and subtype are trimmed first: " text/html " passes, while "text/ht ml",
        // "/html", "text/" and "text/a/b" all throw.
        val type = mediaValue.substring(0, slashIndex).trim()
        if (type.isEmpty()) {
            throw a6.a_2("Bad Content-Type format: $contentType", 0)
        }
        val subtype = mediaValue.substring(slashIndex + 1).trim()
        if (type.contains(' ') || subtype.contains(' ')) {
            throw a6.a_2("Bad Content-Type format: $contentType", 0)
        } else if (subtype.isEmpty() || subtype.contains('/')) {
            throw a6.a_2("Bad Content-Type format: $contentType", 0)
        }

        // The first item's b is passed along with the checked type and subtype.
        return a6.g(type, subtype, media.b)
    }

    /**
     * Returns provider.flags, or defaultValue when reading it throws any Exception. In that case
     * the exception is first passed to zzc.zzn with the tag RuntimeFlags, so callers never see it.
     */
    @JvmStatic
    fun getFlagOrDefault(provider: RuntimeFlagsProvider<*>, defaultValue: Number): Any? {
        return try { provider.flags } catch (e: Exception) { zzc.zzn("RuntimeFlags", "Fail to get the runtime flags: $e")
            defaultValue
        }
    }
