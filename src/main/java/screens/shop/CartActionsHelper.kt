/*
 * Routes cart changes from the shop screens into the root state. Adding goes straight to
 * sessionActions.addToCart. Updating or removing a line builds a SetCustomizationAction and hands
 * it to the client state's addressActions through treatCartNotFound. Every method reads
 * getRootState() afresh on each call and throws BasketInteractor when no confState is loaded.
 */
package screens.shop

import app.cart.SetCustomizationAction
import app.checkout.CheckoutError
import app.state2.BasketInteractor
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CartActionsHelper(override val coroutineContext: CoroutineContext): CoroutineScope  {

    /**
     * Needs only confState; unlike the other two methods it does not check clientState, and it
     * passes null as the last addToCart argument.
     */
    suspend fun addItemToCart(it: Item, variant: Variant, updateCtaz: Boolean, customization: CustomizationSelection?) {
        val infos = getRootState().confState ?: throw BasketInteractor
        getRootState().sessionActions.addToCart(infos, variant, it, updateCtaz, customization, null)
    }

    @Throws(BasketInteractor::class)
    suspend fun updateCartItem(item: ProductCartItem, selection: CustomizationSelection) {
        val infos = getRootState().confState ?: throw BasketInteractor
        // A missing client state or missing addressActions ends in CheckoutError, thrown before
        // any action is built.
        val currentState = getRootState().sessionActions.clientState ?: throw CheckoutError
        val addressActions = currentState.addressActions ?: throw CheckoutError
        addressActions.treatCartNotFound(
            SetCustomizationAction(
                addressActions,
                infos,
                item,
                selection,
                onFinish = null
            )
        )
    }

    /**
     * Removal reuses the customization action with a null selection, where updateCartItem passes
     * the chosen one.
     */
    suspend fun removeCartItem(item: ProductCartItem) {
        val infos = getRootState().confState ?: throw BasketInteractor
        val currentState = getRootState().sessionActions.clientState ?: throw CheckoutError
        val addressActions = currentState.addressActions ?: throw CheckoutError
        addressActions.treatCartNotFound(
            SetCustomizationAction(
                addressActions,
                infos,
                item,
                null,
                onFinish = null
            )
        )
    }
  }
