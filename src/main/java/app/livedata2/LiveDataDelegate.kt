/*
 * Lets a property delegate to this value; writes go through setValue and notify observers.
 */
package app.livedata2

import kotlin.reflect.KProperty

class LiveDataDelegate<D>(initValue: D) : LifecycleLiveData<D>(initValue) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): D {
        return this.data
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: D) {
        this.setValue(value)
    }
}
