package checkout2

import app.checkout.PaymentConfirmation
import app.state2.CartState
import app.state2.ConnectedConfState
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Donation
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Product
import combinedata.ObservableState
import kotlinx.coroutines.flow.StateFlow

/**
 * Basket-side operations for the tunnel (the basket model). Every call but refreshBasket
 * suspends.
 */
interface TunnelBasketState {
    /** The cart of the current cart state; null while there is none. */
    val cartFlow: StateFlow<Cart?>
    val basketFlow: ObservableState<PaymentConfirmation>
    val countryCode: String
    val isLoggedIn: Boolean

    suspend fun loadProduct(code: String): Product

    suspend fun connectWithCode(promoCode: String)

    suspend fun sendEmail(email: String?, message: String)

    suspend fun onAction(): Any?

    suspend fun getGlobalECheckoutUrl(connectedConfState: ConnectedConfState, cartState: CartState): String?

    fun refreshBasket()

    suspend fun updateItem(item: ProductCartItem)

    /**
     * Quantity is addressed by item id here, while the other item operations take the whole
     * ProductCartItem.
     */
    suspend fun setQuantity(itemId: String, quantity: Int)

    suspend fun addToBasket(connectedConfState: ConnectedConfState, item: ProductCartItem)

    suspend fun removeItem(item: ProductCartItem)

    suspend fun moveToWishlist(connectedConfState: ConnectedConfState, item: ProductCartItem)

    /** The donation the basket offers (null when the shop offers none). */
    suspend fun loadDonation(): Donation?

    /** Whether the line's article is in the connected shopper's wish list. */
    suspend fun isInWishlist(connectedConfState: ConnectedConfState, item: ProductCartItem): Boolean

    /** Puts the line's article in the connected shopper's wish list. */
    suspend fun addToWishlist(connectedConfState: ConnectedConfState, item: ProductCartItem)

    /** Puts a removed line back into the current cart, with its quantity and customisation. */
    suspend fun restoreItem(item: ProductCartItem)
}
