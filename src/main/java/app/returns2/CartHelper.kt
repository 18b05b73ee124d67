package app.returns2

import app.pager.PausableHost
import app.pager.WebViewController

/**
 * The view contract of the return mode step of a new return (ReturnsListItem: a list of choices above a validate
 * button): who is told when it shows and hides, and a reload of the list.
 */
interface CartHelper : WebViewController {
    val listener: PausableHost

    fun refresh()
}
