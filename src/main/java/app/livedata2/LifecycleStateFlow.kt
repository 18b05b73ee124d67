/*
 * Queues one-shot events in the flow's value list until a bound observer is at least STARTED, then
 * drains them to it.
 */
package app.livedata2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class LifecycleStateFlow<D>(multiple: Boolean)  : StateFlowBase<D>(multiple){
    inner class LifecycleBoundFlowObserver(val owner: LifecycleOwner, onChanged: (D)-> Unit) : FlowObserverWrapper(this@LifecycleStateFlow, onChanged) {
        val observer: LifecycleEventObserver

        override fun shouldBeActive(): Boolean {
            return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        init {
            // An observer created while STARTED receives events emitted before it existed.
            if(shouldBeActive()){
                dispatchPending()
            }

            observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    val ownerState = owner.lifecycle.currentState
                    // On DESTROYED the wrapper leaves the flow's observers and unregisters from
                    // the lifecycle.
                    if(ownerState === Lifecycle.State.DESTROYED){
                        setActive(false)
                        liveFlow.observers.remove(this@LifecycleBoundFlowObserver)
                        owner.lifecycle.removeObserver(this)
                        return
                    }
                    if(ownerState.isAtLeast(Lifecycle.State.STARTED)){
                        // For example, after emit(a) while the owner was stopped the list is [a];
                        // ON_START delivers a and leaves it empty.
                        dispatchPending()
                        return
                    }
                    setActive(false)
                }
            }

            this.owner.lifecycle.addObserver(observer)

        }

    }
}
