package app.cart

import app.components.ProductRepository
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The wish-list heart's repository (RepositoryHolder, AppComponent.createProductRepository for the heart's [host]): the
 * connected shopper's wish list (AccountStore's wish-list actions). A shopper who is not connected has no wish list.
 */
class WishListProductRepository(private val host: CoroutineScope) : ProductRepository {

    private val wishList: alerts.WishListBMImpl? get() = getRootState().connectedConfState?.paymentActions?.cartActions

    /** The number of changes this repository made to the wish list: the hearts look again at each. */
    private val changes = MutableStateFlow(0)

    /**
     * Whether the product whose label is [query] (ProductWithDataInterface.displayName) is in the wish list; null for a
     * shopper who is not connected.
     */
    override suspend fun fetchSuggestions(query: String): Any? = wishList?.wishList?.get()?.any { it.label == query }

    override fun getStateFlow(): StateFlow<Int> = changes

    /** Puts [product]'s selected size in the wish list. */
    override suspend fun addProduct(product: ProductWithDataInterface): Any? {
        val item = product as Product
        wishList?.addToWishList(item, item.selectedVariant, item.selectedVariant.selectedItem) ?: return null
        changes.value++
        return Unit
    }

    /** Takes [product]'s selected size out of the wish list. */
    override suspend fun removeProduct(product: ProductWithDataInterface): Any? {
        val item = product as Product
        wishList?.removeFromWishList(item, item.selectedVariant, item.selectedVariant.selectedItem) ?: return null
        changes.value++
        return Unit
    }
}
