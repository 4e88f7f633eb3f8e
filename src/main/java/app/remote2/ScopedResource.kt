/*
 * Pairs a typed key with a config and optional configurator; closing it runs closeAction.
 */
package app.remote2

import attributes.TypedKey
import client.NoOpAction
import fn.Block0
import fn.Block1
import java.io.Closeable

class ScopedResource(
    val key: TypedKey,
    val config: Any,
    val configurator: Block1?
) : Closeable {
    /**
     * Reassignable; close() invokes whichever action is current.
     */
    var closeAction: Block0 = NoOpAction(2)
    override fun close() {
        closeAction.invoke()
    }
}
