/*
 * Lets any Collection use the list-like serializer, with its iterator giving element order and its
 * size giving the count.
 */
package serializers

import kotlinx.serialization.KSerializer

/**
 * Base serializer for collections.
 */
abstract class CollectionSerializer<E, C : Collection<E>, B>(element: KSerializer<E>) :
    ListLikeSerializer<E, C, B>(element) {
    final override fun C.iterate(): Iterator<E> = iterator()
    final override fun C.sizeOf(): Int = size
}
