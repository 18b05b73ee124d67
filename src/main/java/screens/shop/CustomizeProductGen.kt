package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class CustomizeProductGen : BaseScreen<ProductView>() {
  /**
   * The store uses this screen's scope.
   */
  val store = ServiceLocator.clientConfig.createStore(scope)
  var job: Job? = null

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
