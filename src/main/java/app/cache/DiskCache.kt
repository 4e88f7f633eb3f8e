/*
 * Holds one buffered source for a directory that must exist, and hands it out until closed. close
 * and openSource both lock the instance, so a close cannot interleave with an open.
 */
package app.cache

import config.CacheConfig
import java.io.File
import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.buffer
import storage.CacheStorage
import util.closeQuietly

class DiskCache(source: BufferedSource, cacheDirectory: File, config: CacheConfig) : CacheStorage() {

  override val config = config

  init {
    require(cacheDirectory.isDirectory) {
      "cacheDirectory must be a directory."
    }
  }

  private var source: BufferedSource? = source

  private var closed = false

  @Synchronized
  override fun close() {
    closed = true
    source?.closeQuietly()
  }

  @Synchronized @Throws(IOException::class)
  override fun openSource(): BufferedSource {
    // Any call after close fails with IllegalStateException instead of returning the closed
    // source.
    check(!closed) { "closed" }
    return source ?: FileSystem.SYSTEM.source(
      null!!
    )
      .buffer()
      .also {
        source = it
      }
  }
}
