// Library code merged into app.config.ApiUtils by R8 and unreached by the build: string-resolver,
// char-table and code-emitter outlines, a Play Billing BillingResult builder and a
// kotlinx.serialization descriptor check (nothing calls them). Moved here unchanged from ApiUtils.kt;
// this file stays out of the build.

import app.codegen.CodeEmitter
import app.storage.StringResolver
import app.typepath.CharTable
import com.android.billingclient.api.BillingResult
import decode.DescriptorMatcher
import kotlinx.serialization.descriptors.SerialDescriptor

    // members of object ApiUtils:
    /**
     * Appends two strings to [builder] and resolves the resulting text with [hash].
     */
    fun appendAndHash(builder: StringBuilder, prefix: String, message: String, hash: StringResolver): Int {
        // The caller's builder is changed in place and still holds the appended text after the
        // call.
        builder.append(prefix)
        builder.append(message)
        return hash.resolve(builder.toString())
    }

    /**
     * Looks up the character at the sum of three offsets in [table].
     */
    fun pickChar(a: Int, b: Int, c: Int, table: CharTable): Char {
        // The sum uses plain Int arithmetic and wraps on overflow, e.g. 2 + 3 + 4 reads table
        // position 9.
        val index = a + b + c
        return table.charAt(index)
    }


    /**
     * Passes two pairs of ints to [target] and returns a new StringBuilder.
     */
    fun initAndCreateBuilder(target: CodeEmitter, f: Int, blen: Int, s: Int, size: Int): StringBuilder {
        // The (f, blen) pair is always emitted before the (s, size) pair.
        target.emit(f, blen)
        target.emit(s, size)
        return StringBuilder()
    }

    /**
     * Passes an int and three strings to [target] and returns a new StringBuilder.
     */
    fun emitReferenceAndCreateBuilder(target: CodeEmitter, code: Int, first: String, second: String, third: String): StringBuilder {
        target.emitReference(code, first, second, third)
        return StringBuilder()
    }

    /**
     * Builds a BillingResult from a response code and a debug message.
     */
    fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(responseCode)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    /**
     * Returns whether the encoder matches the existing descriptor.
     */
    fun matchesDescriptor(
        encoder: DescriptorMatcher,
        tableName: String,
        descriptor: SerialDescriptor,
        header: String,
        existingDescriptor: SerialDescriptor
    ): Boolean {
        return encoder.matches(existingDescriptor)
    }
