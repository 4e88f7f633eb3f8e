package app.config

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Pair
import app.core.ShareEncoder
import app.log.SdkUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object ApiUtils {
    /**
     * Creates a Bundle with one key/value pair.
     */
    @JvmStatic
    fun createBundle(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /**
     * Converts a numeric code to its version name.
     * Code values 1 and 2 correspond to "V1" and "V2"; any other code gives "null".
     */
    fun getVersionName(code: Int): String {
        // Unknown codes return the four-letter text "null", not a null reference, so callers
        // cannot tell them apart by a null check.
        return when (code) {
            1 -> "V1"
            2 -> "V2"
            else -> "null"
        }
    }

    /**
     * Maps an input code between 1 and 4 inclusive to another int between 1 and 4 inclusive.
     * Throws NullPointerException if outside 1..4
     */
    fun mapCode(value: Int): Int {
        // Swaps 2 and 4 while 1 and 3 map to themselves, so applying it twice returns the input,
        // e.g. 2 -> 4 -> 2.
        return when (value) {
            1 -> 1
            2 -> 4
            3 -> 3
            4 -> 2
            else -> throw NullPointerException()
        }
    }

    /**
     * Converts a numeric code to its operation name.
     * Code values 1..11 are supported; any other code throws NullPointerException.
     */
    fun getOperationName(code: Int): String {
        return when (code) {
            1 -> "setLabel"
            2 -> "getuidbysid"
            3 -> "existarcbysid"
            4 -> "existarcverbysid"
            5 -> "getsidbyuid"
            6 -> "fetbysid"
            7 -> "getver"
            8 -> "update"
            9 -> "fetch"
            10 -> "crossbatchfetch"
            11 -> "delete"
            else -> throw NullPointerException()
        }
    }

    /**
     * Converts a numeric code to its API path.
     * Code values 1..6 are supported; any other code throws NullPointerException.
     */
    fun getApiPath(code: Int): String {
        return when (code) {
            1 -> "/api/notify/query"
            2 -> "/api/notify/claim"
            3 -> "/api/client/query"
            4 -> "/api/reissueReward/query"
            5 -> "/api/client/use"
            6 -> "/api/reissueReward/use"
            else -> throw NullPointerException()
        }
    }

    /**
     * Adds two key/value pairs to the passed map.
     */
    fun putPair(a: Int, target: HashMap<String, Int>, keyA: String, b: Int, keyB: String) {
        target.put(keyA, a)
        // If keyA equals keyB, the second value replaces the first, leaving a single entry.
        target[keyB] = b
    }

    /**
     * Creates a single-entry map from a key/value pair.
     */
    @JvmStatic
    fun singletonMap(key: String, value: String): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map.put(key, value)
        return map
    }

    /**
     * Maps an action code as Int to a readable name.
     * Code values 1..13 correspond to:
     * "acquery, accountreg, acregcodeverify, userkey, move, reg, sreg, login, verifycode, checkcode, cancelaction, abnormal, deluser"
     * If the passed Int is lower than 1 or greater than 13, NullPointerException is thrown.
     */
    fun getActionName(code: Int): String {
        when (code) {
            1 -> return "acquery"
            2 -> return "accountreg"
            3 -> return "acregcodeverify"
            4 -> return "userkey"
            5 -> return "move"
            6 -> return "reg"
            7 -> return "sreg"
            8 -> return "login"
            9 -> return "verifycode"
            10 -> return "checkcode"
            11 -> return "cancelaction"
            12 -> return "abnormal"
            13 -> return "deluser"
            else -> throw NullPointerException()
        }
    }

    /**
     * Appends [suffix] to the class name of [number].
     */
    fun concatClassName(number: Number, suffix: String): String {
        // Primitive arguments arrive boxed, so an Int 5 with suffix "x" gives
        // "java.lang.Integerx".
        val builder = StringBuilder(number.javaClass.name)
        return builder.append(suffix).toString()
    }

    /**
     * Appends four Strings to the builder and returns the builder's String
     */
    fun joinFour(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
        // The builder keeps the four appended strings, so reusing it adds to earlier content.
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        return builder.toString()
    }

    /**
     * Puts two key/value pairs into the target map.
     */
    fun putEntries(
        target: HashMap<String, Int?>,
        firstKey: String,
        firstValue: Int?,
        secondValue: Int,
        secondKey: String
    ) {
        target.put(firstKey, firstValue)
        // A null firstValue is stored as a null value; if both keys are equal, secondValue
        // overwrites it.
        target[secondKey] = secondValue
    }

    /**
     * Reads the next element from an iterator and returns a new ClassCastException
     */
    @JvmStatic
    fun throwClassCast(iterator: Iterator<Any?>): ClassCastException {
        // An empty iterator throws NoSuchElementException and a null element throws
        // NullPointerException, so the exception is returned only after a non-null element is
        // consumed.
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    /**
     * Appends a boolean to the StringBuilder and logs the resulting string.
     */
    @JvmStatic
    fun logBuilder(builder: StringBuilder, flag: Boolean) {
        // A Boolean appends as "true" or "false".
        builder.append(flag)
        SdkUtils.logInfo(message = builder.toString())
    }

    /**
     * Converts a child event type code to its name.
     * Code values 1..5 correspond to
     * "CHILD_REMOVED, CHILD_ADDED, CHILD_MOVED, CHILD_CHANGED, VALUE"
     * Any other code gives "null".
     */
    fun getChildEventName(code: Int): String {
        // As with version names, unknown codes yield the text "null" rather than a null reference.
        return when (code) {
            1 -> "CHILD_REMOVED"
            2 -> "CHILD_ADDED"
            3 -> "CHILD_MOVED"
            4 -> "CHILD_CHANGED"
            5 -> "VALUE"
            else -> "null"
        }
    }

    /**
     * Closes or releases the resource according to its type; throws IllegalArgumentException otherwise.
     */
    fun closeResource(resource: AutoCloseable?) {
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> if (resource !== ForkJoinPool.commonPool() && !resource.isTerminated) {
                // Stops new submissions while already queued tasks still run to completion.
                resource.shutdown()
                var interrupted = false
                var terminated = false
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until the executor reports
                        // termination, so this call can block for as long as running tasks take.
                        terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                    } catch (ignored: InterruptedException) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts are
                        // absorbed and the loop keeps waiting for termination.
                        if (!interrupted) {
                            resource.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    // The catch cleared the thread's interrupt status, so it is set again here for
                    // callers to see once termination finishes.
                    Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Reformats log text by merging a short tag and a message body.
     */
    @JvmStatic
    fun logMessage(tag: String, message: String) {
        val builder = StringBuilder(tag)
        builder.append(message)
        ShareEncoder.logInfo(message = builder.toString())
    }

    /**
     * Adds a Pair constructed from two strings to a list.
     */
    fun addPair(first: String, second: String, list: ArrayList<Pair<String, String>>) {
        list.add(Pair(first, second))
    }

    /**
     * Appends a byte array and three strings to the builder.
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, b: ByteArray, prefix: String, status: String, statusDesc: String) {
        // A ByteArray is appended through its toString(), which gives a type-and-hash text such as
        // "[B@" plus digits, not the byte values.
        builder.append(b)
        builder.append(prefix)
        builder.append(status)
        builder.append(statusDesc)
    }
}
