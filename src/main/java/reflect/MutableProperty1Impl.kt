/*
 * Adds a lazily created, shared setter to a property reflection object with one receiver. Invoking
 * the setter goes through set, which passes receiver and value to the setter's call.
 */
package reflect

import descriptors.PropertyDescriptor
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KMutableProperty1

class MutableProperty1Impl<T, V> : PropertyImpl1<T, V>, KMutableProperty1<T, V> {
    /**
     * With PUBLICATION, the initializer may run more than once under contention, yet every reader
     * sees the same stored SetterImpl.
     */
    val setterDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterImpl(this) }

    constructor(container: DeclarationContainerImpl, name: String, signature: String, boundReceiver: Any?) : super(
        container,
        name,
        signature,
        boundReceiver
    )

    constructor(container: DeclarationContainerImpl, descriptor: PropertyDescriptor) : super(container, descriptor)

    override val setter: KMutableProperty1.Setter<T, V>
        get() = setterDelegate.value

    override operator fun set(receiver: T, value: V) {
        setterDelegate.value.call(receiver, value)
    }

    class SetterImpl<T, V>(override val property: MutableProperty1Impl<T, V>) :
        PropertyImpl.AccessorImpl<V>(), KMutableProperty1.Setter<T, V> {
        override fun invoke(receiver: T, value: V) = property.set(receiver, value)
    }
}
