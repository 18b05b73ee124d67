package app.screens

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConfigState

abstract class BaseLookBookViewModel(confState: ConfigState) :
    BaseScreen<WebViewHelper>() {

    val lookBookScope = ServiceLocator.confService.createCoroutineScope(coroutineContext, confState)

    override fun release() {
        // Assumes every subclass is a LookBookViewModel. Any other subclass throws here when
        // cleared.
        val lookBook = this as LookBookViewModel
        lookBook.productsState?.release()
        lookBook.lookState.release()
        super.release()
    }
}
