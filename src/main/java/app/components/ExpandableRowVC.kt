package app.components

import app.pager.WebViewController
import tech.skot.core.view.Icon

/**
 * A foldable section's header row as its logic drives it ([ToggleItem] is its view; ExpandableSection and the
 * product page's sections build it): hidden (true hides the whole row, null leaves it), whether it unfolds, and its
 * right icon (the chevron or link style). [CheckoutView] sets the same three through its Java setters.
 */
interface ExpandableRowVC : WebViewController {
    var hidden: Boolean?
    var isExpandable: Boolean
    var rightIcon: Icon?
}
