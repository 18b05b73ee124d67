/*
 * Runs initialize, then start(path), then cleanup(uri, false) when a URI is given, at most once
 * across concurrent callers. It uses an unlocked check of started followed by a second check under
 * the mutex.
 */
package app.gallery

import app.deeplink.SKUri
import app.lookbook.LazyInitializer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutexGuardedStarter(
    val initialize: suspend () -> Unit,
    val cleanup: (SKUri, Boolean) -> Unit,
    val start: suspend (String) -> Unit,
    val resetToRoot: LazyInitializer
) {
    val mutex = Mutex()
    var started = false
    suspend fun startOnce(skUri: SKUri?, path: String) {
        if (started) return
        mutex.withLock {
            // Checked again under the lock so concurrent callers start only once.
            if (started) return
            initialize.invoke()
            start.invoke(path)
            if (skUri != null) {
                cleanup.invoke(skUri, false)
            }
            // The flag is set only after every step succeeds, so if a step throws, a later call
            // runs the whole sequence again.
            started = true
        }
    }
}
