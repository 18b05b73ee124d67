package app.callbacks

import app.pager.WebViewController2

/**
 * One-argument actions that the release build merged into one class: [kind] says which one runs on [target]
 * (WebViewController3 hands kind 4 for its close signal).
 */
class ActionDispatcher2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The web view's holder closes the page.
            4 -> (target as WebViewController2).close()
            else -> throw IllegalArgumentException("ActionDispatcher2 kind $kind")
        }
    }
}
