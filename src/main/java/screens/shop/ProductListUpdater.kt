package screens.shop

import app.pager.BaseScreen
import app.product.card.ProductCardModel
import com.misavo.models.shop.Product

class ProductListUpdater(val viewModel: ArticlesViewModel, val productCode: String?, val screen: BaseScreen<*>, val sizeSelector: ProductSelectionHandler?) : Function1<List<Product>, Unit> {

    override fun invoke(products: List<Product>) {
        // Drops the product whose link equals productCode. A null productCode removes only
        // products with a null link.
        val filtered = products.filter { it.link != productCode }
        val listElements = filtered.map { ProductCardModel(it, screen, viewConfig = ProductCardModel.ViewConfig(onSizeClick = sizeSelector, onSelectionClick = sizeSelector)) }
        viewModel.products.setItems(listElements)
        // The state view shows when a size filter is on or the list has items, matching
        // setSizeFiltered.
        val visible = viewModel.sizeFiltered || !viewModel.products.items.isEmpty()
        viewModel.screenState.setVisible(visible)
    }

}
