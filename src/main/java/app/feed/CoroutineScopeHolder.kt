/*
 * Exposes a supplied CoroutineContext as a CoroutineScope for launching coroutines.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope
