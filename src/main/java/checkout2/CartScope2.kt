/*
 * Coroutine scope over cart and configuration state for the gift item of an Operation: one method
 * looks up which gift in the cart matches the operation's products, the other sets or reconciles
 * it.
 */
package checkout2

import com.misavo.models.shop.Product
import app.checkout.Operation
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CartScope2(
    override val coroutineContext: CoroutineContext,
    private val cartState: CartState,
    private val confState: ConfState,
    connectedState: ConnectedState
) : CoroutineScope {
    /**
     * Returns the EAN of the first cart item flagged as a gift whose EAN is among the operation's
     * selected EANs, or null; for example, articles A and B with a gift line for B give B.
     */
    suspend fun getAddedGiftEan(op: Operation): String? {
        // The EANs of the operation's products, as CartBMImpl reconciles gift items on them.
        val productCodes = op.articles.map { it.selectedVariant.selectedItem.ean }.toSet()
        return cartState.cart.items
            .find { it.isGift && it.ean in productCodes }
            ?.ean
    }

    /**
     * A non-null product updates the item, while null takes the reconcile path for the operation
     * instead.
     */
    suspend fun setGift(op: Operation, p: Product?) {
        if (p != null) {
            cartState.addressActions.updateProductItem(confState, op, p)
        } else {
            cartState.addressActions.reconcileCartItem(confState, op)
        }
    }
}
