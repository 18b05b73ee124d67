/*
 * Holds one event stream entry as a single string of content.
 */
package app.analytics.delivery

data class AnalyticsEventStream2Event(
    val content: String
)
