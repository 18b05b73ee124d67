package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.transition.ScreenTransition
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class CustomizeProductGen : BaseScreen<ProductView>() {
  /**
   * The store uses this screen's scope.
   */
  val store = ServiceLocator.confService.createCartActionsHelper(coroutineContext)
  var job: Job? = null

  abstract val loadingController: LoadingController

  abstract val screen: CustomizeProductProxy

  override val proxy: ProductView get() = screen

  /** Adds, updates or removes the customised line in the basket: the [store], under the name its actions read. */
  val cartActions get() = store

  /** The view's state: its list and its loader. */
  val viewState = ViewState()

  inner class ViewState {
    fun refreshWishList() = screen.refreshWishList()

    fun startLoading() {
      loadingController.pendingLoads++
      loadingController.visibilityView.setVisible(true)
    }

    fun stopLoading() = loadingController.finishLoad()
  }

  /** The customisation is done: the screen leaves its stack. */
  fun resetSections(transition: ScreenTransition?) = popBackTo(transition)

  override fun release() {
    // Assumes the subclass is CustomizeProduct; otherwise the cast throws.
    with(this as CustomizeProduct) {
      sections.onDestroy()
      itemsHolder?.onDestroy()
    }
    super.release()
  }

  override fun onPause() {
    job?.cancel()
  }

  override fun onResume() {
    super.onResume()
    // Cancels any earlier pending load so that repeated resumes never run two loads.
    job?.cancel()
    job = CoroutineLauncher.launch(this) {
      // Waits 300 ms before loading the variant. A pause inside that window cancels the job
      // through onPause.
      delay(300L)
      val screen = this@CustomizeProductGen as CustomizeProduct
      screen.withVariant(CustomizeProductCallbacks(screen, 0))
    }
  }
}
