/*
 * Resolves serializers from lookup tables fixed at construction. Contextual lookups go by exact
 * class through a SerializerProvider. Polymorphic lookups, per base class, first try an
 * exact-subclass or name table and then fall back to a default provider for that base.
 */
package serializers2

import app.serialization.Deserializer
import app.serialization.Serializer
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

internal class SerializerModuleImpl(
    private val class2ContextualFactory: Map<KClass<*>, SerializerProvider>,
    private val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, (Any) -> Serializer<*>>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (String?) -> Deserializer<*>>,
    private val allowPolymorphic: Boolean
) : SerializersModule() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? =
        class2ContextualFactory[kClass]?.createSerializer(typeArgumentsSerializers) as? KSerializer<T>

    override fun getPolymorphic(value: Any, baseClass: KClass<*>): Serializer<*>? {
        // Guards the lookup, so a value outside the base class gets null rather than any
        // registered or default serializer.
        if (!baseClass.isInstance(value)) return null
        (polyBase2Serializers[baseClass]?.get(value::class) as? Serializer<*>)?.let { return it }
        polyBase2DefaultSerializerProvider[baseClass]?.let { return it(value) }
        return null
    }

    override fun getPolymorphicDeserializer(serializedClassName: String?, baseClass: KClass<*>): Deserializer<*>? {
        @Suppress("UNCHECKED_CAST")
        polyBase2NamedSerializers[baseClass]?.get(serializedClassName)?.let { return it as Deserializer<*> }
        polyBase2DefaultDeserializerProvider[baseClass]?.let { return it(serializedClassName) }
        return null
    }

    override fun getAllowPolymorphic(): Boolean = allowPolymorphic
}
