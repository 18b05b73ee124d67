package app.account

import app.pager.CoroutineLauncher

/*
 * The rows of an order's detail page (OrderDetailsViewModel) under the names the page builds them by.
 */

/** The page's first row: the order's dates (creation, and cancellation for a canceled order). */
typealias OrderHeaderItem = OrderDetailsItem2

/** Base of the order's dates row: [buildView] makes the row's view once, the row's proxy hands it out. */
abstract class ParametersScreenBase2 : CoroutineLauncher<StyleGuideInterface>() {

    abstract fun buildView(): StyleGuideInterface

    override val proxy: StyleGuideInterface get() = buildView()
}

/** The parameters page's base (its only subclass is ParametersScreen). */
typealias ScopedPresenter = OptionsStepPresenter
