/*
 * Caps how many blocking loads run at once with a semaphore. Each load runs as interruptible
 * blocking code, so cancelling the coroutine interrupts the thread.
 */
package app.cache

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import lock.SessionLock
import storage.CacheStorage

// Loads from [source] while holding a permit of [gate].
internal class SuspendLoader(
  private val source: CacheStorage,
  private val scope: SessionLock,
  private val gate: Semaphore,
) {

  suspend fun load(): LoadResult {
    gate.acquire()
    try {
      return runInterruptible(EmptyCoroutineContext) {
        source.load()
      }
    } finally {
      // Released in finally, so a failed or cancelled load never keeps its permit.
      gate.release()
    }
  }
}
