/*
 * Binds observers of a versioned value to an owner, so callbacks run only while at least STARTED
 * and missed updates arrive on return.
 */
package app.livedata2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

open class LifecycleLiveData<D>(data: D)  : LiveDataBase<D>(data){
    inner class LifecycleBoundObserver(val owner: LifecycleOwner, onChanged: (D)-> Unit) : ObserverWrapper(this@LifecycleLiveData, onChanged) {
        val observer: LifecycleEventObserver

        override fun shouldBeActive(): Boolean {
            return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        /**
         * With version 0 and lastVersion -1, an observer created while STARTED gets the current
         * data at once.
         */
        init {
            if(shouldBeActive()){
                setActive(true)
                if(lastVersion < this@LifecycleLiveData.version){
                    onChanged(this@LifecycleLiveData.data)
                    lastVersion = this@LifecycleLiveData.version;
                }
            }

            observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Reading the owner's state instead of event means a set destroyed flag on a
                    // DestroyableLifecycle counts as DESTROYED at the next event.
                    val ownerState = owner.lifecycle.currentState
                    if(ownerState === Lifecycle.State.DESTROYED){
                        setActive(false)
                        liveData.observers.remove(this@LifecycleBoundObserver)
                        owner.lifecycle.removeObserver(this)
                        return
                    }
                    // lastVersion means a return to STARTED delivers only the newest missed value,
                    // or nothing if already seen.
                    if(ownerState.isAtLeast(Lifecycle.State.STARTED)){
                        setActive(true)
                        if(lastVersion < liveData.version){
                            onChanged(liveData.data)
                            lastVersion = liveData.version
                        }
                        return
                    }
                    setActive(false)
                }
            }


            this.owner.lifecycle.addObserver(observer)

        }

    }
}
