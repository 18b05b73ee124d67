/*
 * Keeps one serializer per Java class in a concurrent map, computing it only for classes without
 * an entry; a throwing compute stores nothing.
 */
package serializers

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class SerializerCache<T>(private val compute: (KClass<*>) -> KSerializer<T>) : GivingBMImpl<T> {
    private val serializersByClass = ConcurrentHashMap<Class<*>, SerializerEntry<T>>()

    override fun getSerializer(key: KClass<Any>): KSerializer<T> =
        serializersByClass.getOrPut(key.java) { SerializerEntry(compute(key)) }.value
}
