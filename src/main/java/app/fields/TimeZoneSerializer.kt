/*
 * Encodes a TimeZoneValue as a primitive string holding its zone id. Decoding passes that string
 * back to TimeZoneValue.fromId.
 */
package app.fields

import app.time.TimeZoneValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimeZoneSerializer : KSerializer<TimeZoneValue> {
    override val descriptor = PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING)

    /**
     * Any id fromId rejects makes decoding fail in the same way.
     */
    override fun deserialize(decoder: Decoder): TimeZoneValue =
        TimeZoneValue.fromId(decoder.decodeString())

    /**
     * The text written is zoneId.id, the same form that deserialize hands to fromId.
     */
    override fun serialize(encoder: Encoder, value: TimeZoneValue) =
        encoder.encodeString(value.zoneId.id)
}
