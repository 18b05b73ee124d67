package observable

import reflect.KProperty

/**
 * Base delegate. Subclasses veto writes in beforeChange and react to them in afterChange.
 */
abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {

    private var value: V = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A veto keeps the old value and skips afterChange entirely.
        if (!beforeChange(property, oldValue, value)) return

        // Stored before afterChange runs, so reading the property inside afterChange already gives
        // the new value.
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * This method is called before setting the new value.
     *
     * @param property The property.
     * @param oldValue The old property value.
     * @param newValue The new property value, which is about to be set.
     * @return Boolean if false, updating the property value will not happen.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * This method is called after the value has been changed.
     *
     * @param property The property.
     * @param oldValue The old property value.
     * @param newValue The new property value.
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) = Unit

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
