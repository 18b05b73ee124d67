/*
 * CoroutineScope whose context is the one passed to its constructor.
 */
package app.returns2

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScopeHolder2(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState
) : CoroutineScope
