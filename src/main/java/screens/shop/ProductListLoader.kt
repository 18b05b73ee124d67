/*
 * Loads catalog items for a query on the IO dispatcher, then shows them in the ProductList and
 * stores its products and config. It shows the filter button only when filters exist.
 */
package screens.shop

import shop.hasNoFilters
import com.misavo.models.shop.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductListLoader(
    private val owner: ProductList,
    private val query: String
) {

    suspend fun load() {
        val filters = withContext(Dispatchers.IO) {
            ProductListItemsLoader(
                owner,
                query = query
            ).load()
        }
        owner.showItems(filters.items)
        if (filters.items.isNotEmpty()) {
            // With no items the switcher keeps its current child.
            owner.viewSwitcher.showChild(1)
        }
        owner.products = filters.items.filterIsInstance<Product>()
        owner.catalog = filters

        owner.filterButton.setVisible(!filters.filters.hasNoFilters())
    }

    class ProductListItemsLoader(
        private val state: ProductList,
        private val query: String
    ) {

        suspend fun load() = state.repository.loadConfig(query)
    }
}
