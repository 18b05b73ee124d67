/*
 * Gives a property reflection object with two receivers a setter that is created lazily and
 * shared. invoke passes both receivers and the value to that setter's call. Only the descriptor
 * constructor exists here.
 */
package reflect

import descriptors.PropertyDescriptor
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KMutableProperty2

class MutableProperty2Impl<D, E, V> : PropertyImpl2<D, E, V>, KMutableProperty2<D, E, V> {
    /**
     * The same PUBLICATION rule applies: one stored SetterImpl is kept.
     */
    val setterDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterImpl(this) }

    constructor(container: DeclarationContainerImpl, descriptor: PropertyDescriptor) : super(container, descriptor)

    override val setter: KMutableProperty2.Setter<D, E, V>
        get() = setterDelegate.value

    class SetterImpl<D, E, V>(override val property: MutableProperty2Impl<D, E, V>) :
        PropertyImpl.AccessorImpl<V>(), KMutableProperty2.Setter<D, E, V> {
        override fun invoke(p1: D, p2: E, p3: V) {
            property.setterDelegate.value.call(p1, p2, p3)
        }
    }
}
