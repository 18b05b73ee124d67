/*
 * Maps Boolean to a legacy one-or-zero form for kotlinx.serialization, described to formats as a
 * primitive string named LegacyBool.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialize a boolean to "1" or "0"
 * Deserialize to true only when the decoded value is 1
 */
object LegacyBooleanSerializer : KSerializer<Boolean> {
    /**
     * A new descriptor is built on each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LegacyBool", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Boolean {
        // Any decoded number other than 1, such as 0 or 2, yields false.
        return decoder.decodeInt() == 1
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeString(if (value) "1" else "0")
    }
}
