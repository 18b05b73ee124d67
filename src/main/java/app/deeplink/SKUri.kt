package app.deeplink

/**
 * Equality and hashCode come from the constructor fields only; the lazies trimmedHost and path play
 * no part in them.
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

    // Path joined from the segments ("/a/b"), computed on first use.
    @JvmField
    val path: Lazy<Any?> = lazy(UriFactoryTask(0, this))
}
