/*
 * Builds KSerializer instances on demand from a generic class's type-argument serializers.
 * FunctionSerializerProvider passes that list to a wrapped lambda and returns whatever it
 * produces.
 */
package serializers2

import kotlinx.serialization.KSerializer

internal abstract class SerializerProvider {
    public abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>

    public class NullSerializerProvider : SerializerProvider() {
        init {
            // No serializer is ever supplied, so construction always fails
            throw NullPointerException("serializer")
        }

        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = null!!

        override fun equals(other: Any?): Boolean = other is NullSerializerProvider

        override fun hashCode(): Int = throw NullPointerException()
    }

    public class FunctionSerializerProvider(
        private val provider: (List<KSerializer<*>>) -> KSerializer<*>
    ) : SerializerProvider() {
        /**
         * Nothing is cached, so each call runs the lambda again with the given list.
         */
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> =
            provider(typeArgumentsSerializers)
    }
}
