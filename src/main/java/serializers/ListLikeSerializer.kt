/*
 * Encodes and decodes sequence-shaped values one element at a time with a single element
 * serializer. Writing announces the size first, then writes elements by index in iteration order.
 * Reading decodes one indexed element and hands it to insertElement, which subclasses implement.
 */
package serializers

import app.serial.CompositeDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

abstract class ListLikeSerializer<Element, Collection, Builder>(
    internal val elementSerializer: KSerializer<Element>
) : AbstractCollectionSerializer<Element, Collection, Builder>() {

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder) {
        val element = decoder.decodeSerializableElement(descriptor, index, elementSerializer, null)
        insertElement(index, builder, element)
    }

    override fun serialize(encoder: Encoder, value: Collection) {
        val size = value.sizeOf()
        val compositeEncoder = encoder.beginCollection(descriptor, size)
        val iterator = value.iterate()
        // The loop runs sizeOf times, so next() throws if the iterator yields fewer elements than
        // that count.
        for (index in 0 until size) {
            compositeEncoder.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())
        }
        compositeEncoder.endStructure(descriptor)
    }

    abstract fun insertElement(index: Int, builder: Builder, element: Element)
}
