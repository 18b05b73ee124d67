package app.analytics

import timber.log.Timber

/** The page views and events the app's Segment tracker logs ("segment track screen=<name> ...", "segment track event=<name> ...", tag SKAnalytics) since [start]. */
object TrackedScreens : Timber.Tree() {
    private val names = mutableListOf<String>()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (tag == "SKAnalytics" && message.startsWith("segment track ")) {
            synchronized(names) { names += message.substringAfter("=").substringBefore(" properties=") }
        }
    }

    fun start() {
        synchronized(names) { names.clear() }
        if (this !in Timber.forest()) Timber.plant(this)
    }

    fun names(): List<String> = synchronized(names) { names.toList() }
}
