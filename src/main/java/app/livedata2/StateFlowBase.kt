package app.livedata2

abstract class StateFlowBase<D>(private val multiple: Boolean) {
    val observers = LinkedHashSet<FlowObserverWrapper>()
    /**
     * Events not yet delivered; each one is removed when an observer handles it.
     */
    var value: List<D> = listOf()

    open inner abstract class FlowObserverWrapper(val liveFlow: LifecycleStateFlow<D>, val onChanged: (D)->Unit)  {
        @JvmField var active: Boolean = false

        abstract  fun shouldBeActive(): Boolean

        fun setActive(active: Boolean) {
            if(this.active === active){
                return;
            }
            this.active = active;
        }

        // Delivers the events that are still pending, removing each one as it is handled
        fun dispatchPending(){
            setActive(true)
            val liveData = this@FlowObserverWrapper.liveFlow
            val pending = liveData.value
            // Iterates the list read before the loop, so removals inside it do not disturb the
            // iteration.
            for(event in pending){
                liveData.value -= event
                onChanged(event)
            }
        }
    }

    fun emit(data: D){
        // Queued first, so an observer that becomes active later still receives it.
        value += data

        for(observer in observers){
            if(!observer.active){
                continue
            }
            if(!observer.shouldBeActive()){
                observer.setActive(false)
                continue
            }
            // Removes the first equal pending entry, since the event is delivered now.
            observer.liveFlow.value -= data
            observer.onChanged(data)
            // Unless multiple delivery is enabled, only the first active observer gets the event
            if(!multiple) break
        }
    }

}
