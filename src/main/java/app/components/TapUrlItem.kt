/*
 * Wraps a URL and its tap callback as a pager item whose view controller is an action built by the
 * session service.
 */
package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

internal class TapUrlItem(onTap: ItemClickAction, val url : String) : CoroutineLauncher<Any?>() {
    /** The carousel section's form: the media's url and its tap. */
    constructor(url: String, onTap: () -> Unit) : this(ItemClickAction(onTap), url)

    val action  = ServiceLocator.sessionService.createTapUrlAction(onTap, url)
    /**
     * The URL alone is the key, so two items with equal URLs report equal keys.
     */
    override val key: Any get() =url

    override val proxy: WebViewController get() {
        return action
    }

}
