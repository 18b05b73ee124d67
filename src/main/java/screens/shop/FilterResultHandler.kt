package screens.shop

import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.Product

class FilterResultHandler(private val screenModel: ProductList) : Function2<List<Product>, CatalogFilter, Unit> {

    /**
     * applyFilters takes the filter first, so the arguments are swapped.
     */
    override fun invoke(filtredProducts: List<Product>, sizeSelection: CatalogFilter) {
        this.screenModel.applyFilters(sizeSelection, filtredProducts)
    }

    /** The shopper validated [filters] on the filter sheet: the list shows [products]. */
    fun onValidated(filters: CatalogFilter, products: List<Product>) = invoke(products, filters)

}
