/*
 * Writes a value that may be null. A nullable serializer gets the value as is; otherwise null is
 * written through encodeNull, and any other value gets a not-null mark before it.
 */
package app.serial

import app.serialization.Serializer
import kotlinx.serialization.encoding.Encoder

internal object EncoderUtils {
    fun encodeNullableSerializable(encoder: Encoder, serializer: Serializer, value: Any?) {
        if (serializer.descriptor.isNullable) {
            encoder.encodeSerializableValue(serializer, value)
        } else if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        }
    }
}
