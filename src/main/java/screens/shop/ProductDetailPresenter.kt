/*
 * Holds a product and exposes two choice lists, one over the selected variant's items and one over
 * the product's variants. A tap on either replaces the product and pushes it into the shared
 * productState. The lists' states, productState.data and infos from the initially selected variant
 * go to a product info presenter from the UI factory, which is served as the proxy.
 */
package screens.shop

import app.components.ProductViewState
import app.deeplink.CurrencyFormatter
import app.factory.ServiceLocator
import app.forms.choice.StaticChoiceProxy
import app.lookbook.ViewModelAction
import app.pager.WebViewController
import app.richtext.buildSpannedString
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant

 class ProductDetailPresenter(
  var product: Product
): BaseStatefulPresenter(0) {

  @JvmField
  val productState = ProductViewState(null, false, null, null).apply {
    setProduct(product)
  }

  @JvmField
  val itemList = StaticChoiceProxy<Item>(
      null,
      product.selectedVariant.items,
      { it.uuid },
      { it.label },
      { it.isAvailable },
  ) { onTap: ItemSelectedData ->
    product = onTap.product
    productState.setProduct(onTap.product)
  }.apply {
    // Preselects the variant's current item before any tap arrives.
    select(product.selectedVariant.selectedItem)
    // A single item leaves nothing to choose
    state.update(product.selectedVariant.items.size <= 1)

  }


  @JvmField
  val variantList = StaticChoiceProxy<Variant>(
      null,
      product.variants,
      { it.uuid },
      { it.label },
      { it.isAvailable },
  ) { onTap: VariantSelectedData ->
    product = onTap.product
    productState.setProduct(onTap.product)
  }.apply {
    // Preselects the product's current variant.
    select(product.selectedVariant)
  }

  /**
   * Properties initialize top to bottom, so this must stay below itemList and variantList, whose
   * states it reads.
   */
  private val presenter = ServiceLocator.uiFactory.createProductInfoPresenter(
   data = productState.data,
    itemList = itemList.state,
    variantList = variantList.state,
    onTapListener = ViewModelAction(20, this),
   infos = buildInfos(product.selectedVariant)

  )
   override val proxy: WebViewController get() {
    return presenter
  }

  companion object {
    /**
     * The name and subtitle both come from the variant label, the name wrapped in emphasis. The
     * price is formatted from the variant's amount and ISO currency code.
     */
    fun buildInfos(variant: Variant): ProductInfoContract.Infos = ProductInfoContract.Infos(
        name = buildSpannedString {
          emphasis { append(variant.label) }
        },
        subtitle = variant.label,
        imageUrl = variant.getMediaUrl(),
        price = CurrencyFormatter.formatCurrency(
          amount = (variant.price),
          isoCurrency = (variant.isoCurrency),
        ),
        detail = (variant.technicalDescription)
      )
  }
}
