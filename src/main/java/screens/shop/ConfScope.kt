/*
 * A CoroutineScope over a supplied context that also carries a ConfState.
 */
package screens.shop

import app.state2.ConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConfScope(
    override val coroutineContext: CoroutineContext,
    private val confState: ConfState
) : CoroutineScope {
}
