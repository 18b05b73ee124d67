/*
 * Exposes the coroutine context it is given as the context of a CoroutineScope.
 */
package connection

import app.state2.ConfState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectionScope(context: CoroutineContext, confState: ConfState) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context
}
