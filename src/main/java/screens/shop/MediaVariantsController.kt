package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.ListContainer
import app.pager.WebViewController
import app.serialization.CallbackTask
import com.misavo.models.shop.Product

class MediaVariantsController(mediaVariants: List<Product>) : BaseScreen<WebViewController>() {
  @JvmField val items: ListContainer = ListContainer(0)
  @JvmField val presenter: PersonalInfosScreenModel

  init {
    // The same callback is given to the presenter factory and set on the presenter.
    val callback = CallbackTask(19, this)
    presenter = ServiceLocator.sessionService.createPresenter(this, items.layout, callback)
    (presenter as BaseScreen3<*>).setCallback(callback)
    items.setItems(
        mediaVariants.map(::ProductVariantPresenter)
    )
  }

  override val proxy: WebViewController get() = presenter

  /**
   * The pop-in's close button (CallbackTask 19, bound by its ItemsScreen as onTapClose): shown as a dialog or a
   * bottom sheet it is dismissed, in a stack it is popped.
   */
  fun showNext() {
    if (dialog != null || bottomSheet != null) dismiss() else popBackTo(null)
  }

  /**
   * Items are cleared before the base teardown runs.
   */
  override fun onDestroy() {
    items.clear()
    super.onDestroy()
  }
}
