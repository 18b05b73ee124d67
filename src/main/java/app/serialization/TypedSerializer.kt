/*
 * Serializes values of serializableClass by resolving the real serializer at each call from the
 * encoder or decoder, using the class and its type-argument serializers, and then delegating to
 * that serializer. The descriptor is built once, at construction, under the name
 * "kotlinx.serialization.ContextualSerializer".
 */
package app.serialization

import Qf.C0_2
import app.network.SwitchedFunction1
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class TypedSerializer<T : Any>(
    val serializableClass: KClass<T>,
    typeArgumentsSerializers: Array<KSerializer<*>>,
) : KSerializer<T> {

    val typeArgumentsSerializers: List<KSerializer<*>> = typeArgumentsSerializers.asList()

    override val descriptor: SerialDescriptor = Of.c_2(
        Of.j_2.c(
            "kotlinx.serialization.ContextualSerializer",
            Of.k_2.a_2.a,
            emptyArray<SerialDescriptor>(),
            SwitchedFunction1(selector = 9, target = this),
        ),
        serializableClass,
    )

    override fun deserialize(decoder: Decoder): T {
        // The serializer is resolved again on every call and never cached, so one instance can use
        // different serializers with different decoders.
        val serializer = decoder.a()
            .a(serializableClass, typeArgumentsSerializers)
        if (serializer == null) {
            // Throws: no serializer is registered for the class
            C0_2.d(serializableClass)
        }
        return decoder.d0(serializer)
    }

    override fun serialize(encoder: Encoder, value: T) {
        // Mirrors deserialize: it does the same lookup and takes the same failure path, then
        // writes value with the resolved serializer.
        val serializer = encoder.a()
            .a(serializableClass, typeArgumentsSerializers)
        if (serializer == null) {
            // Throws: no serializer is registered for the class
            C0_2.d(serializableClass)
        }
        encoder.x(serializer, value)
    }
}
