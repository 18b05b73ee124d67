package app.time

import app.fields.UtcOffsetSerializer
import app.serialization.SerializableWith
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer

/** Wraps an offset that is always defined in terms of UTC time. */
@SerializableWith(with = UtcOffsetSerializer::class)
class UtcOffset(val zoneOffset: ZoneOffset) {
    /**
     * Equality and hash both depend only on zoneOffset, so wrappers of the same offset match as
     * map or set keys.
     */
    override operator fun equals(other: Any?): Boolean =
        other is UtcOffset && zoneOffset == other.zoneOffset
    override fun hashCode(): Int = zoneOffset.hashCode()
    override fun toString(): String = zoneOffset.toString()

    companion object {
        /** Zero offset from UTC. */
        val UTC = UtcOffset(ZoneOffset.UTC)

        /** Creates a serializer for [UtcOffset]. */
        fun serializer(): KSerializer<UtcOffset> = UtcOffsetSerializer
    }
}
