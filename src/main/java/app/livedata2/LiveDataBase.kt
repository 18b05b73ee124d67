/*
 * Keeps a value with a version counter and pushes each change to wrappers that are active, may
 * still be active and have not seen that version.
 */
package app.livedata2

abstract class LiveDataBase<D>(data: D) {
    val observers = LinkedHashSet<ObserverWrapper>()

    var version: Int = 0
    var data: D = data

    init {
        dispatchingValue(version, data)
    }

    open inner abstract class ObserverWrapper(val liveData: LifecycleLiveData<D>, val onChanged: (D)->Unit)  {
        @JvmField var active: Boolean = false
        /**
         * Starts below the initial version 0, so a new wrapper treats the starting value as
         * unseen.
         */
        var lastVersion: Int = -1

        abstract  fun shouldBeActive(): Boolean


        fun setActive(active: Boolean) {
            if(this.active === active){
                return;
            }
            this.active = active;
        }
    }

    fun dispatchingValue(version: Int, value: D){
        for(observer in observers){
            if(!observer.active){
                continue
            }
            // A wrapper whose owner fell below its required state is deactivated here instead of
            // notified.
            if(!observer.shouldBeActive()){
                observer.setActive(false)
                continue
            }
            if(observer.lastVersion >= version){
                continue
            }
            observer.onChanged(value)
            observer.lastVersion = version;
        }
    }

    /** The current value; assigning it is [setValue]. */
    var value: D
        get() = data
        /**
         * Renamed on the JVM because the default setter name would clash with the setValue
         * function below.
         */
        @JvmName("assignValue")
        set(value) = setValue(value)

    /** Same as [setValue]. */
    fun update(value: D) = setValue(value)

    /** Sets the value from the main thread, after what it is doing now. */
    fun post(value: D) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { setValue(value) }
    }

    fun setValue(value: D){
        // Equal values are ignored: the version stays and no observer is called.
        if(value == this.data){
            return
        }

        val newVersion = ++this.version
        this.data = value;
        dispatchingValue(newVersion, value)
    }

}
