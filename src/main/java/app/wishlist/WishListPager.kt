/*
 * Loads wish-list pages through connectedConf's alert actions and keeps the collected products in
 * a state holder that observeProducts returns. page is the last page loaded. refreshProducts
 * replaces the list with page 1, and loadNextPage appends page + 1. removeProduct deletes remotely
 * first, then filters the list locally.
 */
package app.wishlist

import app.state2.ConnectedConfState
import app.deeplink.AppLogger
import app.wishlist.WishListRepository2.ProductInPage
import app.wishlist.WishListRepository2.ProductsPage
import com.misavo.models.shop.WishListProduct
import combinedata.ObservableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class WishListPager(
    override val coroutineContext: CoroutineContext,
    private val connectedConf: ConnectedConfState
) : WishListRepository2, CoroutineScope {

    /**
     * Starts at 0, so the first loadNextPage asks for page 1.
     */
    var page = 0
    private val state = State(ProductsPage(emptyList(), true), null)

    override suspend fun loadNextPage() {
        try {
            val pageToLoad = page + 1
            val wishListPage = connectedConf.paymentActions.alertActions.getAlertsPage(pageToLoad)
            state.set(run {
                val newItems = wishListPage.products.map { ProductInPage(it, pageToLoad) }
                ProductsPage(
                    products = state.current().value.products + newItems,
                    canLoadNextPage = wishListPage.mayHaveAnotherPage
                )
            })
            // The page count is raised only after the state has been set. For example, with page
            // at 2, page 3 is fetched, its items are tagged 3 and page becomes 3. If the request
            // fails, page stays unchanged and the next call asks for the same page again.
            page++
        } catch (e: Exception) {
            AppLogger.shared.error("Problème au chargement de la page ${page + 1} de la liste des alertes", e)
        }
    }

    override fun observeProducts() = state
    override suspend fun refreshProducts() {
        // Unlike loadNextPage, this has no catch, so a failed request reaches the caller and
        // leaves both state and page as they were.
        val wishListPage = connectedConf.paymentActions.alertActions.getAlertsPage(1)
        state.set(ProductsPage(
            products = wishListPage.products.map { ProductInPage(it, 1) },
            canLoadNextPage = wishListPage.mayHaveAnotherPage
        ))
        page = 1
    }

    override suspend fun removeProduct(product: WishListProduct) {
        // The local list changes only if the remote removal returns. The filter drops every entry
        // with the same ean.
        connectedConf.paymentActions.alertActions.removeAlert(product)
        val current = state.value
        state.set(ProductsPage(
            products = current.products.filter { it.product.ean != product.ean },
            canLoadNextPage = current.canLoadNextPage
        ))
    }

}
