package screens.shop

import app.ui.ScreenStateHolder

internal class ProductDetailShowScreenCoroutine(private val screen: ProductDetailViewModel) {


    // the call must be in a coroutine scope
    suspend fun run() {
        // When loadOperation returns null, no screen is shown and the current one stays.
        screen.quickShopRepository.loadOperation()?.let {
            val screenView = screen.stockState
            val nextScreen = PromoCodesScreen(it)
            // detach the current screen before the new one takes its place
            screenView.currentScreen?.host = null
            screenView.transitions.dispatch(ScreenStateHolder.Show(nextScreen.view, false, null))
            // The new screen gets its host only after the show is dispatched and the previous host
            // is cleared.
            nextScreen.host = screenView
            screenView.currentScreen = nextScreen
        }
    }
}
