/*
 * Deletes the cart line, then runs the owner's reset hook if set and clears the sections.
 */
package screens.shop

import com.misavo.models.cart.ProductCartItem

class RemoveCustomizationAction(
    val owner: CustomizeProductVM,
    val item: ProductCartItem
) {
    suspend fun run() {
        owner.cartActions.removeCartItem(item)
        owner.onReset?.invoke()
        owner.resetSections(null)
    }
}
