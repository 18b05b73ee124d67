package app.handlers

import app.screens.HomePresenter
import app.screens.HomeScreen

/**
 * Refresh-event handlers that the release build merged into one class: [kind] says which one runs on [screen] and
 * [holder]. A kind nobody wrote yet throws.
 */
class RefreshHandler(
    @JvmField val kind: Int,
    @JvmField val screen: Any?,
    @JvmField val holder: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HomeScreen.refresh: the page goes back to its top and a saved scroll position is dropped, so the next
            // holder does not restore a position in content that changed.
            2 -> {
                (screen as HomeScreen).savedState = null
                (holder as HomePresenter).binding.scrollList.scrollTo(0, 0)
            }
            else -> throw IllegalArgumentException("RefreshHandler kind $kind")
        }
    }
}
