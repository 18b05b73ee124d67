package app.deeplink

/**
 * Equality and hashCode come from the constructor fields only; the lazy trimmedHost plays no part
 * in them.
 */
data class SKUri(
    @JvmField val scheme: String?,
    @JvmField val host: String?,
    @JvmField val pathSegments: List<String>,
    @JvmField val parameters: LinkedHashMap<String, String>,
    @JvmField val url: String,
) {
    // Host without its leading labels, computed on first use.
    @JvmField
    val trimmedHost: Lazy<Any?> = lazy(UriCallbackTask(0, this))

    init {
        // Path joined from the segments; the lazy value is not kept.
        lazy(UriFactoryTask(0, this))
    }
}
