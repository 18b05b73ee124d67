/*
 * Serializes a NanosecondsInstant with kotlinx.serialization as a structure holding one Long
 * element, nanoseconds, under the serial name kotlinx.datetime.TimeBased. Decoding reads element
 * indices until the decoder reports it is done and accepts only index 0. It fails if that element
 * never appears. Encoding writes that same single element.
 */
package app.fields

import app.time.NanosecondsInstant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object TimeBasedSerializer : KSerializer<NanosecondsInstant> {
    /**
     * Built on first access; PUBLICATION mode may run the initializer more than once under
     * contention, but every caller gets the same published descriptor.
     */
    private val descriptorLazy: Lazy<SerialDescriptor> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.datetime.TimeBased") {
            element<Long>("nanoseconds")
        }
    }

    override val descriptor: SerialDescriptor get() = descriptorLazy.value

    override fun deserialize(decoder: Decoder): NanosecondsInstant {
        var nanoseconds = 0L
        // Presence is tracked by this flag, not by the value, since 0 is a valid nanosecond count.
        var nanosecondsSet = false
        decoder.decodeStructure(descriptor) {
            while (true) {
                // If index 0 repeats, the last value read wins; any other index goes to
                // FieldIndexErrors.throwUnknownField.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        nanoseconds = decodeLongElement(descriptor, index)
                        nanosecondsSet = true
                    }
                    else -> FieldIndexErrors.throwUnknownField(index)
                }
            }
        }

        // An input with no nanoseconds element, such as {} in JSON, ends here.
        if (!nanosecondsSet)
            throw MissingFieldException("nanoseconds", descriptor.serialName)

        return NanosecondsInstant(nanoseconds)
    }

    override fun serialize(encoder: Encoder, value: NanosecondsInstant) {
        return encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.nanoseconds)
        }
    }
}
