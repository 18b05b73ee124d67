package app.components

import app.deeplink.AppLogger
import app.pager.BaseItem

/**
 * A part of a screen shown by one view ([display], which the subclass builds through the UiFactory,
 * e.g. ProductAlertViewModel's alert banner): released with its screen; a failure of the part's
 * work is logged under a title.
 */
abstract class ScreenComponent {

    abstract val display: Any

    fun reportError(error: Exception, title: String) {
        AppLogger.error(title, error)
    }

    open fun release() {
        (display as? BaseItem<*>)?.release()
    }
}
