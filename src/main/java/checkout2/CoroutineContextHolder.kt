package checkout2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of the Global-e checkout web step (TunnelViewModel.stateHolder): the step's coroutine context, as the
 * component factory hands it (createCoroutineContextHolder).
 */
class CoroutineContextHolder(override val coroutineContext: CoroutineContext) : CoroutineScope
