/*
 * Wraps the given lifecycle again; the state is DESTROYED if either flag is set.
 */
package app.livedata2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class DestroyableLifecycleOwner(baseLifecycle: DestroyableLifecycle) : LifecycleOwner {
    override val lifecycle: Lifecycle = DestroyableLifecycle(baseLifecycle)
}
