/*
 * Coroutine scope that pairs a connected conf state with the context it runs in.
 */
package app.returns2

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedConfScope(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState,
) : CoroutineScope {
}
