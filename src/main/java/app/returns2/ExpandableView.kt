package app.returns2

import app.pager.WebViewController

/**
 * A view that folds open and shut; [open] is read and written by its logic class
 * (ExpandableMapRelayItem) and held by the view (ExpandableHeaderItem).
 */
interface ExpandableView : WebViewController {
    var open: Boolean
}
