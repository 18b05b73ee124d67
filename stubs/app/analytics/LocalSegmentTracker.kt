// Stand-in for the Segment analytics service (com.segment.analytics.kotlin), whose client the app's AnalyticsTracker2
// reads from the container: the real client needs the project's write key, which stands nowhere in the tree, so this
// plain local tracker takes its place in the start wiring. Nothing is sent anywhere: events, screens and identities
// are only logged under the analytics tag while tracking is enabled.
package app.analytics

class LocalSegmentTracker : ExtendedAnalyticsListenerAlt {
    var enabled = true
        private set

    override fun setEnabled(activated: Boolean) {
        enabled = activated
    }

    override fun trackEvent(name: String, data: ArrayList<Pair<String, Any?>>) {
        if (enabled) SkAnalyticsLogger.TAG.debug("segment track screen=$name properties=$data")
    }

    override fun trackScreen(screenName: String?, shopName: String?, lang: String?) {
        if (enabled) SkAnalyticsLogger.TAG.debug("segment identify user=$screenName email=$shopName localisation=$lang")
    }

    override fun trackEventWithItems(name: String, data: ArrayList<Pair<String, Any?>>) {
        if (enabled) SkAnalyticsLogger.TAG.debug("segment track event=$name event_id=${AnalyticsTracker2.makeEventId(name)} properties=$data")
    }

    override fun sanitizeName(name: String): String = name.sha256()
}
