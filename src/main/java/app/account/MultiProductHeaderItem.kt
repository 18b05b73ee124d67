package app.account

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * A multi-product's header row on the order page (OrderDetailsViewModel): the product's name and price (the UI
 * factory's label-and-price row), above the rows of the products it is made of.
 */
class MultiProductHeaderItem(label: String, price: String) : CoroutineLauncher<PriceSummaryScreen.Row>() {

    override val proxy: PriceSummaryScreen.Row = ServiceLocator.uiFactory.createLabelPriceItem(label, price)

    /** The rows the page lists for the multi-product: this header, then its products' [items]. */
    fun setItems(items: List<CoroutineLauncher<*>>): List<CoroutineLauncher<*>> = listOf(this) + items
}
