package screens.shop

import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection

import app.localization2.WrappedException

class ModifyCustomizationAction(
    val owner: CustomizeProductVM,
    val item: ProductCartItem
) {
    suspend fun run() {
        owner.cartActions.updateCartItem(
            item,
            CustomizationSelection(
                selectedPositionValue = owner.positionPicker?.run { positions.selected?.value ?: throw WrappedException("position non sélectionnée", null) },
                selectedColorValue = owner.colorPicker?.run { selectedColor?.id },
                customizationType = owner.customization.type,
                destinationUrl = owner.customization.destinationUrl,
                customizationValues = owner.customisationSection?.getValues()
            )
        )
        // The resets run only after the update returns without throwing.
        owner.onReset?.invoke()
        owner.resetSections(null)
    }
}
