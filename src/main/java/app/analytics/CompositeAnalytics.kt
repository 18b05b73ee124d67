/*
 * Fans each analytics call out to two listeners taken from AppContainer, ExtendedAnalyticsListener
 * first and then ExtendedAnalyticsListenerAlt. sanitizeName is the one method that is not
 * delegated.
 */
package app.analytics

import app.util.AppContainer

class CompositeAnalytics : AnalyticsListener {
    /**
     * both listeners are resolved on construction, so AppContainer.instance must be set first or
     * the !! throws
     */
    val batchAnalytics: AnalyticsListener =
        AppContainer.instance!!.get(ExtendedAnalyticsListener::class) as AnalyticsListener
    val secondaryAnalytics: AnalyticsListener =
        AppContainer.instance!!.get(ExtendedAnalyticsListenerAlt::class) as AnalyticsListener
    /**
     * List order sets call order, so an exception thrown by the first listener stops the call
     * before it reaches the second.
     */
    val trackers: List<AnalyticsListener> = listOf(
        batchAnalytics,
        secondaryAnalytics,
    )

    override fun setEnabled(enabled: Boolean) {
        trackers.forEach { it.setEnabled(enabled) }
    }

    override fun trackEvent(
        name: String,
        properties: ArrayList<kotlin.Pair<String, Any?>>,
    ) {
        trackers.forEach {
            it.trackEvent(
                name,
                properties,
            )
        }
    }

    override fun trackScreen(
        screenCategory: String?,
        name: String?,
        detail: String?,
    ) {
        trackers.forEach { it.trackScreen(screenCategory, name, detail) }
    }

    override fun trackEventWithItems(
        event: String,
        properties: ArrayList<kotlin.Pair<String, Any?>>,
    ) {
        trackers.forEach {
            it.trackEventWithItems(
                event,
                properties
            )
        }
    }

    /**
     * Hashes locally with sha256 instead of asking either listener.
     */
    override fun sanitizeName(email: String): String {
        return email.sha256()
    }
}
