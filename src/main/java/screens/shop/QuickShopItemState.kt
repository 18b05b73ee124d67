/*
 * Card state for one product's size choice. init fills the size list from the selected variant's
 * items and preselects that variant's selected item. It formats the price and old price in the
 * variant's currency and passes them, with the button model and the list's delegate, to the
 * session service, which creates the ProductQuickShopState exposed as proxy. The product field is
 * never replaced, so selectItem always starts from the original product and only the latest size
 * reaches the button.
 */
package screens.shop

import app.components.ProductViewState
import app.deeplink.CurrencyFormatter
import app.di.AppSetupBlock
import app.di.ClientConfigBlock
import app.di.SetupFunction
import app.feed.DispatchFunction
import app.factory.ServiceLocator
import app.forms.choice.StaticChoiceProxy
import app.serialization.CallbackTask
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product

internal class QuickShopItemState(@JvmField val product: Product) : BaseStatefulPresenter(1) {
  @JvmField
  val wishListButton = ProductViewState(bottomSheet = null, index = null).apply { bindProduct(product) }
  @JvmField
  val itemsList: StaticChoiceProxy<Item>
  val stateHolder: ProductQuickShopState

  /**
   * Reads stateHolder, which is only assigned at the end of init.
   */
  override val proxy get() = state

  /** A size chosen on the card (its choice's DispatchFunction 2): the button acts on the product with that size selected. */
  fun selectItem(item: Item) =
    wishListButton.setProduct(product.copy(selectedVariant = product.selectedVariant.copy(selectedItem = item)))
  val state: ProductQuickShopState
    get() = stateHolder

  init {
    val items = product.selectedVariant.items
    itemsList = StaticChoiceProxy(
      initialChoices = items,
      valueView = ClientConfigBlock(13) as (Item) -> String,
      itemFn = null,
      enableFn = SetupFunction(15) as (Item) -> Boolean,
      selectedMessage = DispatchFunction(2, this),
    )
    val selectedVariant = product.selectedVariant
    // The card opens with the variant's own size already chosen.
    itemsList.select(selectedVariant.selectedItem)
    val service = ServiceLocator.sessionService
    val label = selectedVariant.productLabel
    val n = selectedVariant.price
    val iso = selectedVariant.isoCurrency
    val priceStr = CurrencyFormatter.formatCurrency(n, iso)
    val oldPrice = selectedVariant.oldPrice
    // The old price is kept only when present and when it formats to a non-empty string; a null
    // old price or an empty result both give null.
    val oldPriceStr = if(oldPrice != null) {
      CurrencyFormatter.formatCurrency(oldPrice, iso)
        .let{ if(it != null && it.length > 0) it else null }
    }
    else null
    val title = VariantTitleFormatter.format(selectedVariant)
    // subtitle takes the variant's label and detail its technical description.
    stateHolder = service.createPersonalizer(
      wishListButton.model,
      itemsList.delegate,
      CallbackTask(16, this),
      ProductQuickShopState.Infos(
        name = label,
        price = priceStr,
        oldPrice = oldPriceStr,
        subtitle = selectedVariant.label,
        imageUrl = title,
        detail = selectedVariant.technicalDescription
      )
    )
  }
}
