/*
 * Builds the customisation from the screen's sections, adds the item to the basket, refreshes the
 * wish list, runs onReset and leaves the screen.
 */
package screens.shop

import app.localization2.WrappedException
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant

internal class ValidateArticleTask(
  private val owner: CustomizeProduct,
  private val item: Item,
  private val variant: Variant,
  private val skipCheck: Boolean,
){
  suspend fun run() {
    owner.run {
      val section = positionSection
      // A position section without a selected position throws before anything reaches the basket;
      // with no section the position stays null.
      val position =
        if (section != null) {
          section.positions.selectedPosition?.value
            ?: throw WrappedException("position non sélectionnée", null)
        } else {
          null
        }
      // The colour and message are null when their sections are absent.
      val value = colorSection?.selectedColor?.id
      val selectValue = selectionSection?.getValues()

      val customization =
        CustomizationSelection(
            position = position,
            message = selectValue,
            color = value,
            type = owner.customization.type,
            format = owner.customization.format
        )
      store.addItemToCart(item, variant, skipCheck, customization)
      viewState.refreshWishList()
      onReset?.invoke()
      popBackTo(null)
    }
  }
}
