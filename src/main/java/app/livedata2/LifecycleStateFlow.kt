package app.livedata2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.r_2

class LifecycleStateFlow<D>(multiple: Boolean)  : StateFlowBase<D>(multiple){
    inner class LifecycleBoundFlowObserver(val owner: LifecycleOwner, onChanged: (D)-> Unit) : FlowObserverWrapper(this@LifecycleStateFlow, onChanged) {
        val observer: r_2

        override fun shouldBeActive(): Boolean {
            return owner.lifecycle.b().a(Lifecycle.State.STARTED)
        }

        init {
            // Registering while started drains all queued events at once.
            if(shouldBeActive()){
                dispatchPending()
            }

            observer = object : r_2 {
                override fun g(source: LifecycleOwner, event: Lifecycle.a_2) {
                    val ownerState = owner.lifecycle.b()
                    // On destroy the wrapper leaves the observer set and unregisters, so it stops
                    // receiving events.
                    if(ownerState === Lifecycle.State.DESTROYED){
                        setActive(false)
                        liveFlow.observers.remove(this@LifecycleBoundFlowObserver)
                        owner.lifecycle.c(this)
                        return
                    }
                    if(ownerState.a(Lifecycle.State.STARTED)){
                        // Each move to STARTED or later drains the events queued while this
                        // observer was inactive.
                        dispatchPending()
                        return
                    }
                    setActive(false)
                }
            }

            this.owner.lifecycle.a(observer)

        }

    }
}
