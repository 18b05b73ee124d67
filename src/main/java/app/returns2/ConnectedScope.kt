/*
 * Coroutine scope that also carries the connected configuration state alongside its context.
 */
package app.returns2

import app.state2.ConnectedConfState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectedScope(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState,
): CoroutineScope
