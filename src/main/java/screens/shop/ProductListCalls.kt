package screens.shop

import app.analytics.AnalyticsInterface
import app.pager.CoroutineLauncher
import com.misavo.models.shop.Product

/*
 * The product list's calls (ProductList) under the names it gives them.
 */

/** The list shown (its page view): tracked as the analytics' page event ([onFilterApplied]). */
fun AnalyticsInterface.onListViewed(title: String, id: Int, stepName: String, shown: Boolean) =
    onFilterApplied(title, id, stepName, shown)

/** The products a search found. */
fun AnalyticsInterface.onSearchResultsViewed(title: String, products: List<Product>) =
    onListViewed(title, ArrayList(products))

/** The products listed under [title]. */
fun AnalyticsInterface.onOrderTracked(title: String, products: List<Product>) =
    onOrderTracked(title, ArrayList(products))

/** The filters of a catalogue (ProductList's name). */
val com.misavo.models.shop.CatalogProducts.filter get() = filters

/** A part of the list released with it (ProductList's name for [CoroutineLauncher.release]). */
fun CoroutineLauncher<*>.dispose() = release()
