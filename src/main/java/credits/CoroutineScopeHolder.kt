/*
 * Acts as a CoroutineScope over the given context while carrying a connected configuration state.
 */
package credits

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : CoroutineScope
