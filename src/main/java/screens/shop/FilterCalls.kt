package screens.shop

import app.factory.ServiceLocator
import app.forms.choice.FieldValidator
import app.gallery.StringResources
import app.pager.CoroutineLauncher
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.Product
import com.misavo.models.shop.SizeFilter

/** The size grid a size belongs to: the filter sheet lists the sizes under one header per grid. */
val SizeFilter.category: String get() = sizeGridName

/** The catalogue filter as FilterPresenter calls it (see [filterProducts]). */
object ProductFilter {
    fun filterProducts(filters: CatalogFilter, products: List<Product>): List<Product> = products.filterProducts(filters)
}

/** The app's plural texts (the filter sheet's product count). */
val ServiceLocator.plurals: StringResources get() = strings

/** The validate button's text, as the filter sheet sets it. */
fun FieldValidator.setText(text: String) = setLabel(text)

/** The validate button's tap (null: none), as the filter sheet sets it. */
fun FieldValidator.setAction(action: (() -> Unit)?) = setOnTap(action)

/** The base of the filter sheet's rows (FilterItem): a logic item driving the view the factory made. */
typealias VisibilityListener = CoroutineLauncher<Any?>
