/*
 * Couples a coroutine context with a checkout step's configuration state.
 */
package checkout2

import app.state2.ConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StepCoroutineScope(
	override val coroutineContext: CoroutineContext,
	val confState: ConfState
) : CoroutineScope
