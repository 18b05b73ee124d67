/*
 * Shows a feed screen. On construction it builds the presenter around the loading view and tap
 * handler, then fetches items once in a coroutine with the loader shown and errors ignored.
 */
package app.feed

import app.checkout.ModelProviders
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.pager.WebViewController

class FeedController(onTap: ModelProviders) : CoroutineLauncher<Any?>() {

    private val itemsSource = ServiceLocator.confService.get(scope)
    private val loadingController = LoadingController()
    private val presenter: ItemPresenter

    override fun loading(): LoadingController = loadingController

    override val proxy: WebViewController get() = presenter

    /**
     * Releases the loading controller before the base class cleanup.
     */
    override fun release() {
        loadingController.release()
        super.release()
    }

    /**
     * This runs after the property initializers above, so itemsSource and loadingController
     * already exist here.
     */
    init {
        presenter = ServiceLocator.uiFactory.createBasketBadge(loadingController.visibilityView, onTap, emptyList())

        launch(showLoader = true, onError = {}) { presenter.setItems(itemsSource.fetch()) }
    }
}
