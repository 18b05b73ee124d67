package app.feed

import app.pager.CoroutineLauncher
import app.pager.WebViewController

/** Base of the home feed's notification blocks (OptinNotifications): their view is [getController]. */
abstract class BaseNotifications : CoroutineLauncher<WebViewController>() {
    abstract fun getController(): WebViewController

    override val proxy: WebViewController get() = getController()
}
