package app.pager

/**
 * A list's layout under the names the product lists give it (ProductList, ProductCarouselVM): a
 * row is a linear list (vertical or across), a grid the lists' grid (ScreenListView: AutoTrigger).
 */
object ListLayout {
    object Mode {
        @Suppress("FunctionName")
        fun Row(vertical: Boolean): TransitionHost.Trigger = TransitionHost.Trigger.ToggleTrigger(vertical)

        val Grid: TransitionHost.Trigger get() = TransitionHost.Trigger.AutoTrigger()
    }
}
