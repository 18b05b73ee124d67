package app.feed

/**
 * A state of a feed item that starts empty, as the item writes it: LiveDataDelegate<String>(null) is the background
 * image URL of a "be notified" block (BeNotifiedItem), absent until the block sets one.
 */
internal fun <T : Any> LiveDataDelegate(initValue: Nothing?): app.livedata2.LiveDataDelegate<T?> =
    app.livedata2.LiveDataDelegate<T?>(initValue)
