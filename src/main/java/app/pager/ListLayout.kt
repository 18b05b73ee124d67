package app.pager

/**
 * A list's layout under the names the product lists give it (ProductList, ProductCarouselVM): a
 * row is a linear list (vertical or across), a grid keeps the grid its screen's holder sets on the list (ScreenListView:
 * ManualTrigger; the shop view's CrossSellPopinPresenter: two columns, a header or large card across both).
 */
object ListLayout {
    object Mode {
        @Suppress("FunctionName")
        fun Row(vertical: Boolean): TransitionHost.Trigger = TransitionHost.Trigger.ToggleTrigger(vertical)

        val Grid: TransitionHost.Trigger get() = TransitionHost.Trigger.ManualTrigger.instance
    }
}
