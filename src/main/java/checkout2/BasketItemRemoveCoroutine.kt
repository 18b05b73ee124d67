/*
 * Removes a cart item by notifying the cart service first and then dropping it from the basket.
 */
package checkout2

import com.misavo.models.cart.ProductCartItem

class BasketItemRemoveCoroutine(
    private val basket: Basket,
    private val item: ProductCartItem,
) {
    suspend operator fun invoke() {
        this.basket.getCartService().onCartItemRemoved(this.item)
        this.basket.removeItem(this.item)
    }
}
