/*
 * Serializes a Pair as a class named kotlin.Pair with elements first and second, described by the
 * key and value serializers. The base key-value serializer reads parts through getKey and getValue
 * and rebuilds with toResult.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

class PairSerializer2<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : KeyValueSerializer2<K, V, Pair<K, V>>(keySerializer, valueSerializer) {
    override fun Pair<K, V>.getKey(): K = first
    override fun Pair<K, V>.getValue(): V = second
    override fun toResult(key: K, value: V): Pair<K, V> = Pair(key, value)
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }
}
