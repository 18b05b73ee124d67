/*
 * Decoding and encoding both go through a plain string: ArticlePrice.parse reads it and
 * value.toString() writes it, so those two must agree for a value to round-trip.
 */
package serialization

import app.time.ArticlePrice
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes an [ArticlePrice] as an ISO-8601 instant string ("2024-05-02T10:15:30+02:00"). */
object ArticlePriceSerializer : KSerializer<ArticlePrice> {
    /**
     * The STRING primitive kind makes formats such as JSON write the value as a bare string rather
     * than as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("serialization.ArticlePrice", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ArticlePrice = ArticlePrice.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ArticlePrice) = encoder.encodeString(value.toString())
}
