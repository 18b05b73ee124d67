/*
 * Holds the wishlist as an observable list of products, each tagged with the page it came from,
 * and fills it page by page through the cart actions. pageIndex counts the pages appended so far,
 * and each successful append fetches the page after it. A second load clears the list, fetches
 * page 1 again and resets the count. Removing an item refetches only from that item's page, so
 * pageIndex and the list have to stay in step.
 */
package app.wishlist

import app.deeplink.AppLogger
import app.state2.ConnectedConfState
import app.wishlist.WishListRepository.ProductInPage
import app.wishlist.WishListRepository.ProductsInfo
import combinedata.ObservableState
import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class WishListPaginator(
    override val coroutineContext: CoroutineContext,
    private val connectedConfig: ConnectedConfState
) : WishListRepository, CoroutineScope {
    private var pageIndex = 0
    /**
     * The list starts empty but marked as possibly having another page, so hasMorePages is true
     * before anything loads.
     */
    private val state = ObservableState(ProductsInfo(emptyList(), true))

    override val hasMorePages get() = state.value.mayHaveAnotherPage

    override fun getPages() = state

    /**
     * This fetches page pageIndex + 1 and appends it to the current list. For example, after two
     * pages it fetches page 3 and tags those items 3. pageIndex goes up only after the state is
     * set, so on any exception the failure is logged and both the list and the count stay
     * unchanged.
     */
    override suspend fun loadFirstPage() {
        try {
            val pageNum = pageIndex + 1
            val result = connectedConfig.paymentActions.cartActions.fetchPage(pageNum)
            val existing = state.value.products
            val newItems = result.products.map { ProductInPage(it, pageNum) }
            val combined = existing + newItems
            state.set(ProductsInfo(combined, result.mayHaveAnotherPage))
            pageIndex++
        } catch (ex: Exception) {
            AppLogger.error("Problème au chargement de la page ${pageIndex + 1} de la wishlist", ex)
        }
    }

    /**
     * This replaces the whole list with page 1 and sets the count to 1. Unlike the append, it
     * catches nothing, so fetch errors reach the caller.
     */
    override suspend fun loadNextPage() {
        val result = connectedConfig.paymentActions.cartActions.fetchPage(1)
        val pageNum = 1
        val items = result.products.map { ProductInPage(it, pageNum) }
        state.set(ProductsInfo(items, result.mayHaveAnotherPage))
        pageIndex = 1
    }

    override fun getProductKey(product: WishListProduct): String {
        return "https://www.shop.example" + product.link
    }

    /**
     * This removes the item on the server, then rebuilds the list. When more pages may exist, it
     * keeps the earlier pages and fetches only the item's page again. For example, if the item
     * came from page 2 of 3, page 1 is kept, page 2 is fetched again, and the count becomes 2, so
     * the next append fetches page 3. When no page follows, the item is simply dropped from the
     * list.
     */
    override suspend fun refreshProduct(item: ProductInPage) {
        pageIndex = item.page
        connectedConfig.paymentActions.cartActions.removeFromWishList(item.product)
        val current = state.value
        val newList: List<ProductInPage>
        var hasMore = current.mayHaveAnotherPage
        if (current.mayHaveAnotherPage) {
            // Keep the earlier pages and reload from the item's page on
            val before = current.products.filter { it.page < item.page }
            val result = connectedConfig.paymentActions.cartActions.fetchPage(pageIndex)
            val fetched = result.products.map { ProductInPage(it, pageIndex) }
            newList = before + fetched
            hasMore = result.mayHaveAnotherPage
        } else {
            newList = current.products - item
        }
        state.set(ProductsInfo(newList, hasMore))
    }
}
