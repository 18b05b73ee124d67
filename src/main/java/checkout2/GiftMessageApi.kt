package checkout2

import app.cart.request.CartApi
import app.cart.toModelObject
import app.state2.CartState
import app.state2.ConnectedConfState
import app.util.AppContainer
import com.misavo.model.models.jolicode.cart.CartInfos

/**
 * The gift message calls of a cart (SaveMessageJob, DeleteMessageJob), on the cart API in the cart's country:
 * [execute] runs one and keeps the cart it answers.
 */
class GiftMessageApi(val cartState: CartState) {
    private val api: CartApi get() = AppContainer.instance!!.get(CartApi::class)
    private val country get() = cartState.rootState.confState!!.country

    /** Runs [call] and makes the cart it answers the cart state's cart. */
    suspend fun execute(call: suspend () -> CartInfos) {
        cartState.cart = call().toModelObject()
    }

    /** Saves the message under its title on the order. */
    suspend fun saveGiftMessage(cartId: String, title: String, message: String): CartInfos =
        api.saveMessage(country, cartId, message, title)

    suspend fun deleteGiftMessage(cartId: String): CartInfos = api.deleteMessage(country, cartId)
}

/** The cart's gift message calls. */
val CartState.api: GiftMessageApi get() = GiftMessageApi(this)

/** The configuration the connected state runs in. */
internal val ConnectedConfState.conf get() = conf()
