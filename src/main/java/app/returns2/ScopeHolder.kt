/*
 * A CoroutineScope over a given context that also carries a connected configuration state.
 */
package app.returns2

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScopeHolder(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : CoroutineScope
