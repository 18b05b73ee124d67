/*
 * A coroutine scope whose coroutineContext is the context passed to the constructor.
 */
package app.account

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedScope3(
    private val context: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
}
