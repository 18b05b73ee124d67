/*
 * Presenter for a quick-shop sheet that holds the product being chosen, a colour list and a size
 * list. Each selection makes an updated copy of the product and pushes it to the button state.
 * init builds the button state and both lists first, because the session service's
 * createCategoryNav needs the button model and the two choice delegates, along with the loader's
 * visibility view. Until product is set, both selection callbacks do nothing.
 */
package screens.shop

import app.analytics.AnalyticsInterface
import app.auth.ApiPluginConfigurator
import app.auth.HttpClientConfigurator
import app.util.AppContainer
import app.components.ProductViewState
import app.factory.ServiceLocator
import app.forms.choice.StaticChoiceProxy
import app.http.setup.AppModuleLambda
import app.http.setup.HttpSetupFunction
import app.pager.LoadingController
import app.serialization.SerializerFactory
import app.ui.ArticleTapHandler
import app.ui.PriceState
import app.ui.ScreenPresenter
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import connection.ConnectionLambda
import kotlinx.coroutines.Job

class QuickShop(bottomSheet: ScreenPresenter, snackBar: PriceState, supportFragmentManager: Int?) : BaseCustomizePresenter() {
  override val sheetState = LoadingController()
  var product: Product? = null
  val snackBar: PriceState = snackBar
  var loadJob: Job? = null
  @JvmField
  val buttonState: ProductViewState
  override val productFlow: PopinContract
  /**
   * Resolved on first use; AppContainer.instance must be set by then, or the !! throws.
   */
  val wishListLazy = lazy { AppContainer.instance!!.get(AnalyticsInterface::class) }
  @JvmField
  val variantList: StaticChoiceProxy<Variant>
  @JvmField
  val itemList: StaticChoiceProxy<Item>

  init {
    this.buttonState = ProductViewState(
      bottomSheet,
      onChange = SerializerFactory(18, this),
      index = supportFragmentManager,
    )
    val v = StaticChoiceProxy<Variant>(
      valueView = AppModuleLambda(19) as (Variant) -> String,
      selectedMessage = { onVariantSelected(it) },
    )
    variantList = v
    val current = StaticChoiceProxy<Item>(
      valueView = HttpSetupFunction(16) as (Item) -> String,
      itemFn = null,
      enableFn = { it.available },
      selectedMessage = { onItemSelected(it) },
    )
    itemList = current
    val presenter = ServiceLocator.sessionService.createCategoryNav(
      this,
      buttonState.model,
      v.delegate,
      current.delegate,
      sheetState.visibilityView,
    )
    productFlow = presenter
  }

  companion object {
    suspend fun checkAvailability(owner: QuickShop, product: Product): (() -> Unit)? =
      owner.run {
        // Only an explicit false counts as unavailable; a null answer is treated like true and
        // yields no action.
        if (customizationRepository.isAvailable(product) == false) {
          ArticleTapHandler(7, this, product)
        } else {
          null
        }
      }
  }

  /** A colour chosen: the product takes it, the sizes become the colour's, its own size selected. */
  fun onVariantSelected(variant: Variant) {
    // With no product loaded the choice is ignored and nothing is pushed to the button.
    val current = product ?: return
    val updated = current.copy(selectedVariant = variant)
    product = updated
    buttonState.setProduct(updated)
    // The sizes are replaced before one is selected, so the selected item is among the current
    // choices.
    itemList.setChoices(variant.items)
    itemList.select(variant.selectedItem)
  }

  /** A size chosen: the product's selected variant takes it. */
  fun onItemSelected(item: Item) {
    val current = product ?: return
    // Only the selected item inside the current variant changes; the variant itself stays the
    // same.
    val updated = current.copy(selectedVariant = current.selectedVariant.copy(selectedItem = item))
    product = updated
    buttonState.setProduct(updated)
  }

  /** The button's action is done (the size went to the basket): the quick shop closes. */
  fun onAction() = dismiss()
}
