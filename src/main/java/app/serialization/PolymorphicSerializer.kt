/*
 * Serializer keyed on baseClass. Its descriptor is built on the first read of descriptor, under
 * the name "kotlinx.serialization.Polymorphic", and tied to baseClass.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class PolymorphicSerializer<T : Any>(
    val baseClass: KClass<T>,
) : Qf.b_2<T>() {

    var annotations: List<Annotation> = emptyList()

    /**
     * With PUBLICATION, concurrent first reads may each run this block, but every reader then sees
     * the one value stored first.
     */
    val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION) {
        Of.c_2(
            Of.j_2.c(
                "kotlinx.serialization.Polymorphic",
                Of.d_2.a_2.a,
                emptyArray<SerialDescriptor>(),
                app.dispatch2.UiCallbackDispatcher(
                    selector = 8,
                    target = this,
                ),
            ),
            baseClass,
        )
    }

    override fun c(): KClass<T> = baseClass

    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer" +
            "(baseClass: $baseClass)"
    }
}
