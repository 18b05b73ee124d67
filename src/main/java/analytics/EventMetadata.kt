package analytics

/**
 * Metadata attached to an event.
 */
data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
