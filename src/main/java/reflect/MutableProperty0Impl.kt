/*
 * Gives a property reflection object with no receiver a writable side. The setter is created once
 * per property on first use and then shared. Both set and the setter's invoke end in that shared
 * setter's call.
 */
package reflect

import descriptors.PropertyDescriptor
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KMutableProperty0

class MutableProperty0Impl<V> : PropertyImpl0<V>, KMutableProperty0<V> {
    /**
     * With PUBLICATION, concurrent first calls may each build a SetterImpl, but only the first one
     * stored is returned from then on.
     */
    val setterDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterImpl(this) }

    constructor(container: DeclarationContainerImpl, descriptor: PropertyDescriptor) : super(container, descriptor)

    constructor(container: DeclarationContainerImpl, name: String, signature: String, boundReceiver: Any?) : super(
        container,
        name,
        signature,
        boundReceiver
    )

    override val setter: KMutableProperty0.Setter<V>
        get() = setterDelegate.value

    override fun set(value: V) = setter.call(value)

    class SetterImpl<V>(override val property: MutableProperty0Impl<V>) :
        PropertyImpl.AccessorImpl<V>(), KMutableProperty0.Setter<V> {
        override fun invoke(value: V) {
            property.setterDelegate.value.call(value)
        }
    }
}
