package app.pager

/**
 * How a list lays out its rows, in the names a list's callers give it (PagedList(LayoutConfig.Pager.Snapping(false))):
 * each form is the list's [TransitionHost.Trigger].
 */
object LayoutConfig {
    /** A list shown page by page (a media carousel): its rows side by side, the carousel's holder snaps them. */
    object Pager {
        @Suppress("FunctionName")
        fun Snapping(vertical: Boolean): TransitionHost.Trigger = TransitionHost.Trigger.ToggleTrigger(vertical)
    }
}

/** A list of logic items over its list view (its layout), as the carousel section names it. */
typealias PagedList = ListContainer
