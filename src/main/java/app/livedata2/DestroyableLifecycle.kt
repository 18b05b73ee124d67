/*
 * Registers observers on the parent lifecycle, but the reported state can be forced to DESTROYED
 * locally.
 */
package app.livedata2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Mirrors the parent lifecycle, but reports DESTROYED once [destroyed] is set. */
class DestroyableLifecycle(private val parentLifecycle: Lifecycle) : Lifecycle() {
    var destroyed:Boolean = false

    override fun addObserver(observer: LifecycleObserver) {
        parentLifecycle.addObserver(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        parentLifecycle.removeObserver(observer)
    }

    override val currentState: State
        get() {
        // Setting destroyed sends observers no event; they see the change only when they next read
        // currentState.
        if(destroyed){
            return State.DESTROYED
        }
        return parentLifecycle.currentState
    }

}
