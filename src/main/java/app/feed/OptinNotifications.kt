/*
 * Supplies the opt-in notifications controller. At construction a coroutine loads the opt-in
 * banner's image URL from root state into the item created by createConfigLoader.
 */
package app.feed

import app.deeplink.UriFactoryTask
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import com.misavo.states.getRootState

class OptinNotifications : BaseNotifications() {

  private val item = ServiceLocator.uiFactory.createConfigLoader(UriFactoryTask(12, this))

  init {
    // Loads the background image URL of the item
    CoroutineLauncher.launch(this) {
      item.setBackgroundImageUrl(getRootState().optinBanner.loadImageUrl())
    }
  }

  override fun getController(): WebViewController = item

}
