package app.pager

import app.screens.HomePresenter
import app.screens.UrlPathBuilder

/** The pushes section of the home view (HomeScreen): the list UiFactory.createHomeScreen hands it. */
typealias PushesScreen = RecyclerScreen

/**
 * Runnables posted on a view that the release build merged into one class: [kind] says which one runs on [target]
 * with [value]. A kind nobody wrote yet throws.
 */
class StateRestorer(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            // HomeScreen: the pushes list gets back the position the previous holder saved.
            3 -> (target as HomePresenter).binding.pushes.layoutManager
                ?.onRestoreInstanceState((value as UrlPathBuilder.State).listState)
            else -> throw IllegalArgumentException("StateRestorer kind $kind")
        }
    }
}
