/*
 * Adds the item and variant to the cart with a selection that keeps only the current
 * customization's type and format. It then winds the screen down in order: loading stops, the
 * reset hook runs if one is set, a fresh CustomizeProductCallback is installed through
 * withVariant, and the sections are cleared.
 */
package screens.shop

import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant

class ContinueAddingArticleWithoutCustomizationAction(
    val owner: CustomizeProductVM,
    val item: Item,
    val variant: Variant,
    val useDefault: Boolean,
) {
    /**
     * Adds the item with only the customization type and format, leaving position, colour and message
     * null.
     */
    suspend fun run() {
        val customization = owner.customization
        owner.cartActions.addItemToCart(
            item,
            variant,
            useDefault,
            CustomizationSelection(
                position = null,
                color = null,
                type = customization.type,
                format = customization.format,
                message = null
            )
        )
        owner.viewState.stopLoading()
        owner.onReset?.invoke()
        owner.withVariant(CustomizeProductCallback(owner, 1))
        owner.resetSections(null)
    }
}
