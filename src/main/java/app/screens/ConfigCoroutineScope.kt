/*
 * Pairs a coroutine context with config services so coroutines can reach both.
 */
package app.screens

import app.state2.ConfigServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConfigCoroutineScope(
    override val coroutineContext: CoroutineContext,
    val confState: ConfigServices,
) : CoroutineScope
