/*
 * Loads the catalog config for one product id into a ProductList. It titles the toolbar with the
 * category id, stores the products and config, shows the items and the filter button (only when
 * filters exist), then ends loading.
 */
package screens.shop

import shop.hasNoFilters
import com.misavo.models.shop.Product

class NavigateToProductsLoader(
    private val owner: ProductList,
    private val categoryId: String,
    private val productId: String
) {

    suspend fun load() {
        with(owner.toolbar.titleView) {
            setTitle(categoryId)
        }

        with(owner) {
            val cfg = repository.loadConfig(productId)
            products = cfg.items.filterIsInstance<Product>()
            catalog = cfg

            filterButton.setVisible(!cfg.filters.hasNoFilters())
            showItems(cfg.items)
            setLoading(false)
        }
    }
}
