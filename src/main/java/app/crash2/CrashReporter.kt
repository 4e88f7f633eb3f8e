/*
 * Uncaught-exception handler that saves a crash report only when some frame in the exception's
 * cause chain is accepted by StackFilter. It then passes the exception on to the earlier handler,
 * when one was given, whether or not a report was saved.
 */
package app.crash2

import app.guild.GuildSdkHelper
import reporting.ErrorLog
import reporting.ReportType
import reporting.StackFilter

class CrashReporter(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
  Thread.UncaughtExceptionHandler {
  override fun uncaughtException(
    thread: Thread,
    ex: Throwable
  ) {
    // Report only if a frame somewhere in the cause chain matches the filter
    var previous: Throwable? = null
    run stackTraceCheck@ {
      var throwable: Throwable? = ex
      // The walk stops at the end of the chain or where a throwable is its own cause.
      while (throwable != null && throwable !== previous) {
        val stackTrace = throwable.stackTrace
        for (element in stackTrace) {
          if (StackFilter.matches(element)) {
            // The top-level ex is recorded and reported, not the nested cause whose frame matched.
            ErrorLog.record(ex)
            GuildSdkHelper.buildCrashReport(
              ex,
              ReportType.CrashReport
            )
              .save()
            // Leaves the scan at the first match, so one crash yields at most one report.
            return@stackTraceCheck
          }
        }
        previous = throwable
        throwable = throwable.cause
      }
    }
    defaultHandler?.uncaughtException(thread, ex)
  }

  companion object {
    private var instance: CrashReporter? = null
  }
}
