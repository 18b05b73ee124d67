package app.screens

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConfigState

abstract class BaseLookBookViewModel(confState: ConfigState) :
    BaseScreen<WebViewHelper>() {

    val lookBookScope = ServiceLocator.confService.createCoroutineScope(coroutineContext, confState)

    /** The loader shown while the look book's pages load. */
    abstract val productsState: app.pager.ProductsStateContainer?

    /** The look book's view (UiFactory.createWebViewHelper). */
    abstract val lookBookView: WebViewHelper

    override val proxy: WebViewHelper get() = lookBookView

    /** Runs [block] in the look book's scope. */
    fun launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job = launchJob(block)

    override fun release() {
        // Assumes every subclass is a LookBookViewModel. Any other subclass throws here when
        // cleared.
        val lookBook = this as LookBookViewModel
        lookBook.productsState?.release()
        lookBook.lookState.release()
        super.release()
    }
}
