/*
 * Coroutine scope over a given context that also exposes two states reached through the connected
 * conf state's paymentActions.
 */
package app.returns2

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedConfScope3(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : CoroutineScope {
    val paginator = connectedConfState.paymentActions.returnsState

    val logger = connectedConfState.paymentActions.orderState
}
