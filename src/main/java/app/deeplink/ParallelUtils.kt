/*
 * Holds a main-thread coroutine scope and a helper that starts every given suspend function at
 * once in the supplied WishlistStore scope, then waits for each one.
 */
package app.deeplink

import app.account.WishlistStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object ParallelUtils {
    @JvmStatic
    val mainScope = CoroutineScope(Dispatchers.Main)

    internal suspend fun runParallel(
        scope: WishlistStore,
        functions: Array<suspend () -> Unit>,
    ) {
        // Run each function in parallel using async and await
        val deferreds = functions.map { scope.async { it() } }
        deferreds.forEach { it.await() }
    }
}
