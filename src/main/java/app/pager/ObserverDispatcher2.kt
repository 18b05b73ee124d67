package app.pager

/**
 * One-argument observers that the release build merged into one class: [kind] says which one runs on [target]
 * (WebViewController3 hands kind 2 for its script messages).
 */
class ObserverDispatcher2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The web view's holder runs the script and hands its result to the message's callback.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as WebViewController2).evaluate(p1 as Pair<String, (String) -> Unit>)
            }
            else -> throw IllegalArgumentException("ObserverDispatcher2 kind $kind")
        }
    }
}
