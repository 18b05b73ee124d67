package checkout2

import com.misavo.models.cart.ProductCartItem

class BasketQuantityCoroutine(
    private val quantity: Int,
    private val item: ProductCartItem,
    private val basket: Basket,
) {
    suspend operator fun invoke() {
        // The interactor receives one less than the given quantity, so 3 is sent as 2.
        this.basket.interactor.setQuantity(this.item.id, this.quantity - 1)
    }
}
