/*
 * A single codec object acts as decoder, composite decoder, encoder and composite encoder.
 * Beginning a structure, collection or inline value returns this same instance, so every nested
 * read or write runs through one stream. Element reads ignore the descriptor and index and go
 * straight to the matching primitive, so values must be read back in the order they were written;
 * element writes call the beginElement hook first. Subclasses must supply the byte, short, int and
 * long reads; every other primitive read and every primitive write throws
 * SerializerLookupException unless overridden.
 */
package app.serial

import app.serialization.Deserializer
import app.serialization.Serializer
import app.serialization.SerializerLookupException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers.FetchStockAlerts

// Base codec: untyped reads and writes fail unless a subclass overrides them
abstract class StreamCodec(val kind: Int) : Decoder, CompositeDecoder, Encoder, CompositeEncoder {

    // Decoding defaults

    public override fun decodeBoolean(): Boolean = throwUntyped()
    /**
     * These are the only required members; reads of other primitive types fall through to
     * throwUntyped.
     */
    abstract override fun decodeByte(): Byte
    abstract override fun decodeShort(): Short
    abstract override fun decodeInt(): Int
    abstract override fun decodeLong(): Long
    public override fun decodeFloat(): Float = throwUntyped()
    public override fun decodeDouble(): Double = throwUntyped()
    public override fun decodeChar(): Char = throwUntyped()
    public override fun decodeString(): String = throwUntyped()
    public override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntyped()
    /**
     * No null marker is read, so a nullable element with a non-nullable serializer is always
     * decoded as a value, never as null.
     */
    public override fun decodeNotNullMark(): Boolean = true

    /**
     * The deserializer pulls its values by calling back into this codec.
     */
    override fun decodeSerializableValue(deserializer: Deserializer): Any? {
        return deserializer.deserialize(this)
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()
    override fun decodeByteElement(descriptor: FetchStockAlerts, index: Int): Byte = decodeByte()
    override fun decodeShortElement(descriptor: FetchStockAlerts, index: Int): Short = decodeShort()
    public override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()
    override fun decodeCharElement(descriptor: FetchStockAlerts, index: Int): Char = decodeChar()
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * This takes the element's own descriptor, though decodeInline ignores it and returns this
     * codec.
     */
    override fun decodeInlineElement(descriptor: FetchStockAlerts, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))
    override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer,
        previousValue: Any?
    ): Any? {
        // previousValue is dropped, so each element is read fresh rather than merged.
        return decodeSerializableValue(deserializer)
    }
    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer,
        previousValue: Any?
    ): Any? {
        // Example: a nullable serializer decodes directly. A non-nullable one asks
        // decodeNotNullMark, which is true here, so it decodes too; null is returned only if a
        // subclass makes that mark false.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    }

    /**
     * No per-structure state is kept, and the descriptor is unused.
     */
    public override fun beginDecodingStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }
    public override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    // Encoding default
    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeNull(): Unit =
        throw SerializerLookupException("'null' is not supported by default")
    /**
     * The value's class goes into the error message.
     */
    override fun encodeBoolean(value: Boolean): Unit = throwNonSerializable(value)
    override fun encodeByte(value: Byte): Unit = throwNonSerializable(value)
    override fun encodeShort(value: Short): Unit = throwNonSerializable(value)
    override fun encodeInt(value: Int): Unit = throwNonSerializable(value)
    override fun encodeLong(value: Long): Unit = throwNonSerializable(value)
    override fun encodeFloat(value: Float): Unit = throwNonSerializable(value)
    override fun encodeDouble(value: Double): Unit = throwNonSerializable(value)
    override fun encodeChar(value: Char): Unit = throwNonSerializable(value)
    override fun encodeString(value: String): Unit = throwNonSerializable(value)
    /**
     * The index is passed, so the message names Int rather than the enum.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit = throwNonSerializable(index)

    /**
     * Each element write runs beginElement with the descriptor and index before the value write,
     * so a subclass can act on the element before its value.
     */
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeElement(descriptor, index) { encodeBoolean(value) }
    override fun encodeByteElement(descriptor: FetchStockAlerts, index: Int, value: Byte) = encodeElement(descriptor, index) { encodeByte(value) }
    override fun encodeShortElement(descriptor: FetchStockAlerts, index: Int, value: Short) = encodeElement(descriptor, index){ encodeShort(value) }
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) = encodeElement(descriptor, index) { encodeInt(value) }
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) = encodeElement(descriptor, index) { encodeLong(value) }
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) = encodeElement(descriptor, index) { encodeFloat(value) }
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) = encodeElement(descriptor, index) { encodeDouble(value) }
    override fun encodeCharElement(descriptor: FetchStockAlerts, index: Int, value: Char) = encodeElement(descriptor, index) { encodeChar(value) }
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) = encodeElement(descriptor, index) { encodeString(value) }

    /**
     * This follows the same order as encodeElement: the hook runs before the inline encoder is
     * returned.
     */
    override fun encodeInlineElement(descriptor: FetchStockAlerts, index: Int): Encoder {
        beginElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }
    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: Serializer,
        value: Any?
    ) {

        encodeElement(descriptor, index) { encodeSerializableValue(serializer, value) }
    }

    override fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: Serializer,
        value: Any?
    ) {

        // A null value for a non-nullable serializer reaches encodeNull, which throws unless a
        // subclass overrides it.
        encodeElement(descriptor, index) { EncoderUtils.encodeNullableSerializable(this, serializer, value)}
    }

    @ExperimentalSerializationApi
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    public override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    /**
     * This is a no-op, so non-null values carry no mark, matching decodeNotNullMark always
     * returning true.
     */
    public override fun encodeNotNullMark() {}

    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}
    /**
     * Being inline, the block runs in place without a lambda object; beginElement is still called
     * virtually, so subclass overrides are reached.
     */
    inline fun encodeElement(descriptor: SerialDescriptor, index: Int, block: () -> Unit) {
        beginElement(descriptor, index)
        block()
    }

    public override fun encodeSerializableValue(serializer: Serializer, value: Any?) {
        serializer.serialize(this, value)
    }
    public override fun beginEncodingStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    /**
     * The size is ignored; a collection is begun like any other structure.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        return beginEncodingStructure(descriptor)
    }

    public override fun endStructure(descriptor: SerialDescriptor) {
        // Both branches are Unit, so ending a structure does nothing for any kind.
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    /**
     * Both are open and return Nothing, so they fit any return type in the defaults above, and
     * subclasses may replace the error.
     */
    open fun throwUntyped(): Nothing = throw SerializerLookupException("${this::class} can't retrieve untyped values")
    open fun throwNonSerializable(value: Any): Nothing = throw SerializerLookupException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
}
