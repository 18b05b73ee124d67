/*
 * Exposes a given coroutine context as a CoroutineScope for launching coroutines.
 */
package app.screens

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope
