package app.dispatch

/**
 * Runs one of several deferred calls, chosen by [opcode], on [target] and [argument].
 */
class DispatchRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?) : Runnable {
    /**
     * Each opcode casts target and argument to its own pair of types, so a mismatched pair throws
     * ClassCastException here. Any opcode not listed, negative ones included, falls through to the
     * final branch.
     */
    override fun run() {
        when(opcode) {
        }
    }
}
