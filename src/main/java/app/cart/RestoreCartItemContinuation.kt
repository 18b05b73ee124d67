/*
 * Re-adds a saved product line by its EAN. When the saved quantity is above one, it finds the new
 * line by comparing line ids before and after the add, then sets the quantity on that line.
 */
package app.cart

import app.state2.ConfState
import app.deeplink.AppLogger
import com.misavo.models.cart.ProductCartItem

// Re-adds the item to the cart, then restores its quantity on the newly added line
class RestoreCartItemContinuation(
    private val item: ProductCartItem,
    private val cartBM: CartBMImpl,
    private val confState: ConfState
) {
    suspend fun run() {
        // Items without an EAN are skipped entirely.
        val itemEan = item.ean ?: return
        // Ids are captured before adding. If the add merges into an existing line, no new id
        // appears and the quantity is left as is.
        val itemsBeforeAdd = cartBM.cartState.cart.items.map { it.id }
        val itemsCountBeforeAdd = itemsBeforeAdd.toSet()
        val soukai = listOf(itemEan)
        val lastMinuteParam = item.quantityLastMinute > 0
        cartBM.addItem(confState, soukai, lastMinuteParam, item.customizationSelection, null)
        if (item.quantity <= 1) return
        val itemsAfterAdd = cartBM.cartState.cart.items.map { it.id }
        val itemsIdsAtDiff = itemsAfterAdd.toSet()
        // The line that appeared with the add above
        val itemDiffId = (itemsIdsAtDiff - itemsCountBeforeAdd).firstOrNull()
        if (itemDiffId != null) {
            try {
                // A failed quantity update is only logged, and the added line stays in the cart.
                cartBM.treatCartNotFound { cartBM.setQuantity(confState, itemDiffId, item.quantity) }
            } catch (e: Exception) {
                AppLogger.instance.log("--- échec du setQuantity lastMinute ${item.name}")
            }
        }
    }
}
