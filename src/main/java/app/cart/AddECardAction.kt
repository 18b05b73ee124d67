/*
 * Adds an e-card to the current cart. It sends the card details, the cart id and the configured
 * country to the cart services, then maps the returned data to a cart and stores it on the shared
 * cart state.
 */
package app.cart

import app.checkout.ECardInfos
import app.state2.ConfState
import com.misavo.model.models.jolicode.cart.AddECardRequest

class AddECardAction(val cartBM: CartBMImpl, val input: ConfState, val card: ECardInfos) {
    suspend fun execute() {
        val cartState = cartBM.cartState
        val input = this.input

        val infos = cartBM.cartServices.addECard(
            country = input.country,
            cartId = cartState.cartId,
            card = AddECardRequest(
                priceTaxIncluded = card.amount,
                message = card.message.orEmpty(),
                senderLastname = card.fromLastName,
                senderFirstname = card.fromFirstName,
                receiverFirstname = card.destFirstName,
                receiverLastname = card.destLastName,
                receiverEmail = card.destMail,
                sendAt = card.sendDate,
            )
        )

        val cart = CartMapper.toCart(infos)
        // Replaces the whole cart on the shared state with the service's version, so later readers
        // see the server's totals.
        cartState.cart = cart
    }
}
