package app.util

import app.log.Logger2

/**
 * Log lines of the A/B response handling (Logger2's output).
 */
object LogUtils {
    @JvmStatic
    fun v(message: String?) {
        Logger2.log(message)
    }

    @JvmStatic
    fun formatJson(json: String?): String? = Logger2.formatJson(json)
}
