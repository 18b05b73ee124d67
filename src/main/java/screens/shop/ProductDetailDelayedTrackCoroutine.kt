package screens.shop

import kotlinx.coroutines.delay

internal class ProductDetailDelayedTrackCoroutine(private val screen: ProductDetailViewModel) {


    // the call must be in a coroutine scope
    suspend fun run() {
        // Tracking waits one second and reads the product afterwards, so a null product at that
        // point is not tracked.
        delay(1000)
        screen.product?.let { screen.analytics.trackProductView(it, screen.minQuantity) }
    }
}
