package screens.shop

import com.misavo.models.shop.Product

import app.account.AccountViewModel
import app.account.ScreenBase
import app.cart.CartLookup
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.ListContainer
import app.pager.ListLayout

class ProductCarouselVM(
    title: String,
    description: String?,
    val products: List<Product>,
    val maxItems: Int?): ScreenBase(4) {
    val listContainer = ListContainer(ListLayout.Mode.Row(false))
    val storeConfig = StoreConfig(
        isHidden = maxItems == null,
        onClick = AccountViewModel(this, title, description, 2))

    /** The list and the "show all" button under the names ScreenBase (kind 4) releases them by. */
    @JvmField
    val sections = listContainer

    @JvmField
    val titleSection = storeConfig

    /** How many products the carousel shows (null: all of them); "show all" opens it again without one. */
    val limit: Int? get() = maxItems

    val screen: ProductInfoSection = ServiceLocator.sessionService.createProductCarousel(
        this,
        listContainer.layout,
        storeConfig.proxy,
        description ?: "",
        CartLookup(16, this),
        title)

    override val proxy get() = screen

    init {
        // A null maxItems shows every product. Example: 10 products with maxItems 4 show 4, and
        // maxItems 20 shows all 10. A negative maxItems throws.
        listContainer.setItems(products.take(maxItems ?: products.size).map { ProductCarouselItem(it) })
    }

    companion object
}
