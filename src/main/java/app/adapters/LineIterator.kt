/*
 * Pulls lines one at a time from the BufferedReader in IterableAdapter.source. It keeps one line
 * of lookahead in nextLine and sets done at end of stream, so readLine is not called again.
 */
package app.adapters

import java.io.BufferedReader
import java.util.NoSuchElementException

// Reads lines lazily from the reader held by the source
class LineIterator(val source: IterableAdapter) : Iterator<String> {

    var nextLine: String? = null
    var done: Boolean = false

    override fun hasNext(): Boolean {
        if (nextLine != null) return true
        return if (done) false else run {
            nextLine = (source.source as BufferedReader).readLine()
            if (nextLine == null) {
                done = true
                false
            } else {
                true
            }
        }
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val ret = nextLine
        // Clearing nextLine makes the next hasNext call read a fresh line.
        nextLine = null
        return ret!!
    }
}
