/*
 * Caches serializers for generic classes, first per class through a ClassValue, then per list of
 * type arguments. A failing compute is caught by runCatching, and that failed Result is cached as
 * well.
 */
package serializers

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

class ParametrizedSerializerCache<T>(private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>) : GivingBM<T> {
    private val cacheByClass = ClassValueCache<ArgsCache<T>>()

    override fun serializerFor(key: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<T>> {
        val cache = cacheByClass.get(key.java)
        val cachedAtomic = cache.reference.get() ?: cache.getOrSet { ArgsCache<T>() }
        return cachedAtomic.serializers.getOrPut(types.map { TypeKey(it) }) { runCatching { compute(key, types) } }
    }
}
