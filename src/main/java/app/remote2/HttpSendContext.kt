/*
 * Pairs a request sender with the execution context its coroutine scope exposes.
 */
package app.remote2

import contexts.ExecutionContext
import plugins.RequestSender
import scopes.CoroutineHolder

class HttpSendContext(val httpSendSender: RequestSender, override val coroutineContext: ExecutionContext) : CoroutineHolder
