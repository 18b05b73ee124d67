package checkout2

import com.misavo.models.cart.ProductCartItem

/**
 * Updates the item's quantity in the repository, then refreshes the basket view.
 */
class AddQuantityCoroutine(val quantity: Int, val item: ProductCartItem, val textField: Basket) {
    suspend fun run() {
        textField.interactor.setQuantity(item.id, quantity)
        textField.proxy.refresh()
    }
}
