/*
 * Keeps a cached copy of the signed-in user's wish list, and a separate cached set of wish-listed
 * EANs, in step with the remote wish-list service. Each add or remove calls the service first. It
 * then rewrites the product cache through cacheWishList, which re-sorts by id descending, and then
 * adjusts the EAN set. Membership checks read only the EAN set, so they depend on it being updated
 * along with the product cache. Paged reads go straight to the service and skip both caches.
 */
package alerts

import api.oms.OmsPublicClient
import app.analytics.AnalyticsInterface
import app.cart.toGlobalEService
import app.cart.Wishlist.WishlistProductsPage
import app.dispatch2.WishListServices
import app.state2.ConnectedConfState
import app.wishlist.WishList
import app.cart.CacheEntry
import combinedata.BaseRepository
import combinedata.CachePolicies
import com.misavo.model.models.oms.wishlist.toWishListProduct
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

class WishListBMImpl(
        key: String,
        private val connectedConfState: ConnectedConfState,
        private val wishListServices: WishListServices,
        private val omsPublicClient: OmsPublicClient,
        private val segment: AnalyticsInterface
) : BaseRepository(key), WishList {

    /**
     * Loads only page 1 from the service. Items are sorted by ascending id and then reversed, so
     * ids 3, 1, 2 end up as 3, 2, 1, and toSet keeps that order.
     */
    val wishList = CacheEntry(
            "WISHLIST",
            SetSerializer(WishListProduct.serializer()),
            CachePolicies.defaultPolicy(),
            3_600_000L) { // one hour
        connectedConfState.confState.toGlobalEService()
        wishListServices.getWishListPage(
                connectedConf = connectedConfState.connectedState,
                country = connectedConfState.confState.country,
                accountId = fetchAccountId(),
                page = 1
        ).items.sortedWith(WishlistItemOrderComparator()).map { it.toWishListProduct() }.reversed().toSet()
    }

    /**
     * Separate EAN set loaded per country. isInWishList reads only this entry, so every add and
     * remove below patches it by hand.
     */
    val wishListItemsEans = CacheEntry("WISHLIT_ITEMS_EANS",
            SetSerializer(String.serializer()),
            CachePolicies.defaultPolicy(),
            3_600_000L) { // one hour
        omsPublicClient.loadForCountry(connectedConfState.connectedState, connectedConfState.confState.country).toSet()
    }

    override suspend fun removeFromWishList(product: Product, variant: Variant, item: Item) {
        // The remote removal comes first; if it throws, neither cache is touched.
        wishListServices.removeFromWishList(connectedConfState.confState.country, item.ean, connectedConfState.connectedState)
        // Filters the removed EAN out of the cached products and writes the rest back through
        // cacheWishList, which re-sorts them.
        wishList.get()
                .filterNot { it.ean == item.ean }
                .toSet()
                .also { cacheWishList(it) }

        wishListItemsEans
                .update(wishListItemsEans.get() - item.ean)

        val variantWithItem = variant.copy(selectedItem = item)

        segment.onVariantAddedToCart(variantWithItem)
    }

    override suspend fun addToWishList(product: Product, variant: Variant, item: Item) {
        // The service response, not the local arguments, becomes the cached product, so fields
        // filled in by the server are kept.
        val wishListProduct = (wishListServices.addToWishList(
                country = connectedConfState.confState.country,
                accountId = fetchAccountId(),
                ean = item.ean,
                connectedConf = connectedConfState.connectedState
        )).toWishListProduct()
        // Appending and then re-sorting in cacheWishList places the new product by id rather than
        // at the end.
        cacheWishList(wishList.get() + wishListProduct)

        wishListItemsEans
                .update(wishListItemsEans.get() + item.ean)
    }


    suspend fun addToWishList(item: ProductCartItem) {
        // A cart item without an EAN is skipped entirely: no service call and no cache change.
        item.ean?.let { ean ->
            val wishListProduct = (wishListServices.addToWishList(
                    country = connectedConfState.confState.country,
                    accountId = fetchAccountId(),
                    ean = ean,
                    connectedConf = connectedConfState.connectedState
            )).toWishListProduct()
            cacheWishList(wishList.get() + wishListProduct)

            wishListItemsEans
                    .update(wishListItemsEans.get() + ean)
        }
    }

    suspend fun addToWishList(ean: String) {
        (
                wishListServices.addToWishList(
                        country = connectedConfState.confState.country,
                        accountId = fetchAccountId(),
                        ean = ean,
                        connectedConf = connectedConfState.connectedState
                )).toWishListProduct()
                .let { item ->
                    cacheWishList(wishList.get() + item)
                    wishListItemsEans
                            .update(wishListItemsEans.get() + ean)
                    segment.onWishListProductRemoved(item)
                }
    }

    /**
     * A null EAN can never match, since the set holds only non-null strings, so the result is
     * false.
     */
    suspend fun isInWishList(item: ProductCartItem): Boolean = wishListItemsEans.get().contains(item.ean)

    suspend fun isInWishList(ean: String): Boolean = wishListItemsEans.get().contains(ean)

    suspend fun removeFromWishList(product: WishListProduct) {
        wishListServices.removeFromWishList(
                country = connectedConfState.confState.country,
                ean = product.ean,
                connectedConf = connectedConfState.connectedState
        )

        wishList
                .get()
                .filterNot { product.ean == it.ean }
                .toSet()
                .also { cacheWishList(it) }

        wishListItemsEans
                .update(wishListItemsEans.get() - product.ean)

        segment.onWishListProductViewed(product)
    }

    /**
     * Reads straight from the service on every call and touches neither cache; the order matches
     * the cached list, highest id first.
     */
    suspend fun getWishListPage(page: Int): WishlistProductsPage {
        return connectedConfState.confState.toGlobalEService()
                .let {
                    val response = wishListServices.getWishListPage(
                            connectedConf = connectedConfState.connectedState,
                            country = connectedConfState.confState.country,
                            accountId = fetchAccountId(),
                            page = page
                    )
                    WishlistProductsPage(
                            response.items.sortedWith(WishlistItemDateComparator()).map { it.toWishListProduct() }.reversed(),
                            !(response.total <= page || response.items.isEmpty())
                    )
                }
    }

    // Stores the products ordered by id, descending.
    suspend fun cacheWishList(products: Set<WishListProduct>) {
        products.sortedWith(WishListProductComparator())
                .toSet()
                .also { wishList.update(it) }
    }

    /**
     * Looks up the account reference for the current country in the configuration; it may be null,
     * and that null is passed on to the service unchanged.
     */
    suspend fun fetchAccountId(): String? {
        val confState = connectedConfState.confState
        return confState.confFeatures.getReferenceForCountry(confState.country)
    }

    /**
     * Orders ascending by id; callers reverse the mapped result to get descending order.
     */
    private class WishlistItemDateComparator : Comparator<WishlistResponseItem> {
        override fun compare(o1: WishlistResponseItem, o2: WishlistResponseItem): Int {
            return compareValues(o1.id, o2.id)
        }

    }

    /**
     * Same ascending id order as WishlistItemDateComparator; used when loading the cached first
     * page.
     */
    private class WishlistItemOrderComparator : Comparator<WishlistResponseItem> {
        override fun compare(o1: WishlistResponseItem, o2: WishlistResponseItem): Int {
            return compareValues(o1.id, o2.id)
        }

    }

    /**
     * Arguments are swapped to sort descending: for ids 5 and 9, compareValues(9, 5) is positive,
     * so 9 comes first.
     */
    private class WishListProductComparator : Comparator<WishListProduct> {
        override fun compare(o1: WishListProduct, o2: WishListProduct): Int {
            return compareValues(o2.id, o1.id)
        }
    }
}
