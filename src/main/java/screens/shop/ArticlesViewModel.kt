/*
 * Lists the last-seen products, minus the one whose link equals productCode, as product cards
 * inside a titled screen state. ProductListUpdater, observed in init, refills products on each
 * update. Both it and setSizeFiltered show the state only when a size filter is on or the list has
 * items.
 */
package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.ListContainer
import app.pager.observe
import screens.shop.ToggleView
import app.product.card.ProductCardModel

class ArticlesViewModel(screen: BaseScreen<*>, title: String, productCode: String?, sizeSelector: ProductSelectionHandler?) : BaseFilterPresenter() {

    @JvmField
    val products = ListContainer<ProductCardModel>()

    @JvmField
    val screenState = ServiceLocator.screenFactory.createScreenState(this.products.layout, title)

    @JvmField
    var sizeFiltered = false

    /** The section's view under the name the e-shop page reads it (ProductScreenModel hands it to createShopView). */
    @JvmField
    val content = screenState

    init {
        observe(repository.lastSeenProducts, ProductListUpdater(this, productCode, screen, sizeSelector))
    }

    override fun getScreenState(): ToggleView = this.screenState

    fun setSizeFiltered(value: Boolean) {
        this.sizeFiltered = value
        // Empty and unfiltered is the only hidden case.
        val visible = value || !this.products.items.isEmpty()
        this.screenState.setVisible(visible)
    }

}
