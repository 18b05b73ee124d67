package app.returns2

import app.pager.WebViewController

/**
 * A view with a checked state, read and written as [checked] (ReasonItem, a returnable product
 * line).
 */
interface CheckableView : WebViewController {
    var checked: Boolean
}
