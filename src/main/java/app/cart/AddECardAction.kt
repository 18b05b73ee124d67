package app.cart

import app.checkout.ECardInfos
import app.state2.ConfState
import com.misavo.model.models.jolicode.cart.AddECardRequest

/**
 * Adds an e-card to the cart on the server, then stores the cart mapped from the reply.
 */
class AddECardAction(val cartBM: CartBMImpl, val input: ConfState, val card: ECardInfos) {
    suspend fun execute() {
        val cartState = cartBM.cartState
        val input = this.input

        val infos = cartBM.cartServices.addECard(
            country = input.country,
            cartId = cartState.cartId,
            card = AddECardRequest(
                amount = card.amount,
                sendDate = card.sendDate,
                message = card.message,
                fromLastName = card.fromLastName,
                fromFirstName = card.fromFirstName,
                destFirstName = card.destFirstName,
                destLastName = card.destLastName,
                destMail = card.destMail,
            )
        )

        val cart = CartMapper.toCart(infos)
        cartState.setCart(cart)
    }
}
