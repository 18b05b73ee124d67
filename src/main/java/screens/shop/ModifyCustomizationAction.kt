/*
 * Rewrites an existing cart line's customization from the owner's current pickers, then runs the
 * reset hook and clears the sections; if the update throws, neither runs.
 */
package screens.shop

import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection

import app.localization2.WrappedException

class ModifyCustomizationAction(
    val owner: CustomizeProductVM,
    val item: ProductCartItem
) {
    suspend fun run() {
        // A position picker with no selection throws WrappedException before the cart is touched,
        // while an absent picker or message section just leaves that field null.
        owner.cartActions.updateCartItem(
            item,
            CustomizationSelection(
                position = owner.positionPicker?.run { positions.selected?.value ?: throw WrappedException("position non sélectionnée", null) },
                color = owner.colorPicker?.run { selectedColor?.id },
                type = owner.customization.type,
                format = owner.customization.format,
                message = owner.customisationSection?.getValues()
            )
        )
        owner.onReset?.invoke()
        owner.resetSections(null)
    }
}
