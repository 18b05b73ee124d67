package checkout2

import com.misavo.models.cart.ProductCartItem

class BasketItemCoroutine(
    private val basket: Basket,
    private val item: ProductCartItem,
) {
    suspend operator fun invoke() {
        val interactor = this.basket.interactor
        // The message queue's current text is passed as the locale for the email.
        val locale = basket.messageQueue.state.currentText()
        interactor.sendEmail(locale, this.item.id)
    }
}
