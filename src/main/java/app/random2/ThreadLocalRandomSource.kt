/*
 * Backs each JavaRandomSource hook with the calling thread's ThreadLocalRandom. It fetches the
 * generator again on every call, so no instance is stored in a field or shared between threads.
 */
package app.random2

import app.random.JavaRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : JavaRandomSource() {
    override fun random(): Random {
        val threadLocalRandom: ThreadLocalRandom = ThreadLocalRandom.current()
        return threadLocalRandom
    }

    override fun nextIntInRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLongInRange(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextLongDefault(): Long {
        // Draws a value from 0 inclusive up to 1000 exclusive.
        return ThreadLocalRandom.current().nextLong(1000L)
    }
}
