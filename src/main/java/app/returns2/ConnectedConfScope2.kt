/*
 * A CoroutineScope over the given context that also carries a ConnectedConfState.
 */
package app.returns2

import app.state2.ConnectedConfState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectedConfScope2(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : CoroutineScope
